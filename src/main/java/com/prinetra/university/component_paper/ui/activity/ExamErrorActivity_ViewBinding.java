/*
 * Binds ExamErrorActivity's title-bar, list and refresh-layout fields to views looked up by id,
 * and forwards debounced clicks on the back text to onViewClicked. unbind nulls those fields and
 * detaches the back listener, and it may run only once.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_paper.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class ExamErrorActivity_ViewBinding implements Unbinder {
  private ExamErrorActivity target;

  /**
   * Only the back view carries a listener, so it is the only view that needs a stored reference
   * for unbind.
   */
  private View viewTvBack;

  @UiThread
  public ExamErrorActivity_ViewBinding(ExamErrorActivity target) {
    // The decor view is the lookup root, so this constructor must run after the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamErrorActivity_ViewBinding(final ExamErrorActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method. castView fails immediately if the
    // view with id tvBack is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tvBack, "field 'mTvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // The remaining lookups throw with the quoted field name if an id is missing or the widget
    // type differs, so layout changes surface at bind time.
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'mIvClose'", ImageView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'mIvMenu'", ImageView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'mTvMore'", TextView.class);
    target.mRvError = Utils.findRequiredViewAsType(source, R.id.rv_error, "field 'mRvError'", RecyclerView.class);
    target.mLayoutRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refreshLayout, "field 'mLayoutRefreshLayout'", HTSmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamErrorActivity target = this.target;
    // target is cleared before the fields are, so a repeated call throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mIvClose = null;
    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mIvMenu = null;
    target.mTvMore = null;
    target.mRvError = null;
    target.mLayoutRefreshLayout = null;

    // Detaching the listener drops its captured reference to the activity before the view
    // reference itself is cleared.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
