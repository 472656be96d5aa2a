/*
 * Binds univ_item_recruit_header, which includes five header layouts and a spacer view, and keeps
 * the five included bindings in step with itself. mapBindings fills a 7-slot array: slot 0 is the
 * root, slots 1 to 5 get the bindings it creates for the includes, and slot 6 gets the spacer
 * found by id. Each call to invalidateAll, hasPendingBindings and executeBindings is passed on to
 * all five included bindings, so a rebind of this header reaches every included layout. It binds
 * no variables of its own.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

/**
 * The binding of R.layout.univ_item_recruit_header, in the form of the generated ones beside it: it finds the views by their ids
 * and the included layouts by their root tags, and holds no variables.
 */
public class ItemRecruitHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the 7 slots of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 is the root, the parent of all five includes. The names, the slots 1 to 5 and
        // the layout ids line up by position, so univ_item_recruit_header_js, the fourth, ends up
        // in slot 4.
        sIncludes.setIncludes(0, new String[] {"univ_item_recruit_header_common", "univ_item_recruit_header_special", "univ_item_recruit_header_group", "univ_item_recruit_header_js", "univ_item_recruit_header_spring"}, new int[] {1, 2, 3, 4, 5}, new int[] {R.layout.univ_item_recruit_header_common, R.layout.univ_item_recruit_header_special, R.layout.univ_item_recruit_header_group, R.layout.univ_item_recruit_header_js, R.layout.univ_item_recruit_header_spring});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacer, 6);
    }

    @NonNull
    public final ItemRecruitHeaderCommonBinding layoutDefault;
    @NonNull
    public final RecruitHeaderSpecialBinding layoutCollege;
    @NonNull
    public final RecruitHeaderGroupBinding layoutMajorGroup;
    @NonNull
    public final RecruitHeaderJsBinding layoutCollegeRule;
    @NonNull
    public final ItemRecruitHeaderSpringBinding layoutSuper;
    @NonNull
    public final android.view.View spacer;

    private long mDirtyFlags = -1L;

    public ItemRecruitHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemRecruitHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slots 1 to 5 hold the binding objects built for the includes, not views, hence the casts
        // to binding types.
        this.layoutDefault = (ItemRecruitHeaderCommonBinding) bindings[1];
        this.layoutCollege = (RecruitHeaderSpecialBinding) bindings[2];
        this.layoutMajorGroup = (RecruitHeaderGroupBinding) bindings[3];
        this.layoutCollegeRule = (RecruitHeaderJsBinding) bindings[4];
        this.layoutSuper = (ItemRecruitHeaderSpringBinding) bindings[5];
        this.spacer = (android.view.View) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Linking each included binding makes it share this binding's lifecycle owner and
        // rebinding.
        setContainedBinding(this.layoutDefault);
        setContainedBinding(this.layoutCollege);
        setContainedBinding(this.layoutMajorGroup);
        setContainedBinding(this.layoutCollegeRule);
        setContainedBinding(this.layoutSuper);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the includes too, so a full rebind of the header refreshes every included
        // layout.
        layoutDefault.invalidateAll();
        layoutCollege.invalidateAll();
        layoutMajorGroup.invalidateAll();
        layoutCollegeRule.invalidateAll();
        layoutSuper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any include is. The includes are checked in field order, and
        // the first true ends the checks.
        if (layoutDefault.hasPendingBindings()) {
            return true;
        }
        if (layoutCollege.hasPendingBindings()) {
            return true;
        }
        if (layoutMajorGroup.hasPendingBindings()) {
            return true;
        }
        if (layoutCollegeRule.hasPendingBindings()) {
            return true;
        }
        if (layoutSuper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears its own flags first, then has each included binding run its bindings in field
        // order.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutDefault);
        executeBindingsOn(layoutCollege);
        executeBindingsOn(layoutMajorGroup);
        executeBindingsOn(layoutCollegeRule);
        executeBindingsOn(layoutSuper);
    }
}
