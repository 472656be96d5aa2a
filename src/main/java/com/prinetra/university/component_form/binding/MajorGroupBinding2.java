/*
 * Collects the views of a group row (an icon, a name, a count block, two choice blocks with
 * descriptions, and an image block with its text) and passes them to MajorGroupBinding. No
 * variables are bound: setVariable stores nothing and executeBindings only resets the dirty flag.
 * Construction maps the views, clears the root's binding tag, attaches this binding to the root
 * and schedules a single pass.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public class MajorGroupBinding2 extends MajorGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // All thirteen child views are located by resource id. Only the root at index 0 is a
        // tagged view, so it is the only tag the constructor clears.
        sViewsWithIds.put(R.id.image_icon_gl_type, 1);
        sViewsWithIds.put(R.id.tv_group_name, 2);
        sViewsWithIds.put(R.id.layout_major_num, 3);
        sViewsWithIds.put(R.id.tv_major_num, 4);
        sViewsWithIds.put(R.id.layout_choose_1, 5);
        sViewsWithIds.put(R.id.tv_first_select, 6);
        sViewsWithIds.put(R.id.tv_first_select_desc, 7);
        sViewsWithIds.put(R.id.layout_choose_2, 8);
        sViewsWithIds.put(R.id.tv_next_select, 9);
        sViewsWithIds.put(R.id.tv_next_select_desc, 10);
        sViewsWithIds.put(R.id.layout_cwb, 11);
        sViewsWithIds.put(R.id.image_probability, 12);
        sViewsWithIds.put(R.id.tv_gl, 13);
    }
    @NonNull
    private final FrameLayout rootLayout7;

    private long mDirtyFlags = -1L;
    public MajorGroupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root plus the thirteen id-mapped views at indices 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MajorGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class's constructor order, which differs from index order. For
        // example, image_probability at index 12 comes second and layout_cwb at index 11 comes
        // fifth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );


        this.rootLayout7 = (FrameLayout) bindings[0];
        this.rootLayout7.setTag(null);

        setRootTag(root);
        // The first pass is scheduled even though it writes no view content, so hasPendingBindings
        // stays true until that pass runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is ever used, because there are no variables to track separately.
                mDirtyFlags = 1;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
