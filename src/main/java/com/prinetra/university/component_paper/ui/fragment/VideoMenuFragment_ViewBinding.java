/*
 * Finds the RecyclerView and refresh layout of VideoMenuFragment by id in the given root and
 * assigns them to its fields. unbind sets those fields back to null, and it may run only once.
 */
package com.prinetra.university.component_paper.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_paper.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class VideoMenuFragment_ViewBinding implements Unbinder {
  private VideoMenuFragment fragment;

  @UiThread
  public VideoMenuFragment_ViewBinding(VideoMenuFragment fragment, View source) {
    this.fragment = fragment;

    // A missing id or wrong view type fails here, and the quoted field name goes into the message.
    fragment.mRvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'mRvMenu'", RecyclerView.class);
    fragment.layout_refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refreshLayout, "field 'layout_refreshLayout'", HTSmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMenuFragment fragment = this.fragment;
    // Calling unbind again throws because the fragment reference is already cleared.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mRvMenu = null;
    fragment.layout_refreshLayout = null;
  }
}
