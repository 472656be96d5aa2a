/*
 * Binds a screen with an included title bar and two text views, passing a title bean down to the
 * nested title-bar binding. setTitleBean sets bit 0x2, invalidateAll sets 0x4, and a catch-all
 * change event from the title bar sets 0x1. executeBindings takes and clears the bits under the
 * lock. It forwards the bean only when 0x2 or 0x4 is set, then runs the title bar's own pending
 * work.
 */
package com.prinetra.university.component_user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_user.DataBindingIds;

public class EnsureIgnoreBinding extends ToCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;

    static {
        // Four slots: root at 0, the included title bar at 1 and the two text views at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"},
                new int[]{1}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_user.R.id.tv_ensure, 2);
        sViewsWithIds.put(com.prinetra.university.component_user.R.id.tv_ignore, 3);
    }

    public EnsureIgnoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EnsureIgnoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved. onFieldChange treats local id 0 as the title bar.
        super(bindingComponent, root, 1
                , (TitleBarBinding) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit, covered by the 0x6 mask in executeBindings.
            dirtyFlags = 0x4L;
        }
        // The nested binding has its own dirty state and must be invalidated as well.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the nested title bar still has work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the titleBean id is accepted. Other ids return false.
        if (DataBindingIds.titleBean == variableId) {
            setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized (this) {
            // 0x2 marks a new bean, which the 0x6 mask picks up.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.titleBean);
        super.requestRebind();
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only the catch-all id sets bit 0x1 and reports a change. Other field ids return false.
        if (fieldId == DataBindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the title bar. Any other id reports no change.
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setter running mid-pass leaves its bit for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleCommonBean TitleBean = titleBean;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            titleBar.setTitleCommonBean(TitleBean);
        }
        // The nested binding's pending work runs in every pass, even when the bean was not
        // forwarded.
        executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested title bar on the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
