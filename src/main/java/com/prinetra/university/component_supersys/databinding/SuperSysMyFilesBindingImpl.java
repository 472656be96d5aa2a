/*
 * Implements the my-files binding with a dirty-flag scheme. setTitleBar stores the bean, sets bit
 * 0x2 and requests a rebind. executeBindings then pushes the bean into the included title bar
 * whenever bit 0x2 or the full-refresh bit 0x8 is set. The included title bar's own pending
 * bindings run on every pass, and its lifecycle owner follows this binding's.
 */
package com.prinetra.university.component_supersys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_supersys.SupersysCodes;

public class SuperSysMyFilesBindingImpl extends SuperSysMyFilesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: slot 0 is the root, and slot 1, the content layout, includes
        // title_bar_bind into slot 2. tabLayout and view_pager are found by id in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar_bind"},
            new int[] {2},
            new int[] {R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_supersys.R.id.tabLayout, 3);
        sViewsWithIds.put(com.prinetra.university.component_supersys.R.id.view_pager, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public SuperSysMyFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SuperSysMyFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, is reserved for the included title bar binding.
        super(bindingComponent, root, 1
            , (TitleBarBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.prinetra.university.plugwidget.viewpager.ControlScrollViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags on the root and content layout once mapBindings has found them.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Starts with every view marked for refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in the mask executeBindings tests, so a full invalidation re-applies
                // the title bean.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when the included title bar has work left.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false and change nothing.
        if (SupersysCodes.TITLE_BAR == variableId) {
            setTitleBar((TitleCommonBean) variable);
        }
        else if (SupersysCodes.LISTENER == variableId) {
            setListener((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBar(@Nullable TitleCommonBean TitleBar) {
        this.titleCommonBean = TitleBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(SupersysCodes.TITLE_BAR);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ClickCallback Listener) {
        this.listener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only the ALL field id sets bit 0x1; other title bar field changes return false.
        if (fieldId == SupersysCodes.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the lock so that setters racing with this pass keep
            // their bits for the next one.
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBar = titleCommonBean;
        // The mask 0xa covers 0x2 and 0x8. For example, after setTitleBar the flags hold 0x2; 0x2
        // & 0xa is 2, so the bean is pushed. With only 0x1 set, this step is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBar.setTitleCommonBean(titleBar);
        }
        // Always runs the title bar's own bindings, even when no bit was set here.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
    // dirty bits: 0x1 title bar binding, 0x2 title bean, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title bar the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
