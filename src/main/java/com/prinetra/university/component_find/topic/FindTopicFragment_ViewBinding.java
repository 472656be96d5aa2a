/*
 * Binds the topic list fragment's views for ButterKnife. The constructor looks up the list, the
 * refresh layout and the tip bar in the given root view and stores them on the fragment. unbind
 * clears those fields again.
 */
package com.prinetra.university.component_find.topic;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FindTopicFragment_ViewBinding implements Unbinder {
  private FindTopicFragment fragment;

  @UiThread
  public FindTopicFragment_ViewBinding(FindTopicFragment fragment, View view) {
    this.fragment = fragment;
    fragment.mTopicList = Utils.findRequiredViewAsType(view, R.id.resultList, "field 'mTopicList'",
        ListView.class);
    fragment.mLayout = Utils.findRequiredViewAsType(view, R.id.refresh_view, "field 'mLayout'",
        HTSmartRefreshLayout.class);
    fragment.tipBar = Utils.findRequiredView(view, R.id.tipBar, "field 'tipBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FindTopicFragment target = fragment;
    // A second unbind call finds the reference already nulled and fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.mTopicList = null;
    target.mLayout = null;
    target.tipBar = null;
  }
}
