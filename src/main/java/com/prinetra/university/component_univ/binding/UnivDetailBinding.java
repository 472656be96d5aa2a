/*
 * Concrete binding for the university detail screen, built on ActivityDetail2Binding. It maps a
 * 19-slot view tree and includes two child bindings: a title bar from the common_work module and a
 * univ_item_school_pk block. It holds one variable, a TitleCommonBean, and passes it to the title
 * bar binding. Bits in dirtyFlags record what changed (0x1 the observed school pk binding, 0x2 the
 * bean, 0x4 full invalidation). executeBindings reads and clears these bits, pushes the bean when
 * needed and then runs both child bindings in the same pass.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.BR;

public class UnivDetailBinding extends ActivityDetail2Binding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0, the root layout, includes title_bar_bind in slot 2, and slot 1, the content
        // layout, includes univ_item_school_pk in slot 3; slots 4 to 18 are plain views found by
        // id.
        includes = new ViewDataBinding.IncludedLayouts(19);
        includes.setIncludes(0, new String[]{"title_bar_bind"},new int[]{2}, new int[]{R.layout.title_bar_bind});
        includes.setIncludes(1, new String[]{"univ_item_school_pk"},new int[]{3}, new int[]{com.prinetra.university.component_univ.R.layout.univ_item_school_pk});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.prinetra.university.component_univ.R.id.app_bar, 4);
        viewsWithIds.put(com.prinetra.university.component_univ.R.id.iv_univ, 5);
        viewsWithIds.put(com.prinetra.university.component_univ.R.id.iv_allPic, 6);
        viewsWithIds.put(com.prinetra.university.component_univ.R.id.tab_layout, 7);
        viewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_scroll, 8);
        viewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_base, 9);
        viewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_intro, 10);
        viewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_rules, 11);
        viewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_curriculumJudgement, 12);
        viewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_specialMajor, 13);
        viewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_msgSet, 14);
        viewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_scholarship, 15);
        viewsWithIds.put(com.prinetra.university.component_univ.R.id.iv_thumb, 16);
        viewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_score, 17);
        viewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_plan, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout contentLayout;
    @androidx.annotation.Nullable
    private final com.prinetra.university.common_work.binding.TitleBarBinding titleBar;
    /**
     * Starting with all bits set means the first pass treats everything as changed.
     */
    private long dirtyFlags = -1L;

    public UnivDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    private boolean onSchoolPkChanged(SchoolPkItemBinding variable, int variableId) {
        // Only a whole-object change (BR._all) of local field 0 sets bit 0x1; a change to a single
        // property is reported as not handled.
        if (variableId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in either child binding makes the whole screen report
        // pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any earlier bits are replaced by 0x4; both children
            // are invalidated too, so the pass that follows refreshes the full tree.
            dirtyFlags = 4;
        }
        titleBar.invalidateAll();
        titleBarLayout.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        switch (localFieldID) {
            case 0 :
                // Local field 0 is the only one registered, matching the count of 1 given to the
                // superclass.
                return onSchoolPkChanged((SchoolPkItemBinding) object, fieldID);
        }
        return false;
    }

    @Override
    public void setTitleCommonBean(@androidx.annotation.Nullable TitleCommonBean titleCommonBean) {
        // The field is stored before the flag is set, so a pass that sees 0x2 also reads the new
        // bean. Listeners on BR.titleCommonBean are then told, and a rebind is scheduled.
        this.titleCommonBean = titleCommonBean;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleCommonBean);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only titleCommonBean is accepted; any other id leaves the binding unchanged and returns
        // false. A value that is not a TitleCommonBean makes the cast throw ClassCastException.
        if (BR.titleCommonBean == variableId) {
            setTitleCommonBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleCommonBean titleCommonBean = this.titleCommonBean;
        // 0x6 covers a bean change (0x2) and a full invalidation (0x4). For example, flags of 0x4
        // give 0x4 & 0x6 = 4, so the bean is pushed. Flags of only 0x1 give 0, so it is skipped
        // while the children still run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setTitleCommonBean(titleCommonBean);
        }
        ViewDataBinding.executeBindingsOn(titleBar);
        ViewDataBinding.executeBindingsOn(titleBarLayout);
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both child bindings so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }
    private UnivDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The slots are cast in the superclass parameter order, so
        // slot numbers jump, for example 4, 6, 16, 5.
        super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[14]
        , (com.prinetra.university.component_univ.binding.SchoolPkItemBinding) bindings[3]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[15]
        , (com.prinetra.university.view.NoNestedScrollview) bindings[8]
        , (android.widget.FrameLayout) bindings[13]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0] ;
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1] ;
        this.contentLayout.setTag(null);
        // The title bar binding is kept in this class; registering both children as contained
        // makes them part of this binding's rebinds. setRootTag and invalidateAll then schedule
        // the first pass.
        this.titleBar = (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[2];
        setContainedBinding(this.titleBar);
        setContainedBinding(this.titleBarLayout);
        setRootTag(root);
        invalidateAll();
    }

}
