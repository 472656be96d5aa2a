/*
 * Supplies one guide step to the guideview library's Component interface: a vertical wrapper
 * holding the form_guide02 layout, with imageRes loaded into its picture and one of two buttons
 * shown. Either button runs onNext through its own ClickDebouncer. The getters hand constructor
 * values back to the library.
 */
package com.prinetra.university.component_form.guide

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.binioter.guideview.Component
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.component_form.R

class FormGuidePage(
    var imageRes: Int,
    // 为 2 时显示 btn_up，否则显示 btn_down
    var buttonMode: Int = 4,
    var onNext: (() -> Unit)?,
    var offsetX: Int = 16,
    var offsetY: Int = 0,
    var highlightRes: Int = 0
) : Component {

    /**
     * buttonMode also serves as the anchor value, so the default 4 picks both the anchor and the
     * btn_down button.
     */
    override fun getAnchor(): Int {
        return buttonMode
    }

    override fun getView(inflater: LayoutInflater?): View {
        // The !! throws if the library passes a null inflater.
        val context = inflater!!.context

        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val ll = LinearLayout(context)
        ll.orientation = LinearLayout.VERTICAL
        ll.layoutParams = lp
        ll.gravity = Gravity.TOP

        // Inflated with no parent; the wrapper built above supplies the match-parent width and
        // wrap-content height.
        val view = inflater.inflate(R.layout.form_guide02, null)
        val ivGuide = view.findViewById<ImageView>(R.id.iv_guide)
        ImageLoaderUtil.getInstance().loadImage(imageRes, ivGuide)
        val btnUp: Button = view.findViewById(R.id.btn_up)
        btnUp.setOnClickListener(object : View.OnClickListener {
            // Each listener holds its own debouncer, so repeated taps on one button are filtered
            // apart from the other.
            private val debouncer = ClickDebouncer()

            override fun onClick(v: View?) {
                if (debouncer.isValidClick(v)) {
                    onNext?.invoke()
                }
            }
        })
        val btnDown: Button = view.findViewById(R.id.btn_down)
        btnDown.setOnClickListener(object : View.OnClickListener {
            private val debouncer = ClickDebouncer()

            override fun onClick(v: View?) {
                if (debouncer.isValidClick(v)) {
                    onNext?.invoke()
                }
            }
        })
        // Only one button is ever visible; for example, buttonMode 4 hides btn_up and shows
        // btn_down.
        if (buttonMode == 2) {
            btnUp.visibility = View.VISIBLE
            btnDown.visibility = View.GONE
        } else {
            btnUp.visibility = View.GONE
            btnDown.visibility = View.VISIBLE
        }


        ll.addView(view)
        return ll
    }

    /**
     * Returns offsetX, default 16; the two getters below return offsetY and highlightRes in that
     * order.
     */
    override fun getFitPosition(): Int {
        return offsetX
    }

    override fun getXOffset(): Int {
        return offsetY
    }

    override fun getYOffset(): Int {
        return highlightRes
    }


}
