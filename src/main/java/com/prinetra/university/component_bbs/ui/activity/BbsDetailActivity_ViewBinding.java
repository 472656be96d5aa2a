/*
 * Binds BbsDetailActivity's annotated fields to views found under a root view, and sends clicks on
 * tvBack and ivMenu to onViewClicked. Every lookup is required, so binding must run after the
 * activity's layout is set; a missing or wrong-typed view makes ButterKnife throw with the
 * description string. unbind undoes this: it nulls each bound field, detaches both click listeners
 * and drops the target, so the binding can be cleared only once.
 */
package com.prinetra.university.component_bbs.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_bbs.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class BbsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what the guard there checks.
   */
  private BbsDetailActivity target;

  /**
   * The clickable views are kept so unbind can remove the listeners that hold the target.
   */
  private View backView;

  private View menuView;

  @UiThread
  public BbsDetailActivity_ViewBinding(BbsDetailActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbsDetailActivity_ViewBinding(final BbsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Click-bound views are fetched as plain views first and cast afterwards, so the raw View
    // stays available for setting the listener.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tvBack, "field 'mTvBack'", TextView.class);
    backView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click bindings use findRequiredViewAsType, which finds and casts in one step.
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'mIvClose'", ImageView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'mIvMenu' and method 'onViewClicked'");
    target.mIvMenu = Utils.castView(view, R.id.ivMenu, "field 'mIvMenu'", ImageView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'mTvMore'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSubjectType = Utils.findRequiredViewAsType(source, R.id.tv_subject_type, "field 'mTvSubjectType'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvSolve = Utils.findRequiredViewAsType(source, R.id.iv_solve, "field 'mIvSolve'", ImageView.class);
    target.mTvSolve = Utils.findRequiredViewAsType(source, R.id.tv_solve, "field 'mTvSolve'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", HTSmartRefreshLayout.class);
    target.mLlAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'mLlAnswer'", LinearLayout.class);
    target.mIvAnswerHead = Utils.findRequiredViewAsType(source, R.id.iv_answer_head, "field 'mIvAnswerHead'", ImageView.class);
    target.mTvAnswerName = Utils.findRequiredViewAsType(source, R.id.tv_answer_name, "field 'mTvAnswerName'", TextView.class);
    target.mTvAnswerArea = Utils.findRequiredViewAsType(source, R.id.tv_answer_area, "field 'mTvAnswerArea'", TextView.class);
    target.mTvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'mTvAnswerContent'", TextView.class);
    target.mTvAnswerTime = Utils.findRequiredViewAsType(source, R.id.tv_answer_time, "field 'mTvAnswerTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsDetailActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field reset, so any later call hits the guard above.
    this.target = null;

    target.mTvBack = null;
    target.mIvClose = null;
    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mIvMenu = null;
    target.mTvMore = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvSubjectType = null;
    target.mTvContent = null;
    target.mIvSolve = null;
    target.mTvSolve = null;
    target.mTvNum = null;
    target.mTvTime = null;
    target.refresh_view = null;
    target.mLlAnswer = null;
    target.mIvAnswerHead = null;
    target.mTvAnswerName = null;
    target.mTvAnswerArea = null;
    target.mTvAnswerContent = null;
    target.mTvAnswerTime = null;

    // Removing the listeners breaks the path from the views back to the activity through the
    // anonymous listeners.
    backView.setOnClickListener(null);
    backView = null;
    menuView.setOnClickListener(null);
    menuView = null;
  }
}
