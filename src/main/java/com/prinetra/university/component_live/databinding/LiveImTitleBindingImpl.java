/*
 * Writes a single string into a text view inside a frame layout. setText stores the value, sets
 * dirty bit 0x1 and requests a rebind. executeBindings copies the flags out under the lock and,
 * when the text bit or the all-views bit is set, pushes the stored string to the view. Because the
 * constructor calls invalidateAll, the view is written once even before any text is set.
 */
package com.prinetra.university.component_live.databinding;

import android.view.View;

import com.prinetra.university.component_live.LiveRequestCodes;

public class LiveImTitleBindingImpl extends ImBubbleTipBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootView;
    @androidx.annotation.NonNull
    private final android.widget.TextView textView;
    // flag 0 (0x1L): text
    // flag 1 (0x2L): null
    private long mDirtyFlags = -1L;

    public LiveImTitleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two views are collected: the frame at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LiveImTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so only setText or invalidateAll trigger a redraw.
        super(bindingComponent, root, 0
                );
        this.rootView = ((android.widget.FrameLayout) bindings[0]);
        this.rootView.setTag(null);
        this.textView = ((android.widget.TextView) bindings[1]);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so callers can tell this layout ignores it.
        if (LiveRequestCodes.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@androidx.annotation.Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            // 0x1 lies inside the 0x3 mask checked by executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LiveRequestCodes.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // 0x3 is the text bit or the all-views bit; a null text is passed on to the adapter as is.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks all views, so the next pass writes the current text even if it never
                // changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there are no field changes to react to.
        return false;
    }
}
