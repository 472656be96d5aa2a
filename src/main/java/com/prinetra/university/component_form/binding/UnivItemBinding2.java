/*
 * Holds the views of a university item without binding any data, so callers fill the fields
 * directly. The views are a LinearLayout root plus ten views found by id: two ImageViews and eight
 * TextViews. The dirty flag only records whether the first pass has run: invalidateAll sets 0x1
 * and executeBindings clears it.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public class UnivItemBinding2 extends FormItemChooseMajorGroupSpringBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 come from these ids and slot 0 is the root, making the 11 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.iv_univ, 1);
        sViewsWithIds.put(R.id.tv_univName, 2);
        sViewsWithIds.put(R.id.tv_yuanXiaoDaiMa, 3);
        sViewsWithIds.put(R.id.tv_location, 4);
        sViewsWithIds.put(R.id.iv_gailv, 5);
        sViewsWithIds.put(R.id.tv_gl, 6);
        sViewsWithIds.put(R.id.tv_zhuanyeGroupName, 7);
        sViewsWithIds.put(R.id.tv_major_num, 8);
        sViewsWithIds.put(R.id.tv_group_score_rank, 9);
        sViewsWithIds.put(R.id.tv_group_plan, 10);
    }
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public UnivItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UnivItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: the iv_gailv image in slot 5 comes
        // first and the iv_univ image in slot 1 comes second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag so hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id yields true and nothing is stored.
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
