/*
 * Connects FindInformActivity's fields to views in its layout and routes clicks on the menu icon,
 * the back text and the submit text to the activity's onClick. The one-argument constructor looks
 * the views up under the window's decor view. Every lookup is required, so a view that is missing
 * or of the wrong type fails when binding rather than later. unbind reverses all of this and may
 * be called only once.
 */
package com.prinetra.university.component_find.hp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class FindInformActivity_ViewBinding implements Unbinder {
  private FindInformActivity target;

  /**
   * The three click-bound views are kept so unbind can detach their listeners; the other fields
   * are only assigned and need no such handle.
   */
  private View viewTvBack;

  private View viewIvMenu;

  private View viewInformTv;

  @UiThread
  public FindInformActivity_ViewBinding(FindInformActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindInformActivity_ViewBinding(final FindInformActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    // ivMenu is both a field and a click source, so it is looked up once, cast, stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    viewIvMenu = view;
    // Each listener is a DebouncingOnClickListener that forwards to target.onClick, where
    // clickGuard filters the click again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.leftGroup = Utils.findRequiredViewAsType(source, R.id.leftGroup, "field 'leftGroup'", RadioGroup.class);
    target.rightGroup = Utils.findRequiredViewAsType(source, R.id.rightGroup, "field 'rightGroup'", RadioGroup.class);
    target.informEt = Utils.findRequiredViewAsType(source, R.id.informEt, "field 'informEt'", EditText.class);
    target.reason1Btn = Utils.findRequiredViewAsType(source, R.id.reason1Btn, "field 'reason1Btn'", RadioButton.class);
    target.reason3Btn = Utils.findRequiredViewAsType(source, R.id.reason3Btn, "field 'reason3Btn'", RadioButton.class);
    target.reason5Btn = Utils.findRequiredViewAsType(source, R.id.reason5Btn, "field 'reason5Btn'", RadioButton.class);
    target.reason7Btn = Utils.findRequiredViewAsType(source, R.id.reason7Btn, "field 'reason7Btn'", RadioButton.class);
    target.reason2Btn = Utils.findRequiredViewAsType(source, R.id.reason2Btn, "field 'reason2Btn'", RadioButton.class);
    target.reason4Btn = Utils.findRequiredViewAsType(source, R.id.reason4Btn, "field 'reason4Btn'", RadioButton.class);
    target.reason6Btn = Utils.findRequiredViewAsType(source, R.id.reason6Btn, "field 'reason6Btn'", RadioButton.class);
    target.reason8Btn = Utils.findRequiredViewAsType(source, R.id.reason8Btn, "field 'reason8Btn'", RadioButton.class);
    // tvBack and informTv have no field on the activity, so only their listeners are set, and the
    // views are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.informTv, "method 'onClick'");
    viewInformTv = view;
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
    FindInformActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.ivMenu = null;
    target.tvMore = null;
    target.nameTv = null;
    target.leftGroup = null;
    target.rightGroup = null;
    target.informEt = null;
    target.reason1Btn = null;
    target.reason3Btn = null;
    target.reason5Btn = null;
    target.reason7Btn = null;
    target.reason2Btn = null;
    target.reason4Btn = null;
    target.reason6Btn = null;
    target.reason8Btn = null;

    // The listeners are removed so these views no longer hold callbacks that reference the
    // activity.
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewInformTv.setOnClickListener(null);
    viewInformTv = null;
  }
}
