/*
 * Binds the three views of an AnnouncementAdapter.AnnouncementHolder from its item layout and
 * releases them again; the constructor does every lookup once, and unbind may be called only once
 * after that.
 */
package com.prinetra.university.component_hp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.ui.view.LongClickLinearLayout;

public class AnnouncementAdapter$AnnouncementHolder_ViewBinding implements Unbinder {
  private AnnouncementAdapter.AnnouncementHolder target;

  @UiThread
  public AnnouncementAdapter$AnnouncementHolder_ViewBinding(AnnouncementAdapter.AnnouncementHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is absent from the source view or the
    // view is not of the requested type, and the message names the field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LongClickLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementAdapter.AnnouncementHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.ll_root = null;
  }
}
