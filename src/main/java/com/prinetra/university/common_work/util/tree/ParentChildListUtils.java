/*
 * Static helpers over lists of ParentChildIdentifiable that match two entries when both the parent
 * id and the self id are equal. containsSelfId ignores the parent. Each scan is linear.
 */
package com.prinetra.university.common_work.util.tree;

import android.text.TextUtils;

import java.util.List;

public final class ParentChildListUtils {
  public static boolean containsNode(List<ParentChildIdentifiable> nodes, ParentChildIdentifiable node) {
    for (ParentChildIdentifiable thatNode : nodes) {
      if (isSameNode(thatNode, node)) {
        return true;
      }
    }
    return false;
  }

  public static boolean containsSelfId(List<ParentChildIdentifiable> nodes, String selfId) {
    for (ParentChildIdentifiable node : nodes) {
      if (TextUtils.equals(node.getSelfId(), selfId)) {
        return true;
      }
    }
    return false;
  }

  public static boolean isSameNode(ParentChildIdentifiable currentNode, ParentChildIdentifiable node) {
    // Both arguments must be non-null. Two null ids count as equal through TextUtils.equals.
    return TextUtils.equals(currentNode.getParentId(), node.getParentId()) && TextUtils.equals(currentNode.getSelfId(), node.getSelfId());
  }

  public static void removeNode(List<ParentChildIdentifiable> newNodes, ParentChildIdentifiable node) {
    for (ParentChildIdentifiable newNode : newNodes) {
      if (isSameNode(newNode, node)) {
        // Removes the first match only. The immediate return avoids further iteration over the
        // modified list.
        newNodes.remove(newNode);
        return;
      }
    }
  }
}
