/*
 * Connects the subject-detail screen's views to the fields and click handler of
 * HpSubjectDetailActivity. bind looks up each view by resource id, casts it to the field's type
 * and stores it on the target. Seven clickable views get a listener that forwards to the target's
 * single onClick. unbind later clears the stored references. bind must run before the activity
 * reads any of these fields.
 */
package com.prinetra.university.hp.subject;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

/**
 * T is the activity type, so every stored field and every forwarded click reaches an instance of
 * HpSubjectDetailActivity or a subclass.
 */
public class HpSubjectDetailActivity$$ViewBinder<T extends com.prinetra.university.hp.subject.HpSubjectDetailActivity>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * source is the root the finder searches. target is captured by the listeners below, so clicks
	 * reach the instance being bound.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted description when the layout lacks the id. A
		// missing or renamed view stops binding here rather than leaving a null field.
		view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
		target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
		// The variable view is reused for every lookup, so each setOnClickListener must come right
		// after the lookup of the view it belongs to. Moving a listener block below the next
		// lookup would attach it to the wrong view.
		view = finder.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClick'");
		target.tvMore = finder.castView(view, R.id.tvMore, "field 'tvMore'");
		// ButterKnife's debouncing listener drops a repeat click that arrives before the previous
		// one has been handled. It then calls onClick, which tells views apart by id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.ivMenu, "field 'mMenuIv' and method 'onClick'");
		target.mMenuIv = finder.castView(view, R.id.ivMenu, "field 'mMenuIv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
		target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
		view = finder.findRequiredView(source, R.id.userIv, "field 'userIv'");
		target.userIv = finder.castView(view, R.id.userIv, "field 'userIv'");
		view = finder.findRequiredView(source, R.id.userNameTv, "field 'userNameTv'");
		target.userNameTv = finder.castView(view, R.id.userNameTv, "field 'userNameTv'");
		view = finder.findRequiredView(source, R.id.timeTv, "field 'timeTv'");
		target.timeTv = finder.castView(view, R.id.timeTv, "field 'timeTv'");
		view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
		target.webView = finder.castView(view, R.id.webView, "field 'webView'");
		view = finder.findRequiredView(source, R.id.commentTv, "field 'commentTv'");
		target.commentTv = finder.castView(view, R.id.commentTv, "field 'commentTv'");
		view = finder.findRequiredView(source, R.id.addCommentTv, "field 'addCommentTv' and method 'onClick'");
		target.addCommentTv = finder.castView(view, R.id.addCommentTv, "field 'addCommentTv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.commentList, "field 'commentList'");
		target.commentList = finder.castView(view, R.id.commentList, "field 'commentList'");
		view = finder.findRequiredView(source, R.id.detailSv, "field 'detailSv'");
		target.detailSv = finder.castView(view, R.id.detailSv, "field 'detailSv'");
		view = finder.findRequiredView(source, R.id.commentEt, "field 'commentEt'");
		target.commentEt = finder.castView(view, R.id.commentEt, "field 'commentEt'");
		view = finder.findRequiredView(source, R.id.expressionIv, "field 'emoIv' and method 'onClick'");
		target.emoIv = finder.castView(view, R.id.expressionIv, "field 'emoIv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.sendTv, "field 'sendTv' and method 'onClick'");
		target.sendTv = finder.castView(view, R.id.sendTv, "field 'sendTv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.detailLayout, "field 'detailLayout'");
		target.detailLayout = finder.castView(view, R.id.detailLayout, "field 'detailLayout'");
		view = finder.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
		target.contentLayout = finder.castView(view, R.id.contentLayout, "field 'contentLayout'");
		view = finder.findRequiredView(source, R.id.commentLayout, "field 'commentLayout'");
		target.commentLayout = finder.castView(view, R.id.commentLayout, "field 'commentLayout'");
		// tvBack and allCommentLayout are looked up only to take a click listener; no field keeps
		// them.
		view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.allCommentLayout, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	/**
	 * Sets all 18 bound fields back to null. The click listeners stay on the views, and they still
	 * hold the target.
	 */
	@Override
	public void unbind(T target) {
		target.mTitleTv = null;
		target.tvMore = null;
		target.mMenuIv = null;
		target.titleTv = null;
		target.userIv = null;
		target.userNameTv = null;
		target.timeTv = null;
		target.webView = null;
		target.commentTv = null;
		target.addCommentTv = null;
		target.commentList = null;
		target.detailSv = null;
		target.commentEt = null;
		target.emoIv = null;
		target.sendTv = null;
		target.detailLayout = null;
		target.contentLayout = null;
		target.commentLayout = null;
	}
}
