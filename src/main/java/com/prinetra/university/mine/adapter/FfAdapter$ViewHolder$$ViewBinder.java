/*
 * Fills the four view fields of an FfAdapter.ViewHolder from a row view and clears them again.
 * bind looks up each id through the finder, which reports the field name when a required view is
 * missing, then casts it to the field's type. unbind sets all four back to null so the holder
 * drops its views.
 */
package com.prinetra.university.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.view.CircleImageView;

public class FfAdapter$ViewHolder$$ViewBinder<T extends FfAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.userIv = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.userIv, "field 'userIv'"), R.id.userIv, "field 'userIv'");
    target.userTypeIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.userTypeIv, "field 'userTypeIv'"), R.id.userTypeIv, "field 'userTypeIv'");
    target.userNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.userNameTv, "field 'userNameTv'"), R.id.userNameTv, "field 'userNameTv'");
    target.ffTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ffTv, "field 'ffTv'"), R.id.ffTv, "field 'ffTv'");
  }

  /**
   * Must null exactly the fields that bind assigns.
   */
  @Override public void unbind(T target) {
    target.userIv = null;
    target.userTypeIv = null;
    target.userNameTv = null;
    target.ffTv = null;
  }
}
