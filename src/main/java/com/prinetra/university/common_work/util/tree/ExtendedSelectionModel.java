/*
 * Selection state for a tree: a root item, the source and selected items, the current and pending
 * items, and the typed node lists with the selected typed nodes.
 */
package com.prinetra.university.common_work.util.tree;

import java.util.List;

public interface ExtendedSelectionModel {
  void reset();

  ParentChildIdentifiable getRootItem();

  List<TypedNodeIdentifiable> getNodeItems();

  List<SelfIdentifiable> getItems();

  List<ParentChildIdentifiable> getSourceItems();

  List<TypedNodeIdentifiable> getSelectedNodes();

  List<ParentChildIdentifiable> getSelectedItems();

  SelfIdentifiable getCurrentItem();

  List<SelfIdentifiable> getPendingItems();
}
