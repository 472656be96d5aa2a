/*
 * Connects a FindSearchActivity to its layout. bind looks up each view by resource id, casts it to
 * the field's declared type and stores it in the activity's package-visible field. For the ten
 * clickable views it also installs a debouncing listener that forwards the click to the activity's
 * single onClick method. unbind clears the same thirty fields, so bind must run before any of them
 * is read, and after unbind they are all null again.
 */
package com.prinetra.university.find.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;
import com.prinetra.university.view.EditTextWithDel;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshScrollView;

/**
 * The type parameter lets one binder serve FindSearchActivity or any subclass, since it only
 * touches fields and the onClick method that such a target inherits.
 */
public class FindSearchActivity$$ViewBinder<T extends FindSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how views are searched for inside source. Every lookup here is required, so a
   * layout that lacks one of these ids, or holds a view of another type under it, makes bind fail
   * at that step with the quoted description in the message instead of leaving a null field
   * behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener, so the listener goes on
    // the same instance that was stored in the field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onClick'");
    target.backTv = (TextView) finder.castView(view, R.id.backTv, "field 'backTv'");
    // Repeated fast taps are collapsed so the activity does not run onClick twice for one gesture;
    // onClick then dispatches on v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one expression, since no local reference
    // is needed afterwards.
    target.findSearchEt = (EditTextWithDel) finder.castView((View) finder.findRequiredView(source, R.id.findSearchEt, "field 'findSearchEt'"), R.id.findSearchEt, "field 'findSearchEt'");
    view = (View) finder.findRequiredView(source, R.id.findSearchTv, "field 'findSearchTv' and method 'onClick'");
    target.findSearchTv = (TextView) finder.castView(view, R.id.findSearchTv, "field 'findSearchTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The history list gets no listener here; its item clicks are wired up separately by the
    // activity.
    target.findHistoryList = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.findHistoryList, "field 'findHistoryList'"), R.id.findHistoryList, "field 'findHistoryList'");
    view = (View) finder.findRequiredView(source, R.id.findHistoryClearTv, "field 'findHistoryClearTv' and method 'onClick'");
    target.findHistoryClearTv = (TextView) finder.castView(view, R.id.findHistoryClearTv, "field 'findHistoryClearTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.findHistoryLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.findHistoryLayout, "field 'findHistoryLayout'"), R.id.findHistoryLayout, "field 'findHistoryLayout'");
    target.findAllTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.findAllTv, "field 'findAllTv'"), R.id.findAllTv, "field 'findAllTv'");
    target.findAllLine = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.findAllLine, "field 'findAllLine'"), R.id.findAllLine, "field 'findAllLine'");
    // Each tab row (all, update, topic, user) is a clickable LinearLayout. The text and line views
    // inside it are bound separately so onClick can recolor the text and show or hide the line.
    view = (View) finder.findRequiredView(source, R.id.findAllLayout, "field 'findAllLayout' and method 'onClick'");
    target.findAllLayout = (LinearLayout) finder.castView(view, R.id.findAllLayout, "field 'findAllLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.findUpdateTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.findUpdateTv, "field 'findUpdateTv'"), R.id.findUpdateTv, "field 'findUpdateTv'");
    target.findUpdateLine = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.findUpdateLine, "field 'findUpdateLine'"), R.id.findUpdateLine, "field 'findUpdateLine'");
    view = (View) finder.findRequiredView(source, R.id.findUpdateLayout, "field 'findUpdateLayout' and method 'onClick'");
    target.findUpdateLayout = (LinearLayout) finder.castView(view, R.id.findUpdateLayout, "field 'findUpdateLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.findTopicTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.findTopicTv, "field 'findTopicTv'"), R.id.findTopicTv, "field 'findTopicTv'");
    target.findTopicLine = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.findTopicLine, "field 'findTopicLine'"), R.id.findTopicLine, "field 'findTopicLine'");
    view = (View) finder.findRequiredView(source, R.id.findTopicLayout, "field 'findTopicLayout' and method 'onClick'");
    target.findTopicLayout = (LinearLayout) finder.castView(view, R.id.findTopicLayout, "field 'findTopicLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.findUserTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.findUserTv, "field 'findUserTv'"), R.id.findUserTv, "field 'findUserTv'");
    target.findUserLine = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.findUserLine, "field 'findUserLine'"), R.id.findUserLine, "field 'findUserLine'");
    view = (View) finder.findRequiredView(source, R.id.findUserLayout, "field 'findUserLayout' and method 'onClick'");
    target.findUserLayout = (LinearLayout) finder.castView(view, R.id.findUserLayout, "field 'findUserLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.findFilterLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.findFilterLayout, "field 'findFilterLayout'"), R.id.findFilterLayout, "field 'findFilterLayout'");
    target.findUpdateResultList = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.findUpdateResultList, "field 'findUpdateResultList'"), R.id.findUpdateResultList, "field 'findUpdateResultList'");
    // Each of the three more views shares its onClick case with the tab it belongs to, so tapping
    // it opens that single-kind view.
    view = (View) finder.findRequiredView(source, R.id.findUpdateMoreTv, "field 'findUpdateMoreTv' and method 'onClick'");
    target.findUpdateMoreTv = (TextView) finder.castView(view, R.id.findUpdateMoreTv, "field 'findUpdateMoreTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.findUpdateResultLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.findUpdateResultLayout, "field 'findUpdateResultLayout'"), R.id.findUpdateResultLayout, "field 'findUpdateResultLayout'");
    target.findTopicResultList = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.findTopicResultList, "field 'findTopicResultList'"), R.id.findTopicResultList, "field 'findTopicResultList'");
    view = (View) finder.findRequiredView(source, R.id.findTopicMoreTv, "field 'findTopicMoreTv' and method 'onClick'");
    target.findTopicMoreTv = (TextView) finder.castView(view, R.id.findTopicMoreTv, "field 'findTopicMoreTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.findTopicResultLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.findTopicResultLayout, "field 'findTopicResultLayout'"), R.id.findTopicResultLayout, "field 'findTopicResultLayout'");
    target.findUserResultList = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.findUserResultList, "field 'findUserResultList'"), R.id.findUserResultList, "field 'findUserResultList'");
    view = (View) finder.findRequiredView(source, R.id.findUserMoreTv, "field 'findUserMoreTv' and method 'onClick'");
    target.findUserMoreTv = (TextView) finder.castView(view, R.id.findUserMoreTv, "field 'findUserMoreTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.findUserResultLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.findUserResultLayout, "field 'findUserResultLayout'"), R.id.findUserResultLayout, "field 'findUserResultLayout'");
    // Bound as the scroll view so the activity can turn pull-up loading on and off through it.
    target.findSearchResultSv = (PullToRefreshScrollView) finder.castView((View) finder.findRequiredView(source, R.id.findSearchResultSv, "field 'findSearchResultSv'"), R.id.findSearchResultSv, "field 'findSearchResultSv'");
    // The mLayout field is filled from the view whose id is refresh_view. Because the id and the
    // field name differ, renaming either side means changing this line.
    target.mLayout = (PullToRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'"), R.id.refresh_view, "field 'mLayout'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the activity stops referencing the view
   * tree. The listeners already attached to the views are not removed here.
   */
  @Override public void unbind(T target) {
    target.backTv = null;
    target.findSearchEt = null;
    target.findSearchTv = null;
    target.findHistoryList = null;
    target.findHistoryClearTv = null;
    target.findHistoryLayout = null;
    target.findAllTv = null;
    target.findAllLine = null;
    target.findAllLayout = null;
    target.findUpdateTv = null;
    target.findUpdateLine = null;
    target.findUpdateLayout = null;
    target.findTopicTv = null;
    target.findTopicLine = null;
    target.findTopicLayout = null;
    target.findUserTv = null;
    target.findUserLine = null;
    target.findUserLayout = null;
    target.findFilterLayout = null;
    target.findUpdateResultList = null;
    target.findUpdateMoreTv = null;
    target.findUpdateResultLayout = null;
    target.findTopicResultList = null;
    target.findTopicMoreTv = null;
    target.findTopicResultLayout = null;
    target.findUserResultList = null;
    target.findUserMoreTv = null;
    target.findUserResultLayout = null;
    target.findSearchResultSv = null;
    target.mLayout = null;
  }
}
