/*
 * Shows the list of sources passed in the fragment arguments under "DATA", plus a "more" link that
 * opens a web page. setDataBinding stores the binding and initViews attaches the
 * SourceHomeAdapter; action then reads both, so they must have run before it. action pushes the
 * list into the adapter. When the list is empty, the fragment removes itself from whichever
 * fragment manager holds it.
 */
package com.prinetra.university.component_source.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.adapter.SourceHomeAdapter;
import com.prinetra.university.component_source.databinding.FragmentHomeBinding;
import com.prinetra.university.component_source.presenter.SourceHomePresenter;
import com.prinetra.university.component_source.view.SourceCommonView;
import com.prinetra.university.util.UmengHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SourceHomeFragment extends BaseFragmentWithDrawHook<SourceCommonView, SourceHomePresenter> implements SourceCommonView, CallBackAction {
    private FragmentHomeBinding binding;
    /**
     * Each tap on the more link goes through this debouncer, and only taps that isValidClick
     * accepts do any work.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();

    @Override
    protected SourceHomePresenter initPresenter() {
        return new SourceHomePresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.source_fragment_home;
    }

    @Override
    protected void initFragmentData() {
        // A missing argument bundle, or a missing "DATA" entry, fails here or inside action,
        // because action casts and dereferences the value without checks.
        action(getArguments().getSerializable("DATA"));
    }

    @Override
    protected void initListener() {
        binding.moreText.setOnClickListener(view -> {
            if (clickFilter.isValidClick(view)) {
                UmengHelper.recordEvent(view.getContext(), "", "首页高考数据-更多");
                // Logged-in users get an SSO token first, and WebSsoCallback receives this
                // fragment, the context and the tapped view to carry on once the token arrives.
                if (UserUtils.isLogIn()) {
                    ApiRequests.getSsoToken(view.getContext(), "2", new WebSsoCallback(this, view.getContext(), view));
                } else {
                    // Guests skip the token and open the download URL directly in a new task.
                    new WebLauncher.Builder(view.getContext()).setUrl(ApiUrls.getSourceDownloadUrl("")).setNewTask(true).open();
                }
            }

            // The tracking call sits outside the debounce check, so it runs for every tap,
            // including rejected ones.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // action later casts getAdapter() to SourceHomeAdapter, so this setup must happen before
        // any data arrives.
        SourceHomeAdapter.setup(binding.sourceList);
        // Nested scrolling is off, so the list does not run its own nested scroll.
        binding.sourceList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setDataBinding(View view) {
        // Every other method reads binding, so this assignment must come first.
        binding = (FragmentHomeBinding) getContentViewByBinding(view);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void action(Object data) {
        // A raw cast: a non-List value throws ClassCastException. The adapter gets the list before
        // the empty check, so it is updated even when the fragment then removes itself.
        List list = (List) data;
        ((SourceHomeAdapter) binding.sourceList.getAdapter()).setSources(list);
        // Remove this fragment when there is nothing to show
        if (list.isEmpty()) {
            // A nested fragment is removed through its parent's child manager, and a top-level one
            // through the manager that holds it. commitAllowingStateLoss lets the removal go
            // through even after state has been saved.
            if (getParentFragment() != null) {
                getParentFragment().getChildFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
