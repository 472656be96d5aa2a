/*
 * Assigns GuideWebViewActivity's webView and title fields from a root view and routes back-button
 * clicks to onClick. unbind clears both fields and the listener.
 */
package com.prinetra.university.component_hp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_hp.R;

public class GuideWebViewActivity_ViewBinding implements Unbinder {
  private GuideWebViewActivity target;

  private View backView;

  @UiThread
  public GuideWebViewActivity_ViewBinding(GuideWebViewActivity target) {
    // The decor view is the root, so the ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideWebViewActivity_ViewBinding(final GuideWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    // The back view is held only here, not in a field of the activity, so that unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    GuideWebViewActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mTitleTv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
