/*
 * Binds ExamOldSearchActivity's five views by id and gives tvBack and tv_toSearch a debounced
 * click listener that forwards to onClickEvent. unbind nulls the fields and detaches both
 * listeners, and it can run only once.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_paper.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class ExamOldSearchActivity_ViewBinding implements Unbinder {
  private ExamOldSearchActivity target;

  private View tvBackView;

  private View tvToSearchView;

  @UiThread
  public ExamOldSearchActivity_ViewBinding(ExamOldSearchActivity target) {
    // The decor view is the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamOldSearchActivity_ViewBinding(final ExamOldSearchActivity target, View source) {
    this.target = target;

    View view;
    target.layout_search = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search'");
    target.layout_record = Utils.findRequiredView(source, R.id.layout_record, "field 'layout_record'");
    target.rv_record_olds = Utils.findRequiredViewAsType(source, R.id.rv_record_olds, "field 'rv_record_olds'", RecyclerView.class);
    target.layout_refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refreshLayout, "field 'layout_refreshLayout'", HTSmartRefreshLayout.class);
    target.rv_search_olds = Utils.findRequiredViewAsType(source, R.id.rv_search_olds, "field 'rv_search_olds'", RecyclerView.class);
    // The back and search buttons have no field in the activity; only their listeners are kept
    // here so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClickEvent'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toSearch, "method 'onClickEvent'");
    tvToSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamOldSearchActivity target = this.target;
    // Nulling target right after this check makes a second unbind throw instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_search = null;
    target.layout_record = null;
    target.rv_record_olds = null;
    target.layout_refreshLayout = null;
    target.rv_search_olds = null;

    // Removing the listeners releases the anonymous listeners, which reference the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvToSearchView.setOnClickListener(null);
    tvToSearchView = null;
  }
}
