/*
 * Connects the name text and the collect icon of a MajorCollectAdapter row to its ViewHolder.
 * ButterKnife.bind finds this class by name, and unbind() clears both fields.
 */
package com.prinetra.university.component_major.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_major.R;

public class MajorCollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MajorCollectAdapter.ViewHolder target;

  @UiThread
  public MajorCollectAdapter$ViewHolder_ViewBinding(MajorCollectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.majorNameTv = Utils.findRequiredViewAsType(source, R.id.majorNameTv, "field 'majorNameTv'", TextView.class);
    // The collect control is looked up as an ImageView even though its field and id end in Tv, so
    // the layout must use an ImageView under that id.
    target.collectTv = Utils.findRequiredViewAsType(source, R.id.collectTv, "field 'collectTv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorCollectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.majorNameTv = null;
    target.collectTv = null;
  }
}
