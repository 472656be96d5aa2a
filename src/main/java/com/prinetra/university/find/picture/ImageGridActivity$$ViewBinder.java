/*
 * Wires ImageGridActivity's views. Each id is looked up in source, where a missing id fails, and
 * the view is cast into its field. tvLeft and tvMore also get a click listener that forwards to
 * the activity's onClick, which tells the two apart by id. unbind only nulls the five fields; the
 * listeners stay on the views.
 */
package com.prinetra.university.find.picture;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class ImageGridActivity$$ViewBinder<T extends ImageGridActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = finder.castView(view, R.id.tvLeft, "field 'tvLeft'");
    // DebouncingOnClickListener drops extra clicks that arrive before the first one has been
    // handled, so a double tap on cancel or done acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClick'");
    target.tvMore = finder.castView(view, R.id.tvMore, "field 'tvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
  }

  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.gridView = null;
  }
}
