/*
 * Connects HpSeniorActivity to its layout. bind looks up each required view by resource id, casts
 * it to the field's type and stores it on the target. It also wires the back and more views to the
 * activity's onClick through debouncing listeners, and unbind clears the view fields again.
 */
package com.prinetra.university.hp.senior;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class HpSeniorActivity$$ViewBinder<T extends com.prinetra.university.hp.senior.HpSeniorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without any of these ids fails to bind, and the quoted
    // text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.resultList, "field 'mSeniorList'");
    target.mSeniorList = finder.castView(view, R.id.resultList, "field 'mSeniorList'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.refresh_view, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'");
    target.tipTv = finder.castView(view, R.id.tipTv, "field 'tipTv'");
    view = finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
    target.tipBar = finder.castView(view, R.id.tipBar, "field 'tipBar'");
    view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMore, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the five view fields are cleared here; the click listeners stay set on their views.
   */
  @Override public void unbind(T target) {
    target.mSeniorList = null;
    target.mLayout = null;
    target.mTitleTv = null;
    target.tipTv = null;
    target.tipBar = null;
  }
}
