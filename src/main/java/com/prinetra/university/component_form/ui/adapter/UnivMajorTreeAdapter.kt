/*
 * Keeps a flat list of FormNode rows for picking universities and their majors. Each row is a
 * chosen university or an empty placeholder slot, and a university node holds child nodes for its
 * majors. The lists are built from each Univ's 1-based sort, and the FormAdapterListener methods
 * then edit nodes in place by switching nodeType and nodeValue between real and placeholder
 * values. Methods that take a second UnivMajorTreeAdapter edit that adapter's nodes too and
 * refresh both. Subclasses bind rows by overriding bindItem or handleViewByType.
 */
package com.prinetra.university.component_form.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.bean.Major
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.component_form.bean.FormNode
import com.prinetra.university.highlight.isInCludePosition
import com.prinetra.university.view.voluntary_view.HtRvType.RV_MAJOR
import com.prinetra.university.view.voluntary_view.HtRvType.RV_MAJOR_ADD
import com.prinetra.university.view.voluntary_view.HtRvType.RV_UNIV
import com.prinetra.university.view.voluntary_view.HtRvType.RV_UNIV_ADD

abstract class UnivMajorTreeAdapter : BaseQuickAdapter<FormNode, BaseViewHolder>(ArrayList()),
    FormAdapterListener {

    /**
     * Only university rows expand; a placeholder row or a position that isInCludePosition rejects
     * is ignored, and just that one row is redrawn.
     */
    override fun expandNode(position: Int) {
        if (data.isInCludePosition(position)) {
            if (data[position].isUniv) {
                data[position].expands = true
                notifyItemRangeChanged(position, 1)
            }
        }
    }

    override fun isExpanded(position: Int) = if (data.isInCludePosition(position)) data[position].expands else false

    // True when at least one university node is expanded.
    override fun isEmpty(): Boolean {
        var result = false
        // return@breaking leaves only this run block, so the scan stops at the first expanded
        // university and does not return from isEmpty itself.
        run breaking@ {
            data.forEach {
                if (it.isUniv && it.expands) {
                    result = true
                    return@breaking
                }
            }
        }
        return result
    }

    /**
     * The majors replace any existing children with new FormNode entries at level 0. The node is
     * expanded only when there is at least one major.
     */
    override fun addUniv(position: Int, univ: Univ, majorList: List<Major>) {
        if (data.isInCludePosition(position)) {
            val parent = data[position]
            parent.nodeType = RV_UNIV
            parent.nodeValue = univ
            parent.expands = majorList.isNotEmpty()
            parent.clearChilds()
            parent.childs.run {
                clear()
                addAll(majorList.map { FormNode(it, RV_MAJOR, 0, false) })
            }
            notifyItemRangeChanged(position, 1)
        }
    }

    /**
     * The parameter data shadows the adapter's list, hence this.data. The first university
     * overwrites the row at position. If no placeholder is left for a later university, find
     * returns null and that university is skipped.
     */
    override fun addUnivs(position: Int, data: List<Univ>) {
        if (this.data.isInCludePosition(position)) {
            data.forEachIndexed { index, it ->
                if (index == 0) {
                    val parent = this.data[position]
                    parent.nodeType = RV_UNIV
                    parent.nodeValue = it
                    parent.expands = false
                    parent.clearChilds()
                } else {
                    // Further universities fill the first free placeholder slots.
                    val addNode = this.data.find { univ -> univ.isUnivAdd }
                    addNode?.run {
                        nodeType = RV_UNIV
                        nodeValue = it
                        expands = false
                        clearChilds()
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * The old slot is emptied before the new university is written, so when both positions are the
     * same row it ends up holding the new university.
     */
    override fun replaceUniv(position: Int, univPosition: Int, univ: Univ, majorList: List<Major>) {
        clearNode(univPosition)
        insertUniv(position, univ, majorList)
    }

    /**
     * Unlike addUniv, this writes the majors into the node's existing child nodes by index, so
     * after clearChilds the child list must have at least as many entries as majorList.
     */
    override fun insertUniv(position: Int, univ: Univ, majorList: List<Major>) {
        if (data.isInCludePosition(position)) {
            val parent = data[position]
            parent.nodeType = RV_UNIV
            parent.nodeValue = univ
            parent.expands = majorList.isNotEmpty()
            parent.clearChilds()
            parent.childs.run {
                majorList.forEachIndexed { index, major ->
                    val addNode = this[index]
                    addNode.nodeType = RV_MAJOR
                    addNode.nodeValue = major
                }
            }
            notifyItemRangeChanged(position, 1)
        }
    }

    /**
     * Only a university row is removed, which shortens the list by one; placeholder rows stay.
     */
    override fun removeUniv(position: Int) {
        if (data.isInCludePosition(position)) {
            val parent = data[position]
            if (parent.isUniv) {
                data.removeAt(position)
                notifyDataSetChanged()
            }
        }
    }

    // Collapses the university node at the given position.
    override fun removeNode(position: Int) {
        if (data.isInCludePosition(position)) {
            val parent = data[position]
            if (parent.isUniv) {
                parent.expands = false
                notifyItemRangeChanged(position, 1)
            }
        }
    }

    // Turns a university node back into an empty placeholder.
    override fun clearNode(position: Int) {
        if (data.isInCludePosition(position)) {
            val parent = data[position]
            if (parent.isUniv) {
                // A placeholder's value is the text of RV_UNIV_ADD's type number, the same value
                // buildFormNodes gives to fresh slots.
                parent.nodeValue = RV_UNIV_ADD.type.toString()
                parent.nodeType = RV_UNIV_ADD
                parent.expands = false
                parent.clearChilds()
                notifyItemRangeChanged(position, 1)
            }
        }
    }

    /**
     * This adapter holds one university's major rows. If only one major is left, the whole
     * university in univAdapter is reset to a placeholder. Otherwise the major at position becomes
     * an RV_MAJOR_ADD placeholder and moves to the end: majors A, B, C with B removed become A, C,
     * placeholder.
     */
    override fun setMajorsAt(position: Int, univPosition: Int, univAdapter: UnivMajorTreeAdapter) {
        if (data.filter { it.isMajor }.size == 1) {
            univAdapter.clearNode(univPosition)
        } else {
            if (data.isInCludePosition(position)) {
                val majorNode = data[position]
                if (majorNode.isMajor) {
                    majorNode.nodeValue = RV_MAJOR_ADD.type.toString()
                    majorNode.nodeType = RV_MAJOR_ADD
                    majorNode.expands = false
                    data.removeAt(position)
                    data.add(majorNode)
                    setNewData(data)
                    univAdapter.notifyItemRangeChanged(univPosition, 1)
                }
            }
        }
    }

    /**
     * University rows other than position collapse through removeNode, each with a redraw. The row
     * at position only has its flag cleared, with no notify.
     */
    override fun collapseNode(position: Int) {
        for (i in data.indices) {
            if (i != position) {
                removeNode(i)
            } else {
                data[i].expands = false
            }
        }
    }

    /**
     * Places each Univ by its sort: sort "3" with count 6 goes to index 2. A sort outside 1..count
     * is dropped, a later duplicate sort overwrites the earlier one, and a non-numeric sort makes
     * toInt throw NumberFormatException. Majors from major_list fill the existing child slots in
     * order, and any beyond the slot count are dropped.
     */
    override fun buildFormNodes(data: List<Univ>, count: Int, level: Int): Array<FormNode> {
        val univNodes = Array(count) {
            FormNode(RV_UNIV_ADD.type.toString(), RV_UNIV_ADD, level, false)
        }
        data.forEach { univ ->
            val index = univ.sort.toInt() - 1
            if (index in 0 until count) {
                val univNode = univNodes[index]
                univNode.nodeType = RV_UNIV
                univNode.nodeValue = univ
                val majorNodes = univNode.childs
                univNode.expands = univ.major_list.isNullOrEmpty().not()
                univ.major_list?.forEachIndexed { index, major ->
                    if (index in 0 until majorNodes.size) {
                        val majorNode = majorNodes[index]
                        majorNode.nodeValue = major
                        majorNode.nodeType = RV_MAJOR
                    }
                }
            }
        }
        return univNodes
    }

    /**
     * Writes back into the Univ objects: each sort becomes its 1-based row (row index 4 gives
     * "5"), and tb_major gets the majors of the filled child nodes. The returned list keeps row
     * order.
     */
    override fun getSelectedUnivs(): ArrayList<Univ> {
        for (i in 0 until data.size) {
            val univNode = data[i]
            if (univNode.isUniv) {
                val univ = univNode.univ
                univ?.sort = (i + 1).toString()
                val majorNodes = univNode.childs
                val majors = ArrayList(majorNodes.filter { it.isMajor }.map { it.major!! })
                univ?.tb_major = majors
            }
        }
        return ArrayList(data.filter { it.isUniv }.map { it.univ!! })
    }

    /**
     * Same placement as buildFormNodes, but the majors come from tb_major, the field
     * getSelectedUnivs fills.
     */
    fun buildUnivNodes(data: List<Univ>, count: Int, level: Int): Array<FormNode> {
        val univNodes = Array(count) {
            FormNode(RV_UNIV_ADD.type.toString(), RV_UNIV_ADD, level, false)
        }
        data.forEach { univ ->
            val index = univ.sort.toInt() - 1
            if (index in 0 until count) {
                val univNode = univNodes[index]
                univNode.nodeType = RV_UNIV
                univNode.nodeValue = univ
                val majorNodes = univNode.childs
                univNode.expands = univ.tb_major.isNullOrEmpty().not()
                univ.tb_major?.forEachIndexed { index, major ->
                    if (index in 0 until majorNodes.size) {
                        val majorNode = majorNodes[index]
                        majorNode.nodeValue = major
                        majorNode.nodeType = RV_MAJOR
                    }
                }
            }
        }
        return univNodes
    }

    fun buildUnivNodes(univList: List<Univ>, count: Int): Array<FormNode> {
        val univNodes = Array(count) {
            FormNode(RV_UNIV_ADD.type.toString(), RV_UNIV_ADD, 0, false)
        }
        univList.forEach {
            val index = it.sort.toInt() - 1
            if (index in 0 until count) {
                val univNode = univNodes[index]
                univNode.nodeType = RV_UNIV
                univNode.nodeValue = it
            }
        }
        return univNodes
    }

    /**
     * After the children of this node are cleared, each major fills the first RV_MAJOR_ADD node in
     * currentMajorAdapter in list order. Once none is left, further majors are dropped.
     */
    override fun updateMajors(position: Int, index: Int, currentMajorAdapter: UnivMajorTreeAdapter, majorList: List<Major>) {
        data[position].clearChilds()
        majorList.forEach { major ->
            currentMajorAdapter.data.find { it.isMajorAdd }?.let {
                it.nodeType = RV_MAJOR
                it.nodeValue = major
                it.expands = false
            }
        }
        currentMajorAdapter.notifyDataSetChanged()
        notifyDataSetChanged()
    }

    override fun addMajors(position: Int, univPosition: Int, currentMajorAdapter: UnivMajorTreeAdapter, majorList: List<Major>) {
        // The majors are written to the nodes from univPosition on, one node each, in list order.
        majorList.forEachIndexed { index, major ->
            if (currentMajorAdapter.data.isInCludePosition(univPosition + index)) {
                val majorNode = currentMajorAdapter.data[univPosition + index]
                majorNode.nodeType = RV_MAJOR
                majorNode.nodeValue = major
                majorNode.expands = false
            }
        }
        currentMajorAdapter.notifyItemRangeChanged(univPosition, majorList.size)
        notifyItemRangeChanged(position, 1)
    }

    /**
     * Chosen universities and empty university slots both count, so only major rows and rejected
     * positions give false.
     */
    override fun isSelected(position: Int): Boolean {
        return if (data.isInCludePosition(position)) data[position].isUniv || data[position].isUnivAdd else false
    }

    override fun hasChildren(position: Int): Boolean {
        return if (data.isInCludePosition(position)) data[position].isMajor else false
    }

    /** The layout of each node type (HtRvType.type), as addItemType sets them. */
    private val layouts = android.util.SparseIntArray()

    fun addItemType(type: Int, layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    /**
     * The type number of nodeType is the view type, and onCreateDefViewHolder maps it back through
     * layouts. A type never registered through addItemType gets layout id 0, the SparseIntArray
     * default.
     */
    override fun getDefItemViewType(position: Int): Int = data[position].nodeType.type

    override fun onCreateDefViewHolder(parent: android.view.ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, layouts.get(viewType))

    /** A row's node opens (its majors show) and closes in place. */
    override fun expand(position: Int): Int {
        expandNode(position)
        return 0
    }

    /**
     * This works through removeNode, so only university rows are affected; expand and collapse
     * both return 0.
     */
    override fun collapse(position: Int): Int {
        removeNode(position)
        return 0
    }

    open fun handleViewByType(helper: BaseViewHolder, item: FormNode) {
    }

    open fun bindItem(holder: BaseViewHolder, item: FormNode) {
        handleViewByType(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: FormNode) {
        bindItem(holder, item)
    }
}
