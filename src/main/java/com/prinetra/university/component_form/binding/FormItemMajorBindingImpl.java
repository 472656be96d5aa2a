/*
 * Holds the views of one major row: the root plus ten views found by id, seven linear layouts and
 * three text views, eleven slots in all. The setters for clickCallback, flag and major each store
 * the value, set the one dirty bit and request a rebind. setVariable routes the three variable ids
 * to those setters. executeBindings only resets the dirty flag and writes nothing to the views.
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
import com.prinetra.university.common_work.bean.Major;

/**
 * The binding of R.layout.form_item_major, in the form of the generated ones beside it: it finds the
 * views by their ids and keeps the variables that are set.
 */
public class FormItemMajorBindingImpl extends FormItemMajorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root. Ids fill slots 1 to 10 in this order, which must match the casts in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_first, 1);
        sViewsWithIds.put(R.id.layout_second, 2);
        sViewsWithIds.put(R.id.layout_third, 3);
        sViewsWithIds.put(R.id.layout_fourth, 4);
        sViewsWithIds.put(R.id.layout_fifth, 5);
        sViewsWithIds.put(R.id.layout_sixth, 6);
        sViewsWithIds.put(R.id.tv_action, 7);
        sViewsWithIds.put(R.id.layout_eighth, 8);
        sViewsWithIds.put(R.id.tv_subtitle, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }

    /**
     * All bits set at start so the binding is dirty until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public FormItemMajorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type of its superclass field. A view of another type at one of
     * these ids fails here with a ClassCastException.
     */
    private FormItemMajorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.LinearLayout) bindings[1],
            (android.widget.LinearLayout) bindings[2],
            (android.widget.LinearLayout) bindings[3],
            (android.widget.LinearLayout) bindings[4],
            (android.widget.LinearLayout) bindings[5],
            (android.widget.LinearLayout) bindings[6],
            (android.widget.TextView) bindings[7],
            (android.widget.LinearLayout) bindings[8],
            (android.widget.TextView) bindings[9],
            (android.widget.TextView) bindings[10]);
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
        // Each BR id is checked in turn. A match is cast to its type, passed to its setter and
        // answered with true, so the caller knows the variable was taken.
        if (com.prinetra.university.component_form.BR.clickCallback == variableId) {
            setClickCallback((ClickCallback) variable);
            return true;
        }
        if (com.prinetra.university.component_form.BR.flag == variableId) {
            setFlag((boolean) variable);
            return true;
        }
        if (com.prinetra.university.component_form.BR.major == variableId) {
            setMajor((Major) variable);
            return true;
        }
        // An id this layout does not declare is refused, so the caller can try elsewhere.
        return false;
    }

    @Override
    public void setClickCallback(@Nullable ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
        // All three setters share bit 0x1, so a change to any one of them reruns the whole pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setFlag(@Nullable boolean flag) {
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setMajor(@Nullable Major major) {
        this.major = major;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with the superclass, so nothing ever reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is what makes hasPendingBindings report false after a pass.
            mDirtyFlags = 0;
        }
    }
}
