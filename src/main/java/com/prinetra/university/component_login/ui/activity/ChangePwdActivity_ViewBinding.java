/*
 * Binds ChangePwdActivity's fields to views in its layout and routes clicks on five of them to the
 * activity's single onClick, then undoes both in unbind. The constructor looks up each id under a
 * root view and writes the result straight into the activity's fields; clickable views are also
 * kept here so unbind can detach their listeners. The binding holds the target until unbind, which
 * may run only once.
 */
package com.prinetra.university.component_login.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_login.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind; null here means unbind already ran.
   */
  private ChangePwdActivity target;

  /**
   * Clickable views are kept here as well as in the activity, because unbind nulls the activity
   * fields before detaching listeners.
   */
  private View imgCodeIvView;

  private View sendTvView;

  private View showIvView;

  private View actionTvView;

  private View backTvView;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is missing or the view has the wrong type; the quoted
    // text only names the field in that failure's message. Note that tvTitle takes
    // R.id.tv_phone_title, while mTitleTv below takes R.id.tvTitle.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvTitle'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    target.imgCodeEt = Utils.findRequiredViewAsType(source, R.id.imgCodeEt, "field 'imgCodeEt'", EditText.class);
    // Views that also take a click are found first and cast separately, so the same View is both
    // stored in the field and given a listener.
    view = Utils.findRequiredView(source, R.id.imgCodeIv, "field 'imgCodeIv' and method 'onClick'");
    target.imgCodeIv = Utils.castView(view, R.id.imgCodeIv, "field 'imgCodeIv'", ImageView.class);
    imgCodeIvView = view;
    // All five listeners call the same target.onClick, so the activity must tell the clicks apart
    // from the View it is handed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.verifyEt = Utils.findRequiredViewAsType(source, R.id.verifyEt, "field 'verifyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendTv, "field 'sendTv' and method 'onClick'");
    target.sendTv = Utils.castView(view, R.id.sendTv, "field 'sendTv'", TextView.class);
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.pwdLayout = Utils.findRequiredViewAsType(source, R.id.pwdLayout, "field 'pwdLayout'", RelativeLayout.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwdEt, "field 'pwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.showIv, "field 'showIv' and method 'onClick'");
    target.showIv = Utils.castView(view, R.id.showIv, "field 'showIv'", ImageView.class);
    showIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionTv, "field 'actionTv' and method 'onClick'");
    target.actionTv = Utils.castView(view, R.id.actionTv, "field 'actionTv'", TextView.class);
    actionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
    target.mBackTv = Utils.castView(view, R.id.tvBack, "field 'mBackTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    target.mTvCuccHint = Utils.findRequiredViewAsType(source, R.id.tv_cucc_hint, "field 'mTvCuccHint'", TextView.class);
    target.tv_pwd_hint = Utils.findRequiredViewAsType(source, R.id.tv_pwd_hint, "field 'tv_pwd_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second unbind throws instead of running again, since the fields it would clear are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.phoneEt = null;
    target.imgCodeEt = null;
    target.imgCodeIv = null;
    target.verifyEt = null;
    target.sendTv = null;
    target.pwdLayout = null;
    target.pwdEt = null;
    target.showIv = null;
    target.actionTv = null;
    target.mBackTv = null;
    target.mTitleTv = null;
    target.mTvCuccHint = null;
    target.tv_pwd_hint = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    imgCodeIvView.setOnClickListener(null);
    imgCodeIvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    showIvView.setOnClickListener(null);
    showIvView = null;
    actionTvView.setOnClickListener(null);
    actionTvView = null;
    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
