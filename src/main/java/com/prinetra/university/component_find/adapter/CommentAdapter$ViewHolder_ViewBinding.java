/*
 * Wires the nine view fields of a comment row holder to the children of an inflated row view, and
 * clears them again. The constructor looks up each child by resource id and casts it, so a row
 * layout that lacks one of these ids, or holds a different view type, fails when the row is bound
 * rather than later in getView. unbind may run only once.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder holder;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder holder, View view) {
    this.holder = holder;
    // Each lookup throws with a message naming the field if the id is absent from the view tree or
    // its view is not of the requested class.
    holder.userIv = Utils.findRequiredViewAsType(view, R.id.userIv, "field 'userIv'", ImageView.class);
    holder.userNameTv = Utils.findRequiredViewAsType(view, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    holder.timeTv = Utils.findRequiredViewAsType(view, R.id.timeTv, "field 'timeTv'", TextView.class);
    holder.commentTv = Utils.findRequiredViewAsType(view, R.id.commentTv, "field 'commentTv'", TextView.class);
    holder.likeTv = Utils.findRequiredViewAsType(view, R.id.likeTv, "field 'likeTv'", TextView.class);
    holder.infoLayout = Utils.findRequiredViewAsType(view, R.id.infoLayout, "field 'infoLayout'", LinearLayout.class);
    holder.originalContentTv = Utils.findRequiredViewAsType(view, R.id.originalContentTv, "field 'originalContentTv'", TextView.class);
    holder.originalLayout = Utils.findRequiredViewAsType(view, R.id.originalLayout, "field 'originalLayout'", LinearLayout.class);
    holder.contentTv = Utils.findRequiredViewAsType(view, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // A second unbind call lands here because the first one already set the holder reference to
      // null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropped before the fields are nulled, which marks this binding as spent for the check above.
    this.holder = null;

    holder.userIv = null;
    holder.userNameTv = null;
    holder.timeTv = null;
    holder.commentTv = null;
    holder.likeTv = null;
    holder.infoLayout = null;
    holder.originalContentTv = null;
    holder.originalLayout = null;
    holder.contentTv = null;
  }
}
