/*
 * Connects MajorDetailActivity's annotated view fields to the views found by id in a source, and
 * sends clicks on the back label, the menu icon and the three tab layouts to the target's onClick.
 * bind has to run before the activity reads any of these fields. findRequiredView throws when a
 * required id is absent, so each id needs a view in the layout. unbind clears the ten fields but
 * leaves the click listeners attached to the views.
 */
package com.prinetra.university.hp.major;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class MajorDetailActivity$$ViewBinder<T extends com.prinetra.university.hp.major.MajorDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up and cast in turn; the description string only names the field or method
   * in a failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.majorIntroTv, "field 'majorIntroTv'");
    target.majorIntroTv = finder.castView(view, R.id.majorIntroTv, "field 'majorIntroTv'");
    view = finder.findRequiredView(source, R.id.majorIntroLine, "field 'majorIntroLine'");
    target.majorIntroLine = finder.castView(view, R.id.majorIntroLine, "field 'majorIntroLine'");
    view = finder.findRequiredView(source, R.id.majorJobTv, "field 'majorJobTv'");
    target.majorJobTv = finder.castView(view, R.id.majorJobTv, "field 'majorJobTv'");
    view = finder.findRequiredView(source, R.id.majorJobLine, "field 'majorJobLine'");
    target.majorJobLine = finder.castView(view, R.id.majorJobLine, "field 'majorJobLine'");
    view = finder.findRequiredView(source, R.id.majorSchTv, "field 'majorSchTv'");
    target.majorSchTv = finder.castView(view, R.id.majorSchTv, "field 'majorSchTv'");
    view = finder.findRequiredView(source, R.id.majorSchLine, "field 'majorSchLine'");
    target.majorSchLine = finder.castView(view, R.id.majorSchLine, "field 'majorSchLine'");
    // A single lookup serves both the mBackTv field and its click listener.
    view = finder.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
    target.mBackTv = finder.castView(view, R.id.tvBack, "field 'mBackTv'");
    // DebouncingOnClickListener drops rapid repeat clicks before they reach target.onClick, which
    // keeps a double tap from running one action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ivMenu, "field 'mMenuIv' and method 'onClick'");
    target.mMenuIv = finder.castView(view, R.id.ivMenu, "field 'mMenuIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tvMore, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tvMore, "field 'tvMore'");
    // The three tab layouts only take a listener; the activity keeps no field for them.
    view = finder.findRequiredView(source, R.id.majorIntroLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.majorJobLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.majorSchLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Only the fields are nulled, which releases the activity's references to its views.
   */
  @Override public void unbind(T target) {
    target.majorIntroTv = null;
    target.majorIntroLine = null;
    target.majorJobTv = null;
    target.majorJobLine = null;
    target.majorSchTv = null;
    target.majorSchLine = null;
    target.mBackTv = null;
    target.mMenuIv = null;
    target.mTitleTv = null;
    target.tvMore = null;
  }
}
