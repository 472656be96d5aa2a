/*
 * Binds the thirteen views of a MsgAdapter row holder by resource id and releases them again. bind
 * looks up each id in source with findRequiredView, which fails when a view is missing, and casts
 * the found view into the holder field of the same name: image views, text views and linear
 * layouts. unbind nulls the same thirteen fields, so the holder no longer references the row
 * views.
 */
package com.prinetra.university.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class MsgAdapter$ViewHolder$$ViewBinder<T extends MsgAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * All the lookups use one temporary view variable. Each cast uses the field's declared type, so
   * a layout id bound to a view of a different class fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.userIv, "field 'userIv'");
    target.userIv = finder.castView(view, R.id.userIv, "field 'userIv'");
    view = finder.findRequiredView(source, R.id.userTypeIv, "field 'userTypeIv'");
    target.userTypeIv = finder.castView(view, R.id.userTypeIv, "field 'userTypeIv'");
    view = finder.findRequiredView(source, R.id.userNameTv, "field 'userNameTv'");
    target.userNameTv = finder.castView(view, R.id.userNameTv, "field 'userNameTv'");
    view = finder.findRequiredView(source, R.id.timeTv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.timeTv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.infoLayout, "field 'infoLayout'");
    target.infoLayout = finder.castView(view, R.id.infoLayout, "field 'infoLayout'");
    view = finder.findRequiredView(source, R.id.followTv, "field 'followTv'");
    target.followTv = finder.castView(view, R.id.followTv, "field 'followTv'");
    view = finder.findRequiredView(source, R.id.readIv, "field 'readIv'");
    target.readIv = finder.castView(view, R.id.readIv, "field 'readIv'");
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.originalContentTv, "field 'originalContentTv'");
    target.originalContentTv = finder.castView(view, R.id.originalContentTv, "field 'originalContentTv'");
    view = finder.findRequiredView(source, R.id.originalLayout, "field 'originalLayout'");
    target.originalLayout = finder.castView(view, R.id.originalLayout, "field 'originalLayout'");
    view = finder.findRequiredView(source, R.id.updateLayout, "field 'updateLayout'");
    target.updateLayout = finder.castView(view, R.id.updateLayout, "field 'updateLayout'");
    view = finder.findRequiredView(source, R.id.updateIv, "field 'updateIv'");
    target.updateIv = finder.castView(view, R.id.updateIv, "field 'updateIv'");
    view = finder.findRequiredView(source, R.id.updateTv, "field 'updateTv'");
    target.updateTv = finder.castView(view, R.id.updateTv, "field 'updateTv'");
  }

  /**
   * Clears exactly the fields bind set. A field added to the holder must be added to both methods.
   */
  @Override public void unbind(T target) {
    target.userIv = null;
    target.userTypeIv = null;
    target.userNameTv = null;
    target.timeTv = null;
    target.infoLayout = null;
    target.followTv = null;
    target.readIv = null;
    target.titleTv = null;
    target.originalContentTv = null;
    target.originalLayout = null;
    target.updateLayout = null;
    target.updateIv = null;
    target.updateTv = null;
  }
}
