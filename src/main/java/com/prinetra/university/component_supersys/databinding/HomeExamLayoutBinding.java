/*
 * Concrete binding for the home grade layout. mapBindings finds the root ScrollView by tag and the
 * two FrameLayout containers by their ids, and the containers are handed to the base class. It
 * binds no data to any view, so the dirty flags only track whether a pass is pending, and
 * executeBindings just clears them.
 */
package com.prinetra.university.component_supersys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_supersys.SupersysCodes;
import com.prinetra.university.component_supersys.R;

public class HomeExamLayoutBinding extends HomeGradeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to binding slots, with layout_latest_exam to 1 and layout_gaokao_exam to 2; the
        // constructor must read the same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_latest_exam, 1);
        sViewsWithIds.put(R.id.layout_gaokao_exam, 2);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    private long mDirtyFlags = -1;
    public HomeExamLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root ScrollView, plus 1 and 2 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeExamLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the gaokao container first, so slot 2 comes before slot 1
        // here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set, since no setter in this class sets a bit of its
                // own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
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
        if (SupersysCodes.gradeFlag == variableId) {
            setGradeFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * It neither notifies observers nor requests a rebind, so calling it leaves hasPendingBindings
     * unchanged.
     */
    @Override
    public void setGradeFlag(@Nullable Boolean GradeFlag) {
        // only stored; no view in this layout reads it
        this.gradeFlag = GradeFlag;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // There is nothing to apply; clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
