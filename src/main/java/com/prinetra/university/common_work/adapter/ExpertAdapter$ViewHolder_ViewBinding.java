/*
 * Fills the seven view fields of an ExpertAdapter row holder from an inflated row, and clears them
 * all in unbind. A view id missing from the row makes the constructor fail rather than leave a
 * field null. After one unbind, a second call throws.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class ExpertAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpertAdapter.ViewHolder holder;

  @UiThread
  public ExpertAdapter$ViewHolder_ViewBinding(ExpertAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // contentLayout and innerLayout are looked up without a type cast, so any View subclass fits.
    // The other five fields are checked against ImageView or TextView.
    holder.contentLayout = Utils.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    holder.innerLayout = Utils.findRequiredView(source, R.id.inner_layout, "field 'innerLayout'");
    holder.expertIv = Utils.findRequiredViewAsType(source, R.id.expertIv, "field 'expertIv'", ImageView.class);
    holder.buttonIv = Utils.findRequiredViewAsType(source, R.id.iv_button, "field 'buttonIv'", ImageView.class);
    holder.expertNameTv = Utils.findRequiredViewAsType(source, R.id.expertNameTv, "field 'expertNameTv'", TextView.class);
    holder.expertJobTv = Utils.findRequiredViewAsType(source, R.id.expertJobTv, "field 'expertJobTv'", TextView.class);
    holder.tvOpened = Utils.findRequiredViewAsType(source, R.id.tv_opened, "field 'tvOpened'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is dropped before its fields are cleared, so a repeat call hits the
    // exception above.
    this.holder = null;

    holder.contentLayout = null;
    holder.innerLayout = null;
    holder.expertIv = null;
    holder.buttonIv = null;
    holder.expertNameTv = null;
    holder.expertJobTv = null;
    holder.tvOpened = null;
  }
}
