/*
 * Binds the three fields of VipChooseMonthDialog.ViewHolder to the views with ids amoutview,
 * tv_price and tv_ok inside a source view, and clears them again in unbind. Each lookup is
 * required and fails with an exception naming the field when the view is missing or of another
 * type.
 */
package com.prinetra.university.component_vip.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_vip.R;

public class VipChooseMonthDialog$ViewHolder_ViewBinding implements Unbinder {
    private VipChooseMonthDialog.ViewHolder target;

    @UiThread
    public VipChooseMonthDialog$ViewHolder_ViewBinding(VipChooseMonthDialog.ViewHolder target, View source) {
        this.target = target;
        target.mAmoutview = Utils.findRequiredViewAsType(source, R.id.amoutview, "field 'mAmoutview'", AmountView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipChooseMonthDialog.ViewHolder target = this.target;
        // A second unbind finds target null and throws, so each binding can be released only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mAmoutview = null;
            target.mTvPrice = null;
            target.mTvOk = null;
        }
    }
}
