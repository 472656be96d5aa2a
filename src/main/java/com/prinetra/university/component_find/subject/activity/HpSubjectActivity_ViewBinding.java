/*
 * Connects HpSubjectActivity to its layout: the constructor looks up the list, refresh layout,
 * title and tip bar by ID into the activity's fields, and sends clicks on the back and more
 * buttons to the activity's onClick. unbind reverses this once, nulling the fields and removing
 * both click listeners.
 */
package com.prinetra.university.component_find.subject.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class HpSubjectActivity_ViewBinding implements Unbinder {
  private HpSubjectActivity target;

  /**
   * Kept only so unbind can remove the listener, which holds a reference to target.
   */
  private View viewTvBack;

  private View viewTvMore;

  @UiThread
  public HpSubjectActivity_ViewBinding(HpSubjectActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpSubjectActivity_ViewBinding(final HpSubjectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when a view is missing or has the
    // wrong type, so the layout and the fields must stay in step.
    target.mSubjectList = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'mSubjectList'", ListView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    target.tipBar = Utils.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    viewTvBack = view;
    // DebouncingOnClickListener filters quick repeat clicks before doClick, on top of the
    // activity's own ClickDebouncer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMore, "method 'onClick'");
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HpSubjectActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubjectList = null;
    target.mLayout = null;
    target.mTitleTv = null;
    target.tipBar = null;

    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
  }
}
