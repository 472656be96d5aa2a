/*
 * Concrete binding for the RaiseActivityMyWrongBinding layout that forwards a title bean into an
 * included title bar and keeps that child in step with itself. Views are located through
 * mapBindings using the include table and the id table, then handed to the base constructor. Three
 * dirty bits track what changed: setTitleBar sets 2, invalidateAll sets 4, and a change reported
 * by the title bar sets 1. executeBindings reads and clears the bits under the lock, pushes the
 * bean only on bits 2 or 4, and always lets the title bar run its own pending bindings. The
 * lifecycle owner and pending-binding checks are also passed down to the included binding.
 */
package com.prinetra.university.component_raise.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.prinetra.university.component_raise.RaiseCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class RaiseMyWrongWithTitleBinding extends RaiseActivityMyWrongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, includes title_bar_bind, and that layout's binding is placed in slot
        // 2. The layout resource comes from the common_work module, while the ids below use this
        // module's R.
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.rv_type, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout containerLayout;
    private long mDirtyFlags = -1;

    public RaiseMyWrongWithTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootLayout) {
        // Five slots: 0 is the root LinearLayout, 1 is a FrameLayout with no id entry, 2 is the
        // included title bar, 3 is the refresh layout and 4 is the list.
        this(bindingComponent, rootLayout, ViewDataBinding.mapBindings(bindingComponent, rootLayout, 5, sIncludes, sViewsWithIds));
    }

    private RaiseMyWrongWithTitleBinding(DataBindingComponent bindingComponent, View rootLayout, Object[] bindings) {
        // A local field count of 1 reserves field 0, which onFieldChange treats as the included
        // title bar.
        super(bindingComponent, rootLayout, 1, (TitleBarBinding) bindings[2], (HTSmartRefreshLayout) bindings[3], (RecyclerView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.containerLayout = (FrameLayout) bindings[1];
        this.containerLayout.setTag((Object) null);
        setRootTag(rootLayout);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleCommonBean titleBar2 = this.titleBar;
        // bit 2: title bean changed, bit 4: everything invalidated
        long dirtyFlags2 = dirtyFlags & 6;
        // Example: after only setTitleBar the flags are 2, and 2 & 6 = 2, so the bean is pushed.
        // If only the title bar reported a change the flags are 1, and 1 & 6 = 0, so the bean is
        // not pushed again.
        if (dirtyFlags2 != 0) {
            this.titleBarBinding.setTitleCommonBean(titleBar2);
        }
        // Runs outside the check, so the title bar's own pending work is executed even when this
        // binding's bits are clear.
        ViewDataBinding.executeBindingsOn(this.titleBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here, so callers waiting on
        // this binding also wait for the child.
        return this.titleBarBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (RaiseCodes.TITLE_BEAN == variableId) {
            setTitleBar((TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleBar((TitleBarBinding) localFieldObj, fieldId);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are dropped; bit 4 alone already
            // forces the bean to be pushed.
            this.mDirtyFlags = 4;
        }
        // Also invalidates the included binding, so it is rebuilt alongside this one.
        this.titleBarBinding.invalidateAll();
        requestRebind();
    }

    // marks the included title bar as dirty when it reports a change
    private boolean onChangeTitleBar(TitleBarBinding titleBarBinding, int titleBarBinding2) {
        // Any other field id reported by the title bar is ignored and returned as unhandled.
        if (titleBarBinding2 != RaiseCodes.VALUE_0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setTitleBar(@Nullable TitleCommonBean titleCommonBean) {
        this.titleBar = titleCommonBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Listeners on this binding's TITLE_BEAN property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(RaiseCodes.TITLE_BEAN);
        super.requestRebind();
    }
}
