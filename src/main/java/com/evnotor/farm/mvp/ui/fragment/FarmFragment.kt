/*
 * Drives the farm tab. When the view is created, it fetches the farm's detail, shows the name and
 * stores the name, address code and register number in preferences. It then fetches the farm's
 * live videos and lists them as text rows under an empty hint. An EventBus event tagged
 * refreshFarmInfo repeats the detail fetch, and loadDynamicList is public so callers can reload
 * the list. EventBus registration spans onCreate to onDestroy, and both requests report errors
 * through the app's RxErrorHandler.
 */
package com.evnotor.farm.mvp.ui.fragment

import android.os.Bundle
import android.os.Message
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.evnotor.app.R
import com.evnotor.commonsdk.ext.ioToMain
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.http.entity.FarmInfo
import com.evnotor.commonsdk.http.entity.FarmLiveVideo
import com.evnotor.commonsdk.http.service.IndustrialDbService
import com.evnotor.commonsdk.http.service.IndustrialService
import com.evnotor.commonsdk.utils.ARouterUtil
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.google.gson.reflect.TypeToken
import com.jess.arms.utils.ArmsUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * The farm tab: the logged-in farm's name, its dynamic list (the farm's live videos) and the way to
 * the services hub.
 */
class FarmFragment : Fragment() {
    /**
     * This read-only key filters both requests; it is an empty string when no client id is stored.
     */
    private val farmId: String by PrefsUtil("login_client_id", "")
    // The farm's values the credit forms read (投保人, address and register number).
    private var farmName: String by PrefsUtil("sp_key_farmer_name", "")
    private var farmAddressCode: String by PrefsUtil("sp_key_farmer_address_code", "")
    private var farmRegisterNo: String by PrefsUtil("sp_key_farm_register_no", "")
    /**
     * Lazy so requireContext runs only after the fragment is attached. The first use comes from
     * onViewCreated, or from loadDynamicList once it passes its isAdded guard.
     */
    private val appComponent by lazy { ArmsUtils.obtainAppComponentFromContext(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy, so events can arrive even while the view is
        // gone; the handler checks for that.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.farm_fragment_farm, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.mServerTv).setClickAction { ARouterUtil.navigate("/app/ServerActivity") }
        loadFarmInfo()
        loadDynamicList()
    }

    private fun loadFarmInfo() {
        // The reply reaches onNext, and failures go to the app's RxErrorHandler through
        // ErrorHandleSubscriber.
        appComponent.repositoryManager().obtainRetrofitService(IndustrialService::class.java)
            .getFarmDetail(farmId, "", "")
            .ioToMain()
            .subscribe(object : ErrorHandleSubscriber<FarmInfo>(appComponent.rxErrorHandler()) {
                override fun onNext(t: FarmInfo) {
                    // view is null if the reply lands after the view was destroyed. The name text
                    // is then skipped, but the preferences below are still written.
                    view?.findViewById<TextView>(R.id.mFarmNameTv)?.text = t.farmName
                    // A null address code or register number is stored as an empty string.
                    farmAddressCode = t.farmAddressCode ?: ""
                    farmRegisterNo = t.registerNo ?: ""
                    farmName = t.farmName
                }
            })
    }

    /** Reloads the dynamic list; before the fragment is attached its view's creation loads it. */
    fun loadDynamicList() {
        // Without this guard, the lazy appComponent would call requireContext on a detached
        // fragment and throw.
        if (!isAdded) return
        val where = ApiHelperUtil.buildQueryConditions("farm_live_video", hashMapOf("farm_id.eq" to farmId))
        appComponent.repositoryManager().obtainRetrofitService(IndustrialDbService::class.java)
            .getLiveVideos(where)
            .map { appComponent.gson().fromJson<List<FarmLiveVideo>>(it, object : TypeToken<List<FarmLiveVideo>>() {}.type) }
            .ioToMain()
            .subscribe(object : ErrorHandleSubscriber<List<FarmLiveVideo>>(appComponent.rxErrorHandler()) {
                override fun onNext(t: List<FarmLiveVideo>) {
                    showDynamicList(t)
                }
            })
    }

    private fun showDynamicList(videos: List<FarmLiveVideo>) {
        // Without a view or the container, the reply is dropped silently.
        val root = view ?: return
        val list = root.findViewById<LinearLayout>(R.id.mDynamicLl) ?: return
        // Clearing first makes a reload replace the rows instead of appending duplicates.
        list.removeAllViews()
        videos.forEach { video ->
            list.addView(TextView(context).apply {
                // Null parts are dropped and the rest joined with two spaces, and the remark takes
                // precedence over the video URL. For example, create_time "t", remark null and URL
                // "u" give "t  u".
                text = listOfNotNull(video.create_time, video.remark ?: video.live_video_url).joinToString("  ")
                // These padding values are raw pixels, not dp.
                setPadding(0, 16, 0, 16)
            })
        }
        // The empty hint is visible exactly when the video list is empty.
        root.findViewById<View>(R.id.mDynamicEmptyTv)?.setVisible(videos.isEmpty())
    }

    @Subscriber(tag = "farm/FarmFragment/refreshFarmInfo")
    fun onEventMainThreadRefreshFarmInfo(msg: Message) {
        // The detail is reloaded only while a view exists, since the reply writes into it.
        if (view != null) loadFarmInfo()
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate, so a destroyed fragment receives no further
        // events.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
