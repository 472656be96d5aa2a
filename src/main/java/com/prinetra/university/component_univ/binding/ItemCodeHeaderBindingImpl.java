/*
 * Binds the recruit header item layout. mapBindings fills three slots: the header LinearLayout and
 * the code TextView go to RecruitHeaderJsBinding's constructor, and the root's tag is cleared
 * without keeping the root in a field. With no variables, the dirty flag is the only state, and
 * executeBindings just resets it.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

/**
 * The binding of R.layout.univ_item_recruit_header_js, in the form of the generated ones beside it: it finds the views by their ids
 * and holds no variables.
 */
public class ItemCodeHeaderBindingImpl extends RecruitHeaderJsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.tv_code, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemCodeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is reached unqualified, as a static method inherited from ViewDataBinding;
        // the 3 counts the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCodeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // With the root's tag already cleared, setRootTag stores this binding on the root so it
        // can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding marks itself dirty with 0x1L; any non-zero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are reset without being read, since nothing here depends on which bit was
            // set.
            mDirtyFlags = 0;
        }
    }
}
