/*
 * Connects a DropDownMultiBtn.PopupViewHolder to the menu list, the reset and confirm texts, and
 * the background view of the multi-select popup. Three lookups check the view type. The background
 * is fetched as a plain View with no type check. unbind clears all four fields and throws if
 * called a second time.
 */
package com.prinetra.university.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class DropDownMultiBtn$PopupViewHolder_ViewBinding implements Unbinder {
  private DropDownMultiBtn.PopupViewHolder target;

  @UiThread
  public DropDownMultiBtn$PopupViewHolder_ViewBinding(DropDownMultiBtn.PopupViewHolder target, View source) {
    this.target = target;

    // The field called gridView holds a RecyclerView found under the rv_menu id.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'gridView'", RecyclerView.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.tv_ensure, "field 'confirmBtn'", TextView.class);
    // findRequiredView still fails if the id is missing, but it accepts any view type.
    target.shadowLayout = Utils.findRequiredView(source, R.id.view_bg, "field 'shadowLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DropDownMultiBtn.PopupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.tv_reset = null;
    target.confirmBtn = null;
    target.shadowLayout = null;
  }
}
