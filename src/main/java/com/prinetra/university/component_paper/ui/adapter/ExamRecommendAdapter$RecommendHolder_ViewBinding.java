/*
 * Looks up the views every recommendation row shares, the background layout and the major and
 * version labels, and stores them into the holder, then drops those references in unbind. Subclass
 * bindings call this constructor first and this unbind last.
 */
package com.prinetra.university.component_paper.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_paper.R;

public class ExamRecommendAdapter$RecommendHolder_ViewBinding implements Unbinder {
  private ExamRecommendAdapter.RecommendHolder target;

  @UiThread
  public ExamRecommendAdapter$RecommendHolder_ViewBinding(ExamRecommendAdapter.RecommendHolder target,
      View source) {
    this.target = target;

    target.layout_bg = Utils.findRequiredView(source, R.id.layout_bg, "field 'layout_bg'");
    target.tv_major = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tv_major'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamRecommendAdapter.RecommendHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_bg = null;
    target.tv_major = null;
    target.tv_version = null;
  }
}
