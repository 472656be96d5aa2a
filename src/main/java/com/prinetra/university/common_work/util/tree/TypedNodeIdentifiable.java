/*
 * Identifies a node by a type id together with its parent id and its own id.
 */
package com.prinetra.university.common_work.util.tree;

public interface TypedNodeIdentifiable {
    String getTypeId();
    String getParentId();

    String getSelfId();
}
