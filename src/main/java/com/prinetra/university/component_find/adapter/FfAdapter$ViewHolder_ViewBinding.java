/*
 * Fills the four view fields of an FfAdapter row holder from the row's inflated layout, and clears
 * them again when unbind is called.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;
import com.prinetra.university.view.CircleImageView;

public class FfAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, and that null is how a second unbind call is detected.
   */
  private FfAdapter.ViewHolder target;

  @UiThread
  public FfAdapter$ViewHolder_ViewBinding(FfAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's helper looks the view up by id and casts it to the given class. If the id is
    // missing from the row layout, it fails with the quoted field name.
    target.userIv = Utils.findRequiredViewAsType(source, R.id.userIv, "field 'userIv'", CircleImageView.class);
    target.userTypeIv = Utils.findRequiredViewAsType(source, R.id.userTypeIv, "field 'userTypeIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.ffTv = Utils.findRequiredViewAsType(source, R.id.ffTv, "field 'ffTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FfAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null drops the holder's references to the row views.
    target.userIv = null;
    target.userTypeIv = null;
    target.userNameTv = null;
    target.ffTv = null;
  }
}
