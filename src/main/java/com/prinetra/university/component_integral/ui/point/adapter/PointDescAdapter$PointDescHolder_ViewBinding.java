/*
 * Connects a PointDescAdapter.PointDescHolder to the views of its row. The constructor looks up
 * five views by id in source and stores them in the holder's fields. unbind clears those fields
 * and the target again. Each binding can be unbound only once, and the stored target tracks
 * whether that has happened.
 */
package com.prinetra.university.component_integral.ui.point.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_integral.R;

public class PointDescAdapter$PointDescHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills. unbind sets it to null, which marks the binding as
     * cleared.
     */
    private PointDescAdapter.PointDescHolder target;

    @UiThread
    public PointDescAdapter$PointDescHolder_ViewBinding(PointDescAdapter.PointDescHolder target, View source) {
        this.target = target;
        // ButterKnife's required lookups fail when source lacks the id or the view has another
        // type, so the row layout must contain all five ids.
        target.schTv = Utils.findRequiredViewAsType(source, R.id.schTv, "field 'schTv'", TextView.class);
        target.view_space = Utils.findRequiredView(source, R.id.view_space, "field 'view_space'");
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
        target.conditionTv = Utils.findRequiredViewAsType(source, R.id.conditionTv, "field 'conditionTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PointDescAdapter.PointDescHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.schTv = null;
            target.view_space = null;
            target.nameTv = null;
            target.amountTv = null;
            target.conditionTv = null;
        }
    }
}
