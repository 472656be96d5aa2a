/*
 * Click handler, usable as a () -> Unit, for one item in the style-01 condition list: it toggles
 * the bound bean's selection or selects it exclusively, then refreshes the adapter.
 */
package com.prinetra.university.view

import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.bean.SchoolConditionBean

class ConditionStyle01ClickLambda(private val bean: SchoolConditionBean,
                                  private val adapter: ConditionScreenWindow.ConditionStyle01Adapter,
                                  private val helper: BaseViewHolder): () -> Unit {
    private fun updateSelection() {
        // When ableAllSelected is set, clicking an already selected "all" item does nothing. Any
        // other click flips the view's selected state, copies it to the bean, and tells the window
        // whether an "all" item is now selected.
        if (adapter.ableAllSelected) {
            if (bean.isAll && bean.isSelected) {
            } else {
                helper.itemView.isSelected = !helper.itemView.isSelected
                bean.isSelected = helper.itemView.isSelected
                adapter.window.updateSelection(adapter.dataS, bean.isAll && bean.isSelected, adapter.isMultiSelect)
                adapter.notifyDataSetChanged()
            }
        } else {
            // Otherwise the adapter's callSelectExclusive handles the choice over dataS.
            adapter.callSelectExclusive(adapter.dataS, bean)
            adapter.notifyDataSetChanged()
        }
    }

    override fun invoke() {
        updateSelection()
    }
}
