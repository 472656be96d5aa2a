/*
 * Binds FindFfActivity's view fields and click handlers by resource id, and clears them again on
 * unbind. The constructor looks up each required view under the given root, assigns it to the
 * activity's package-visible field and sends taps on the search and back views to the activity's
 * onClick through a debouncing listener. unbind nulls every field and detaches both listeners, and
 * may run only once.
 */
package com.prinetra.university.component_find.ff;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FindFfActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private FindFfActivity target;

  private View viewIvMenu;

  /**
   * The activity has no field for the back view, so this reference exists only to detach its
   * listener in unbind.
   */
  private View viewTvBack;

  @UiThread
  public FindFfActivity_ViewBinding(FindFfActivity target) {
    // Uses the window's decor view as root, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindFfActivity_ViewBinding(final FindFfActivity target, View source) {
    this.target = target;

    View view;
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'mList'", ListView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    viewIvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tipBar = Utils.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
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
    FindFfActivity target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mList = null;
    target.ivMenu = null;
    target.tvMore = null;
    target.tvTitle = null;
    target.tipBar = null;

    // Removing the listeners drops the views' last references to the activity through the click
    // callbacks.
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
