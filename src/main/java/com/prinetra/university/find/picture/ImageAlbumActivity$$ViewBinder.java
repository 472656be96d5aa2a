/*
 * Copies the four header and list views of ImageAlbumActivity's layout into its fields and clears
 * them again. bind looks each id up in source, which fails when the id is absent, and casts the
 * view to the field's declared type. unbind nulls every field that bind set.
 */
package com.prinetra.university.find.picture;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class ImageAlbumActivity$$ViewBinder<T extends ImageAlbumActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tvLeft, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  /**
   * Only the activity's references are dropped; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.listView = null;
  }
}
