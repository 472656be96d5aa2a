/*
 * Connects ChooseMainActivity to its layout: finds each required view, assigns it to the matching
 * activity field, and routes clicks on the three radio buttons plus back and confirm to
 * onViewClicked. The views with listeners are kept in fields so that unbind can detach them.
 * unbind nulls the activity's fields and listeners, and it may run only once per binding.
 */
package com.prinetra.university.component_choose.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_choose.R;

public class ChooseMainActivity_ViewBinding implements Unbinder {
  private ChooseMainActivity target;

  private View rbUnivView;

  private View rbSubjectView;

  private View rbMajorView;

  private View tvBackView;

  private View tvConfirmView;

  @UiThread
  public ChooseMainActivity_ViewBinding(ChooseMainActivity target) {
    // Uses the window's decor view as the root in which every view id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseMainActivity_ViewBinding(final ChooseMainActivity target, View source) {
    this.target = target;

    // A required lookup fails immediately if the id is absent or of another type, so layout
    // mismatches surface at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mListKq = Utils.findRequiredViewAsType(source, R.id.list_kq, "field 'mListKq'", GridView.class);
    target.mListYear = Utils.findRequiredViewAsType(source, R.id.list_year, "field 'mListYear'", GridView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rb_univ, "field 'mRbUniv' and method 'onViewClicked'");
    target.mRbUniv = Utils.castView(view, R.id.rb_univ, "field 'mRbUniv'", AppCompatRadioButton.class);
    // Kept so unbind can remove this listener later.
    rbUnivView = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a double tap on
    // confirm does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_subject, "field 'mRbSubject' and method 'onViewClicked'");
    target.mRbSubject = Utils.castView(view, R.id.rb_subject, "field 'mRbSubject'", AppCompatRadioButton.class);
    rbSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_major, "field 'mRbMajor' and method 'onViewClicked'");
    target.mRbMajor = Utils.castView(view, R.id.rb_major, "field 'mRbMajor'", AppCompatRadioButton.class);
    rbMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRgSearch = Utils.findRequiredViewAsType(source, R.id.rg_search, "field 'mRgSearch'", RadioGroup.class);
    // Back and confirm get only a click listener, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMainActivity target = this.target;
    // A second unbind throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mListKq = null;
    target.mListYear = null;
    target.mRbUniv = null;
    target.mRbSubject = null;
    target.mRbMajor = null;
    target.mRgSearch = null;

    // Clearing listeners drops their references to the activity, and nulling the views releases
    // them.
    rbUnivView.setOnClickListener(null);
    rbUnivView = null;
    rbSubjectView.setOnClickListener(null);
    rbSubjectView = null;
    rbMajorView.setOnClickListener(null);
    rbMajorView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
