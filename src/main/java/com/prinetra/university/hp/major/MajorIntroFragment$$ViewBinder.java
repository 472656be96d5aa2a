/*
 * Wires MajorIntroFragment's annotated view fields to views found by id in the given source, and
 * clears them again on unbind. bind looks up each required id, casts it to the field's declared
 * type and stores it on the target. Only introKeyIv also gets a click listener, which calls the
 * target's onClick. unbind nulls the same twelve fields, so the fragment keeps no view references
 * after its layout is released.
 */
package com.prinetra.university.hp.major;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class MajorIntroFragment$$ViewBinder<T extends com.prinetra.university.hp.major.MajorIntroFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes the description text when the id is
    // absent, so every id listed here must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.contentSv, "field 'contentSv'");
    target.contentSv = finder.castView(view, R.id.contentSv, "field 'contentSv'");
    view = finder.findRequiredView(source, R.id.majorInfoCodeTv, "field 'majorInfoCodeTv'");
    target.majorInfoCodeTv = finder.castView(view, R.id.majorInfoCodeTv, "field 'majorInfoCodeTv'");
    view = finder.findRequiredView(source, R.id.majorInfoBzTv, "field 'majorInfoBzTv'");
    target.majorInfoBzTv = finder.castView(view, R.id.majorInfoBzTv, "field 'majorInfoBzTv'");
    view = finder.findRequiredView(source, R.id.majorInfoDegreeTv, "field 'majorInfoDegreeTv'");
    target.majorInfoDegreeTv = finder.castView(view, R.id.majorInfoDegreeTv, "field 'majorInfoDegreeTv'");
    view = finder.findRequiredView(source, R.id.majorInfoYearTv, "field 'majorInfoYearTv'");
    target.majorInfoYearTv = finder.castView(view, R.id.majorInfoYearTv, "field 'majorInfoYearTv'");
    view = finder.findRequiredView(source, R.id.majorInfoCourseTv, "field 'majorInfoCourseTv'");
    target.majorInfoCourseTv = finder.castView(view, R.id.majorInfoCourseTv, "field 'majorInfoCourseTv'");
    view = finder.findRequiredView(source, R.id.majorInfoGoalTv, "field 'majorInfoGoalTv'");
    target.majorInfoGoalTv = finder.castView(view, R.id.majorInfoGoalTv, "field 'majorInfoGoalTv'");
    view = finder.findRequiredView(source, R.id.majorInfoRequireTv, "field 'majorInfoRequireTv'");
    target.majorInfoRequireTv = finder.castView(view, R.id.majorInfoRequireTv, "field 'majorInfoRequireTv'");
    // The description names both the field and onClick because this one view serves as a bound
    // field and as the click source.
    view = finder.findRequiredView(source, R.id.introKeyIv, "field 'introKeyIv' and method 'onClick'");
    target.introKeyIv = finder.castView(view, R.id.introKeyIv, "field 'introKeyIv'");
    // The debouncing listener drops a repeat click that arrives before it re-arms, so a fast
    // double tap leads to a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.majorGridView, "field 'majorGridView'");
    target.majorGridView = finder.castView(view, R.id.majorGridView, "field 'majorGridView'");
    view = finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
    target.tipBar = finder.castView(view, R.id.tipBar, "field 'tipBar'");
    view = finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'");
    target.tipTv = finder.castView(view, R.id.tipTv, "field 'tipTv'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields set in bind; the click listener stays attached to the introKeyIv
    // view itself.
    target.contentSv = null;
    target.majorInfoCodeTv = null;
    target.majorInfoBzTv = null;
    target.majorInfoDegreeTv = null;
    target.majorInfoYearTv = null;
    target.majorInfoCourseTv = null;
    target.majorInfoGoalTv = null;
    target.majorInfoRequireTv = null;
    target.introKeyIv = null;
    target.majorGridView = null;
    target.tipBar = null;
    target.tipTv = null;
  }
}
