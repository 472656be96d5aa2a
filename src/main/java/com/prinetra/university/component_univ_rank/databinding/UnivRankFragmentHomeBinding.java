/*
 * Holds the more text and the college rank list of the rank home layout as fields that mapBindings
 * finds once. It binds no variables: setVariable refuses every id, hasPendingBindings is always
 * false and executeBindings does nothing. That leaves the binding as a typed holder of its views.
 * The static methods inflate R.layout.univ_rank_fragment_home or bind an existing view of it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_univ_rank.R;

/**
 * Binding of R.layout.univ_rank_fragment_home, in the form of the generated ones beside it.
 */
public class UnivRankFragmentHomeBinding extends ViewDataBinding {
    /**
     * This layout has no includes, so null is passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_more, 1);
        sViewsWithIds.put(R.id.rv_college_rank, 2);
    }

    @NonNull
    public final TextView tvMore;
    @NonNull
    public final RecyclerView rvCollegeRank;

    public UnivRankFragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root is 0, tv_more 1 and rv_college_rank 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UnivRankFragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // These casts follow the slot numbers set in the static block.
        this.tvMore = (TextView) bindings[1];
        this.rvCollegeRank = (RecyclerView) bindings[2];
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
        // Nothing is ever dirty, as there is no variable or field to change.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Still asks for a rebind, but executeBindings is empty, so no view changes.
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
    public static UnivRankFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the view is added to root straight away.
        return inflateInternal(inflater, R.layout.univ_rank_fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnivRankFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the caller to attach the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnivRankFragmentHomeBinding bind(@NonNull View view) {
        // The layout id tells the library which layout the view must come from.
        return (UnivRankFragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.univ_rank_fragment_home);
    }
}
