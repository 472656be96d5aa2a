/*
 * Concrete binding for a LinearLayout that wraps a single RecyclerView, which it passes up to
 * SubjectChoose3of6Binding after the id lookup. It binds no variables and observes nothing. Its
 * only state is one dirty bit, set by invalidateAll in the constructor and cleared by
 * executeBindings.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_career.R;

public class SubjectListBindingImpl extends SubjectChoose3of6Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_subject goes to slot 1. Slot 0 holds the root, giving an array of size 2.
        sViewsWithIds.put(R.id.rv_subject, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The value -1 keeps the binding pending from field initialization until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public SubjectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SubjectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches the empty onFieldChange below.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                );

        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is reset before setRootTag records this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch(variableId) {
        // Accepts any id and discards the value.
        default: return true; }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Nothing is observed, so every notification returns false and no rebind is requested.
            default: return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the whole rebind: clearing the flag makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
}
