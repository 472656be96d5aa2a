/*
 * Connects the about screen's views to its activity. bind finds the title and about text views by
 * id and stores them in the target's fields. It also routes clicks on the back view to the
 * target's onClick through a debouncing listener, and unbind clears the two fields again.
 */
package com.prinetra.university.mine.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class UserAboutActivity$$ViewBinder<T extends com.prinetra.university.mine.setting.UserAboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.aboutTv, "field 'aboutTv'");
    target.aboutTv = finder.castView(view, R.id.aboutTv, "field 'aboutTv'");
    // The back view is looked up only to attach its click listener; no field keeps a reference to
    // it.
    view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the fields are cleared; the listener set in bind stays on the back view.
   */
  @Override public void unbind(T target) {
    target.mTitleTv = null;
    target.aboutTv = null;
  }
}
