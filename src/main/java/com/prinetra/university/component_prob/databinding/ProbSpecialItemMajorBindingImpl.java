/*
 * Concrete binding for the special item layout that only locates its views. mapBindings fills
 * twelve slots: the FrameLayout root at 0, found by tag, and eleven id views at 1 through 11 from
 * sViewsWithIds. The private constructor casts each slot into the parent's fields, clears the root
 * tag, records this binding on the root and schedules one rebind. executeBindings only resets
 * mDirtyFlags, because there are no expressions to evaluate.
 */
package com.prinetra.university.component_prob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.R;

public class ProbSpecialItemMajorBindingImpl extends ProbSpecialItemMajorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices cast in the constructor; for example, tv_prob is
        // slot 10 and becomes tvProb, and iv_arrow is slot 11 and becomes ivArrow.
        sViewsWithIds.put(R.id.tv_code, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.layout_choose_1, 3);
        sViewsWithIds.put(R.id.tv_first_select, 4);
        sViewsWithIds.put(R.id.tv_first_select_desc, 5);
        sViewsWithIds.put(R.id.layout_choose_2, 6);
        sViewsWithIds.put(R.id.tv_next_select, 7);
        sViewsWithIds.put(R.id.tv_next_select_desc, 8);
        sViewsWithIds.put(R.id.iv_prob_bg, 9);
        sViewsWithIds.put(R.id.tv_prob, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ProbSpecialItemMajorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the eleven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProbSpecialItemMajorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, so slot 11 (the arrow) comes
        // first and slot 1 (the code) comes fifth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // The root has no public field; its tag is cleared so the tag is free before setRootTag
        // stores this binding there.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending.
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
            // Accepts any variable id and reports it as set, storing nothing.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
