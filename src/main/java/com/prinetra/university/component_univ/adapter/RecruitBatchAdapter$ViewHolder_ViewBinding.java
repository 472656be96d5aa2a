/*
 * Binds a batch row's title text view and its nested ListView from the source view into a
 * RecruitBatchAdapter.ViewHolder, and clears both on unbind. A second unbind throws because the
 * target has already been cleared.
 */
package com.prinetra.university.component_univ.adapter;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_univ.R;

public class RecruitBatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecruitBatchAdapter.ViewHolder target;

  /**
   * Both lookups require that the id exists and has the given type. The quoted field name is used
   * in the failure message.
   */
  @UiThread
  public RecruitBatchAdapter$ViewHolder_ViewBinding(RecruitBatchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_batch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tv_batch'", TextView.class);
    target.list_recruit = Utils.findRequiredViewAsType(source, R.id.list_recruit, "field 'list_recruit'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitBatchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target reference first is what makes a repeat unbind fail at the null check.
    this.target = null;

    target.tv_batch = null;
    target.list_recruit = null;
  }
}
