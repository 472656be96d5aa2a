/*
 * Binds the views of a UserSignatureActivity into its fields when bind is called with a finder and
 * a source, and clears those fields again in unbind. Each view is looked up by resource id,
 * failing with the given description when it is missing, and then cast to the field's type. The
 * save and back views send their clicks through a debouncing listener to the activity's shared
 * onClick handler.
 */
package com.prinetra.university.mine.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class UserSignatureActivity$$ViewBinder<T extends UserSignatureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.countTv, "field 'countTv'");
    target.countTv = finder.castView(view, R.id.countTv, "field 'countTv'");
    view = finder.findRequiredView(source, R.id.tvMore, "field 'mMoreTv' and method 'onClick'");
    target.mMoreTv = finder.castView(view, R.id.tvMore, "field 'mMoreTv'");
    // Clicks on the save view reach the same onClick as the back view, which tells the two apart
    // by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.nameEt, "field 'nameEt'");
    target.nameEt = finder.castView(view, R.id.nameEt, "field 'nameEt'");
    view = finder.findRequiredView(source, R.id.nameTipTv, "field 'nameTipTv'");
    target.nameTipTv = finder.castView(view, R.id.nameTipTv, "field 'nameTipTv'");
    view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  /**
   * Only the field references are nulled here; the click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.countTv = null;
    target.mMoreTv = null;
    target.mTitleTv = null;
    target.nameEt = null;
    target.nameTipTv = null;
  }
}
