/*
 * Binds the detail-list layout, in which only the included title bar receives data; the tab bar,
 * tip texts, refresh view, RecyclerView and the other mapped views are just passed to the
 * superclass. setTitleBean stores a TitleCommonBean, sets a dirty bit and requests a rebind, and
 * executeBindings later hands the bean to the included TitleBarBinding. Dirty bits in mDirtyFlags
 * are read and written under the instance lock. The included binding is kept in step for
 * invalidation, lifecycle owner and pending-work checks.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_match.MatchCodes;

public class DetailListBindingImpl extends DetailListBinding  {

    /**
     * Root slot 0 contains the include title_bar_bind, whose binding lands in slot 2 of the
     * 13-slot array that mapBindings fills; the id map below covers slots 3 to 12.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.tv_xgk_tip, 3);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.layout_tab, 4);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.tv_ljx_tip, 5);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.layout_topMark, 6);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.tv_tip, 7);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.refresh_view, 8);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.resultList, 9);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.rv_header, 10);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.layout_needVip, 11);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.tv_major_vipOpen, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout contentLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout footerLayout;

    /**
     * True when any local dirty bit is set or the included title bar still has unbound changes;
     * only the local flag read takes the lock.
     */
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
    /**
     * Only MatchCodes.TITLE_BEAN is accepted; any other id changes nothing and returns false,
     * telling the caller that this layout lacks that variable.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (MatchCodes.TITLE_BEAN == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@androidx.annotation.Nullable TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(MatchCodes.TITLE_BEAN);
        super.requestRebind();
    }
    /**
     * Overwrites all bits with 0x4, which the 0x6 mask in executeBindings includes, so the next
     * pass pushes the bean again; the title bar is invalidated as well so its own views rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    public DetailListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 1 because the included title bar is watched as local field 0; slots
     * 0 and 1 are two LinearLayouts kept here. mDirtyFlags starts as all ones, and the closing
     * invalidateAll narrows it to 0x4, which is still enough for a full first pass.
     */
    private DetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (com.flyco.tablayout.CommonTabLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change the title bar reports with MatchCodes.ALL sets bit 0x1 and returns true, asking for
     * a rebind; any other field id returns false.
     */
    private boolean onTitleBarChanged(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case MatchCodes.ALL : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so a setter running meanwhile marks bits for the
     * next pass instead of losing them. Example: after only setTitleBean the flags are 0x2, and
     * 0x2 & 0x6 is nonzero, so the bean is passed on; bit 0x1 alone skips that step, yet the
     * included binding is executed on every pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setTitleCommonBean(titleBean);
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
