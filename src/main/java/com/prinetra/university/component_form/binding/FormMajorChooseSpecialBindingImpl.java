/*
 * Binds a FrameLayout root that holds an ImageView and one included inner layout, and has no
 * variables of its own. Construction maps three view slots, keeps the root and the include, then
 * invalidates everything so a first bind is scheduled. Invalidation, pending checks, bind passes
 * and the lifecycle owner are all forwarded to the included choose binding, so the inner layout
 * refreshes in step with this one. A whole-object change reported by the include sets a local
 * dirty bit, and the next pass just runs the include's pending bindings.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormMajorChooseSpecialBindingImpl extends FormItemMajorChooseSpecialBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRoot;
    // pending change bits; all set until the first bind
    private long mDirtyFlags = -1L;

    public FormMajorChooseSpecialBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the FrameLayout root, slot 1 the
        // included inner binding named in sIncludes, and slot 2 the view with id iv_choose from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FormMajorChooseSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; local field 0 is the included choose binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.prinetra.university.component_form.binding.FormItemMajorChooseSpecialInnerBinding) bindings[1]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root now that the view is held in mRoot.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; bit 0x1 is left for change notices from the
                // include.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its own views rebind on the next pass.
        choose.invalidateAll();
        requestRebind(); // Invalidate root
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending inside the include also counts as pending for this binding.
        if (choose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable id is handled; the method reports true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChoose((com.prinetra.university.component_form.binding.FormItemMajorChooseSpecialInnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChoose(com.prinetra.university.component_form.binding.FormItemMajorChooseSpecialInnerBinding Choose, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a single-property change
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include binds, so a change that arrives
            // mid-pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.choose);
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows this binding's
        // lifecycle.
        choose.setLifecycleOwner(lifecycleOwner);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"form_item_major_choose_special_inner"},
            new int[] {1},
            new int[] {com.prinetra.university.component_form.R.layout.form_item_major_choose_special_inner});
        sViewsWithIds = new SparseIntArray();
        // iv_choose is found by id and put in slot 2.
        sViewsWithIds.put(R.id.iv_choose, 2);
    }
}
