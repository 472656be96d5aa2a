/*
 * Runs a keyword search for universities in pages and turns a tapped result into a
 * university/major-group choice. createArguments and initViews share the same bundle keys: the
 * report, batch, major-group list, current group, num and sort. All of them are passed through
 * unchanged to UnivMajorChosenEvent.chooseUnivByGroup when a row is tapped. Loads go through
 * loadUnivs, which falls back to the user's selected grade when no report was passed. An incoming
 * UnivMajorChosenEvent closes the hosting activity.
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
import com.prinetra.university.component_form.ui.presenter2.UnivListPresenter;
import com.prinetra.university.component_form.ui.view.UnivInfoListView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SearchUnivFragment extends BaseFragmentWithDrawHook<UnivInfoListView, UnivListPresenter> implements UnivInfoListView, ISearchCaller {
    private FragmentSearchUnivBinding binding;
    private ReportBean report;
    private String batch;
    private String keyword;
    private ArrayList<Univ> majorGroupList;
    private Univ majorGroup;
    private int num;
    private String sort;

    /**
     * The keys written here must match the ones initViews reads back; a renamed key leaves that
     * field null or 0.
     */
    public static Bundle createArguments(ReportBean report, String batch, ArrayList<Univ> majorGroupList, Univ majorGroup, int num, String sort) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("form", report);
        bundle.putString("pici", batch);
        bundle.putSerializable("MAJOR_GROUP_LIST", majorGroupList);
        bundle.putSerializable("major_group", majorGroup);
        bundle.putInt("num", num);
        bundle.putString("sort", sort);
        return bundle;
    }

    private void loadUnivs(boolean firstPage) {
        // A null report falls back to the user's currently selected grade, so searches work
        // without a report.
        GradeRankBean gradeRankBean = report == null ? UserInstance.getInstance().getSelectGrade() : report;

        // Passes the current keyword, which stays null until forceLoad sets it.
        presenter.loadUnivList(this, gradeRankBean, batch, firstPage, keyword);
    }

    /**
     * Any chosen event, including one this fragment's own tap triggers, closes the activity.
     */
    @Subscribe
    public void event(UnivMajorChosenEvent event) {
        if (null != getActivity()) {
            getActivity().finish();
        }
    }

    @Override
    protected boolean haveBus() {
        // Returning true tells the base fragment that this fragment uses the event bus, which the
        // @Subscribe method above relies on.
        return true;
    }

    @Override
    public void forceLoad(String key) {
        keyword = key;
        // A new keyword always restarts from the first page; before attachment it is only stored,
        // and initFragmentData later loads with it.
        if (isAdded()) {
            loadUnivs(true);
        }
    }

    @Override
    public void onUnivInfoList(CommonInfoListBean<Univ> bean, boolean firstPage, boolean containProb) {
        ProbSearchAdapter2 adapter = (ProbSearchAdapter2) binding.recyclerView.getAdapter();
        // The keyword is set before the data so rows are rendered with the current search term.
        adapter.setKeyword(keyword);
        adapter.setData(bean.getInfo(), firstPage);
        // Load-more stops once a page comes back empty; the second flag tells the layout whether
        // nothing at all was found.
        binding.refreshLayout.noMoreDataDelay(bean.getInfo().isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    public void onGetAllUnivListFailure() {

    }

    @Override
    public void getPayListNotes(List<String> noteList) {

    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_search_univ;
    }

    @Override
    protected void initFragmentData() {
        loadUnivs(true);
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadUnivs(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadUnivs(false);
            }
        });

        // Depends on ProbSearchAdapter2.setup in initViews having attached the adapter first.
        ProbSearchAdapter2 adapter = (ProbSearchAdapter2) binding.recyclerView.getAdapter();
        adapter.setClickListener(new OnItemClickListener<Univ>() {
            @Override
            public void onClick(Univ data) {
                // The second argument is passed as null; every other value comes from the
                // arguments read in initViews.
                UnivMajorChosenEvent.chooseUnivByGroup(getContext(), data, null, report, batch, majorGroupList, majorGroup, num, sort);
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // getArguments is used without a null check, so the fragment must be created with the
        // bundle from createArguments.
        report = ((ReportBean) getArguments().getSerializable("form"));
        batch = getArguments().getString("pici");
        majorGroupList = (ArrayList) getArguments().getSerializable("MAJOR_GROUP_LIST");
        majorGroup = (Univ) getArguments().getSerializable("major_group");
        num = getArguments().getInt("num");
        sort = getArguments().getString("sort");
        binding.refreshLayout.setLoad_nodata("暂无相关院校\n请重新输入关键词查看");
        ProbSearchAdapter2.setup(binding.recyclerView);
    }

    @Override
    public UnivListPresenter initPresenter() {
        return new UnivListPresenter();
    }

    @Override
    protected void setDataBinding(View view) {
        binding = getContentViewByBinding(view);
    }
}
