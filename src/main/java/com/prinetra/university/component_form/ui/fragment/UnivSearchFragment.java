/*
 * Runs a paged university search for one keyword through FormUnivPresenter and lets the user pick
 * a result. forceLoad from ISearchCaller stores the keyword and reloads. Refresh calls loadData
 * with isRefresh true and load-more with false, and every page returns through onUnivPage. A tap
 * passes the pick, with the report, pici, list, previous university, num and sort key from the
 * arguments, to UnivMajorChosenEvent.chooseUniv, and a received UnivMajorChosenEvent finishes the
 * host activity.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.university.common_work.adapter.ProbSearchAdapter2;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.ISearchCaller;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.binding.FragmentSearchUnivBinding;
import com.prinetra.university.component_form.ui.presenter2.FormUnivPresenter;
import com.prinetra.university.component_form.ui.view.UnivPageView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class UnivSearchFragment extends BaseFragmentWithDrawHook<UnivPageView, FormUnivPresenter> implements UnivPageView, ISearchCaller {
    private FragmentSearchUnivBinding binding;
    private ReportBean report;
    private String pici;
    /**
     * Read from the sort argument and only forwarded with a chosen university; the list request
     * itself passes empty strings in its two extra slots.
     */
    private String sortKey;
    private String keyword;
    private int num;
    private ArrayList<Univ> univList;
    private Univ univOld;


    public static Bundle buildArguments(ReportBean bean, String pici, ArrayList<Univ> univList, Univ univ, int num, String sort) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("form", bean);
        bundle.putString("pici", pici);
        bundle.putSerializable("univ_list", univList);
        bundle.putSerializable("univ", univ);
        bundle.putInt("num", num);
        bundle.putString("sort", sort);
        return bundle;
    }

    private void loadData(boolean isRefresh) {
        // A report from the arguments wins; otherwise the user's selected grade from UserInstance
        // is used.
        GradeRankBean bean = report != null ? report : UserInstance.getInstance().getSelectGrade();

        presenter.loadUnivList(this, bean, pici, isRefresh, "", "", keyword);
    }

    @Override
    public void onUnivPage(CommonInfoListBean<Univ> data, boolean isRefresh) {
        ProbSearchAdapter2 adapter = (ProbSearchAdapter2) binding.recyclerView.getAdapter();
        adapter.setKeyword(keyword);
        adapter.setData(data.getInfo(), isRefresh);
        // Passes whether this page came back empty and whether the adapter now holds no rows at
        // all; the keyword is set on the adapter before the rows.
        binding.refreshLayout.noMoreDataDelay(data.getInfo().isEmpty(), adapter.getItemCount() == 0);
    }


    @Subscribe
    public void event(UnivMajorChosenEvent event) {
        // getActivity is null once the fragment is detached, hence the check; otherwise the whole
        // host activity closes after a choice.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    @Override
    public void forceLoad(String keyword) {
        this.keyword = keyword;
        // Before the fragment is added the keyword is only stored; loadData reads it whenever it
        // next runs.
        if (isAdded()) {
            loadData(true);
        }
    }


    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_search_univ;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initFragmentData() {
        loadData(true);
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        ((ProbSearchAdapter2) binding.recyclerView.getAdapter()).setClickListener(new OnItemClickListener<Univ>() {
            @Override
            public void onClick(Univ data) {
                UnivMajorChosenEvent.chooseUniv(getContext(), data, report, pici, univList, univOld, num, sortKey);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        report = (ReportBean) getArguments().getSerializable("form");
        pici = getArguments().getString("pici");
        univList = (ArrayList<Univ>) getArguments().getSerializable("univ_list");
        // The previous university is read under univ here, the key this class's buildArguments
        // writes. getArguments is not null-checked, so the fragment needs buildArguments to be
        // created.
        univOld = (Univ) getArguments().getSerializable("univ");
        num = getArguments().getInt("num");
        sortKey = getArguments().getString("sort");
        binding.refreshLayout.setLoad_nodata("暂无相关院校\n请重新输入关键词查看");
        // The casts in initListener and onUnivPage assume the ProbSearchAdapter2 installed here is
        // already on the RecyclerView.
        ProbSearchAdapter2.setup(binding.recyclerView);
    }

    @Override
    public FormUnivPresenter initPresenter() {
        return new FormUnivPresenter();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void setDataBinding(View view) {
        binding = getContentViewByBinding(view);
    }

    @Override
    public void getPayListNotes(List<String> data) {

    }

    @Override
    public void onGetAllUnivListFailure() {

    }

}
