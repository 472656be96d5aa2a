/*
 * Concrete binding for child_activity_select_relation that nests the shared title_bar_bind layout
 * and forwards the TitleCommonBean into it. setTitleBean stores the bean, sets dirty bit 0 and
 * requests a rebind. executeBindings then copies the bean into the nested title bar and runs that
 * binding's own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * reach into the nested binding, so the two act as one unit.
 */
package com.prinetra.university.component_children.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.component_children.R;

public class SelectRelationBindingImpl extends SelectRelationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included title bar at 1 and rv_data at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root (index 0), and its binding lands in slot 1, which the
        // constructor reads as titleBar.
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"},
            new int[] {1}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_data, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Nested binding for the included title bar; it receives the bean on each rebind that has bit
     * 0 or bit 1 set.
     */
    @Nullable
    private final TitleBarBinding titleBar;

    public SelectRelationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectRelationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.titleBar = (TitleBarBinding) bindings[1];
        // Makes the nested binding route its rebind requests through this one, so both update in
        // the same pass.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh. Because it falls inside mask 0x3, it also forces the
                // bean to be reapplied.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too; otherwise its views would keep stale values after
        // a full refresh.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only titleBean is accepted. For any other id, false tells the caller the variable
            // was not set.
            if (com.prinetra.university.component_children.ResourceCodes.titleBean == variableId) {
                setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleBean) {
        mTitleBean = TitleBean;
        synchronized(this) {
            // Bit 0 records that the bean changed; executeBindings tests it under mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that titleBean changed, before the rebind is scheduled.
        notifyPropertyChanged(com.prinetra.university.component_children.ResourceCodes.titleBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // rebind sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = mTitleBean;
        // Example: after setTitleBean only 0x1 is set, and 0x1 & 0x3 is nonzero, so the bean is
        // pushed. A pass with no bits set skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBar.setTitleCommonBean(titleBean);
        }
        // Runs the title bar's own bindings after the bean is pushed, so it renders in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested title bar gets the same owner, so any lifecycle-aware data inside it follows
        // this owner too.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
