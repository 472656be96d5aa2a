/*
 * Binds a layout whose root is a scroll view holding a linear layout, a frame, an included
 * right-panel title layout, a refresh layout and a recycler view. The constructor maps the six
 * tagged or id-bearing views into an array and passes the typed ones to the superclass. The class
 * binds no variables of its own, so its bind cycle only forwards dirty state, the lifecycle owner
 * and pending work to the included title binding.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.OpenRightLayoutBinding;
import com.prinetra.university.component_match.BR;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class MatchDetailScrollBindingImpl extends MatchFragmentZnppNormalKqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in the view array. The include sits inside the view at index 1 and its binding
        // lands at index 3, so these indexes must match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                1,
                new String[]{"commen_layout_open_right_new"},
                new int[]{3},
                new int[]{R.layout.commen_layout_open_right_new});
        // Views that carry an id but no binding tag are found by id and stored at indexes 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.recyclerView_znpp, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout llContent;
    @NonNull
    private final FrameLayout flFrame;

    public MatchDetailScrollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private MatchDetailScrollBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 1
                , (NestedScrollView) bindings[0]
                , (OpenRightLayoutBinding) bindings[3]
                , (RecyclerView) bindings[5]
                , (HTSmartRefreshLayout) bindings[4]
        );
        // Clears the data-binding tags that inflation left on these views. The root's tag is then
        // replaced by this binding through setRootTag.
        this.scrollView.setTag(null);
        this.llContent = (LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.flFrame = (FrameLayout) bindings[2];
        this.flFrame.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding still has dirty bits, or if the included title layout has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate-all bit. Bit 0x1 is set only when the included layout
            // reports a change of every property.
            mDirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OpenRightLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Local field id 0 is the only tracked field. A change with id BR._all sets bit 0x1 and
     * returns true so a rebind is requested; any other property id is ignored.
     */
    private boolean onChangeViewModel(OpenRightLayoutBinding viewModel, int fieldId) {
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
        synchronized (this) {
            // There are no expressions of its own, so the pass clears the flags and runs the
            // included layout's bindings synchronously.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored here, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
