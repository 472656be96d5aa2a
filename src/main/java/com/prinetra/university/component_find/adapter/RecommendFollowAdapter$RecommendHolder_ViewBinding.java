/*
 * Wires five views of a recommended-user row into RecommendHolder's fields by id and clears them
 * on unbind. Lookups happen once, in the constructor. unbind nulls target before the fields, so a
 * second unbind throws IllegalStateException instead of passing silently.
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

public class RecommendFollowAdapter$RecommendHolder_ViewBinding implements Unbinder {
  private RecommendFollowAdapter.RecommendHolder target;

  @UiThread
  public RecommendFollowAdapter$RecommendHolder_ViewBinding(RecommendFollowAdapter.RecommendHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is of another class, so the row layout
    // must contain all five ids with these widget types.
    target.iv_userPic = Utils.findRequiredViewAsType(source, R.id.iv_userPic, "field 'iv_userPic'", ImageView.class);
    target.iv_isSenior = Utils.findRequiredViewAsType(source, R.id.iv_isSenior, "field 'iv_isSenior'", ImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
    target.tv_followOperate = Utils.findRequiredViewAsType(source, R.id.tv_followOperate, "field 'tv_followOperate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFollowAdapter.RecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_userPic = null;
    target.iv_isSenior = null;
    target.tv_userName = null;
    target.tv_signature = null;
    target.tv_followOperate = null;
  }
}
