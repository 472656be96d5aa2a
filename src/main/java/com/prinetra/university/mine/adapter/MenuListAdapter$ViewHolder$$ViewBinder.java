/*
 * Binds the six views of a MenuListAdapter row holder by resource id and releases them again. bind
 * looks each id up in source through the finder and casts it into the matching holder field, and
 * findRequiredView fails when a view is missing. unbind sets the same six fields back to null so
 * the holder stops referencing the row's views.
 */
package com.prinetra.university.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class MenuListAdapter$ViewHolder$$ViewBinder<T extends MenuListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field uses the same two steps: find the view by id, then cast it to the field's declared
   * type. The quoted field name only labels the error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.menuIv, "field 'menuIv'");
    target.menuIv = finder.castView(view, R.id.menuIv, "field 'menuIv'");
    view = finder.findRequiredView(source, R.id.menuTv, "field 'menuTv'");
    target.menuTv = finder.castView(view, R.id.menuTv, "field 'menuTv'");
    view = finder.findRequiredView(source, R.id.menuMoreTv, "field 'menuMoreTv'");
    target.menuMoreTv = finder.castView(view, R.id.menuMoreTv, "field 'menuMoreTv'");
    view = finder.findRequiredView(source, R.id.menuBtnTv, "field 'menuBtnTv'");
    target.menuBtnTv = finder.castView(view, R.id.menuBtnTv, "field 'menuBtnTv'");
    view = finder.findRequiredView(source, R.id.menuNewTv, "field 'menuNewTv'");
    target.menuNewTv = finder.castView(view, R.id.menuNewTv, "field 'menuNewTv'");
    view = finder.findRequiredView(source, R.id.menuJumpIv, "field 'menuJumpIv'");
    target.menuJumpIv = finder.castView(view, R.id.menuJumpIv, "field 'menuJumpIv'");
  }

  /**
   * Clears exactly the fields that bind set, so a field added to one method must also be added to
   * the other.
   */
  @Override public void unbind(T target) {
    target.menuIv = null;
    target.menuTv = null;
    target.menuMoreTv = null;
    target.menuBtnTv = null;
    target.menuNewTv = null;
    target.menuJumpIv = null;
  }
}
