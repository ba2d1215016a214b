/*
 * Shows a help screen: a fixed list of question and answer pairs whose answers expand and collapse
 * on tap, a phone entry that asks for call permission before dialing, and a feedback entry that
 * opens FeedbackActivity. initData first obtains the AppComponent, then wires the click handlers,
 * then builds the list. The call path depends on that component's error handler, so it must be set
 * before any tap. The adapter keeps the expanded rows as a set of positions, which every bind
 * reads so recycled rows show the right state.
 */
package com.evnotor.user.mvp.ui.activity

import android.content.Context
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.PermissionUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evnotor.commonres.ui.adapter.BaseRecycleViewHolder
import com.evnotor.commonres.ui.adapter.BaseRecyclerViewAdapter
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.user.R
import kotlinx.android.synthetic.main.user_activity_help_center.*
import kotlinx.android.synthetic.main.user_activity_help_center_item.view.*
import org.jetbrains.anko.makeCall
import org.jetbrains.anko.startActivity

class HelpCenterActivity : BaseActivity<IPresenter>() {

    /**
     * Assigned in initData and read only in requestCallPermission; being lateinit, reading it
     * before initData runs would throw.
     */
    private lateinit var appComponent: AppComponent
    private lateinit var mAdapter: QuestionAdapter

    /**
     * Left empty, so nothing is injected here; the component is fetched in initData instead.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    /**
     * Returns the layout resource id; the synthetic view references used throughout this class
     * resolve against this layout.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.user_activity_help_center
    }

    /**
     * appComponent is set before bindEvent so a phone tap can never reach requestCallPermission
     * with it uninitialized.
     */
    override fun initData(savedInstanceState: Bundle?) {
        appComponent = ArmsUtils.obtainAppComponentFromContext(this)
        bindEvent()

        setupQuestionList()
    }

    private fun setupQuestionList() {
        // Typed as a list of Any, but onBindViewHolder casts every item to QuestionBean, so any
        // other entry type would fail at bind time.
        val questionBeanList = arrayListOf<Any>(
            QuestionBean(
                "怎么注册用户?",
                "通过下载田园助手注册用户，注册后可以浏览其他农场信息，也可以加入、管理其他人的农场。当然，您也可以自己申请建立农场，并添加员工、股东等雇员，管理农场动态、生产计划、雇员收益等。"
            ),
            QuestionBean(
                "为什么注册要用手机?",
                "为了确保是您本人在注册田园助手农场主帐号，避免他人盗用您的手机信息注册，而影响您的正常使用。"
            ),
            QuestionBean(
                "我忘记密码了?",
                "如果您的手机可以正常使用，请自助找回；否则请帐号申诉，我们会在2个工作日内给您反馈，申诉过程不影响您的正常登录和使用。"
            ),
            QuestionBean(
                "如何建立农场?",
                "登录后点击创建农场按钮，根据提示建立农场。"
            ),
            QuestionBean(
                "建立农场为什么要进行实名认证?",
                "实名认证将使您可以享受更多服务（如农场溯源、产品认证），并影响到您的农场评级。"
            )
        )

        mQuestionRv.layoutManager = LinearLayoutManager(this)
        mAdapter = QuestionAdapter(this)
        mAdapter.setData2(questionBeanList)
        // With nested scrolling off, the list does not scroll separately and scrolls together with
        // its parent instead.
        mQuestionRv.isNestedScrollingEnabled = false
        mQuestionRv.adapter = mAdapter
    }

    private fun bindEvent() {
        mPhoneTv.setClickAction {
            requestCallPermission()

        }
        mFeedbackTv.setClickAction {
            startActivity<FeedbackActivity>()
        }
    }

    /**
     * PermissionUtil.callPhone requests the call permission through RxPermissions and runs exactly
     * one callback. On grant it dials the number. On denial it shows a short toast. On denial with
     * "never ask again" it shows a toast pointing to the phone settings.
     */
    private fun requestCallPermission() {
        val requestPermission = object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                makeCall("010-12345678")
            }

            override fun onRequestPermissionFailure(permissions: MutableList<String>?) {
                Toast.makeText(this@HelpCenterActivity, "拒绝打电话权限，田园助手无法使用！", Toast.LENGTH_SHORT).show()
            }

            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>?) {
                Toast.makeText(this@HelpCenterActivity, "拒绝打电话权限，请在手机设置中打开权限后使用田园助手！", Toast.LENGTH_SHORT).show()
            }

        }
        PermissionUtil.callPhone(
            requestPermission,
            RxPermissions(this),
            appComponent.rxErrorHandler()
        )
    }

    inner class QuestionAdapter(private var context: Context) : BaseRecyclerViewAdapter(context) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
            return BaseRecycleViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.user_activity_help_center_item,
                    parent,
                    false
                )
            )
        }

        /**
         * Keyed by adapter position, not by item. This works because the list is built once and
         * never reordered; expanded states would land on the wrong rows if items were inserted or
         * removed.
         */
        private val expandedPositions = mutableSetOf<Int>()

        /**
         * The expanded state is held by the adapter per position and not by QuestionBean; binding
         * sets the text and restores the answer's visibility and the icon from that state.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = items[position] as QuestionBean
            holder.itemView.mQuestionTv.text = item.question
            holder.itemView.mAnswerTv.text = item.answer
            val expanded = expandedPositions.contains(position)
            holder.itemView.mAnswerTv.setVisible(expanded)
            holder.itemView.mIconIv.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (expanded) R.drawable.common_ic_expand_less_gray_24dp else R.drawable.common_ic_expand_more_gray_24dp
                )
            )

            // Tapping the question toggles its answer and swaps the expand icon
            holder.itemView.mQuestionTv.setClickAction {
                // The toggle reads the answer view's current visibility rather than the set; right
                // after a bind the two agree. For example, tapping collapsed row 2 adds 2 to the
                // set, shows its answer and switches to the "less" icon.
                if (holder.itemView.mAnswerTv.visibility != View.VISIBLE) {
                    expandedPositions.add(position)
                    holder.itemView.mAnswerTv.setVisible(true)
                    holder.itemView.mIconIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.common_ic_expand_less_gray_24dp
                        )
                    )
                }else{
                    expandedPositions.remove(position)
                    holder.itemView.mAnswerTv.setVisible(false)
                    holder.itemView.mIconIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.common_ic_expand_more_gray_24dp
                        )
                    )
                }
                // Rebinds every row, which re-reads expandedPositions. The direct view updates
                // above already show the change, so this mainly keeps the other rows consistent
                // with the set.
                notifyDataSetChanged()
            }
        }

    }

    /**
     * Plain holder for one question and its answer, and the only item type the adapter accepts.
     */
    data class QuestionBean(
        var question: String,
        var answer: String
    )

}
