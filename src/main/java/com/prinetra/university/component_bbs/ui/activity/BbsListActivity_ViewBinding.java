/*
 * Looks up six required views of a BbsListActivity under a root view and stores them in the
 * activity's fields. Clicks on the back, search and province views are passed to the activity's
 * onViewClicked. The constructor fills the fields and attaches the listeners. unbind then clears
 * the fields and listeners, and it can run only once per binding.
 */
package com.prinetra.university.component_bbs.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.component_bbs.R;

public class BbsListActivity_ViewBinding implements Unbinder {
	/**
	 * The activity being bound; unbind sets it to null, so a null value means the bindings were
	 * already cleared.
	 */
	private BbsListActivity target;

	/**
	 * The clickable views are kept here so unbind can detach their listeners after the activity's
	 * fields have been nulled.
	 */
	private View viewBackTv;
	private View viewSearchIv;
	private View viewTvPrivince;

	@UiThread
	public BbsListActivity_ViewBinding(BbsListActivity target) {
		// Uses the window's decor view as the search root, so the activity's content view must
		// already be set or the required lookups fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BbsListActivity_ViewBinding(final BbsListActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws when the id is absent under the root, and the description names
		// the field and method that needed it.
		view = Utils.findRequiredView(source, R.id.backTv, "field 'mBackTv' and method 'onViewClicked'");
		target.mBackTv = Utils.castView(view, R.id.backTv, "field 'mBackTv'", TextView.class);
		viewBackTv = view;
		// A DebouncingOnClickListener drops a tap that arrives while an earlier tap on a bound
		// view is still pending, which keeps onViewClicked from running twice for one burst of
		// taps.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.searchIv, "field 'mSearchIv' and method 'onViewClicked'");
		target.mSearchIv = Utils.castView(view, R.id.searchIv, "field 'mSearchIv'", ImageView.class);
		viewSearchIv = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mTabLFind = Utils.findRequiredViewAsType(source, R.id.tabL_find, "field 'mTabLFind'", TabLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_privince, "field 'mTvPrivince' and method 'onViewClicked'");
		target.mTvPrivince = Utils.castView(view, R.id.tv_privince, "field 'mTvPrivince'", TextView.class);
		viewTvPrivince = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mIvProvinceDrop = Utils.findRequiredViewAsType(source, R.id.iv_province_drop, "field 'mIvProvinceDrop'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		BbsListActivity target = this.target;
		// A second unbind call fails fast here instead of trying to clear listeners on views that
		// were already released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mBackTv = null;
		target.mTvTitle = null;
		target.mSearchIv = null;
		target.mTabLFind = null;
		target.mTvPrivince = null;
		target.mIvProvinceDrop = null;

		// Detaching the listeners drops their references to the activity, so views that outlive it
		// do not keep it alive.
		viewBackTv.setOnClickListener(null);
		viewBackTv = null;
		viewSearchIv.setOnClickListener(null);
		viewSearchIv = null;
		viewTvPrivince.setOnClickListener(null);
		viewTvPrivince = null;
	}
}
