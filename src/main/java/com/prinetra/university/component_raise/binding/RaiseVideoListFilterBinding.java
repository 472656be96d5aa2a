/*
 * Concrete binding for a layout with two text views, a refresh layout and a list, built on
 * RaiseFragmentTopTeacherCourseListBinding. It declares no variables: mapBindings locates the
 * views through the id table, and the constructor passes four of them to the base while keeping
 * the root and a container locally. The dirty flag only records whether a rebind has been
 * requested, because executeBindings writes nothing.
 */
package com.prinetra.university.component_raise.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_raise.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class RaiseVideoListFilterBinding extends RaiseFragmentTopTeacherCourseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from these ids; slot 0 is the root and slot 1 is a FrameLayout found
        // without an id entry.
        sViewsWithIds.put(R.id.tv_filter_result, 2);
        sViewsWithIds.put(R.id.tv_switch, 3);
        sViewsWithIds.put(R.id.ht_smart_refresh, 4);
        sViewsWithIds.put(R.id.rv_video_list, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout containerLayout;
    private long mDirtyFlags = -1;

    public RaiseVideoListFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootLayout) {
        // Six slots: the root, the container and the four ids above.
        this(bindingComponent, rootLayout, ViewDataBinding.mapBindings(bindingComponent, rootLayout, 6, sIncludes, sViewsWithIds));
    }

    private RaiseVideoListFilterBinding(DataBindingComponent bindingComponent, View rootLayout, Object[] bindings) {
        // The slots are passed in the base constructor's argument order: refresh layout 4, list 5,
        // tv_filter_result 2 and tv_switch 3.
        super(bindingComponent, rootLayout, 0, (HTSmartRefreshLayout) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.containerLayout = (FrameLayout) bindings[1];
        // The tags on the root and the container are cleared once mapping is done.
        this.containerLayout.setTag((Object) null);
        setRootTag(rootLayout);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
