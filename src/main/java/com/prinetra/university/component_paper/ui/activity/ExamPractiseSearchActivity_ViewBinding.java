/*
 * Butter Knife binding for the search screen: the constructor finds five required views and stores
 * them in the activity's fields, then gives tvBack and tv_toSearch debouncing click listeners that
 * forward to onClickEvent. unbind may run once; it nulls the fields and detaches both listeners.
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

public class ExamPractiseSearchActivity_ViewBinding implements Unbinder {
  private ExamPractiseSearchActivity target;

  /**
   * Kept only so unbind can detach the listeners; neither view has a field on the activity.
   */
  private View viewTvBack;

  private View viewTvToSearch;

  @UiThread
  public ExamPractiseSearchActivity_ViewBinding(ExamPractiseSearchActivity target) {
    // Binds against the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamPractiseSearchActivity_ViewBinding(final ExamPractiseSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.layout_search = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search'");
    target.layout_record = Utils.findRequiredView(source, R.id.layout_record, "field 'layout_record'");
    target.rv_record_pratices = Utils.findRequiredViewAsType(source, R.id.rv_record_pratices, "field 'rv_record_pratices'", RecyclerView.class);
    target.layout_refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refreshLayout, "field 'layout_refreshLayout'", HTSmartRefreshLayout.class);
    target.rv_search_pratices = Utils.findRequiredViewAsType(source, R.id.rv_search_pratices, "field 'rv_search_pratices'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClickEvent'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    // Required although it has no field, so a layout missing tv_toSearch throws at bind time.
    view = Utils.findRequiredView(source, R.id.tv_toSearch, "method 'onClickEvent'");
    viewTvToSearch = view;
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
    ExamPractiseSearchActivity target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_search = null;
    target.layout_record = null;
    target.rv_record_pratices = null;
    target.layout_refreshLayout = null;
    target.rv_search_pratices = null;

    // Removing the listeners drops the anonymous classes that reference the activity.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvToSearch.setOnClickListener(null);
    viewTvToSearch = null;
  }
}
