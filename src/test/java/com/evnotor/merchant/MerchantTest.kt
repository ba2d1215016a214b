/*
 * Drives the merchant screens for a farm whose login is written straight into the app's
 * preferences, against a backend table store seeded before each test with one approved merchant
 * link and one waiting order. Each test opens the hub through ARouter, moves through lists, detail
 * and confirm screens by clicking views and letting the host settle, then checks both the texts
 * shown and the rows the app's requests left in the store. The is_confirm column tells the order's
 * state: 0 waiting, 1 handled, 2 cancelled. After each test every activity is killed so no screen
 * keeps listening to the event bus.
 */
package com.evnotor.merchant

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import backend.TableApi
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.evnotor.commonsdk.core.BadgeConstant
import com.evnotor.host.AppTest
import com.evnotor.merchant.http.entity.PurchaseForm
import com.evnotor.merchant.mvp.ui.activity.MerchantDetailActivity
import com.evnotor.merchant.mvp.ui.activity.MerchantListActivity
import com.evnotor.merchant.mvp.ui.activity.MerchantServiceActivity
import com.evnotor.merchant.mvp.ui.activity.OrderConfirmActivity
import com.evnotor.merchant.mvp.ui.activity.OrderDetailActivity
import com.evnotor.merchant.mvp.ui.activity.OrderListActivity
import com.evnotor.merchant.mvp.ui.fragment.MerchantServiceOrderFragment
import com.evnotor.merchant.mvp.ui.fragment.MerchantServiceSpFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jess.arms.utils.ArmsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.net.URL
import java.net.URLEncoder

/**
 * The merchant jobs against the backend stand-in, for farm "7": its merchant 丰源农资服务部 (approved)
 * sent it order P1001 (20 袋 复合肥 at 120), which waits for the farm.
 */
class MerchantTest : AppTest() {
    private lateinit var store: TableApi
    private lateinit var merchantId: String

    /**
     * Runs after the backend has started, since the store is read from it.
     */
    @Before
    fun seed() {
        // The farm id "7" is both the client id and the token, so the rows below use producer_id
        // "7".
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit()
                .putString("login_client_id", "7").putString("login_access_token", "7").commit()
        store = TableApi.of(backend)
        // The merchant must already exist in the backend's dis_service table; first() throws
        // otherwise.
        merchantId = store.rows("dis_service").first { it["service_name"].asString == "丰源农资服务部" }["dis_service_id"].asString
        store.insert("producer_related", row("dis_service_id" to merchantId, "producer_id" to "7", "is_approval" to 1, "settle_type" to 1))
        store.insert("purchase_form", row("purchase_id" to "P1001", "producer_id" to "7", "dis_service_id" to merchantId,
                "create_time" to "2026-12-10 09:30:00", "is_confirm" to 0))
        // Twenty units at 120 make the line total of 2400 that the detail screen is checked for.
        store.insert("purchase_detail", row("purchase_id" to "P1001", "product_name" to "复合肥", "purchase_num" to 20,
                "unit" to "袋", "unit_price" to 120, "is_confirm" to 0))
    }

    /** Closes what a test opened, so its screens stop hearing the next test's events. */
    @After
    fun closeScreens() {
        // Robolectric's next started activity is picked up only by settle, so killing activities
        // here finishes every screen a test opened.
        ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).appManager().killAll()
        // With zero seconds the clock does not move, yet the looper still drains; front() throws
        // when every activity is finishing, hence runCatching.
        runCatching { host.settle(0) }
    }

    /**
     * Numbers stay JSON numbers and all else becomes a string, so is_approval is stored as 1, not
     * "1".
     */
    private fun row(vararg fields: Pair<String, Any>) = JsonObject().apply {
        fields.forEach { (key, value) -> if (value is Number) addProperty(key, value) else addProperty(key, value.toString()) }
    }

    /** The hub as the user tab opens it. */
    private fun openHub(): Activity {
        ARouter.getInstance().build("/merchant/MerchantServiceActivity").navigation()
        return host.settle()
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    private fun click(view: View): Activity {
        view.performClick()
        return host.settle()
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row not yet laid out, which fails here;
     * with a button id the click goes to that child view of the row.
     */
    private fun clickRow(rows: RecyclerView, position: Int, button: Int? = null): Activity {
        val row = rows.findViewHolderForAdapterPosition(position)!!.itemView
        return click(if (button == null) row else row.findViewById<View>(button)!!)
    }

    /**
     * Reads the order's state from either the order table or its detail table, which a confirm or
     * cancel must both update.
     */
    private fun state(table: String) = store.rows(table).first { it["purchase_id"].asString == "P1001" }["is_confirm"].asInt

    @Test
    fun m1HubShowsMyMerchantsAndTheirOrders() {
        val hub = openHub()
        assertTrue(hub is MerchantServiceActivity)
        val texts = host.texts(hub)
        assertTrue(texts.containsAll(listOf("合作商家", "采购单", "丰源农资服务部", "P1001", "待处理")))
        // the merchant's count of orders waiting for the farm
        assertTrue(texts.contains("1"))
    }

    @Test
    fun m2BrowseMerchantsAndApplyToJoinOne() {
        val list = click(openHub().view(R.id.mSpAddMoreBtn))
        assertTrue(list is MerchantListActivity)
        assertTrue(host.texts(list).containsAll(listOf("丰源农资服务部", "绿野农产品合作社")))
        // Position 1 is the second merchant, the one the farm has no link to yet.
        val detail = clickRow(list.view(R.id.mRecyclerView), 1)
        assertTrue(detail is MerchantDetailActivity)
        assertTrue(host.texts(detail).contains("绿野农产品合作社"))
        click(detail.view(R.id.mSpAddMoreBtn))
        assertEquals("申请成功，请等待服务商审核！", ShadowToast.getTextOfLatestToast())
        val applied = store.rows("producer_related").filter { it["producer_id"].asString == "7" }
        // The seeded approved link plus the new application, which waits with is_approval 0.
        assertEquals(2, applied.size)
        assertEquals(0, applied.last()["is_approval"].asInt)
    }

    @Test
    fun m3ConfirmAnOrderThenViewItsDetail() {
        val hub = openHub()
        val confirm = clickRow(tabList(hub, 1), 0)
        assertTrue(confirm is OrderConfirmActivity)
        assertTrue(host.texts(confirm).containsAll(listOf("单号：P1001", "复合肥", "20", "袋", "120")))
        val back = click(confirm.view(R.id.mOrderConfirmBtn))
        assertEquals("处理订单成功！", ShadowToast.getTextOfLatestToast())
        // A confirm moves both rows from 0 to 1; the cancel test below expects 2 instead.
        assertEquals(1, state("purchase_detail"))
        assertEquals(1, state("purchase_form"))
        assertTrue(back is MerchantServiceActivity && host.texts(back).contains("已处理"))
        val detail = clickRow(tabList(back, 1), 0)
        assertTrue(detail is OrderDetailActivity)
        assertTrue(host.texts(detail).containsAll(listOf("已处理", "复合肥", "2400")))
    }

    @Test
    fun m3OrdersOfOneMerchantRefreshAfterACancel() {
        val hub = openHub()
        val orders = clickRow(tabList(hub, 0), 0, R.id.mSpMsgBtn)
        assertTrue(orders is OrderListActivity)
        assertTrue(host.texts(orders).containsAll(listOf("P1001", "待处理")))
        val confirm = clickRow(orders.view(R.id.mRecyclerView), 0)
        click(confirm.view(R.id.mOrderCancelBtn))
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        // Clicking the dialog button does not settle the host, so the request and the return to
        // the list are let run here.
        val back = host.settle()
        assertEquals(2, state("purchase_detail"))
        assertEquals(2, state("purchase_form"))
        assertTrue(back is OrderListActivity && host.texts(back).contains("已取消"))
    }

    @Test
    fun rulesEmptyListBadgeAndAHandledOrder() {
        // the badge count the user tab shows drops by one after a confirm, and the tab is told
        val badge = object {
            var told = 0

            @Subscriber(tag = "user/userFragment/badge")
            fun onBadge(msg: Message) {
                told++
            }
        }
        EventBus.getDefault().register(badge)
        // The badge starts at the server's count, one order waiting.
        BadgeConstant.badgeSize = waitingOrders()
        assertEquals(1, BadgeConstant.badgeSize)
        openHub()
        // The form is built by hand and passed in the key_purchase_info extra, so the confirm
        // screen opens without going through the hub's list.
        val form = PurchaseForm(null, "2026-12-10 09:30:00", 0, null, "7", null, null, null, "P1001", "丰源农资服务部")
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity::class.java).putExtra("key_purchase_info", form)
        click(host.start(intent).view(R.id.mOrderConfirmBtn))
        // The confirm lowers the local count by one, to 0, which the next line checks against the
        // server's new sum.
        assertEquals(0, BadgeConstant.badgeSize)
        assertEquals(waitingOrders(), BadgeConstant.badgeSize)
        assertEquals(1, badge.told)
        EventBus.getDefault().unregister(badge)

        // an order already handled is refused: the screen says so and stays
        val again = host.start(intent)
        click(again.view(R.id.mOrderConfirmBtn))
        assertEquals("处理订单失败，请重试！", ShadowToast.getTextOfLatestToast())
        assertFalse(again.isFinishing)

        // no merchants: the list shows the empty state
        store.rows("dis_service").clear()
        val list = click(openHub().view(R.id.mSpAddMoreBtn))
        assertTrue(list is MerchantListActivity && host.texts(list).contains("暂无数据"))
    }

    /** The farm's orders waiting for it, as the server counts them for the badge. */
    private fun waitingOrders(): Int {
        // The where clause is URL-encoded; the server answers an array whose first object holds
        // the sum under "p", 1 while P1001 waits.
        val where = URLEncoder.encode("\"producer_related_purchase_view.producer_id\".eq(7)", "UTF-8")
        val url = URL("http://api.example/api/distribute/producer_related_purchase_view?groupFunc=sum(no_confirm_num)&where=$where")
        return JsonParser().parse(url.readText()).asJsonArray[0].asJsonObject["p"].asInt
    }

    /** The list on a tab of the hub: 0 my merchants, 1 their orders. */
    private fun tabList(hub: Activity, tab: Int): RecyclerView {
        // Switching the page and settling lets the chosen fragment load its list before it is
        // looked up.
        hub.view<ViewPager>(R.id.mViewPager).currentItem = tab
        host.settle()
        val fragment = (hub as MerchantServiceActivity).supportFragmentManager.fragments
                .first { if (tab == 0) it is MerchantServiceSpFragment else it is MerchantServiceOrderFragment }
        // Fails when the fragment's view has not been created yet.
        return fragment.view!!.findViewById<RecyclerView>(R.id.mRecyclerView)!!
    }
}
