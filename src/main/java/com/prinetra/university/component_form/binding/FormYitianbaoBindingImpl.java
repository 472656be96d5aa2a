/*
 * Binds the layout behind VoluntaryDetailBinding. It maps six slots, passes the included toolbar,
 * refresh layout, result list, container and tip text to the superclass, and keeps one wrapper
 * LinearLayout. The titleBean variable is pushed into includeToolbar on rebind when it was set or
 * everything was invalidated. Change events from the toolbar itself only mark this binding dirty.
 * The toolbar's own pending bindings run on every pass.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FormYitianbaoBindingImpl extends VoluntaryDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside slot 0, the RelativeLayout passed up as container, and is stored
        // at slot 2. Slot 1 is the LinearLayout kept as mboundView0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0
                , new String[]{"title_bar_bind"}
                , new int[]{2}
                , new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.refresh_view, 3);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_yitianbao, 4);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.resultList, 5);
    }

    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    /**
     * Bits: 0x1 means the toolbar changed, 0x2 titleBean was set, and 0x4 a full invalidate. The
     * constructor's invalidateAll turns the initial -1 into 0x4.
     */
    private long mDirtyFlags = -1L;

    public FormYitianbaoBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FormYitianbaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the single id, 0, that onFieldChange maps to includeToolbar.
        super(bindingComponent, root, 1, (TitleBarBinding) bindings[2],
                (HTSmartRefreshLayout) bindings[3], (RecyclerView) bindings[5], (RelativeLayout) bindings[0], (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        // container is assigned by the superclass, so its tag can only be cleared after super
        // returns.
        this.container.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(TitleBarBinding aIncludeToolbar, int fieldId) {
        // Only FormCodes._all sets the toolbar bit. Other field ids return false and mark nothing.
        if (fieldId == FormCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (FormCodes.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleBean(@androidx.annotation.Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized (this) {
            // Set after the field is written, so the scheduled pass reads the new bean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FormCodes.titleBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;

        // 0x6 is 0x2 | 0x4. For example, setTitleBean gives 0x2 & 0x6 = 2, which pushes the bean.
        // A toolbar change alone gives 0x1 & 0x6 = 0, so the bean is not pushed again and only the
        // include's own bindings run below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeToolbar.setTitleCommonBean(titleBean);
        }
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }
}
