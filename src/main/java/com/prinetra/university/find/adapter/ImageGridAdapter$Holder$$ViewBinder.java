/*
 * Looks up the image and selected views of a grid cell by id through the finder, failing if either
 * is missing, and stores them in an ImageGridAdapter.Holder. unbind clears both fields back to
 * null.
 */
package com.prinetra.university.find.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class ImageGridAdapter$Holder$$ViewBinder<T extends ImageGridAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.selected, "field 'selected'");
    target.selected = finder.castView(view, R.id.selected, "field 'selected'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.selected = null;
  }
}
