/*
 * Binds EmploymentReportActivity's seven view fields, including mLordAllData, by id lookups in a
 * root view, and sends back-button clicks to onViewClicked through a debouncing listener. unbind
 * nulls every field, detaches that listener, and may run only once per binding.
 */
package com.prinetra.university.component_univ.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_univ.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class EmploymentReportActivity_ViewBinding implements Unbinder {
  private EmploymentReportActivity target;

  private View tvBackView;

  @UiThread
  public EmploymentReportActivity_ViewBinding(EmploymentReportActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must be set before
    // the binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmploymentReportActivity_ViewBinding(final EmploymentReportActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing tvBack fails with a
    // message naming each.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tvBack, "field 'mTvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener filters repeated rapid clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'mIvClose'", ImageView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refreshLayout, "field 'mRefreshLayout'", HTSmartRefreshLayout.class);
    target.mLordAllData = Utils.findRequiredViewAsType(source, R.id.lord_all_data, "field 'mLordAllData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmploymentReportActivity target = this.target;
    // Nulling target before clearing the fields makes any second unbind throw instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mIvClose = null;
    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mRecyclerview = null;
    target.mRefreshLayout = null;
    target.mLordAllData = null;

    // Detaching the listener releases the anonymous class's hold on the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
