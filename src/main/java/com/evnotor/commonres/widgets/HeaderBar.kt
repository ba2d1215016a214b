/*
 * A title bar view that inflates its own layout and sets it up from XML attributes: whether the
 * back button shows, the title text and the right-hand text. It routes taps on the back area and
 * on the right text to listeners held in fields. The constructor reads the attributes into fields
 * before building the views, so initView sees them. The click handlers read the listener fields
 * only when a tap happens, so setOnBackClick and setOnRightClick work whenever they are called.
 * With no back listener set, tapping back finishes the host Activity.
 */
package com.evnotor.commonres.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.evnotor.commonres.R
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible

class HeaderBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read on each back tap. Null means the tap falls back to finishing the Activity.
     */
    private var onBackClickListener: OnClickListener? = null
    private var onRightClickListener: OnClickListener? = null
    private var showBack: Boolean = true
    private var title: String? = null
    private var rightText: String? = null

    init {
        // The back button is visible by default when the attribute is absent. Title and right text
        // stay null when absent, and their views are then left as inflated.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.common_header_bar)
        showBack = typedArray.getBoolean(R.styleable.common_header_bar_common_show_back, true)
        title = typedArray.getString(R.styleable.common_header_bar_common_title_text)
        rightText = typedArray.getString(R.styleable.common_header_bar_common_right_text)

        initView()
        typedArray.recycle()
    }

    private fun initView() {
        // 填充布局文件
        inflate(context, R.layout.common_header_bar, this)
        findViewById<View>(R.id.mLeftArl).setVisible(showBack)
        title?.let { findViewById<TextView>(R.id.mTitleTv).text = it }
        // The right text view is made visible only when the attribute supplied text. Otherwise its
        // visibility from the layout is kept.
        rightText?.let {
            findViewById<TextView>(R.id.mRightTv).text = it
            findViewById<TextView>(R.id.mRightTv).setVisible(true)
        }

        // 设置返回按钮的点击事件
        findViewById<View>(R.id.mLeftArl).setClickAction {
            (onBackClickListener)?.onClick(this) ?: (context as? Activity)?.finish()
        }

        // 设置右侧按钮的点击事件
        findViewById<TextView>(R.id.mRightTv).setClickAction {
            (onRightClickListener)?.onClick(this)
        }
    }

    /**
     * 获取左侧视图对象
     */
    fun getLeftView(): RelativeLayout {
        return findViewById(R.id.mLeftArl)
    }

    fun hideBackButton() {
        findViewById<View>(R.id.mLeftArl).setVisible(false)
    }

    /**
     * 获取右侧按钮视图对象
     */
    fun getRightView(): TextView {
        return findViewById(R.id.mRightTv)
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.mTitleTv).text = title
    }

    fun setRightText(text: String) {
        findViewById<TextView>(R.id.mRightTv).text = text
        // An empty string hides the right view, so setRightText("") clears and hides it, while any
        // other text shows it.
        findViewById<TextView>(R.id.mRightTv).setVisible(text.isNotEmpty())
    }

    /**
     * 设置右侧按钮的点击事件
     *
     * @param onClickListener 点击事件的监听器
     */
    fun setOnRightClick(onClickListener: OnClickListener) {
        onRightClickListener = onClickListener
    }

    /**
     * 设置右侧按钮的点击事件
     *
     * @param action 点击事件的监听器
     */
    fun setOnRightClick(action: (View) -> Unit) {
        // Both overloads store the same listener type in the field that the right click handler
        // reads, so this one wraps the lambda.
        onRightClickListener = OnClickListener { action(it) }
    }

    /**
     * 设置返回按钮的点击事件
     *
     * @param onClickListener 点击事件的监听器
     */
    fun setOnBackClick(onClickListener: OnClickListener) {
        onBackClickListener = onClickListener
    }

    /**
     * 设置返回按钮的点击事件
     *
     * @param action 点击事件的监听器
     */
    fun setOnBackClick(action: (View) -> Unit) {
        onBackClickListener = OnClickListener { action(it) }
    }
}
