/*
 * Binds a LinearLayout root that contains an included common_item_selector2 layout and a
 * RecyclerView, and keeps the included child binding, listChooser, in step with this one.
 * Invalidation, pending-work checks, lifecycle owner and binding execution are each forwarded to
 * listChooser. Changes reported by the child through the base class's field tracking mark this
 * binding dirty.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.BR;
import com.prinetra.university.common_work.R;

public class CommonRecyclerBindingImpl extends ListChooserDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; slot 0, the root, holds one include whose binding lands in slot 1
        // and uses the common_item_selector2 layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"common_item_selector2"}, new int[] {1}, new int[] {R.layout.common_item_selector2});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 2, after the include.
        sViewsWithIds.put(R.id.rv_data, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public CommonRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared so the base class can observe the included child binding as
        // field 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (ItemSelector2Binding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is set separately when the included
                // child reports a change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views are rebound on the next pass.
        listChooser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flag is
        // 0.
        if (listChooser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included child tied to the same lifecycle owner as this binding.
        listChooser.setLifecycleOwner(lifecycleOwner);
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Only local field 0, the included child, is observed; any other id returns false.
            switch (localFieldId) {
        case 0 :
            return onItemStateChanged((ItemSelector2Binding) object, fieldId);
        }
        return false;
    }
        private boolean onItemStateChanged(ItemSelector2Binding ItemState, int fieldId) {
            switch (fieldId) {
                // A BR._all notification sets bit 0x1 and returns true to request a rebind; other
                // field ids are ignored.
                case BR._all: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the child runs, and executeBindingsOn then applies the
            // child's own pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.listChooser);
    }
}
