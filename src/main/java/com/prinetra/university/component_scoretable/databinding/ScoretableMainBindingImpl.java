/*
 * Binds the main score-table layout by resolving fourteen views and the included title bar into
 * fifteen slots. It keeps three dirty bits: 0x1 for a whole-object change in the title bar, 0x2
 * for a new title bean and 0x4 for full invalidation. setTitleBean records the bean and schedules
 * a pass; executeBindings then copies the bean into the title bar and runs the title bar's own
 * pending work. Invalidation, pending checks and the lifecycle owner are forwarded to the title
 * bar binding.
 */
package com.prinetra.university.component_scoretable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.view.DropDownSpinner;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_scoretable.BR;
import com.prinetra.university.plugwidget.viewpager.ControlScrollViewPager;

public class ScoretableMainBindingImpl extends ScoretableMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot 0 is the root LinearLayout, its include places title_bar_bind in slot 1, and the id
        // table fills slots 2 to 14. The included layout comes from the common_work R imported
        // here, while every id is qualified with this module's R.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[]{"title_bar_bind"}, new int[]{1},
                new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_scoretable.R.id.appbar, 2);
        sViewsWithIds.put(com.prinetra.university.component_scoretable.R.id.layout_msg_main, 3);
        sViewsWithIds.put(com.prinetra.university.component_scoretable.R.id.layout_fragment_grade, 4);
        sViewsWithIds.put(com.prinetra.university.component_scoretable.R.id.tv_num_title, 5);
        sViewsWithIds.put(com.prinetra.university.component_scoretable.R.id.tv_num, 6);
        sViewsWithIds.put(com.prinetra.university.component_scoretable.R.id.tv_range_desc, 7);
        sViewsWithIds.put(com.prinetra.university.component_scoretable.R.id.tv_range, 8);
        sViewsWithIds.put(com.prinetra.university.component_scoretable.R.id.view_blank_header, 9);
        sViewsWithIds.put(com.prinetra.university.component_scoretable.R.id.layout_condition, 10);
        sViewsWithIds.put(com.prinetra.university.component_scoretable.R.id.yearDropSp, 11);
        sViewsWithIds.put(com.prinetra.university.component_scoretable.R.id.pcDropSp, 12);
        sViewsWithIds.put(com.prinetra.university.component_scoretable.R.id.tabLayout, 13);
        sViewsWithIds.put(com.prinetra.university.component_scoretable.R.id.vp, 14);
    }

    public ScoretableMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 equals the highest slot, 14, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ScoretableMainBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // A local field count of 1 reserves field 0 for the title bar, the only case onFieldChange
        // handles. Views are passed in the superclass's parameter order; for example,
        // layoutCondition comes from slot 10.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[2]
                , (LinearLayout) bindings[10]
                , (FrameLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (DropDownSpinner) bindings[12]
                , (SlidingTabLayout) bindings[13]
                , (TitleBarBinding) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (View) bindings[9]
                , (ControlScrollViewPager) bindings[14]
                , (DropDownSpinner) bindings[11]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 replaces any earlier bits. executeBindings treats 0x4 like a new bean,
            // so the first pass after construction hands the current mTitleBean, null until set,
            // to the title bar.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the title bar counts as pending here, because executeBindings runs
        // it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same owner, so data it observes follows the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the titleBean id is accepted. Any other id returns false and leaves state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        // Assigns the field before marking 0x2, so the pass requested below reads the new bean.
        // notifyPropertyChanged tells observers of this binding that BR.titleBean changed.
        this.mTitleBean = TitleBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleBarChanged((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChanged(TitleBarBinding TitleBarBinding, int fieldId) {
        // Only BR._all sets 0x1. That bit alone does not push the bean again; it only leads to a
        // pass that runs the title bar's bindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so changes made during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask below is 0x6. Flags of 0x1 alone skip handing the bean over, while 0x3 or 0x4
        // pass it to the title bar.
        TitleCommonBean titleCommonBean = mTitleBean;
        // 0x2 = titleBean changed, 0x4 = full invalidation
        if ((dirtyFlags & 0x6L) != 0) {
            titleBar.setTitleCommonBean(titleCommonBean);
        }
        // Runs the title bar's pending work now, whether or not the bean was handed over, so its
        // own changes are applied in this same pass.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

}
