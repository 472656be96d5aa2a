/*
 * Wires the six views of a subject row into CollectSubjectAdapter.ViewHolder. The constructor
 * looks each one up in the row by id and casts it to ImageView or TextView, and unbind sets every
 * field back to null so the holder no longer references the row's views. The binding keeps its
 * holder only until unbind, which is valid once.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class CollectSubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectSubjectAdapter.ViewHolder holder;

  @UiThread
  public CollectSubjectAdapter$ViewHolder_ViewBinding(CollectSubjectAdapter.ViewHolder holder,
      View view) {
    this.holder = holder;
    // Each lookup throws, naming the field, if the row lacks the id or the view there has another
    // type.
    holder.subjectIv = Utils.findRequiredViewAsType(view, R.id.subjectIv, "field 'subjectIv'", ImageView.class);
    holder.subjectNameTv = Utils.findRequiredViewAsType(view, R.id.subjectNameTv, "field 'subjectNameTv'", TextView.class);
    holder.subjectAuthorTv = Utils.findRequiredViewAsType(view, R.id.subjectAuthorTv, "field 'subjectAuthorTv'", TextView.class);
    holder.subjectCommentTv = Utils.findRequiredViewAsType(view, R.id.subjectCommentTv, "field 'subjectCommentTv'", TextView.class);
    holder.subjectCollectTv = Utils.findRequiredViewAsType(view, R.id.subjectCollectTv, "field 'subjectCollectTv'", TextView.class);
    holder.collectTv = Utils.findRequiredViewAsType(view, R.id.collectTv, "field 'collectTv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectSubjectAdapter.ViewHolder holder = this.holder;
    // Clearing this.holder before the fields turns a repeated unbind into an IllegalStateException
    // rather than a second pass.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;
    holder.subjectIv = null;
    holder.subjectNameTv = null;
    holder.subjectAuthorTv = null;
    holder.subjectCommentTv = null;
    holder.subjectCollectTv = null;
    holder.collectTv = null;
  }
}
