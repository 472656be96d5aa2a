/*
 * Connects HpTestIntroActivity's three TextView fields to views found under a root view, and
 * routes clicks on the start and back views to the activity's onClick through
 * DebouncingOnClickListener. Construct it once the layout is in place; unbind later reverses every
 * assignment and may be called only once.
 */
package com.prinetra.university.component_test_svip.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_test_svip.R;

public class HpTestIntroActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which unbind uses to detect a repeated call.
   */
  private HpTestIntroActivity target;

  /**
   * Kept so unbind can detach the listener after target's field has been cleared.
   */
  private View startTvView;

  private View backTvView;

  @UiThread
  public HpTestIntroActivity_ViewBinding(HpTestIntroActivity target) {
    // The window's decor view serves as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpTestIntroActivity_ViewBinding(final HpTestIntroActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.startTv, "field 'startTv' and method 'onClick'");
    target.startTv = Utils.castView(view, R.id.startTv, "field 'startTv'", TextView.class);
    startTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
    target.mBackTv = Utils.castView(view, R.id.tvBack, "field 'mBackTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title has no click handler, so no view reference is kept for it.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpTestIntroActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTv = null;
    target.mBackTv = null;
    target.mTitleTv = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    startTvView.setOnClickListener(null);
    startTvView = null;
    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
