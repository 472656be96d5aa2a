/*
 * Wires the nine views of a comment row into a CommentAdapter.ViewHolder and releases them again.
 * bind looks each view up by its id in source through the finder and casts it to the field's type.
 * unbind sets every one of those fields back to null.
 */
package com.prinetra.university.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class CommentAdapter$ViewHolder$$ViewBinder<T extends CommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a row layout missing any of these ids makes binding fail instead
   * of leaving a null field. The quoted field name is the label used in that failure's message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.userIv, "field 'userIv'");
    target.userIv = finder.castView(view, R.id.userIv, "field 'userIv'");
    view = finder.findRequiredView(source, R.id.userNameTv, "field 'userNameTv'");
    target.userNameTv = finder.castView(view, R.id.userNameTv, "field 'userNameTv'");
    view = finder.findRequiredView(source, R.id.timeTv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.timeTv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.commentTv, "field 'commentTv'");
    target.commentTv = finder.castView(view, R.id.commentTv, "field 'commentTv'");
    view = finder.findRequiredView(source, R.id.likeTv, "field 'likeTv'");
    target.likeTv = finder.castView(view, R.id.likeTv, "field 'likeTv'");
    view = finder.findRequiredView(source, R.id.infoLayout, "field 'infoLayout'");
    target.infoLayout = finder.castView(view, R.id.infoLayout, "field 'infoLayout'");
    view = finder.findRequiredView(source, R.id.originalContentTv, "field 'originalContentTv'");
    target.originalContentTv = finder.castView(view, R.id.originalContentTv, "field 'originalContentTv'");
    view = finder.findRequiredView(source, R.id.originalLayout, "field 'originalLayout'");
    target.originalLayout = finder.castView(view, R.id.originalLayout, "field 'originalLayout'");
    view = finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.contentTv, "field 'contentTv'");
  }

  /**
   * Clears exactly the fields bind set, so the holder no longer keeps those views reachable. After
   * this call the fields must not be used until bind runs again.
   */
  @Override public void unbind(T target) {
    target.userIv = null;
    target.userNameTv = null;
    target.timeTv = null;
    target.commentTv = null;
    target.likeTv = null;
    target.infoLayout = null;
    target.originalContentTv = null;
    target.originalLayout = null;
    target.contentTv = null;
  }
}
