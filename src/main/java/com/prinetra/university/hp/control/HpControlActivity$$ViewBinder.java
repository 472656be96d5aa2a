/*
 * Binds the views of HpControlActivity's layout into its package-visible fields and wires the back
 * button's click to target.onClick(). bind must run before the activity touches any of those
 * fields. unbind clears them again so the activity no longer holds the views.
 */
package com.prinetra.university.hp.control;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;
import com.prinetra.university.view.DropDownBtn;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

public class HpControlActivity$$ViewBinder<T extends HpControlActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout that lacks any of these ids fails here rather
   * than leaving a null field to surface later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.provinceDropBtn, "field 'provinceDropBtn'");
    target.provinceDropBtn = finder.castView(view, R.id.provinceDropBtn, "field 'provinceDropBtn'");
    view = finder.findRequiredView(source, R.id.yearDropBtn, "field 'yearDropBtn'");
    target.yearDropBtn = finder.castView(view, R.id.yearDropBtn, "field 'yearDropBtn'");
    view = finder.findRequiredView(source, R.id.wenliDropBtn, "field 'wenliDropBtn'");
    target.wenliDropBtn = finder.castView(view, R.id.wenliDropBtn, "field 'wenliDropBtn'");
    view = finder.findRequiredView(source, R.id.wenliTv, "field 'wenliTv'");
    target.wenliTv = finder.castView(view, R.id.wenliTv, "field 'wenliTv'");
    view = finder.findRequiredView(source, R.id.yearTv, "field 'yearTv'");
    target.yearTv = finder.castView(view, R.id.yearTv, "field 'yearTv'");
    // The field names do not match the ids, so resultList lands in mList and refresh_view lands in
    // mLayout.
    view = finder.findRequiredView(source, R.id.resultList, "field 'mList'");
    target.mList = finder.castView(view, R.id.resultList, "field 'mList'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.refresh_view, "field 'mLayout'");
    // The description names both the field and the method because this one view feeds the mBackTv
    // field and the click binding below.
    view = finder.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
    target.mBackTv = finder.castView(view, R.id.tvBack, "field 'mBackTv'");
    // The debouncing listener drops clicks that arrive before its reset runs, so a quick double
    // tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
  }

  /**
   * Only the fields are cleared. The click listener set on tvBack stays attached to that view.
   */
  @Override public void unbind(T target) {
    target.provinceDropBtn = null;
    target.yearDropBtn = null;
    target.wenliDropBtn = null;
    target.wenliTv = null;
    target.yearTv = null;
    target.mList = null;
    target.mLayout = null;
    target.mBackTv = null;
    target.mTitleTv = null;
  }
}
