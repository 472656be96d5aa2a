/*
 * Binds a small row: a title text found by id, a name and a click callback. Each setter stores its
 * value, sets the one dirty bit and requests a rebind. executeBindings then writes the name into
 * tvTitle and attaches the callback to the root view. setVariable lets a layout set both values by
 * BR id.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

/**
 * The binding of R.layout.form_item_major_type2, in the form of the generated ones beside it: it finds the
 * views by their ids and keeps the variables that are set.
 */
public class FormItemMajorType2BindingImpl extends FormItemMajorType2Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slot 1 is the title, so two slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
    }

    /**
     * All bits set at start so the binding is dirty until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FormItemMajorType2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FormItemMajorType2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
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
        // The value is cast to String, so a value of another type fails with a ClassCastException.
        if (com.prinetra.university.component_form.BR.name == variableId) {
            setName((String) variable);
            return true;
        }
        // A match is passed to the setter and answered with true. Anything else falls through to
        // false.
        if (com.prinetra.university.component_form.BR.clickCallback == variableId) {
            setClickCallback((ClickCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setName(@Nullable String name) {
        this.name = name;
        // Both setters share bit 0x1, so either change reruns the whole pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setClickCallback(@Nullable ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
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
        // Reset first, so a setter called during the pass marks the binding dirty again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The name is the tag's text; a click on the tag goes to clickCallback.
        final ClickCallback callback = clickCallback;
        // The adapter sets the text on tvTitle. A null name is passed through as it is.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTitle, name);
        // A null callback removes any earlier listener. The method reference is made from the
        // snapshot above, so a later setClickCallback takes effect only on the next pass.
        getRoot().setOnClickListener(callback == null ? null : callback::onClick);
    }
}
