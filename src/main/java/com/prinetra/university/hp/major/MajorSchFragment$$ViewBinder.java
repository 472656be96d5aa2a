/*
 * Looks up six views of MajorSchFragment from the source by resource id and assigns each to the
 * matching field on the target, casting it to the field's type. No listeners are attached here.
 * unbind resets the same six fields to null, so they must not be used after unbinding until bind
 * runs again.
 */
package com.prinetra.university.hp.major;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class MajorSchFragment$$ViewBinder<T extends MajorSchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails at bind time if the layout lacks the id, so every one of these six
    // views must exist in the inflated layout.
    target.provinceDropMultiBtn = finder.castView(finder.findRequiredView(source, R.id.provinceDropMultiBtn, "field 'provinceDropMultiBtn'"), R.id.provinceDropMultiBtn, "field 'provinceDropMultiBtn'");
    target.schLxDropMultiBtn = finder.castView(finder.findRequiredView(source, R.id.schLxDropMultiBtn, "field 'schLxDropMultiBtn'"), R.id.schLxDropMultiBtn, "field 'schLxDropMultiBtn'");
    target.majorSchList = finder.castView(finder.findRequiredView(source, R.id.majorSchList, "field 'majorSchList'"), R.id.majorSchList, "field 'majorSchList'");
    target.tipIv = finder.castView(finder.findRequiredView(source, R.id.tipIv, "field 'tipIv'"), R.id.tipIv, "field 'tipIv'");
    target.tipTv = finder.castView(finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'"), R.id.tipTv, "field 'tipTv'");
    target.tipBar = finder.castView(finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'"), R.id.tipBar, "field 'tipBar'");
  }

  @Override
  public void unbind(T target) {
    target.provinceDropMultiBtn = null;
    target.schLxDropMultiBtn = null;
    target.majorSchList = null;
    target.tipIv = null;
    target.tipTv = null;
    target.tipBar = null;
  }
}
