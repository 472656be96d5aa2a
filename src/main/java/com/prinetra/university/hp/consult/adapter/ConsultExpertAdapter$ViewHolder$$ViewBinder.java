/*
 * Binds the four views of a ConsultExpertAdapter.ViewHolder from a row by id. Each lookup uses
 * findRequiredView, which fails when the layout lacks that id, and then castView to the field's
 * declared type. unbind sets the same four fields to null so the holder drops its view references.
 */
package com.prinetra.university.hp.consult.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class ConsultExpertAdapter$ViewHolder$$ViewBinder<T extends com.prinetra.university.hp.consult.adapter.ConsultExpertAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.consultIv, "field 'consultIv'");
    target.consultIv = finder.castView(view, R.id.consultIv, "field 'consultIv'");
    view = finder.findRequiredView(source, R.id.consultNameTv, "field 'consultNameTv'");
    target.consultNameTv = finder.castView(view, R.id.consultNameTv, "field 'consultNameTv'");
    view = finder.findRequiredView(source, R.id.consultMsgTv, "field 'consultMsgTv'");
    target.consultMsgTv = finder.castView(view, R.id.consultMsgTv, "field 'consultMsgTv'");
    view = finder.findRequiredView(source, R.id.consultDateTv, "field 'consultDateTv'");
    target.consultDateTv = finder.castView(view, R.id.consultDateTv, "field 'consultDateTv'");
  }

  /**
   * Must clear exactly the fields that bind sets; a field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.consultIv = null;
    target.consultNameTv = null;
    target.consultMsgTv = null;
    target.consultDateTv = null;
  }
}
