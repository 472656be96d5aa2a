/*
 * Binds the eight views of a subject list row to the matching fields of SubjectAdapter.ViewHolder,
 * and later clears them. The constructor looks up each id inside the inflated row and stores it in
 * the holder. unbind drops the holder reference first and then nulls each field, so a binding can
 * be released only once.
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

public class SubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. It is set to null by unbind, and a second unbind call relies
   * on that null.
   */
  private SubjectAdapter.ViewHolder target;

  @UiThread
  public SubjectAdapter$ViewHolder_ViewBinding(SubjectAdapter.ViewHolder target, View source) {
    this.target = target;

    // The plain lookup keeps the bottom tip as a View. If the id is not in the row, ButterKnife
    // throws an IllegalStateException whose message names the field.
    target.layout_tip_bottom = Utils.findRequiredView(source, R.id.layout_tip_bottom, "field 'layout_tip_bottom'");
    // The typed lookups also fail if the view found cannot be cast to the requested class, for
    // example an id that points to a TextView where an ImageView is expected.
    target.subjectIv = Utils.findRequiredViewAsType(source, R.id.subjectIv, "field 'subjectIv'", ImageView.class);
    target.subjectNameTv = Utils.findRequiredViewAsType(source, R.id.subjectNameTv, "field 'subjectNameTv'", TextView.class);
    target.subjectAuthorTv = Utils.findRequiredViewAsType(source, R.id.subjectAuthorTv, "field 'subjectAuthorTv'", TextView.class);
    target.subjectCommentTv = Utils.findRequiredViewAsType(source, R.id.subjectCommentTv, "field 'subjectCommentTv'", TextView.class);
    target.tvClickCount = Utils.findRequiredViewAsType(source, R.id.tvClickCount, "field 'tvClickCount'", TextView.class);
    target.subjectCollectTv = Utils.findRequiredViewAsType(source, R.id.subjectCollectTv, "field 'subjectCollectTv'", TextView.class);
    target.collectIv = Utils.findRequiredViewAsType(source, R.id.collectIv, "field 'collectIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_tip_bottom = null;
    target.subjectIv = null;
    target.subjectNameTv = null;
    target.subjectAuthorTv = null;
    target.subjectCommentTv = null;
    target.tvClickCount = null;
    target.subjectCollectTv = null;
    target.collectIv = null;
  }
}
