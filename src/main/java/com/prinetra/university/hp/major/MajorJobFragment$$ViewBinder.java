/*
 * Binds MajorJobFragment's two text fields to the views with matching ids in the source, casting
 * each to TextView. unbind sets both back to null so the fragment holds no view references
 * afterwards.
 */
package com.prinetra.university.hp.major;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class MajorJobFragment$$ViewBinder<T extends com.prinetra.university.hp.major.MajorJobFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with this description text if majorJobTv is absent from the bound layout.
    view = finder.findRequiredView(source, R.id.majorJobTv, "field 'majorJobTv'");
    target.majorJobTv = finder.castView(view, R.id.majorJobTv, "field 'majorJobTv'");
    view = finder.findRequiredView(source, R.id.majorJobDirectionTv, "field 'majorJobDirectionTv'");
    target.majorJobDirectionTv = finder.castView(view, R.id.majorJobDirectionTv, "field 'majorJobDirectionTv'");
  }

  @Override
  public void unbind(T target) {
    target.majorJobTv = null;
    target.majorJobDirectionTv = null;
  }
}
