/*
 * Holds the views of a filter screen and binds a single TitleCommonBean. The views are an included
 * title bar, eight id-mapped views (three RecyclerViews and five TextViews) and a LinearLayout
 * root. setTitleBean sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings passes the bean
 * to the title bar whenever either bit is set, then always runs the title bar's own pending
 * bindings. Pending state, invalidation and the lifecycle owner are all forwarded to the included
 * title bar so the two bindings stay in step.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.FormCodes;

public class FilterSelectBinding extends SmartHpBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 under the root (slot 0) is filled by the title_bar_bind layout, which mapBindings
        // turns into a TitleBarBinding.
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1}, new int[] { R.layout.title_bar_bind });
        // Maps view ids to binding slots 2 to 9; with the root and the include this makes the ten
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_type, 2);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_first, 3);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_select_major, 4);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.rv_major, 5);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_select_univ, 6);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.rv_univ, 7);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_select_district, 8);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.rv_district, 9);
    }
    private long mDirtyFlags = -1;
    @Nullable
    private final TitleBarBinding titleBarBinding;
    @NonNull
    private final LinearLayout rootLayout;

    public FilterSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FilterSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.titleBarBinding = (TitleBarBinding) bindings[1];
        // Registers the title bar as a child binding of this one.
        setContainedBinding(this.titleBarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar can have its own changes queued, so the screen counts as pending if either
        // binding is.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (FormCodes.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit and falls inside the 0x3 mask in executeBindings, so the
            // title bar receives the bean again.
            mDirtyFlags = 2L;
        }
        // The title bar is invalidated too so its views redraw in the same pass.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FormCodes.titleBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a fresh setTitleBean leaves the flags at 0x1; 0x1 & 0x3 is non-zero, so the
            // bean reaches the title bar. With the flags at 0 the bean is not pushed again.
            this.titleBarBinding.setTitleCommonBean(titleBean);
        }
        // This runs outside the flag check, so changes queued inside the title bar itself are
        // applied on every pass.
        executeBindingsOn(this.titleBarBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title bar runs under the same lifecycle as this binding.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
