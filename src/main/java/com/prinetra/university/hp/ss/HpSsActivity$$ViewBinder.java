/*
 * Binds HpSsActivity's views. The divider line, the search layout, four drop-down filter buttons,
 * the refresh layout and the result list are looked up by id and stored on the target. The search
 * layout and the back view forward clicks to the activity's onClick through debouncing listeners,
 * and unbind nulls the eight view fields.
 */
package com.prinetra.university.hp.ss;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class HpSsActivity$$ViewBinder<T extends com.prinetra.university.hp.ss.HpSsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // line is declared as a plain View, so it is stored without a cast.
    target.line = view;
    // The search layout is both a field and a click source, so one lookup serves both, and its
    // failure message names both.
    view = finder.findRequiredView(source, R.id.ssSearchLayout, "field 'ssSearchLayout' and method 'onClick'");
    target.ssSearchLayout = finder.castView(view, R.id.ssSearchLayout, "field 'ssSearchLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.provinceDropMultiBtn, "field 'provinceDropMultiBtn'");
    target.provinceDropMultiBtn = finder.castView(view, R.id.provinceDropMultiBtn, "field 'provinceDropMultiBtn'");
    view = finder.findRequiredView(source, R.id.schLxDropMultiBtn, "field 'schLxDropMultiBtn'");
    target.schLxDropMultiBtn = finder.castView(view, R.id.schLxDropMultiBtn, "field 'schLxDropMultiBtn'");
    view = finder.findRequiredView(source, R.id.schTypeDropMultiBtn, "field 'schTypeDropMultiBtn'");
    target.schTypeDropMultiBtn = finder.castView(view, R.id.schTypeDropMultiBtn, "field 'schTypeDropMultiBtn'");
    view = finder.findRequiredView(source, R.id.bzDropMultiBtn, "field 'bzDropMultiBtn'");
    target.bzDropMultiBtn = finder.castView(view, R.id.bzDropMultiBtn, "field 'bzDropMultiBtn'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.refresh_view, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.resultList, "field 'mList'");
    target.mList = finder.castView(view, R.id.resultList, "field 'mList'");
    // The back view has no field; it is found only to attach the click listener, which is why
    // unbind does not touch it.
    view = finder.findRequiredView(source, R.id.backTv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.line = null;
    target.ssSearchLayout = null;
    target.provinceDropMultiBtn = null;
    target.schLxDropMultiBtn = null;
    target.schTypeDropMultiBtn = null;
    target.bzDropMultiBtn = null;
    target.mLayout = null;
    target.mList = null;
  }
}
