/*
 * Binds a university list item whose layout includes a major-group layout as a child binding,
 * headerBinding. Pending state, full invalidation, execution and the lifecycle owner are all
 * forwarded to that child, so the item counts as dirty while either it or the child is. Its own
 * dirty word drives no view updates: executeBindings clears it and then runs the child's bindings.
 */
package com.prinetra.university.component_form.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.component_form.R;

public class UnivItemBinding4 extends ItemUnivShowGroupBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 9 matches the slot count passed to mapBindings. setIncludes says the view in
        // slot 1 contains form_item_majorgroup, whose binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
                , new String[]{"form_item_majorgroup"}
                , new int[]{2}
                , new int[]{R.layout.form_item_majorgroup});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3–8 are found by ID. Slot 0 is the root, slot 1 the container holding the include,
        // and slot 2 the included binding.
        sViewsWithIds.put(R.id.univ_item_ic, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_college_code, 5);
        sViewsWithIds.put(R.id.univItemProvinceTv, 6);
        sViewsWithIds.put(R.id.rv_property, 7);
        sViewsWithIds.put(R.id.tv_score_min, 8);
    }

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    public UnivItemBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean item still reports pending work when the included header has any.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 and invalidates the header too, so a full refresh reaches both.
            mDirtyFlags = 2;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed slot, matching the 1 passed to the super
                // constructor, and it arrives with the header binding as object.
                return onChangeItemBean((MajorGroupBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private boolean onChangeItemBean(MajorGroupBinding ItemBean, int fieldId) {
        // Only FormCodes.ALL sets bit 0x1 and returns true, which tells the base class to schedule
        // a rebind. Other field IDs return false and change nothing.
        if (fieldId == FormCodes.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass instead of leaving them to a
        // separate scheduled pass.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner, so it follows the same lifecycle as this item.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    private UnivItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.prinetra.university.component_form.binding.MajorGroupBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tag on the container holding the include once mapping has found it.
        this.linearLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
