package com.prinetra.university.component_major.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/** One fact of a major's base info (level, years, degree ...): shows its value. */
class MajorCustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    var values: String = ""
        set(value) {
            field = value
            text = value
        }
}

/** A year's employment rate: "2025年(95%)", in the colour given (grey while the rate is missing). */
class MajorJiuYeLvTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun setData(year: String, percent: String, color: String) {
        text = year + percent
        setTextColor(Color.parseColor(color))
    }
}

/** One share of a distribution in a row: its name, a bar and the percentage. */
open class MajorProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    protected val nameView = TextView(context)
    protected val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    protected val percentView = TextView(context)

    init {
        bar.max = 100
        addView(nameView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f))
        addView(bar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 5f))
        addView(percentView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.5f))
    }

    /** value: the share in percent (0 to 100); key: its name. */
    fun setProgressValue(value: Float, key: String) {
        nameView.text = key
        bar.progress = Math.round(value)
        percentView.text = String.format("%.1f%%", value)
    }
}

/** The same share with its name above the bar. */
class MajorProgressBar2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MajorProgressBar(context, attrs) {
    init {
        orientation = VERTICAL
        nameView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        bar.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        percentView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
