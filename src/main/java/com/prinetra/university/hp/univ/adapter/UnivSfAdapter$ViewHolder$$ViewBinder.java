/*
 * Connects an Sf row holder to its three views: bind looks up the image view sfIv and the text
 * views sfNameTv and sfIntroTv by id, casts each one and stores it on the holder; unbind clears
 * all three fields.
 */
package com.prinetra.university.hp.univ.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class UnivSfAdapter$ViewHolder$$ViewBinder<T extends UnivSfAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // row.
    view = finder.findRequiredView(source, R.id.sfIv, "field 'sfIv'");
    target.sfIv = finder.castView(view, R.id.sfIv, "field 'sfIv'");
    view = finder.findRequiredView(source, R.id.sfNameTv, "field 'sfNameTv'");
    target.sfNameTv = finder.castView(view, R.id.sfNameTv, "field 'sfNameTv'");
    view = finder.findRequiredView(source, R.id.sfIntroTv, "field 'sfIntroTv'");
    target.sfIntroTv = finder.castView(view, R.id.sfIntroTv, "field 'sfIntroTv'");
  }

  @Override public void unbind(T target) {
    target.sfIv = null;
    target.sfNameTv = null;
    target.sfIntroTv = null;
  }
}
