/*
 * Concrete binding for the province chooser dialog. It maps the inflated view tree into a
 * three-slot array, hands slots 1 and 2 to the parent class as the list and background views, and
 * keeps slot 0 as the root LinearLayout. It binds no variables, so its binding cycle only tracks a
 * dirty flag. That flag starts with every bit set, is reset to 1 by invalidateAll and is cleared
 * by executeBindings.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public class DialogProvinceChooserBindingImpl extends DialogProvinceChooserBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds maps each view id to its slot in the array that mapBindings returns; slot
        // 0 is used for the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_province, 1);
        sViewsWithIds.put(R.id.view_bg, 2);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public DialogProvinceChooserBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogProvinceChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (View) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read for slot 0; setRootTag then stores this binding on
        // the root so that ViewDataBinding can find the binding again from the view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
