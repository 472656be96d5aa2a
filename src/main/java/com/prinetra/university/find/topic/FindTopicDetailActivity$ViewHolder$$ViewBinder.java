/*
 * Binds the six header views of FindTopicDetailActivity.ViewHolder by id from the inflated header
 * view, and unbind nulls the same six fields.
 */
package com.prinetra.university.find.topic;

import android.view.View;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class FindTopicDetailActivity$ViewHolder$$ViewBinder<T extends FindTopicDetailActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // A missing id makes findRequiredView fail with the quoted field description, so the header
    // layout must contain all six views.
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.numTv, "field 'numTv'");
    target.numTv = finder.castView(view, R.id.numTv, "field 'numTv'");
    view = finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.titleLayout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.contentTv, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.introKeyIv, "field 'introKeyIv'");
    target.introKeyIv = finder.castView(view, R.id.introKeyIv, "field 'introKeyIv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references stops the holder from pointing at the released views.
    target.iv = null;
    target.titleTv = null;
    target.numTv = null;
    target.titleLayout = null;
    target.contentTv = null;
    target.introKeyIv = null;
  }
}
