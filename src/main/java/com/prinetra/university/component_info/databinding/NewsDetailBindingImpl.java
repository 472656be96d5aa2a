/*
 * Concrete binding for the news detail layout that forwards its single variable, titleBean, into
 * an included title bar binding. The dirty flags record why a rebind is due: bit 0x1 for a new
 * titleBean and bit 0x2 for a full invalidate. setTitleBean and invalidateAll set these bits and
 * request a rebind. executeBindings then reads and clears the bits under the lock, pushes
 * titleBean into the title bar and runs that binding's own pending work.
 */
package com.prinetra.university.component_info.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.prinetra.university.component_info.InfoConstants;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.NoNestedScrollview;

public class NewsDetailBindingImpl extends NewsDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final TitleBarBinding titleBarBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    private long mDirtyFlags = -1;

    static {
        // Fourteen slots; slot 0, the root, includes the title_bar_bind layout into slot 2.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{R.layout.title_bar_bind});
        // The imported R is common_work's, so the view ids of this module are written with the
        // full component_info R name.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_info.R.id.refresh_view, 3);
        sViewsWithIds.put(com.prinetra.university.component_info.R.id.infoSv, 4);
        sViewsWithIds.put(com.prinetra.university.component_info.R.id.titleTv, 5);
        sViewsWithIds.put(com.prinetra.university.component_info.R.id.timeTv, 6);
        sViewsWithIds.put(com.prinetra.university.component_info.R.id.originTv, 7);
        sViewsWithIds.put(com.prinetra.university.component_info.R.id.countTv, 8);
        sViewsWithIds.put(com.prinetra.university.component_info.R.id.layout_brower, 9);
        sViewsWithIds.put(com.prinetra.university.component_info.R.id.iv_super_vip_banner, 10);
        sViewsWithIds.put(com.prinetra.university.component_info.R.id.hotsLayout, 11);
        sViewsWithIds.put(com.prinetra.university.component_info.R.id.rv_hots, 12);
        sViewsWithIds.put(com.prinetra.university.component_info.R.id.iv_thumb, 13);
    }

    public NewsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-slot array: 0 is the root LinearLayout, 1 the FrameLayout, 2
        // the included title bar and 3 to 13 the ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private NewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (LinearLayout) bindings[11]
                , (NoNestedScrollview) bindings[4]
                , (ImageView) bindings[10]
                , (ImageView) bindings[13]
                , (FrameLayout) bindings[9]
                , (TextView) bindings[7]
                , (HTSmartRefreshLayout) bindings[3]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[5]);
        this.titleBarBinding = (TitleBarBinding) bindings[2];
        // Makes this binding the container of the title bar binding.
        setContainedBinding(this.titleBarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 2 and invalidates the title bar as well.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, so this can return true even while
        // this binding's own flags are 0.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only InfoConstants.TITLE_BEAN is accepted; any other id returns false and changes
        // nothing, and a value of another type throws ClassCastException in the cast.
        if (InfoConstants.TITLE_BEAN == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized (this) {
            // Sets bit 0x1; the OR keeps a 0x2 left by an invalidateAll that has not been executed
            // yet, for example 2 | 1 = 3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property are notified first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(InfoConstants.TITLE_BEAN);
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
        // Mask 0x3 covers both bits, so the bean is pushed after invalidateAll (2 & 3 = 2) or
        // after setTitleBean (1 & 3 = 1); a null bean is pushed as well.
        if ((dirtyFlags & 0x3L) != 0) {
            titleBarBinding.setTitleCommonBean(titleBean);
        }
        // Runs the title bar's own pending bindings on every execute, even when no bit was set
        // here.
        ViewDataBinding.executeBindingsOn(titleBarBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same lifecycle owner to the included title bar, so both bindings use one
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
