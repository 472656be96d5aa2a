/*
 * Binds a layout whose root is a LinearLayout holding a description TextView, tv_desc, and an
 * ImageView, iv_selector, both passed to the ItemSelectorBinding superclass. The public
 * constructor gathers the views into an array by id, and the private one assigns them and
 * schedules a rebind. Binding has no variables to apply, so each rebind just clears the dirty
 * flag.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class SelectorItemBinding extends ItemSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 reads as pending for every bit until the constructor's invalidateAll sets 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_desc, 1);
        sViewsWithIds.put(R.id.iv_selector, 2);
    }

    public SelectorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, tv_desc and iv_selector.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SelectorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the ImageView first, so slot 2 comes before slot 1 here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root tag used for mapping is cleared, then setRootTag ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass of executeBindings.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit is enough, as the layout has no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags change; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
