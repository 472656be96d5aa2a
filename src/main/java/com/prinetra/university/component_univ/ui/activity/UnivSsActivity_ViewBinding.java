/*
 * Connects UnivSsActivity's @BindView fields and its @OnClick handler to views in the layout, and
 * undoes that in unbind. The one-argument constructor searches the window's decor view. The
 * two-argument one looks up each id, failing if a required view is missing, and routes tvBack
 * clicks to target.onClick through a DebouncingOnClickListener. unbind nulls the fields and
 * detaches the listener; a second call throws.
 */
package com.prinetra.university.component_univ.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_univ.R;

public class UnivSsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that as the marker that bindings are already cleared.
   */
  private UnivSsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back label.
   */
  private View sourceView;

  @UiThread
  public UnivSsActivity_ViewBinding(UnivSsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnivSsActivity_ViewBinding(final UnivSsActivity target, View source) {
    this.target = target;

    View view;
    target.mList = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'mList'", ListView.class);
    // tvBack backs both a field and the click method, so it is fetched once and the error text
    // names both uses.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
    target.mBackTv = Utils.castView(view, R.id.tvBack, "field 'mBackTv'", TextView.class);
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "field 'tipTv'", TextView.class);
    target.tipBar = Utils.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UnivSsActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mBackTv = null;
    target.mTitleTv = null;
    target.tipTv = null;
    target.tipBar = null;

    // Removing the listener drops its reference to the activity.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
