/*
 * Connects a LinearLayout-rooted layout to the UnivNewSearchBinding type it extends and accepts
 * its two variables. mapBindings fills a twelve-slot array from the eleven ids in sViewsWithIds,
 * and the private constructor hands slots 1 to 11 to the superclass in that class's own parameter
 * order. setVariable routes the titleBean and presenter ids to their setters, which only store the
 * value in the superclass field. No view is updated from these values, since executeBindings just
 * clears mDirtyFlags.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.BR;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.view.EditTextWithDel;

public class SearchBindingImpl extends com.prinetra.university.component_univ.binding.UnivNewSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.layout_history, 5);
        sViewsWithIds.put(R.id.iv_history_clear, 6);
        sViewsWithIds.put(R.id.rv_history, 7);
        sViewsWithIds.put(R.id.layout_hot, 8);
        sViewsWithIds.put(R.id.rv_hot, 9);
        sViewsWithIds.put(R.id.tv_hot_exchange, 10);
        sViewsWithIds.put(R.id.rv_result, 11);
    }

    @NonNull
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root at index 0 plus the ids mapped to indexes 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order 2, 6, 4, 5, 8, 7, 9, 11, 1, 3, 10; each cast
        // must match the view type the layout declares for that id.
        super(bindingComponent, root, 0, (EditTextWithDel) bindings[2], (ImageView) bindings[6], (NestedScrollView) bindings[4], (LinearLayout) bindings[5],
                (LinearLayout) bindings[8], (RecyclerView) bindings[7], (RecyclerView) bindings[9], (RecyclerView) bindings[11],
                (Toolbar) bindings[1], (TextView) bindings[3], (TextView) bindings[10]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings compares only against zero, so this nonzero value reports pending
            // work until executeBindings resets it.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id other than BR.titleBean or BR.presenter returns false, so the caller can tell the
        // variable was not taken. A value of the wrong type for a matched id throws
        // ClassCastException, while null passes the cast and clears the field.
        if (BR.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((com.prinetra.university.common_work.binding.ClickCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable com.prinetra.university.common_work.binding.ClickCallback Presenter) {
        // Stores the callback without touching mDirtyFlags or requesting a rebind, so setting it
        // schedules no binding pass.
        this.presenter = Presenter;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
