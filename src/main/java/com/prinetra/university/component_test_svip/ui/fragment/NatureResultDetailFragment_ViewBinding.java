/*
 * Connects NatureResultDetailFragment to its layout. The constructor stores the title TextView and
 * the RecyclerView in the fragment's fields, and unbind clears them again.
 */
package com.prinetra.university.component_test_svip.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_test_svip.R;

public class NatureResultDetailFragment_ViewBinding implements Unbinder {
  private NatureResultDetailFragment target;

  @UiThread
  public NatureResultDetailFragment_ViewBinding(NatureResultDetailFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type.
    target.tv_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tv_detail_title'", TextView.class);
    target.rv_datas = Utils.findRequiredViewAsType(source, R.id.rv_datas, "field 'rv_datas'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NatureResultDetailFragment target = this.target;
    // target is nulled before the fields, so a second unbind call fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_detail_title = null;
    target.rv_datas = null;
  }
}
