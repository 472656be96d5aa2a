/*
 * Binds the layout behind UnivListActivityBinding. It maps eight slots, keeps the included title
 * bar and two container layouts, and passes the tab bar, filter icon, tip text, refresh layout and
 * result list to the superclass. The single variable, titleBean, is pushed into the included title
 * bar on any rebind where it was set or everything was invalidated. The title bar then always runs
 * its own pending bindings. There are no observable local fields, so onFieldChange always returns
 * false.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FormSearchBindingImpl extends UnivListActivityBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside slot 0 and is stored at slot 2. Its layout id comes from the
        // imported common_work R, while the view ids below come from component_form's R.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0
                , new String[]{"title_bar_bind"}
                , new int[]{2}
                , new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tabLayout, 3);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.iv_filter, 4);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_ljx_tip, 5);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.refresh_view, 6);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.resultList, 7);
    }

    @androidx.annotation.Nullable
    private final TitleBarBinding mboundView01;
    @androidx.annotation.NonNull
    private final LinearLayout tabsContainer;
    @androidx.annotation.NonNull
    private final FrameLayout filterContainer;

    /**
     * Bits: 0x1 means titleBean was set and 0x2 a full invalidate. The initial -1 lasts only until
     * the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public FormSearchBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FormSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (HTSmartRefreshLayout) bindings[6],
                (RecyclerView) bindings[7], (TabLayout) bindings[3], (TextView) bindings[5]
        );
        this.mboundView01 = (TitleBarBinding) bindings[2];
        // Makes this binding the container of the included title bar. The constructor's
        // invalidateAll, which runs after this, also calls into it.
        setContainedBinding(this.mboundView01);
        this.tabsContainer = (LinearLayout) bindings[0];
        this.tabsContainer.setTag(null);
        this.filterContainer = (FrameLayout) bindings[1];
        this.filterContainer.setTag(null);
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
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only FormCodes.titleBean is accepted. Any other id returns false, and a value of the
        // wrong type fails the cast.
        if (FormCodes.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleBean(@androidx.annotation.Nullable TitleCommonBean titleBean) {
        // The field is stored before the flag is set, so the scheduled executeBindings reads the
        // new value, including null.
        this.titleBean = titleBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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

        // For example, setTitleBean gives 0x1 & 0x3 = 1 and invalidateAll gives 0x2 & 0x3 = 2, so
        // either one pushes the bean. With no bits set, only the line below runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setTitleCommonBean(titleBean);
        }
        ViewDataBinding.executeBindingsOn(mboundView01);
    }
}
