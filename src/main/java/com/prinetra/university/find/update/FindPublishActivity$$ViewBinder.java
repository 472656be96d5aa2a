/*
 * Connects FindPublishActivity to its layout. bind looks up each view id in the given source and
 * stores the cast view in the matching target field, and it routes clicks on six views to the
 * activity's onClick. unbind clears the same six fields afterwards.
 */
package com.prinetra.university.find.update;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class FindPublishActivity$$ViewBinder<T extends FindPublishActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted description when the id is absent from the
   * layout. A renamed or removed view id therefore shows up here at bind time, not later as a null
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contentEt, "field 'contentEt'");
    target.contentEt = finder.castView(view, R.id.contentEt, "field 'contentEt'");
    view = finder.findRequiredView(source, R.id.imgGv, "field 'mImgGv'");
    target.mImgGv = finder.castView(view, R.id.imgGv, "field 'mImgGv'");
    view = finder.findRequiredView(source, R.id.menuLayout, "field 'menuLayout'");
    target.menuLayout = finder.castView(view, R.id.menuLayout, "field 'menuLayout'");
    view = finder.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottomLayout, "field 'bottomLayout'");
    // tvMore is both stored in a field and given a click listener, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.tvMore, "field 'mMoreTv' and method 'onClick'");
    target.mMoreTv = finder.castView(view, R.id.tvMore, "field 'mMoreTv'");
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap reaches onClick once. Each listener passes the view on so that onClick can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pictureIv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.expressionIv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.userIv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.topicIv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the stored fields are nulled; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.contentEt = null;
    target.mImgGv = null;
    target.menuLayout = null;
    target.bottomLayout = null;
    target.mMoreTv = null;
    target.mTitleTv = null;
  }
}
