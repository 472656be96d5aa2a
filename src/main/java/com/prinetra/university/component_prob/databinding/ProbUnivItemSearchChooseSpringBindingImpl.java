/*
 * Binds the search choose item layout by finding the root plus two views by id; it has no
 * expressions to evaluate. The dirty mask starts with all bits set, the constructor's
 * invalidateAll sets it to 0x1, and the first executeBindings clears it. Only invalidateAll sets
 * it again.
 */
package com.prinetra.university.component_prob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.R;

public class ProbUnivItemSearchChooseSpringBindingImpl extends ProbUnivItemSearchChooseSpringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; slots 1 and 2 come from these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search_ic, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    public ProbUnivItemSearchChooseSpringBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, icon and label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProbUnivItemSearchChooseSpringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Slot 1 becomes icon and slot 2 becomes
        // label.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        mboundView0 = (LinearLayout)bindings[0];
        // Clears the root's lookup tag; setRootTag below then tags it with this binding.
        mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings clears the mask.
     */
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
    protected void executeBindings()  {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
