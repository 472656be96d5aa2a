/*
 * Finds tv_record by id and passes it, with zero observed fields, to the parent constructor. Every
 * other binding step is empty, so no work is ever pending and no variable can be set.
 */
package com.prinetra.university.component_search.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prinetra.university.component_search.R;

/**
 * Binding of search_raise_item_practice_record: a practice's title. No variables.
 */
public class PracticeRecordBindingImpl extends PracticeRecordBinding {

    public PracticeRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.tv_record));
        // Clears the root's layout tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
