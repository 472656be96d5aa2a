/*
 * Fills each view field of a MajorAdapter.ViewHolder from an inflated row and clears them again.
 * ButterKnife.bind in the holder's constructor leads here, so bind runs once for each newly
 * inflated row view, and unbind is its teardown.
 */
package com.prinetra.university.hp.form.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class MajorAdapter$ViewHolder$$ViewBinder<T extends MajorAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up by its resource id inside source. findRequiredView fails with an error
   * naming the field when the id is absent, and castView converts the found View to the field's
   * declared type. So a layout that drops or retypes one of these ids fails here, at bind time,
   * rather than later when the row is filled.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.majorNameTv = finder.castView((View) finder.findRequiredView(source, R.id.major_name_tv, "field 'majorNameTv'"), R.id.major_name_tv, "field 'majorNameTv'");
    target.majorNumTv = finder.castView((View) finder.findRequiredView(source, R.id.major_num_tv, "field 'majorNumTv'"), R.id.major_num_tv, "field 'majorNumTv'");
    // The line field is declared as a plain View, so it is assigned without a cast.
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.formModifyLayout = finder.castView((View) finder.findRequiredView(source, R.id.formModifyLayout, "field 'formModifyLayout'"), R.id.formModifyLayout, "field 'formModifyLayout'");
    target.formUpLayout = finder.castView((View) finder.findRequiredView(source, R.id.formUpLayout, "field 'formUpLayout'"), R.id.formUpLayout, "field 'formUpLayout'");
    target.formDownLayout = finder.castView((View) finder.findRequiredView(source, R.id.formDownLayout, "field 'formDownLayout'"), R.id.formDownLayout, "field 'formDownLayout'");
    target.formDeleteLayout = finder.castView((View) finder.findRequiredView(source, R.id.formDeleteLayout, "field 'formDeleteLayout'"), R.id.formDeleteLayout, "field 'formDeleteLayout'");
    target.formOperationLayout = finder.castView((View) finder.findRequiredView(source, R.id.formOperationLayout, "field 'formOperationLayout'"), R.id.formOperationLayout, "field 'formOperationLayout'");
    target.majorInfoLayout = finder.castView((View) finder.findRequiredView(source, R.id.majorInfoLayout, "field 'majorInfoLayout'"), R.id.majorInfoLayout, "field 'majorInfoLayout'");
    target.formAddMajorLayout = finder.castView((View) finder.findRequiredView(source, R.id.formAddMajorLayout, "field 'formAddMajorLayout'"), R.id.formAddMajorLayout, "field 'formAddMajorLayout'");
    target.indexTv = finder.castView((View) finder.findRequiredView(source, R.id.indexTv, "field 'indexTv'"), R.id.indexTv, "field 'indexTv'");
  }

  /**
   * Nulls every field that bind set, so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.majorNameTv = null;
    target.majorNumTv = null;
    target.line = null;
    target.formModifyLayout = null;
    target.formUpLayout = null;
    target.formDownLayout = null;
    target.formDeleteLayout = null;
    target.formOperationLayout = null;
    target.majorInfoLayout = null;
    target.formAddMajorLayout = null;
    target.indexTv = null;
  }
}
