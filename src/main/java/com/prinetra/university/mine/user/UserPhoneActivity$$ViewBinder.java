/*
 * Wires UserPhoneActivity's eleven views. bind finds each id in the source, casts it into the
 * target field, and gives the five tappable ones (image code, send, show-password, action and
 * back) a debounced listener that forwards to target.onClick. unbind clears the same eleven
 * fields. Every id is looked up as required, so each must exist in the layout even when the
 * activity later hides it.
 */
package com.prinetra.university.mine.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class UserPhoneActivity$$ViewBinder<T extends UserPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused: it holds each looked-up view just long enough to store it and attach a
    // listener to it.
    View view;
    target.phoneEt = finder.castView(finder.findRequiredView(source, R.id.phoneEt, "field 'phoneEt'"), R.id.phoneEt, "field 'phoneEt'");
    target.imgCodeEt = finder.castView(finder.findRequiredView(source, R.id.imgCodeEt, "field 'imgCodeEt'"), R.id.imgCodeEt, "field 'imgCodeEt'");
    // Tapping the captcha image routes to onClick, which loads a fresh image code.
    view = finder.findRequiredView(source, R.id.imgCodeIv, "field 'imgCodeIv' and method 'onClick'");
    target.imgCodeIv = finder.castView(view, R.id.imgCodeIv, "field 'imgCodeIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.verifyEt = finder.castView(finder.findRequiredView(source, R.id.verifyEt, "field 'verifyEt'"), R.id.verifyEt, "field 'verifyEt'");
    // The send view forwards to onClick, which validates the phone and captcha before any request.
    view = finder.findRequiredView(source, R.id.sendTv, "field 'sendTv' and method 'onClick'");
    target.sendTv = finder.castView(view, R.id.sendTv, "field 'sendTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // pwdLayout is bound here even though type 4 hides it, so it must be present in the layout for
    // every type.
    target.pwdLayout = finder.castView(finder.findRequiredView(source, R.id.pwdLayout, "field 'pwdLayout'"), R.id.pwdLayout, "field 'pwdLayout'");
    target.pwdEt = finder.castView(finder.findRequiredView(source, R.id.pwdEt, "field 'pwdEt'"), R.id.pwdEt, "field 'pwdEt'");
    view = finder.findRequiredView(source, R.id.showIv, "field 'showIv' and method 'onClick'");
    target.showIv = finder.castView(view, R.id.showIv, "field 'showIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.actionTv, "field 'actionTv' and method 'onClick'");
    target.actionTv = finder.castView(view, R.id.actionTv, "field 'actionTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id tvBack fills the field mBackTv; the id and field names differ.
    view = finder.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
    target.mBackTv = finder.castView(view, R.id.tvBack, "field 'mBackTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'"), R.id.tvTitle, "field 'mTitleTv'");
  }

  /**
   * Only the activity's references are dropped; the listeners remain attached to the views.
   */
  @Override
  public void unbind(T target) {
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
  }
}
