/*
 * Hosts the subject page: a toolbar with a title and divider, and a container that shows
 * SubjectFragment through the child fragment manager. onCreateView inflates tab_subject once and
 * binds the toolbar views. It hides the back text, sets the title and divider colour, then places
 * SubjectFragment in layout_fragment. Later calls return the cached view. The immersion bar is set
 * up lazily on the toolbar, with a white navigation bar and dark icons and status text.
 */
package com.prinetra.university.component_find.subject.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.base.BaseOldFragment;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;

public class SubjectTabFragment extends BaseOldFragment {

	private static final String TAG = "SubjectTabFragment";

	private View mRootView;

	private boolean mViewCreated;

	@BindView(R2.id.top_view)
	Toolbar mTopView;
	@BindView(R2.id.tvBack)
	TextView mBackTv;
	@BindView(R2.id.tvTitle)
	TextView mTitleTv;
	@BindView(R2.id.view_line)
	View viewLine;

	private void showFragment(Class<? extends Fragment> fragmentClass) {
		// The class's toString is used as the tag, so a given fragment class always gets the same
		// tag.
		FragmentHelper.showFragmentExclusive(getChildFragmentManager(), R.id.layout_fragment, fragmentClass, null, fragmentClass.toString());
	}

	private void initView() {
		// Without this guard, ButterKnife would bind against a root view that has not been
		// inflated yet.
		if (!mViewCreated) {
			return;
		}

		ButterKnife.bind(this, mRootView);
		mBackTv.setVisibility(View.GONE);
		mTitleTv.setText(R.string.user_subject);
		viewLine.setBackgroundResource(R.color.color_dddddd);
		showFragment(SubjectFragment.class);
	}

	@Override
	protected boolean isLazyImmersionEnabled() {
		return true;
	}

	@Override
	protected void initLazyImmersionBar() {
		super.initLazyImmersionBar();
		// Any exception from configuring the immersion bar is printed and swallowed, so the page
		// still shows.
		try {
			immersionBar.titleBar(mTopView)
					.navigationBarColor(R.color.white)
					.navigationBarDarkIcon(true)
					.statusBarDarkFont(true)
					.init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected boolean haveBus() {
		// Nothing here subscribes: EventBus refuses to register such a class.
		return false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// Inflation and fragment placement happen only on the first call, so SubjectFragment is
		// not added again when the view is reused.
		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.tab_subject, container, false);
			mViewCreated = true;

			initView();

		}
		// The cached root is detached from any previous parent before it is returned, because a
		// view can have only one parent.
		ViewGroup parent = (ViewGroup) mRootView.getParent();
		if (parent != null) {
			parent.removeView(mRootView);
		}
		return mRootView;
	}
}
