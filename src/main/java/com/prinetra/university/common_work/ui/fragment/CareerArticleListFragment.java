/*
 * Shows career articles in a pull-to-refresh list, filled one of two ways depending on the
 * CareerArticleType stored in the fragment arguments. For the DATA type, the beans passed in the
 * arguments are shown as one fixed page, and refresh and load-more are turned off. For any other
 * type, pages are requested from CareerArticlePresenter, which answers through onLoadSuccess and
 * onLoadFailure. initViews reads the arguments into setupState, onResume triggers the load, and
 * setTypeAndData lets a host switch type and data later. Both callbacks update the adapter and
 * then tell the refresh layout whether the reply and the whole list are empty.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.CareerArticleAdapter;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.binding.CareerFragmentArticleListBinding;
import com.prinetra.university.common_work.bean.CareerArticleBean;
import com.prinetra.university.common_work.bean.CareerArticleType;
import com.prinetra.university.common_work.interfaces.RefreshCaller;
import com.prinetra.university.common_work.mvp.view.CareerArticleView;
import com.prinetra.university.common_work.ui.presenter.CareerArticlePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CareerArticleListFragment extends BaseFragmentWithDrawHook<CareerArticleView, CareerArticlePresenter> implements CareerArticleView {

    private CareerFragmentArticleListBinding binding;

    /**
     * Null until setupState runs; DATA means show articleBeans, and any other value means fetch
     * pages through the presenter.
     */
    private CareerArticleType articleType;

    /**
     * Beans shown for the DATA type; createArguments and setArticleType store an empty list here.
     */
    private ArrayList<CareerArticleBean> articleBeans;

    /**
     * Stays null until the first DATA resume finds a host implementing RefreshCaller; once set,
     * later resumes delegate to it instead of re-showing articleBeans.
     */
    private RefreshCaller refreshCaller;

    /**
     * Arguments for a presenter-backed type, with an empty bean list so the bundle always holds
     * both keys.
     */
    public static Bundle createArguments(CareerArticleType articleType) {
        return createArgumentsWithBeans(articleType, new ArrayList<>());
    }

    /**
     * The two keys written here must match the ones initViews reads back.
     */
    public static Bundle createArgumentsWithBeans(CareerArticleType articleType, ArrayList<CareerArticleBean> articleBeans) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("articleType", articleType);
        bundle.putSerializable("careerArticleBeans",
                               articleBeans);
        return bundle;
    }

    /**
     * DATA beans go straight into the adapter as a first page without a network call; other types
     * ask the presenter for page one.
     */
    private void loadData() {
        if (articleType == CareerArticleType.DATA) {
            onLoadSuccess(articleBeans, true);
        } else {
            requestData(true);
        }
    }

    /**
     * Called from initViews and setTypeAndData and touches binding, so it only works after
     * setDataBinding has run. A DATA list is fixed, so both gestures are disabled; other types
     * re-enable them, which matters when setTypeAndData switches away from DATA.
     */
    private void setupState(CareerArticleType articleType, ArrayList<CareerArticleBean> beans) {
        this.articleType = articleType;
        this.articleBeans = beans;
        if (articleType == CareerArticleType.DATA) {
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.career_fragment_article_list;
    }

    @Override
    protected CareerArticlePresenter initPresenter() {
        return new CareerArticlePresenter();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {
        // Pulling down reloads the first page; pulling up asks the presenter for a following page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData(false);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        binding.refreshLayout
                .getTipBar()
                .setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8f9));

        // onLoadSuccess casts the list's adapter to CareerArticleAdapter, so the list must already
        // have one before any data arrives.
        CareerArticleAdapter.setupList(binding.articleList);

        // getArguments() must be non-null, so the fragment has to be created with a bundle from
        // createArguments or createArgumentsWithBeans; the casts are unchecked and rely on those
        // writers.
        setupState((CareerArticleType) getArguments().getSerializable("articleType"),
                   (ArrayList<CareerArticleBean>) getArguments().getSerializable("careerArticleBeans"));
    }

    @Override
    protected void initFragmentData() {

    }

    public void setArticleType(CareerArticleType articleType) {
        setTypeAndData(articleType,
                       new ArrayList<>());
    }

    /**
     * Unlike initViews, this also loads at once: DATA beans are shown immediately, and other types
     * fire a first-page request.
     */
    public void setTypeAndData(CareerArticleType careerArticleType, ArrayList<CareerArticleBean> listData) {
        setupState(careerArticleType,
                   listData);
        loadData();
    }

    /**
     * The fragment itself is handed over as the view, and the outcome comes back through
     * onLoadSuccess or onLoadFailure.
     */
    private void requestData(boolean isFirstPage) {
        presenter.loadArticles(this,
                               articleType,
                               isFirstPage);
    }

    @Override
    public void onLoadFailure() {
        // The flag is true only when nothing is displayed, so the layout can tell a blank list
        // from a failed load-more over existing items.
        binding.refreshLayout
                .noWebDataDelay(binding.articleList
                            .getAdapter()
                            .getItemCount() == 0);
    }

    @Override
    public void onLoadSuccess(List<CareerArticleBean> listData, boolean isFirstPage) {
        ((CareerArticleAdapter) binding.articleList.getAdapter()).updateDataWithoutKeyword(listData,
                                                                                      isFirstPage);
        // The first flag means this reply was empty; the second means the whole list is empty
        // after the update. For example, a load-more returning 0 articles while 20 are shown
        // passes (true, false), and an empty first page passes (true, true).
        binding.refreshLayout
                .noMoreDataDelay(listData.isEmpty(),
                    binding.articleList
                            .getAdapter()
                            .getItemCount() == 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first DATA resume, show the beans, then look for a RefreshCaller, preferring the
        // activity over the parent fragment. If neither implements it, refreshCaller stays null
        // and every resume re-shows the beans.
        if (articleType == CareerArticleType.DATA) {
            if (refreshCaller == null) {
                onLoadSuccess(articleBeans, true);
                if (getActivity() instanceof RefreshCaller) {
                    refreshCaller = (RefreshCaller) getActivity();
                } else if (getParentFragment() instanceof RefreshCaller) {
                    refreshCaller = (RefreshCaller) getParentFragment();
                }
            } else {
                // Later resumes hand the refresh to the host rather than re-showing the stored
                // beans.
                refreshCaller.toRefresh();
            }
        } else {
            // Presenter-backed types request page one on every resume, including the first, since
            // lazyLoad and initFragmentData load nothing.
            requestData(true);
        }
    }

    @Override
    protected void setDataBinding(View view) {
        // binding is null until this runs, and setupState, the listeners and both load callbacks
        // all dereference it.
        binding = getContentViewByBinding(view);
    }
}
