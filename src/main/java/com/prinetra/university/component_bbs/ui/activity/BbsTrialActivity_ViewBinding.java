/*
 * Looks up the title and more text views of a BbsTrialActivity under a root view. It sends clicks
 * on the back view and the open-VIP layout to the activity's onClickEvent. The two clickable views
 * have no fields in the activity and are held only here. unbind nulls the two fields and detaches
 * both listeners, and it may run only once.
 */
package com.prinetra.university.component_bbs.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_bbs.R;

public class BbsTrialActivity_ViewBinding implements Unbinder {
	/**
	 * The activity being bound; it is null after unbind, which marks the bindings as cleared.
	 */
	private BbsTrialActivity target;

	/**
	 * The clickable views are stored only here, since the activity declares no fields for them, so
	 * unbind can remove their listeners.
	 */
	private View viewTvBack;
	private View viewLayoutOpenVip;

	@UiThread
	public BbsTrialActivity_ViewBinding(BbsTrialActivity target) {
		// The lookup root is the window's decor view, which is why the activity binds inside
		// myInit after its layout is in place.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BbsTrialActivity_ViewBinding(final BbsTrialActivity target, View source) {
		this.target = target;

		View view;
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
		target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
		// The description names only the method, because this required view feeds onClickEvent and
		// no field.
		view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClickEvent'");
		viewTvBack = view;
		// The debouncing listener keeps a burst of taps from calling onClickEvent more than once,
		// for example starting the VIP check twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickEvent(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.layout_openVIP, "method 'onClickEvent'");
		viewLayoutOpenVip = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickEvent(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		BbsTrialActivity target = this.target;
		// A repeated unbind throws here before any field or listener is touched.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvMore = null;

		// Detaching the listeners releases the references to the activity held by the click
		// callbacks.
		viewTvBack.setOnClickListener(null);
		viewTvBack = null;
		viewLayoutOpenVip.setOnClickListener(null);
		viewLayoutOpenVip = null;
	}
}
