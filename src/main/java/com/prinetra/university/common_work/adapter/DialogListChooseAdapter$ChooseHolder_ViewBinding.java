/*
 * Fills the tv_chooseText field of a DialogListChooseAdapter row holder from an inflated row, and
 * clears it again when unbinding. The constructor needs a row whose layout contains tv_chooseText.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class DialogListChooseAdapter$ChooseHolder_ViewBinding implements Unbinder {
  private DialogListChooseAdapter.ChooseHolder holder;

  @UiThread
  public DialogListChooseAdapter$ChooseHolder_ViewBinding(DialogListChooseAdapter.ChooseHolder holder,
      View source) {
    this.holder = holder;

    holder.tv_chooseText = Utils.findRequiredViewAsType(source, R.id.tv_chooseText, "field 'tv_chooseText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogListChooseAdapter.ChooseHolder holder = this.holder;
    // A null holder means unbind already ran, so a second call fails here instead of quietly doing
    // nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_chooseText = null;
  }
}
