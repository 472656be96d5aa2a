/*
 * Binds a list item layout made of an icon, a name text and several tag-like text views, with no
 * bindable variables. mapBindings finds each view by id and places it in a slot from 1 to 10, and
 * the constructor passes them to the parent binding in its parameter order. Because no data is
 * bound, the dirty-flag methods only record whether a pass is pending.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class UnivItemBinding5 extends UnivItemBinding3  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.univ_item_ic, 1);
        sViewsWithIds.put(R.id.univInfoLayout, 2);
        sViewsWithIds.put(R.id.univ_item_name_tv, 3);
        sViewsWithIds.put(R.id.univ_item_type_layout, 4);
        sViewsWithIds.put(R.id.univ_item_985_tv, 5);
        sViewsWithIds.put(R.id.univ_item_211_tv, 6);
        sViewsWithIds.put(R.id.univ_item_syl_tv, 7);
        sViewsWithIds.put(R.id.univ_item_type_tv, 8);
        sViewsWithIds.put(R.id.univ_item_bz_tv, 9);
        // Each id gets its own slot, and slot 0 is the root. The numbers only need to match the
        // indexes read in the private constructor.
        sViewsWithIds.put(R.id.univ_item_province_tv, 10);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public UnivItemBinding5(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eleven slots: the root plus ten id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UnivItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order; for
        // example, slot 6 comes before slot 5. Swapping two TextView arguments would still compile
        // but would wire the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.prinetra.university.view.AlwaysMarqueeTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here before setRootTag tags it with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id is reported as set.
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
        // Nothing is observed, so this never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
