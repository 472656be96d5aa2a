/*
 * Fills SubjectTabFragment's back text, title text, divider and toolbar fields from a root view,
 * and unbind sets them back to null. Each lookup is required, so a root missing tvBack, tvTitle,
 * view_line or top_view makes the constructor fail. The target is cleared before the fields, so a
 * second unbind call throws.
 */
package com.prinetra.university.component_find.subject.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class SubjectTabFragment_ViewBinding implements Unbinder {
  private SubjectTabFragment target;

  @UiThread
  public SubjectTabFragment_ViewBinding(SubjectTabFragment target, View source) {
    this.target = target;

    target.mBackTv = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'mBackTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectTabFragment target = this.target;
    // The null check on target is what makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackTv = null;
    target.mTitleTv = null;
    target.viewLine = null;
    target.mTopView = null;
  }
}
