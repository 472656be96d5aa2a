/*
 * Fills the twelve view fields of a NoticeAdapter.ViewHolder from a row view, and clears them
 * again. The constructor finds each view in source and writes it into the holder. unbind then
 * nulls the same fields and forgets the holder, so it must follow the constructor and can succeed
 * only once.
 */
package com.prinetra.university.component_mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_mine.R;

public class NoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is null after unbind, which marks the bindings as cleared.
   */
  private NoticeAdapter.ViewHolder target;

  @UiThread
  public NoticeAdapter$ViewHolder_ViewBinding(NoticeAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the view is absent
    // from source or of another type. The shared row layout must therefore hold every id below.
    target.userIv = Utils.findRequiredViewAsType(source, R.id.userIv, "field 'userIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", LinearLayout.class);
    target.followTv = Utils.findRequiredViewAsType(source, R.id.followTv, "field 'followTv'", TextView.class);
    target.readIv = Utils.findRequiredViewAsType(source, R.id.readIv, "field 'readIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.originalContentTv = Utils.findRequiredViewAsType(source, R.id.originalContentTv, "field 'originalContentTv'", TextView.class);
    target.originalLayout = Utils.findRequiredViewAsType(source, R.id.originalLayout, "field 'originalLayout'", LinearLayout.class);
    target.updateLayout = Utils.findRequiredViewAsType(source, R.id.updateLayout, "field 'updateLayout'", LinearLayout.class);
    target.updateIv = Utils.findRequiredViewAsType(source, R.id.updateIv, "field 'updateIv'", ImageView.class);
    target.updateTv = Utils.findRequiredViewAsType(source, R.id.updateTv, "field 'updateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the holder's references to the row's views.
    target.userIv = null;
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
