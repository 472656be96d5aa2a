/*
 * Connects the login screen's layout to its fields and click handling. bind looks up each view by
 * id in source, casts it to the type of the matching field on target and stores it there. For the
 * clickable views it also installs a listener that forwards to target.onClick. unbind clears every
 * field that bind set, so the two calls form a pair and target holds no view references after
 * unbind.
 */
package com.prinetra.university.mine.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;
import com.prinetra.university.view.EditTextWithDel;

/**
 * T is bounded by UserLoginActivity so that its twelve package-visible fields and its onClick can
 * be set and called directly.
 */
public class UserLoginActivity$$ViewBinder<T extends com.prinetra.university.mine.user.UserLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup. findRequiredView fails with an error quoting the description
    // text when an id is absent from source, so a layout missing any of these ids stops binding at
    // that view.
    View view;
    view = finder.findRequiredView(source, R.id.phoneEt, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.phoneEt, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.pwdEt, "field 'pwdEt'");
    target.pwdEt = finder.castView(view, R.id.pwdEt, "field 'pwdEt'");
    // Views bound with a click handler get a DebouncingOnClickListener, which suppresses rapid
    // repeated clicks before calling doClick. All eight such views route to the same
    // target.onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.showIv, "field 'showIv' and method 'onClick'");
    target.showIv = finder.castView(view, R.id.showIv, "field 'showIv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.loginTv, "field 'loginTv' and method 'onClick'");
    target.loginTv = finder.castView(view, R.id.loginTv, "field 'loginTv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.registerTv, "field 'registerTv' and method 'onClick'");
    target.registerTv = finder.castView(view, R.id.registerTv, "field 'registerTv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.forgetTv, "field 'forgetTv' and method 'onClick'");
    target.forgetTv = finder.castView(view, R.id.forgetTv, "field 'forgetTv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.wechatIv, "field 'wechatIv' and method 'onClick'");
    target.wechatIv = finder.castView(view, R.id.wechatIv, "field 'wechatIv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.qqIv, "field 'qqIv' and method 'onClick'");
    target.qqIv = finder.castView(view, R.id.qqIv, "field 'qqIv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.weiboIv, "field 'weiboIv' and method 'onClick'");
    target.weiboIv = finder.castView(view, R.id.weiboIv, "field 'weiboIv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // mainLayout is looked up as a field only, with no listener, as is mTitleTv at the end.
    view = finder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.mainLayout, "field 'mainLayout'");
    // The id tvBack is stored in the field mBackTv, and tvTitle below goes to mTitleTv. The
    // description strings name the field, so an error message refers to the field name rather than
    // the id.
    view = finder.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
    target.mBackTv = finder.castView(view, R.id.tvBack, "field 'mBackTv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
  }

  /**
   * Nulls each field set by bind. The listeners already attached to the views are not removed
   * here.
   */
  @Override
  public void unbind(T target) {
    target.phoneEt = null;
    target.pwdEt = null;
    target.showIv = null;
    target.loginTv = null;
    target.registerTv = null;
    target.forgetTv = null;
    target.wechatIv = null;
    target.qqIv = null;
    target.weiboIv = null;
    target.mainLayout = null;
    target.mBackTv = null;
    target.mTitleTv = null;
  }
}
