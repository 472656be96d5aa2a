/*
 * Fills the eight view fields of a MenuListAdapter row holder, icons, texts, a switch image and a
 * divider, from an inflated row, and clears them all in unbind. A missing or wrongly typed view
 * makes the constructor fail. unbind works only once.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class MenuListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuListAdapter.ViewHolder holder;

  @UiThread
  public MenuListAdapter$ViewHolder_ViewBinding(MenuListAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.mIvMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
    holder.mTvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'mTvMenu'", TextView.class);
    holder.mTvMenu2 = Utils.findRequiredViewAsType(source, R.id.tv_menu_01, "field 'mTvMenu2'", TextView.class);
    holder.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    holder.mIvNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'mIvNew'", ImageView.class);
    holder.mIvJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'mIvJump'", ImageView.class);
    holder.mIvSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'mIvSwitch'", ImageView.class);
    // The divider is kept as a plain View, so no type check is made for it.
    holder.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // Once the holder reference is cleared, any later unbind call ends here with an exception.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mIvMenu = null;
    holder.mTvMenu = null;
    holder.mTvMenu2 = null;
    holder.mTvTip = null;
    holder.mIvNew = null;
    holder.mIvJump = null;
    holder.mIvSwitch = null;
    holder.mLine = null;
  }
}
