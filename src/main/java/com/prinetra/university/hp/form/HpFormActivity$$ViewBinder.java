/*
 * Connects HpFormActivity's annotated view fields to views in an inflated layout and routes clicks
 * on six views to the activity's single onClick handler. The bind method looks up each required
 * view by id, casts it to the field's declared type where needed, and assigns it. Where a view is
 * also clickable, bind attaches a debouncing listener that forwards the clicked view to
 * target.onClick. The unbind method later clears those field references.
 */
package com.prinetra.university.hp.form;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class HpFormActivity$$ViewBinder<T extends HpFormActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and its listener use one local, view, which is overwritten for the next id. Each
   * listener therefore captures only target and receives the clicked view as its argument.
   * ButterKnife.bind(this) in the activity runs this before any field is read.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field in that error. A layout without tvTitle therefore fails at bind time instead of
    // causing a later null access.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    // tvMore is both stored as a field and given a click listener, which is why its description
    // mentions the field and the method.
    view = finder.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClick'");
    target.tvMore = finder.castView(view, R.id.tvMore, "field 'tvMore'");
    // DebouncingOnClickListener drops a rapid second click, so one tap on tvMore runs onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = finder.castView(view, R.id.ivMenu, "field 'ivMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.pcLayout, "field 'pcLayout'");
    target.pcLayout = finder.castView(view, R.id.pcLayout, "field 'pcLayout'");
    view = finder.findRequiredView(source, R.id.groupOneLine, "field 'groupOneLine'");
    // The field is declared as a plain View, so the found view is assigned without castView.
    target.groupOneLine = view;
    view = finder.findRequiredView(source, R.id.groupOneLayout, "field 'groupOneLayout' and method 'onClick'");
    target.groupOneLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.groupTwoAllLayout, "field 'groupTwoAllLayout'");
    target.groupTwoAllLayout = view;
    view = finder.findRequiredView(source, R.id.groupOneIv, "field 'groupOneIv'");
    target.groupOneIv = finder.castView(view, R.id.groupOneIv, "field 'groupOneIv'");
    view = finder.findRequiredView(source, R.id.oneFormList, "field 'oneFormList'");
    target.oneFormList = finder.castView(view, R.id.oneFormList, "field 'oneFormList'");
    view = finder.findRequiredView(source, R.id.groupTwoIv, "field 'groupTwoIv'");
    target.groupTwoIv = finder.castView(view, R.id.groupTwoIv, "field 'groupTwoIv'");
    view = finder.findRequiredView(source, R.id.twoFormList, "field 'twoFormList'");
    target.twoFormList = finder.castView(view, R.id.twoFormList, "field 'twoFormList'");
    view = finder.findRequiredView(source, R.id.benLayout, "field 'benLayout'");
    target.benLayout = finder.castView(view, R.id.benLayout, "field 'benLayout'");
    view = finder.findRequiredView(source, R.id.selectedTv, "field 'selectedTv'");
    target.selectedTv = finder.castView(view, R.id.selectedTv, "field 'selectedTv'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
    target.bottomLayout = view;
    view = finder.findRequiredView(source, R.id.warningTv, "field 'warningTv'");
    target.warningTv = finder.castView(view, R.id.warningTv, "field 'warningTv'");
    view = finder.findRequiredView(source, R.id.infoTv, "field 'infoTv'");
    target.infoTv = finder.castView(view, R.id.infoTv, "field 'infoTv'");
    view = finder.findRequiredView(source, R.id.saveTv, "field 'saveTv' and method 'onClick'");
    target.saveTv = finder.castView(view, R.id.saveTv, "field 'saveTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    // tvBack has only a listener and no field, so unbind has nothing to clear for it.
    // groupTwoLayout below works the same way.
    view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.groupTwoLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Only the eighteen field references are nulled. Click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.mTitleTv = null;
    target.tvMore = null;
    target.ivMenu = null;
    target.pcLayout = null;
    target.groupOneLine = null;
    target.groupOneLayout = null;
    target.groupTwoAllLayout = null;
    target.groupOneIv = null;
    target.oneFormList = null;
    target.groupTwoIv = null;
    target.twoFormList = null;
    target.benLayout = null;
    target.selectedTv = null;
    target.scrollView = null;
    target.bottomLayout = null;
    target.warningTv = null;
    target.infoTv = null;
    target.saveTv = null;
  }
}
