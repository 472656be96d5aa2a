/*
 * Binds NatureAllTypeActivity's title and list fields to the layout and routes clicks on the back
 * view to onClickEvent. unbind undoes both once and throws on a repeat call.
 */
package com.prinetra.university.component_test_svip.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_test_svip.R;

public class NatureAllTypeActivity_ViewBinding implements Unbinder {
  private NatureAllTypeActivity target;

  private View view30;

  @UiThread
  public NatureAllTypeActivity_ViewBinding(NatureAllTypeActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NatureAllTypeActivity_ViewBinding(final NatureAllTypeActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Throws if the rv_datas view is missing or is not a RecyclerView.
    target.rv_datas = Utils.findRequiredViewAsType(source, R.id.rv_datas, "field 'rv_datas'", RecyclerView.class);
    // The back view is kept only for the click binding; the activity gets no field for it.
    view30 = Utils.findRequiredView(source, R.id.tvBack, "method 'onClickEvent'");
    view30.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NatureAllTypeActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv_datas = null;

    // Removing the listener drops the anonymous class that captures the activity.
    view30.setOnClickListener(null);
    view30 = null;
  }
}
