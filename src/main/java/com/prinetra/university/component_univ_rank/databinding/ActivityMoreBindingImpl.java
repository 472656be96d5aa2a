/*
 * Binds the layout of the more-list screen. mapBindings gathers six views or bindings into slots.
 * The constructor hands the app bar, the refresh view and both lists to ActivityMoreBinding, and
 * keeps the root and the included title bar binding for itself. The only variable is the title
 * bean: setting it marks the binding dirty and asks for a rebind, and executeBindings then passes
 * the bean to the title bar and binds it at once. Pending work counts this binding's own flag and
 * the title bar's.
 */
package com.prinetra.university.component_univ_rank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ_rank.UnivRankCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * ActivityMoreBinding's implementation: the title bar is included without an id inside the app
 * bar (slot 2) and gets the title bean; slots 3 to 5 are the refresh view and the two lists.
 */
public class ActivityMoreBindingImpl extends ActivityMoreBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root is 0, the app bar 1, the included title bar 2, and the refresh view
        // and the two lists 3 to 5. The include sits inside slot 1's view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_univ_rank.R.id.app_bar, 1);
        sViewsWithIds.put(com.prinetra.university.component_univ_rank.R.id.refresh_view, 3);
        sViewsWithIds.put(com.prinetra.university.component_univ_rank.R.id.rv_first, 4);
        sViewsWithIds.put(com.prinetra.university.component_univ_rank.R.id.rv_second, 5);
    }

    @NonNull
    private final LinearLayout mRootContainer;
    @NonNull
    private final TitleBarBinding mTitleBar;
    private boolean mDirty;

    public ActivityMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must match the slots used by sIncludes and sViewsWithIds; otherwise the
        // casts in the next constructor read the wrong slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. onFieldChange ignores every change to
        // them.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (HTSmartRefreshLayout) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5]);
        this.mRootContainer = (LinearLayout) bindings[0];
        // The layout's tag on the root is cleared before setRootTag stores this binding there.
        this.mRootContainer.setTag(null);
        this.mTitleBar = (TitleBarBinding) bindings[2];
        // Ties the title bar binding to this one as a contained binding.
        setContainedBinding(this.mTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty || mTitleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        mTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id is refused with false, so a caller setting an unknown variable learns that
        // it was not taken.
        if (UnivRankCodes.TITLE_BEAN != variableId) {
            return false;
        }
        setTitleBean((TitleCommonBean) variable);
        return true;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        // Marking the binding dirty and calling requestRebind delays the work; the title bar sees
        // the bean only when executeBindings runs.
        mDirty = true;
        notifyPropertyChanged(UnivRankCodes.TITLE_BEAN);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so a bean set while binding runs marks the binding dirty again.
        mDirty = false;
        mTitleBar.setTitleCommonBean(titleBean);
        // Runs the title bar's pending bindings now rather than waiting for a later frame.
        ViewDataBinding.executeBindingsOn(mTitleBar);
    }
}
