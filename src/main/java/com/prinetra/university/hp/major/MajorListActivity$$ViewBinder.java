/*
 * Wires MajorListActivity's views from the source by resource id. The back, bTv, zTv and search
 * views each get a debouncing click listener that forwards to the target's one onClick method,
 * which tells them apart by view id. The expandable list is only assigned, with no listener.
 * unbind nulls the same five fields, so views cannot be used through the target between unbind and
 * the next bind.
 */
package com.prinetra.university.hp.major;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class MajorListActivity$$ViewBinder<T extends MajorListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method, so the failure message for a
    // missing view says what needed it.
    view = finder.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onClick'");
    target.backTv = finder.castView(view, R.id.backTv, "field 'backTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bTv, "field 'bTv' and method 'onClick'");
    target.bTv = finder.castView(view, R.id.bTv, "field 'bTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zTv, "field 'zTv' and method 'onClick'");
    target.zTv = finder.castView(view, R.id.zTv, "field 'zTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.searchIv, "field 'searchIv' and method 'onClick'");
    target.searchIv = finder.castView(view, R.id.searchIv, "field 'searchIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // majorList is not in the @OnClick id set, so it is looked up and cast with no listener
    // attached.
    target.majorList = finder.castView(finder.findRequiredView(source, R.id.majorList, "field 'majorList'"), R.id.majorList, "field 'majorList'");
  }

  @Override
  public void unbind(T target) {
    // Drops every view reference set in bind, so the target no longer holds the view tree after
    // unbinding.
    target.backTv = null;
    target.bTv = null;
    target.zTv = null;
    target.searchIv = null;
    target.majorList = null;
  }
}
