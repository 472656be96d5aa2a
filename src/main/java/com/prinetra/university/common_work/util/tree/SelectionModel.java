/*
 * Selection state for a list: whether several items may be chosen, the available and source items,
 * the selected items, the current item and the pending ones.
 */
package com.prinetra.university.common_work.util.tree;

import java.util.List;

public interface SelectionModel {
    void reset();

    boolean isMultiSelect();

    List<SelfIdentifiable> getItems();

    List<ParentChildIdentifiable> getSourceItems();

    List<ParentChildIdentifiable> getSelectedItems();

    SelfIdentifiable getCurrentItem();

    List<SelfIdentifiable> getPendingItems();
}
