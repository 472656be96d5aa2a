/*
 * Connects HpTestSVIPIntroActivity's view fields and click handler to its layout. The constructor
 * finds each required view by id, assigns it into the activity, and gives the result, start and
 * back views listeners that forward to target.onClick. unbind undoes this exactly once.
 */
package com.prinetra.university.component_test_svip.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_test_svip.R;

public class HpTestSVIPIntroActivity_ViewBinding implements Unbinder {
  private HpTestSVIPIntroActivity target;

  private View view22;

  private View view36;

  private View view30;

  @UiThread
  public HpTestSVIPIntroActivity_ViewBinding(HpTestSVIPIntroActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpTestSVIPIntroActivity_ViewBinding(final HpTestSVIPIntroActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.iv_heart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'iv_heart'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    target.tv_intro_detail = Utils.findRequiredViewAsType(source, R.id.tv_intro_detail, "field 'tv_intro_detail'", TextView.class);
    // The view is kept only so unbind can later remove its listener; the activity gets no field
    // for it.
    view22 = Utils.findRequiredView(source, R.id.resultTv, "method 'onClick'");
    // The debouncing listener drops rapid repeat clicks before the activity's own ClickDebouncer
    // check runs.
    view22.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view36 = Utils.findRequiredView(source, R.id.startTv, "method 'onClick'");
    view36.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view30 = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    view30.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HpTestSVIPIntroActivity target = this.target;
    // target is nulled just below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_heart = null;
    target.mTitleTv = null;
    target.tv_intro_detail = null;

    // Removing the listeners drops the anonymous classes that capture the activity, and the view
    // fields are then nulled.
    view22.setOnClickListener(null);
    view22 = null;
    view36.setOnClickListener(null);
    view36 = null;
    view30.setOnClickListener(null);
    view30 = null;
  }
}
