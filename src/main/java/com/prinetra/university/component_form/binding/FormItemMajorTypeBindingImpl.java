/*
 * Binds a major-type section: a recycler view and a title text found by id, plus a text view
 * without an id kept as a private field. setName and setType store their strings, set the one
 * dirty bit and request a rebind. executeBindings then shows type in titleText and name in the
 * third text view. The binding has no included layouts.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

/**
 * The binding of R.layout.form_item_major_type, in the form of the generated ones beside it: it finds the
 * views by their ids and keeps the variables that are set.
 */
public class FormItemMajorTypeBindingImpl extends FormItemMajorTypeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With the root at 0 and these two ids at 1 and 2, slot 3 is left for the view without an
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
    }

    /**
     * Slot 3 has no entry in the id table, so it is reached by its tag and kept here rather than
     * in the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = -1L;

    public FormItemMajorTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, two views by id and one by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FormItemMajorTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (androidx.recyclerview.widget.RecyclerView) bindings[1],
            (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Its tag is cleared once the view is found, as is done for the root.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both variables are strings. A matched id is cast and set, and an unknown id returns
        // false.
        if (com.prinetra.university.component_form.BR.name == variableId) {
            setName((String) variable);
            return true;
        }
        if (com.prinetra.university.component_form.BR.type == variableId) {
            setType((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setName(@Nullable String name) {
        this.name = name;
        // name and type share bit 0x1, so either change rewrites both texts.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setType(@Nullable String type) {
        this.type = type;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset first, so a change made during the pass marks the binding dirty again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The mapping crosses over: type goes to titleText and name goes to the view in slot 3.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, type);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, name);
    }
}
