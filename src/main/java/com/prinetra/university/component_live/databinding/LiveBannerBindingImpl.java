/*
 * Binding for the course home layout: it finds the banner, tab layout and view pager by id and
 * hands them to LiveCourseHomeBinding, keeping the root CoordinatorLayout for itself. Its only
 * variable is a ClickCallback, accepted under LiveRequestCodes.CODE_14 and stored without any
 * rebind. executeBindings writes nothing to the views and only clears mDirtyFlags. The flags
 * therefore serve just to report pending work until the first pass.
 */
package com.prinetra.university.component_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.LiveRequestCodes;
import com.prinetra.university.component_live.R;

public class LiveBannerBindingImpl extends LiveCourseHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Starts at -1; the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    private LiveBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at its slot number in sViewsWithIds.
        super(bindingComponent, root, 0
                , (BGABanner) bindings[1]
                , (SlidingTabLayout) bindings[2]
                , (ViewPager) bindings[3]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }


    public LiveBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (LiveRequestCodes.CODE_14 == variableId) {
            this.setCommonClick((ClickCallback) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setCommonClick(@Nullable ClickCallback commonClick) {
        // Only stores the callback: no dirty bit is set and no rebind is requested, so this call
        // does not touch the views.
        this.commonClick = commonClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views here; clearing the flags is what turns
            // hasPendingBindings false after the first pass.
            this.mDirtyFlags = 0L;
        }


    }

}
