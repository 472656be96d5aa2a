/*
 * Connects HpTabFragment's fields and click handling to its inflated layout through ButterKnife's
 * Finder. bind looks up each view by resource id, casts it into the matching field of the target,
 * and attaches a debouncing click listener that forwards to target.onClick. unbind sets the eleven
 * fields that bind assigned back to null, so the fragment stops holding the old view hierarchy.
 * bind must run before any of those fields is read. The fragment calls ButterKnife.bind only once,
 * right after it inflates its root view.
 */
package com.prinetra.university.hp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class HpTabFragment$$ViewBinder<T extends HpTabFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root being searched. findRequiredView fails at once when an id is absent, and
   * its message names the field or method given in the description string. So a layout that lacks
   * any of these ids breaks here, not later as a null field. The same local view variable is
   * reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.areaTv, "field 'areaTv'");
    // castView converts the found view to the field's declared type. A layout element of a
    // different widget type fails here, with the same description in the error.
    target.areaTv = finder.castView(view, R.id.areaTv, "field 'areaTv'");
    view = finder.findRequiredView(source, R.id.hpCountTv, "field 'hpCountTv'");
    target.hpCountTv = finder.castView(view, R.id.hpCountTv, "field 'hpCountTv'");
    view = finder.findRequiredView(source, R.id.hpDtFlipper, "field 'hpDtFlipper'");
    target.hpDtFlipper = finder.castView(view, R.id.hpDtFlipper, "field 'hpDtFlipper'");
    view = finder.findRequiredView(source, R.id.adViewPager, "field 'adViewPager'");
    target.adViewPager = finder.castView(view, R.id.adViewPager, "field 'adViewPager'");
    view = finder.findRequiredView(source, R.id.hpSv, "field 'hpSv'");
    target.hpSv = finder.castView(view, R.id.hpSv, "field 'hpSv'");
    // The resource id and the field name differ here. The id refresh_view fills the field mLayout,
    // as the @Bind annotation on that field declares.
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.refresh_view, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.indicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.subjectList, "field 'subjectList'");
    target.subjectList = finder.castView(view, R.id.subjectList, "field 'subjectList'");
    // msgIv, guideTv and consultTv are the only views that get both a stored field and a click
    // listener. The description string names both uses so an error message covers either one.
    view = finder.findRequiredView(source, R.id.msgIv, "field 'msgIv' and method 'onClick'");
    target.msgIv = finder.castView(view, R.id.msgIv, "field 'msgIv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.guideTv, "field 'guideTv' and method 'onClick'");
    target.guideTv = finder.castView(view, R.id.guideTv, "field 'guideTv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.consultTv, "field 'consultTv' and method 'onClick'");
    target.consultTv = finder.castView(view, R.id.consultTv, "field 'consultTv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, views are looked up only to attach click listeners. No field keeps them, so
    // unbind has nothing to clear for them. Every listener calls the same onClick, which tells the
    // sources apart by view id.
    view = finder.findRequiredView(source, R.id.univLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.majorLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.gradeLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.controlLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.testLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ssLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tbcLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tbdLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.userVipLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.proTv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.formTv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.recommendSubjectLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.gaokaoTv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llConsultingDynamics, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the stored fields are cleared. The click listeners stay on their views and are released
   * together with the view hierarchy.
   */
  @Override public void unbind(T target) {
    target.areaTv = null;
    target.hpCountTv = null;
    target.hpDtFlipper = null;
    target.adViewPager = null;
    target.hpSv = null;
    target.mLayout = null;
    target.mIndicator = null;
    target.subjectList = null;
    target.msgIv = null;
    target.guideTv = null;
    target.consultTv = null;
  }
}
