/*
 * Bottom-sheet dialog for picking a region through several cascading tabs, with levels fetched
 * from IndustrialService. It loads a starting level in one of three ways: from a preset code, from
 * the device location, or from the root list. Tab and item clicks from CascaderSelector update
 * selectedIds and fullLabel, and then load the next level. The submit, cancel and reset buttons
 * pass these values to the caller's listeners. All the setters read by initView must be called
 * before the dialog is shown.
 */
package com.evnotor.commonres.widgets.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.evnotor.commonres.R
import com.evnotor.commonres.widgets.CascaderSelector
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.http.entity.AddressBean
import com.evnotor.commonsdk.http.entity.ICascader
import com.evnotor.commonsdk.http.service.IndustrialService
import com.evnotor.commonsdk.utils.AMapUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.common_address_select_dialog.*
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class AddressSelectorDialog : BaseDialogFragment(), CascaderSelector.OnCascaderItemClickListener,
    CascaderSelector.OnCascaderTabClickListener {

    /**
     * Obtained in initView; it supplies the Retrofit service and the error handler used by both
     * requests.
     */
    lateinit var appComponent: AppComponent
    private var locationUtil: AMapUtil? = null
    private var locationEnabled = false
    /**
     * Set only through setLocationMode; when true, initView loads nothing and the first request
     * waits for the location callback.
     */
    private var skipInitialLoad = false
    /**
     * A 12-character code with trailing zero padding, as produced by truncateCode and
     * startLocation; empty means start from the root list.
     */
    private var addressCode = ""
    private var tabAmount = 5
    /**
     * Current selection handed to every listener; it starts as the preset code (see
     * setAddressCode) and fullLabel stays empty until loadTabs or the location callback fills it.
     */
    private var selectedIds = ""
    private var fullLabel = ""
    private var submitListener: OnAddressSelectorSubmitListener? = null
    private var cancelListener: OnAddressSelectorCancelListener? = null
    private var resetListener: OnAddressSelectorResetListener? = null
    /**
     * Collects every request subscription so onDestroy can cancel them before their callbacks
     * touch destroyed views.
     */
    private lateinit var mCompositeDisposable: CompositeDisposable

    override fun getLayoutId(): Int =
        R.layout.common_address_select_dialog

    /**
     * With no arguments, tabAmount keeps its default of 5; a bundle without the key sets it to 0
     * through Bundle.getInt.
     */
    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            tabAmount = it.getInt(ARG_TAB_AMOUNT)
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        mCompositeDisposable = CompositeDisposable()
        appComponent = ArmsUtils.obtainAppComponentFromContext(activity)
        mCascaderSelector.setSeparate(" ")
        mCascaderSelector.setTabAmount(tabAmount)
        mCascaderSelector.setOnCascaderTabClickListener(this)
        mCascaderSelector.setOnCascaderItemClickListener(this)
        // A preset code rebuilds the whole tab path, and no preset loads the root level (parent
        // ""); location mode skips both.
        if (addressCode.isNotEmpty() && !skipInitialLoad) {
            loadTabs(addressCode)
        } else {
            if (!skipInitialLoad) {
                loadChildAreas("")
            }
        }
        if (locationEnabled) {
            startLocation()
        }
        // The reset button is shown only if a reset listener was registered before the view was
        // created.
        if (resetListener != null) {
            mResetBtn.setVisible(true)
        }
        mLocationTv.setVisible(locationEnabled)
        bindButtons()
    }

    /**
     * Each button notifies the matching listener, if there is one, before dismissing. Cancel also
     * reports the current selection.
     */
    private fun bindButtons() {
        mCancelBtn.setClickAction {
            cancelListener?.onCancel(selectedIds, fullLabel)
            dismiss()
        }
        mSubmitBtn.setClickAction {
            submitListener?.onSubmit(selectedIds, fullLabel)
            dismiss()
        }
        // Reset always reports an empty code and the fixed placeholder label, whatever is
        // selected.
        mResetBtn.setClickAction {
            resetListener?.onReset("", "选择区域")
            dismiss()
        }
        // Tapping the location text submits whatever selectedIds holds; after a successful
        // location callback, that is the padded located code.
        mLocationTv.setClickAction {
            submitListener?.onSubmit(selectedIds, fullLabel)
            dismiss()
        }
    }

    /**
     * Runs on every resume so the window stays full-width, full-height and bottom-aligned even
     * after the dialog is recreated.
     */
    override fun onResume() {
        super.onResume()
        dialog.run {
            // 获取Dialog的窗口属性
            window.run {
                setGravity(Gravity.BOTTOM) // 设置靠底部显示
                // 消除两侧的空白间隙
                decorView.setPadding(0, 0, 0, 0) // 去除内部填充
                attributes.apply { // 设置宽高属性
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.MATCH_PARENT
                    // The changed attributes are assigned back so the window applies them.
                    window.attributes = this
                }
            }
        }
    }

    /**
     * Switching tabs restores that tab's selection and reloads its children, using the tab's id as
     * the parent.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun onCascaderTabClick(
        index: Int,
        id: String,
        label: String,
        selectId: String,
        fullLabel: String
    ) {
        this.selectedIds = selectId
        this.fullLabel = fullLabel
        loadChildAreas(id)
    }

    override fun onCascaderItemClick(
        cascader: ICascader,
        position: Int,
        tabIndex: Int,
        fullLabel: String
    ) {
        this.selectedIds = cascader.ids
        this.fullLabel = fullLabel
        // With tabAmount 5, clicks on tabs 0 to 3 load the next level, while a click on tab 4
        // submits without dismissing the dialog.
        if (tabIndex < tabAmount - 1) {
            loadChildAreas(cascader.ids)
        } else {
            submitListener?.onSubmit(this.selectedIds, this.fullLabel)
        }
    }

    /**
     * Asks the server for the space-separated labels of addressCode's path, then builds one tab
     * per label and loads the list under the deepest level.
     */
    private fun loadTabs(addressCode: String) {
        mCascaderSelector.showLoading()
        appComponent.repositoryManager()
            .obtainRetrofitService(IndustrialService::class.java)
            .getGeoAddressInfo(addressCode)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<String>(appComponent.rxErrorHandler()) {

                // For code 440305123456 and labels "A B C", tabs 0 to 2 get ids 440000000000,
                // 440300000000 and 440305000000. Each tab's first argument is the previous tab's
                // id, or "" for tab 0.
                override fun onNext(t: String) {
                    this@AddressSelectorDialog.fullLabel = t
                    // The label count decides how many tabs are built, so it must match the number
                    // of code levels that truncateCode can cut.
                    val tabTextList = t.split(" ")
                    if (tabTextList.isNotEmpty()) {
                        mCascaderSelector.showContent()
                        val tabList = arrayListOf<CascaderSelector.TabBean>()
                        val size = tabTextList.size
                        for (index in 0 until size) {
                            tabList.add(
                                CascaderSelector.TabBean(
                                    if (index == 0) "" else truncateCode(
                                        addressCode,
                                        index - 1
                                    ),
                                    index == size - 1,
                                    index,
                                    truncateCode(addressCode, index),
                                    tabTextList[index]
                                )
                            )
                        }
                        // tab 不足时，补全
                        var finalAddressCode = truncateCode(addressCode, size - 2)
                        // With fewer than 5 labels, the last real tab is unflagged and a "请选择" tab
                        // is appended at index size. That tab's id is the full addressCode, and
                        // the children of addressCode are loaded under it.
                        if (size < 5) {
                            tabList[size - 1].isSelect = false
                            tabList.add(
                                CascaderSelector.TabBean(
                                    finalAddressCode,
                                    true,
                                    size,
                                    addressCode,
                                    "请选择"
                                )
                            )
                            finalAddressCode = addressCode
                        }
                        mCascaderSelector.setTabs(tabList)
                        // With 5 or more labels, the loaded list is the children of level size-2.
                        // For size 1, this is truncateCode(-1) = "", the root.
                        loadChildAreas(finalAddressCode)
                    } else {
                        mCascaderSelector.showError()
                        loadChildAreas("")
                    }
                }

                // If the path lookup fails, the selector falls back to the root list so the user
                // can still choose.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mCascaderSelector.showEmpty()
                    loadChildAreas("")
                }
            })
    }

    /**
     * Shows the children of parentId, where "" requests the top level. Each response replaces the
     * whole list.
     */
    private fun loadChildAreas(parentId: String) {
        mCascaderSelector.showLoading()
        appComponent.repositoryManager()
            .obtainRetrofitService(IndustrialService::class.java)
            .getGeoTree(parentId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<List<AddressBean>>(appComponent.rxErrorHandler()) {

                override fun onNext(t: List<AddressBean>) {
                    mCascaderSelector.showContent()
                    mCascaderSelector.setList(ArrayList(t))
                }

                // On failure, the list is cleared so the selector never shows the previous level's
                // items under the new tab.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mCascaderSelector.showEmpty()
                    mCascaderSelector.setList(arrayListOf<ICascader>())
                }
            })
    }

    /**
     * Keeps a 2, 4, 6 or 9 character prefix and pads it with zeros to 12 characters. For example,
     * 440305123456 at level 2 gives 440305000000. Level -1 gives "", and any other level returns
     * the code unchanged. The input must have at least 9 characters for levels 0 to 3.
     */
    private fun truncateCode(code: String, level: Int): String {
        var finalCode = code
        when (level) {
            0 -> {
                finalCode = finalCode.substring(0, 2) + "0000000000"
            }

            1 -> {
                finalCode = finalCode.substring(0, 4) + "00000000"
            }

            2 -> {
                finalCode = finalCode.substring(0, 6) + "000000"
            }

            3 -> {
                finalCode = finalCode.substring(0, 9) + "000"
            }

            -1 -> {
                finalCode = ""
            }
        }
        return finalCode
    }

    /**
     * Requests a location once. The fix's adCode becomes the selection, and tracking stops after
     * the first callback, whether it succeeded or not.
     */
    @SuppressLint("SetTextI18n")
    private fun startLocation() {
        context?.let {
            locationUtil = AMapUtil.Builder(it).build()
            locationUtil?.startLocation {
                var code: String = it.adCode
                if (code.isNotEmpty()) {
                    // Pads to 12 characters, so adCode 440305 becomes 440305000000, matching the
                    // format of the other codes.
                    for (i in code.length until 12) {
                        code += "0"
                    }
                    // Only location mode loads from here, because initView has already loaded the
                    // list in the other modes.
                    if (skipInitialLoad) {
                        loadTabs(code)
                    }
                    mLocationTv.text = "定位地址：" + it.address
                    this@AddressSelectorDialog.selectedIds = code
                    this@AddressSelectorDialog.fullLabel = it.address
                } else {
                    if (skipInitialLoad) {
                        loadChildAreas("")
                    }
                    mLocationTv.text = "定位地址：未获取到定位信息"
                }
                locationUtil?.stopTracking()
            }
        }
    }

    /**
     * Requests are disposed and tracking is stopped before the superclass teardown, so late
     * callbacks do not update destroyed views.
     */
    override fun onDestroy() {
        mCompositeDisposable.dispose()
        locationUtil?.stopTracking()
        locationUtil = null
        super.onDestroy()
    }

    companion object {
        const val ARG_TAB_AMOUNT = "tab_amount"
        /**
         * Sets no arguments, so tabAmount stays 5 unless the caller adds ARG_TAB_AMOUNT to the
         * arguments.
         */
        fun newInstance(): AddressSelectorDialog {
            return AddressSelectorDialog()
        }
    }

    /**
     * Also seeds selectedIds, so submitting without any change returns the preset code.
     */
    fun setAddressCode(addressCode: String) {
        this.addressCode = addressCode
        this.selectedIds = addressCode
    }

    fun setLocationEnabled(enabled: Boolean) {
        this.locationEnabled = enabled
    }

    /**
     * Enabling location mode also turns location on; passing false leaves locationEnabled
     * unchanged.
     */
    fun setLocationMode(locationMode: Boolean) {
        skipInitialLoad = locationMode
        if (locationMode) {
            setLocationEnabled(locationMode)
        }
    }

    fun setOnAddressSelectorSubmitListener(onAddressSelectorSubmitListener: OnAddressSelectorSubmitListener) {
        this.submitListener = onAddressSelectorSubmitListener
    }

    /**
     * Wraps the lambda in a listener; it replaces any listener registered earlier.
     */
    fun setOnAddressSelectorSubmitListener(action: (addressCode: String, addressName: String) -> Unit) {
        this.submitListener = object : OnAddressSelectorSubmitListener {
            override fun onSubmit(addressCode: String, addressName: String) {
                action.invoke(addressCode, addressName)
            }
        }
    }

    fun setOnAddressSelectorCancelListener(onAddressSelectorCancelListener: OnAddressSelectorCancelListener) {
        this.cancelListener = onAddressSelectorCancelListener
    }

    fun setOnAddressSelectorResetListener(onAddressSelectorResetListener: OnAddressSelectorResetListener) {
        this.resetListener = onAddressSelectorResetListener
    }

    /**
     * Lambda form of the reset setter. The reset button becomes visible only if this is called
     * before the view is created.
     */
    fun setOnAddressSelectorResetListener(action: (addressCode: String, addressName: String) -> Unit) {
        this.resetListener = object : OnAddressSelectorResetListener {
            override fun onReset(addressCode: String, addressName: String) {
                action.invoke(addressCode, addressName)
            }
        }
    }

    /**
     * Every callback receives the 12-character code (or "" on reset) and the space-joined label
     * path.
     */
    interface OnAddressSelectorSubmitListener {
        fun onSubmit(addressCode: String, addressName: String)
    }

    interface OnAddressSelectorCancelListener {
        fun onCancel(addressCode: String, addressName: String)
    }

    interface OnAddressSelectorResetListener {
        fun onReset(addressCode: String, addressName: String)
    }
}
