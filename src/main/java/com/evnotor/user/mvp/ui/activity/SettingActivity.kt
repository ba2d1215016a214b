/*
 * Activity for the settings screen: initData asks the presenter for user info and wires the click
 * handlers, and presenter callbacks then update the screen. showUserInfo caches the user, and the
 * organisation dialog reads that cache, so switching does nothing until the first load arrives.
 * Picking an organisation leads to showLoginInfo, which saves the new login and reloads the user.
 * Logging out ends in showCacheSize.
 */
package com.evnotor.user.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.http.entity.LoginInfo
import com.evnotor.commonsdk.http.entity.UserInfo
import com.evnotor.commonsdk.utils.ARouterUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.commonsdk.utils.UserPrefsUtil
import com.evnotor.user.R
import com.evnotor.user.di.component.DaggerSettingComponent
import com.evnotor.user.di.module.SettingModule
import com.evnotor.user.mvp.contract.SettingContract
import com.evnotor.user.mvp.presenter.SettingPresenter
import kotlinx.android.synthetic.main.user_activity_setting.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

/**
 * 设置: change password, switch organisation, version, log out.
 */
class SettingActivity : BaseActivity<SettingPresenter>(), SettingContract.View {

    /**
     * Stays null until showUserInfo runs.
     */
    private var userInfo: UserInfo? = null
    /**
     * Read through the PrefsUtil delegate under key "login_client_id" and compared against each
     * organisation's clientId.
     */
    private val clientId: String by PrefsUtil("login_client_id", "")

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettingComponent.builder()
            .appComponent(appComponent)
            .settingModule(SettingModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.user_activity_setting

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter?.loadUserInfo()
        mSetPasswordLl.setClickAction { startActivity<SetPasswordActivity>() }
        mVersionLl.setClickAction { ARouterUtil.navigate("/app/VersionActivity") }
        mSwitchOrgLl.setClickAction {
            // Returns without a dialog if no user is loaded yet or the user has no organisation
            // list.
            val orgs = userInfo?.joinUserOrg ?: return@setClickAction
            MaterialDialog.Builder(this)
                .title(R.string.user_switch_org)
                .items(orgs.map { it.orgName })
                .itemsCallback { _, _, which, _ -> mPresenter?.switchOrganization(orgs[which].clientId) }
                .show()
        }
        mLogoutBtn.setClickAction { mPresenter?.logout() }
    }

    override fun showUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
        // If no organisation matches the stored clientId, the label is set to null and shows
        // empty.
        mOrgTv.text = userInfo.joinUserOrg?.firstOrNull { it.clientId == clientId }?.orgName
    }

    override fun showLoginInfo(loginInfo: LoginInfo) {
        UserPrefsUtil.saveLoginInfo(loginInfo)
        toast("切换成功")
        // Reloading refreshes userInfo and the organisation label after the switch.
        mPresenter?.loadUserInfo()
    }

    /**
     * Called once the server has ended the session (or failed to): the saved login is cleared and
     * the login screen opens; the presenter then closes every other screen.
     */
    override fun showCacheSize(cacheSize: String) {
        // Passing null clears the saved login before the login route opens.
        UserPrefsUtil.saveLoginInfo(null)
        ARouterUtil.navigate("/user/LoginActivity")
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
