/*
 * Binds a topic row: each of the five views is looked up by id through the finder, required to
 * exist and cast to the type of its field in TopicAdapter.ViewHolder.
 */
package com.prinetra.university.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class TopicAdapter$ViewHolder$$ViewBinder<T extends TopicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view the finder searches; a missing id throws rather than binding null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.subTitleTv, "field 'subTitleTv'");
    target.subTitleTv = finder.castView(view, R.id.subTitleTv, "field 'subTitleTv'");
    view = finder.findRequiredView(source, R.id.numTv, "field 'numTv'");
    target.numTv = finder.castView(view, R.id.numTv, "field 'numTv'");
    view = finder.findRequiredView(source, R.id.collectIv, "field 'collectIv'");
    target.collectIv = finder.castView(view, R.id.collectIv, "field 'collectIv'");
  }

  /**
   * Sets every field bind assigned back to null, so the holder keeps no views afterwards.
   */
  @Override public void unbind(T target) {
    target.iv = null;
    target.titleTv = null;
    target.subTitleTv = null;
    target.numTv = null;
    target.collectIv = null;
  }
}
