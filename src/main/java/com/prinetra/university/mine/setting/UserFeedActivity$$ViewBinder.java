/*
 * Connects the feedback screen's views to its activity. bind stores the title, the four category
 * check boxes and the text field in the target's fields. It routes back and submit clicks through
 * debouncing listeners to onClick, which tells them apart by id. unbind clears all six fields.
 */
package com.prinetra.university.mine.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class UserFeedActivity$$ViewBinder<T extends com.prinetra.university.mine.setting.UserFeedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.functionBtn, "field 'functionBtn'");
    target.functionBtn = finder.castView(view, R.id.functionBtn, "field 'functionBtn'");
    view = finder.findRequiredView(source, R.id.dataBtn, "field 'dataBtn'");
    target.dataBtn = finder.castView(view, R.id.dataBtn, "field 'dataBtn'");
    view = finder.findRequiredView(source, R.id.serviceBtn, "field 'serviceBtn'");
    target.serviceBtn = finder.castView(view, R.id.serviceBtn, "field 'serviceBtn'");
    view = finder.findRequiredView(source, R.id.otherBtn, "field 'otherBtn'");
    target.otherBtn = finder.castView(view, R.id.otherBtn, "field 'otherBtn'");
    // The text field is bound under the name mFeedEt, while its layout id is feedEt.
    view = finder.findRequiredView(source, R.id.feedEt, "field 'mFeedEt'");
    target.mFeedEt = finder.castView(view, R.id.feedEt, "field 'mFeedEt'");
    // Back and submit are found only to attach listeners; no fields are kept for them.
    view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.submitTv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only fields are cleared; the listeners set in bind remain on their views.
   */
  @Override public void unbind(T target) {
    target.mTitleTv = null;
    target.functionBtn = null;
    target.dataBtn = null;
    target.serviceBtn = null;
    target.otherBtn = null;
    target.mFeedEt = null;
  }
}
