/*
 * Fills the four view fields of RecommendAdapter.ViewHolder from an inflated item view by resource
 * id, and each view is required to exist with the given type; unbind later releases the fields.
 * unbind may run only once per instance. It drops the holder reference before clearing the fields,
 * so a second call finds null and throws.
 */
package com.prinetra.university.component_prob.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_prob.R;

public class RecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendAdapter.ViewHolder holder;

  @UiThread
  public RecommendAdapter$ViewHolder_ViewBinding(RecommendAdapter.ViewHolder holder,
                                                 View source) {
    this.holder = holder;

    // The quoted text names the field in the error reported when the view cannot be found.
    holder.univIv = Utils.findRequiredViewAsType(source, R.id.univIv, "field 'univIv'", ImageView.class);
    holder.univIvlabel = Utils.findRequiredViewAsType(source, R.id.iv_univ_label, "field 'univIvlabel'", ImageView.class);
    holder.univNameTv = Utils.findRequiredViewAsType(source, R.id.univNameTv, "field 'univNameTv'", TextView.class);
    holder.univProTv = Utils.findRequiredViewAsType(source, R.id.univProTv, "field 'univProTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.holder = null;

      holder.univIv = null;
      holder.univIvlabel = null;
      holder.univNameTv = null;
      holder.univProTv = null;
    }
  }
}
