package com.prinetra.university.component_mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_mine.R;

public class MsgMainActivity_ViewBinding implements Unbinder {
  private MsgMainActivity target;

  private View msgLayoutClickView;
  private View noticeLayoutClickView;
  private View backTvClickView;

  @UiThread
  public MsgMainActivity_ViewBinding(MsgMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgMainActivity_ViewBinding(final MsgMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.msgLayout, "field 'msgLayout' and method 'onClick'");
    target.msgLayout = Utils.castView(view, R.id.msgLayout, "field 'msgLayout'", RelativeLayout.class);
    msgLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.noticeLayout, "field 'noticeLayout' and method 'onClick'");
    target.noticeLayout = Utils.castView(view, R.id.noticeLayout, "field 'noticeLayout'", RelativeLayout.class);
    noticeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msgTv, "field 'msgTv'", TextView.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.noticeTv, "field 'noticeTv'", TextView.class);
    target.msgIv = Utils.findRequiredViewAsType(source, R.id.msgIv, "field 'msgIv'", ImageView.class);
    target.noticeIv = Utils.findRequiredViewAsType(source, R.id.noticeIv, "field 'noticeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backTv, "method 'onClick'");
    backTvClickView = view;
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
    MsgMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgLayout = null;
    target.noticeLayout = null;
    target.msgTv = null;
    target.noticeTv = null;
    target.msgIv = null;
    target.noticeIv = null;

    msgLayoutClickView.setOnClickListener(null);
    msgLayoutClickView = null;
    noticeLayoutClickView.setOnClickListener(null);
    noticeLayoutClickView = null;
    backTvClickView.setOnClickListener(null);
    backTvClickView = null;
  }
}
