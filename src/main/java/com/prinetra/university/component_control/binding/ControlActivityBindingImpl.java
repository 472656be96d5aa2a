/*
 * Applies the activity layout's two variables to its views. setPresenter and setTitleBean store
 * the value, set a dirty bit and request a rebind; executeBindings then reads and clears the bits
 * under a lock and updates only the views those bits cover. The presenter becomes one shared,
 * debounced click listener on ivBack, layoutLi and layoutWen, while titleBean is forwarded to the
 * included title bar binding, whose own pending work is also flushed and reported. Bit 0x1 marks
 * titleBean, 0x2 marks presenter and 0x4 marks a full invalidation.
 */
package com.prinetra.university.component_control.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_control.BR;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ControlActivityBindingImpl extends ControlActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // There are ten view slots, and slot 4 is the included title_bar_bind layout inside the
        // root at slot 0. Its layout id comes from the common_work R imported here, which is why
        // this module's ids below are written fully qualified.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[] { "title_bar_bind" }, new int[] { 4 }, new int[] { R.layout.title_bar_bind });
        viewsWithIds = new SparseIntArray();
        // Slots 5 to 9 are views found by id, and slots 1 to 3 are the tagged views layoutWen,
        // layoutLi and ivBack. The constructor's index reads must match these numbers.
        viewsWithIds.put(com.prinetra.university.component_control.R.id.rv_data, 5);
        viewsWithIds.put(com.prinetra.university.component_control.R.id.layout_bottom, 6);
        viewsWithIds.put(com.prinetra.university.component_control.R.id.label_year, 7);
        viewsWithIds.put(com.prinetra.university.component_control.R.id.tv_year, 8);
        viewsWithIds.put(com.prinetra.university.component_control.R.id.tv_prov, 9);
    }

    @NonNull
    private final LinearLayout layoutRoot;
    private ControlActivityClickListener clickListener;
    private long dirtyFlags;
    @Nullable
    private final TitleBarBinding titleBarBinding;

    public ControlActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent
                , root, 10
                , includes, viewsWithIds));
    }

    private ControlActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((ImageView) (bindings[3]))
                , ((TextView) (bindings[7]))
                , ((LinearLayout) (bindings[6]))
                , ((LinearLayout) (bindings[2]))
                , ((LinearLayout) (bindings[1]))
                , ((RecyclerView) (bindings[5]))
                , ((TextView) (bindings[9]))
                , ((TextView) (bindings[8])));
        // All bits are set first, and invalidateAll then narrows the flags to 0x4 so the first
        // executeBindings applies both variables.
        this.dirtyFlags = -1L;
        this.ivBack.setTag(null);
        this.layoutLi.setTag(null);
        this.layoutWen.setTag(null);
        this.titleBarBinding = ((TitleBarBinding) (bindings[4]));
        this.setContainedBinding(this.titleBarBinding);
        this.layoutRoot = ((LinearLayout) (bindings[0]));
        this.layoutRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work when any of this binding's bits is set or when the included
            // title bar still has unapplied bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so a variable this layout does not declare is ignored.
        if (BR.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed. 0x4 alone falls inside both masks, 0x6 and 0x5, so
            // it forces both the listener branch and the title bar branch in executeBindings.
            dirtyFlags = 4;
        }
        this.titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ClickCallback presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Example: after start-up, setPresenter leaves the flags at 0x2. executeBindings then
            // resets the three click listeners, because 0x2 & 0x6 is nonzero, and skips the title
            // bar, because 0x2 & 0x5 is 0.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;
        ControlActivityBindingImpl.ControlActivityClickListener androidViewViewOnClickListener = null;
        ClickCallback presenter = this.presenter;
        // One listener instance is created on first need and reused. With a null presenter the
        // local stays null, so the assignments below remove the click handlers.
        if (((dirtyFlags & 0x6L) != 0) && (presenter != null)) {
            {
                ControlActivityBindingImpl.ControlActivityClickListener clickListener = this.clickListener;
                if (this.clickListener == null) {
                    clickListener = new ControlActivityBindingImpl.ControlActivityClickListener();
                    this.clickListener = clickListener;
                }
                androidViewViewOnClickListener = clickListener.setPresenter(presenter);
            }
        }
        if (((dirtyFlags & 0x6) != 0)) {
            this.ivBack.setOnClickListener(androidViewViewOnClickListener);
            this.layoutLi.setOnClickListener(androidViewViewOnClickListener);
            this.layoutWen.setOnClickListener(androidViewViewOnClickListener);
        }
        if (((dirtyFlags & 0x5) != 0)) {
            this.titleBarBinding.setTitleCommonBean(titleBean);
        }
        // This runs outside the dirty checks, so the included title bar applies its own pending
        // changes on every pass.
        ViewDataBinding.executeBindingsOn(titleBarBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner, so its lifecycle-aware bindings follow this
        // screen.
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    public static class ControlActivityClickListener implements View.OnClickListener {
        private ClickDebouncer debouncer = new ClickDebouncer();
        private ClickCallback presenter;

        public ControlActivityBindingImpl.ControlActivityClickListener setPresenter(ClickCallback presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter lets executeBindings clear the views' listeners
            // with the same assignment that would set them.
            return (presenter == null) ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Clicks the debouncer rejects never reach the presenter, but trackViewOnClick still
            // runs for every click.
            if (debouncer.isValidClick(v)) {
                presenter.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
