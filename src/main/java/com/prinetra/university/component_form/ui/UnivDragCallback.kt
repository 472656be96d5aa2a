/*
 * Lets the user reorder rows of a UnivMajorTreeAdapter by vertical drag between two rows that both
 * report isSelected, using an adapter assigned after construction. onMove moves the entry through
 * the adapter's data list, and clearView restores the row and rebinds the list. When a row of the
 * RV_UNIV or RV_UNIV_ADD type is picked up, onSelectedChanged enlarges it. If that row is
 * selected, adapter.isEmpty() is true and the row is expanded, it first collapses the row by
 * hiding its nested major list, resetting its arrow and calling collapseNode.
 */
package com.prinetra.university.component_form.ui

import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.prinetra.university.component_form.R
import com.prinetra.university.component_form.ui.adapter.UnivMajorTreeAdapter
import com.prinetra.university.view.voluntary_view.HtRvType
import java.util.Collections

class UnivDragCallback() : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
    /**
     * Must be set before a drag; while it is null, onMove returns false and clearView skips the
     * rebind.
     */
    var adapter : UnivMajorTreeAdapter? = null

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPosition = viewHolder.adapterPosition//得到拖动ViewHolder的position
        val toPosition = target.adapterPosition//得到目标ViewHolder的position
        val select = adapter?.isSelected(fromPosition);
        if (select == true) {
            if (adapter?.isSelected(toPosition) == true){
                //移动item
                moveItem(fromPosition, toPosition)
                return true
            } else {
                LogUtils.d("志愿之间交换错误======")
            }
        }
        return false
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // notifyItemMoved only repositions rows, so this rebind refreshes every row from the
        // reordered list.
        adapter?.notifyDataSetChanged()
        reduceView(viewHolder.itemView)
    }

    private fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            // Example: from 1 to 3 swaps (1,2) then (2,3), carrying the item to 3 and lifting the
            // old 2 and 3 by one.
            for (i in fromPosition until toPosition) {
                Collections.swap(adapter?.getData(), i, i + 1)
            }
        } else {
            // 向上拖动交换位置
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(adapter?.getData(), i, i - 1)
            }
        }
        adapter?.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)

        // Other item types are not enlarged, and a null holder, which is passed when the drag
        // ends, is skipped.
        if (viewHolder != null && (viewHolder.itemViewType == HtRvType.RV_UNIV.type || viewHolder.itemViewType == HtRvType.RV_UNIV_ADD.type)){
            enlargeView(viewHolder.itemView)
            val fromPosition = viewHolder.adapterPosition
            if (adapter?.isSelected(fromPosition) == true){
                if (adapter?.isEmpty() == true){
                    // The nested list and arrow are changed on this view directly, and
                    // collapseNode then passes the collapse to the adapter.
                    if (adapter?.isExpanded(fromPosition) == true) {
                        val item = viewHolder.itemView.findViewById<RecyclerView>(R.id.major_list);
                        viewHolder.itemView.findViewById<ImageView>(R.id.iv_arrow).setImageResource(R.drawable.arrow_down_grey)
                        item.visibility = View.GONE
                        adapter?.collapseNode(fromPosition)
                    }
                }
            }
        }
    }


    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
    }

    fun enlargeView(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Scales to 103% and lifts Z by the same amount so the row draws above its neighbours.
            val to = 1.03f
            ViewCompat.animate(view).scaleX(to).scaleY(to).translationZ(to).start()
        } else {
            val set = AnimationUtils.loadAnimation(view.context, R.anim.focus_enlarge)
            set.fillAfter = true
            view.clearAnimation()
            view.animation = set
            view.bringToFront()
            set.start()
        }
    }

    fun reduceView(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val to = 1.0f
            ViewCompat.animate(view).scaleX(to).scaleY(to).translationZ(to).start()
        } else {
            val set = AnimationUtils.loadAnimation(view.context, R.anim.focus_reduce)
            set.fillAfter = true
            view.clearAnimation()
            view.startAnimation(set)
            set.start()
        }
    }
}
