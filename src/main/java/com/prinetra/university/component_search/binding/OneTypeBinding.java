/*
 * Holds the only view of its layout, the result frame, which the constructor finds once by id.
 * With nothing observed and nothing bound, each binding step is empty: no rebind is ever pending,
 * invalidation does nothing and setVariable refuses any id.
 */
package com.prinetra.university.component_search.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_search.R;

/**
 * Binding of search_fragment_one_type: the frame that holds one search type's result fragment.
 * No variables.
 */
public class OneTypeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutResult;

    public OneTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        layoutResult = root.findViewById(R.id.layout_result);
        // Clears the tag the root carried in the layout so that setRootTag can store this binding
        // on the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is bound, so a rebind is never pending.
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
