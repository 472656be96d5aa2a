/*
 * Fills the four view fields of a FreeServiceAdapter row holder, two images and two texts, from an
 * inflated row, and nulls them in unbind. Each id must exist in the row layout and match the
 * expected widget type. A second unbind throws.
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

public class FreeServiceAdapter$FreeHolder_ViewBinding implements Unbinder {
  private FreeServiceAdapter.FreeHolder holder;

  @UiThread
  public FreeServiceAdapter$FreeHolder_ViewBinding(FreeServiceAdapter.FreeHolder holder,
      View source) {
    this.holder = holder;

    // The view ids here are the R values, while the holder annotates its fields with the matching
    // R2 ids.
    holder.iv_freePic = Utils.findRequiredViewAsType(source, R.id.iv_freePic, "field 'iv_freePic'", ImageView.class);
    holder.iv_suggest = Utils.findRequiredViewAsType(source, R.id.iv_suggest, "field 'iv_suggest'", ImageView.class);
    holder.tv_freeCount = Utils.findRequiredViewAsType(source, R.id.tv_freeCount, "field 'tv_freeCount'", TextView.class);
    holder.tv_freeTitle = Utils.findRequiredViewAsType(source, R.id.tv_freeTitle, "field 'tv_freeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeServiceAdapter.FreeHolder holder = this.holder;
    // unbind may run only once per binding, because the cleared holder reference is what marks it
    // as done.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.iv_freePic = null;
    holder.iv_suggest = null;
    holder.tv_freeCount = null;
    holder.tv_freeTitle = null;
  }
}
