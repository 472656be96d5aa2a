/*
 * Static helpers over lists of TypedNodeIdentifiable, where identity is the triple of type id,
 * parent id and self id. Example: nodes (A, p1, 7) and (B, p1, 7) differ for containsTypedNode,
 * but both match containsSelfId with 7.
 */
package com.prinetra.university.common_work.util.tree;

import android.text.TextUtils;

import java.util.List;

public final class NodeListUtils {
  public static boolean containsTypedNode(List<TypedNodeIdentifiable> nodes, TypedNodeIdentifiable node) {
    for (TypedNodeIdentifiable thatNode : nodes) {
      if (isSameTypedNode(thatNode, node)) {
        return true;
      }
    }
    return false;
  }

  public static boolean containsSelfId(List<TypedNodeIdentifiable> nodes, String selfId) {
    for (TypedNodeIdentifiable node : nodes) {
      if (TextUtils.equals(node.getSelfId(), selfId)) {
        return true;
      }
    }
    return false;
  }

  public static boolean isSameTypedNode(TypedNodeIdentifiable currentNode, TypedNodeIdentifiable node) {
    // Both arguments must be non-null. Null ids compare equal to each other.
    return TextUtils.equals(currentNode.getTypeId(), node.getTypeId()) && TextUtils.equals(currentNode.getParentId(), node.getParentId()) && TextUtils.equals(currentNode.getSelfId(), node.getSelfId());
  }

  public static void removeTypedNode(List<TypedNodeIdentifiable> newNodes, TypedNodeIdentifiable node) {
    for (TypedNodeIdentifiable newNode : newNodes) {
      if (isSameTypedNode(newNode, node)) {
        // Removes only the first match. Returning at once avoids iterating the list after it has
        // changed.
        newNodes.remove(newNode);
        return;
      }
    }
  }
}
