/*
 * Shows a bottom sheet for choosing a product category across three cascading tabs, backed by a
 * remote category query. initView creates the disposable container and starts the first load. Tab
 * and item clicks update the current selection and load the next level of children. Each load
 * turns a category code into a hierarchy depth with getLevelIndex and requests the level below it.
 * The bottom buttons pass the selection to whichever cancel, submit or reset listener was
 * registered, then dismiss. setCategoryCode and the listener setters must be called before the
 * view is created to affect the first load and the reset button's visibility.
 */
package com.evnotor.commonres.widgets.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.evnotor.commonres.R
import com.evnotor.commonres.widgets.CascaderSelector
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.http.entity.ICascader
import com.evnotor.commonsdk.http.entity.ProductCategory
import com.evnotor.commonsdk.http.service.IndustrialService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.common_category_dialog.*
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import kotlin.math.pow

class CategoryDialog : BaseDialogFragment(), CascaderSelector.OnCascaderItemClickListener, CascaderSelector.OnCascaderTabClickListener {

    companion object {
        fun createInstance(): CategoryDialog {
            return CategoryDialog()
        }
    }

    lateinit var appComponent: AppComponent
    private lateinit var mCompositeDisposable: CompositeDisposable
    private var cancelListener: OnCancelListener? = null
    private var submitListener: OnSubmitListener? = null
    private var resetListener: OnResetListener? = null
    /**
     * 默认十二位代码
     */
    private val defaultCode = "100000000000"
    private var categoryCode = ""
    private var selectId = ""
    private var fullLabel = ""
    private val tabAmount = 3
    /**
     * Digit widths of the code's segments, from highest level to lowest. They add up to twelve,
     * the length of defaultCode.
     */
    private val categoryStructure = arrayListOf(2, 2, 2, 3, 3)
    private var labelList = mutableListOf<String>()
    private var tabs = arrayListOf<CascaderSelector.TabBean>()
    private var categories = mutableListOf<ProductCategory>()

    override fun getLayoutId(): Int = R.layout.common_category_dialog

    override fun initView(view: View) {
        super.initView(view)
        // The container is created here rather than at construction, so loadCategories and
        // onDestroyView depend on initView having run first.
        mCompositeDisposable = CompositeDisposable()
        appComponent = ArmsUtils.obtainAppComponentFromContext(activity)

        mCascaderSelector.setTabAmount(tabAmount)
        mCascaderSelector.setSeparate(" > ")

        mCascaderSelector.setOnCascaderTabClickListener(this)
        mCascaderSelector.setOnCascaderItemClickListener(this)

        loadCategories(categoryCode)

        if (resetListener != null) {
            // The reset button is shown only if a reset listener was set before the view was
            // created.
            mResetBtn.setVisible(true)
        }

        bindButtons()
    }

    override fun onResume() {
        // super.onResume centers the window first, and these lines then override it to full size
        // with bottom gravity and no padding.
        super.onResume()
        val dialogWindow = dialog.window
        dialogWindow.setGravity(Gravity.BOTTOM)
        dialogWindow.decorView.setPadding(0, 0, 0, 0)
        val wl = dialogWindow.attributes
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = wl
    }

    override fun onDestroyView() {
        // Clearing disposes the in-flight category requests that doOnSubscribe registered, so
        // callbacks never touch the destroyed view.
        mCompositeDisposable.clear()
        super.onDestroyView()
    }


    override fun onCascaderTabClick(index: Int, id: String, label: String, selectId: String, fullLabel: String) {
        this.selectId = selectId
        this.fullLabel = fullLabel
        loadCategories(id)
    }

    override fun onCascaderItemClick(cascader: ICascader, index: Int, level: Int, fullLabel: String) {
        this.selectId = cascader.ids
        this.fullLabel = fullLabel
        // With three tabs, only items at levels 0 and 1 load children. Picking an item at level 2
        // just records the selection.
        if (level < tabAmount - 1) {
            loadCategories(cascader.ids)
        }
    }

    private fun loadCategories(code: String) {
        // An empty code means nothing is selected yet, so the query starts from defaultCode. That
        // code resolves to level 0 and requests level 1.
        val queryCode = code.ifEmpty { defaultCode }
        mCascaderSelector.showLoading()
        appComponent
                .repositoryManager()
                .obtainRetrofitService(IndustrialService::class.java)
                .getProductCategories(queryCode, getLevelIndex(queryCode) + 1)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mCompositeDisposable.add(disposable) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ErrorHandleSubscriber<List<ProductCategory>>(appComponent.rxErrorHandler()) {
                    override fun onNext(t: List<ProductCategory>) {
                        mCascaderSelector.showContent()
                        mCascaderSelector.setList(ArrayList(t))
                    }

                    // super.onError passes the error to the shared error handler. The list is then
                    // emptied so no stale categories stay visible.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mCascaderSelector.showEmpty()
                        mCascaderSelector.setList(arrayListOf<ICascader>())
                    }
                })
    }

    /**
     * Also seeds selectId, so submitting without touching anything reports the preset code.
     */
    fun setCategoryCode(categoryCode: String) {
        this.categoryCode = categoryCode
        this.selectId = categoryCode
    }

    /**
     * Scans the segments from lowest to highest and returns the index of the first one with a
     * nonzero value. Example: "101020000000" has zeros in segments 4 and 3. Its value divided by
     * 10^6 is 101020, and 101020 mod 100 is 20, so it returns 2. defaultCode only shows a nonzero
     * result at segment 0 (10 mod 100 = 10), so it returns 0. An all-zero code also falls through
     * to 0.
     */
    private fun getLevelIndex(code: String?): Int {
        if (code.isNullOrEmpty()) {
            return 0
        } else {
            val codeNumber = code.toLong()
            var tmp = codeNumber
            var digitCount = 0
            for (i in (categoryStructure.size - 1) downTo 0) {
                // The division and modulo run on Doubles. Because lower segments have already
                // tested as zero, the division by 10^digitCount leaves no fraction that could
                // affect the test.
                if (tmp / 10.0.pow(digitCount) % 10.0.pow(categoryStructure[i]) > 0) {
                    return i
                }
                digitCount += categoryStructure[i]
            }
        }

        return 0
    }

    private fun bindButtons() {
        // Cancel still reports the current selection before dismissing.
        mCancelBtn.setClickAction {
            cancelListener?.onCancel(selectId, fullLabel)
            dismiss()
        }
        mSubmitBtn.setClickAction {
            submitListener?.onSubmit(selectId, fullLabel)
            dismiss()
        }
        mResetBtn.setClickAction {
            // Reset reports an empty code with a fixed placeholder label, whatever is currently
            // selected.
            resetListener?.onReset("", "选择品类")
            dismiss()
        }
    }

    fun setOnSubmitListener(onSubmitListener: OnSubmitListener) {
        submitListener = onSubmitListener
    }

    /**
     * The lambda overloads wrap the function in the matching listener interface, so only the most
     * recently set listener is called.
     */
    fun setOnSubmitListener(action: (categoryCode: String, categoryName: String) -> Unit) {
        submitListener = object : OnSubmitListener {
            override fun onSubmit(categoryCode: String, categoryName: String) {
                action(categoryCode, categoryName)
            }
        }
    }

    fun setOnCancelListener(onCancelListener: OnCancelListener) {
        cancelListener = onCancelListener
    }

    fun setOnCancelListener(action: (categoryCode: String, categoryName: String) -> Unit) {
        cancelListener = object : OnCancelListener {
            override fun onCancel(categoryCode: String, categoryName: String) {
                action(categoryCode, categoryName)
            }
        }
    }

    fun setOnResetListener(onResetListener: OnResetListener) {
        resetListener = onResetListener
    }

    fun setOnResetListener(action: (categoryCode: String, categoryName: String) -> Unit) {
        resetListener = object : OnResetListener {
            override fun onReset(categoryCode: String, categoryName: String) {
                action(categoryCode, categoryName)
            }
        }
    }

    interface OnSubmitListener {
        fun onSubmit(categoryCode: String, categoryName: String)
    }

    interface OnCancelListener {
        fun onCancel(categoryCode: String, categoryName: String)
    }

    interface OnResetListener {
        fun onReset(categoryCode: String, categoryName: String)
    }
}
