/*
 * Looks up UnivImgFragment's tip bar, refresh layout and image grid in the given root view and
 * assigns them to its fields. A missing id or a view of the wrong type makes the constructor fail.
 * unbind nulls the three fields and marks the binding cleared, so a second call throws
 * IllegalStateException.
 */
package com.prinetra.university.component_univ.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_univ.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class UnivImgFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to record that the bindings are cleared.
   */
  private UnivImgFragment target;

  @UiThread
  public UnivImgFragment_ViewBinding(UnivImgFragment target, View source) {
    this.target = target;

    target.tipBar = Utils.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
    // Cast to HTSmartRefreshLayout so the fragment can call its paging and state methods.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
    target.mImgGrid = Utils.findRequiredViewAsType(source, R.id.imgGv, "field 'mImgGrid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnivImgFragment target = this.target;
    // Guards against unbinding twice, which would otherwise go unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipBar = null;
    target.mLayout = null;
    target.mImgGrid = null;
  }
}
