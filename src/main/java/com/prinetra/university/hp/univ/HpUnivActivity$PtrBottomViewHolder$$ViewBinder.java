/*
 * Binds the footer holder's single field: bind finds ptrBottomBar inside source, casts it to
 * LinearLayout and stores it on the holder, and unbind sets it back to null.
 */
package com.prinetra.university.hp.univ;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.prinetra.university.R;

// Generated code from Butter Knife. Do not modify!
public class HpUnivActivity$PtrBottomViewHolder$$ViewBinder<T extends com.prinetra.university.hp.univ.HpUnivActivity.PtrBottomViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptrBottomBar, "field 'ptrBottomBar'");
    target.ptrBottomBar = (LinearLayout) finder.castView(view, R.id.ptrBottomBar, "field 'ptrBottomBar'");
  }

  @Override public void unbind(T target) {
    target.ptrBottomBar = null;
  }
}
