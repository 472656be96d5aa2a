/*
 * Connects the five views of a collected-topic row to CollectTopicAdapter.ViewHolder by id,
 * casting iv and collectTv to ImageView and the three texts to TextView. unbind sets them all back
 * to null, and a binding may be unbound only once.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class CollectTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectTopicAdapter.ViewHolder holder;

  @UiThread
  public CollectTopicAdapter$ViewHolder_ViewBinding(CollectTopicAdapter.ViewHolder holder,
      View view) {
    this.holder = holder;
    // Each lookup throws if the row lacks the id or the view has a different type.
    holder.iv = Utils.findRequiredViewAsType(view, R.id.iv, "field 'iv'", ImageView.class);
    holder.titleTv = Utils.findRequiredViewAsType(view, R.id.titleTv, "field 'titleTv'", TextView.class);
    holder.subTitleTv = Utils.findRequiredViewAsType(view, R.id.subTitleTv, "field 'subTitleTv'", TextView.class);
    holder.numTv = Utils.findRequiredViewAsType(view, R.id.numTv, "field 'numTv'", TextView.class);
    holder.collectTv = Utils.findRequiredViewAsType(view, R.id.collectTv, "field 'collectTv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectTopicAdapter.ViewHolder holder = this.holder;
    // A second unbind finds holder already null and throws here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;
    holder.iv = null;
    holder.titleTv = null;
    holder.subTitleTv = null;
    holder.numTv = null;
    holder.collectTv = null;
  }
}
