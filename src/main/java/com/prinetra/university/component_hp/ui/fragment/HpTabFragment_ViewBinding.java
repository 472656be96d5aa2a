/*
 * Connects HpTabFragment's twenty view fields to views found in source, and sends clicks on seven
 * views to target.onClick. Each clickable view is also kept in a field of this class so that
 * unbind can later detach its listener. unbind nulls the fragment's fields and these stored views,
 * and works only once.
 */
package com.prinetra.university.component_hp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_hp.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class HpTabFragment_ViewBinding implements Unbinder {
  private HpTabFragment target;

  /**
   * The clickable views are stored here rather than read back from the target, because three of
   * them (layout_shrink, tv_user_kq, layout_allSearcher) have no field on the target at all.
   */
  private View noticeMoreView;

  private View classRoomMoreView;

  private View clServiceView;

  private View llNewsView;

  private View layoutShrinkView;

  private View tvUserKqView;

  private View layoutAllSearcherView;

  @UiThread
  public HpTabFragment_ViewBinding(final HpTabFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View for the listener, and castView then checks its type
    // for the typed field; the description string names the field and method for the error raised
    // when the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_notice_more, "field 'mTvNoticeMore' and method 'onClick'");
    target.mTvNoticeMore = Utils.castView(view, R.id.tv_notice_more, "field 'mTvNoticeMore'", TextView.class);
    noticeMoreView = view;
    // All seven listeners forward the clicked view to the same target.onClick, so the view passed
    // in is the only way that method can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_room_more, "field 'mTvClassRoomMore' and method 'onClick'");
    target.mTvClassRoomMore = Utils.castView(view, R.id.tv_class_room_more, "field 'mTvClassRoomMore'", TextView.class);
    classRoomMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_service, "field 'cl_service' and method 'onClick'");
    // cl_service is stored as a plain View, so no type cast is needed.
    target.cl_service = view;
    clServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handling, so a single typed lookup both finds and checks each one.
    target.hpSv = Utils.findRequiredViewAsType(source, R.id.hpSv, "field 'hpSv'", NestedScrollView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
    target.vp_freeService = Utils.findRequiredViewAsType(source, R.id.vp_freeService, "field 'vp_freeService'", ViewPager.class);
    target.newsList = Utils.findRequiredViewAsType(source, R.id.newsList, "field 'newsList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_topbar = Utils.findRequiredViewAsType(source, R.id.rl_topbar, "field 'rl_topbar'", RelativeLayout.class);
    target.mHpNoticeFlipper = Utils.findRequiredViewAsType(source, R.id.hpNoticeFlipper, "field 'mHpNoticeFlipper'", ViewFlipper.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.iv_thumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'iv_thumb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_news, "field 'll_news' and method 'onClick'");
    target.ll_news = Utils.castView(view, R.id.ll_news, "field 'll_news'", LinearLayout.class);
    llNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frameMain = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'frameMain'", FrameLayout.class);
    target.llContainerVolunteer = Utils.findRequiredViewAsType(source, R.id.ll_container_volunteer, "field 'llContainerVolunteer'", LinearLayout.class);
    target.llContainerYouLike = Utils.findRequiredViewAsType(source, R.id.ll_container_you_like, "field 'llContainerYouLike'", LinearLayout.class);
    target.rvVolunteer = Utils.findRequiredViewAsType(source, R.id.rv_volunteer, "field 'rvVolunteer'", RecyclerView.class);
    target.rvYouLike = Utils.findRequiredViewAsType(source, R.id.rv_you_like, "field 'rvYouLike'", RecyclerView.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.cl_quick_login = Utils.findRequiredViewAsType(source, R.id.cl_quick_login, "field 'cl_quick_login'", ConstraintLayout.class);
    // layout_shrink gets only a listener; nothing on the target receives the view.
    view = Utils.findRequiredView(source, R.id.layout_shrink, "method 'onClick'");
    layoutShrinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_kq, "method 'onClick'");
    tvUserKqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_allSearcher, "method 'onClick'");
    layoutAllSearcherView = view;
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
    HpTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind reaches the check above and
    // throws.
    this.target = null;

    target.mTvNoticeMore = null;
    target.mTvClassRoomMore = null;
    target.cl_service = null;
    target.hpSv = null;
    target.mLayout = null;
    target.vp_freeService = null;
    target.newsList = null;
    target.toolbar = null;
    target.rl_topbar = null;
    target.mHpNoticeFlipper = null;
    target.iv_vip = null;
    target.iv_thumb = null;
    target.ll_news = null;
    target.frameMain = null;
    target.llContainerVolunteer = null;
    target.llContainerYouLike = null;
    target.rvVolunteer = null;
    target.rvYouLike = null;
    target.tv_login = null;
    target.cl_quick_login = null;

    // Removing the listeners drops the references they capture to target, so the views no longer
    // point at the fragment after unbind.
    noticeMoreView.setOnClickListener(null);
    noticeMoreView = null;
    classRoomMoreView.setOnClickListener(null);
    classRoomMoreView = null;
    clServiceView.setOnClickListener(null);
    clServiceView = null;
    llNewsView.setOnClickListener(null);
    llNewsView = null;
    layoutShrinkView.setOnClickListener(null);
    layoutShrinkView = null;
    tvUserKqView.setOnClickListener(null);
    tvUserKqView = null;
    layoutAllSearcherView.setOnClickListener(null);
    layoutAllSearcherView = null;
  }
}
