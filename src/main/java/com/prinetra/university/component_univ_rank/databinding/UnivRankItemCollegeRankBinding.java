/*
 * Holds the rank image of a college rank item as a field that mapBindings finds once. It binds no
 * variables: setVariable refuses every id, nothing is ever pending and executeBindings is empty.
 * inflate and bind create it for R.layout.univ_rank_item_college_rank.
 */
package com.prinetra.university.component_univ_rank.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ_rank.R;

/**
 * Binding of R.layout.univ_rank_item_college_rank, in the form of the generated ones beside it.
 */
public class UnivRankItemCollegeRankBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1; slot 0 is the root, so there are two slots in all.
        sViewsWithIds.put(R.id.iv_rank, 1);
    }

    @NonNull
    public final ImageView ivRank;

    public UnivRankItemCollegeRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 covers the root and iv_rank. A new id in the layout would need a larger count
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private UnivRankItemCollegeRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast follows the slot number set in the static block.
        this.ivRank = (ImageView) bindings[1];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since nothing here can change.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind that binds nothing.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @NonNull
    public static UnivRankItemCollegeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.univ_rank_item_college_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnivRankItemCollegeRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the caller to attach the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnivRankItemCollegeRankBinding bind(@NonNull View view) {
        // The layout id tells the library which layout the view must come from.
        return (UnivRankItemCollegeRankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.univ_rank_item_college_rank);
    }
}
