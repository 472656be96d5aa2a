/*
 * Concrete binding for a layout with an included title bar and a fragment container, built on
 * RaiseActivityKnowledgeFilterBinding. mapBindings fills three slots from the include table and
 * the id table, and the private constructor passes the container and the included title bar up to
 * the base. setTitleBean sets dirty bit 2, invalidateAll sets bit 4, and a change reported by the
 * title bar sets bit 1. executeBindings clears the bits under the lock, pushes titleBean into the
 * title bar only on bits 2 or 4, then lets the title bar execute its own pending bindings. The
 * lifecycle owner and pending checks are forwarded to the included binding.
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

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.RaiseCodes;

public class RaiseTitleFragmentBinding extends RaiseActivityKnowledgeFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 includes title_bar_bind from the common_work module, and that binding
        // occupies slot 1. fragment_container below is this module's id and fills slot 2.
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.fragment_container, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public RaiseTitleFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootLayout) {
        this(bindingComponent, rootLayout, ViewDataBinding.mapBindings(bindingComponent, rootLayout, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;
        // bit 2: title bean changed, bit 4: everything invalidated
        long dirtyFlags2 = dirtyFlags & 6;
        // Example: after invalidateAll the flags are 4, and 4 & 6 = 4, so the current titleBean,
        // possibly null, is pushed. A title bar change alone gives 1 & 6 = 0, so nothing is
        // pushed.
        if (dirtyFlags2 != 0) {
            this.titleBar.setTitleCommonBean(titleBean);
        }
        // Called whether or not the bean was pushed, so a title bar that dirtied itself still gets
        // rebound.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar makes this binding report pending as well.
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (RaiseCodes.TITLE_BEAN == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding on the same lifecycle owner as this one.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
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
            this.mDirtyFlags = 4;
        }
        // Resets the child as well, so both bindings rebuild in full.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    private RaiseTitleFragmentBinding(DataBindingComponent bindingComponent, View rootLayout, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included title bar, the only local
        // field id that onFieldChange accepts.
        super(bindingComponent, rootLayout, 1, (FrameLayout) bindings[2], (TitleBarBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(rootLayout);
        // Called last, after every field is assigned, because it uses titleBar and schedules a
        // rebind.
        invalidateAll();
    }

    // marks the included title bar as dirty when it reports a change
    private boolean onChangeTitleBar(TitleBarBinding titleBarBinding, int titleBarBinding2) {
        // Only this field id from the title bar sets bit 1; any other id returns false.
        if (titleBarBinding2 != RaiseCodes.VALUE_0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // com.prinetra.university.component_raise.binding.RaiseActivityKnowledgeFilterBinding
    public void setTitleBean(@Nullable TitleCommonBean titleCommonBean) {
        this.titleBean = titleCommonBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Listeners on this binding's TITLE_BEAN property are told before the rebind is scheduled.
        notifyPropertyChanged(RaiseCodes.TITLE_BEAN);
        super.requestRebind();
    }
}
