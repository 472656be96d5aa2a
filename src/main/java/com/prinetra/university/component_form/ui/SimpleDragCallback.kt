/*
 * Lets the user reorder rows of a UnivMajorTreeAdapter by vertical drag, but only between two rows
 * for which hasChildren is true. onMove swaps entries in the adapter's data list step by step and
 * reports the move. onSelectedChanged enlarges the picked-up row, and clearView restores its size
 * and rebinds all rows. Long-press start is off, so drags must be begun with startDrag on the
 * attached ItemTouchHelper.
 */
package com.prinetra.university.component_form.ui

import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.prinetra.university.common_work.R
import com.prinetra.university.component_form.ui.adapter.UnivMajorTreeAdapter
import android.view.animation.AnimationUtils
import java.util.Collections

class SimpleDragCallback(var adapter: UnivMajorTreeAdapter) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPosition = viewHolder.adapterPosition//得到拖动ViewHolder的position
        val toPosition = target.adapterPosition//得到目标ViewHolder的position
        // A false result on either end returns false, so ItemTouchHelper swaps nothing and the
        // dragged row keeps hovering.
        val major = adapter.hasChildren(fromPosition)
        if (major) {
            if (adapter.hasChildren(toPosition)){
                //移动item
                moveItem(fromPosition, toPosition)
                return true
            } else {//不是专业，不允许交换
                LogUtils.d("专业之间交换错误======")
            }

        }
        return false

    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        adapter.notifyDataSetChanged()
        reduceView(viewHolder.itemView)
    }

    private fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(adapter.getData(), i, i + 1)
            }
        } else {
            // 向上拖动交换位置
            for (i in fromPosition downTo toPosition + 1) {
                // Upward drag: from 5 to 2 this swaps (5,4), (4,3), (3,2), so the item reaches 2
                // and the rows from 2 to 4 each move down one.
                Collections.swap(adapter.getData(), i, i - 1)
            }
        }
        // This is called after the list is reordered, so the adapter's positions match the data it
        // animates.
        adapter.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (viewHolder != null)
        enlargeView(viewHolder.itemView)
    }

    /**
     * Swipe directions are 0, so swiping never triggers this.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
    }

    fun enlargeView(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val to = 1.03f
            ViewCompat.animate(view).scaleX(to).scaleY(to).translationZ(to).start()
        } else {
            val set = AnimationUtils.loadAnimation(view.context, R.anim.focus_enlarge)
            // fillAfter keeps the enlarged state after the animation ends, and clearing first
            // drops any running focus animation.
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
