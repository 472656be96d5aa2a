/*
 * Binds AdmissionConstitutionDetailActivity's three view fields by id from a root view and routes
 * back-button clicks to onViewClicked through a debouncing listener. unbind clears all of it and
 * may be called only once.
 */
package com.prinetra.university.component_univ.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_univ.R;

public class AdmissionConstitutionDetailActivity_ViewBinding implements Unbinder {
  private AdmissionConstitutionDetailActivity target;

  private View tvBackView;

  @UiThread
  public AdmissionConstitutionDetailActivity_ViewBinding(
      AdmissionConstitutionDetailActivity target) {
    // The decor view serves as the lookup root, so the content view has to be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdmissionConstitutionDetailActivity_ViewBinding(
      final AdmissionConstitutionDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tvBack, "field 'mTvBack'", TextView.class);
    // Kept separately so that unbind can still reach the back view to detach its listener.
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionConstitutionDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTvTitle = null;
    target.mTvContent = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
