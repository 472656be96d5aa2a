/*
 * Holds the views of a search row for major groups: a search icon, a content text and a
 * group-count text under a root linear layout. The constructor maps four slots, passes slots 1 to
 * 3 in order to the base binding, and requests one rebind. There are no bound variables, so
 * setVariable accepts every id without storing anything, and executeBindings only zeroes the
 * flags.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public class SearchMajorGroupBindingImpl extends FormUnivItemSearchChoose2SpringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is iv_search_ic, slot 2 is tv_content and slot 3 is tv_major_group_num. The base
        // constructor takes them in this same order.
        sViewsWithIds.put(R.id.iv_search_ic, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_major_group_num, 3);
    }
    // views
    @NonNull
    private final LinearLayout linearLayout;

    public SearchMajorGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root linear layout at 0 plus the three id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchMajorGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.linearLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks all bindings as dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists; executeBindings() clears it without updating any view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // whether bindings are pending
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
        // Returns true even for undeclared ids, and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After zeroing, hasPendingBindings reports false until invalidateAll() sets bit 0x1
            // again.
            mDirtyFlags = 0;
        }
    }
}
