/*
 * Binds the ViewHolder's updateList and commentTv from a source view by resource id, and fails if
 * either view is missing or has the wrong type. unbind sets both fields back to null. Calling
 * unbind a second time throws.
 */
package com.prinetra.university.component_find.update;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class FindUpdateDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  private FindUpdateDetailActivity.ViewHolder target;

  @UiThread
  public FindUpdateDetailActivity$ViewHolder_ViewBinding(FindUpdateDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.updateList = Utils.findRequiredViewAsType(source, R.id.updateList, "field 'updateList'", ListView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.commentTv, "field 'commentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindUpdateDetailActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call reach the exception above.
    this.target = null;

    target.updateList = null;
    target.commentTv = null;
  }
}
