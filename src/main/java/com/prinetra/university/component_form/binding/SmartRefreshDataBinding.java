/*
 * Holds the views of a scrolling list screen and passes its binding work on to one included
 * layout, an OpenRightLayoutBinding stored at index 3. The refresh layout and RecyclerView are
 * found by id, and no variables are bound. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each also act on the include, so a full refresh, pending work and lifecycle
 * changes reach it through this object. The include is local observed field 0, and a change to all
 * of its properties marks this binding dirty.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.OpenRightLayoutBinding;
import com.prinetra.university.component_form.BR;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class SmartRefreshDataBinding extends UnivChooseList2FragmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include named commen_layout_open_right_new sits inside the view at index 1 and is
        // stored at index 3 of the bindings array.
        sIncludes.setIncludes(1, new String[] {"commen_layout_open_right_new"}, new int[] {3},
                new int[] {R.layout.commen_layout_open_right_new});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and the list carry ids but no binding tags, and go to indices 4 and
        // 5.
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_refreshLayout, 4);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.rv_data, 5);
    }

    /**
     * Starts at -1, so the binding reports pending work until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    private final FrameLayout frameContainer;

    public SmartRefreshDataBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                   @androidx.annotation.NonNull View root) {
        // Six slots: scroll view 0, root layout 1, frame 2, include 3, refresh layout 4 and list
        // 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SmartRefreshDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the include.
        super(bindingComponent, root, 1,
                (NestedScrollView) bindings[0]
                , (HTSmartRefreshLayout) bindings[4]
                , (OpenRightLayoutBinding) bindings[3]
                , (RecyclerView) bindings[5]
        );
        this.scrollView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.frameContainer = (FrameLayout) bindings[2];
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeFormItem(OpenRightLayoutBinding FormItem, int fieldId) {
        // Only a change to all of the include's properties (BR._all) sets bit 0x1 and returns
        // true; other field ids return false and do not mark this binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the include still counts, so a caller waiting for a clean state
        // also waits for the include.
        if (contentModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full refresh, and the include is invalidated too, so both rebind on
            // the next pass.
            mDirtyFlags = 2;
        }
        contentModel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed field, matching the count passed to the
            // superclass.
            case 0 :
                return onChangeFormItem((OpenRightLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing is bound at this level; the include's pending bindings run now as part of this
        // pass.
        ViewDataBinding.executeBindingsOn(contentModel);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for every id and discards the value; no variable is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner after the superclass stores it, so both observe
        // lifecycle-aware data under one lifecycle.
        contentModel.setLifecycleOwner(lifecycleOwner);
    }
}
