package com.evnotor.commonsdk.widgets

import android.text.Editable
import android.text.TextWatcher

/**
 * 间接实现 TextWatcher 接口（不允许方法被 final）
 */
open class DefaultTextWatcher : TextWatcher {
    /**
     * 在输入的文本内容变化后调用
     *
     * @param s The new text.
     */
    override fun afterTextChanged(s: Editable?) {}

    /**
     * 在文本内容改变前调用
     *
     * @param s The text.
     * @param start The start position of the text that has changed.
     * @param count The count of characters beginning at start
     * @param after The count of characters that will replace the range [start, start+count]
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * 在文本内容改变后调用
     *
     * @param s The new text.
     * @param start The start position of the text that has changed.
     * @param before The count of characters beginning at start that have
     * been removed.
     * @param count The count of characters beginning at start
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
