/*
 * Binds the five views of one user list row into a UserAdapter.ViewHolder and releases them again.
 * bind looks each id up in source with findRequiredView, which fails with the quoted description
 * if the layout lacks that id, then casts the view into the matching holder field; unbind sets the
 * same five fields back to null.
 */
package com.prinetra.university.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class UserAdapter$ViewHolder$$ViewBinder<T extends UserAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.userIv, "field 'userIv'");
    target.userIv = finder.castView(view, R.id.userIv, "field 'userIv'");
    view = finder.findRequiredView(source, R.id.userNameTv, "field 'userNameTv'");
    target.userNameTv = finder.castView(view, R.id.userNameTv, "field 'userNameTv'");
    view = finder.findRequiredView(source, R.id.userSignatureTv, "field 'userSignatureTv'");
    target.userSignatureTv = finder.castView(view, R.id.userSignatureTv, "field 'userSignatureTv'");
    view = finder.findRequiredView(source, R.id.followTv, "field 'followTv'");
    target.followTv = finder.castView(view, R.id.followTv, "field 'followTv'");
    view = finder.findRequiredView(source, R.id.deleteIv, "field 'deleteIv'");
    target.deleteIv = finder.castView(view, R.id.deleteIv, "field 'deleteIv'");
  }

  /**
   * Only the field references are cleared; nothing is detached from the views themselves.
   */
  @Override public void unbind(T target) {
    target.userIv = null;
    target.userNameTv = null;
    target.userSignatureTv = null;
    target.followTv = null;
    target.deleteIv = null;
  }
}
