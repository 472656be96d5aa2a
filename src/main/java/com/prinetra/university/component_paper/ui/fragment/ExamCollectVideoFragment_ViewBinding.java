/*
 * Connects ExamCollectVideoFragment's two view fields to the inflated layout and clears them
 * again, following ButterKnife's Unbinder contract. The constructor looks each view up in source
 * by id and type and writes it straight into the fragment's package-private fields. unbind drops
 * the fragment reference and nulls both fields.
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

public class ExamCollectVideoFragment_ViewBinding implements Unbinder {
  private ExamCollectVideoFragment fragment;

  @UiThread
  public ExamCollectVideoFragment_ViewBinding(ExamCollectVideoFragment fragment, View source) {
    this.fragment = fragment;
    fragment.layout_refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refreshLayout, "field 'layout_refreshLayout'", HTSmartRefreshLayout.class);
    fragment.rv_datas = Utils.findRequiredViewAsType(source, R.id.rv_datas, "field 'rv_datas'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamCollectVideoFragment target = this.fragment;
    // A second unbind finds the reference already cleared and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.layout_refreshLayout = null;
    target.rv_datas = null;
  }
}
