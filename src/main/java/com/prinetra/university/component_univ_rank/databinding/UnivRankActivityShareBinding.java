/*
 * Binds the share screen layout. The bottom bar, included at the root, and three views with ids
 * are looked up once through mapBindings and kept as public fields. shareBean is the one bound
 * value: setShareBean stores it, marks the binding dirty and asks for a rebind, and
 * executeBindings hands it to the bottom bar as its handler. setVariable accepts no id, so
 * shareBean can be set only through its setter. The static inflate and bind methods create the
 * binding for R.layout.univ_rank_activity_share.
 */
package com.prinetra.university.component_univ_rank.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.CommonLayoutShareBottomBinding;

import com.prinetra.university.component_univ_rank.R;

/**
 * Binding of R.layout.univ_rank_activity_share, in the form of the generated ones beside it.
 */
public class UnivRankActivityShareBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = new IncludedLayouts(5);
        // The include belongs to slot 0, the root, and ends up in slot 4 as a
        // CommonLayoutShareBottomBinding.
        sIncludes.setIncludes(0, new String[]{"common_layout_share_bottom"}, new int[]{4}, new int[]{R.layout.common_layout_share_bottom});
        sViewsWithIds.put(R.id.layout_share, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
    }

    @NonNull
    public final LinearLayout layoutShare;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final CommonLayoutShareBottomBinding includeBottom;
    @Nullable
    protected ClickCallback shareBean;
    private boolean dirty;

    public UnivRankActivityShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UnivRankActivityShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, and onFieldChange reports no change for any field.
        super(bindingComponent, root, 0);
        this.layoutShare = (LinearLayout) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.ivShare = (ImageView) bindings[3];
        this.includeBottom = (CommonLayoutShareBottomBinding) bindings[4];
        // The root's tag is cleared, then setRootTag stores this binding on it. invalidateAll
        // schedules the first bind, which gives the bottom bar a null handler until a share bean
        // is set.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setShareBean(@Nullable ClickCallback shareBean) {
        this.shareBean = shareBean;
        dirty = true;
        requestRebind();
    }

    @Nullable
    public ClickCallback getShareBean() {
        return shareBean;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, including the one for shareBean.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Counts the bottom bar's own pending work as well.
        return dirty || includeBottom.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // Only this binding's flag is set here; the bottom bar is rebound through executeBindings.
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // Each bind hands the current shareBean, null included, to the bottom bar's handler.
        includeBottom.setHandler(shareBean);
        executeBindingsOn(includeBottom);
    }

    @NonNull
    public static UnivRankActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root straight away.
        return inflateInternal(inflater, R.layout.univ_rank_activity_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnivRankActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, for a view that the caller places later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnivRankActivityShareBinding bind(@NonNull View view) {
        // The layout id tells the data binding library which layout the view must come from.
        return (UnivRankActivityShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.univ_rank_activity_share);
    }
}
