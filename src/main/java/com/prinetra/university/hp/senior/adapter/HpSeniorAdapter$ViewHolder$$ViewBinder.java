/*
 * Binds one row's views for HpSeniorAdapter.ViewHolder. bind finds the image and the two text
 * views by id in the row view and casts them into the holder's fields, failing if any id is
 * missing from the row layout. unbind sets those three fields back to null.
 */
package com.prinetra.university.hp.senior.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class HpSeniorAdapter$ViewHolder$$ViewBinder<T extends com.prinetra.university.hp.senior.adapter.HpSeniorAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subjectIv, "field 'subjectIv'");
    target.subjectIv = finder.castView(view, R.id.subjectIv, "field 'subjectIv'");
    view = finder.findRequiredView(source, R.id.subjectTitleTv, "field 'subjectTitleTv'");
    target.subjectTitleTv = finder.castView(view, R.id.subjectTitleTv, "field 'subjectTitleTv'");
    view = finder.findRequiredView(source, R.id.subjectInfoTv, "field 'subjectInfoTv'");
    target.subjectInfoTv = finder.castView(view, R.id.subjectInfoTv, "field 'subjectInfoTv'");
  }

  @Override public void unbind(T target) {
    target.subjectIv = null;
    target.subjectTitleTv = null;
    target.subjectInfoTv = null;
  }
}
