/*
 * Generated ButterKnife binding for NatureTestActivity. It looks up each view by id in a source
 * view and assigns it to the activity's fields. It also attaches a debouncing click listener to
 * the submit view that forwards to onClickEvent. unbind reverses all of this and may only be
 * called once.
 */
package com.prinetra.university.component_test_svip.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.component_test_svip.R;

public class NatureTestActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private NatureTestActivity target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View testSubmitView;

  @UiThread
  public NatureTestActivity_ViewBinding(NatureTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NatureTestActivity_ViewBinding(final NatureTestActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the given description if the id is missing or has the wrong view
    // type.
    target.toolB_natureTest = Utils.findRequiredViewAsType(source, R.id.toolB_natureTest, "field 'toolB_natureTest'", Toolbar.class);
    target.tv_test_tip = Utils.findRequiredViewAsType(source, R.id.tv_test_tip, "field 'tv_test_tip'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.vp_testContent = Utils.findRequiredViewAsType(source, R.id.vp_testContent, "field 'vp_testContent'", ViewPager.class);
    target.tab_natureTest = Utils.findRequiredViewAsType(source, R.id.tab_natureTest, "field 'tab_natureTest'", TabLayout.class);
    // The submit view is found once and used both as the field and as the click target for
    // onClickEvent.
    view = Utils.findRequiredView(source, R.id.tv_testSubmit, "field 'tv_testSubmit' and method 'onClickEvent'");
    target.tv_testSubmit = Utils.castView(view, R.id.tv_testSubmit, "field 'tv_testSubmit'", TextView.class);
    testSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NatureTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolB_natureTest = null;
    target.tv_test_tip = null;
    target.progressBar = null;
    target.vp_testContent = null;
    target.tab_natureTest = null;
    target.tv_testSubmit = null;

    testSubmitView.setOnClickListener(null);
    testSubmitView = null;
  }
}
