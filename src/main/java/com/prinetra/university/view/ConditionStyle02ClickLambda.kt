/*
 * Click handler, usable as a () -> Unit, for a style-02 condition item: each call passes the bean
 * to the adapter's callSelectExclusive over dataS.
 */
package com.prinetra.university.view

import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.bean.SchoolConditionBean

class ConditionStyle02ClickLambda(private val bean: SchoolConditionBean,
                                  private val adapter: ConditionScreenWindow.ConditionStyle02Adapter,
                                  private val helper: BaseViewHolder): () -> Unit {
    private fun updateSelection() {
        adapter.callSelectExclusive(adapter.dataS, bean)
        // notifyDataSetChanged rebinds every row, so rows other than the clicked one also show
        // their new state.
        adapter.notifyDataSetChanged()
    }
    override fun invoke() {
        updateSelection()
    }
}
