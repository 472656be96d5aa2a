/*
 * Fills SubjectFragment's list, refresh layout and tip bar fields from a root view, and unbind
 * clears them again. The constructor fails if the root lacks resultList, refresh_view or tipBar,
 * because each lookup is required. unbind nulls the target first, so it works only once.
 */
package com.prinetra.university.component_find.subject.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class SubjectFragment_ViewBinding implements Unbinder {
  private SubjectFragment target;

  @UiThread
  public SubjectFragment_ViewBinding(SubjectFragment target, View source) {
    this.target = target;

    target.mSubjectList = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'mSubjectList'", ListView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
    target.tipBar = Utils.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubjectList = null;
    target.mLayout = null;
    target.tipBar = null;
  }
}
