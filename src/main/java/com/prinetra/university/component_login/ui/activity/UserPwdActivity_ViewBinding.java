/*
 * Looks up the password screen's views by id and assigns them to the activity's fields. It routes
 * clicks on the back, save and both eye views through debouncing listeners into
 * UserPwdActivity.onClick. Each clickable view is kept so unbind can later detach its listener.
 * unbind also nulls the activity fields and works only once.
 */
package com.prinetra.university.component_login.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_login.R;

public class UserPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that bindings are already cleared.
   */
  private UserPwdActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners.
   */
  private View viewShowOriginal;

  private View viewShowNew;

  private View viewBack;

  private View viewSave;

  @UiThread
  public UserPwdActivity_ViewBinding(UserPwdActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPwdActivity_ViewBinding(final UserPwdActivity target, View source) {
    this.target = target;

    View view;
    // The required-view helpers throw if the id is missing or the view has another type, and the
    // error message names the field.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    target.originalPwdEt = Utils.findRequiredViewAsType(source, R.id.originalEt, "field 'originalPwdEt'", EditText.class);
    target.newPwdEt = Utils.findRequiredViewAsType(source, R.id.newEt, "field 'newPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.showOriginalIv, "field 'showOriginalIv' and method 'onClick'");
    target.showOriginalIv = Utils.castView(view, R.id.showOriginalIv, "field 'showOriginalIv'", ImageView.class);
    viewShowOriginal = view;
    // Clicks pass through DebouncingOnClickListener before reaching onClick, which then applies
    // its own click guard as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showNewIv, "field 'showNewIv' and method 'onClick'");
    target.showNewIv = Utils.castView(view, R.id.showNewIv, "field 'showNewIv'", ImageView.class);
    viewShowNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_pwd_hint = Utils.findRequiredViewAsType(source, R.id.tv_pwd_hint, "field 'tv_pwd_hint'", TextView.class);
    // The back and save views get a listener only; no field on the activity holds them.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveTv, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPwdActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.originalPwdEt = null;
    target.newPwdEt = null;
    target.showOriginalIv = null;
    target.showNewIv = null;
    target.tv_pwd_hint = null;

    // Removing the listeners drops their captured references to the activity.
    viewShowOriginal.setOnClickListener(null);
    viewShowOriginal = null;
    viewShowNew.setOnClickListener(null);
    viewShowNew = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
