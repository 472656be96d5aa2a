/*
 * Shows a page of hot universities in a list and lets the user cycle through the pages. The first
 * page loads when fragment data is initialised, and each debounced tap on hotRandLayout loads the
 * page held in page. The callback copies each entry's cid and name into a new Univ and hands the
 * list to the adapter set up in initViews. It then moves page on, or resets it to 1 when the
 * server runs out.
 */
package com.prinetra.university.component_spring.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.lzy.okgo.model.Response;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.UnivHotBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_spring.R;
import com.prinetra.university.component_spring.adapter.GuessYouLikeAdapter;
import com.prinetra.university.component_spring.binding.SpringFragmentSearchHotBinding;
import com.prinetra.university.component_spring.network.SpringApi;
import com.prinetra.university.component_spring.presenter.SpringPlaceholderPresenter;
import com.prinetra.university.component_spring.view2.SpringPlaceholderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门搜索 of the spring search host (SPRING:FRAGMENT_SEARCH_HOT): the spring universities most
 * looked up in the user's area (SPRING_UNIV_HOT), shown before a keyword is typed; "换一批" loads
 * the next set, a tap opens the university.
 */
public class SpringSearchHotFragment extends BaseFragmentWithDrawHook<SpringPlaceholderView, SpringPlaceholderPresenter> implements SpringPlaceholderView {
    private SpringFragmentSearchHotBinding binding;
    /**
     * Holds the next page to request, starting at 1; loadHot's callback advances or resets it.
     */
    private int page = 1;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.spring_fragment_search_hot;
    }

    @Override
    protected void setDataBinding(View view) {
        // The binding has to be set here, because initViews and initListener use it.
        binding = (SpringFragmentSearchHotBinding) getContentViewByBinding(view);
    }

    @Override
    protected SpringPlaceholderPresenter initPresenter() {
        return new SpringPlaceholderPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.titleTextView.setText("热门搜索");
        // loadHot's callback casts the recycler's adapter to GuessYouLikeAdapter, so this setup
        // has to leave one installed.
        GuessYouLikeAdapter.setupRecycler(binding.rmcxRecyclerView);
    }

    @Override
    protected void initListener() {
        binding.hotRandLayout.setOnClickListener(new View.OnClickListener() {
            private final ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                // Rapid taps within the debounce window are dropped, so they don't start several
                // requests.
                if (debouncer.isValidClick(v)) {
                    loadHot();
                }
            }
        });
    }

    @Override
    protected void initFragmentData() {
        loadHot();
    }

    @Override
    protected void lazyLoad() {
    }

    private void loadHot() {
        // The empty string is passed as it stands; the page argument chooses which set comes back.
        SpringApi.getHotUnivs(mActivity, "", page, new SimpleCallback<BaseBean<UnivHotBean>>(mActivity) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<UnivHotBean>> response) {
                super.onSimpleSuccess(response);
                List<Univ> univs = new ArrayList<>();
                // Only cid and name are copied from each hot entry; the other Univ fields stay at
                // their defaults.
                for (UnivHotBean.ListBean hot : response.body().getExtraData().getList()) {
                    Univ univ = new Univ();
                    univ.setCid(hot.getCid());
                    univ.setName(hot.getName());
                    univs.add(univ);
                }
                // the next tap shows the next set, the first again after the last
                if (univs.isEmpty() && page > 1) {
                    // For example, if page 3 returns nothing, page becomes 1 and page 1 is fetched
                    // again. If page 1 is also empty, no further reload happens, because the check
                    // needs page > 1.
                    page = 1;
                    loadHot();
                    return;
                }
                // A non-empty page moves on by one, e.g. page 1 with results leaves page at 2; an
                // empty page 1 keeps it at 1.
                page = univs.isEmpty() ? 1 : page + 1;
                ((GuessYouLikeAdapter) binding.rmcxRecyclerView.getAdapter()).replaceData(univs);
                // The whole block is hidden when the fetched page has nothing to show.
                binding.rootLayout.setVisibility(univs.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }
}
