/*
 * A button that runs a countdown once per second on a Handler bound to the constructing thread's
 * Looper. It shows the remaining seconds and stays disabled until the count reaches zero, then
 * re-enables with retry text. startCountDown posts the task, the task reposts itself every second,
 * and stopCountDown or resetButton remove it.
 */
package com.evnotor.commonres.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.widget.Button
import com.evnotor.commonres.R

class VerifyButton(mContext: Context, attrs: AttributeSet) : Button(mContext, attrs) {

    private val handler = Handler()
    private var countdownSeconds = 60 // 默认倒计时60秒
    /**
     * Each run shows the current count and then decrements it. Starting from 60 it shows 60s, 59s
     * and so on, and on the tick where the count is 0 it calls resetButton instead of reposting.
     */
    private val countDownTask = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            text = "${countdownSeconds}s "
            isEnabled = false
            if (countdownSeconds > 0) {
                handler.postDelayed(this, 1000) // 每秒更新一次
            } else {
                resetButton()
            }
            countdownSeconds--
        }
    }

    init {
        text = "获取验证码"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(ContextCompat.getDrawable(
                    mContext, R.drawable.common_btn_primary_selector));
        }
        setTextColor(ContextCompat.getColor(mContext, R.color.common_color_transparent_white_8))
    }

    /**
     * 启动倒计时
     */
    fun startCountDown() {
        handler.postDelayed(countDownTask, 0) // 直接启动倒计时
        this.isEnabled = false // 禁用按钮
    }

    /**
     * 停止倒计时
     */
    fun stopCountDown() {
        handler.removeCallbacks(countDownTask) // 停止倒计时
    }

    /**
     * 重置按钮状态
     * @param text 可选的重置文本，默认为"重获验证码"
     */
    fun resetButton(vararg text: String) {
        stopCountDown() // 停止倒计时
        this.isEnabled = true // 确保按钮可用
        // Uses the first argument only if one is given and it is not empty. For example,
        // resetButton() or resetButton("") shows the default text, and resetButton("Retry") shows
        // Retry.
        setText(text.takeIf { it.isNotEmpty() && it[0].isNotEmpty() }?.get(0) ?: "重获验证码")
        countdownSeconds = 60 // 重置倒计时
    }
}
