/*
 * Concrete binding for the detail layout. It maps the inflated view tree into a 21-slot array,
 * hands the named views to ActivityDetailBinding, and forwards the title bean into the included
 * title bar. Its state is one dirty-flag word guarded by synchronized(this). Setters and change
 * callbacks set bits and request a rebind, and executeBindings reads and clears the bits in one
 * step before pushing values. The included title bar is the only observed local field, so its own
 * changes mark this binding dirty, and its pending work is flushed on every executeBindings.
 */
package com.prinetra.university.component_univ_rank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ_rank.UnivRankCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;

public class ActivityDetailBindingImpl extends ActivityDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mContainer;
    // bit 1: titleBar changed, bit 2: titleBean changed, bit 4: invalidate all
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRootContainer;

    static {
        // Within the view at slot 0, the title_bar_bind layout is included, and its binding is
        // stored at slot 2.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{R.layout.title_bar_bind});
        // Maps each view that has an id to its slot, 3 through 20; slots 0 and 1 are not in this
        // table.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.prinetra.university.component_univ_rank.R.id.refresh_view, 3);
        sparseIntArray.put(com.prinetra.university.component_univ_rank.R.id.layout_data, 4);
        sparseIntArray.put(com.prinetra.university.component_univ_rank.R.id.app_bar, 5);
        sparseIntArray.put(com.prinetra.university.component_univ_rank.R.id.toolbar, 6);
        sparseIntArray.put(com.prinetra.university.component_univ_rank.R.id.layout_rank_top, 7);
        sparseIntArray.put(com.prinetra.university.component_univ_rank.R.id.layout_rank_1, 8);
        sparseIntArray.put(com.prinetra.university.component_univ_rank.R.id.iv_univ_1, 9);
        sparseIntArray.put(com.prinetra.university.component_univ_rank.R.id.tv_univ_name_1, 10);
        sparseIntArray.put(com.prinetra.university.component_univ_rank.R.id.tv_rank_score_1, 11);
        sparseIntArray.put(com.prinetra.university.component_univ_rank.R.id.layout_rank_2, 12);
        sparseIntArray.put(com.prinetra.university.component_univ_rank.R.id.iv_univ_2, 13);
        sparseIntArray.put(com.prinetra.university.component_univ_rank.R.id.tv_univ_name_2, 14);
        sparseIntArray.put(com.prinetra.university.component_univ_rank.R.id.tv_rank_score_2, 15);
        sparseIntArray.put(com.prinetra.university.component_univ_rank.R.id.layout_rank_3, 16);
        sparseIntArray.put(com.prinetra.university.component_univ_rank.R.id.iv_univ_3, 17);
        sparseIntArray.put(com.prinetra.university.component_univ_rank.R.id.tv_univ_name_3, 18);
        sparseIntArray.put(com.prinetra.university.component_univ_rank.R.id.tv_rank_score_3, 19);
        sparseIntArray.put(com.prinetra.university.component_univ_rank.R.id.rv_rank_detail, 20);
    }

    public ActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 21 entries from the view tree, using the include table and
        // the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes localFieldCount 1 for the observed title bar. Each index must match the static
        // tables; for example, bindings[20] is the view mapped from rv_rank_detail.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[5], (ImageView) bindings[9], (ImageView) bindings[13], (ImageView) bindings[17], (CoordinatorLayout) bindings[4], (LinearLayout) bindings[8], (LinearLayout) bindings[12], (LinearLayout) bindings[16], (FrameLayoutScale) bindings[7], (TitleBarBinding) bindings[2], (HTSmartRefreshLayout) bindings[3], (RecyclerView) bindings[20], (Toolbar) bindings[6], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[18]);
        // Set to all ones first; invalidateAll then replaces it with 4.
        this.mDirtyFlags = -1L;
        this.mRootContainer = (LinearLayout) bindings[0];
        // Clears the tags on the two containers that have no id.
        this.mRootContainer.setTag(null);
        this.mContainer = (FrameLayout) bindings[1];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any dirty bit of its own means work is pending; otherwise the answer comes from the
        // included title bar.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the title bean id; any other id returns false, telling the caller the
        // variable was not set here.
        if (UnivRankCodes.TITLE_BEAN != variableId) {
            return false;
        }
        setTitleBean((TitleCommonBean) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits 1 and 2 set earlier are dropped; bit 4 still makes
            // executeBindings push the title bean.
            this.mDirtyFlags = 4;
        }
        // Invalidates the included title bar too, so both rebind together.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, the only observed field.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleBar((TitleBarBinding) object, fieldId);
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        // Stores the bean before setting bit 2, so a rebind triggered by the flag reads the new
        // value.
        this.titleBean = titleBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(UnivRankCodes.TITLE_BEAN);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the included title bar, so both use the same owner.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeTitleBar(TitleBarBinding titleBarBinding, int fieldId) {
        // Only a whole-object change (ALL) sets bit 1; any other property id is ignored and
        // returns false.
        if (fieldId != UnivRankCodes.ALL) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        TitleCommonBean titleCommonBean;
        // Snapshot and clear under the lock, so changes that arrive during binding set fresh bits
        // for the next pass and are not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 6 tests bits 2 and 4. After construction the flags are 4, and 4 & 6 = 4, so the
        // bean (possibly null) is pushed. With only bit 1 set, 1 & 6 = 0 and the setter is
        // skipped.
        if ((6 & dirtyFlags) != 0) {
            titleCommonBean = this.titleBean;
        } else {
            titleCommonBean = null;
        }
        if ((dirtyFlags & 6) != 0) {
            this.titleBar.setTitleCommonBean(titleCommonBean);
        }
        // Always flushes the title bar's own pending bindings; a change with only bit 1 set is
        // applied through this call.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
