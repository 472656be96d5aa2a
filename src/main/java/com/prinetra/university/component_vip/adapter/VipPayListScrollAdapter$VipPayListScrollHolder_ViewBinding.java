/*
 * Connects the pay tip holder's tvPayTip field to a row's tv_pay_tip view and clears it on unbind.
 */
package com.prinetra.university.component_vip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_vip.R;

public class VipPayListScrollAdapter$VipPayListScrollHolder_ViewBinding implements Unbinder {
  private VipPayListScrollAdapter.VipPayListScrollHolder target;

  @UiThread
  public VipPayListScrollAdapter$VipPayListScrollHolder_ViewBinding(VipPayListScrollAdapter.VipPayListScrollHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no such view or it is not a TextView.
    target.tvPayTip = Utils.findRequiredViewAsType(source, R.id.tv_pay_tip, "field 'tvPayTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPayListScrollAdapter.VipPayListScrollHolder target = this.target;
    // Nulling target first makes a repeat unbind throw here rather than clear again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayTip = null;
  }
}
