/*
 * Identifies an item by its own id alone.
 */
package com.prinetra.university.common_work.util.tree;

public interface SelfIdentifiable {
  String getSelfId();
}
