/*
 * Connects the confirm-password screen's views to its activity. bind stores the title, phone
 * label, password field and eye icon in the target's fields. It routes clicks on the eye icon,
 * back and save views through debouncing listeners to the single onClick, which tells them apart
 * by view id. unbind clears the four fields.
 */
package com.prinetra.university.mine.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class UserConfirmPwdActivity$$ViewBinder<T extends UserConfirmPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.confirmTelTv, "field 'confirmTelTv'");
    target.confirmTelTv = finder.castView(view, R.id.confirmTelTv, "field 'confirmTelTv'");
    view = finder.findRequiredView(source, R.id.originalEt, "field 'originalPwdEt'");
    target.originalPwdEt = finder.castView(view, R.id.originalEt, "field 'originalPwdEt'");
    // The eye icon is the one view here that is both kept in a field and given a click listener,
    // so one lookup serves both.
    view = finder.findRequiredView(source, R.id.showOriginalIv, "field 'showOriginalIv' and method 'onClick'");
    target.showOriginalIv = finder.castView(view, R.id.showOriginalIv, "field 'showOriginalIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back and save are found only to attach listeners; no fields are kept for them.
    view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.saveTv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only fields are cleared; the listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mTitleTv = null;
    target.confirmTelTv = null;
    target.originalPwdEt = null;
    target.showOriginalIv = null;
  }
}
