/*
 * Binds the single square image view of a picture holder to its row view by resource id, and
 * clears it on unbind. A missing or wrongly typed view fails when the holder is built, and a
 * second unbind throws because the holder reference is nulled first.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class CommonPicsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonPicsAdapter.ViewHolder holder;

  @UiThread
  public CommonPicsAdapter$ViewHolder_ViewBinding(CommonPicsAdapter.ViewHolder holder, View view) {
    this.holder = holder;
    holder.iv_square = Utils.findRequiredViewAsType(view, R.id.iv_square, "field 'iv_square'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPicsAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.iv_square = null;
  }
}
