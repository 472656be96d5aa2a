/*
 * Wires the fragment's layout views into its fields and click handler, following ButterKnife's
 * binder contract. bind looks up each view by resource id in the given source, casts it to the
 * field's type and assigns it; unbind drops those references. For three of the views, the same
 * lookup also attaches a click listener that forwards to the fragment's onClick, matching the ids
 * that method switches on. bind must run before any of these fields are read, and unbind is its
 * mirror for when the view tree is discarded.
 */
package com.prinetra.university.hp.univ.detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class UnivEnrollFragment$$ViewBinder<T extends UnivEnrollFragment> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each pair of lines reuses the one view local. findRequiredView fails with an error built
	 * from the quoted description if the id is absent. castView checks the found view against the
	 * field's declared type before assignment, so a layout missing any of these ids stops binding
	 * at that point. target is final because the anonymous listeners capture it.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.univEnrollScroll, "field 'univEnrollSv'");
		target.univEnrollSv = finder.castView(view, R.id.univEnrollScroll, "field 'univEnrollSv'");
		view = (View) finder.findRequiredView(source, R.id.univEnrollProTv, "field 'univEnrollProTv'");
		target.univEnrollProTv = finder.castView(view, R.id.univEnrollProTv, "field 'univEnrollProTv'");
		view = (View) finder.findRequiredView(source, R.id.univEnrollProInfoTv, "field 'univEnrollProInfoTv'");
		target.univEnrollProInfoTv = finder.castView(view, R.id.univEnrollProInfoTv, "field 'univEnrollProInfoTv'");
		view = (View) finder.findRequiredView(source, R.id.univEnrollProvTv, "field 'univEnrollProvTv'");
		target.univEnrollProvTv = finder.castView(view, R.id.univEnrollProvTv, "field 'univEnrollProvTv'");
		view = (View) finder.findRequiredView(source, R.id.wlDropSp, "field 'wlDropSp'");
		target.wlDropSp = finder.castView(view, R.id.wlDropSp, "field 'wlDropSp'");
		view = (View) finder.findRequiredView(source, R.id.univEnrollScoreList, "field 'univEnrollScoreList'");
		target.univEnrollScoreList = finder.castView(view, R.id.univEnrollScoreList, "field 'univEnrollScoreList'");
		view = (View) finder.findRequiredView(source, R.id.yearDropSp, "field 'yearDropSp'");
		target.yearDropSp = finder.castView(view, R.id.yearDropSp, "field 'yearDropSp'");
		view = (View) finder.findRequiredView(source, R.id.wl2DropSp, "field 'wl2DropSp'");
		target.wl2DropSp = finder.castView(view, R.id.wl2DropSp, "field 'wl2DropSp'");
		view = (View) finder.findRequiredView(source, R.id.univEnrollMajorList, "field 'univEnrollMajorList'");
		target.univEnrollMajorList = finder.castView(view, R.id.univEnrollMajorList, "field 'univEnrollMajorList'");
		view = (View) finder.findRequiredView(source, R.id.univEnrollVipProLayout, "field 'univEnrollVipProLayout' and method 'onClick'");
		target.univEnrollVipProLayout = finder.castView(view, R.id.univEnrollVipProLayout, "field 'univEnrollVipProLayout'");
		// The debouncing listener calls doClick only for a click that is not a rapid repeat, so a
		// double tap does not start two activities or two requests through onClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv, "field 'tv'");
		target.tv = finder.castView(view, R.id.tv, "field 'tv'");
		view = (View) finder.findRequiredView(source, R.id.univEnrollNumTv, "field 'univEnrollNumTv'");
		target.univEnrollNumTv = finder.castView(view, R.id.univEnrollNumTv, "field 'univEnrollNumTv'");
		// Same forwarding as above. onClick tells the three views apart by v.getId(), so each
		// listener passes on the clicked view itself.
		view = (View) finder.findRequiredView(source, R.id.univEnrollStartTv, "field 'univEnrollStartTv' and method 'onClick'");
		target.univEnrollStartTv = finder.castView(view, R.id.univEnrollStartTv, "field 'univEnrollStartTv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.univEnrollProLayout, "field 'univEnrollProLayout'");
		target.univEnrollProLayout = finder.castView(view, R.id.univEnrollProLayout, "field 'univEnrollProLayout'");
		view = (View) finder.findRequiredView(source, R.id.univEnrollScoreLayout, "field 'univEnrollScoreLayout'");
		target.univEnrollScoreLayout = finder.castView(view, R.id.univEnrollScoreLayout, "field 'univEnrollScoreLayout'");
		view = (View) finder.findRequiredView(source, R.id.univEnrollMajorLayout, "field 'univEnrollMajorLayout'");
		target.univEnrollMajorLayout = finder.castView(view, R.id.univEnrollMajorLayout, "field 'univEnrollMajorLayout'");
		view = (View) finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'");
		target.tipTv = finder.castView(view, R.id.tipTv, "field 'tipTv'");
		view = (View) finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
		target.tipBar = finder.castView(view, R.id.tipBar, "field 'tipBar'");
		// Third and last click target. Here too the listener is attached only after castView
		// succeeds, so a wrongly typed view fails before it gets a listener.
		view = (View) finder.findRequiredView(source, R.id.univEnrollOpenVipTv, "field 'univEnrollOpenVipTv' and method 'onClick'");
		target.univEnrollOpenVipTv = finder.castView(view, R.id.univEnrollOpenVipTv, "field 'univEnrollOpenVipTv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.yearDrop, "field 'yearDrop'");
		target.yearDrop = finder.castView(view, R.id.yearDrop, "field 'yearDrop'");
		view = (View) finder.findRequiredView(source, R.id.pcDrop, "field 'pcDrop'");
		target.pcDrop = finder.castView(view, R.id.pcDrop, "field 'pcDrop'");
		view = (View) finder.findRequiredView(source, R.id.wlDrop, "field 'wlDrop'");
		target.wlDrop = finder.castView(view, R.id.wlDrop, "field 'wlDrop'");
	}

	/**
	 * Nulls each field that bind assigned, in the same order, so the fragment keeps no references
	 * into a discarded view tree. The click listeners are not removed here; they stay on the views
	 * themselves.
	 */
	@Override
	public void unbind(T target) {
		target.univEnrollSv = null;
		target.univEnrollProTv = null;
		target.univEnrollProInfoTv = null;
		target.univEnrollProvTv = null;
		target.wlDropSp = null;
		target.univEnrollScoreList = null;
		target.yearDropSp = null;
		target.wl2DropSp = null;
		target.univEnrollMajorList = null;
		target.univEnrollVipProLayout = null;
		target.tv = null;
		target.univEnrollNumTv = null;
		target.univEnrollStartTv = null;
		target.univEnrollProLayout = null;
		target.univEnrollScoreLayout = null;
		target.univEnrollMajorLayout = null;
		target.tipTv = null;
		target.tipBar = null;
		target.univEnrollOpenVipTv = null;
		target.yearDrop = null;
		target.pcDrop = null;
		target.wlDrop = null;
	}
}
