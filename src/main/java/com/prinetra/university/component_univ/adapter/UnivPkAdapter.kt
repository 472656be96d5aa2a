/*
 * Lists universities for comparison. Each row can be toggled selected, up to maxCheckNums, or
 * removed through its close icon or a swipe-revealed delete button. Both actions go through
 * UnivApiHelper, and mData changes only in its callbacks. After each change the whole list is
 * refreshed and callBack receives the current number of selected rows.
 */
package com.prinetra.university.component_univ.adapter

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.component_univ.R
import com.prinetra.university.component_univ.api.UnivApiHelper
import com.prinetra.university.component_univ.bean.UnivPkBean
import com.prinetra.university.util.clickWithThrottle
import com.prinetra.university.view.CommonConfirmDialogBuilder
import com.prinetra.university.plugwidget.view.SwipeFrameLayout

// data is handed to the base adapter
class UnivPkAdapter(data: MutableList<UnivPkBean>, var callBack: (selectNums: Int) -> Unit) :
    BaseQuickAdapter<UnivPkBean, BaseViewHolder>(R.layout.univ_item_univ_pk, data) {
    /**
     * Stays 0 until the caller sets it, and at 0 every tap on an unselected row opens the limit
     * dialog.
     */
    var maxCheckNums = 0

    override fun convert(helper: BaseViewHolder, item: UnivPkBean) {
        val swipeFrameLayout: SwipeFrameLayout = helper.itemView.findViewById<SwipeFrameLayout>(R.id.swipeframelayout)
        swipeFrameLayout.setLeftPos(false)
        val clRoot: View = helper.itemView.findViewById(R.id.cl_root)
        val ivSelect: ImageView = helper.itemView.findViewById(R.id.iv_select)
        val ivClose: ImageView = helper.itemView.findViewById(R.id.iv_close)
        // The click handler reads this view state, not item.isSelect, so the two must be synced on
        // every bind.
        ivSelect.isSelected = item.isSelect

        clRoot.clickWithThrottle() {
            // Deselecting is always allowed. Selecting is refused once the count reaches the
            // limit, e.g. maxCheckNums 3 with 3 rows selected.
            if (!ivSelect.isSelected && getSelectSize() >= maxCheckNums) {
                val builder: CommonConfirmDialogBuilder = CommonConfirmDialogBuilder()
                        .setTitle("选择院校")
                        .setMessage("抱歉，最多支持${maxCheckNums}所院校的对比")
                        .setGravity(Gravity.CENTER)
                        .setCancelButton("", true) {}
                        .setConfirmButton("我知道了", true) {}
                builder.build(mContext)
                        .show()
            } else {
                val newSelect = !ivSelect.isSelected
                // The bean and the list change only inside this callback, so the row keeps its old
                // state until UnivApiHelper calls back.
                UnivApiHelper.setFlagById(mContext, item.id, newSelect) {
                    item.isSelect = newSelect
                    notifyDataSetChanged()
                    callBack(mData.filter { it.isSelect }.size)
                }
            }
        }

        ivClose.clickWithThrottle() {
            removeItem(item)
        }

        val tvUnivName: TextView = helper.itemView.findViewById(R.id.tv_univ_name)
        tvUnivName.text = item.name
        val tvPaiming: TextView = helper.itemView.findViewById(R.id.tv_paiming)
        tvPaiming.text = "综合排名：" + item.paiming
        val tvLocation: TextView = helper.itemView.findViewById(R.id.tv_location)
        tvLocation.text = item.location

        // The single placeholder item gives the swipe area exactly one delete button, whose tap
        // removes this row.
        swipeFrameLayout.setAdapter(UnivPkAdapter_Delete(listOf("1")) {
            removeItem(item)
        })
    }

    /**
     * After the row leaves mData, the reported count drops by one if the removed row was selected.
     */
    private fun removeItem(item: UnivPkBean) {
        UnivApiHelper.requestById(mContext, item.id) {
            mData.remove(item)
            notifyDataSetChanged()
            callBack(getSelectSize())
        }
    }

    /**
     * Comma-joined cid values of selected rows in list order, or an empty string when none are
     * selected.
     */
    fun getSelectCids(): String {
        return mData.filter { it.isSelect }.joinToString(",") { it.cid }
    }

    fun getSelectSize(): Int {
        return mData.filter { it.isSelect }.size
    }

    // Adapter for the delete button revealed by swiping an item
    private inner class UnivPkAdapter_Delete(data: List<String>, var callBack: (() -> Unit)?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.univ_pk_delete_univ, data) {

        override fun convert(helper: BaseViewHolder, item: String) {
            // The whole delete button is the click target.
            helper.itemView.clickWithThrottle() {
                callBack?.invoke()
            }
        }
    }
}
