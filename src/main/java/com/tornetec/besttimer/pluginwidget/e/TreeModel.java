/*
 * Keeps a forest of TreeNode roots and a flat list of the nodes currently shown; a node's children
 * appear there only while it and all its ancestors are expanded. Callers address nodes by their
 * index in that flat list. Each change (toggle, move, remove, new roots) edits the tree and then
 * rebuilds the flat list from the roots with TreeNode.flattenVisibleList. toggleExpanded reports
 * how many rows appeared or vanished, so a list adapter can update just that range.
 */
package com.tornetec.besttimer.pluginwidget.e;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @describe 树状结构model,根据TreeNode元素的收缩关系维持元素位置关系
 */
public class TreeModel {
    private List<TreeNode> roots = new ArrayList<>();
    private List<TreeNode> visibleNodes = new ArrayList<>();

    /**
     * The roots list is kept as passed, so moveNode and removeNode also change the caller's list.
     */
    public TreeModel(List<TreeNode> roots) {
        this.roots = roots;
        rebuildVisible();
    }

    //----------------------------------------------------------------
    // 对比节点
    //----------------------------------------------------------------

    /**
     * 比较两个可见节点是否具有相同的父树节点
     *
     * @param visibleIndex1 可见索引
     * @param visibleIndex2 可见索引
     * @return
     */
    public boolean hasSameParent(int visibleIndex1, int visibleIndex2) {
        // Top-level nodes both have a null parent, so two roots count as siblings.
        TreeNode node1 = visibleNodes.get(visibleIndex1);
        TreeNode node2 = visibleNodes.get(visibleIndex2);
        return node1.getParent() == node2.getParent();
    }

    //----------------------------------------------------------------
    // 展开/折叠
    //----------------------------------------------------------------

    /**
     * 根据节点索引展开或折叠节点，并返回节点子元素个数
     *
     * @param visibleNodeIndex 可见树节点索引
     * @return 节点子元素个数
     */
    public int toggleExpanded(int visibleNodeIndex) {

        // An index outside the visible list changes nothing and reports 0.
        if (visibleNodeIndex < 0 || visibleNodeIndex >= visibleNodes.size()) {
            return 0;
        }

        TreeNode node = visibleNodes.get(visibleNodeIndex);
        int changeCount = 0;

        // Collapsing counts the node's visible subtree while it is still expanded, minus the node
        // itself, which stays shown. Example: a node with two children, one of them expanded with
        // three children of its own, gives 1+2+3=6 rows and returns -5.
        if (node.isExpanded()) {
            // 当前已经展开 -> 折叠
            // 折叠掉多少元素就返回多少负数
            changeCount = -(TreeNode.flattenVisible(node).size() - 1);
            node.setExpanded(!node.isExpanded());
            rebuildVisible();
        } else {
            // 当前已经关闭 -> 展开
            // 展开多少元素就返回多少正数
            node.setExpanded(!node.isExpanded());
            // Expanding sets the flag first so that flattenVisible walks into the children. Nested
            // nodes keep their own flags, so only descendants that are already expanded add rows.
            changeCount = TreeNode.flattenVisible(node).size() - 1;
            rebuildVisible();
        }

        return changeCount;
    }

    //----------------------------------------------------------------
    // 查询
    //----------------------------------------------------------------

    /**
     * 获取可见节点列表
     *
     * @return
     */
    public List<TreeNode> getVisibleNodes() {
        // Each rebuild assigns a new list, so a list held from here no longer reflects later
        // changes.
        return visibleNodes;
    }

    public TreeNode getVisibleNode(int index) {
        return visibleNodes.get(index);
    }

    public int getItemCount() {
        return visibleNodes.size();
    }

    public List<TreeNode> getRoots() {
        return roots;
    }

    public int indexOfNode(TreeNode node) {
        return visibleNodes.indexOf(node);
    }

    /**
     * The count includes the node itself, so a leaf or a collapsed node gives 1.
     */
    public int getDescendantCount(int visibleNodeIndex) {
        return TreeNode.flattenVisible(visibleNodes.get(visibleNodeIndex)).size();
    }

    //----------------------------------------------------------------
    // 改变
    //----------------------------------------------------------------
    public boolean moveNode(int fromIndex, int toIndex) {
        // Both indexes are visible rows. The move only happens inside one sibling list, so nodes
        // under different parents are left as they are and false is returned.
        TreeNode fromNode = visibleNodes.get(fromIndex);
        TreeNode toNode = visibleNodes.get(toIndex);

        // 和被拖拽的对象有相同父节点
        List<TreeNode> siblings = null;

        if (fromNode.getParent() == toNode.getParent()) {
            // 拖拽元素在树的顶层
            if (fromNode.getParent() == null) {
                siblings = roots;
            } else {
                // 兄弟元素
                siblings = fromNode.getParent().getChildren();
            }
        }

        // move success
        // 交换树节点在其父节点里的位置索引
        if (siblings != null) {
            int fromPosition = siblings.indexOf(fromNode);
            int toPosition = siblings.indexOf(toNode);

            // Adjacent swaps shift every node between the two positions by one, so the moved node
            // lands on the target's slot. Example: siblings [A,B,C,D] with A moved onto D become
            // [B,C,D,A]. Equal positions change nothing and still return true.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(siblings, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(siblings, i, i - 1);
                }
            }

            rebuildVisible();
            return true;
        }

        return false;
    }

    public void removeNode(int visibleNodeIndex) {
        // The whole subtree leaves with the node. Its children stay attached to it and drop out of
        // the visible list at the rebuild.
        TreeNode node = visibleNodes.get(visibleNodeIndex);
        if (node.getParent() != null) {
            node.getParent().removeChild(node);
        } else {
            roots.remove(node);
        }

        rebuildVisible();
    }

    public void setRoots(List<TreeNode> roots) {
        this.roots = roots;
        rebuildVisible();
    }

    /**
     * Builds a new preorder list of shown nodes. Code that edits the tree or an expanded flag
     * directly must call this before it uses visible indexes again.
     */
    public void rebuildVisible() {
        visibleNodes = TreeNode.flattenVisibleList(roots);
    }
}
