/*
 * Connects the change-password screen's views to its activity. bind stores the title, the three
 * password fields and their three eye icons in the target's fields. It routes clicks on the icons,
 * back and save through debouncing listeners to the single onClick, which tells them apart by id.
 * unbind clears all seven fields.
 */
package com.prinetra.university.mine.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class UserPwdActivity$$ViewBinder<T extends com.prinetra.university.mine.setting.UserPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    // Each layout id differs from its field name, e.g. originalEt fills originalPwdEt; the
    // description strings use the field names.
    view = finder.findRequiredView(source, R.id.originalEt, "field 'originalPwdEt'");
    target.originalPwdEt = finder.castView(view, R.id.originalEt, "field 'originalPwdEt'");
    view = finder.findRequiredView(source, R.id.newEt, "field 'newPwdEt'");
    target.newPwdEt = finder.castView(view, R.id.newEt, "field 'newPwdEt'");
    view = finder.findRequiredView(source, R.id.confirmEt, "field 'confirmPwdEt'");
    target.confirmPwdEt = finder.castView(view, R.id.confirmEt, "field 'confirmPwdEt'");
    // Each eye icon is both kept in a field and given a click listener from the same lookup.
    view = finder.findRequiredView(source, R.id.showOriginalIv, "field 'showOriginalIv' and method 'onClick'");
    target.showOriginalIv = finder.castView(view, R.id.showOriginalIv, "field 'showOriginalIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.showNewIv, "field 'showNewIv' and method 'onClick'");
    target.showNewIv = finder.castView(view, R.id.showNewIv, "field 'showNewIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.showConfirmIv, "field 'showConfirmIv' and method 'onClick'");
    target.showConfirmIv = finder.castView(view, R.id.showConfirmIv, "field 'showConfirmIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back and save get listeners only and are not stored.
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
   * Listeners attached in bind are not removed; only the references held by the activity are
   * dropped.
   */
  @Override public void unbind(T target) {
    target.mTitleTv = null;
    target.originalPwdEt = null;
    target.newPwdEt = null;
    target.confirmPwdEt = null;
    target.showOriginalIv = null;
    target.showNewIv = null;
    target.showConfirmIv = null;
  }
}
