/*
 * Connects a NatureResultDetailAdapter.Holder to the name and content TextViews in its row view
 * and later releases them. The constructor finds each view by id in source. unbind clears the
 * holder's fields and must not be called twice, since the second call finds no holder and throws.
 */
package com.prinetra.university.component_test_svip.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_test_svip.R;

public class NatureResultDetailAdapter$Holder_ViewBinding implements Unbinder {
  private NatureResultDetailAdapter.Holder holder;

  @UiThread
  public NatureResultDetailAdapter$Holder_ViewBinding(NatureResultDetailAdapter.Holder holder,
      View source) {
    this.holder = holder;

    holder.tv_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tv_detail_name'", TextView.class);
    holder.tv_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'tv_detail_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NatureResultDetailAdapter.Holder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_detail_name = null;
    holder.tv_detail_content = null;
  }
}
