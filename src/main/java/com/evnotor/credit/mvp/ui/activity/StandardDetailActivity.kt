/*
 * Displays one quality standard passed in the intent under "key_standard_info": its title,
 * releasing department, release date and HTML body. The body is wrapped in a small stylesheet and
 * rendered in a WebView. Without the extra, the screen shows a message and finishes. The IView
 * callbacks for loading and launching do nothing here.
 */
package com.evnotor.credit.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.entity.QualityStandard
import com.evnotor.credit.R
import kotlinx.android.synthetic.main.credit_activity_standard_detail.*

class StandardDetailActivity : BaseActivity<IPresenter>(), IView {

    private var standard: QualityStandard? = null

    override fun setupActivityComponent(appComponent: AppComponent) {}

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_standard_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        val serializableExtra = intent.getSerializableExtra("key_standard_info")
        if (serializableExtra != null) {
            standard = serializableExtra as QualityStandard
            bindStandard()
        } else {
            showMessage("获取内容失败！")
            killMyself()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindStandard() {
        // let works on a snapshot of the nullable property, so the fields below are all read from
        // one non-null value.
        standard?.let { standard ->
            mStandardTitleTv.text = standard.standardName
            mPublicDeptTv.text = standard.releaseDepartment
            // keep only the date part of the release time
            val sTime = standard.releaseDate?.substring(0, 10) ?: ""
            mTimeTv.text = "发布时间：$sTime"
            var html = "<style>" +
                    "*{padding: 0;margin: 0}" +
                    "#webview_content_wrapper{" +
                    "margin: 10px 15px 0 15px;" +
                    "}" +
                    "p{" +
                    "color: #333333;" +
                    "line-height: 2em;" +
                    "font-size:14px;" +
                    "opacity: 1;"+
                    "}" +
                    "img {" +
                    "margin-top: 13px;" +
                    "margin-bottom: 15px;" +
                    "max-width: 100%;"+
                    "}"+
                "</style>"
            // content is inserted as raw HTML inside the wrapper div, so the
            // #webview_content_wrapper margins and the p and img rules apply to it.
            html += "<body><div id='webview_content_wrapper'>${standard.content}</div></body>"
            // A null base URL and a null history URL load the string directly as UTF-8 HTML.
            mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {

    }

    override fun killMyself() {
        finish()
    }
}
