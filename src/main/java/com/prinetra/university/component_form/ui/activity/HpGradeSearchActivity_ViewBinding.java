/*
 * Connects HpGradeSearchActivity's annotated fields to views in its layout, and routes clicks on
 * the history-clear text to its onClick. The constructor looks up each view by id and fails,
 * quoting the field description, if a view is missing or has the wrong type. unbind reverses all
 * of this and detaches the click listener.
 */
package com.prinetra.university.component_form.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class HpGradeSearchActivity_ViewBinding implements Unbinder {
  private HpGradeSearchActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View historyClearView;

  @UiThread
  public HpGradeSearchActivity_ViewBinding(HpGradeSearchActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpGradeSearchActivity_ViewBinding(final HpGradeSearchActivity target, View source) {
    this.target = target;

    View view;
    target.univHistoryLayout = Utils.findRequiredViewAsType(source, R.id.majorHistoryLayout, "field 'univHistoryLayout'", LinearLayout.class);
    target.univHistoryList = Utils.findRequiredViewAsType(source, R.id.majorHistoryList, "field 'univHistoryList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.majorHistoryClearTv, "field 'univHistoryClearTv' and method 'onClick'");
    target.univHistoryClearTv = Utils.castView(view, R.id.majorHistoryClearTv, "field 'univHistoryClearTv'", TextView.class);
    historyClearView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.univResultList = Utils.findRequiredViewAsType(source, R.id.majorResultList, "field 'univResultList'", ListView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.vs_middle, "field 'viewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpGradeSearchActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.univHistoryLayout = null;
    target.univHistoryList = null;
    target.univHistoryClearTv = null;
    target.univResultList = null;
    target.mLayout = null;
    target.viewStub = null;

    historyClearView.setOnClickListener(null);
    historyClearView = null;
  }
}
