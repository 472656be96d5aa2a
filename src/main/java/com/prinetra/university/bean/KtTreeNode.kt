/*
 * A tree node that holds data of any type, an expand flag, a depth level, its child list and a
 * link back to its parent. The companion helper returns the first selected entry of a SelectBean
 * list.
 */
package com.prinetra.university.bean

import com.blankj.utilcode.util.CollectionUtils

data class KtTreeNode(
        var currentData: Any,
        var isExpand: Boolean = false,
        var level: Int = 0,
        var childrens: MutableList<KtTreeNode> = ArrayList(),
        var parent: KtTreeNode? = null) {
    /**
     * parent is left out of the hash, so hashing walks down through the children but never back up
     * to the node's ancestors.
     */
    override fun hashCode(): Int {
        var result = currentData.hashCode()
        result = 31 * result + isExpand.hashCode()
        result = 31 * result + level
        result = 31 * result + childrens.hashCode()
        return result
    }

    /**
     * The text also leaves out parent, so printing a node shows its whole subtree but none of its
     * ancestors.
     */
    override fun toString(): String =
            "KtTreeNode(currentData=$currentData, isExpand=$isExpand, level=$level, childrens=$childrens)"

    companion object {
        /**
         * Returns the first selected item, or null when CollectionUtils.isNotEmpty rejects the list or nothing is
         * selected.
         */
        fun <T> findSelectBean(list: List<SelectBean<T>>?): SelectBean<T>? {
            if (CollectionUtils.isNotEmpty(list)) {
                list?.forEach {
                    if (it.isSelected) {
                        return it
                    }
                }
            }
            return null
        }
    }
}
