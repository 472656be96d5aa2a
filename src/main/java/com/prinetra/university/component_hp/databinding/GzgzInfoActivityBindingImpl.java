/*
 * Binds the activity_gzgz_info screen. It feeds a TitleCommonBean into the included title bar
 * binding and sets a debounced, tracked click listener built from a ClickCallback on a TextView.
 * The setters and title bar change reports set bits in a mask and request a rebind.
 * executeBindings clears the mask under a lock, pushes only what changed, and then runs the title
 * bar's own pending bindings in the same pass; invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the title bar.
 */
package com.prinetra.university.component_hp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_hp.IdConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GzgzInfoActivityBindingImpl extends GzgzInfoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four view slots: the include sits under slot 0, the root, and its binding goes into slot
        // 2. tv_info is found by id into slot 3, which leaves slot 1 for the TextView that gets
        // the listener.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0, new String[]{"title_bar_bind"},
                new int[]{2},
                new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_hp.R.id.tv_info, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView mInfoText;
    private OnClickListenerImpl mOnClickListener;
    /**
     * Bits: 0x1 title bar changed, 0x2 titleCommonBean, 0x4 handler, 0x8 full rebind; the
     * constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public GzgzInfoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private GzgzInfoActivityBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included title bar, which
        // onFieldChange routes to onChangeTitleBar.
        super(bindingComponent, view, 1
                , (TitleBarBinding) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mInfoText = (TextView) bindings[1];
        this.mInfoText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding titleBarBinding, int fieldId) {
        // Only a change reported for all properties (_all) sets the title bar bit; any other field
        // id returns false.
        if (fieldId == IdConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        // The title bar's own pending work also counts, so this returns true while the title bar
        // has work even if this binding's mask is clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (IdConstants.titleCommonBean == variableId) {
            setTitleCommonBean((TitleCommonBean) variable);
        } else if (IdConstants.handler == variableId) {
            setHandler((ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleCommonBean(@Nullable TitleCommonBean TitleCommonBean) {
        this.titleCommonBean = TitleCommonBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IdConstants.titleCommonBean);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ClickCallback handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(IdConstants.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleCommonBean = this.titleCommonBean;
        OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener = null;
        com.prinetra.university.common_work.binding.ClickCallback handler = this.handler;

        // 0xa matches a bean change or a full rebind, and 0xc matches a handler change or a full
        // rebind. Example: setHandler alone gives 0x4; 0x4 & 0xa is zero, so the title bar keeps
        // its bean while the listener is rebuilt.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBar.setTitleCommonBean(titleCommonBean);
        }
        if ((dirtyFlags & 0xcL) != 0) {


            if (handler != null) {
                mHandlerOnClickAndroidViewViewOnClickListener = (mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener;
                mHandlerOnClickAndroidViewViewOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener.withHandler(handler);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null handler leaves the listener null, which removes any earlier listener from the
            // text view.
            this.mInfoText.setOnClickListener(mHandlerOnClickAndroidViewViewOnClickListener);
        }
        // Runs after the bean is pushed, so the title bar renders the new bean in this same pass.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ClickCallback mHandler;

        public OnClickListenerImpl withHandler(ClickCallback value) {
            this.mHandler = value;
            // Returns null for a null handler, so no listener is set without a callback.
            return value == null ? null : this;
        }

        private ClickDebouncer debouncer = new ClickDebouncer();

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Clicks that the debouncer rejects skip the handler but are still tracked.
            if (debouncer.isValidClick(arg0)) {
                this.mHandler.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full rebind also covers the title bar.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar uses the same lifecycle owner as this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
