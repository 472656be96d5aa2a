/*
 * Fills AddTopicAdapter.ViewHolder's title TextView from the row view by the id topicTitleTv and
 * clears it again on unbind. The binding holds the holder until unbind, which may run only once.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class AddTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddTopicAdapter.ViewHolder holder;

  @UiThread
  public AddTopicAdapter$ViewHolder_ViewBinding(AddTopicAdapter.ViewHolder holder, View view) {
    this.holder = holder;
    holder.topicTitleTv = Utils.findRequiredViewAsType(view, R.id.topicTitleTv, "field 'topicTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTopicAdapter.ViewHolder holder = this.holder;
    // A null holder means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;
    holder.topicTitleTv = null;
  }
}
