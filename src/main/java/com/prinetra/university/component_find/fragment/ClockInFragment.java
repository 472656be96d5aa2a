/*
 * Runs the clock-in page: category tabs on rankList and a paged record list on recordList, with
 * ClockInPresenter loading data and reporting back through the ClockInView methods. Category
 * results arrive in showCheckedList or showMemberList, which put the fixed "我的" (id -1) and "推荐"
 * (id -2) tabs in front, choose selectedItem and start the first load. selectedItem is the shared
 * state: loadList reads it to pick one of three presenter calls, and showClockInList reads it to
 * pick the empty-state layout. initViews must install both adapters before any presenter result
 * arrives, because the result methods cast the installed adapters.
 */
package com.prinetra.university.component_find.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.ClockInListBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.binding.FindFragmentClockinLayoutBinding;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.common_work.holder.TextHolder;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.ClockInListAdapter;
import com.prinetra.university.component_find.adapter.ClockInTabAdapter;
import com.prinetra.university.component_find.presenter.ClockInPresenter;
import com.prinetra.university.component_find.view.ClockInView;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class ClockInFragment extends BaseFragmentWithDrawHook<ClockInView, ClockInPresenter> implements ClockInView {
    private FindFragmentClockinLayoutBinding binding;
    private ClickDebouncer clickFilter = new ClickDebouncer();
    /**
     * Must be set before loadList or showClockInList runs, since both read its name directly.
     */
    private IdAndName selectedItem;
    /**
     * Holds the raw "selectIndex" argument; an empty value means no preselection.
     */
    private String selectIndex = "";
    /**
     * Builds the argument bundle that onCreateView reads under the key "selectIndex".
     */
    public static Bundle newArguments(String index){
        Bundle bundle = new Bundle();
        bundle.putString("selectIndex", index);
        return bundle;
    }
    @Override
    public void showCheckedList(List<IdAndName> list, int cuPosition) {
        // cuPosition 0 preselects "我的"; any other value preselects "推荐".
        IdAndName my = new IdAndName("-1", "我的");
        IdAndName top = new IdAndName("-2", "推荐");
        if (cuPosition == 0){
            my.setSelected(true);
            selectedItem = my;
        }else {
            top.setSelected(true);
            selectedItem = top;
        }
        // Inserts the two fixed tabs in place in front of the presenter's categories, so [A, B]
        // becomes [我的, 推荐, A, B].
        list.add(0, my);
        list.add(1, top);
        ClockInTabAdapter adapter = (ClockInTabAdapter) binding.rankList.getAdapter();
        adapter.setTabs(list);
        loadList(true);
    }

    /**
     * Always preselects "推荐" and asks directly for the recommended list with an empty category id,
     * the same call loadList(true) makes for that tab.
     */
    @Override
    public void showMemberList(List<IdAndName> list) {
        IdAndName my = new IdAndName("-1", "我的");
        list.add(0, my);
        IdAndName top = new IdAndName("-2", "推荐");
        top.setSelected(true);
        list.add(1, top);
        ClockInTabAdapter adapter = (ClockInTabAdapter) binding.rankList.getAdapter();
        adapter.setTabs(list);
        selectedItem = top;
        presenter.loadClockInList(getThisActivity(), true, true, "");
    }

    @Override
    public void showError(String message) {
        DialogWarming2 dialogWarming2 = new DialogWarming2(getThisActivity(), message, R.drawable.toast_icon_hint);
        new XPopup.Builder(getContext()).dismissOnTouchOutside(false).hasShadowBg(false).asCustom(dialogWarming2).show();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void havePermission(boolean access) {
        //无权限隐藏
        binding.titleText.setVisibility(access ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showClockInList(List<ClockInListBean.ListBean> pageBeans, final boolean isRefresh) {
        ClockInListAdapter adapter = (ClockInListAdapter) binding.recordList.getAdapter();
        adapter.setData(pageBeans, isRefresh);
        // Here empty means the adapter holds nothing after setData. That differs from pageBeans
        // being empty on a later page, and noMoreDataDelay receives both values.
        boolean empty = false;
        if (adapter.getItemCount() == 0) {
            empty = true;
        }
        binding.refreshLayout.noMoreDataDelay(pageBeans.isEmpty(), empty);
        //空页面显示
        if (isRefresh && empty) {
            // A placeholder appears only after a refresh leaves the list empty: topLayout for the
            // "我的" tab and bottomLayout for every other tab. A load-more page that adds nothing
            // hides both.
            if (selectedItem.getName().equals("我的")) {
                //“我”没有打卡记录
                binding.topLayout.setVisibility(View.VISIBLE);
                binding.bottomLayout.setVisibility(View.GONE);
            } else {
                binding.topLayout.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.topLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (FindFragmentClockinLayoutBinding) getContentViewByBinding(view);
    }

    @Override
    public void OnFragmentTrueResume() {
        super.OnFragmentTrueResume();
        // Permission is checked again on every true resume, and havePermission then shows or hides
        // titleText.
        presenter.checkPermission(getThisActivity());
    }

    @Override
    protected void initFragmentData() {
        // Without a selectIndex, categories load with no preselection. With one, "1" maps to
        // position 0 and any other value to 1, the same mapping the TextHolder event uses.
        if(TextUtils.isEmpty(selectIndex)){
            presenter.loadCategories(getThisActivity());
        }else{
            presenter.loadCategoriesWithSelection(getThisActivity(), !selectIndex.equals("1") ? 1 :0);
        }
    }

    @Override
    protected void initListener() {
        // titleText and statusText both call openSsoPage and share one clickFilter; every tap is
        // still reported to trackViewOnClick, even when the filter rejects it.
        binding.titleText.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)){
                presenter.openSsoPage(getThisActivity());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A pull-to-refresh reloads from the first page through loadList(true), and load-more
        // appends through loadList(false).
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshlayout) {
                loadList(false);
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshlayout) {
                loadList(true);
            }
        });
        binding.statusText.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)){
                presenter.openSsoPage(getThisActivity());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The tapped tab becomes selectedItem, and its list is reloaded from the first page.
        ClockInTabAdapter.setUp(binding.rankList, item ->{
            selectedItem = (IdAndName)item;
            loadList(true);
        });
        // Tapping a record opens the page for that record's id.
        ClockInListAdapter.setup(binding.recordList, item -> {
            presenter.openSsoPageWithUrl(getThisActivity(), ((ClockInListBean.ListBean)item).getId());
        });
    }

    private void loadList(boolean isRefresh){
        //“我的”和“推荐”按名称区分，其他按分类id加载
        if(selectedItem.getName().equals("我的")){
            presenter.loadMyClockInList(getThisActivity(), isRefresh);
        }else if(selectedItem.getName().equals("推荐")){
            presenter.loadClockInList(getThisActivity(), isRefresh, true, "");
        }else{
            // Any other tab sends false as the recommended flag, together with its own category
            // id.
            presenter.loadClockInList(getThisActivity(), isRefresh, false, selectedItem.getId());
        }
    }

    @Override
    protected ClockInPresenter initPresenter() {
        return new ClockInPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.find_fragment_clockin_layout;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A bundle without the key gives null, which initFragmentData's isEmpty check handles the
        // same way as "".
        if(getArguments() != null){
            selectIndex = getArguments().getString("selectIndex");
        }
        return view;
    }

    /**
     * Reloads the categories on the main thread, with the event text "1" mapped to position 0 and
     * any other text to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(TextHolder textHolder){
        presenter.loadCategoriesWithSelection(getThisActivity(), !textHolder.getText().equals("1") ? 1 :0);
    }

}
