/*
 * Builds the binding for source_item_bean_buy by mapping the root's id-tagged views into a
 * four-slot array and handing the three text views to the parent constructor. The root, a
 * FrameLayoutScale, is kept privately. No variables or observed fields exist, so a rebind only
 * clears dirtyFlags. invalidateAll, executeBindings and hasPendingBindings share that flag under
 * synchronized(this).
 */
package com.prinetra.university.component_source.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

public class ItemBeanBuyBindingImpl extends ItemBeanBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // Slot 0 is taken by the root, so the three text ids use 1 to 3 and the array size is 4.
        viewsWithIds.put(R.id.tv_gold_num, 1);
        viewsWithIds.put(R.id.tv_need_money, 2);
        viewsWithIds.put(R.id.tv_present, 3);
    }
    // views
    @NonNull
    private final com.prinetra.university.plugwidget.view.FrameLayoutScale rootLayout;

    public ItemBeanBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Each slot of the returned array holds the view this map sends there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ItemBeanBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // Here the array order and parameter order agree: bindings[1] (tv_gold_num) becomes
            // goldNum, [2] (tv_need_money) becomes needMoney, [3] (tv_present) becomes
            // presentText.
            super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
            );
        // The root must be a FrameLayoutScale, or this cast fails when the binding is constructed.
        this.rootLayout = (com.prinetra.university.plugwidget.view.FrameLayoutScale) bindings[0];
        // Clears the root's marker tag once it has been captured.
        this.rootLayout.setTag(null);
        
        // Attaches this binding to the root so bind on that view returns this instance.
        setRootTag(root);
        // Leaves one rebind pending from construction.
        invalidateAll();
    }

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending whenever the flag is non-zero.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}
@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, and true is returned for any id.
    boolean variableSet = true;
        return variableSet;
}
@Override
public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Sets the flag first, then schedules the pass that clears it.
    requestRebind();
}

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bindings hold no expressions, so only the flag is reset.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Zero local fields means no field change is ever reported as handled.
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
