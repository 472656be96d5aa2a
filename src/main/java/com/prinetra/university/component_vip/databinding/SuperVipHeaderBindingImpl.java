/*
 * Implements the binding declared by ActivityVipSuperIsOpenedBinding for a layout with a
 * RelativeLayout root and no included layouts. Its only variable is a ClickCallback. setViewModel
 * stores it, sets a dirty bit and requests a rebind, and executeBindings later wraps the callback
 * in one debounced, tracked click listener shared by four views. No observable fields are tracked,
 * so only the setter and invalidateAll cause rebinds.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SuperVipHeaderBindingImpl extends ActivityVipSuperIsOpenedBinding  {

    /**
     * No include slots exist, so mapBindings fills slots only from the view tree itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views mapped by id fill slots 5 to 24. Slot 0 is the root, and slots 1 to 4 have no id
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.coordinator, 5);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.appbarLayout, 6);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.collapsingToolbarLayout, 7);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.iv_banner, 8);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.ll_card, 9);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.iv_head, 10);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_name, 11);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_grade, 12);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_current_card, 13);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_effect_time, 14);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.toolbar, 15);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_top, 16);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.rl_topbar, 17);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_custom_title, 18);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tvTitle, 19);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.scrollView, 20);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_my_expert_title, 21);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.list_expert, 22);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.recyclerView, 23);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_bottom_title, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private OnClickListenerImpl clickListener;

    public SuperVipHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 25 slots, one per index above. The private constructor casts each slot to the type
        // its position in the super call expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SuperVipHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (com.prinetra.university.view.MyListView) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            );
        // These four are the views that receive click listeners. Their tags and the root's are
        // cleared after mapping, and setRootTag attaches this binding to the root.
        this.ivBack.setTag(null);
        this.layoutTop.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCustomerOnline.setTag(null);
        this.tvPayPriceTop.setTag(null);
        setRootTag(root);
        // Queues the first bind; until setViewModel is called, the listeners are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x2 alone, the full-refresh bit. The 0x3 mask in executeBindings
                // includes it, so the listeners are reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The clickCallback id routes to setViewModel; any other id returns false and changes
        // nothing.
        if (com.prinetra.university.component_vip.VipCodes.clickCallback == variableId) {
            setViewModel((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinetra.university.common_work.binding.ClickCallback ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also falls inside the 0x3 mask, so either a new callback or invalidateAll
            // rebinds all four listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_vip.VipCodes.clickCallback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no observed child object, so no field id can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock. A setViewModel call racing this
            // method therefore sets new bits for a later pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.binding.ClickCallback viewModel = this.viewModel;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // For example, after setViewModel(null) the flags are 0x1, so the mask test
                // passes. The listener stays null, and the four views lose their listeners.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setListener(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener object serves all four views, reused across rebinds with its callback
            // swapped.
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.layoutTop.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvCustomerOnline.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvPayPriceTop.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.university.common_work.binding.ClickCallback value;
        private ClickDebouncer clickGuard = new ClickDebouncer();
        public OnClickListenerImpl setListener(com.prinetra.university.common_work.binding.ClickCallback value) {
            this.value = value;
            // A null callback yields null, matching setOnClickListener's use of null to remove a
            // listener.
            return value == null ? null : this;
        }
        @SensorsDataInstrumented
        @Override
        public void onClick(View arg0) {
            // value is called only when the debouncer accepts the click. The tracking call after
            // it runs for every click.
            if (this.clickGuard.isValidClick(arg0)){
                value.onClick(arg0);}
           com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
