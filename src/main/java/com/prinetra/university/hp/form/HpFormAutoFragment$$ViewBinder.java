/*
 * Attaches the fragment's layout views to its fields and sends taps on six views to its one
 * onClick handler. bind finds each id in the source view through the Finder, casts it, and stores
 * it in the matching field of the target. For clickable ids it also adds a listener that passes
 * the tapped view to target.onClick, which picks its action by view id. unbind clears every field
 * that bind set, so it must run after bind, and the fragment must not use those fields once it has
 * run.
 */
package com.prinetra.university.hp.form;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;
import com.prinetra.university.view.MyListView;

/**
 * T is bounded by the fragment type, so the generated code can assign its package-private fields
 * directly without reflection.
 */
public class HpFormAutoFragment$$ViewBinder<T extends com.prinetra.university.hp.form.HpFormAutoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error if the id is missing from the source view. The description
    // string names the binding, so that error points at the field that could not be filled.
    view = finder.findRequiredView(source, R.id.provinceRecyclerView, "field 'provinceRecyclerView'");
    target.provinceRecyclerView = finder.castView(view, R.id.provinceRecyclerView, "field 'provinceRecyclerView'");
    view = finder.findRequiredView(source, R.id.schoolRecyclerView, "field 'schoolRecyclerView'");
    target.schoolRecyclerView = finder.castView(view, R.id.schoolRecyclerView, "field 'schoolRecyclerView'");
    // This view is stored in a field and also given a click listener. The description names both
    // bindings, so a missing id reports both.
    view = finder.findRequiredView(source, R.id.ivOpenPro, "field 'ivOpenPro' and method 'onClick'");
    target.ivOpenPro = finder.castView(view, R.id.ivOpenPro, "field 'ivOpenPro'");
    // The debouncing listener drops extra taps that come in before the first one has been handled,
    // so a quick double tap runs onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivOpenSchool, "field 'ivOpenSchool' and method 'onClick'");
    target.ivOpenSchool = finder.castView(view, R.id.ivOpenSchool, "field 'ivOpenSchool'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvSchoolFirst, "field 'tvSchoolFirst' and method 'onClick'");
    target.tvSchoolFirst = finder.castView(view, R.id.tvSchoolFirst, "field 'tvSchoolFirst'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvMajorFirst, "field 'tvMajorFirst' and method 'onClick'");
    target.tvMajorFirst = finder.castView(view, R.id.tvMajorFirst, "field 'tvMajorFirst'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llMajorType, "field 'llMajorType'");
    target.llMajorType = finder.castView(view, R.id.llMajorType, "field 'llMajorType'");
    view = finder.findRequiredView(source, R.id.llSchoolType, "field 'llSchoolType'");
    target.llSchoolType = finder.castView(view, R.id.llSchoolType, "field 'llSchoolType'");
    view = finder.findRequiredView(source, R.id.hpProMajorLayout, "field 'hpProMajorLayout'");
    target.hpProMajorLayout = finder.castView(view, R.id.hpProMajorLayout, "field 'hpProMajorLayout'");
    view = finder.findRequiredView(source, R.id.hpProMajorList, "field 'hpProMajorList'");
    target.hpProMajorList = finder.castView(view, R.id.hpProMajorList, "field 'hpProMajorList'");
    view = finder.findRequiredView(source, R.id.nameProMagorEd, "field 'nameProMagorEd'");
    target.nameProMagorEd = finder.castView(view, R.id.nameProMagorEd, "field 'nameProMagorEd'");
    view = finder.findRequiredView(source, R.id.nameTipTv, "field 'nameTipTv'");
    target.nameTipTv = finder.castView(view, R.id.nameTipTv, "field 'nameTipTv'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    // tvReset and tvSave get a listener but no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tvReset, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears the thirteen fields that bind filled so the fragment no longer refers to the old views.
   * The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.provinceRecyclerView = null;
    target.schoolRecyclerView = null;
    target.ivOpenPro = null;
    target.ivOpenSchool = null;
    target.tvSchoolFirst = null;
    target.tvMajorFirst = null;
    target.llMajorType = null;
    target.llSchoolType = null;
    target.hpProMajorLayout = null;
    target.hpProMajorList = null;
    target.nameProMagorEd = null;
    target.nameTipTv = null;
    target.scrollview = null;
  }
}
