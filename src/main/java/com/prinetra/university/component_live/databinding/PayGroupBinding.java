/*
 * Concrete pay binding. The constructor maps seven views, two setters mark dirty bits and request
 * a rebind, and executeBindings applies the pay text and attaches one shared debouncing click
 * listener to the alipay, wechat, divider and pay button views. Dirty bits are 1 for the handler,
 * 2 for the info text and 4 for a full refresh, so mask 5 covers the handler and mask 6 covers the
 * text. All flag access happens under the instance lock.
 */
package com.prinetra.university.component_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.LiveRequestCodes;
import com.prinetra.university.component_live.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PayGroupBinding extends LivePayBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as all ones, and the constructor's invalidateAll sets it to 4 before any pass runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView payText;
    /**
     * One instance is shared by four views, so clicks on any of them pass through the same
     * debouncer.
     */
    private PayClickListener clickListener;

    public PayGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the views: 0 is the root layout, 1 the divider, 2 the pay text, 3 and 4
        // the two radio buttons, 5 the pay button and 6 the radio group.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The radio group is the only view found by id, and it is the one mapped view whose tag
        // the constructor does not clear.
        sViewsWithIds.put(R.id.payGroup, 6);
    }

    private PayGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton)bindings[3], (Button)bindings[5], (RadioGroup)bindings[6], (View)bindings[1], (RadioButton)bindings[4]);
        this.alipayButton.setTag(null);
        this.payButton.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.payText = (TextView)bindings[2];
        this.payText.setTag(null);
        this.divider.setTag(null);
        this.wechatButton.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The handler is accepted under the presenter variable id, so a layout sets it through a
        // variable of that name.
        if (LiveRequestCodes.presenter == variableId) {
            setPayHandler((ClickCallback) variable);
        } else if (LiveRequestCodes.payInfo == variableId) {
            setPayInfo((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is in both mask 5 and mask 6, so a full refresh redoes both the listeners and
            // the text.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setPayHandler(@Nullable ClickCallback PayHandler) {
        payHandler = PayHandler;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        // Notifies under the presenter id, the same id that setVariable routes to this setter.
        notifyPropertyChanged(LiveRequestCodes.presenter);
        super.requestRebind();
    }

    @Override
    public void setPayInfo(@Nullable String PayInfo) {
        payInfo = PayInfo;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(LiveRequestCodes.payInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long PayHandlerdirtyFlags = 0L;
        String PayInfo = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so setters that run during this
            // pass set new bits and schedule another pass.
            PayHandlerdirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ClickCallback PayHandler = payHandler;
        String PayInfo1 = payInfo;
        PayClickListener PayHandlerClickCallbackAndroidxDatabindingViewDataBinding = null;
        if ((PayHandlerdirtyFlags & 5L) != 0L) {
            // A null handler leaves the listener variable null, which removes the click listeners
            // from all four views below.
            if (PayHandler != null) {
                if (clickListener == null) {
                    clickListener = new PayClickListener();
                }
                PayHandlerClickCallbackAndroidxDatabindingViewDataBinding = clickListener.withListener(PayHandler);
            }
        }
        if ((PayHandlerdirtyFlags & 6L) != 0L) {
            // The text is copied out only when bit 2 or bit 4 is set. Otherwise it stays null and
            // is not applied.
            PayInfo = PayInfo1;
        }
        if ((PayHandlerdirtyFlags & 5L) != 0L) {
            this.alipayButton.setOnClickListener(PayHandlerClickCallbackAndroidxDatabindingViewDataBinding);
            this.payButton.setOnClickListener(PayHandlerClickCallbackAndroidxDatabindingViewDataBinding);
            this.divider.setOnClickListener(PayHandlerClickCallbackAndroidxDatabindingViewDataBinding);
            this.wechatButton.setOnClickListener(PayHandlerClickCallbackAndroidxDatabindingViewDataBinding);
        }
        if ((PayHandlerdirtyFlags & 6L) != 0L) {
            // Example: setPayInfo("x") alone gives flags of 2. Since 2 & 6 is nonzero the text is
            // set, while 2 & 5 is zero, so the listeners are left untouched.
            TextViewBindingAdapter.setText(this.payText, PayInfo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so field changes
        // are never handled.
        return false;
    }

    public static class PayClickListener implements View.OnClickListener{
        private ClickCallback listener;
        private ClickDebouncer debouncer = new ClickDebouncer();


        public PayClickListener withListener(ClickCallback clickCallback) {
            this.listener = clickCallback;
            // A null handler returns null, so setting a null handler detaches the listener rather
            // than attaching one with no target.
            return  clickCallback == null? null : this;
        }

        // Forwards the click only when the debouncer allows it
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if(debouncer.isValidClick(view))
                this.listener.onClick(view);
            // Tracking runs on every click, including clicks the debouncer rejects.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
