/*
 * Concrete binding over a layout whose root LinearLayout includes title_bar_bind. It maps seven
 * binding slots, passes four views to the ActivityFormEditByMajorBinding constructor and keeps the
 * root, a badge FrameLayout and the included TitleBarBinding. setTitleBean and setPresenter store
 * a value, set a dirty bit and request a rebind. executeBindings then reads and clears the bits
 * and applies only what changed: a reused debounced click listener on bottomFrame, and the title
 * bean pushed into the included bar.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.BR;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TitleBarBadgeBinding extends ActivityFormEditByMajorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout badgeLayout;
    @Nullable
    private final TitleBarBinding titleBar;
    private DebouncedClickListener clickListener;

    static {
        // Slot 0 is the root, which includes title_bar_bind with that layout's binding in slot 4;
        // the id map fills slots 3, 5 and 6, and slots 1 and 2 come from binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {4}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_empty, 3);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.rv_datas, 5);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_badge, 6);
    }

    public TitleBarBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TitleBarBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 3, 2 and 5 are passed in that order to match the superclass parameter types, so
        // changing the slot map changes which view each inherited field receives.
        super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[6]
        , (android.view.View) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        this.bottomFrame.setTag(null);
        this.titleBar = (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[4];
        // Links the title bar so its rebinds go through this binding; later overrides also forward
        // invalidation, pending checks and the lifecycle owner to it.
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeLayout = (android.widget.FrameLayout) bindings[1];
        this.badgeLayout.setTag(null);
        // Stores this binding on the root view so the bind factories can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the included title bar counts too.
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        if (titleBar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            setTitleBean((TitleCommonBean) value);
        } else if (BR.presenter == variableId) {
            setPresenter((ClickCallback) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone means rebind everything, and it is tested in both
            // masks 0x5 and 0x6.
            dirtyFlags = 4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPresenter(@Nullable ClickCallback Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 marks the presenter; requestRebind schedules executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized(this) {
            // Bit 0x1 marks the title bean.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter that runs during this pass sets a new
        // bit and causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;
        DebouncedClickListener presenterOnClickAndroidxDatabindingViewViewOnClickListener = null;
        ClickCallback Presenter = this.presenter;

        // Example: after setTitleBean alone the flags are 0x1, so 0x1 & 0x5 is non-zero and the
        // bean is pushed, while 0x1 & 0x6 is 0 and the listener is untouched; flags of 0x4 run
        // both branches.
        long titleBarBind = (dirtyFlags & 0x5L);

        if ((dirtyFlags & 0x6L) != 0) {
            // A null presenter leaves the local listener null, so the call below removes
            // bottomFrame's listener.
            if (Presenter != null) {
                if (clickListener == null) {
                    clickListener = new DebouncedClickListener();
                }
                presenterOnClickAndroidxDatabindingViewViewOnClickListener = clickListener.withHandler(Presenter);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.bottomFrame.setOnClickListener(presenterOnClickAndroidxDatabindingViewViewOnClickListener);
        }

        if (titleBarBind != 0) {
            titleBar.setTitleCommonBean(titleBean);
        }
        // Runs on every pass, so pending title bar work is flushed even when the bean did not
        // change.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    // Forwards clicks to the presenter, filtered by the debouncer
    public static class DebouncedClickListener implements android.view.View.OnClickListener{
        private ClickDebouncer clickFilter = new com.prinetra.library_ui_optimize.ClickDebouncer();
        private ClickCallback handler;

        /**
         * Returns null for a null handler, so the caller installs no listener.
         */
        public DebouncedClickListener withHandler(ClickCallback handler) {
            this.handler = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Clicks that isValidClick rejects never reach the handler.
            if (clickFilter.isValidClick(view)) {
                handler.onClick(view);
            }
            // Runs for every click, including those the filter drops.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
