/*
 * Connects HpVipProActivity's annotated fields and click handler to its views. bind looks up each
 * required view by id in the source, casts it into the matching target field, and attaches
 * debounced click listeners that forward to target.onClick for the start, back and grade views.
 * unbind nulls the stored fields. The ids and field names here mirror the @Bind and @OnClick
 * annotations in HpVipProActivity, so a change to one needs the matching change to the other.
 */
package com.prinetra.university.hp.pro;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

/**
 * ButterKnife.bind(activity) finds this class by appending $$ViewBinder to the target's class
 * name, so the name must stay in step with the activity.
 */
public class HpVipProActivity$$ViewBinder<T extends HpVipProActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // lacking any of these views stops binding at that lookup.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.userGradeProTv, "field 'userGradeProTv'");
    target.userGradeProTv = finder.castView(view, R.id.userGradeProTv, "field 'userGradeProTv'");
    view = finder.findRequiredView(source, R.id.userGradeWlTv, "field 'userGradeWlTv'");
    target.userGradeWlTv = finder.castView(view, R.id.userGradeWlTv, "field 'userGradeWlTv'");
    view = finder.findRequiredView(source, R.id.userGradeScoreTv, "field 'userGradeScoreTv'");
    target.userGradeScoreTv = finder.castView(view, R.id.userGradeScoreTv, "field 'userGradeScoreTv'");
    view = finder.findRequiredView(source, R.id.pcTv, "field 'pcTv'");
    target.pcTv = finder.castView(view, R.id.pcTv, "field 'pcTv'");
    view = finder.findRequiredView(source, R.id.pcDropSp, "field 'pcDropSp'");
    target.pcDropSp = finder.castView(view, R.id.pcDropSp, "field 'pcDropSp'");
    view = finder.findRequiredView(source, R.id.proTestEt, "field 'proTestEt'");
    target.proTestEt = finder.castView(view, R.id.proTestEt, "field 'proTestEt'");
    view = finder.findRequiredView(source, R.id.hpProUnivList, "field 'hpProUnivList'");
    target.hpProUnivList = finder.castView(view, R.id.hpProUnivList, "field 'hpProUnivList'");
    view = finder.findRequiredView(source, R.id.hpProUnivLayout, "field 'hpProUnivLayout'");
    target.hpProUnivLayout = finder.castView(view, R.id.hpProUnivLayout, "field 'hpProUnivLayout'");
    view = finder.findRequiredView(source, R.id.proTipTv, "field 'proTipTv'");
    target.proTipTv = finder.castView(view, R.id.proTipTv, "field 'proTipTv'");
    // startTv is both a field and a click target, so one lookup serves both and the description
    // names both uses.
    view = finder.findRequiredView(source, R.id.startTv, "field 'startTv' and method 'onClick'");
    target.startTv = finder.castView(view, R.id.startTv, "field 'startTv'");
    // The debouncing listener ignores clicks that arrive before it is re-enabled after the
    // previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvBack and userGradeLayout have no field in the activity; only their listeners are attached.
    view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.userGradeLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners stay on the views and keep referencing the target
    // until those views are released.
    target.mTitleTv = null;
    target.userGradeProTv = null;
    target.userGradeWlTv = null;
    target.userGradeScoreTv = null;
    target.pcTv = null;
    target.pcDropSp = null;
    target.proTestEt = null;
    target.hpProUnivList = null;
    target.hpProUnivLayout = null;
    target.proTipTv = null;
    target.startTv = null;
  }
}
