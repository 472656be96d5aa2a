/*
 * Binds the vip_activity_vip_is_opened layout. One click callback is attached to five views
 * through a shared debouncing listener, and every other view is only looked up and exposed.
 * setListener sets bit 0x1 of dirtyFlags and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and, if either bit is set, reattaches
 * the listener. The constructor maps 29 slots from the view tree, clears the tags on the bound
 * views and schedules the first pass.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_vip.VipCodes;

public class VipIsOpenedActivityBindingImpl extends VipIsOpenedActivityBinding {

    /**
     * This screen includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 28 hold views found by id; slots 0 to 5 hold the root and the views that
        // carry bindings.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.appbarLayout, 6);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.collapsingToolbarLayout, 7);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.iv_banner, 8);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_card, 9);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.ll_card, 10);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.iv_head, 11);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_name, 12);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_grade, 13);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_current_card, 14);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_effect_time, 15);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.toolbar, 16);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_top, 17);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.rl_topbar, 18);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_custom_title, 19);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tvTitle, 20);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.scrollView, 21);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_function_title, 22);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.recyclerView, 23);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.iv_upgrade_banner, 24);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_price, 25);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_question_tip, 26);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_service_title, 27);

        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_service_content, 28);

    }


    /**
     * Starts with all bits set; invalidateAll in the constructor then sets it to 0x2.
     */
    private long dirtyFlags = -1;

// variables
    private OnClickListenerImpl clickListener;
    /**
     * The click callback id is the only variable; any other id returns false and changes no state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (VipCodes.CLICK_LISTENER == variableId) {
            setListener((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There are no included bindings to ask, so pending work depends on dirtyFlags alone.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the callback, sets bit 0x1 under the lock and notifies observers before requesting
     * the rebind.
     */
    @Override
    public void setListener(@Nullable ClickCallback Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VipCodes.CLICK_LISTENER);
        super.requestRebind();
    }

    /**
     * mapBindings returns 29 slots: the id-mapped slots 6 to 28 plus slots 0 to 5.
     */
    public VipIsOpenedActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private VipIsOpenedActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the abstract constructor; for example, bindings[0] is the
        // CoordinatorLayout root and bindings[2] is ivBack.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these six views.
        this.coordinatorLayout.setTag(null);
        this.ivBack.setTag(null);
        this.flContainer.setTag(null);
        this.rlMain.setTag(null);
        this.tvHeader.setTag(null);
        this.tvTip.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 on its own selects every update, so assigning it is enough for a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * There are no observable fields (the local field count is 0), so nothing is re-evaluated
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setListener call made during the
        // pass schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickCallback listener = null;
        OnClickListenerImpl listenerOnClickListenerImpl = null;

        listener = this.listener;
        // Mask 0x3 covers both the listener bit and the full-rebind bit. Example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 is 2, so listeners are attached even if no
        // callback was set; in that case they are null.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null callback leaves the listener null, so the views below have their click
                // listener removed.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickListenerImpl = (clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener;
                    // Reusing one wrapper keeps its debouncer state across rebinds.
                    listenerOnClickListenerImpl = listenerOnClickListenerImpl.wrap(listener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root coordinatorLayout had its tag cleared but gets no listener; only these five
            // views respond to clicks.
            this.ivBack.setOnClickListener(listenerOnClickListenerImpl);
            this.flContainer.setOnClickListener(listenerOnClickListenerImpl);
            this.rlMain.setOnClickListener(listenerOnClickListenerImpl);
            this.tvHeader.setOnClickListener(listenerOnClickListenerImpl);
            this.tvTip.setOnClickListener(listenerOnClickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current callback, replaced on every wrap call.
         */
        private ClickCallback listener;

        private com.prinetra.library_ui_optimize.ClickDebouncer clickFilter = new com.prinetra.library_ui_optimize.ClickDebouncer();

        /**
         * Returns null for a null callback, so setOnClickListener receives null; otherwise it
         * returns this wrapper.
         */
        public OnClickListenerImpl wrap(ClickCallback value) {
            this.listener = value;
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The callback runs only for clicks the debouncer accepts; the tracking call below
            // runs for every click.
            if(clickFilter.isValidClick(arg0)) {
                this.listener.onClick(arg0);
            };
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
