/*
 * Holds the rank number, university name and score text views of a rank detail item, found once by
 * mapBindings. No variables are bound: setVariable refuses every id, nothing is ever pending and
 * executeBindings is empty, so callers fill the text views themselves. inflate and bind create it
 * for R.layout.univ_rank_item_detail.
 */
package com.prinetra.university.component_univ_rank.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ_rank.R;

/**
 * Binding of R.layout.univ_rank_item_detail, in the form of the generated ones beside it.
 */
public class UnivRankItemDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 hold the rank number, the name and the score, in that order; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.tv_rank_num, 1);
        sViewsWithIds.put(R.id.tv_univ_name, 2);
        sViewsWithIds.put(R.id.tv_score, 3);
    }

    @NonNull
    public final TextView tvRankNum;
    @NonNull
    public final TextView tvUnivName;
    @NonNull
    public final TextView tvScore;

    public UnivRankItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three text views. A new id in the layout would need a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UnivRankItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // These casts follow the slot numbers set in the static block.
        this.tvRankNum = (TextView) bindings[1];
        this.tvUnivName = (TextView) bindings[2];
        this.tvScore = (TextView) bindings[3];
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
    public static UnivRankItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the view is added to root straight away.
        return inflateInternal(inflater, R.layout.univ_rank_item_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnivRankItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the caller to attach the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnivRankItemDetailBinding bind(@NonNull View view) {
        return (UnivRankItemDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.univ_rank_item_detail);
    }
}
