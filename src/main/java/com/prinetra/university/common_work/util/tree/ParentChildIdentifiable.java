/*
 * Identifies a record by its own id and the id of its parent.
 */
package com.prinetra.university.common_work.util.tree;

public interface ParentChildIdentifiable {
  String getParentId();

  String getSelfId();
}
