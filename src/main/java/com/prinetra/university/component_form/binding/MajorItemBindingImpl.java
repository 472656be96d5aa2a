/*
 * Row binding for one major: six id-tagged text views under a root constraint layout. setVariable
 * routes VIEW_MODEL to a ClickCallback and MAJOR to a Major. Each setter only stores the value: it
 * sets no dirty bit, sends no notification and requests no rebind. invalidateAll() writes bit 0x4
 * and schedules a pass, and executeBindings zeroes the flags.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.component_form.R;

/**
 * Major row binding. mViewModel and mMajor are stored, but executeBindings() never reads them.
 */
public class MajorItemBindingImpl extends FormItemMajorWithProBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 index the mapBindings array. The constructor passes them to the base in the
        // order 3, 1, 6, 5, 4, 2, so tv_subject comes first and tv_zydm last.
        sViewsWithIds.put(R.id.tv_toChoose, 1);
        sViewsWithIds.put(R.id.tv_zydm, 2);
        sViewsWithIds.put(R.id.tv_subject, 3);
        sViewsWithIds.put(R.id.tv_zss, 4);
        sViewsWithIds.put(R.id.tv_xz, 5);
        sViewsWithIds.put(R.id.tv_xf, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintLayout;

    public MajorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root constraint layout at 0 plus the six text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MajorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks all bindings as dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4. hasPendingBindings only checks for nonzero,
                // so the bit value itself is not read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // whether bindings are pending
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A value that is not the expected type throws
        // ClassCastException.
        if (FormCodes.VIEW_MODEL == variableId) {
            setViewModel((ClickCallback) variable);
        }
        else if (FormCodes.MAJOR == variableId) {
            setMajor((Major) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClickCallback ViewModel) {
        // Since nothing is marked dirty or rebound, a new view model takes effect only through
        // code that reads mViewModel directly.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setMajor(@Nullable Major Major) {
        this.mMajor = Major;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once zeroed, hasPendingBindings returns false until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }
}
