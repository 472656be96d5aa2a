/*
 * Connects HpSubjectCommentListActivity to its views. It finds thirteen views by ID, type-checks
 * them and stores them in the activity's fields, and routes clicks on the back and send buttons to
 * the activity's onViewClicked. The two clickable views are also kept in private fields, so unbind
 * can detach their listeners after nulling every bound field. unbind may run only once.
 */
package com.prinetra.university.component_find.subject.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class HpSubjectCommentListActivity_ViewBinding implements Unbinder {
  private HpSubjectCommentListActivity target;

  /**
   * Saved for unbind, because the listener set on this view captures target.
   */
  private View viewTvBack;

  private View viewSend;

  @UiThread
  public HpSubjectCommentListActivity_ViewBinding(HpSubjectCommentListActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpSubjectCommentListActivity_ViewBinding(final HpSubjectCommentListActivity target, View source) {
    this.target = target;

    View view;
    // Back and send are each looked up once with findRequiredView, and castView checks the type
    // before the field is set. The field and the click listener therefore sit on the same View
    // object.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tvBack, "field 'mTvBack'", TextView.class);
    viewTvBack = view;
    // DebouncingOnClickListener filters quick repeat taps. Both listeners call the same
    // onViewClicked, which receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each of these lookups fails with the quoted field description if the layout lacks the ID or
    // the view has another type.
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'mIvClose'", ImageView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'mIvMenu'", ImageView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'mTvMore'", TextView.class);
    target.mRvCommentParent = Utils.findRequiredViewAsType(source, R.id.rv_comment_parent, "field 'mRvCommentParent'", RecyclerView.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_upvote and rl_upvote_icon are bound as separate fields, and neither gets a click listener
    // here.
    target.mIvUpvote = Utils.findRequiredViewAsType(source, R.id.iv_upvote, "field 'mIvUpvote'", ImageView.class);
    target.mRlUpvoteIcon = Utils.findRequiredViewAsType(source, R.id.rl_upvote_icon, "field 'mRlUpvoteIcon'", RelativeLayout.class);
    target.mViewCommentLayout = Utils.findRequiredViewAsType(source, R.id.view_comment_layout, "field 'mViewCommentLayout'", LinearLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpSubjectCommentListActivity target = this.target;
    // Nulling target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mIvClose = null;
    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mIvMenu = null;
    target.mTvMore = null;
    target.mRvCommentParent = null;
    target.mEtComment = null;
    target.mTvSend = null;
    target.mIvUpvote = null;
    target.mRlUpvoteIcon = null;
    target.mViewCommentLayout = null;
    target.mLayout = null;

    // Removing the listeners drops each view's reference to the activity, which the listener held
    // through the captured target.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
