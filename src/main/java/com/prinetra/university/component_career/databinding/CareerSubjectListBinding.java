/*
 * Binds the subject-by-major screen: a LinearLayout root that includes a title bar and a
 * career_item_major_3 item, a FrameLayout, an HTSmartRefreshLayout and a RecyclerView. It tracks
 * two child bindings, the private titleBar and the parent's includedTitle, and one variable,
 * titleCommonBean. setTitleCommonBean marks bit 0x2 and requests a rebind; executeBindings then
 * hands the bean to titleBar and runs both children's pending work, titleBar first.
 * hasPendingBindings, invalidateAll and setLifecycleOwner each fan out to both children.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class CareerSubjectListBinding extends ActivitySubjectDetailByMajorBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    @androidx.annotation.Nullable
    private final com.prinetra.university.common_work.binding.TitleBarBinding titleBar;
    @androidx.annotation.NonNull
    private final LinearLayout boundView0;
    @androidx.annotation.NonNull
    private final FrameLayout boundView1;

    private long dirtyFlags = -1L;
    static {
        // Both includes sit under slot 0, the root: title_bar_bind fills slot 2 and
        // career_item_major_3 fills slot 3. refreshLayout and rv_data take slots 4 and 5, giving
        // six slots in total.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"title_bar_bind", "career_item_major_3"}, new int[]{2, 3}, new int[]{R.layout.title_bar_bind, com.prinetra.university.component_career.R.layout.career_item_major_3});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.prinetra.university.component_career.R.id.refreshLayout, 4);
        viewsWithIds.put(com.prinetra.university.component_career.R.id.rv_data, 5);
    }

    public CareerSubjectListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private CareerSubjectListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 1, field 0 observes the career_item_major_3 binding, and its
        // changes arrive in onFieldChange.
        super(bindingComponent, root, 1
                , (com.prinetra.university.component_career.databinding.MajorItemBinding) bindings[3]
                , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                );
        // titleBar is kept in this class rather than the parent; setContainedBinding makes its
        // rebind requests go through this binding.
        this.titleBar = (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[2];
        setContainedBinding(this.titleBar);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.FrameLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Unapplied work in either child counts as pending for the whole screen.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titleCommonBean is handled; other ids return false, and a value of another type
        // fails the cast.
        if (com.prinetra.university.component_career.BR.titleCommonBean == variableId) {
            setTitleCommonBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x4 and invalidates both children so the next pass
                // redoes everything.
                dirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemMajor((com.prinetra.university.component_career.databinding.MajorItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMajor(com.prinetra.university.component_career.databinding.MajorItemBinding ItemMajor, int fieldId) {
        // Only a BR._all notice from the item binding sets 0x1; other field ids are ignored and
        // return false.
        if (fieldId == com.prinetra.university.component_career.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitleCommonBean(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleCommonBean) {
        this.titleCommonBean = titleCommonBean;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_career.BR.titleCommonBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the field under the lock, so changes made during this
            // pass schedule another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleCommonBean = this.titleCommonBean;
        // Mask 0x6 passes the bean after setTitleCommonBean (0x2) or invalidateAll (0x4), even
        // when the bean is null. An item change alone gives 0x1 & 0x6 = 0, which leaves titleBar's
        // bean as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                this.titleBar.setTitleCommonBean(titleCommonBean);
        }
        // Both children run on every pass, titleBar first, so the bean just set takes effect in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.titleBar);
        ViewDataBinding.executeBindingsOn(this.includedTitle);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both children so LiveData in either follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.includedTitle.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): itemMajor
        flag 1 (0x2L): titleCommonBean
        flag 2 (0x4L): null
    flag mapping end*/
}
