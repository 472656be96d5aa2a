/*
 * Binds the cancellation screen's title and list views to the activity's fields and routes clicks
 * on the back and Next views through debouncing listeners into UserReasonActivity.onClick. Both
 * clickable views are kept so unbind can detach their listeners. unbind also nulls the activity
 * fields and throws if called twice.
 */
package com.prinetra.university.component_login.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_login.R;

public class UserReasonActivity_ViewBinding implements Unbinder {
  private UserReasonActivity target;

  private View viewBack;

  private View viewNext;

  @UiThread
  public UserReasonActivity_ViewBinding(UserReasonActivity target) {
    // Looks views up under the window's decor view, covering the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserReasonActivity_ViewBinding(final UserReasonActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_next only gets a listener; no field on the activity holds it.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserReasonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mListView = null;

    // Removing the listeners drops their captured references to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
