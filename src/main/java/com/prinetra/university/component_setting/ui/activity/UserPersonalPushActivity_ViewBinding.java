/*
 * Connects UserPersonalPushActivity's icon field and its back button to views found under a root
 * view, and unbind reverses both steps. The one-argument constructor uses the window's decor view
 * as the root. The icon's click handling is not set here; only the back view is wired to onClick.
 */
package com.prinetra.university.component_setting.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_setting.R;

public class UserPersonalPushActivity_ViewBinding implements Unbinder {
  private UserPersonalPushActivity target;

  /**
   * Kept so that unbind can remove the back listener.
   */
  private View backView;

  @UiThread
  public UserPersonalPushActivity_ViewBinding(UserPersonalPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPersonalPushActivity_ViewBinding(final UserPersonalPushActivity target, View source) {
    this.target = target;

    // Throws if the set_icon id is missing or the view is not an ImageView.
    target.mSetIcon = Utils.findRequiredViewAsType(source, R.id.set_icon, "field 'mSetIcon'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // The listener drops rapid repeat clicks before calling target.onClick.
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
    // A second unbind finds target already null and throws.
    UserPersonalPushActivity target = this.target;
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSetIcon = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
