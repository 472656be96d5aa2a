/*
 * Binds the career home layout by finding fourteen views by id under a FrameLayout root and
 * handing them to the base binding class. The class stores no variables and observes no fields, so
 * its dirty flag only records whether the first rebind is still pending. The static id table feeds
 * mapBindings in the public constructor, and the private constructor casts each array slot to its
 * view type. invalidateAll then schedules one rebind, and executeBindings simply clears the flag.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.viewpager.ControlScrollViewPager;

public class HomeFragmentBindingImpl extends CareerHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the numbers run from 1 to 14 and the array size passed below is 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.cl_news, 2);
        sViewsWithIds.put(R.id.tv_task_nums, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.ll_tab, 5);
        sViewsWithIds.put(R.id.tv_career, 6);
        sViewsWithIds.put(R.id.tv_file, 7);
        sViewsWithIds.put(R.id.vp_main, 8);
        sViewsWithIds.put(R.id.layout_surprise, 9);
        sViewsWithIds.put(R.id.layout_slider, 10);
        sViewsWithIds.put(R.id.surprise_view_pullLine, 11);
        sViewsWithIds.put(R.id.surprise_iv_surprise, 12);
        sViewsWithIds.put(R.id.surprise_tv_tip, 13);
        sViewsWithIds.put(R.id.iv_thumb, 14);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 15 slots filled from
        // sViewsWithIds, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers from the static table, not the argument order: the
        // third argument, for example, is slot 4 (iv_search). This list must match the base
        // constructor's parameter order exactly. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[9]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[12]
                , (TextView) bindings[13]
                , (View) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (ControlScrollViewPager) bindings[8]
                );

        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can then record this binding on the root
        // view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // concurrent reset is seen consistently.
            synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
        switch(variableId) {
        default: return true; }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this class uses. Any nonzero value makes
                // hasPendingBindings return true.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every change notification is reported as not
        // handled.
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views. Clearing the flag is the whole rebind and
            // makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
}
