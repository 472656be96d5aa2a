/*
 * Assigns PointPrizeActivity's three view fields from a source view and routes clicks on tvBack
 * and historyTv to target.onClick, each through a DebouncingOnClickListener. Both clickable views
 * are kept so unbind can detach their listeners, and unbind also nulls the activity's fields.
 */
package com.prinetra.university.component_integral.ui.point.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_integral.R;

public class PointPrizeActivity_ViewBinding implements Unbinder {
  private PointPrizeActivity target;

  private View backView;

  private View historyView;

  @UiThread
  public PointPrizeActivity_ViewBinding(PointPrizeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointPrizeActivity_ViewBinding(final PointPrizeActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout lacks this id or the view has another type; the quoted text
    // names the field in that error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.pointTv, "field 'pointTv'", TextView.class);
    target.rv_gifts = Utils.findRequiredViewAsType(source, R.id.rv_gifts, "field 'rv_gifts'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.historyTv, "method 'onClick'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointPrizeActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching already-nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.pointTv = null;
    target.rv_gifts = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    historyView.setOnClickListener(null);
    historyView = null;
  }
}
