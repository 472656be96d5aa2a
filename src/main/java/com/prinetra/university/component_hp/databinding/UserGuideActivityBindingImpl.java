/*
 * Binds the user guide screen by passing a TitleCommonBean into the included title bar binding;
 * the RecyclerView is only looked up, not bound. The setter marks a bit and requests a rebind.
 * executeBindings clears the mask under a lock, pushes the bean when needed and then runs the
 * title bar's pending bindings, and invalidation, pending checks and the lifecycle owner all reach
 * the title bar too.
 */
package com.prinetra.university.component_hp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_hp.IdConstants;

public class UserGuideActivityBindingImpl extends UserGuideActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the title bar include under the root (slot 0) fills slot 1, and rv_guide is
        // found by id into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0, new String[]{"title_bar_bind"},
                new int[]{1},
                new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_hp.R.id.rv_guide, 2);
    }

    @Nullable
    private final TitleBarBinding titleBar;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits: 0x1 titleCommonBean set, 0x2 full rebind; the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public UserGuideActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private UserGuideActivityBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // With a local field count of 0, title bar changes are not observed as fields, so
        // onFieldChange has no cases.
        super(bindingComponent, view, 0, (RecyclerView) bindings[2]
        );
        titleBar = (TitleBarBinding) bindings[1];
        setContainedBinding(titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (IdConstants.titleCommonBean == variableId) {
            setTitleCommonBean((TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleCommonBean(@Nullable TitleCommonBean TitleCommonBean) {
        this.titleCommonBean = TitleCommonBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IdConstants.titleCommonBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleCommonBean = this.titleCommonBean;

        // 0x3 matches a bean change or a full rebind. After construction the flags are 0x2, so the
        // first pass pushes the bean even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBar.setTitleCommonBean(titleCommonBean);
        }
        // Runs after the bean is handed over, so the title bar shows it in this same pass.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Also marks the title bar for a full rebind.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner as this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
