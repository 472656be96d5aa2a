/*
 * Connects one ClickCallback bean to the click listeners of three scaled frames in a statistics
 * layout. setBean, or setVariable with CODE_14, stores the bean, sets dirty bit 0x1L and requests
 * a rebind. executeBindings later reads and clears the bits under the instance lock and, when 0x1L
 * or 0x2L was set, installs one shared BeanClickListener on all three frames, or null when the
 * bean is null. The listener instance is created once and reused; it filters clicks through a
 * ClickDebouncer and reports each click to the Sensors Data auto-track helper.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_career.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.prinetra.university.component_career.RequestCodes;

public class CountStatisticsBindingImpl extends IntentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private BeanClickListener mBeanClickListener;

    static {
        sIncludes = null;
        // These three text views have ids but no expressions, so they are found by id and given
        // fixed slots 4 to 6, after the root (0) and the three frames (1 to 3).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_count_univ, 4);
        sViewsWithIds.put(R.id.tv_count_major, 5);
        sViewsWithIds.put(R.id.tv_count_subject, 6);
    }

    public CountStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, three frames and three text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CountStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order: frames come from
        // slots 2, 3, 1 and text views from 5, 6, 4.
        super(bindingComponent, root, 0
            , (com.prinetra.university.plugwidget.view.FrameLayoutScale) bindings[2]
            , (com.prinetra.university.plugwidget.view.FrameLayoutScale) bindings[3]
            , (com.prinetra.university.plugwidget.view.FrameLayoutScale) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The frames receive click listeners in executeBindings, so, like the root, their mapping
        // tags are cleared.
        this.frameScale1.setTag(null);
        this.frameScale2.setTag(null);
        this.frameScale3.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks a full invalidation; it alone passes the 0x3L checks in
                // executeBindings, so listeners are reapplied even if setBean was never called.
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
        // Only CODE_14 is handled; any other id returns false.
        if (RequestCodes.CODE_14 == variableId) {
            // The cast is unchecked until runtime; a value of another type throws
            // ClassCastException.
            setBean((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void setBean(@Nullable ClickCallback Bean) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding under CODE_14, then queues the rebind
        // that applies the bean to the views.
        notifyPropertyChanged(RequestCodes.CODE_14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setBean arriving during this pass sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the null check and the listener setup see the same bean.
        ClickCallback bean = this.bean;
        BeanClickListener beanClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null bean the listener stays null, so the three frames below have their click
            // listeners removed.
            if (bean != null) {
                // read bean::onClick
                beanClickListener = ((mBeanClickListener == null) ? (mBeanClickListener = new BeanClickListener()) : mBeanClickListener).withBean(bean);
            }
        }
        // Same mask as above: after setBean the flags are 0x1L, and 0x1L & 0x3L is 1, so all three
        // frames are reassigned; with flags 0 nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {

            this.frameScale1.setOnClickListener(beanClickListener);
            this.frameScale2.setOnClickListener(beanClickListener);
            this.frameScale3.setOnClickListener(beanClickListener);
        }
    }
    // Listener Stub Implementations
    public static class BeanClickListener implements android.view.View.OnClickListener{
        /**
         * Set by withBean; since executeBindings reuses one instance, a new bean replaces the old
         * one for all three frames at once.
         */
        private ClickCallback value;
        /**
         * Created with the listener and kept across clicks and across withBean calls.
         */
        private ClickDebouncer clickGuard = new ClickDebouncer();
        public BeanClickListener withBean(ClickCallback value) {
            this.value = value;
            // Returning null for a null callback lets the result go straight to
            // setOnClickListener; executeBindings only calls this with a non-null bean.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Clicks the debouncer rejects do not reach the callback.
            if (clickGuard.isValidClick(view)) {
               this.value.onClick(view); 
            }
            // Runs for every click, whether or not isValidClick accepted it.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
