/*
 * Looks up VideoActivity's views by id, stores them in its fields and routes clicks on nine of
 * them to the one onViewClicked handler; unbind later reverses every step. The constructor fills
 * the target's fields, while the view* fields here keep each clickable view so unbind can detach
 * its listener. unbind must run once, after binding; a second call throws.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.prinetra.jsyvideo.video.SmartPickVideo;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_paper.R;

/**
 * Binds VideoActivity's views and click handlers, as ButterKnife generates it.
 */
public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses that to reject a second call.
   */
  private VideoActivity target;

  /**
   * These nine fields hold the clickable views only so unbind can clear their listeners.
   * iv_video_share has no field on the activity, so this is its only reference here.
   */
  private View viewCollectTv;

  private View viewIvVideoShare;

  private View viewTvCommentCount;

  private View viewTvClassMenu;

  private View viewTvClassIntro;

  private View viewEtComment;

  private View viewTvSend;

  private View viewIvComment;

  private View viewTvJiuShiYaoKan;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired* call throws if the id is absent from source or the view is not of the
    // given class; the quoted text only names the member in that message.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SmartPickVideo.class);
    view = Utils.findRequiredView(source, R.id.tv_jiu_shi_yao_kan, "field 'mTvJiuShiYaoKan' and method 'onViewClicked'");
    target.mTvJiuShiYaoKan = Utils.castView(view, R.id.tv_jiu_shi_yao_kan, "field 'mTvJiuShiYaoKan'", TextView.class);
    viewTvJiuShiYaoKan = view;
    // DebouncingOnClickListener drops clicks that come too soon after one it has passed on. Every
    // listener here sends the view to the same onViewClicked, which must tell the sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", View.class);
    target.mLlWifi = Utils.findRequiredViewAsType(source, R.id.ll_wifi, "field 'mLlWifi'", LinearLayout.class);
    // The comment field is clickable as well as editable, so a tap on it also reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_comment, "field 'mEtComment' and method 'onViewClicked'");
    target.mEtComment = Utils.castView(view, R.id.et_comment, "field 'mEtComment'", EditText.class);
    viewEtComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'mIvComment' and method 'onViewClicked'");
    target.mIvComment = Utils.castView(view, R.id.iv_comment, "field 'mIvComment'", ImageView.class);
    viewIvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mVpVideo, like mTopView and mLlWifi above, is only looked up and stored, with no listener.
    target.mVpVideo = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'mVpVideo'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_class_menu, "field 'mTvClassMenu' and method 'onViewClicked'");
    target.mTvClassMenu = Utils.castView(view, R.id.tv_class_menu, "field 'mTvClassMenu'", TextView.class);
    viewTvClassMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_intro, "field 'mTvClassIntro' and method 'onViewClicked'");
    target.mTvClassIntro = Utils.castView(view, R.id.tv_class_intro, "field 'mTvClassIntro'", TextView.class);
    viewTvClassIntro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'mTvCommentCount' and method 'onViewClicked'");
    target.mTvCommentCount = Utils.castView(view, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    viewTvCommentCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, the view count and the two layouts are plain lookups with no click handler.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'mTvLookCount'", TextView.class);
    target.mViewCommentLayout = Utils.findRequiredViewAsType(source, R.id.view_comment_layout, "field 'mViewCommentLayout'", LinearLayout.class);
    target.mRlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'mRlParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.collectTv, "field 'collectTv' and method 'onViewClicked'");
    target.collectTv = Utils.castView(view, R.id.collectTv, "field 'collectTv'", TextView.class);
    viewCollectTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'viewLayout'", RelativeLayout.class);
    // Bound only for its click: nothing is stored on the activity for this view.
    view = Utils.findRequiredView(source, R.id.iv_video_share, "method 'onViewClicked'");
    viewIvVideoShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be nulled before the rest runs.
    VideoActivity target = this.target;
    // Checked before anything is cleared, so a second unbind fails without touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view field on the activity so it no longer holds the views after unbind.
    target.videoPlayer = null;
    target.mTvJiuShiYaoKan = null;
    target.mTopView = null;
    target.mLlWifi = null;
    target.mEtComment = null;
    target.mTvSend = null;
    target.mIvComment = null;
    target.mVpVideo = null;
    target.mTvClassMenu = null;
    target.mTvClassIntro = null;
    target.mTvCommentCount = null;
    target.mTvTitle = null;
    target.mTvLookCount = null;
    target.mViewCommentLayout = null;
    target.mRlParent = null;
    target.collectTv = null;
    target.viewLayout = null;

    // Listeners are removed before the references are dropped, so the detached views keep no
    // handler that points at the activity.
    viewCollectTv.setOnClickListener(null);
    viewCollectTv = null;
    viewIvVideoShare.setOnClickListener(null);
    viewIvVideoShare = null;
    viewTvCommentCount.setOnClickListener(null);
    viewTvCommentCount = null;
    viewTvClassMenu.setOnClickListener(null);
    viewTvClassMenu = null;
    viewTvClassIntro.setOnClickListener(null);
    viewTvClassIntro = null;
    viewEtComment.setOnClickListener(null);
    viewEtComment = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewIvComment.setOnClickListener(null);
    viewIvComment = null;
    viewTvJiuShiYaoKan.setOnClickListener(null);
    viewTvJiuShiYaoKan = null;
  }
}
