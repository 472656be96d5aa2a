/*
 * ButterKnife view binding for the follow-picker screen. The constructor finds each required view
 * in the source view, assigns it to the activity's fields, and routes taps on the back view to the
 * activity's onClick. unbind clears those fields and that listener.
 */
package com.prinetra.university.component_find.update;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FindAddAtActivity_ViewBinding implements Unbinder {
  private FindAddAtActivity target;

  private View view7785;

  @UiThread
  public FindAddAtActivity_ViewBinding(FindAddAtActivity target) {
    // Without an explicit root view, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindAddAtActivity_ViewBinding(final FindAddAtActivity target, View source) {
    this.target = target;

    View view;
    target.mList = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'mList'", ListView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    // Kept so unbind can detach the click listener from the same view.
    view7785 = view;
    // Filters rapid repeat taps before they reach the activity's onClick, which applies its own
    // ClickDebouncer as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tipBar = Utils.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FindAddAtActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mLayout = null;
    target.mTitleTv = null;
    target.tvBack = null;
    target.tipBar = null;

    view7785.setOnClickListener(null);
    view7785 = null;
  }
}
