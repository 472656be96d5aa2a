/*
 * Binds the footer holder's single ptrBottomBar field from the view passed as source, and clears
 * it again on unbind.
 */
package com.prinetra.university.hp.major;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class MajorSchFragment$PtrBottomViewHolder$$ViewBinder<T extends MajorSchFragment.PtrBottomViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.ptrBottomBar = finder.castView(finder.findRequiredView(source, R.id.ptrBottomBar, "field 'ptrBottomBar'"), R.id.ptrBottomBar, "field 'ptrBottomBar'");
  }

  @Override
  public void unbind(T target) {
    target.ptrBottomBar = null;
  }
}
