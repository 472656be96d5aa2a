/*
 * Generated ButterKnife binding for NatureTestSVIPActivity. It assigns each required view from a
 * source view to the activity's fields. The back and submit views each get a debouncing click
 * listener that forwards to the same onClickEvent, which tells them apart by id. unbind clears the
 * fields and both listeners and throws if called twice.
 */
package com.prinetra.university.component_test_svip.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_test_svip.R;

public class NatureTestSVIPActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so a second call is detected and rejected.
   */
  private NatureTestSVIPActivity target;

  /**
   * The back and submit views are held only so unbind can remove their listeners.
   */
  private View backView;

  private View testSubmitView;

  @UiThread
  public NatureTestSVIPActivity_ViewBinding(NatureTestSVIPActivity target) {
    // Uses the decor view as the lookup root, covering the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NatureTestSVIPActivity_ViewBinding(final NatureTestSVIPActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: it throws with this description if tvBack is missing, and the cast below
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'mTvBack' and method 'onClickEvent'");
    target.mTvBack = Utils.castView(view, R.id.tvBack, "field 'mTvBack'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    target.tv_test_tip = Utils.findRequiredViewAsType(source, R.id.tv_test_tip, "field 'tv_test_tip'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.vp_testContent = Utils.findRequiredViewAsType(source, R.id.vp_testContent, "field 'vp_testContent'", ViewPager.class);
    target.tv_currPage = Utils.findRequiredViewAsType(source, R.id.tv_currPage, "field 'tv_currPage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_testSubmit, "field 'tv_testSubmit' and method 'onClickEvent'");
    target.tv_testSubmit = Utils.castView(view, R.id.tv_testSubmit, "field 'tv_testSubmit'", TextView.class);
    testSubmitView = view;
    // Both listeners call onClickEvent with the clicked view, so routing depends on that method
    // checking view ids.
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
    NatureTestSVIPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTitleTv = null;
    target.tv_test_tip = null;
    target.progressBar = null;
    target.vp_testContent = null;
    target.tv_currPage = null;
    target.tv_testSubmit = null;

    backView.setOnClickListener(null);
    backView = null;
    testSubmitView.setOnClickListener(null);
    testSubmitView = null;
  }
}
