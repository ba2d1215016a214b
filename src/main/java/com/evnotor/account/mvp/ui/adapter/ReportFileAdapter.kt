/*
 * Binds a list of ReportFileBean records to rows that show the file's name, last-modified time and
 * formatted size, plus either an open button or a checkbox. The mode field, changed through
 * setMode, picks which of the two controls each row shows. In select mode the checkbox icon
 * follows each item's isSelect flag. A tap on the open button passes the item and its position to
 * the one stored listener, which either setOnOpenClickListener overload sets.
 */
package com.evnotor.account.mvp.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.evnotor.account.R
import com.evnotor.account.http.entity.ReportFileBean
import com.evnotor.commonres.ui.adapter.BaseRecycleViewHolder
import com.evnotor.commonres.ui.adapter.BaseRecyclerViewAdapter
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.utils.DateTimeUtil
import com.evnotor.commonsdk.utils.FileUtil

/**
 * 报告文件记录适配器
 */
class ReportFileAdapter(context: Context) : BaseRecyclerViewAdapter(context) {


    //环境信息
    var context: Context
    //当前模式
    private var mode = 0

    /**
     * These are the values onBindViewHolder compares mode against. mode starts at normalMode (0).
     */
    companion object {
        //普通模式
        var normalMode = 0
        //选择模式
        var selectMode = 1
    }

    init {
        this.context = context
    }

    /**
     * Every row inflates the same layout, and viewType is ignored. The view is inflated against
     * parent but not attached, so the RecyclerView can attach it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        // 加载布局
        val layoutView = LayoutInflater.from(context).inflate(
                R.layout.account_adapter_report_file, parent, false)

        //创建 ViewHolder
        return BaseRecycleViewHolder(layoutView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        //当前记录
        val item = items[position] as ReportFileBean
        val f = item.file


        holder.itemView.findViewById<TextView>(R.id.mRfNameTv).text = f.name

        var date = ""
        var size = ""

        // Time and size are read inside one guarded block, so a failure leaves the info line
        // partly filled instead of ending the bind. For example, if the date formats and the size
        // call throws, the row shows the date followed by a space.
        try {
            val time = f.lastModified()
            date = DateTimeUtil.getYMDHMSTimeString(time)
            size = FileUtil.formatFileSize(f)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        holder.itemView.findViewById<TextView>(R.id.mRfInfoTv).text = "$date $size"


        // The lambda reads openClickListener only when tapped, so a listener set after binding is
        // still reached. item and position are the ones captured at this bind.
        holder.itemView.findViewById<Button>(R.id.mRfOpenBtn).setClickAction {

            openClickListener?.onOpenClick(item, position)
        }

        //普通模式
        if (mode == normalMode) {


            //勾选隐藏
            holder.itemView.findViewById<ImageView>(R.id.mRfCheckboxIv).setVisible(false)
            //查看显示
            holder.itemView.findViewById<Button>(R.id.mRfOpenBtn).setVisible(true)
        } else if (mode == selectMode) {


            //勾显示
            holder.itemView.findViewById<ImageView>(R.id.mRfCheckboxIv).setVisible(true)
            //查看隐藏
            holder.itemView.findViewById<Button>(R.id.mRfOpenBtn).setVisible(false)

            //选择图标
            if (item.isSelect) holder.itemView.findViewById<ImageView>(R.id.mRfCheckboxIv)
                    .setImageResource(R.drawable.common_ic_radio_button_checked_primary_24dp)
            else holder.itemView.findViewById<ImageView>(R.id.mRfCheckboxIv)
                    .setImageResource(R.drawable.common_ic_radio_button_unchecked_gray_24dp)
        }
    }


    /**
     * 设置模式，普通模式或勾选模式
     */
    fun setMode(value: Int) {
        // notifyDataSetChanged rebinds every row, so all rows switch between button and checkbox
        // together. A value other than normalMode or selectMode matches neither branch and leaves
        // control visibility as it was.
        mode = value
        notifyDataSetChanged()
    }

    /**
     * 查看按钮点击监听
     */
    interface OnOpenClickListener {
        fun onOpenClick(item: ReportFileBean, position: Int)
    }

    private var openClickListener: OnOpenClickListener? = null


    fun setOnOpenClickListener(listener: OnOpenClickListener) {
        openClickListener = listener
    }

    /**
     * Wraps the lambda in an OnOpenClickListener. Both overloads replace the single stored
     * listener.
     */
    fun setOnOpenClickListener(action: (ReportFileBean, Int) -> Unit) {

        openClickListener = object : OnOpenClickListener {
            override fun onOpenClick(item: ReportFileBean, position: Int) {
                action(item, position)
            }
        }
    }
}
