/*
 * Connects a HpSubjectActivity to its layout. bind looks up the list, the refresh layout, the
 * title, the tip text and the tip bar by id and casts each to its field's type. It also attaches
 * click listeners to the back and more views, and both forward the clicked view to target.onClick.
 * unbind clears the five view fields but leaves the click listeners set on the views.
 */
package com.prinetra.university.hp.subject;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

public class HpSubjectActivity$$ViewBinder<T extends HpSubjectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mSubjectList = finder.castView((View) finder.findRequiredView(source, R.id.resultList, "field 'mSubjectList'"), R.id.resultList, "field 'mSubjectList'");
    target.mLayout = finder.castView((View) finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'"), R.id.refresh_view, "field 'mLayout'");
    target.mTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'"), R.id.tvTitle, "field 'mTitleTv'");
    target.tipTv = finder.castView((View) finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'"), R.id.tipTv, "field 'tipTv'");
    target.tipBar = finder.castView((View) finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'"), R.id.tipBar, "field 'tipBar'");
    View view;
    // The one view variable is reused for both clickable views; the shared onClick tells them
    // apart by view id.
    view = (View) finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvMore, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mSubjectList = null;
    target.mLayout = null;
    target.mTitleTv = null;
    target.tipTv = null;
    target.tipBar = null;
  }
}
