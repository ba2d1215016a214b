/*
 * Shows one finance policy, passed in from the list screen, in a web view. initData reads the
 * serialized policy from the intent extra and renders it only if it is present. The title goes to
 * the header bar. The HTML detail is wrapped in a fixed stylesheet and a padded wrapper div before
 * loading.
 */
package com.evnotor.credit.mvp.ui.activity

import android.os.Bundle
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.evnotor.credit.R
import com.evnotor.credit.http.entity.FinancePolicy
import kotlinx.android.synthetic.main.credit_activity_finance_policy_detail.*

class FinancePolicyDetailActivity : BaseActivity<IPresenter>() {

    private var policy: FinancePolicy? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_finance_policy_detail
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without this extra, nothing is rendered and the layout stays as inflated.
        val serializable = intent.getSerializableExtra("key_finance_policy")
        serializable?.let {
            policy = it as FinancePolicy
            renderPolicy()
        }
    }

    private fun renderPolicy() {
        // A missing title falls back to a fixed default, and a missing detail becomes an empty
        // body.
        mHeaderBar.setTitle(policy?.title ?: "翻政策")
        val content = policy?.detail ?: ""
        val htmlData = "<style>" +
                "*{" +
                "padding: 0;" +
                "margin: 0" +
                "}" +
                "#webview_content_wrapper{" +
                "margin: 10px 15px 0 15px;" +
                "}" +
                "p{" +
                "color: #333333;" +
                "line-height: 2em;" +
                "font-size:14px;" +
                "opacity: 1;" +
                "}" +
                "img {" +
                "margin-top: 13px;" +
                "margin-bottom: 15px;" +
                "max-width: 100%;" +
                "}" +
                "</style>" + "<body><div id='webview_content_wrapper'>" + content + "</div></body>"

        // The composed string is loaded directly as UTF-8 HTML, with no base URL.
        mWebView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)

    }
}
