/*
 * Connects a PointWinAdapter.PointDescHolder to the eight views of its row: six text views, one
 * plain view and a button. The constructor looks each one up by id in source and assigns it to the
 * holder's matching field. unbind nulls all eight fields and the target, and it may run only once
 * per binding.
 */
package com.prinetra.university.component_integral.ui.point.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_integral.R;

public class PointWinAdapter$PointDescHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. The null value is what makes a repeated unbind
     * throw instead of clearing again.
     */
    private PointWinAdapter.PointDescHolder target;

    @UiThread
    public PointWinAdapter$PointDescHolder_ViewBinding(PointWinAdapter.PointDescHolder target, View source) {
        this.target = target;
        target.schTv = Utils.findRequiredViewAsType(source, R.id.schTv, "field 'schTv'", TextView.class);
        // view_space is looked up as a plain View, so no type check applies to it.
        target.view_space = Utils.findRequiredView(source, R.id.view_space, "field 'view_space'");
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
        target.conditionTv = Utils.findRequiredViewAsType(source, R.id.conditionTv, "field 'conditionTv'", TextView.class);
        target.tv_pointData = Utils.findRequiredViewAsType(source, R.id.tv_pointData, "field 'tv_pointData'", TextView.class);
        // The lookup fails if the view with this id is not a Button.
        target.btn_winStatus = Utils.findRequiredViewAsType(source, R.id.btn_winStatus, "field 'btn_winStatus'", Button.class);
        target.tv_additionalDesc = Utils.findRequiredViewAsType(source, R.id.tv_additionalDesc, "field 'tv_additionalDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PointWinAdapter.PointDescHolder target = this.target;
        // Guards against a second unbind on the same binding.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.schTv = null;
            target.view_space = null;
            target.nameTv = null;
            target.amountTv = null;
            target.conditionTv = null;
            target.tv_pointData = null;
            target.btn_winStatus = null;
            target.tv_additionalDesc = null;
        }
    }
}
