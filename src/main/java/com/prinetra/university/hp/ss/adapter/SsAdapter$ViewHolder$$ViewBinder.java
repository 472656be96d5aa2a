/*
 * Wires a SsAdapter.ViewHolder to one row view. bind looks up each required view by resource id in
 * the source, casts it to the field's type and stores it on the holder, and unbind clears the same
 * five fields so the holder stops referencing the row. The description string passed with each
 * lookup names the field in the failure when a required view is absent.
 */
package com.prinetra.university.hp.ss.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class SsAdapter$ViewHolder$$ViewBinder<T extends SsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.schTv = finder.castView((View) finder.findRequiredView(source, R.id.schTv, "field 'schTv'"), R.id.schTv, "field 'schTv'");
    target.nameTv = finder.castView((View) finder.findRequiredView(source, R.id.nameTv, "field 'nameTv'"), R.id.nameTv, "field 'nameTv'");
    target.amountTv = finder.castView((View) finder.findRequiredView(source, R.id.amountTv, "field 'amountTv'"), R.id.amountTv, "field 'amountTv'");
    target.conditionTv = finder.castView((View) finder.findRequiredView(source, R.id.conditionTv, "field 'conditionTv'"), R.id.conditionTv, "field 'conditionTv'");
    // line is kept as a plain View, so it is stored without the castView step used for the text
    // views.
    target.line = (View) finder.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override public void unbind(T target) {
    target.schTv = null;
    target.nameTv = null;
    target.amountTv = null;
    target.conditionTv = null;
    target.line = null;
  }
}
