package com.prinetra.university.component_hp.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * A LinearLayout whose children keep their long press (such as text selection in a selectable
 * TextView) while a short tap anywhere inside it runs the click callback.
 */
class LongClickLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var clickCallBack: (() -> Unit)? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            clickCallBack?.invoke()
            return clickCallBack != null
        }
    })

    fun setClickCallBack(callBack: () -> Unit) {
        clickCallBack = callBack
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        detector.onTouchEvent(ev)
        // The children still get every event, so their own long press keeps working.
        super.dispatchTouchEvent(ev)
        return true
    }
}
