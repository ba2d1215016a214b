/*
 * Hosts the farm, credit and user fragments under a bottom navigation bar, switching between them
 * by hiding and showing in a single transaction. Each fragment is added under a fixed tag, so
 * fragments that the fragment manager restores are reused instead of duplicated. Each presenter
 * badge callback stores its count in a BadgeConstant field and then asks the presenter for another
 * count, and the bottom badge shows when the sum of the stored counts is positive. EventBus
 * subscribers let other screens trigger a user reload or a badge refresh, and a second back press
 * within two seconds leaves the app.
 */
package com.evnotor.app.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.support.v4.app.Fragment
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.Preconditions
import com.umeng.socialize.UMShareAPI
import com.evnotor.app.R
import com.evnotor.app.di.component.DaggerMainComponent
import com.evnotor.app.di.module.MainModule
import com.evnotor.app.mvp.contract.MainContract
import com.evnotor.app.mvp.presenter.MainPresenter
import com.evnotor.commonsdk.core.BadgeConstant
import com.evnotor.commonsdk.http.entity.UserInfo
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.commonsdk.utils.UserPrefsUtil
import com.evnotor.credit.mvp.ui.fragment.CreditFragment
import com.evnotor.farm.mvp.ui.fragment.FarmFragment
import com.evnotor.user.mvp.ui.fragment.UserFragment
import kotlinx.android.synthetic.main.activity_main.*
import java.util.Stack
import javax.inject.Inject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import timber.log.Timber

@Route(path = "/app/MainActivity")
class MainActivity : BaseActivity<MainPresenter>(), MainContract.View {
    
    /**
     * Starts at 0, so the first back press always shows the toast instead of exiting.
     */
    private var lastBackPressTime: Long = 0
    /**
     * -1 means no tab has been selected in this instance yet, which selects the first-selection
     * branch of selectTab.
     */
    private var currentIndex = -1
    private val fragmentStack = Stack<Fragment>()
    /**
     * Indexed in the same order as fragmentStack and the bottom bar positions: farm, credit, user.
     */
    private val fragmentTags = arrayListOf("fragment_tag_1", "fragment_tag_2", "fragment_tag_3")
    /**
     * Read through this PrefsUtil delegate under the key "login_client_id", with an empty default,
     * and used as the producer filter for the purchase count.
     */
    private val farmIdPrefs = PrefsUtil("login_client_id", "")
    private val farmId: String by farmIdPrefs

    @Inject
    lateinit var mFarmFragment: FarmFragment

    @Inject
    lateinit var mUserFragment: UserFragment

    @Inject
    lateinit var mCreditFragment: CreditFragment

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(MainModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    /**
     * initFragmentStack needs the injected fragments and the restored fragment manager state, so
     * it follows super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentStack()
        initBottomNav()
        logSmallestWidth()
    }

    override fun launchActivity(intent: Intent) {

    }

    private fun logSmallestWidth() {
        val resources = this.resources
        val configuration = resources.getConfiguration()
        val smallestWidthDp = configuration.smallestScreenWidthDp
        Timber.i("smallest width : $smallestWidthDp")
    }

    private fun initFragmentStack() {
        // After recreation the fragment manager already holds the tagged fragments; using them
        // instead of the fresh injected ones avoids stacking a second copy in mContainer.
        mFarmFragment = (supportFragmentManager.findFragmentByTag(fragmentTags[0]) as? FarmFragment) ?: mFarmFragment
        mCreditFragment = (supportFragmentManager.findFragmentByTag(fragmentTags[1]) as? CreditFragment) ?: mCreditFragment
        mUserFragment = (supportFragmentManager.findFragmentByTag(fragmentTags[2]) as? UserFragment) ?: mUserFragment
        fragmentStack.add(mFarmFragment)
        fragmentStack.add(mCreditFragment)
        fragmentStack.add(mUserFragment)
    }

    override fun onResume() {
        super.onResume()
        // Because selectTab returns early for the current index, only the first resume runs a
        // transaction; later resumes on the farm tab just reload its list.
        selectTab(if (currentIndex < 0) 0 else currentIndex)
        if (currentIndex == 0) {
            mFarmFragment.loadDynamicList()
        }
    }

    private fun initBottomNav() {
        mBottomNavBar.setTabSelectedListener(object : BottomNavigationBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int) {
                selectTab(position)
            }

            override fun onTabUnselected(position: Int) {
            }

            override fun onTabReselected(position: Int) {
            }
        })
    }

    private fun selectTab(position: Int) {
        // Any position outside 0..2 throws here, before the early return.
        var fragment = fragmentStack[position]
        if (position == currentIndex) return
        Preconditions.checkNotNull(fragment)
        val transaction = supportFragmentManager.beginTransaction()
        // On the first selection any restored tabs are hidden, then the fragment is shown or added.
        if (currentIndex == -1) {
            fragmentStack.filter { it.isAdded && it != fragment }.forEach { transaction.hide(it) }
            if (fragment.isAdded) {
                transaction.show(fragment).commit()
            } else {
                transaction.add(R.id.mContainer, fragment, fragmentTags[position]).commit()
            }
        } else {
            // On later switches the current tab is hidden, and the target is added the first time
            // it is picked and only shown after that.
            if (!fragment.isAdded) {
                transaction.hide(fragmentStack[currentIndex])
                        .add(R.id.mContainer, fragment, fragmentTags[position]).commit()
            } else {
                transaction.hide(fragmentStack[currentIndex]).show(fragment).commit()
            }
        }
        currentIndex = position
        // Choosing the user tab restarts the badge request chain.
        if (fragment == mUserFragment) refreshUser()
    }

    override fun initData(savedInstanceState: Bundle?) {
        fetchUserInfo()
        refreshUser()
    }

    private fun fetchUserInfo() {
        mPresenter?.getMe()
    }

    override fun saveUserInfo(userInfo: UserInfo) {
        UserPrefsUtil.saveUserInfo(userInfo)
    }

    override fun showMessage(message: String) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result so the UMShareAPI SDK receives its callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    private fun refreshUser() {
        requestRefresh()
    }

    private fun requestRefresh() {
        mPresenter?.getBadgeCount()
    }


    override fun showPurchaseBadge(size: Int) {
        BadgeConstant.badgeColor = size
        requestPurchaseCount()
    }

    private fun requestPurchaseCount() {
        // Filters the purchase view to rows whose producer_id equals farmId and whose is_approval
        // is 1.
        val params = ApiHelperUtil.buildQueryConditions("producer_related_purchase_view",
                hashMapOf<String, Any>("producer_id.eq" to farmId, "is_approval.eq" to 1))

        mPresenter?.getPurchaseCount(params)
    }

    override fun showOrderBadge(size: Int) {
        BadgeConstant.badgeSize = size
        requestOrderCount()
    }

    private fun requestOrderCount() {
        mPresenter?.getOrderCount()
    }

    //显示个人中心角标
    override fun showUserBadge(size: Int) {
        BadgeConstant.badgeOffset = size
        postUserBadge()
    }

    /**
     * Once mUserFragment is added, the bottom badge is not refreshed here; it then refreshes only
     * through the app/MainActivity/badgeUser subscriber.
     */
    private fun postUserBadge() {
        EventBus.getDefault().post(Message(), "user/userFragment/badge")
        if (!mUserFragment.isAdded) {
            refreshBottomBadge()
        }
    }

    /**
     * Each count persists in BadgeConstant, so counts of 0, 2 and 0 give 2 > 0 and show the badge
     * even if the other requests have not answered.
     */
    private fun refreshBottomBadge() {
        mBottomNavBar.updateBadgeVisibility(
                BadgeConstant.badgeOffset
                        + BadgeConstant.badgeColor
                        + BadgeConstant.badgeSize > 0
        )
    }

    override fun killMyself() {
        finish()
    }

    /**
     * With a first press at t, a second press at t+1500 exits, while one at t+2500 shows the toast
     * again and restarts the window.
     */
    override fun onBackPressed() {
        val mBackPressTime = System.currentTimeMillis()
        if ((mBackPressTime - lastBackPressTime) > 2000) {
            val msg = "再按一次退出" + resources.getString(R.string.app_name)
            val toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
            toast.show()
            lastBackPressTime = mBackPressTime
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each subscriber recycles the received Message after handling it.
     */
    @Subscriber(tag = "app/MainActivity/getMe")
    fun onEventMainThread(msg: Message) {
        fetchUserInfo()
        msg.recycle()
    }

    @Subscriber(tag = "app/MainActivity/badgeUser")
    fun onEventMainThreadBadgeUser(msg: Message) {
        refreshBottomBadge()
        msg.recycle()
    }

}
