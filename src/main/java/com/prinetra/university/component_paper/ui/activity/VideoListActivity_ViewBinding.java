/*
 * Connects VideoListActivity's annotated fields and click handler to views in a given root. The
 * constructor looks up each required view, stores it in the activity, and wraps clicks on the menu
 * icon, the subject dropdown and the back button in debouncing listeners that call onClickEvent.
 * Those three clickable views are also kept in this object so unbind can detach their listeners.
 * unbind then clears every reference and may be called only once.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_paper.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  private View viewIvMenu;

  private View viewTvBack;

  private View viewLayoutDropMajor;

  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is missing or the view has another
    // type, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onClickEvent'");
    target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    // Kept so unbind can remove this listener later, because the activity field alone is cleared
    // first.
    viewIvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_drop_major, "field 'layout_drop_major' and method 'onClickEvent'");
    target.layout_drop_major = view;
    viewLayoutDropMajor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    // The version dropdown is bound only as a field and gets no click listener here.
    target.layout_drop_version = Utils.findRequiredView(source, R.id.layout_drop_version, "field 'layout_drop_version'");
    target.layout_refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refreshLayout, "field 'layout_refreshLayout'", HTSmartRefreshLayout.class);
    target.rv_videos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'rv_videos'", RecyclerView.class);
    // The back button has no activity field, so this object holds the only reference used to
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClickEvent'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListActivity target = this.target;
    // A second unbind fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivMenu = null;
    target.tvMore = null;
    target.layout_drop_major = null;
    target.layout_drop_version = null;
    target.layout_refreshLayout = null;
    target.rv_videos = null;

    // The listeners still refer to the activity through target, so removing them releases the
    // activity from these views.
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
    viewLayoutDropMajor.setOnClickListener(null);
    viewLayoutDropMajor = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
