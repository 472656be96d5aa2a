/*
 * Fetches the hot universities with ProbApi into a GuessLikeAdapter and forwards a tapped
 * university's name to the hosting activity. initViews must run before initListener, because the
 * listener is set on the adapter read back from the RecyclerView after setupGuessLike. Each reload
 * replaces the adapter's data and shows or hides the top block depending on whether any arrived.
 */
package com.prinetra.university.component_prob.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.lzy.okgo.model.Response;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.IHotReceiver;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.adapter.GuessLikeAdapter;
import com.prinetra.university.component_prob.api.ProbApi;
import com.prinetra.university.component_prob.databinding.ProbFragmentSearchHotBinding;
import com.prinetra.university.component_prob.presenter.ProbEmptyPresenter;
import com.prinetra.university.component_prob.view2.ProbBlankView;

import java.util.List;

/**
 * 热门搜索: the universities most looked up for probability (PROB_UNIVS), as the search screen
 * shows them before a keyword is typed. "换一批" loads another set; a tap hands the university's
 * name to the search screen (IHotReceiver), which searches it.
 */
public class ProbSearchHotFragment extends BaseFragmentWithDrawHook<ProbBlankView, ProbEmptyPresenter> implements ProbBlankView {
    private ProbFragmentSearchHotBinding binding;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.prob_fragment_search_hot;
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (ProbFragmentSearchHotBinding) getContentViewByBinding(view);
    }

    @Override
    protected ProbEmptyPresenter initPresenter() {
        return new ProbEmptyPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Sets up the RecyclerView. The code below reads its adapter back and casts it to
        // GuessLikeAdapter, so the adapter must be one.
        GuessLikeAdapter.setupGuessLike(binding.recyclerViewHot);
    }

    @Override
    protected void initListener() {
        ((GuessLikeAdapter) binding.recyclerViewHot.getAdapter()).setItemClickListener(univ -> {
            // If the host does not implement IHotReceiver, the tap is dropped silently.
            if (getActivity() instanceof IHotReceiver) {
                ((IHotReceiver) getActivity()).clickHot(univ.getName());
            }
        });
        binding.layoutBottom.setOnClickListener(new View.OnClickListener() {
            // Each counted tap sends a fresh request; the old list stays until the new one
            // arrives.
            private final ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    loadHot();
                }
            }
        });
    }

    @Override
    protected void initFragmentData() {
        // Loads on data init; lazyLoad does nothing.
        loadHot();
    }

    @Override
    protected void lazyLoad() {
    }

    private void loadHot() {
        // Uses mActivity as the context for the request and its callback.
        ProbApi.getUnivs(mActivity, new SimpleCallback<BaseBean<List<Univ>>>(mActivity) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                List<Univ> univs = response.body().getExtraData();
                ((GuessLikeAdapter) binding.recyclerViewHot.getAdapter()).setData(univs);
                // An empty answer hides the top block, and the adapter is still given the empty
                // list.
                binding.layoutTop.setVisibility(univs.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }
}
