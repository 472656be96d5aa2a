/*
 * Fills a DropDownSpinner.ViewHolder's valueLayout and valueTv from the views with those IDs in
 * source, and fails through ButterKnife's required-view lookup if either is missing.
 */
package com.prinetra.university.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class DropDownSpinner$ViewHolder$$ViewBinder<T extends DropDownSpinner.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.valueLayout, "field 'valueLayout'");
    target.valueLayout = (LinearLayout) finder.castView(view, R.id.valueLayout, "field 'valueLayout'");
    view = finder.findRequiredView(source, R.id.valueTv, "field 'valueTv'");
    target.valueTv = (TextView) finder.castView(view, R.id.valueTv, "field 'valueTv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields drops the holder's references to the inflated views.
    target.valueLayout = null;
    target.valueTv = null;
  }
}
