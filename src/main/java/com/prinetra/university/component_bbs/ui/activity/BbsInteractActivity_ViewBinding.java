/*
 * Connects BbsInteractActivity's fields and click handler to the views of its layout, in the
 * manner of a Butter Knife binding. The constructor looks up each view by ID and casts it into the
 * matching field. For tvBack, tvMore and btn_send it also sets a debouncing listener that forwards
 * to onClickEvent, and unbind reverses all of it. The one-argument form binds against the window's
 * decor view, so the activity's layout must already be set.
 */
package com.prinetra.university.component_bbs.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_bbs.R;

public class BbsInteractActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null afterwards marks the binding as cleared.
   */
  private BbsInteractActivity target;

  private View tvBackView;

  private View tvMoreView;

  /**
   * btn_send has no field in the activity, so this is the only reference to it, kept so unbind can
   * detach its listener.
   */
  private View sendView;

  @UiThread
  public BbsInteractActivity_ViewBinding(BbsInteractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbsInteractActivity_ViewBinding(final BbsInteractActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the ID is missing, so a layout
    // lacking any of these views breaks binding at once.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onClickEvent'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClickEvent'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.rv_interact = Utils.findRequiredViewAsType(source, R.id.rv_interact, "field 'rv_interact'", RecyclerView.class);
    target.layout_input = Utils.findRequiredView(source, R.id.layout_input, "field 'layout_input'");
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClickEvent'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsInteractActivity target = this.target;
    // A second call throws instead of clearing twice. After this the activity's bound fields are
    // null and no listener remains on the three clickable views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.rv_interact = null;
    target.layout_input = null;
    target.et_input = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
