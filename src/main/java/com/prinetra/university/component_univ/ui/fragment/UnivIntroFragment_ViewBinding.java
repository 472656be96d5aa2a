/*
 * Connects UnivIntroFragment's annotated fields to views in the given root and sends taps on three
 * layouts to the fragment's onClick. The constructor looks up each required view and fails with
 * its description text if a view is missing or has the wrong type. It keeps the three clickable
 * views so that unbind can later remove their listeners and clear every field. unbind works once;
 * a second call throws because target has already been set to null.
 */
package com.prinetra.university.component_univ.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_univ.R;

public class UnivIntroFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as cleared.
   */
  private UnivIntroFragment target;

  /**
   * This and the two fields below are kept only so unbind can remove their click listeners.
   */
  private View viewUnivSfLayout;

  private View viewUnivSsLayout;

  private View viewUnivRecruitLayout;

  @UiThread
  public UnivIntroFragment_ViewBinding(final UnivIntroFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view is not a TextView.
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'cityTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
    target.ssdTv = Utils.findRequiredViewAsType(source, R.id.ssdTv, "field 'ssdTv'", TextView.class);
    target.bsdTv = Utils.findRequiredViewAsType(source, R.id.bsdTv, "field 'bsdTv'", TextView.class);
    target.introIv = Utils.findRequiredViewAsType(source, R.id.introIv, "field 'introIv'", ImageView.class);
    // The introduction text view is found through the iv_start id, matching the fragment's
    // BindView annotation.
    target.introTv = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'introTv'", TextView.class);
    target.introKeyIv = Utils.findRequiredViewAsType(source, R.id.introKeyIv, "field 'introKeyIv'", ImageView.class);
    // The view is found once and then cast, because the same view fills a field and receives
    // clicks; the description names both uses.
    view = Utils.findRequiredView(source, R.id.univSsLayout, "field 'univSsLayout' and method 'onClick'");
    target.univSsLayout = Utils.castView(view, R.id.univSsLayout, "field 'univSsLayout'", RelativeLayout.class);
    viewUnivSsLayout = view;
    // ButterKnife's debouncing listener drops a click that comes before the previous one has been
    // reset on the main thread, so a quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.univSfLayout, "field 'univSfLayout' and method 'onClick'");
    target.univSfLayout = Utils.castView(view, R.id.univSfLayout, "field 'univSfLayout'", RelativeLayout.class);
    viewUnivSfLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This layout gets only a click listener and no field, so its description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.univRecruitLayout, "method 'onClick'");
    viewUnivRecruitLayout = view;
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
    UnivIntroFragment target = this.target;
    // Guards against a second unbind, since the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is set to null before the fields are cleared, so any later call hits the guard above.
    this.target = null;

    target.cityTv = null;
    target.timeTv = null;
    target.typeTv = null;
    target.numTv = null;
    target.ssdTv = null;
    target.bsdTv = null;
    target.introIv = null;
    target.introTv = null;
    target.introKeyIv = null;
    target.univSsLayout = null;
    target.univSfLayout = null;

    // Removing the listeners drops the references the anonymous listeners hold to the fragment
    // through target.
    viewUnivSsLayout.setOnClickListener(null);
    viewUnivSsLayout = null;
    viewUnivSfLayout.setOnClickListener(null);
    viewUnivSfLayout = null;
    viewUnivRecruitLayout.setOnClickListener(null);
    viewUnivRecruitLayout = null;
  }
}
