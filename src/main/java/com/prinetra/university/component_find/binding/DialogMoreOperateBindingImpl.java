/*
 * Implements the dialog binding by mapping eight views of dialog_more_operate (the
 * ConstraintLayout root at slot 0 and seven children by id) into the superclass fields. Its only
 * variable is item, which reaches setItem either directly or through setVariable. executeBindings
 * writes nothing to the views and only clears dirtyFlags, which invalidateAll sets when the
 * binding is built.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_find.FindCodes;
import com.prinetra.university.component_find.R;

public class DialogMoreOperateBindingImpl extends DialogMoreOperateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 7 are indexes into the bindings array; for example, divider at slot 6 is
        // passed first to the superclass and tv_cancel at slot 7 last.
        viewIds.put(R.id.scrollView, 1);
        viewIds.put(R.id.ll_report, 2);
        viewIds.put(R.id.ll_delete_dynamic, 3);
        viewIds.put(R.id.ll_delete_comment, 4);
        viewIds.put(R.id.ll_delete_reply, 5);
        viewIds.put(R.id.divider, 6);
        viewIds.put(R.id.tv_cancel, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public DialogMoreOperateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private DialogMoreOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The root is held only in this private field, not in the superclass; its tag is cleared
        // once it has been mapped.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // invalidateAll sets dirtyFlags to 0x2 and requests a rebind, whose executeBindings resets
        // the flags to zero.
        invalidateAll();
    }

    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only FindCodes.item is accepted; the value is cast to ClickCallback, so a non-null
        // object of another type throws ClassCastException, while null passes through.
        if (FindCodes.item == variableId) {
            setItem((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ClickCallback Item) {
        // Stores the callback for getItem; no dirty bit is set and no rebind is requested.
        this.item = Item;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
