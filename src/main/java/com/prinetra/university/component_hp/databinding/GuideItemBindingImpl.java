/*
 * Binds one guide row. Each setter records which variable changed as a bit in a mask and requests
 * a rebind. executeBindings then reads and clears the mask under a lock and updates only the views
 * tied to the set bits: the name text, the type label's visibility and the row's click listener.
 * The nested listener passes clicks through a ClickDebouncer before it calls the handler, and it
 * sends every click to SensorsDataAutoTrackHelper.
 */
package com.prinetra.university.component_hp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_hp.IdConstants;
import com.prinetra.university.component_hp.bean.GuideBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GuideItemBindingImpl extends GuideItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView typeText;
    private OnClickListenerImpl mOnClickListener;
    /**
     * Bit 0x1 means guide changed, 0x2 means handler changed and 0x4 means everything must rebind;
     * the constructor's invalidateAll replaces the starting -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public GuideItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills three slots from the inflated tree: slot 0 the root RelativeLayout,
        // slot 1 nameText and slot 2 typeText, as the private constructor casts them.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private GuideItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeText = (TextView) bindings[2];
        this.typeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (IdConstants.guide == variableId) {
            setGuide((GuideBean) variable);
        } else if (IdConstants.handler == variableId) {
            setHandler((ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGuide(@Nullable GuideBean Guide) {
        this.guide = Guide;
        synchronized (this) {
            // Only this setter's own bit is set, so a pass after just setGuide leaves the click
            // listener untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IdConstants.guide);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ClickCallback handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IdConstants.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setter that runs during this pass marks a
            // fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuideBean guide = this.guide;
        String guideName = null;
        int guideTypeValueVisible = 0;
        java.lang.String guideType = null;
        com.prinetra.university.common_work.binding.ClickCallback handler = this.handler;
        OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener = null;

        // 0x5 matches a guide change or a full rebind. Example: after only setGuide the flags are
        // 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so the text and visibility update but
        // the listener is not reset.
        if ((dirtyFlags & 0x5L) != 0) {
            if (guide != null) {
                // read Guide.name
                guideName = guide.getName();
                // read Guide.type
                guideType = guide.getType();
            }


            boolean guideTypeEqualsOne = false;
            // A null guide or a null type leaves this false, so the type label ends up VISIBLE;
            // only the exact string "1" hides it.
            if (guideType != null) {
                // read Guide.type.equals("1")
                guideTypeEqualsOne = guideType.equals("1");
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (guideTypeEqualsOne) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read Guide.type.equals("1") ? View.GONE : View.VISIBLE
            guideTypeValueVisible = ((guideTypeEqualsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {


            if (handler != null) {
                mHandlerOnClickAndroidViewViewOnClickListener = (mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener;
                mHandlerOnClickAndroidViewViewOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener.withHandler(handler);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null handler the listener is still null here, so any earlier click listener
            // is removed from the row.
            this.rootLayout.setOnClickListener(mHandlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.typeText.setVisibility(guideTypeValueVisible);
            TextViewBindingAdapter.setText(this.nameText, guideName);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ClickCallback mHandler;

        public OnClickListenerImpl withHandler(ClickCallback value) {
            this.mHandler = value;
            // Returns null for a null handler, so the caller clears the listener instead of
            // installing one with no callback.
            return value == null ? null : this;
        }

        private ClickDebouncer debouncer = new ClickDebouncer();

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Clicks that the debouncer rejects skip the handler, but the tracking call below
            // still runs.
            if (debouncer.isValidClick(arg0)) {
                this.mHandler.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending 0x1 or 0x2 bits are replaced because 0x4
            // already matches both masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
