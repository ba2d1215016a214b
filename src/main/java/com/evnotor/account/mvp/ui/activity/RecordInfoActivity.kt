/*
 * Shows the details of one account record passed in through the launching intent, switching
 * between an empty-state layout and a details layout. initData reads the extra and, when it is
 * present, casts it and passes it to showRecord, which fills the text views and builds a nine-grid
 * image gallery from the record's image list.
 */
package com.evnotor.account.mvp.ui.activity

import android.os.Bundle
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.preview.NineGridViewClickAdapter
import com.evnotor.account.R
import com.evnotor.account.http.entity.AccountRecord
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.utils.ApiHelperUtil
import kotlinx.android.synthetic.main.account_activity_record_info.*
import java.io.Serializable

class RecordInfoActivity: BaseActivity<IPresenter>() {
    // Returns the layout resource for this screen
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.account_activity_record_info

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra yields null, which selects the no-data layout.
        val record: Serializable? = intent.getSerializableExtra("key_account_record_info")
        if (null != record) {
            mNoDataLl.setVisible(false)
            mHasDataLl.setVisible(true)
            /**
             * Throws ClassCastException if the extra is a Serializable of another type.
             */
            showRecord(record as AccountRecord)
        } else {
            mNoDataLl.setVisible(true)
            mHasDataLl.setVisible(false)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    private fun showRecord(record: AccountRecord) {
        // Only the exact string "1" shows income (收入); any other value, including null, shows
        // expense (支出).
        mRiTypeTv.text = if (record.account_record_type == "1") "收入" else "支出"
        mRiFundTv.text = record.account_funds
        mRiProTv.text = record.project_name
        mRiProDetailTv.text = record.project_detail_des
        mRiSummaryTv.text = record.summary
        val imgList = record.detail_images
        if (!imgList.isNullOrEmpty()) {
            val strList = ApiHelperUtil.parseStringList(imgList)
            val ngvList = mutableListOf<ImageInfo>()
            strList.mapTo(ngvList) {
                val image = ImageInfo()
                // The thumbnail URL appends a resize query asking for a 200x200 fill crop, while
                // the large preview uses the unmodified URL.
                image.thumbnailUrl = "$it?x-oss-process=image/resize,m_fill,h_200,w_200"
                image.bigImageUrl = it
                image
            }
            mRiImageNgv.adapter = NineGridViewClickAdapter(this@RecordInfoActivity, ngvList)
            mRiImageNoTv.setVisible(false)
        } else {
            // For null or empty image data, only the no-image text is shown and the grid keeps no
            // adapter.
            mRiImageNoTv.setVisible(true)
        }
    }
}
