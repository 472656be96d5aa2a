/*
 * Binds a LinearLayout-rooted layout containing a RecyclerView and two FrameLayouts to the
 * MsgSetFragmentBinding type it extends. mapBindings places rv_msg, layout_more and
 * layout_showMore at slots 1 to 3 of a four-slot array. The private constructor passes them on as
 * slots 2, 3 and then 1 to match the superclass parameters. With no variables and no observed
 * fields, the dirty flag that invalidateAll sets is simply cleared when executeBindings runs.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_univ.R;

public class MessageMoreBindingImpl extends com.prinetra.university.component_univ.binding.MsgSetFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_msg, 1);
        sViewsWithIds.put(R.id.layout_more, 2);
        sViewsWithIds.put(R.id.layout_showMore, 3);
    }

    @NonNull
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public MessageMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MessageMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (FrameLayout) bindings[3], (RecyclerView) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // The plain tag that mapBindings read from the root is cleared, and setRootTag then
        // records this binding on the root, so a later lookup of that view's binding finds this
        // instance.
        this.mRoot.setTag(null);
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
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
