/*
 * Connects FindAddTopicActivity's annotated view fields to the views of its layout, and later
 * drops those references. bind looks up each id in source, casts the view to the field's type and
 * stores it on target. The tvLeft view also gets a click listener that forwards to target.onClick.
 * unbind sets the same seven fields back to null, so bind has to run again before they are read.
 */
package com.prinetra.university.find.update;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshScrollView;

public class FindAddTopicActivity$$ViewBinder<T extends FindAddTopicActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * ButterKnife's findRequiredView fails with the quoted description when an id is absent, so
	 * every id listed here must exist in the layout being bound.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
		target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
		view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
		target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
		view = finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
		target.tvLeft = finder.castView(view, R.id.tvLeft, "field 'tvLeft'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.topicList, "field 'topicList'");
		target.topicList = finder.castView(view, R.id.topicList, "field 'topicList'");
		view = finder.findRequiredView(source, R.id.recentTopicList, "field 'recentTopicList'");
		target.recentTopicList = finder.castView(view, R.id.recentTopicList, "field 'recentTopicList'");
		view = finder.findRequiredView(source, R.id.topicResultSv, "field 'topicResultSv'");
		target.topicResultSv = finder.castView(view, R.id.topicResultSv, "field 'topicResultSv'");
		view = finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'");
		target.mLayout = finder.castView(view, R.id.refresh_view, "field 'mLayout'");
	}

	/**
	 * Only the fields are cleared; the click listener set in bind stays attached to the tvLeft
	 * view itself.
	 */
	@Override public void unbind(T target) {
		target.mTitleTv = null;
		target.tvBack = null;
		target.tvLeft = null;
		target.topicList = null;
		target.recentTopicList = null;
		target.topicResultSv = null;
		target.mLayout = null;
	}
}
