/*
 * Binds a FrameLayout root whose inner FrameLayout hosts an included major group layout, next to a
 * main FrameLayout and a mask View, and has no variables of its own. The constructor maps five
 * view slots, keeps the root and content layout, and invalidates everything so a first bind is
 * scheduled. Invalidation, pending checks, bind passes and the lifecycle owner are all forwarded
 * to the included group binding. A whole-object change from the include sets bit 0x1, and the next
 * pass only runs the include's pending bindings.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormMajorGroupBindingImpl extends FormItemMajorgroupChoose2Binding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRoot;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mContentLayout;
    // pending change bits; all set until the first bind
    private long mDirtyFlags = -1L;

    public FormMajorGroupBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: 0 is the root, 1 the content FrameLayout, 2 the included group binding, 3
        // layout_main and 4 view_mask.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormMajorGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; local field 0 is the included group binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.prinetra.university.component_form.binding.MajorGroupBinding) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContentLayout = (android.widget.FrameLayout) bindings[1];
        // Both held layouts have their binding tags cleared once mapBindings has located them.
        this.mContentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, separate from bit 0x1, which is set by change
                // notices from the include.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes its views rebind together with this one.
        group.invalidateAll();
        requestRebind(); // Invalidate root
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding reports pending while the include still has unbound changes, even when its
        // own flags are zero.
        if (group.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroup((com.prinetra.university.component_form.binding.MajorGroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroup(com.prinetra.university.component_form.binding.MajorGroupBinding Group, int fieldId) {
        // Only BR._all from the include dirties this binding; a single-property change returns
        // false.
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
            // Clearing before the include binds means a change that arrives during the pass sets a
            // new bit.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.group);
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares the lifecycle owner so its observers start and stop with this
        // binding.
        group.setLifecycleOwner(lifecycleOwner);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1, the content layout, hosts form_item_majorgroup, whose binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"form_item_majorgroup"},
            new int[] {2},
            new int[] {com.prinetra.university.component_form.R.layout.form_item_majorgroup});
        sViewsWithIds = new SparseIntArray();
        // layout_main and view_mask are located by id into slots 3 and 4.
        sViewsWithIds.put(R.id.layout_main, 3);
        sViewsWithIds.put(R.id.view_mask, 4);
    }
}
