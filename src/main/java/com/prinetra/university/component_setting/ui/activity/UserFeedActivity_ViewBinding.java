/*
 * Connects UserFeedActivity's seven view fields and two click targets to views found under a root
 * view, and unbind reverses every step. The one-argument constructor uses the window's decor view
 * as the root. Both the back and submit views forward clicks to the activity's single onClick,
 * which branches on the view id.
 */
package com.prinetra.university.component_setting.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_setting.R;

public class UserFeedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private UserFeedActivity target;

  /**
   * Both clickable views are stored only so that unbind can detach their listeners.
   */
  private View backView;

  private View submitView;

  @UiThread
  public UserFeedActivity_ViewBinding(UserFeedActivity target) {
    // Looks views up from the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFeedActivity_ViewBinding(final UserFeedActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the stated class, so a layout
    // without any of these views fails here.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    target.functionBtn = Utils.findRequiredViewAsType(source, R.id.functionBtn, "field 'functionBtn'", CheckBox.class);
    target.dataBtn = Utils.findRequiredViewAsType(source, R.id.dataBtn, "field 'dataBtn'", CheckBox.class);
    target.serviceBtn = Utils.findRequiredViewAsType(source, R.id.serviceBtn, "field 'serviceBtn'", CheckBox.class);
    target.otherBtn = Utils.findRequiredViewAsType(source, R.id.otherBtn, "field 'otherBtn'", CheckBox.class);
    target.mFeedEt = Utils.findRequiredViewAsType(source, R.id.feedEt, "field 'mFeedEt'", EditText.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.typeLayout, "field 'typeLayout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    backView = view;
    // The listener drops rapid repeat clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onClick'");
    submitView = view;
    // Submit shares the same onClick method as back; the activity tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields are, so a second call throws instead of repeating the
    // work.
    UserFeedActivity target = this.target;
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleTv = null;
    target.functionBtn = null;
    target.dataBtn = null;
    target.serviceBtn = null;
    target.otherBtn = null;
    target.mFeedEt = null;
    target.typeLayout = null;

    // Removing the listeners stops them from calling the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
