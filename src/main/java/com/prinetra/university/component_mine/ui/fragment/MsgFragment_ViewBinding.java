package com.prinetra.university.component_mine.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_mine.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  private View msgCommentLayoutClickView;
  private View msgAtLayoutClickView;
  private View msgFansLayoutClickView;
  private View msgLikeLayoutClickView;

  @UiThread
  public MsgFragment_ViewBinding(final MsgFragment target, View source) {
    this.target = target;

    View view;
    target.msgCommentTv = Utils.findRequiredViewAsType(source, R.id.msgCommentTv, "field 'msgCommentTv'", TextView.class);
    target.msgCommentLine = Utils.findRequiredViewAsType(source, R.id.msgCommentLine, "field 'msgCommentLine'", ImageView.class);
    target.msgAtTv = Utils.findRequiredViewAsType(source, R.id.msgAtTv, "field 'msgAtTv'", TextView.class);
    target.msgAtLine = Utils.findRequiredViewAsType(source, R.id.msgAtLine, "field 'msgAtLine'", ImageView.class);
    target.msgFansTv = Utils.findRequiredViewAsType(source, R.id.msgFansTv, "field 'msgFansTv'", TextView.class);
    target.msgFansLine = Utils.findRequiredViewAsType(source, R.id.msgFansLine, "field 'msgFansLine'", ImageView.class);
    target.msgLikeTv = Utils.findRequiredViewAsType(source, R.id.msgLikeTv, "field 'msgLikeTv'", TextView.class);
    target.msgLikeLine = Utils.findRequiredViewAsType(source, R.id.msgLikeLine, "field 'msgLikeLine'", ImageView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'mList'", ListView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
    target.tipBar = Utils.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
    view = Utils.findRequiredView(source, R.id.msgCommentLayout, "method 'onClick'");
    msgCommentLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.msgAtLayout, "method 'onClick'");
    msgAtLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.msgFansLayout, "method 'onClick'");
    msgFansLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.msgLikeLayout, "method 'onClick'");
    msgLikeLayoutClickView = view;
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
    MsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgCommentTv = null;
    target.msgCommentLine = null;
    target.msgAtTv = null;
    target.msgAtLine = null;
    target.msgFansTv = null;
    target.msgFansLine = null;
    target.msgLikeTv = null;
    target.msgLikeLine = null;
    target.mList = null;
    target.mLayout = null;
    target.tipBar = null;

    msgCommentLayoutClickView.setOnClickListener(null);
    msgCommentLayoutClickView = null;
    msgAtLayoutClickView.setOnClickListener(null);
    msgAtLayoutClickView = null;
    msgFansLayoutClickView.setOnClickListener(null);
    msgFansLayoutClickView = null;
    msgLikeLayoutClickView.setOnClickListener(null);
    msgLikeLayoutClickView = null;
  }
}
