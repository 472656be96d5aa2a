/*
 * Connects HpTestResultActivity's @BindView fields to views inside a source view. findRequiredView
 * and findRequiredViewAsType fail as soon as an id is missing or has the wrong type. Each of the
 * four clickable views gets a debouncing listener that forwards the click to target.onClick, and
 * the view is kept in a field so unbind can detach it later. unbind clears the target's fields and
 * these listeners, and it can run only once.
 */
package com.prinetra.university.component_test_svip.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_test_svip.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class HpTestResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as already
   * cleared.
   */
  private HpTestResultActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to this view.
   */
  private View tvBackView;

  private View ivMenuView;

  private View backBtnView;

  private View saveBtnView;

  @UiThread
  public HpTestResultActivity_ViewBinding(HpTestResultActivity target) {
    // When no source is given, the activity window's decor view is used as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpTestResultActivity_ViewBinding(final HpTestResultActivity target, View source) {
    this.target = target;

    View view;
    // Views that need both a field and a click handler are found first and cast second, so the
    // same View object can receive the listener.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
    target.mBackTv = Utils.castView(view, R.id.tvBack, "field 'mBackTv'", TextView.class);
    tvBackView = view;
    // ButterKnife's debouncing listener runs in front of the activity's own clickGuard, and it
    // passes the clicked view to onClick for id dispatch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only need a field are found and type-checked in one call.
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.iconIv, "field 'iconIv'", ImageView.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.typeLayout, "field 'typeLayout'", LinearLayout.class);
    target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", HTSmartRefreshLayout.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.dateLayout, "field 'dateLayout'", LinearLayout.class);
    target.aTypeLayout = Utils.findRequiredViewAsType(source, R.id.aTypeLayout, "field 'aTypeLayout'", LinearLayout.class);
    target.cTypeLayout = Utils.findRequiredViewAsType(source, R.id.cTypeLayout, "field 'cTypeLayout'", LinearLayout.class);
    target.eTypeLayout = Utils.findRequiredViewAsType(source, R.id.eTypeLayout, "field 'eTypeLayout'", LinearLayout.class);
    target.iTypeLayout = Utils.findRequiredViewAsType(source, R.id.iTypeLayout, "field 'iTypeLayout'", LinearLayout.class);
    target.rTypeLayout = Utils.findRequiredViewAsType(source, R.id.rTypeLayout, "field 'rTypeLayout'", LinearLayout.class);
    target.sTypeLayout = Utils.findRequiredViewAsType(source, R.id.sTypeLayout, "field 'sTypeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", Button.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HpTestResultActivity target = this.target;
    // Nulling target before anything else makes a second unbind call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackTv = null;
    target.ivMenu = null;
    target.tvMore = null;
    target.mTitleTv = null;
    target.typeTv = null;
    target.iconIv = null;
    target.typeLayout = null;
    target.refresh_view = null;
    target.dateTv = null;
    target.dateLayout = null;
    target.aTypeLayout = null;
    target.cTypeLayout = null;
    target.eTypeLayout = null;
    target.iTypeLayout = null;
    target.rTypeLayout = null;
    target.sTypeLayout = null;
    target.backBtn = null;
    target.saveBtn = null;

    // Each anonymous listener holds the final target, so removing the listeners drops the views'
    // references to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
