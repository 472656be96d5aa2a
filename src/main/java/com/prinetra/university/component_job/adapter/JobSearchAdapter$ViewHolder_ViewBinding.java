/*
 * Binds the search-history TextView of a JobSearchAdapter row holder from the row view. unbind
 * clears it along with the stored target, and a second unbind throws IllegalStateException.
 */
package com.prinetra.university.component_job.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_job.R;

public class JobSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JobSearchAdapter.ViewHolder target;

  @UiThread
  public JobSearchAdapter$ViewHolder_ViewBinding(JobSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails if the row layout lacks this id or the view is not a TextView.
    target.majorSearchHistoryTv = Utils.findRequiredViewAsType(source, R.id.majorSearchHistoryTv, "field 'majorSearchHistoryTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.majorSearchHistoryTv = null;
  }
}
