/*
 * Binds HpTestSVIPResultActivity's five view fields and its click handler to the layout. The back,
 * previous and next views are each found once, cast into their fields, and given a listener that
 * forwards to target.onClick. The title and the refresh layout are only assigned. unbind clears
 * the fields and listeners once and throws on a repeat call.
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
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class HpTestSVIPResultActivity_ViewBinding implements Unbinder {
  private HpTestSVIPResultActivity target;

  private View view30;

  private View view31;

  private View view36;

  @UiThread
  public HpTestSVIPResultActivity_ViewBinding(HpTestSVIPResultActivity target) {
    // The decor view is the lookup root, so the result layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpTestSVIPResultActivity_ViewBinding(final HpTestSVIPResultActivity target, View source) {
    this.target = target;

    // One lookup serves both the mTvBack field and the click binding; castView then throws if the
    // found view is not a TextView.
    view30 = Utils.findRequiredView(source, R.id.tvBack, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = Utils.castView(view30, R.id.tvBack, "field 'mTvBack'", TextView.class);
    view30.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    // The view with the refresh_view id must be an HTSmartRefreshLayout; any other type throws
    // here.
    target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", HTSmartRefreshLayout.class);
    // The previous button is both stored and listened to. Its click reaches onClick, which asks
    // showPage for the page before currentPage.
    view31 = Utils.findRequiredView(source, R.id.tv_last_page, "field 'tv_last_page' and method 'onClick'");
    target.tv_last_page = Utils.castView(view31, R.id.tv_last_page, "field 'tv_last_page'", TextView.class);
    view31.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view36 = Utils.findRequiredView(source, R.id.tv_next_page, "field 'tv_next_page' and method 'onClick'");
    target.tv_next_page = Utils.castView(view36, R.id.tv_next_page, "field 'tv_next_page'", TextView.class);
    // Forwards to onClick, which asks showPage for the page after currentPage.
    view36.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HpTestSVIPResultActivity target = this.target;
    // target is cleared just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTitleTv = null;
    target.refresh_view = null;
    target.tv_last_page = null;
    target.tv_next_page = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the finished activity.
    view30.setOnClickListener(null);
    view30 = null;
    view31.setOnClickListener(null);
    view31 = null;
    view36.setOnClickListener(null);
    view36 = null;
  }
}
