/*
 * Binds the chart item layout, which has no variables, so this binding only maps views and tracks
 * a single dirty bit. The constructor maps three slots (root at 0, tv_label at 1, chart at 2) and
 * hands the chart and label to the base class. invalidateAll sets bit 1 and requests a rebind, and
 * executeBindings just clears that bit.
 */
package com.prinetra.university.component_control.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.aachartcorelib.aachartcreator.AAChartView;
import com.prinetra.university.component_control.R;

public class ControlItemChartBindingImpl extends ControlItemChartBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes read in the private constructor, where
        // bindings[1] is the label and bindings[2] is the chart.
        viewsWithIds.put(R.id.tv_label, 1);
        viewsWithIds.put(R.id.chart, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public ControlItemChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent
                , root, 3
                , includes, viewsWithIds));
    }

    private ControlItemChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((AAChartView) (bindings[2]))
                , ((TextView) (bindings[1])));
        // All bits start set until invalidateAll narrows the flags to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = ((LinearLayout) (bindings[0]));
        this.rootLayout.setTag(null);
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
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views, so a pass only resets the flag that makes
        // hasPendingBindings return true.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
