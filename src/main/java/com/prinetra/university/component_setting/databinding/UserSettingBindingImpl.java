/*
 * Concrete binding for user_setting that pushes two variables into the view tree. The
 * TitleCommonBean goes to an included title bar binding, and the ClickCallback becomes a debounced
 * click listener on tvCall. Each setter records its variable as a bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears those bits under the lock, then updates only the
 * parts whose bits are set. The included titleBar follows this binding for invalidation, pending
 * checks, execution and lifecycle owner.
 */
package com.prinetra.university.component_setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_setting.DataBindingIds;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UserSettingBindingImpl extends UserSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include tagged title_bar_bind. Its binding lands in slot 2
        // of the seven-slot array and is built from the title_bar_bind layout of common_work.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {2}, new int[] {R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // These ids use the module's own R, because the imported R here is common_work's, which
        // supplies the included layout.
        sViewsWithIds.put(com.prinetra.university.component_setting.R.id.card_view, 3);
        sViewsWithIds.put(com.prinetra.university.component_setting.R.id.rv_setting, 4);
        sViewsWithIds.put(com.prinetra.university.component_setting.R.id.card_view_2, 5);
        sViewsWithIds.put(com.prinetra.university.component_setting.R.id.tv_call, 6);
    }
    // views
    @Nullable
    private final TitleBarBinding titleBar;
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private PresenterClickListener mHandlerListener;
    private long mDirtyFlags = -1L;

    public UserSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (CardView) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.titleBar = (TitleBarBinding) bindings[2];
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvCall is slot 1, which is not in sViewsWithIds, so mapBindings finds it through its
        // binding tag; the tag is cleared once read.
        this.tvCall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-dirty bit and matches both masks in executeBindings, so the first
                // pass sets the title bean and the listener even when both are still null.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (DataBindingIds.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else if (DataBindingIds.handler == variableId) {
            setHandler((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ClickCallback Handler) {
        mHandler = Handler;
        synchronized(this) {
            // 0x2 marks the handler; notifyPropertyChanged informs this binding's property
            // listeners before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.handler);
        super.requestRebind();
    }
    @Override
    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.titleBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = mTitleBean;
        ClickCallback handler = mHandler;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        // Example: after setHandler alone the flags are 0x2. Then 0x2 & 0x5 is 0, so the title bar
        // is left alone, while 0x2 & 0x6 is 2, so the listener is reset. After setTitleBean alone,
        // 0x1 gives the reverse.
        long dirtyFlagsAndBr1710x1l = (dirtyFlags & 0x5L);
        long dirtyFlagsAndBr140x6l = (dirtyFlags & 0x6L);

        if ((dirtyFlagsAndBr140x6l != 0)) {

                // read Handler::onClick(view)

                if (handler != null) {
                    // read (Handler) != null
                    boolean handlerJavaLangObjectNull = (handler) != (null);

                    if (handlerJavaLangObjectNull) {
                        // The listener is created once and reused, and withHandler swaps in the
                        // new handler, so one debouncer spans all handler changes.
                        if (mHandlerListener == null) {
                            mHandlerListener = new PresenterClickListener();
                        }
                        handlerOnClickAndroidViewViewOnClickListener = mHandlerListener.withHandler(handler);
                    }
                }
        }
        if (dirtyFlagsAndBr1710x1l != 0) {
            titleBar.setTitleCommonBean(titleBean);
        }
        if ((dirtyFlagsAndBr140x6l) != 0) {
            // A null handler passes null here, which removes any earlier click listener from
            // tvCall.
            this.tvCall.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        // Runs the title bar's own pending bindings right away, after its bean has been set above.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // Debounced click listener that forwards to the bound handler
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        private ClickCallback value;
        private ClickDebouncer debouncer = new ClickDebouncer();
        /**
         * Returns null for a null handler so the caller installs no listener, though the null is
         * still stored in value.
         */
        public PresenterClickListener withHandler(ClickCallback value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Clicks the debouncer rejects reach no handler, but the tracking call below still
            // runs for them.
            if(debouncer.isValidClick(view)) value.onClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar observes the same lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
