/*
 * Connects UserSignatureActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each id under the source view, casts the view to the field's type and
 * assigns it. It also gives tvMore and tvBack DebouncingOnClickListeners that call target.onClick.
 * unbind reverses this by nulling the fields and listeners, and the two clickable views are kept
 * only until then.
 */
package com.prinetra.university.component_user.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_user.R;

public class UserSignatureActivity_ViewBinding implements Unbinder {
  private UserSignatureActivity target;

  private View moreTvClickView;

  private View backClickView;

  @UiThread
  public UserSignatureActivity_ViewBinding(UserSignatureActivity target) {
    // The one-argument form searches the activity window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSignatureActivity_ViewBinding(final UserSignatureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method from the message
    // text. tvMore is both a field and a click source, so the same view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'mMoreTv' and method 'onClick'");
    target.mMoreTv = Utils.castView(view, R.id.tvMore, "field 'mMoreTv'", TextView.class);
    moreTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    target.nameTipTv = Utils.findRequiredViewAsType(source, R.id.nameTipTv, "field 'nameTipTv'", TextView.class);
    target.mLengthTv = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'mLengthTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    backClickView = view;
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
    UserSignatureActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoreTv = null;
    target.mTitleTv = null;
    target.nameEt = null;
    target.nameTipTv = null;
    target.mLengthTv = null;

    // Removing the listeners drops their references to the activity.
    moreTvClickView.setOnClickListener(null);
    moreTvClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
