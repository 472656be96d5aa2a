/*
 * Binds AdmissionConstitutionActivity's annotated view fields by id lookups in a root view, and
 * sends back-button clicks to its onViewClicked through a debouncing listener. unbind reverses
 * this: it clears each field and the click listener, and it may run only once.
 */
package com.prinetra.university.component_univ.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_univ.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class AdmissionConstitutionActivity_ViewBinding implements Unbinder {
  private AdmissionConstitutionActivity target;

  private View tvBackView;

  @UiThread
  public AdmissionConstitutionActivity_ViewBinding(AdmissionConstitutionActivity target) {
    // Using the window's decor view as the root means the activity's content view must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdmissionConstitutionActivity_ViewBinding(final AdmissionConstitutionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tvBack, "field 'mTvBack'", TextView.class);
    // The back view is kept so that unbind can detach its listener after the target's field has
    // been nulled.
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'mIvClose'", ImageView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refreshLayout, "field 'mRefreshLayout'", HTSmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionConstitutionActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mIvClose = null;
    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mRecyclerview = null;
    target.mRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity captured in the
    // constructor.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
