/*
 * Looks up the refresh layout and the recycler view in the fragment's inflated view, stores them
 * in its fields, and nulls both on unbind. The binding can be cleared only once; after that,
 * unbind throws IllegalStateException.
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

public class ExamCollectOldFragment_ViewBinding implements Unbinder {
  private ExamCollectOldFragment target;

  @UiThread
  public ExamCollectOldFragment_ViewBinding(ExamCollectOldFragment target, View source) {
    this.target = target;

    // Each lookup fails fast if the id is missing or the view found has another type.
    target.layout_refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refreshLayout, "field 'layout_refreshLayout'", HTSmartRefreshLayout.class);
    target.rv_datas = Utils.findRequiredViewAsType(source, R.id.rv_datas, "field 'rv_datas'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamCollectOldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_refreshLayout = null;
    target.rv_datas = null;
  }
}
