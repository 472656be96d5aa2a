/*
 * Binds MineReportActivity's title text and report list by id and connects the back button to the
 * activity's onClick. unbind clears only the two fields; the click listener stays on the back
 * view.
 */
package com.prinetra.university.mine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class MineReportActivity$$ViewBinder<T extends MineReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.reportLv, "field 'reportLv'");
    target.reportLv = finder.castView(view, R.id.reportLv, "field 'reportLv'");
    view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTitleTv = null;
    target.reportLv = null;
  }
}
