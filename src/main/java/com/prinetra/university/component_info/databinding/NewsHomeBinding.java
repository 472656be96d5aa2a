/*
 * Binds the news home screen. It maps the banner, app bar, tabs, labels and pager by id and embeds
 * a title_bar_bind layout through its own TitleBarBinding. The only variable, titleBean, is
 * forwarded into that included binding during executeBindings. The included binding is watched as
 * local field 0. A titleCommon change there sets bit 1 and triggers a rebind, while setTitleBean
 * sets bit 2 and invalidateAll sets 4. Invalidation and the lifecycle owner are also passed down
 * to the child, and the child's bindings are executed on every pass.
 */
package com.prinetra.university.component_info.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_info.BR;

public class NewsHomeBinding extends NewsInfoBinding {

    /**
     * Sized to the 10 binding slots used by mapBindings; filled in the static block at the end.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    /**
     * Assigned in the static block below, which also registers the include. That block appears
     * after the fields, but static initialisers run in source order, so sIncludes exists first.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    // bit 1: included title bar changed, bit 2: titleBean set, bit 4: invalidate all
    private long mDirtyFlags = -1L;

    public NewsHomeBinding(@Nullable androidx.databinding.DataBindingComponent l, @NonNull View view) {
        // Ten slots: root at 0, the included title bar at 1, and the id-mapped views at 2 to 9.
        this(l, view, ViewDataBinding.mapBindings(l, view, 10, sIncludes, sViewsWithIds));
    }

    private boolean onTitleChanged(TitleBarBinding title, int fieldId) {
        // Only titleCommon changes in the title bar count. Returning true lets the framework
        // schedule a rebind. Bit 1 is outside the 0x6 mask, so it does not re-push titleBean; the
        // rebind still runs the child's bindings.
        if (fieldId == BR.titleCommon) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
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
        // Also pending while the included title bar has unapplied changes of its own.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.prinetra.university.component_info.BR.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 4, which the 0x6 mask in executeBindings covers.
            mDirtyFlags = 4;
        }
        // Invalidates the child as well, so its views refresh together with this binding.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObject_, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the single local field (count 1 in the constructor) and holds the included
            // title bar binding.
            case 0:
                return onTitleChanged((TitleBarBinding) _localFieldObject_, fieldId);
        }
        return false;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized (this) {
            // Example: from a clean state this leaves flags at 2, and 2 & 6 = 2, so the new bean
            // is pushed into the title bar.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.titleBean);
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


        // titleBean changed or everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {
            // If only bit 1 was set, 1 & 6 = 0 and this is skipped.
            titleBarBinding.setTitleCommonBean(titleBean);
        }


        // Runs on every pass, even when this binding had nothing of its own to apply, so pending
        // title bar changes are flushed.
        ViewDataBinding.executeBindingsOn(titleBarBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so it follows the same lifecycle as
        // this one.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    private NewsHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1 for the watched title bar. The remaining casts must
        // match the slot numbers registered in the static block.
        super(bindingComponent, root, 1
                , (BGABanner) bindings[5]
                , (AppBarLayout) bindings[4]
                , (CoordinatorLayout) bindings[3]
                , (SlidingTabLayout) bindings[8]
                , (TitleBarBinding) bindings[1]
                , (Toolbar) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (ViewPager) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, including the child, so the first pass pushes titleBean.
        invalidateAll();
    }

    static {
        // The title_bar_bind layout is included inside the view at slot 0, and its binding fills
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_info.R.id.top_view, 2);
        sViewsWithIds.put(com.prinetra.university.component_info.R.id.coordinatorLayout, 3);
        sViewsWithIds.put(com.prinetra.university.component_info.R.id.appbarLayout, 4);
        sViewsWithIds.put(com.prinetra.university.component_info.R.id.adViewPager, 5);
        sViewsWithIds.put(com.prinetra.university.component_info.R.id.tv_pos, 6);
        sViewsWithIds.put(com.prinetra.university.component_info.R.id.tv_moreDesc, 7);
        sViewsWithIds.put(com.prinetra.university.component_info.R.id.tab_layout, 8);
        sViewsWithIds.put(com.prinetra.university.component_info.R.id.vp, 9);
    }
}
