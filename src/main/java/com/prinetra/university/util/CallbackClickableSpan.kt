/*
 * A text span that draws in a given color with no underline and runs a callback on click, but only
 * when the debouncer's isValidClick accepts the view.
 */
package com.prinetra.university.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.prinetra.library_ui_optimize.ClickDebouncer

class CallbackClickableSpan(var textColor: Int, var clickCallBack: () -> Unit): ClickableSpan() {
    private val clickGuard = ClickDebouncer()

    override fun onClick(view: View) {
        if (clickGuard.isValidClick(view)) {
            LogUtils.d("触发了点击事件>>>////")
            clickCallBack()
        }
    }

    override fun updateDrawState(drawState: TextPaint) {
        // The color and underline set after super override the default link styling that super
        // applies.
        super.updateDrawState(drawState)
        // 设置文本颜色
        drawState.color = textColor
        // 设置下划线
        drawState.isUnderlineText = false
    }
}
