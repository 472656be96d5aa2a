/*
 * Row binding that reuses ItemExamHomeBinding's ImageView and TextView fields but declares no
 * variables. mapBindings finds the root plus two views by id, and the constructor hands the two
 * views to the parent. The dirty-flag methods only track whether a rebind is pending, since
 * executeBindings writes nothing to the views.
 */
package com.prinetra.university.component_source.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

public class SourceHotItemBinding extends ItemExamHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These are indexes into the bindingItems array. Index 0 is the root, so the icon is 1 and
        // the description is 2, matching the casts in the private constructor and the count of 3
        // passed to mapBindings.
        sViewsWithIds.put(R.id.iv_icon_hot, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public SourceHotItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SourceHotItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindingItems) {
        super(bindingComponent, root, 0
                , (ImageView) bindingItems[1]
                , (TextView) bindingItems[2]
        );
        this.rootLayout = (LinearLayout) bindingItems[0];
        // The root's own tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and its value ignored, because this binding has nothing to
        // bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
