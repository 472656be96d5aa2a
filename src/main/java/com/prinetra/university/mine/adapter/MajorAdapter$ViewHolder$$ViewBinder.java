/*
 * Fills majorNameTv and collectIv of a MajorAdapter.ViewHolder from a row view; the finder names
 * the field if either id is missing. unbind nulls both fields again so the holder drops the views.
 */
package com.prinetra.university.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class MajorAdapter$ViewHolder$$ViewBinder<T extends MajorAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.majorNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.majorNameTv, "field 'majorNameTv'"), R.id.majorNameTv, "field 'majorNameTv'");
    target.collectIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.collectIv, "field 'collectIv'"), R.id.collectIv, "field 'collectIv'");
  }

  @Override public void unbind(T target) {
    target.majorNameTv = null;
    target.collectIv = null;
  }
}
