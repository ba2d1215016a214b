/*
 * Shows one service provider's details from an AccountServiceBean passed in the launching intent,
 * and lets the user call the provider or apply to become its customer. initData reads the bean and
 * an optional provider id. setContentView then fills the views and wires the click actions; if the
 * bean is missing, the page closes instead. Dialing happens in closeDetail, using the stored
 * bean's phone number. Applying sends the map built in submitApply to the presenter, and
 * onSaveStatus shows the success message.
 */
package com.evnotor.account.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.evnotor.account.R
import com.evnotor.account.di.component.DaggerServiceDetailComponent
import com.evnotor.account.di.module.ServiceDetailModule
import com.evnotor.account.http.entity.AccountServiceBean
import com.evnotor.account.mvp.contract.ServiceDetailContract
import com.evnotor.account.mvp.presenter.ServiceDetailPresenter
import com.evnotor.commonsdk.ext.loadImage
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.DateTimeUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import de.hdodenhof.circleimageview.CircleImageView
import org.jetbrains.anko.makeCall

/**
 * 服务商详细信息页面
 */
class ServiceDetailActivity : BaseActivity<ServiceDetailPresenter>(), ServiceDetailContract.View {

    /**
     * Set once in initData; every later use reads it through a null-safe call, so nothing runs if
     * it was never set.
     */
    private var serviceBean: AccountServiceBean? = null
    /**
     * Overwritten in initData by the intent extra, which may be null; it is only tested with
     * isNullOrEmpty, so null and empty both mean no id.
     */
    private var providerId: String? = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerServiceDetailComponent
                .builder()
                .appComponent(appComponent)
                .serviceDetailModule(ServiceDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.account_activity_service_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        val serviceBeanStr = intent.getSerializableExtra("key_account_service_provider_info")
        providerId = intent.getStringExtra("key_account_service_provider_id")
        // Without the bean nothing can be shown, so the page reports the failure and closes
        // through killMyself(), which calls finish().
        if (serviceBeanStr == null){
            showMessage("获取服务商信息失败！")
            killMyself()
        } else {
            // The cast expects the extra to be an AccountServiceBean, which is the type
            // ServiceProviderActivity passes under this key.
            serviceBean = serviceBeanStr as AccountServiceBean
            setContentView()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setContentView(){
        serviceBean?.let {
            //返回
            val backIv: ImageView = findViewById(R.id.mSpBackIv)
            backIv.setClickAction {
                killMyself()
            }

            //服务商标题相关信息
            val images: String = ApiHelperUtil.firstOrEmpty(it.org_images)
            val headIv: CircleImageView = findViewById(R.id.mSpHeadIv)
            headIv.loadImage(images)

            val nameTv: TextView = findViewById(R.id.mSpNameTv)
            nameTv.text = it.org_name

            //服务商基础信息
            val scopeTv: TextView = findViewById(R.id.mSpScopeTv)
            // A null scope shows as nothing after the label rather than as the text null.
            scopeTv.text = "服务范围：${it.service_scope ?: ""}"

            val farmNumTv: TextView = findViewById(R.id.mSpFarmNumTv)
            farmNumTv.text = "服务农场数：${it.service_farm_num}个"

            val addressTv: TextView = findViewById(R.id.mSpAddressTv)
            addressTv.text = "地址：${it.address_detail}"

            val descTv: TextView = findViewById(R.id.mSpDescTv)
            descTv.text = it.org_description

            //拨打电话
            val callIv: ImageView = findViewById(R.id.mSpCallIv)
            callIv.setClickAction {
                // Needs both a phone number and a presenter, otherwise a toast says there is no
                // phone; this handler does not dial, dialing is done in closeDetail.
                if (it.phone_number != null && mPresenter != null) {
                    mPresenter?.requestPermissions()
                } else {
                    showMessage("暂无电话")
                }
            }

            //申请成为该服务商的客户
            val applyBtn: Button = findViewById(R.id.mSpApplyBtn)
            //已传入服务商id时不显示申请按钮
            if (providerId.isNullOrEmpty()) {
                // For example, when the list page was opened without a provider id, providerId
                // arrives null or empty and the button is visible.
                applyBtn.setVisible(true)
            } else {
                applyBtn.setVisible(false)
            }
            // The click listener is attached even when the button is hidden.
            applyBtn.setClickAction {
                submitApply()
            }
        }
    }

    override fun getHostActivity(): Activity {
        return this
    }

    override fun closeDetail() {
        // A missing phone number becomes an empty string passed to makeCall.
        val phoneNo = serviceBean?.phone_number ?: ""
        makeCall(phoneNo)
    }
    private fun submitApply() {
        serviceBean?.let {
            // farm_id comes from the stored login_client_id, or an empty string if none is stored;
            // service_id is the bean's client_id and create_time is the current date time from
            // DateTimeUtil.
            mPresenter?.submitApplication(hashMapOf(
                    "farm_id" to PrefsUtil.mSharedPreferences.getString("login_client_id", ""),
                    "service_id" to it.client_id,
                    "create_time" to DateTimeUtil.currentDateTime()
            ))
        }
    }

    /**
     * The status value is not read; any call shows the same success toast.
     */
    override fun onSaveStatus(status: Int) {
        showMessage("申请成功！")
    }
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
