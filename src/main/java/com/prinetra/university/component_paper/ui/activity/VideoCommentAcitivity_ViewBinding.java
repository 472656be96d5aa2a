/*
 * Finds VideoCommentAcitivity's views in the given root, stores them on the activity, and sends
 * clicks on the back text and the send text to onViewClicked; unbind undoes both. The two view*
 * fields exist only so unbind can remove those listeners. The target field going null marks the
 * binding as cleared.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_paper.R;

/**
 * Binds VideoCommentAcitivity's views and click handlers, as ButterKnife generates it.
 */
public class VideoCommentAcitivity_ViewBinding implements Unbinder {
  private VideoCommentAcitivity target;

  private View viewTvBack;

  private View viewTvSend;

  @UiThread
  public VideoCommentAcitivity_ViewBinding(VideoCommentAcitivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCommentAcitivity_ViewBinding(final VideoCommentAcitivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup throw rather than leave a null
    // field.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.mLayout, "field 'mLayout'", HTSmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tvBack, "field 'mTvBack'", TextView.class);
    viewTvBack = view;
    // Debounced. The same onViewClicked also handles the send click, so it has to tell the two
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'mTvMore'", TextView.class);
    target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'mIvMenu'", ImageView.class);
    target.mRvCommentParent = Utils.findRequiredViewAsType(source, R.id.rv_comment_parent, "field 'mRvCommentParent'", RecyclerView.class);
    // Unlike in VideoActivity_ViewBinding, the comment field here is only stored, with no click
    // listener; the close and menu icons are the same.
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.view_comment_layout = Utils.findRequiredViewAsType(source, R.id.view_comment_layout, "field 'view_comment_layout'", View.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    viewTvSend = view;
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
    VideoCommentAcitivity target = this.target;
    // A second unbind throws, since the first set target to null before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mTvBack = null;
    target.mTvTitle = null;
    target.mTvMore = null;
    target.mIvMenu = null;
    target.mRvCommentParent = null;
    target.mEtComment = null;
    target.mIvClose = null;
    target.view_comment_layout = null;
    target.mTvSend = null;

    // Listeners go before the references, so neither view still points at the activity.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
