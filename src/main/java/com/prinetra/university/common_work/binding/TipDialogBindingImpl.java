/*
 * Binds a tips dialog layout whose one expression puts the tipText variable into a TextView.
 * setTipText stores the text, sets bit 0x2 and requests a rebind. executeBindings then takes and
 * clears the flags, and writes the text when bit 0x2 or the full-invalidation bit 0x4 is set. The
 * root, a content container, a checkbox and an ensure text are located once; the checkbox,
 * container and ensure text are passed to the superclass.
 */
package com.prinetra.university.common_work.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.BR;
import com.prinetra.university.common_work.R;

public class TipDialogBindingImpl extends DialogMatchGdTipsBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Maps the content container to slot 2, the checkbox to slot 3 and the ensure text to slot
        // 4. Slot 0 is the root and slot 1 the bound tip text; neither has an id entry here.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ll_tip_content, 2);
        viewsWithIds.put(R.id.checkbox_show, 3);
        viewsWithIds.put(R.id.tv_ensure, 4);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout tipContainer;
    @androidx.annotation.NonNull
    private final android.widget.TextView tipText5;
    // bits of the binding expressions that still need to be evaluated
    private long dirtyFlags = -1L;

    public TipDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root, the tip text and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private TipDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.tipContainer = (android.widget.LinearLayout) bindings[0];
        this.tipContainer.setTag(null);
        // Slot 1 is the only view whose content this class writes.
        this.tipText5 = (android.widget.TextView) bindings[1];
        this.tipText5.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass writes whatever tipText holds; that is null if
        // setTipText was never called.
        invalidateAll();
    }

    /**
     * Returns whether any binding expressions are still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Evaluates all binding expressions.
     */
    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock keeps a bit set by a concurrent setTipText
        // pending for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String tipText = this.tipText;

        // Example: after setTipText("Hi") the flags are 0x2, and 0x2 & 0x6 is nonzero, so "Hi" is
        // written. With flags at 0 the view is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText5, tipText);
        }
    }
    /**
     * No observable fields are bound, so no field change is handled.
     */
    @Override
    protected boolean onFieldChange(int id, Object object, int index) {
        return false;
    }

    /**
     * Only stores the value in the inherited field. It sets no dirty bit, requests no rebind, and
     * executeBindings never reads it.
     */
    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.title = Title;
    }

    /**
     * Sets the variable with the given {@code BR} id.
     *
     * @return {@code false} if the id is not used by this binding.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.tipText == variableId) {
            setTipText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTipText(@androidx.annotation.Nullable java.lang.String TipText) {
        this.tipText = TipText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tipText);
        super.requestRebind();
    }

}
