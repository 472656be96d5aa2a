/*
 * Connects HpSubjectDetailActivity to its layout: the constructor looks up twenty-one views by ID
 * into the activity's fields and attaches a listener to seven clickable views, all of which call
 * the activity's single onClick. Six of those clickable views are also stored fields, while the
 * back button only gets a listener. Each clickable view is also saved in a private field, so
 * unbind can remove its listener after nulling every field. unbind throws if it runs a second
 * time.
 */
package com.prinetra.university.component_find.subject.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class HpSubjectDetailActivity_ViewBinding implements Unbinder {
  private HpSubjectDetailActivity target;

  /**
   * Private references to the clickable views, one per listener, used only by unbind.
   */
  private View viewTvMore;

  private View viewIvMenu;

  private View viewUpvoteIcon;

  private View viewSend;

  private View viewAddComment;

  private View viewGotoComment;

  private View viewTvBack;

  @UiThread
  public HpSubjectDetailActivity_ViewBinding(HpSubjectDetailActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpSubjectDetailActivity_ViewBinding(final HpSubjectDetailActivity target, View source) {
    this.target = target;

    View view;
    // The tvTitle ID feeds mTitleTv, while the separate titleTv ID feeds titleTv, so the two title
    // fields refer to different views.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    // When a view is both a field and a click target, one findRequiredView result is type-checked
    // by castView and then given the listener, so the field and the clickable view are the same
    // object.
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    // DebouncingOnClickListener drops quick repeat taps. Every listener in this class forwards to
    // target.onClick and passes the clicked view so onClick can tell them apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'mMenuIv' and method 'onClick'");
    target.mMenuIv = Utils.castView(view, R.id.ivMenu, "field 'mMenuIv'", ImageView.class);
    viewIvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.userIv = Utils.findRequiredViewAsType(source, R.id.userIv, "field 'userIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    // layout_brower is bound as a plain View, checked only for existence and not for type.
    target.layout_brower = Utils.findRequiredView(source, R.id.layout_brower, "field 'layout_brower'");
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.commentTv, "field 'commentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addCommentTv, "field 'addCommentTv' and method 'onClick'");
    target.addCommentTv = Utils.castView(view, R.id.addCommentTv, "field 'addCommentTv'", TextView.class);
    viewAddComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.detailSv = Utils.findRequiredViewAsType(source, R.id.detailSv, "field 'detailSv'", ScrollView.class);
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detailLayout, "field 'detailLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    // Here mRvCommentParent comes from the comment_list ID, not from rv_comment_parent as in the
    // comment list screen's binding.
    target.mRvCommentParent = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'mRvCommentParent'", RecyclerView.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The upvote image is only a field; taps go to rl_upvote_icon below.
    target.mIvUpvote = Utils.findRequiredViewAsType(source, R.id.iv_upvote, "field 'mIvUpvote'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_upvote_icon, "field 'mRlUpvoteIcon' and method 'onClick'");
    target.mRlUpvoteIcon = Utils.castView(view, R.id.rl_upvote_icon, "field 'mRlUpvoteIcon'", RelativeLayout.class);
    viewUpvoteIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mViewCommentLayout = Utils.findRequiredViewAsType(source, R.id.view_comment_layout, "field 'mViewCommentLayout'", LinearLayout.class);
    // Likewise, tv_goto_comment is a plain field, while ll_goto_comment receives the clicks.
    target.mTvGotoComment = Utils.findRequiredViewAsType(source, R.id.tv_goto_comment, "field 'mTvGotoComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goto_comment, "field 'mLlGotoComment' and method 'onClick'");
    target.mLlGotoComment = Utils.castView(view, R.id.ll_goto_comment, "field 'mLlGotoComment'", LinearLayout.class);
    viewGotoComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button is found only to attach the listener and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    viewTvBack = view;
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
    HpSubjectDetailActivity target = this.target;
    // Nulling target before anything else makes a repeated unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.tvMore = null;
    target.mMenuIv = null;
    target.titleTv = null;
    target.userIv = null;
    target.userNameTv = null;
    target.timeTv = null;
    target.layout_brower = null;
    target.commentTv = null;
    target.addCommentTv = null;
    target.detailSv = null;
    target.detailLayout = null;
    target.contentLayout = null;
    target.mRvCommentParent = null;
    target.mEtComment = null;
    target.mTvSend = null;
    target.mIvUpvote = null;
    target.mRlUpvoteIcon = null;
    target.mViewCommentLayout = null;
    target.mTvGotoComment = null;
    target.mLlGotoComment = null;

    // Each saved view loses its listener, which would otherwise keep the activity reachable from
    // the view through the captured target.
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
    viewUpvoteIcon.setOnClickListener(null);
    viewUpvoteIcon = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewAddComment.setOnClickListener(null);
    viewAddComment = null;
    viewGotoComment.setOnClickListener(null);
    viewGotoComment = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
