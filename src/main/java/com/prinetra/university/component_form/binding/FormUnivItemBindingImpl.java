/*
 * Holds the views of a university item layout: a LinearLayout root and fifteen child views found
 * by id, which are handed to the parent constructor. No variables are declared, so the binding
 * pass only clears the dirty flag set by invalidateAll.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public class FormUnivItemBindingImpl extends FormItemUnivShowCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a fixed slot in the array that mapBindings fills; the constructor reads
        // the views back by these slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.univ_item_ic, 1);
        sViewsWithIds.put(R.id.layout_cwb, 2);
        sViewsWithIds.put(R.id.image_probability, 3);
        sViewsWithIds.put(R.id.tv_gl, 4);
        sViewsWithIds.put(R.id.image_icon_gl_type, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_college_code, 7);
        sViewsWithIds.put(R.id.univItemProvinceTv, 8);
        sViewsWithIds.put(R.id.layout_genenal_msg, 9);
        sViewsWithIds.put(R.id.rv_property, 10);
        sViewsWithIds.put(R.id.layout_major_num, 11);
        sViewsWithIds.put(R.id.tv_major_num, 12);
        sViewsWithIds.put(R.id.layout_moreData, 13);
        sViewsWithIds.put(R.id.tv_jhrs, 14);
        sViewsWithIds.put(R.id.tv_score_recruit, 15);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout linearRoot;

    public FormUnivItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus the fifteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FormUnivItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Example: the first
        // argument is slot 5 (image_icon_gl_type) and the last is slot 8 (univItemProvinceTv), so
        // reordering the ids means updating these indices.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.linearRoot = (LinearLayout) bindings[0];
        // Clearing the root's tag after mapping leaves setRootTag as the only link from the root
        // view to this binding.
        this.linearRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit keeps hasPendingBindings true until the next executeBindings
                // call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables exist, so the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
