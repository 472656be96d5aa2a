/*
 * Connects an HpUnivActivity instance to its layout. bind looks up six views by resource id, casts
 * each to its field's declared type and stores it on the target. It also routes clicks on two
 * views to the target's onClick through a debouncing listener. unbind sets those six fields back
 * to null; the two click listeners stay attached to their views. bind must run after the
 * activity's content view is set, because every lookup here is a required one.
 */
package com.prinetra.university.hp.univ;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;
import com.prinetra.university.view.DropDownMultiBtn;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

// Generated code from Butter Knife. Do not modify!
public class HpUnivActivity$$ViewBinder<T extends com.prinetra.university.hp.univ.HpUnivActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is followed by a cast to the field's type. The description string names the field
   * or method, so an error for a missing or mistyped view says which binding it belongs to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.provinceDropMultiBtn, "field 'provinceDropMultiBtn'");
    target.provinceDropMultiBtn = (DropDownMultiBtn) finder.castView(view, R.id.provinceDropMultiBtn, "field 'provinceDropMultiBtn'");
    view = finder.findRequiredView(source, R.id.schLxDropMultiBtn, "field 'schLxDropMultiBtn'");
    target.schLxDropMultiBtn = (DropDownMultiBtn) finder.castView(view, R.id.schLxDropMultiBtn, "field 'schLxDropMultiBtn'");
    view = finder.findRequiredView(source, R.id.schTypeDropMultiBtn, "field 'schTypeDropMultiBtn'");
    target.schTypeDropMultiBtn = (DropDownMultiBtn) finder.castView(view, R.id.schTypeDropMultiBtn, "field 'schTypeDropMultiBtn'");
    view = finder.findRequiredView(source, R.id.bzDropMultiBtn, "field 'bzDropMultiBtn'");
    target.bzDropMultiBtn = (DropDownMultiBtn) finder.castView(view, R.id.bzDropMultiBtn, "field 'bzDropMultiBtn'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'");
    target.mLayout = (PullToRefreshLayout) finder.castView(view, R.id.refresh_view, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.resultList, "field 'lvDx'");
    target.lvDx = (PullToRefreshListView) finder.castView(view, R.id.resultList, "field 'lvDx'");
    // backTv and univSearchLayout both call the same target method, and HpUnivActivity.onClick
    // tells them apart by view id. DebouncingOnClickListener filters clicks that arrive in quick
    // succession.
    view = finder.findRequiredView(source, R.id.backTv, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.univSearchLayout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the six field bindings are undone. After this call those view fields are null, so code
   * that touches them must not run after unbind.
   */
  @Override public void unbind(T target) {
    target.provinceDropMultiBtn = null;
    target.schLxDropMultiBtn = null;
    target.schTypeDropMultiBtn = null;
    target.bzDropMultiBtn = null;
    target.mLayout = null;
    target.lvDx = null;
  }
}
