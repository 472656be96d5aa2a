/*
 * Wires the five view fields of UnivImgFragment to views in a layout by ID and clears them again.
 * bind looks up each view with findRequiredView, whose description string names the field in its
 * failure message, then casts it to the field's type; unbind nulls the same five fields so the
 * fragment keeps no view references once unbound.
 */
package com.prinetra.university.hp.univ.detail;

import android.view.View;

public class UnivImgFragment$$ViewBinder<T extends com.prinetra.university.hp.univ.detail.UnivImgFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.prinetra.university.R.id.tipBar, "field 'tipBar'");
    target.tipBar = finder.castView(view, com.prinetra.university.R.id.tipBar, "field 'tipBar'");
    view = finder.findRequiredView(source, com.prinetra.university.R.id.refresh_view, "field 'mLayout'");
    target.mLayout = finder.castView(view, com.prinetra.university.R.id.refresh_view, "field 'mLayout'");
    view = finder.findRequiredView(source, com.prinetra.university.R.id.imgSv, "field 'imgSv'");
    target.imgSv = finder.castView(view, com.prinetra.university.R.id.imgSv, "field 'imgSv'");
    view = finder.findRequiredView(source, com.prinetra.university.R.id.imgGv, "field 'mImgGrid'");
    target.mImgGrid = finder.castView(view, com.prinetra.university.R.id.imgGv, "field 'mImgGrid'");
    view = finder.findRequiredView(source, com.prinetra.university.R.id.tipTv, "field 'tipTv'");
    target.tipTv = finder.castView(view, com.prinetra.university.R.id.tipTv, "field 'tipTv'");
  }

  /**
   * Must clear exactly the fields that bind sets; a field assigned in bind but missing here would
   * keep its view after unbind.
   */
  @Override public void unbind(T target) {
    target.tipBar = null;
    target.mLayout = null;
    target.imgSv = null;
    target.mImgGrid = null;
    target.tipTv = null;
  }
}
