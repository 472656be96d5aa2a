/*
 * Shows how many of the total items are picked in the binding's cancelText view, and turns
 * saveText on only when that count is above zero.
 */
package com.prinetra.university.component_form.helper;

import android.widget.TextView;

import com.prinetra.university.component_form.binding.FormLayoutSaverBinding;

public class SelectionTextUpdater {
    private final FormLayoutSaverBinding binding;

    public SelectionTextUpdater(FormLayoutSaverBinding binding) {
        this.binding = binding;
    }

    public void updateSelectedCount(int selectedCount, int totalCount) {
        TextView countView = binding.cancelText;
        countView.setText(String.format("已选择%s/%s个专业", selectedCount, totalCount));
        final boolean enabled = selectedCount > 0;
        // Selected state is always the opposite of enabled. For example, 0 of 5 gives selected
        // true and enabled false, while 2 of 5 gives selected false and enabled true.
        binding.saveText.setSelected(!enabled);
        binding.saveText.setEnabled(enabled);
    }
}
