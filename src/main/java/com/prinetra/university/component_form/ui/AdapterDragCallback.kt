/*
 * Lets the user reorder rows of a UnivMajorTreeAdapter by vertical drag, but only between two rows
 * that both report isSelected. onMove swaps entries in the adapter's data list and reports the
 * move. onSelectedChanged enlarges the picked-up row, and clearView shrinks it and rebinds all
 * rows when the drag ends. Long-press start is off, so a drag begins only through startDrag on the
 * attached ItemTouchHelper.
 */
package com.prinetra.university.component_form.ui

import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.prinetra.university.common_work.R
import com.prinetra.university.component_form.ui.adapter.UnivMajorTreeAdapter
import java.util.Collections

class AdapterDragCallback(var adapter: UnivMajorTreeAdapter) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPosition = viewHolder.adapterPosition//得到拖动ViewHolder的position
        val toPosition = target.adapterPosition//得到目标ViewHolder的position
        // Returning false on an unselected target leaves both rows in place while the drag
        // continues.
        val select = adapter.isSelected(fromPosition)
        if (select) {
            if (adapter.isSelected(toPosition)){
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
        // notifyItemMoved only repositions rows without rebinding them, so this rebind redraws
        // each row from the reordered list.
        adapter.notifyDataSetChanged()
        reduceView(viewHolder.itemView)
    }

    private fun moveItem(fromPosition: Int, toPosition: Int) {
        // Adjacent swaps shift the rows in between by one: from 2 to 5 swaps (2,3), (3,4), (4,5),
        // so the item lands at 5.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(adapter.getData(), i, i + 1)
            }
        } else {
            // 向上拖动交换位置
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(adapter.getData(), i, i - 1)
            }
        }
        adapter.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // The holder is null when the drag ends, so shrinking is left to clearView.
        if (viewHolder != null)
        enlargeView(viewHolder.itemView)
    }


    override fun isLongPressDragEnabled(): Boolean {
        return false
    }
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
    }

    fun enlargeView(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Scales to 103% and raises Z by the same value so the row draws above its neighbours.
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
