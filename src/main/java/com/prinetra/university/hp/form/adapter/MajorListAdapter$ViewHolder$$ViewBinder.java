/*
 * Assigns and clears the three view fields of MajorListAdapter.ViewHolder for ButterKnife. A
 * missing id makes findRequiredView fail with a message naming the field, and castView converts
 * the found view to the field's type.
 */
package com.prinetra.university.hp.form.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class MajorListAdapter$ViewHolder$$ViewBinder<T extends MajorListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.majorNameTv = finder.castView((View) finder.findRequiredView(source, R.id.major_name_tv, "field 'majorNameTv'"), R.id.major_name_tv, "field 'majorNameTv'");
    target.majorNumTv = finder.castView((View) finder.findRequiredView(source, R.id.major_num_tv, "field 'majorNumTv'"), R.id.major_num_tv, "field 'majorNumTv'");
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
  }

  /**
   * Drops all three view references.
   */
  @Override public void unbind(T target) {
    target.majorNameTv = null;
    target.majorNumTv = null;
    target.line = null;
  }
}
