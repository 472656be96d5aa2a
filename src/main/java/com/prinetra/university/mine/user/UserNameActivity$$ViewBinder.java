/*
 * Wires UserNameActivity's views. bind looks up each view id in the source, casts it into the
 * matching target field, and attaches click forwarding for the back and save views. unbind clears
 * the same five fields so the activity no longer holds them. bind must run before any of those
 * fields are used.
 */
package com.prinetra.university.mine.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class UserNameActivity$$ViewBinder<T extends UserNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
    target.mBackTv = finder.castView(view, R.id.tvBack, "field 'mBackTv'");
    // DebouncingOnClickListener drops rapid repeat clicks, then hands the view to target.onClick,
    // which tells back from save by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMore, "field 'mMoreTv' and method 'onClick'");
    target.mMoreTv = finder.castView(view, R.id.tvMore, "field 'mMoreTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'"), R.id.tvTitle, "field 'mTitleTv'");
    target.nameEt = finder.castView(finder.findRequiredView(source, R.id.nameEt, "field 'nameEt'"), R.id.nameEt, "field 'nameEt'");
    target.nameTipTv = finder.castView(finder.findRequiredView(source, R.id.nameTipTv, "field 'nameTipTv'"), R.id.nameTipTv, "field 'nameTipTv'");
  }

  /**
   * Nulls exactly the fields that bind set; the listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mBackTv = null;
    target.mMoreTv = null;
    target.mTitleTv = null;
    target.nameEt = null;
    target.nameTipTv = null;
  }
}
