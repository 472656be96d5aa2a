/*
 * Binds a major-statistics screen whose root LinearLayout includes a title_bar_bind layout, and
 * passes one TitleCommonBean down to that included TitleBarBinding. setTitleCommon, or setVariable
 * with CODE_171, stores the bean, sets dirty bit 0x1L and requests a rebind. executeBindings gives
 * the bean to the title bar when bit 0x1L or 0x2L is set, then always runs the title bar's own
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the
 * title bar, so the outer and included bindings stay in step.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.RequestCodes;

public class MajorStatisticsBindingImpl3 extends SubjectByDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Thirteen slots: root 0, included title bar 1, and eleven id'd views 2 to 12; the include
        // is declared on the root, index 0, and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        /* include title_bar_bind */
        sIncludes.setIncludes(0
                , new String[] {"title_bar_bind"}
                , new int[] {1}
                , new int[] {R.layout.title_bar_bind});
        // These views have ids but no expressions, so they are found by id at fixed slots; the
        // superclass constructor receives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.tv_statistics_major_all, 2);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.rv_major_statistics, 3);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.rv_majorCombine_statistics, 4);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.layout_expand, 5);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.tv_expand, 6);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.tv_major_combine_college, 7);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.rv_major_statistics_bycollege, 8);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.tv_major_combine_province, 9);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.layout_keyNum, 10);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.tv_major_combine_type, 11);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.rv_major_statistics_bytype, 12);
    }
    @Nullable
    private final TitleBarBinding titleBar;

    public MajorStatisticsBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 13 slots, creating the TitleBarBinding for slot 1 from the
        // include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MajorStatisticsBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order: for example the expand FrameLayout comes from slot 5
        // and the all-majors text view from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.prinetra.university.common_work.view.KeyNumLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 1 holds a binding object, not a view, because it was registered as an include.
        this.titleBar = (TitleBarBinding) bindings[1];
        // Links the title bar to this binding, so its rebind requests pass through here.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also marks the title bar fully dirty, so all of its own values are reapplied, not only
        // the bean passed in executeBindings.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the title bar still counts as pending for the whole screen.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only CODE_171 is handled; any other id returns false, and the unchecked cast throws
        // ClassCastException on a value of the wrong type.
        if (RequestCodes.CODE_171 == variableId) {
            setTitleCommon((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void setTitleCommon(@Nullable TitleCommonBean TitleCommon) {
        // Only the field changes here; the bean reaches titleBar later, in executeBindings.
        this.titleCommon = TitleCommon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RequestCodes.CODE_171);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a setTitleCommon during this pass sets new bits
            // and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleCommon = this.titleCommon;
        // After setTitleCommon the flags are 0x1L, and 0x1L & 0x3L is nonzero, so the bean, even a
        // null one, is passed on; after invalidateAll, 0x2L has the same effect.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleBar.setTitleCommonBean(titleCommon);
        }
        // Runs on every pass whatever the flags, so changes raised inside the title bar are also
        // applied.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything lifecycle-aware it observes
        // follows the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): titleCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
