/*
 * Builds the chart screen's binding: it maps the layout's 19 view slots into an array, hands 18 of
 * them to the superclass and keeps slot 1 as mboundView1. Two dirty bits decide when work is
 * needed. setChartData sets 0x1, invalidateAll sets 0x2, and executeBindings clears both under the
 * lock. If either bit was set, executeBindings installs a reused OnClickListenerImpl on
 * mboundView1, or null when there is no callback. Each click passes through a ClickDebouncer
 * before it reaches the callback, and every click is then reported to SensorsDataAutoTrackHelper.
 */
package com.prinetra.university.component_prob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_prob.ProbConstants;
import com.prinetra.university.component_prob.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ProbFragmentChartBindingImpl extends ProbFragmentChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed and
        // are resolved by mapBindings itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_test, 2);
        sViewsWithIds.put(R.id.et_hscore, 3);
        sViewsWithIds.put(R.id.et_ascore, 4);
        sViewsWithIds.put(R.id.et_myscore, 5);
        sViewsWithIds.put(R.id.tv_refresh, 6);
        sViewsWithIds.put(R.id.ll_toast, 7);
        sViewsWithIds.put(R.id.tv_score_s, 8);
        sViewsWithIds.put(R.id.tv_chart_desc, 9);
        sViewsWithIds.put(R.id.layout_score, 10);
        sViewsWithIds.put(R.id.layout_high, 11);
        sViewsWithIds.put(R.id.tv_high, 12);
        sViewsWithIds.put(R.id.layout_avg, 13);
        sViewsWithIds.put(R.id.tv_avg, 14);
        sViewsWithIds.put(R.id.layout_low, 15);
        sViewsWithIds.put(R.id.tv_low, 16);
        sViewsWithIds.put(R.id.layout_chart, 17);
        sViewsWithIds.put(R.id.tv_score, 18);
    }
    /**
     * Created on the first pass that has a callback and reused afterwards; only its target
     * callback changes.
     */
    private OnClickListenerImpl mChartDataOnClickListener;
    /**
     * Slot 1 of the layout and the only view that receives a click listener here.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public ProbFragmentChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, indices 0 to 18, which matches the largest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProbFragmentChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The arguments follow the superclass parameter order, not slot
        // order: etAscore is slot 4 while etHscore is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root, received here as layoutRoot; its tag and mboundView1's are cleared
        // once mapping is done.
        this.layoutRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass installs or clears the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any remaining bit means a binding pass has not yet consumed a change.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; the 0x3 mask in executeBindings covers it, so the listener is
                // reapplied even when chartData is unchanged.
                mDirtyFlags = 2;
            }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes reported by the base never cause a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only CHART_DATA is accepted; any other id returns false and leaves state untouched,
        // while a non-ClickCallback value fails the cast.
        if (ProbConstants.CHART_DATA == variableId) {
            setChartData((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChartData(@Nullable ClickCallback ChartData) {
        // Order: store the value, set bit 0x1, notify property observers, then schedule the pass
        // that reads the stored value.
        this.chartData = ChartData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ProbConstants.CHART_DATA);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during the pass sets
        // its bit again and a later pass applies it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickCallback chartData = this.chartData;
        OnClickListenerImpl chartDataOnClickListener = null;

        // 0x3 is 0x1 | 0x2. For example, after setChartData(null) the flags are 0x1 and chartData
        // is null, so the listener stays null and the next statement removes click handling.
        if ((dirtyFlags & 0x3L) != 0) {
                if (chartData != null) {
                    // reuse one listener instance and point it at the current callback
                    chartDataOnClickListener = (((mChartDataOnClickListener == null) ? (mChartDataOnClickListener = new OnClickListenerImpl()) : mChartDataOnClickListener).setValue(chartData));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null clears any listener installed by an earlier pass.
            this.mboundView1.setOnClickListener(chartDataOnClickListener);
        }
    }

    /**
     * One instance serves every pass: setValue retargets it, and the debouncer is created once
     * with the instance, so it persists across rebinds.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ClickCallback value;
        private ClickDebouncer debouncer = new ClickDebouncer();

        public OnClickListenerImpl setValue(ClickCallback value) {
            this.value = value;
            // Returning null for a null callback is what lets executeBindings install no listener
            // at all.
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The callback runs only when the debouncer accepts the click.
            if (debouncer.isValidClick(view)) {
                value.onClick(view);
            }
            // Tracking runs for every click, including those the debouncer rejects.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chartData
        flag 1 (0x2L): null
    flag mapping end*/
}
