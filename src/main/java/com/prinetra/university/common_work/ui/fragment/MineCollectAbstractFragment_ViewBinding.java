/*
 * Binds the ListView and refresh layout of MineCollectAbstractFragment from the root view by id,
 * and clears them on unbind.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class MineCollectAbstractFragment_ViewBinding implements Unbinder {
  private MineCollectAbstractFragment target;

  @UiThread
  public MineCollectAbstractFragment_ViewBinding(MineCollectAbstractFragment target, View source) {
    this.target = target;

    // Throws if a view is missing or of another type, naming the field from the description
    // string.
    target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", HTSmartRefreshLayout.class);
    target.resultList = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'resultList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCollectAbstractFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so the binding never keeps the fragment
    // reachable.
    this.target = null;

    target.refresh_view = null;
    target.resultList = null;
  }
}
