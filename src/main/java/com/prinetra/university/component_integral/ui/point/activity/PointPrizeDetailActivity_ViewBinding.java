/*
 * Wires PointPrizeDetailActivity's seven view fields and its three click targets to views inside a
 * source view, and clears them in unbind. exchangeTv and tv_winmore are both a field and a click
 * target. Each is looked up once as a plain View, cast to TextView for the field and kept for
 * listener removal. tvBack is only a click target. Every click passes through a
 * DebouncingOnClickListener into target.onClick, which then applies the activity's own
 * ClickDebouncer.
 */
package com.prinetra.university.component_integral.ui.point.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_integral.R;

public class PointPrizeDetailActivity_ViewBinding implements Unbinder {
  private PointPrizeDetailActivity target;

  private View exchangeView;

  private View winMoreView;

  private View backView;

  @UiThread
  public PointPrizeDetailActivity_ViewBinding(PointPrizeDetailActivity target) {
    // Searches the window decor view, which needs the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointPrizeDetailActivity_ViewBinding(final PointPrizeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    target.detailIv = Utils.findRequiredViewAsType(source, R.id.detailIv, "field 'detailIv'", ImageView.class);
    target.detailPointTv = Utils.findRequiredViewAsType(source, R.id.detailPointTv, "field 'detailPointTv'", TextView.class);
    target.detailInfoTv = Utils.findRequiredViewAsType(source, R.id.detailInfoTv, "field 'detailInfoTv'", TextView.class);
    // The view is found as a plain View first because it serves two roles; castView then throws if
    // it is not a TextView.
    view = Utils.findRequiredView(source, R.id.exchangeTv, "field 'exchangeTv' and method 'onClick'");
    target.exchangeTv = Utils.castView(view, R.id.exchangeTv, "field 'exchangeTv'", TextView.class);
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same two-step lookup as exchangeTv, because tv_winmore is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_winmore, "field 'tv_winmore' and method 'onClick'");
    target.tv_winmore = Utils.castView(view, R.id.tv_winmore, "field 'tv_winmore'", TextView.class);
    winMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.countTv = Utils.findRequiredViewAsType(source, R.id.countTv, "field 'countTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointPrizeDetailActivity target = this.target;
    // Nulling target before clearing makes a repeated unbind throw rather than act twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.detailIv = null;
    target.detailPointTv = null;
    target.detailInfoTv = null;
    target.exchangeTv = null;
    target.tv_winmore = null;
    target.countTv = null;

    // Detaching all three listeners releases their references to the activity; the fields were
    // nulled just above.
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    winMoreView.setOnClickListener(null);
    winMoreView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
