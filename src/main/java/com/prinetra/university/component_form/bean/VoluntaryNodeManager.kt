/*
 * Keeps a list of universities and their majors for a drag-sortable RecyclerView, and collapses it
 * to root rows while a root row is dragged. setData fills totalList, handleDown strips child rows
 * from the adapter, and handleUp restores a copy of totalList, so setData must run first.
 */
package com.prinetra.university.component_form.bean

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.prinetra.university.common_work.bean.Major
import com.prinetra.university.common_work.bean.Univ

object VoluntaryNodeManager {
    /**
     * Full tree from the last setData call.
     */
    val totalList: MutableList<VoluntaryNode> = ArrayList()
    val hideList: MutableList<VoluntaryNode> = ArrayList()

    fun setData(data: List<Univ>) {
        totalList.clear()
        for (index in 0 until data.size) {
            val childList: MutableList<VoluntaryNode> = ArrayList()
            // Each level is numbered from 1, so a university's third major gets 3.
            data[index].major_group.forEachIndexed { childIt, child: Major ->
                childList.add(VoluntaryNode(true, null, null, child,childIt + 1))
            }
            totalList.add(VoluntaryNode(true, null, childList, data[index], index + 1))
        }
    }

    fun isRoot(node: VoluntaryNode): Boolean {
        // A university with an empty major_group counts as a child and is hidden during a drag.
        return !node.children.isNullOrEmpty()
    }

    // Collapses the list to its root nodes while a root item is being dragged
    fun handleDown(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        hideList.clear()
        val position = viewHolder.adapterPosition
        val adapter = recyclerView.adapter as BaseQuickAdapter<Any, *>
        val data = adapter.data as? MutableList<VoluntaryNode>
        if (data.isNullOrEmpty()) return
        val item: VoluntaryNode? = data[position]
        if (item != null && isRoot(item)) {
            val removeList: MutableList<Pair<Int, VoluntaryNode>> = ArrayList()
            // Indexes in this copy match the adapter positions at the moment of the press.
            hideList.addAll(data)

            for (index in 0 until hideList.size) {
                val node = hideList[index]
                if (!isRoot(node)) {
                    removeList.add(Pair(index, node))
                }
            }


            // Each earlier removal shifts the following positions up by one
            removeList.forEachIndexed { index, pair ->
                hideList.remove(pair.second)
                data.remove(pair.second)
                if (index == 0) {
                    adapter.notifyItemRemoved(pair.first)
                } else {
                    // Child rows at 1, 2 and 4 are notified at 1, 1 and 2.
                    adapter.notifyItemRemoved(pair.first - index)
                }
            }
        }
    }

    // Restores the full list once the drag ends
    fun handleUp(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val adapter = recyclerView.adapter as BaseQuickAdapter<VoluntaryNode, *>
        // A copy keeps handleDown's removals from reaching totalList.
        adapter.setNewData(ArrayList(totalList))
    }
}
