/*
 * Concrete binding for info_activity_new_info_tab that holds no variables, so binding only tracks
 * a dirty flag. The constructor maps view ids to array slots, casts each slot into the parent's
 * fields, tags the root and marks everything dirty. executeBindings afterwards just clears the
 * flag.
 */
package com.prinetra.university.component_info.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.component_info.R;

public class InfoTabBindingImpl extends InfoTabBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the ids take slots 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.coordinatorLayout, 3);
        sViewsWithIds.put(R.id.appbarLayout, 4);
        sViewsWithIds.put(R.id.adViewPager, 5);
        sViewsWithIds.put(R.id.tv_pos, 6);
        sViewsWithIds.put(R.id.tv_moreDesc, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.vp, 9);
    }

    public InfoTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in total: the root plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private InfoTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names differ from the ids: banner comes from adViewPager in slot 5, posText from
        // tv_pos, moreDescText from tv_moreDesc and viewPager from vp.
        super(bindingComponent, root, 0
                , (BGABanner) bindings[5]
                , (AppBarLayout) bindings[4]
                , (CoordinatorLayout) bindings[3]
                , (SlidingTabLayout) bindings[8]
                , (View) bindings[1]
                , (Toolbar) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (ViewPager) bindings[9]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so a later bindView on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing, since this binding has no
        // variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so executing only clears the flag, under the same
            // lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}
