/*
 * Callback that fills a data binding for an item, with flags for the add entry and the selected
 * state, plus the current selection.
 */
package com.prinetra.university.common_work.util.tree;

import androidx.databinding.ViewDataBinding;

public interface DataBindingUpdater {
    void onBindingUpdate(ViewDataBinding binding, boolean isAddItem, boolean isSelected, Object item, Object selectItem);
}
