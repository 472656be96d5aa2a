/*
 * Connects VideoPolyvActivity's fields and its onViewClicked handler to views found in a given
 * root. The constructor looks up 18 views and stores each one in an activity field, including the
 * Polyv video view, its media controller and its auxiliary video view. Ten views get debouncing
 * click listeners that all forward to onViewClicked, so that one method tells them apart by view
 * id. Each clickable view is also kept in a field here so unbind can remove its listener. unbind
 * clears the activity fields and these references, and a second call fails.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.easefun.polyvsdk.player.PolyvPlayerMediaController;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.prinetra.university.component_paper.R;

public class VideoPolyvActivity_ViewBinding implements Unbinder {
  private VideoPolyvActivity target;

  /**
   * One field for each clickable view. They hold the views independently of the activity fields,
   * which unbind clears first, and two of the views have no activity field at all.
   */
  private View viewCollectTv;

  private View viewTvClassMenu;

  private View viewTvClassIntro;

  private View viewEtComment;

  private View viewIvComment;

  private View viewTvCommentCount;

  private View viewTvSend;

  private View viewIvBack;

  private View viewIvVideoShare;

  private View viewTvJiuShiYaoKan;

  @UiThread
  public VideoPolyvActivity_ViewBinding(VideoPolyvActivity target) {
    // Searches the whole activity window for every view, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPolyvActivity_ViewBinding(final VideoPolyvActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is not of the requested type,
    // with the quoted field name in the message.
    target.mRlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'mRlParent'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Found as a plain view first, then cast, so the same view can serve as both the field and the
    // click source.
    view = Utils.findRequiredView(source, R.id.collectTv, "field 'collectTv' and method 'onViewClicked'");
    target.collectTv = Utils.castView(view, R.id.collectTv, "field 'collectTv'", TextView.class);
    viewCollectTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'mTvLookCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_class_menu, "field 'mTvClassMenu' and method 'onViewClicked'");
    target.mTvClassMenu = Utils.castView(view, R.id.tv_class_menu, "field 'mTvClassMenu'", TextView.class);
    viewTvClassMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_intro, "field 'mTvClassIntro' and method 'onViewClicked'");
    target.mTvClassIntro = Utils.castView(view, R.id.tv_class_intro, "field 'mTvClassIntro'", TextView.class);
    viewTvClassIntro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mVpVideo = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'mVpVideo'", ViewPager.class);
    // The comment input is clickable as well, so taps on it go to onViewClicked like the buttons
    // do.
    view = Utils.findRequiredView(source, R.id.et_comment, "field 'mEtComment' and method 'onViewClicked'");
    target.mEtComment = Utils.castView(view, R.id.et_comment, "field 'mEtComment'", EditText.class);
    viewEtComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'mIvComment' and method 'onViewClicked'");
    target.mIvComment = Utils.castView(view, R.id.iv_comment, "field 'mIvComment'", ImageView.class);
    viewIvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'mTvCommentCount' and method 'onViewClicked'");
    target.mTvCommentCount = Utils.castView(view, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    viewTvCommentCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewCommentLayout = Utils.findRequiredViewAsType(source, R.id.view_comment_layout, "field 'mViewCommentLayout'", LinearLayout.class);
    // The id view_layout is bound to the field view_layout_polyv. The two names differ, so a
    // layout change must keep this id.
    target.view_layout_polyv = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'view_layout_polyv'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    // Stored as a plain View, so no cast is needed.
    target.iv_back = view;
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlWifi = Utils.findRequiredViewAsType(source, R.id.ll_wifi, "field 'mLlWifi'", LinearLayout.class);
    // The Polyv player views are bound only as fields and get no listener here.
    target.polyv_video_view = Utils.findRequiredViewAsType(source, R.id.polyv_video_view, "field 'polyv_video_view'", PolyvVideoView.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.polyv_player_media_controller, "field 'mediaController'", PolyvPlayerMediaController.class);
    target.auxiliaryVideoView = Utils.findRequiredViewAsType(source, R.id.polyv_auxiliary_video_view, "field 'auxiliaryVideoView'", PolyvAuxiliaryVideoView.class);
    // The share view and the one below have no activity field. Only the references in this object
    // let unbind detach them.
    view = Utils.findRequiredView(source, R.id.iv_video_share, "method 'onViewClicked'");
    viewIvVideoShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiu_shi_yao_kan, "method 'onViewClicked'");
    viewTvJiuShiYaoKan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPolyvActivity target = this.target;
    // Setting target to null below makes any later unbind fail here instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared before the listeners are removed. This does not matter for
    // correctness, because the listeners are reached through this object's own view fields.
    target.mRlParent = null;
    target.mTvTitle = null;
    target.collectTv = null;
    target.mTvLookCount = null;
    target.mTvClassMenu = null;
    target.mTvClassIntro = null;
    target.mVpVideo = null;
    target.mEtComment = null;
    target.mIvComment = null;
    target.mTvCommentCount = null;
    target.mTvSend = null;
    target.mViewCommentLayout = null;
    target.view_layout_polyv = null;
    target.iv_back = null;
    target.mLlWifi = null;
    target.polyv_video_view = null;
    target.mediaController = null;
    target.auxiliaryVideoView = null;

    // Each listener holds the activity through target, so removing all ten stops these views from
    // keeping the activity in memory.
    viewCollectTv.setOnClickListener(null);
    viewCollectTv = null;
    viewTvClassMenu.setOnClickListener(null);
    viewTvClassMenu = null;
    viewTvClassIntro.setOnClickListener(null);
    viewTvClassIntro = null;
    viewEtComment.setOnClickListener(null);
    viewEtComment = null;
    viewIvComment.setOnClickListener(null);
    viewIvComment = null;
    viewTvCommentCount.setOnClickListener(null);
    viewTvCommentCount = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvVideoShare.setOnClickListener(null);
    viewIvVideoShare = null;
    viewTvJiuShiYaoKan.setOnClickListener(null);
    viewTvJiuShiYaoKan = null;
  }
}
