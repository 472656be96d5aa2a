/*
 * Connects UserAboutActivity's two TextView fields and its back button to views found under a root
 * view, and undoes that in unbind. The one-argument constructor uses the activity window's decor
 * view as that root. Clicks on the back view are forwarded to the activity's onClick.
 */
package com.prinetra.university.component_setting.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_setting.R;

public class UserAboutActivity_ViewBinding implements Unbinder {
  private UserAboutActivity target;

  /**
   * Kept so that unbind can remove the listener it set.
   */
  private View backView;

  @UiThread
  public UserAboutActivity_ViewBinding(UserAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAboutActivity_ViewBinding(final UserAboutActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    target.aboutTv = Utils.findRequiredViewAsType(source, R.id.aboutTv, "field 'aboutTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    backView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach
    // target.onClick.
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
    // unbind clears target first, so a second call finds null and throws instead of nulling the
    // fields twice.
    UserAboutActivity target = this.target;
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleTv = null;
    target.aboutTv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
