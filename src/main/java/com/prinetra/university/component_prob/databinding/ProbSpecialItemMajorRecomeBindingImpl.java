/*
 * Concrete binding for the recome item that locates eleven views and evaluates nothing.
 * mapBindings fills slot 0 with the LinearLayout root by tag and slots 1 through 10 from the id
 * table. The constructor casts these into the parent fields, clears the root tag, records the
 * binding on the root with setRootTag and calls invalidateAll. invalidateAll sets a flag and
 * requests a rebind, and executeBindings only clears that flag, so hasPendingBindings is true only
 * between those two calls.
 */
package com.prinetra.university.component_prob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.R;

public class ProbSpecialItemMajorRecomeBindingImpl extends ProbSpecialItemMajorRecomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slots differ from ProbSpecialItemMajorBindingImpl: the college name takes slot 1
        // and tv_prob takes slot 3, and the casts below use these numbers.
        sViewsWithIds.put(R.id.tv_college_name, 1);
        sViewsWithIds.put(R.id.tv_code, 2);
        sViewsWithIds.put(R.id.tv_prob, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.layout_choose_1, 5);
        sViewsWithIds.put(R.id.tv_first_select, 6);
        sViewsWithIds.put(R.id.tv_first_select_desc, 7);
        sViewsWithIds.put(R.id.layout_choose_2, 8);
        sViewsWithIds.put(R.id.tv_next_select, 9);
        sViewsWithIds.put(R.id.tv_next_select_desc, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ProbSpecialItemMajorRecomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProbSpecialItemMajorRecomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, layoutChoose1 is the first parameter and takes slot 5, and tvProb, the last
        // parameter, takes slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept only privately; its tag is cleared before setRootTag stores this
        // binding on it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
            // Returns true for every id without storing anything.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
