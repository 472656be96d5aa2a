/*
 * Connects a NatureAllTypeAdapter.Holder to the two TextViews in its row view and later releases
 * them. The constructor looks up each view by id inside source and stores it in the holder's
 * field. unbind may run only once, because it clears the stored holder and a second call throws.
 */
package com.prinetra.university.component_test_svip.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_test_svip.R;

public class NatureAllTypeAdapter$Holder_ViewBinding implements Unbinder {
  private NatureAllTypeAdapter.Holder holder;

  @UiThread
  public NatureAllTypeAdapter$Holder_ViewBinding(NatureAllTypeAdapter.Holder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws when the id is absent from source or the view is not a
    // TextView, so the row layout must contain both ids.
    holder.tv_summary_name = Utils.findRequiredViewAsType(source, R.id.tv_summary_name, "field 'tv_summary_name'", TextView.class);
    holder.tv_summary_content = Utils.findRequiredViewAsType(source, R.id.tv_summary_content, "field 'tv_summary_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NatureAllTypeAdapter.Holder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_summary_name = null;
    holder.tv_summary_content = null;
  }
}
