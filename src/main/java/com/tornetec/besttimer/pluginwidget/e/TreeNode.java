/*
 * Tree node holding an arbitrary data object, an expanded flag and parent/child links in both
 * directions, which addChild, removeChild and setParent keep in step. The static helpers turn a
 * node or a list of roots into flat preorder lists: all nodes, only the nodes at one depth, or
 * only the nodes not hidden under a collapsed ancestor.
 */
package com.tornetec.besttimer.pluginwidget.e;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 树节点
 */
public class TreeNode {

    /**
     * New nodes start expanded, so their children are visible until the node is collapsed.
     */
    private boolean expanded = true;//是否展开状态

    /**
     * 将一个节点和它所有的子节点压平(深度)
     * TreeNode参数本身也在压平后的结果中
     *
     * @param node
     * @return 压平后的结果
     */
    public static List<TreeNode> flatten(TreeNode node) {
        // Preorder: the node comes first, then each child's whole subtree in child order.
        List<TreeNode> list = new ArrayList<>();

        list.add(node);

        for (TreeNode n : node.getChildren()) {
            list.addAll(flatten(n));
        }

        return list;
    }

    /**
     * 将input列表中的所有节点和他们所有的子节点压平
     *
     * @param input 树根节点可能是多个
     * @return 压平后的结果
     */
    public static List<TreeNode> flattenList(List<TreeNode> input) {
        List<TreeNode> list = new ArrayList<>();

        for (int i = 0; i < input.size(); i++) {
            list.addAll(flatten(input.get(i)));
        }

        return list;
    }

    //------------------------------------------------
    // 压平
    //------------------------------------------------

    /**
     * 将一个节点的某些层级的子节点压平
     *
     * @param node
     * @param depth 要压平的层数
     * @return 压平后的结果
     */
    public static List<TreeNode> flattenToDepth(TreeNode node, int depth) {
        List<TreeNode> list = new ArrayList<>();
        // Returns only the nodes exactly depth levels below, not those in between. Example: a root
        // with children A and B, where A has child a1, gives [A,B] for depth 1 and [a1] for depth
        // 2. A depth of zero or less gives [root].
        if (depth > 0) {
            for (TreeNode child : node.getChildren()) {
                list.addAll(flattenToDepth(child, depth - 1));
            }
        } else {
            list.add(node);
        }

        return list;
    }

    /**
     * 将input列表中的所有节点和他们子层级的节点压平
     *
     * @param input 树根节点可能是多个
     * @param depth 要压平的层数
     * @return 压平后的结果
     */
    public static List<TreeNode> flattenListToDepth(List<TreeNode> input, int depth) {
        List<TreeNode> list = new ArrayList<>();

        for (int i = 0; i < input.size(); i++) {
            list.addAll(flattenToDepth(input.get(i), depth));
        }

        return list;
    }

    /**
     * 将所有未折叠起来的(可见的)子节点压平
     *
     * @param node
     * @return 压平后的可见子节点列表
     */
    public static List<TreeNode> flattenVisible(TreeNode node) {
        List<TreeNode> list = new ArrayList<>();
        list.add(node);

        // A collapsed node is still listed itself; only its subtree is skipped.
        if (node.isExpanded()) {
            for (TreeNode n : node.getChildren()) {
                list.addAll(flattenVisible(n));
            }
        }

        return list;
    }

    /**
     * 将input列表中所有未折叠起来的(可见的)的节点以及其子节点压平
     *
     * @param input 树根节点可能是多个
     * @return 压平后的可见节点列表
     */
    public static List<TreeNode> flattenVisibleList(List<TreeNode> input) {
        List<TreeNode> list = new ArrayList<>();

        for (int i = 0; i < input.size(); i++) {
            list.addAll(flattenVisible(input.get(i)));
        }

        return list;
    }

    private List<TreeNode> children = new ArrayList<>();
    private TreeNode parent = null;
    private Object data;

    public TreeNode() {
    }

    public TreeNode(Object data, boolean isExpanded, TreeNode parent) {
        this.data = data;
        this.expanded = isExpanded;
        // setParent also adds this node to the parent's children, so the link exists in both
        // directions.
        setParent(parent);
    }

    public void addChild(TreeNode node) {
        // The contains check blocks duplicates and ends the mutual recursion with setParent, which
        // calls back into addChild.
        if (!children.contains(node)) {
            children.add(node);
            node.setParent(this);
        }
    }

    public List<TreeNode> getChildren() {
        return this.children;
    }

    public TreeNode getParent() {
        return parent;
    }

    public Object getData() {
        return data;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void removeChild(TreeNode node) {
        // This is the same guard as in addChild: setParent(null) calls back into removeChild,
        // which then finds the node gone and stops.
        if (children.contains(node)) {
            children.remove(node);
            node.setParent(null);
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setParent(TreeNode parent) {
        // Detaching from the old parent first keeps a node in at most one children list. Setting
        // the same parent again does nothing.
        if (this.parent != parent) {
            if (this.parent != null) {
                this.parent.removeChild(this);
            }
            this.parent = parent;

            if (parent != null) {
                parent.addChild(this);
            }
        }
    }

    public void setData(Object data) {
        this.data = data;
    }

}
