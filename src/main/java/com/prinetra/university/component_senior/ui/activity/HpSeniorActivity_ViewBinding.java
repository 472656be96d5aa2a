/*
 * Binds HpSeniorActivity's annotated fields to views found under a root view. It also wires the
 * back and more buttons to the activity's onClick. unbind clears those fields and listeners, and
 * it may run only once per binding.
 */
package com.prinetra.university.component_senior.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_senior.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class HpSeniorActivity_ViewBinding implements Unbinder {
  private HpSeniorActivity target;

  private View viewTvBack;

  private View viewTvMore;

  @UiThread
  public HpSeniorActivity_ViewBinding(HpSeniorActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpSeniorActivity_ViewBinding(final HpSeniorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, so a
    // layout change shows up at bind time.
    target.mSeniorList = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'mSeniorList'", ListView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    target.tipBar = Utils.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    this.viewTvBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks. The activity's own ClickDebouncer is
    // then a second check on top of this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMore, "method 'onClick'");
    this.viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HpSeniorActivity target = this.target;
    // A second unbind fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSeniorList = null;
    target.mLayout = null;
    target.mTitleTv = null;
    target.tipBar = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it alive.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
  }
}
