/*
 * Runs a paged university search for one keyword and lets the user pick a result. The host drives
 * it through ISearchCaller.forceLoad, which stores the keyword and reloads. Pull-to-refresh calls
 * loadData with isRefresh true and load-more with false, each going through UnivRankPresenter and
 * back into onUnivInfoList. Tapping a row hands the pick, with the report, pici, list, previous
 * university and num from the arguments, to UnivMajorChosenEvent.chooseUnivBySpecial, and a
 * received UnivMajorChosenEvent closes the host activity.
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
import com.prinetra.university.component_form.ui.presenter2.UnivRankPresenter;
import com.prinetra.university.component_form.ui.view.UnivInfoPagedView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SpecialUnivSearchFragment extends BaseFragmentWithDrawHook<UnivInfoPagedView, UnivRankPresenter>
        implements ISearchCaller, UnivInfoPagedView {
    private FragmentSearchUnivBinding binding;
    private String pici;
    private ReportBean report;
    private String keyword;
    private int num;
    private ArrayList<Univ> univList;
    private Univ univOld;


    public static Bundle buildArguments(ReportBean bean, String pici, ArrayList<Univ> univList, Univ univ, int num) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("form", bean);
        bundle.putString("pici", pici);
        bundle.putSerializable("univ_list", univList);
        bundle.putSerializable("UNIV_OLD", univ);
        bundle.putInt("num", num);
        return bundle;
    }

    private void loadData(boolean isRefresh) {
        // A report passed in the arguments wins; otherwise the search uses the user's selected
        // grade from UserInstance.
        GradeRankBean bean = report != null ? report : UserInstance.getInstance().getSelectGrade();

        presenter.loadUnivList(this, bean, pici, isRefresh, keyword);
    }

    @Subscribe
    public void event(UnivMajorChosenEvent event) {
        // Finishes the whole host activity, not just this fragment; getActivity is null when the
        // fragment is detached, hence the check.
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
                UnivMajorChosenEvent.chooseUnivBySpecial(getContext(), data, report, pici, univList, univOld, num);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // getArguments is not checked for null here, so the fragment has to be created with
        // buildArguments. The old university is read under UNIV_OLD, the key buildArguments
        // writes.
        report = (ReportBean) getArguments().getSerializable("form");
        pici = getArguments().getString("pici");
        univList = (ArrayList<Univ>) getArguments().getSerializable("univ_list");
        univOld = (Univ) getArguments().getSerializable("UNIV_OLD");
        num = getArguments().getInt("num");
        binding.refreshLayout.setLoad_nodata("暂无相关院校\n请重新输入关键词查看");
        // initListener and onUnivInfoList cast the RecyclerView's adapter to ProbSearchAdapter2,
        // so the adapter set up here must be in place before they run.
        ProbSearchAdapter2.setup(binding.recyclerView);
    }

    @Override
    public UnivRankPresenter initPresenter() {
        return new UnivRankPresenter();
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

    @Override
    public void onUnivInfoList(CommonInfoListBean<Univ> bean, boolean isRefresh, boolean isNeedClean) {
        ProbSearchAdapter2 adapter = (ProbSearchAdapter2) binding.recyclerView.getAdapter();
        adapter.setKeyword(keyword);
        adapter.setData(bean.getInfo(), isRefresh);
        // Passes whether this page came back empty and whether the adapter now holds no rows at
        // all; the keyword is set on the adapter before the rows.
        binding.refreshLayout.noMoreDataDelay(bean.getInfo().isEmpty(), adapter.getItemCount() == 0);
    }

}
