/*
 * Lets the user pick one university from a searchable, paged list. The pick is sent back through
 * an EventBus event, and the hosting activity is then closed. A keyword arrives through forceLoad
 * and is passed to the presenter as its sort type. The batch code from the arguments, stored under
 * "pici", gates the first load. Each page result goes to UnivSelectAdapter, and after every page
 * the chosen-university map from the arguments is copied back into the presenter and adapter.
 * maxCount is stored as the presenter's page size and also serves as the selection limit.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.university.bean.EventBusEvent.FormUnivSelectedEvent;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.IHistoryReceiver;
import com.prinetra.university.common_work.interfaces.ISearchCaller;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;
import com.prinetra.university.component_form.binding.FormFragmentSearchChooseUnivBinding;
import com.prinetra.university.component_form.ui.adapter.UnivSelectAdapter;
import com.prinetra.university.component_form.ui.presenter2.FormEnjoyCollegePresenter;
import com.prinetra.university.component_form.ui.view.UnivCallback;
import com.prinetra.university.component_form.ui.view.UnivGuessView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SearchChooseUnivFragment extends BaseFragmentWithDrawHook<UnivGuessView, FormEnjoyCollegePresenter> implements UnivGuessView, ISearchCaller {
    private final static String TAG = SearchChooseUnivFragment.class.getSimpleName();

    private FormFragmentSearchChooseUnivBinding binding;

    /**
     * Kept even while the fragment is not added, so a keyword set early is applied when
     * initFragmentData runs the first load.
     */
    private String keyword = "";

    /**
     * The map is cast to Serializable, so callers must pass a serializable Map implementation,
     * such as HashMap, or this throws ClassCastException.
     */
    public static Bundle createArguments(String tb_code, int maxCount, Map<String, Univ> chosenUnivs) {
        Bundle bundle = new Bundle();
        bundle.putString("pici", tb_code);
        bundle.putInt("maxCount", maxCount);
        bundle.putSerializable("chooseUnivMap", (Serializable) chosenUnivs);
        return bundle;
    }

    /**
     * Runs after every page load, so the presenter's selection is reset to the map passed in the
     * arguments each time; clear then putAll avoids stale entries from an earlier restore.
     */
    private void restoreChosenUnivs() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // maxCount becomes the page size, which onUnivSelected also reads as the cap on
            // selected universities.
            presenter.setPageSize(bundle.getInt("maxCount"));
            Map<String, Univ> selectedUnivs = (Map<String, Univ>) bundle.getSerializable("chooseUnivMap");
            presenter.selectedUnivs.clear();
            presenter.selectedUnivs.putAll(selectedUnivs);
            UnivSelectAdapter adapter = (UnivSelectAdapter) binding.rvUniversity.getAdapter();
            // The adapter gets the presenter's own map, so both see the same selection state.
            adapter.setSelectedUnivs(presenter.selectedUnivs);
        }
    }

    @Override
    public void forceLoad(String key) {
        LogUtils.d(TAG, "forceLoad: 关键key: " + key);

        keyword = key;
        // Only reloads when attached; a detached call just stores the keyword for later.
        if (isAdded()) {
            if (null != presenter) {
                presenter.setSortType(keyword);
                presenter.refreshUnivPage();
            }
        }
    }

    @Override
    public void onGetAllUnivList(List<Univ> univList) {
        UnivSelectAdapter adapter = (UnivSelectAdapter) binding.rvUniversity.getAdapter();
        // The first-page flag lets the adapter tell a fresh result from a further page.
        adapter.update(univList, presenter.isFirstUnivPage());
        // Load-more is marked finished when this page came back empty; the second flag reports
        // whether the whole list is empty.
        binding.refreshLayout.noMoreDataDelay(univList.isEmpty(), adapter.getItemCount() == 0);
        restoreChosenUnivs();
    }

    @Override
    public void onGetAllUnivListFailure() {

    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_search_choose_univ;
    }

    @Override
    protected void initFragmentData() {
        Bundle bundle = getArguments();

        // Nothing loads without a non-empty batch code; the list then stays empty until forceLoad
        // or a pull-to-refresh.
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("pici"))) {
            presenter.setSubjectCode(bundle.getString("pici"));
            presenter.setSortType(keyword);
            presenter.refreshUnivPage();
        }
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Refresh reloads from the first page with the current sort type.
                presenter.refreshUnivPage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadNextUnivPage();
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LogUtils.d(TAG, "");
        UnivSelectAdapter.setupAdapter(binding.rvUniversity, new UnivCallback() {
            @Override
            public void onUnivSelected(Univ bean) {
                String id = String.format("", bean.getCid(), bean.getType_id());

                // Refuses only new picks once the selection already holds page-size entries; an id
                // already in the map passes even when the cap is reached.
                if (!presenter.selectedUnivs.containsKey(id) && presenter.selectedUnivs.size() >= presenter.getPageSize()) {
                    ToastUtils.showStatusToast(String.format("院校数超过%s个", presenter.getPageSize()), false);
                } else {
                    IHistoryReceiver historyReceiver;
                    // The parent fragment is tried first, then the activity; with neither
                    // implementing IHistoryReceiver, the history update is skipped.
                    if (getParentFragment() instanceof IHistoryReceiver) {
                        historyReceiver = (IHistoryReceiver) getParentFragment();
                    } else if (getActivity() instanceof IHistoryReceiver) {
                        historyReceiver = (IHistoryReceiver) getActivity();
                    } else {
                        historyReceiver = null;
                    }

                    if (null != historyReceiver) {
                        historyReceiver.updateContent(bean.getName());
                    }

                    FormUnivSelectedEvent event = new FormUnivSelectedEvent(bean);
                    // The chosen university goes out as an event before the activity closes, so
                    // subscribers get it while the screen is still alive.
                    EventBus.getDefault().post(event);

                    mActivity.finish();
                }
            }
        });

        binding.refreshLayout.setLoad_nodata("");
    }

    @Override
    protected FormEnjoyCollegePresenter initPresenter() {
        return new FormEnjoyCollegePresenter(mActivity);
    }

    @Override
    protected void setDataBinding(View view) {
        binding = getContentViewByBinding(view);
    }

    @Override
    public void onGetGuessUnivList(List<Univ> specialUnivList) {

    }

    @Override
    public void onGetEnjoyCollegeList(FormEnjoyCollegeBean bean) {

    }

    @Override
    public void onAddEnjoyCollege(boolean success) {

    }
}
