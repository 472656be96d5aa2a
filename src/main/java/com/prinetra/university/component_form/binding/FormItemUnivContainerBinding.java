/*
 * Concrete binding for a layout whose FrameLayout root holds only an included form_item_univ_show
 * layout. The included binding fills slot 1 and is handed to the superclass. This class tracks
 * pending work in mDirtyFlags under synchronized(this) and passes invalidateAll, executeBindings
 * and setLifecycleOwner on to the inherited includedBar binding. Changes in observed local field 0
 * with the FORM_CODE_0 field id mark the binding dirty. A pass clears the flags and then runs
 * includedBar.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.component_form.R;

public class FormItemUnivContainerBinding extends FormLayoutDetailBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root in 0 and the included binding in 1. The include is declared on view
        // index 0, the root itself.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"form_item_univ_show"},
            new int[] {1},
            new int[] {R.layout.form_item_univ_show});
        // No plain views have ids to map, so only the include table is used.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FormItemUnivContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-element array: the root FrameLayout and the included layout's
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FormItemUnivContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is for the included binding, observed as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (FormItemUnivShowBinding) bindings[1]
            );


        rootLayout = (android.widget.FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, and 0x1 is reserved for field changes. With both
                // set the mask is 0x3, and executeBindings returns it to 0.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so both bindings rebind on the next pass.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in includedBar alone is enough to report true.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is watched. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FormItemUnivShowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The ViewModel parameter is the included binding that raised the change. Only the FORM_CODE_0
     * field id is acted on here.
     */
    private boolean onChangeViewModel(FormItemUnivShowBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case FormCodes.FORM_CODE_0: {
                synchronized(this) {
                        // Sets bit 0x1 under the lock, and returns true so that the base class
                        // schedules a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is reset before the child runs, so a change that arrives meanwhile sets a fresh
        // bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes includedBar's pending bindings inside this pass.
        executeBindingsOn(includedBar);
    }



    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is given to includedBar so the included layout follows this binding's
        // lifecycle.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

}
