/*
 * Finds the fragment's three bound views by resource id, casts them and stores them on the target,
 * then routes clicks on the start view through a debouncing listener to the fragment's onClick;
 * unbind clears the three fields again.
 */
package com.prinetra.university.hp.form;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class HpFormSelfFragment$$ViewBinder<T extends HpFormSelfFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup uses findRequiredView, so a view missing from the inflated layout fails here at
    // bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'");
    target.tipTv = finder.castView(view, R.id.tipTv, "field 'tipTv'");
    view = finder.findRequiredView(source, R.id.formTitleTv, "field 'formTitleTv'");
    target.formTitleTv = finder.castView(view, R.id.formTitleTv, "field 'formTitleTv'");
    view = finder.findRequiredView(source, R.id.controlList, "field 'controlList'");
    target.controlList = finder.castView(view, R.id.controlList, "field 'controlList'");
    // The start view is looked up only to attach the click listener, so it is never stored on the
    // target.
    view = finder.findRequiredView(source, R.id.startTv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tipTv = null;
    target.formTitleTv = null;
    target.controlList = null;
  }
}
