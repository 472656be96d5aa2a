/*
 * Binds the list activity's refresh layout, recycler lists, app bar and tab container to its
 * fields from a view tree, and routes clicks on the back and search views to activity.onClick
 * through ButterKnife's debouncing listener. The two clickable views are kept in fields because
 * unbind must remove their listeners after it clears the activity fields, and a second unbind
 * throws. The one-argument constructor searches the window's decor view.
 */
package com.prinetra.university.component_univ.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class UnivListActivity_ViewBinding implements Unbinder {
	private UnivListActivity activity;

	private View backView;
	private View searchView;

	@UiThread
	public UnivListActivity_ViewBinding(UnivListActivity activity) {
		this(activity, activity.getWindow().getDecorView());
	}

	@UiThread
	public UnivListActivity_ViewBinding(final UnivListActivity activity, View source) {
		this.activity = activity;
		activity.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
		activity.lvDx = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'lvDx'", RecyclerView.class);
		activity.layout_appbar = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'layout_appbar'", AppBarLayout.class);
		activity.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
		// layout_tab_hide is bound as a plain View, so any view type with that id is accepted.
		activity.layout_tab_hide = Utils.findRequiredView(source, R.id.layout_tab_hide, "field 'layout_tab_hide'");
		activity.rv_tab_hide = Utils.findRequiredViewAsType(source, R.id.rv_tab_hide, "field 'rv_tab_hide'", RecyclerView.class);
		View backTv = Utils.findRequiredView(source, R.id.backTv, "method 'onClick'");
		backView = backTv;
		// These clicks then pass a second debounce in onClick through clickFilter.
		backTv.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				activity.onClick(view);
			}
		});
		View univSearchLayout = Utils.findRequiredView(source, R.id.univSearchLayout, "method 'onClick'");
		searchView = univSearchLayout;
		univSearchLayout.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				activity.onClick(view);
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		UnivListActivity target = activity;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		activity = null;

		target.mLayout = null;
		target.lvDx = null;

		target.layout_appbar = null;
		target.rv_tab = null;
		target.layout_tab_hide = null;
		target.rv_tab_hide = null;
		// Listeners are detached so these views stop holding the activity through the anonymous
		// listeners that captured it.
		backView.setOnClickListener(null);
		backView = null;
		searchView.setOnClickListener(null);
		searchView = null;
	}
}
