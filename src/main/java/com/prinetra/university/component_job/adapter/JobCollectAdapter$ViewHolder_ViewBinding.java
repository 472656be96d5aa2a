/*
 * Binds the two views of a collected-job row holder and releases them. The constructor looks up
 * the required TextView and ImageView in the row view and stores them on the holder. unbind clears
 * both fields and the stored target.
 */
package com.prinetra.university.component_job.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_job.R;

public class JobCollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JobCollectAdapter.ViewHolder target;

  @UiThread
  public JobCollectAdapter$ViewHolder_ViewBinding(JobCollectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.majorNameTv = Utils.findRequiredViewAsType(source, R.id.majorNameTv, "field 'majorNameTv'", TextView.class);
    target.collectTv = Utils.findRequiredViewAsType(source, R.id.collectTv, "field 'collectTv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobCollectAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.majorNameTv = null;
    target.collectTv = null;
  }
}
