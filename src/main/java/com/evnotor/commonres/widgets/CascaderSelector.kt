/*
 * A LinearLayout widget that walks a user through a cascading choice: a row of Tab text views on
 * top and a RecyclerView list below, with a LoadSir load service wrapped around the list. The host
 * passes each level's options to setList, which arms awaitingSelection. Tapping an item fills the
 * current tab, moves selectedIndex forward, opens the next tab and reports to the item listener.
 * Tapping a tab at or before selectedIndex rewinds to it and reports to the tab listener so the
 * host can reload that level. selectedIndex, tabs and awaitingSelection are shared by all these
 * paths, and the adapter reads selectedIndex to pick which row to highlight.
 */
package com.evnotor.commonres.widgets

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.evnotor.commonres.R
import com.evnotor.commonres.ui.adapter.BaseRecyclerViewAdapter
import com.evnotor.commonsdk.ext.showEmpty
import com.evnotor.commonsdk.ext.showError
import com.evnotor.commonsdk.ext.showLoading
import com.evnotor.commonsdk.http.entity.ICascader

/**
 * 级联项选择
 */
class CascaderSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener<ICascader> {
    /**
     * Tab views in the same order as they sit in tabsLayout; selectedIndex indexes into this list.
     */
    private lateinit var tabs: ArrayList<Tab>
    private lateinit var loadService: LoadService<*>
    private lateinit var listRv: RecyclerView
    /**
     * Filled only by setList with a non-empty list, so reading it earlier throws because it is
     * lateinit.
     */
    lateinit var data: ArrayList<ICascader>
    private lateinit var tabsLayout: LinearLayout
    lateinit var cascaderAdapter: CascaderAdapter
    private var itemClickListener: OnCascaderItemClickListener? = null
    private var tabClickListener: OnCascaderTabClickListener? = null
    /**
     * Position of the tab now being chosen; onClick ignores taps on tabs past it, and onItemClick
     * moves it forward.
     */
    private var selectedIndex = 0
    /**
     * Set true by setList and false after a non-final pick or a tab tap, so one list load accepts
     * at most one pick that advances.
     */
    private var awaitingSelection = false
    private var tabAmount = 3
    private var separator = ""

    init {
        initView()
    }

    private fun initView() {
        removeAllViews()
        // The layout is inflated unattached and then added once; the removeAllViews call before it
        // lets initView rebuild cleanly when tabAmount changes.
        val contentView = LayoutInflater.from(context).inflate(R.layout.common_cascader_selector, this, false)
        addView(contentView)
        tabsLayout = contentView.findViewById<View>(R.id.tab_ll) as LinearLayout
        listRv = contentView.findViewById<View>(R.id.list_rv) as RecyclerView

        // 默认的第一个 tab
        val firstTab = createTab("请选择", true, "")
        tabsLayout.addView(firstTab)
        tabs = ArrayList<Tab>()
        tabs.add(firstTab)

        // 补齐剩余的空 tab
        for (i in 1 until tabAmount) {
            appendTab(i)
        }

        listRv.layoutManager = LinearLayoutManager(context)
        cascaderAdapter = CascaderAdapter(context)
        cascaderAdapter.setOnItemClickListener(this)
        listRv.adapter = cascaderAdapter

        // After registration, the show methods below swap what is displayed in listRv's place.
        loadService = LoadSir.getDefault().register(listRv)
    }

    /**
     * 给定已选初始的三级：
     * 假设: ## 已选的 tabBean
     * 1. 集合不为空
     * 2. 集合大小小于等于 tabAmount
     * 3. label 不空
     */
    fun setTabs(tabs: ArrayList<TabBean>) {
        // selectedIndex becomes the last given tab. For example, two beans give 1, so the blank
        // third tab cannot be tapped until an item is picked.
        tabsLayout.removeAllViews()
        this.tabs = ArrayList<Tab>()
        selectedIndex = tabs.size - 1
        for (tabBean in tabs) {
            val tab = createTab(tabBean.label, tabBean.isSelect, tabBean.id)
            tab.selectId = tabBean.selectId
            tab.index = tabBean.index
            this.tabs.add(tab)
            tabsLayout.addView(tab)
        }
        for (i in tabs.size until tabAmount) {
            appendTab(i)
        }
    }

    private fun appendTab(i: Int) {
        val tab = createTab("", false, "")
        tab.selectId = ""
        tab.index = i
        tabs.add(tab)
        tabsLayout.addView(tab)
    }

    private fun createTab(label: String, select: Boolean, ids: String): Tab {
        val tab = Tab(context)
        tab.update(select, label, ids, "")
        tab.setOnClickListener(this)
        return tab
    }

    /**
     * Deselects every tab, including the one at index, and blanks the label, ids and selectId of
     * those after it; the tab at index keeps its text, ids and selectId.
     */
    private fun clearTabsAfter(index: Int) {
        for (i in 0 until tabs.size) {
            tabs[i].deselect()
            if (i > index) {
                tabs[i].update(false, "", "", "")
            }
        }
    }

    /**
     * 设置 这个组件一共几个Tab分类，默认就是三个
     */
    fun setTabAmount(amount: Int) {
        if (amount < 2) {
            throw RuntimeException("CascaderSelector tabAmount can not less than 2 !")
        }
        tabAmount = amount

        // 刷新
        initView()
    }

    fun setSeparate(s: String) {
        separator = s
    }

    fun setOnCascaderItemClickListener(onCascaderItemClickListener: OnCascaderItemClickListener) {
        itemClickListener = onCascaderItemClickListener
    }

    fun setOnCascaderTabClickListener(onCascaderTabClickListener: OnCascaderTabClickListener) {
        tabClickListener = onCascaderTabClickListener
    }

    override fun onClick(v: View?) {
        if (v is Tab) {
            val tab: Tab = v as Tab
            // 如果选了市，就不能跳到区上
            if (tab.index > selectedIndex) {
                return
            }
            selectedIndex = tab.index // 先更新index
            clearTabsAfter(selectedIndex) // 清理后续数据
            // The tab's ids is the parent key for that level and its selectId is the earlier pick,
            // so the host can reload the level while the adapter highlights the prior choice.
            dispatchTabClick(selectedIndex, tab.ids, tab.text.toString(), tab.selectId)
        }
    }

    private fun dispatchTabClick(index: Int, ids: String, text: String, selectId: String) {
        // A tab tap disarms item picks until the host calls setList again.
        awaitingSelection = false
        if (tabClickListener != null) {
            tabClickListener!!.onCascaderTabClick(index, ids, text, selectId, fullLabel)
        }
    }

    override fun onItemClick(item: ICascader, position: Int) {
        // On the last tab, the item's label replaces the tab text and selectedIndex stays put, so
        // each further pick on this level is reported again.
        if (selectedIndex + 1 >= tabs.size) {
            // 选择最后一个tab的选项
            tabs[selectedIndex].update(true, item.label, tabs[selectedIndex].ids, tabs[selectedIndex].ids) // repeat!! fix me!!
            if (itemClickListener != null) {
                itemClickListener!!.onCascaderItemClick(item, position, selectedIndex, fullLabel)
            }
        } else if (awaitingSelection) {
            awaitingSelection = false
            tabs[selectedIndex].update(false, item.label, tabs[selectedIndex].ids, item.ids)
            if (itemClickListener != null) {
                // The listener runs before the advance, so it gets the old index and a fullLabel
                // read before later tabs are cleared.
                itemClickListener!!.onCascaderItemClick(item, position, selectedIndex, fullLabel)
            }
            selectedIndex++
            clearTabsAfter(selectedIndex)
            tabs[selectedIndex].update(true, "请选择", item.ids, "")
        }
    }

    /**
     * An empty list clears the adapter without arming awaitingSelection. Only the first element's
     * type is checked; any later element that is not an ICascader fails its cast.
     */
    fun setList(data: ArrayList<*>) {
        if (data.size == 0) {
            cascaderAdapter.setData2(ArrayList<ICascader>())
            return
        }
        val d = data[0]
        if (d is ICascader) {
            this.data = ArrayList<ICascader>()
            for (tmp in data) {
                this.data.add(tmp as ICascader)
            }
            cascaderAdapter.setData2(this.data)
            awaitingSelection = true
        } else {
            throw RuntimeException("CascaderSelector listRv must implements ICascader")
        }
    }

    /**
     * Joins every tab's text, blank ones included. For example, labels "A", "B" and "" with
     * separator "/" give "A/B/".
     */
    private val fullLabel: String
        get() {
            val strings = ArrayList<String>()
            for (tab in tabs) {
                strings.add(tab.text.toString())
            }
            return strings.joinToString(separator)
        }

    /**
     * Input to setTabs, one entry per level that is already chosen.
     */
    data class TabBean(
        var id: String,
        var isSelect: Boolean,
        var index: Int,
        var selectId: String,
        var label: String
    )

    class Tab @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : TextView(context, attrs, defStyleAttr) {

        var index = 0
        private var selected = false
        /**
         * Parent key handed to the tab listener; it can be set only through update.
         */
        var ids: String = ""
            private set
        var selectId: String = ""

        init {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            setPadding(20, 30, 20, 30)
        }

        private fun setLabel(label: String) {
            text = label
        }

        private fun setSelect(select: Boolean) {
            selected = select
            if (select) {
                setTextColor(ContextCompat.getColor(context, R.color.common_color_primary))
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.common_color_text_muted))
            }
        }

        /**
         * Sets all four values together, so callers pass the current ids to keep it unchanged.
         */
        fun update(select: Boolean, text: String, id: String, selectId: String) {
            setSelect(select)
            setLabel(text)
            this.ids = id
            this.selectId = selectId
        }

        fun deselect() {
            setSelect(false)
        }
    }

    class CascaderViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * An inner class, so binding can read the outer tabs and selectedIndex.
     */
    inner class CascaderAdapter internal constructor(context: Context) : BaseRecyclerViewAdapter(context) {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cascaderViewHolder = holder as CascaderViewHolder
            bindItem(cascaderViewHolder, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return createItemViewHolder(parent, viewType)
        }

        fun createItemViewHolder(parent: ViewGroup, viewType: Int): CascaderViewHolder {
            val inflate: View = LayoutInflater.from(context).inflate(R.layout.common_cascader_item, parent, false)
            return CascaderViewHolder(inflate)
        }

        fun bindItem(holder: CascaderViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)

            val cascader: ICascader = items[position] as ICascader
            holder.itemView.findViewById<TextView>(R.id.mTabTv).text = cascader.label

            // The row whose ids equal the current tab's selectId is drawn in the primary color,
            // marking the earlier pick after a rewind.
            if (cascader.ids == tabs[selectedIndex].selectId) {
                holder.itemView.findViewById<TextView>(R.id.mTabTv).setTextColor(ContextCompat.getColor(this@CascaderSelector.context!!, R.color.common_color_primary))
            } else {
                holder.itemView.findViewById<TextView>(R.id.mTabTv).setTextColor(ContextCompat.getColor(this@CascaderSelector.context!!, R.color.common_color_text_normal))
            }
        }
    }

    /**
     * These four methods pass straight through to the load service via commonsdk extension
     * functions.
     */
    fun showLoading() {
        loadService.showLoading()
    }

    fun showContent() {
        loadService.showSuccess()
    }

    fun showError() {
        loadService.showError()
    }

    fun showEmpty() {
        loadService.showEmpty()
    }

    interface OnCascaderTabClickListener {
        fun onCascaderTabClick(index: Int, ids: String, text: String, selectId: String, fullLabel: String)
    }

    interface OnCascaderItemClickListener {
        fun onCascaderItemClick(item: ICascader, position: Int, selectedIndex: Int, fullLabel: String)
    }
}
