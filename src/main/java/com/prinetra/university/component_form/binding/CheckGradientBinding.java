/*
 * Binds one string onto a text view in a layout that also holds a recycler view, and uses a bit
 * mask to decide when a rebind is due. setGradientText, or setVariable with the matching id,
 * stores the text, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 and also
 * requests one. executeBindings then takes and clears the mask, and writes the stored text when
 * either bit is set. The recycler view is only located and handed to the superclass; nothing here
 * binds it.
 */
package com.prinetra.university.component_form.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public class CheckGradientBinding extends FormLayoutCheckDetailGradientBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is found by its id and lands in slot 2 of the array mapBindings fills;
        // slots 0 and 1 are found through their layout tags.
        sViewsWithIds.put(R.id.rv_check_gradient, 2);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView mTextView;

    public CheckGradientBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: 0 is the root layout, 1 the text view and 2 the recycler view, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckGradientBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mRootLayout.setTag(null);
        this.mTextView = (android.widget.TextView) bindings[1];
        this.mTextView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass writes the text even if setGradientText is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prinetra.university.component_form.FormCodes.GRADIENT_TEXT == variableId) {
            // A non-String value throws ClassCastException here; null is passed on as it is.
            setGradientText((java.lang.String) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGradientText(@androidx.annotation.Nullable java.lang.String GradientText) {
        this.mGradientText = GradientText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_form.FormCodes.GRADIENT_TEXT);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setter that runs during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gradientText = mGradientText;

        // 0x3 covers both causes. A mask of 0x2 right after construction still writes the current
        // text, which is null if none was set yet.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, gradientText);
        }
    }
}
