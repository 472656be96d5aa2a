/*
 * Row decoration that adds no spacing: getItemOffsets leaves outRect as passed, so rows keep their
 * own layout.
 */
package com.prinetra.university.component_form.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //不额外设置偏移
    }

}
