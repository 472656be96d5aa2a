/*
 * University list screen with a search box in the title bar, three drop-down filters and a paged
 * list that supports pull-to-refresh and load-more. Every load goes through loadList: the first
 * load from initData, refresh, load-more and each filter change. loadList reads the current filter
 * selections and passes them to the presenter with a clear flag, which is false only for
 * load-more. The presenter answers through onDataSuccess or onDataError, and both update the
 * UnivListAdapter3 and the refresh layout's end states. setupList in initViews installs that
 * adapter, and initListener casts it, so initViews must run before initListener.
 */
package com.prinetra.university.component_spring.ui.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.adapter.UnivListAdapter3;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.bundle.BundleManage;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.CommonSearcherBinding;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.greendao.dao.UnivRecord;
import com.prinetra.university.common_work.ui.fragment.UnivDetailSearchHistoryFragment;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_spring.R;
import com.prinetra.university.component_spring.binding.SpringActivityUnivListBinding;
import com.prinetra.university.component_spring.presenter.SpringUnivListPresenter;
import com.prinetra.university.component_spring.view2.SpringUnivListView;
import com.prinetra.university.util.UmengHelper;
import com.prinetra.university.view.CommonDropDownMultiBtn;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.List;

public class SpringUnivListActivity extends BaseMvpActivity<SpringUnivListView,SpringUnivListPresenter> implements SpringUnivListView {


    private SpringActivityUnivListBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.spring_activity_univ_list;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // The layout from getLayoutId must inflate to this binding type; every other method here
        // reads binding.
        binding = (SpringActivityUnivListBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initData() {
        // The filter buttons read here get their data lists in initViews, so this first load
        // relies on initViews having run.
        loadList(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Icon and message for the refresh layout's no-data state.
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.refreshLayout.setLoad_nodata(getString(R.string.tip_empty_23));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull @org.jetbrains.annotations.NotNull RefreshLayout refreshLayout) {
                loadList(true);
            }

            @Override
            public void onLoadMore(@NonNull @org.jetbrains.annotations.NotNull RefreshLayout refreshLayout) {
                loadList(false);
            }
        });

        ((UnivListAdapter3) binding.recyclerData.getAdapter()).setOnItemClickListener(new OnItemClickListener<Univ>() {
            @Override
            public void onClick(Univ univ) {
                // Opens the university detail component for the tapped item's cid, with the spring
                // flag set.
                ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail(univ.getCid()).setSpring(true));
            }
        });
    }

    @Override
    protected void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder().setCommonClick((v) -> {
            onBackPressed();
        }).setShowBottom(false).build());

        // The margin change only takes effect because the params are written back with
        // setLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.titleBarBinding.actionFrame.getLayoutParams();
        params.leftMargin = 0;
        binding.titleBarBinding.actionFrame.setLayoutParams(params);
        // Inflate the search box into the title bar's stub
        binding.titleBarBinding.viewStubProxy.getViewStub().setLayoutResource(R.layout.common_searcher_bind);
        // Making the stub visible inflates it, so setLayoutResource must come first; otherwise the
        // stub's own layout would be inflated.
        binding.titleBarBinding.viewStubProxy.getViewStub().setVisibility(View.VISIBLE);
        // Once the stub has inflated, the proxy's root is the inflated searcher view. Binding it
        // here gives the handle for hint, edit text and click model.
        CommonSearcherBinding searcherBinding = DataBindingUtil.bind(binding.titleBarBinding.viewStubProxy.getRoot());
        searcherBinding.setHint("请输入院校名称");
        // Without focus the edit text never opens the keyboard, so taps go to the search callback
        // instead.
        searcherBinding.searchEdit.setFocusable(false);
        searcherBinding.searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26));

        searcherBinding.setSearchModel(new ClickCallback() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Each accepted tap records an analytics event before the search screen is
                    // launched.
                    UmengHelper.recordEvent(v.getContext(), "1DC21_yxkssl0000", "院校库-搜索栏");
                    // Same SearchBuilder shape as the major search, with several differences. The
                    // type is colleges, and the associate and hot fragments carry only the
                    // mark-id-history flag. The history fragment uses the work component's general
                    // history action with a title, delete-history off, mark-id-history on, and the
                    // spring university source.
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.SearchBuilder(
                            SearchType.Colleges,
                            null,
                            "请输入院校名称",
                            "COMPONENT_SPRING",
                            "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_ASSOCIATE",
                            ComponentParameter.SearchBuilder.buildMarkIdHistoryExtras(true),
                            null,
                            null,
                            true,
                            false,
                            "COMPONENT_WORK",
                            "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY_KEY",
                            BundleManage.combine(
                                    ComponentParameter.SearchBuilder.buildTitleExtras("历史记录"),
                                    ComponentParameter.SearchBuilder.buildDelHistoryExtras(false),
                                    ComponentParameter.SearchBuilder.buildMarkIdHistoryExtras(true),
                                    UnivDetailSearchHistoryFragment.Companion.buildSourceExtras(UnivRecord.SOURCE.SPRING))).setResourceBg(R.color.color_f7f8f9)
                            .setHotComponent("COMPONENT_SPRING",
                                    "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_HOT",
                                    ComponentParameter.SearchBuilder.buildMarkIdHistoryExtras(true)));
                }
                // Tracking runs for every tap, including debounced ones, because it sits outside
                // the check.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.multiBtnLoc.setTitle("所在地");
        // Options are the province pairs plus an unrestricted entry whose value is the empty
        // string.
        binding.multiBtnLoc.setDataList(CommonDropDownMultiBtn.DataBuilder
                .create()
                .addPairs(Constants.PROVINCE_LIST)
                .withUnLimited("", "不限"));
        // Any change in selection reloads from the first page with clear set to true, and the same
        // applies to the other two filters.
        binding.multiBtnLoc.setAdapterClick(new OnItemClickListener<List<CommonMultiBean>>() {
            @Override
            public void onClick(List<CommonMultiBean> data) {
                loadList(true);
            }
        });

        binding.multiBtnNature.setTitle("院校性质");
        binding.multiBtnNature.setDataList(CommonDropDownMultiBtn.DataBuilder
                .create()
                .addPairs(Constants.UNIV_NATURE_LIST)
                .withUnLimited("", "不限"));
        binding.multiBtnNature.setAdapterClick(new OnItemClickListener<List<CommonMultiBean>>() {
            @Override
            public void onClick(List<CommonMultiBean> data) {
                loadList(true);
            }
        });

        binding.multiBtnType.setTitle("院校类型");
        // Unlike the location and nature filters, the type filter's unrestricted entry uses "0" as
        // its value. Whatever reads the selections therefore sees different values for "no filter"
        // depending on the button.
        binding.multiBtnType.setDataList(CommonDropDownMultiBtn.DataBuilder
                .create()
                .addPairs(Constants.UNIV_TYPE_LIST)
                .withUnLimited("0", "不限"));
        binding.multiBtnType.setAdapterClick(new OnItemClickListener<List<CommonMultiBean>>() {
            @Override
            public void onClick(List<CommonMultiBean> data) {
                loadList(true);
            }
        });
        // Installs the UnivListAdapter3 that initListener, onDataError and onDataSuccess later
        // cast from the recycler view.
        UnivListAdapter3.setupList(this, binding.recyclerData, true);

    }

    /**
     * Selections are read fresh on every call, so a load-more uses the filters currently chosen.
     * The presenter receives them in the order locations, types, natures.
     */
    private void loadList(boolean clear) {
        List<CommonMultiBean> locations = binding.multiBtnLoc.getSelectMultiBeans();
        List<CommonMultiBean> types = binding.multiBtnType.getSelectMultiBeans();
        List<CommonMultiBean> natures = binding.multiBtnNature.getSelectMultiBeans();
        presenter.loadUnivs(this, locations, types, natures, clear);
    }


    @Override
    public SpringUnivListPresenter initPresenter() {
        return new SpringUnivListPresenter();
    }

    @Override
    public void onDataError() {
        // Passes true only when the adapter holds no items. A failed load-more after 20 shown rows
        // passes false, while a failed first load on an empty list passes true.
        MultiTypeAdapter adapter = (UnivListAdapter3) binding.recyclerData.getAdapter();
        binding.refreshLayout.noWebDataDelay(adapter.getItemCount() == 0);
    }

    @Override
    public void onDataSuccess(List<Univ> list, boolean clear) {
        UnivListAdapter3 adapter = (UnivListAdapter3) binding.recyclerData.getAdapter();
        // The clear value returned with the page goes straight to replaceData, matching the flag
        // loadList sent.
        adapter.replaceData(list, clear);
        // The first argument says the page was empty and the second that the whole list is empty.
        // A load-more returning 0 rows after 20 items passes (true, false); a first load returning
        // 0 rows passes (true, true).
        binding.refreshLayout.noMoreDataDelay(list.isEmpty(), adapter.getItemCount() == 0);
    }

}
