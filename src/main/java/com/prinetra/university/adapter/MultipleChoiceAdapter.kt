/*
 * Draws each SelectBean row through the SelectItemListener hooks, and a click on an unselected row
 * makes it the only selected one.
 */
package com.prinetra.university.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.bean.SelectBean
import com.prinetra.university.util.clickWithThrottle
abstract class MultipleChoiceAdapter<T>(layoutId: Int) : BaseQuickAdapter<SelectBean<T>, BaseViewHolder>(layoutId), SelectItemListener<T> {
    override fun convert(helper: BaseViewHolder, item: SelectBean<T>) {
        // Selected rows go to onItemPicked and the others to onItemAdded; onItemViewed then runs
        // for every row.
        if (item.isSelected) {
            onItemPicked(helper, item)
        } else {
            onItemAdded(helper, item)
        }
        // single choice: selecting this item clears every other selection
        helper.itemView.clickWithThrottle {
            // Tapping a row that is already selected does nothing, so a tap can never clear the
            // selection.
            if (!item.isSelected) {
                mData.forEach { data ->
                    data.isSelected = false
                }
                item.isSelected = true
                // The whole list is rebound because the row that was selected before may be
                // anywhere and must be redrawn.
                notifyDataSetChanged()
            }
        }
        onItemViewed(helper, item)
    }
}
