/*
 * Maps the raise_item_mark views into MarkBinding and keeps the FrameLayout root. With no
 * variables, the dirtyFlags cycle only tracks the first pass. The flags start at -1, invalidateAll
 * in the constructor sets them to 1 and requests a rebind, and executeBindings sets them back to 0
 * without touching any view.
 */
package com.prinetra.university.component_raise.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;

public class MarkBindingImpl extends MarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvMark takes slot 1 and the root takes slot 0, which is why mapBindings is asked for two
        // slots.
        sViewsWithIds.put(R.id.tv_mark, 1);
    }
    // views
    @NonNull
    private final FrameLayout root;

    // runtime flags

    private long dirtyFlags = -1;
    public MarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set, although nothing is stored.
        boolean variableSet = true;

        return variableSet;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings(){
        synchronized (this){
            // hasPendingBindings reports false only after this reset.
            this.dirtyFlags = 0;

        }
    }

    private MarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.root = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
