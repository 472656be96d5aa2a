/*
 * Binds the grade-form screen's views into HpFormMainActivity's fields and routes four clickable
 * areas to its single onClick method, using ButterKnife's finder API. bind looks up each id in the
 * given source, casts the view to the field's type and stores it. unbind clears those same eight
 * fields. The four click areas all call one target method, which tells them apart by view id.
 */
package com.prinetra.university.hp.form;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class HpFormMainActivity$$ViewBinder<T extends HpFormMainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call takes a description naming the field or method it serves.
   * ButterKnife puts that description in the error it raises when the id is absent from the
   * layout, so a missing view fails here rather than later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.userGradeProTv, "field 'userGradeProTv'");
    target.userGradeProTv = finder.castView(view, R.id.userGradeProTv, "field 'userGradeProTv'");
    view = finder.findRequiredView(source, R.id.userGradeWlTv, "field 'userGradeWlTv'");
    target.userGradeWlTv = finder.castView(view, R.id.userGradeWlTv, "field 'userGradeWlTv'");
    view = finder.findRequiredView(source, R.id.userGradeScoreTv, "field 'userGradeScoreTv'");
    target.userGradeScoreTv = finder.castView(view, R.id.userGradeScoreTv, "field 'userGradeScoreTv'");
    view = finder.findRequiredView(source, R.id.selfTv, "field 'selfTv'");
    target.selfTv = finder.castView(view, R.id.selfTv, "field 'selfTv'");
    view = finder.findRequiredView(source, R.id.selfLine, "field 'selfLine'");
    target.selfLine = finder.castView(view, R.id.selfLine, "field 'selfLine'");
    view = finder.findRequiredView(source, R.id.autoTv, "field 'autoTv'");
    target.autoTv = finder.castView(view, R.id.autoTv, "field 'autoTv'");
    view = finder.findRequiredView(source, R.id.autoLine, "field 'autoLine'");
    target.autoLine = finder.castView(view, R.id.autoLine, "field 'autoLine'");
    view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    // DebouncingOnClickListener ignores repeat clicks until the main thread has handled the first
    // one, so a quick double tap on back or a tab gives a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.userGradeLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.selfLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.autoLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Only the view fields are nulled; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mTitleTv = null;
    target.userGradeProTv = null;
    target.userGradeWlTv = null;
    target.userGradeScoreTv = null;
    target.selfTv = null;
    target.selfLine = null;
    target.autoTv = null;
    target.autoLine = null;
  }
}
