/*
 * Connects a WebRawBrowserActivity's view fields to the views in its window and sends clicks on
 * the close, menu and back views to its onClickEvent. The constructor must run after the
 * activity's layout is set, because each required view is found by id and a missing one fails with
 * an error naming the field. unbind reverses the wiring and may be called only once.
 */
package com.prinetra.university.common_work.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class WebRawBrowserActivity_ViewBinding implements Unbinder {
  private WebRawBrowserActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View ivCloseView;

  private View ivMenuView;

  private View tvBackView;

  @UiThread
  public WebRawBrowserActivity_ViewBinding(WebRawBrowserActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebRawBrowserActivity_ViewBinding(final WebRawBrowserActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClickEvent'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener filters out rapid repeat clicks before calling onClickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onClickEvent'");
    target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
    target.iv_thumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'iv_thumb'", ImageView.class);
    // tvBack is wired only for its click and gets no target field, so tvBackView is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClickEvent'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebRawBrowserActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.tvMore = null;
    target.ivMenu = null;
    target.iv_thumb = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
