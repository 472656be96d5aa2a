/*
 * Applies the share layout's one variable, presenter, as a debounced click listener on the four
 * label TextViews: tvLabelLi, tvLabelWen, tvLabelMix and tvLabelMixLs. setPresenter stores the
 * value, sets bit 0x1 and requests a rebind, while invalidateAll replaces the flags with 0x2.
 * executeBindings copies and clears the flags under a lock and rebuilds the listeners when either
 * bit is set. The other views are only mapped and handed to the base class.
 */
package com.prinetra.university.component_control.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_control.BR;
import com.prinetra.university.component_control.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ControlShareBindingImpl extends ControlShareBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // There are fifteen slots: the root at 0, the four tagged label TextViews at 1 to 4, and
        // the views found by id at 5 to 14. These must match the indexes read in the private
        // constructor.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_content, 5);
        viewsWithIds.put(R.id.tv_year, 6);
        viewsWithIds.put(R.id.tv_prov, 7);
        viewsWithIds.put(R.id.layout_li, 8);
        viewsWithIds.put(R.id.layout_wen, 9);
        viewsWithIds.put(R.id.layout_mix, 10);
        viewsWithIds.put(R.id.layout_mix_wuli, 11);
        viewsWithIds.put(R.id.layout_mix_ls, 12);
        viewsWithIds.put(R.id.rv_data, 13);
        viewsWithIds.put(R.id.layout_bottom, 14);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private ControlShareBindingImpl.ControlShareClickListener clickListener;
    private long dirtyFlags;

    public ControlShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent
                , root, 15
                , includes, viewsWithIds));
    }

    private ControlShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((LinearLayout) (bindings[14]))
                , ((LinearLayout) (bindings[5]))
                , ((LinearLayout) (bindings[8]))
                , ((LinearLayout) (bindings[10]))
                , ((LinearLayout) (bindings[12]))
                , ((LinearLayout) (bindings[11]))
                , ((LinearLayout) (bindings[9]))
                , ((RecyclerView) (bindings[13]))
                , ((TextView) (bindings[4]))
                , ((TextView) (bindings[1]))
                , ((TextView) (bindings[3]))
                , ((TextView) (bindings[7]))
                , ((TextView) (bindings[2]))
                , ((TextView) (bindings[6])));
        // All bits are set first, and invalidateAll then narrows them to 0x2, so the first pass
        // runs the listener branch even before a presenter is set.
        this.dirtyFlags = -1L;
        this.rootLayout = ((RelativeLayout) (bindings[0]));
        this.rootLayout.setTag(null);
        // The labels' mapping tags are cleared once the views are held in fields.
        this.tvLabelLi.setTag(null);
        this.tvLabelWen.setTag(null);
        this.tvLabelMix.setTag(null);
        this.tvLabelMixLs.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (BR.presenter == variableId) {
            setPresenter((ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: a setPresenter call before the first pass ORs in 0x1, giving 0x3, and one
            // executeBindings then applies both.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ClickCallback presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.presenter);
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
        ControlShareBindingImpl.ControlShareClickListener androidViewViewOnClickListener = null;
        ClickCallback presenter = this.presenter;
        // The listener object is created on first need and reused. With a null presenter the local
        // stays null, so the labels below lose their click handlers.
        if (((dirtyFlags & 0x3L) != 0) && (presenter != null)) {
            {
                ControlShareBindingImpl.ControlShareClickListener clickListener = this.clickListener;
                if (this.clickListener == null) {
                    clickListener = new ControlShareBindingImpl.ControlShareClickListener();
                    this.clickListener = clickListener;
                }
                androidViewViewOnClickListener = clickListener.setPresenter(presenter);
            }
        }
        if (((dirtyFlags & 0x3) != 0)) {
            this.tvLabelLi.setOnClickListener(androidViewViewOnClickListener);
            this.tvLabelWen.setOnClickListener(androidViewViewOnClickListener);
            this.tvLabelMix.setOnClickListener(androidViewViewOnClickListener);
            this.tvLabelMixLs.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    public static class ControlShareClickListener implements View.OnClickListener {
        private ClickDebouncer debouncer = new ClickDebouncer();
        private ClickCallback presenter;

        public ControlShareBindingImpl.ControlShareClickListener setPresenter(ClickCallback presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter lets executeBindings clear the labels' listeners
            // with the same assignment that would set them.
            return (presenter == null) ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Clicks the debouncer rejects skip the presenter, yet trackViewOnClick still runs for
            // every click.
            if (debouncer.isValidClick(v)) {
                presenter.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
