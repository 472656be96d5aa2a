/*
 * Connects UserHpActivity's fields to its layout and routes clicks on the menu icon and the back
 * text to its onClick, in the same way as the inform binding. The list field is found under the
 * resultList id and the refresh layout under refresh_view. Every lookup is required and fails when
 * binding if a view is missing or of another type. unbind clears the fields and the two click
 * listeners, and it throws if called twice.
 */
package com.prinetra.university.component_find.hp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

public class UserHpActivity_ViewBinding implements Unbinder {
  private UserHpActivity target;

  private View viewIvMenu;

  private View viewTvBack;

  @UiThread
  public UserHpActivity_ViewBinding(UserHpActivity target) {
    // Searches from the window's decor view, which needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHpActivity_ViewBinding(final UserHpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    viewIvMenu = view;
    // Forwards to target.onClick after the debouncing listener has done its own filtering.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'mListView'", PullToRefreshListView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    viewTvBack = view;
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
    UserHpActivity target = this.target;
    // Calling unbind a second time fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenu = null;
    target.tvMore = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.mListView = null;
    target.mLayout = null;

    // Only ivMenu and tvBack had listeners attached, so only these two are detached.
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
