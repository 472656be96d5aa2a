/*
 * Shows a filterable, paged list of spring-term major groups and lets the user add or edit them in
 * a working selection, `univList`, which is handed back to the caller on back. The launcher builds
 * the extras with `create()`, and `initViews` reads them back and wires the filters, tabs, search
 * box and list. Every filter or tab change funnels into `loadList`, which first fetches the user's
 * grade and then asks the presenter for a page. The presenter answers through `onDataSuccess` or
 * `onDataError`. The adapter looks groups up in `univList`, while the search screen and the edit
 * dialog change it. When a single `univ` is passed in, the query is narrowed to its cid and the
 * filter area is hidden.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.SpringGradeBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormMGSearchBean;
import com.prinetra.university.component_form.bean.FormSpringResultBean;
import com.prinetra.university.component_form.binding.ChooseUnivAndMajorSpringBinding;
import com.prinetra.university.component_form.binding.FormItemTabViewBinding;
import com.prinetra.university.component_form.dialog.FormSpringModifyMajorDialog;
import com.prinetra.university.component_form.ui.adapter.MajorGroupSpringAdapter;
import com.prinetra.university.component_form.ui.fragment.FormSpringSearchResultFragment;
import com.prinetra.university.component_form.ui.presenter2.FormMajorGroupPresenter;
import com.prinetra.university.component_form.ui.view.MgSearchView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.view.CommonDropDownMultiBtn;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FormChooseUnivAndMajorSpringActivity extends BaseMvpActivity<MgSearchView, FormMajorGroupPresenter> implements MgSearchView {
    /**
     * Assigned in `setContentViewByBinding`; every other method reaches the views through it, so
     * none of them may run before that call.
     */
    ChooseUnivAndMajorSpringBinding binding;

    /**
     * Source of the two limits used when a group is tapped (maximum group count and maximum majors
     * per group), and also passed on to the search screen.
     */
    private FormSpringResultBean springResultBean;
    /**
     * Working selection shared by the adapter lookup, the search result callback and the edit
     * dialog listener; `onBackPressed` returns whatever it holds at that moment.
     */
    ArrayList<Univ> univList;
    //如果有这个，直接查该学校下的专业组列表
    private Univ univ;
    /**
     * Read from the "kf" extra and passed unchanged to the edit dialog and to the search screen.
     */
    private String kf;
    /**
     * `null` means the first tab (all) is active; otherwise it holds one of `CHONG`, `WEN` or
     * `BAO`, which `loadList` maps to a request code.
     */
    private ProbClassify selectedClassify = null;
    /**
     * Sent as "1" when true and "2" when false; only the `textView` toggle flips it.
     */
    private boolean isFirstChoiceMode = true;

    /**
     * The keys written here must match the ones `initViews` reads: "DATA", "univ_list", "kf" and
     * "univ". A `null` univ puts the screen in its unrestricted mode.
     */
    public static Bundle create(FormSpringResultBean springResultBean, ArrayList<Univ> univList, String originKF, Univ univ) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", springResultBean);
        bundle.putSerializable("univ_list", CommonUtils.deepCopy(univList));
        bundle.putString("kf", originKF);
        bundle.putSerializable("univ", univ);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_choose_univ_and_major_spring;
    }

    @Override
    protected void initData() {
        // The first load uses the refresh flag, the same path as a pull-down.
        loadList(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.textView.setOnClickListener(new View.OnClickListener() {
            // Each listener owns its own debouncer, so debouncing is per view. The tracking call
            // sits outside the check, so it also runs for rejected clicks.
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    // Mode and selected state flip together, so the button's look matches the mode
                    // sent in the reload just after.
                    isFirstChoiceMode = !isFirstChoiceMode;
                    v.setSelected(!v.isSelected());
                    loadList(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Sets up the empty-state panel of the refresh layout: message, icon, button text, button
        // width and button background.
        String tipBtnEmptyText = getResources().getString(R.string.match_str_no_data_tip2);
        binding.refreshLayout.setLoad_nodata("据分析，你的分数暂无相关匹配结果，不<br/>知道怎么填？建议预约专家一对一服务");
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.refreshLayout.setLoad_nodata_btn(tipBtnEmptyText);
        binding.refreshLayout.setLoad_nodata_btn_width(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_270));
        binding.refreshLayout.setTipBtnEmptysetBackgroundResource(R.drawable.smart_btn_empty_ffff710f);
        binding.refreshLayout.setTipEmptyOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    // The empty-state button runs the VIP check with code "010". Nothing on this
                    // screen reacts to its result.
                    VipOpenHelper.checkVipValid(FormChooseUnivAndMajorSpringActivity.this, "010", "智能填报", new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {

                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Pull-down reloads with `isRefresh` true; pull-up asks for the next page with `isRefresh`
        // false.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadList(true);
            }

            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadList(false);
            }
        });
    }

    /**
     * The filters are read when the call is made, so the newest dropdown selections always go out.
     * The search itself is sent only once `UserInstance` delivers the grade. Its error callback is
     * empty, so a failed grade lookup sends no search at all.
     */
    private void loadList(boolean isRefresh) {
        List<CommonMultiBean> locations = binding.firstDropDown.getSelectMultiBeans();
        // The third dropdown holds types and the second holds natures; the presenter takes them in
        // the order locations, types, natures.
        List<CommonMultiBean> univTypes = binding.thirdDropDown.getSelectMultiBeans();
        List<CommonMultiBean> univNatures = binding.secondDropDown.getSelectMultiBeans();
        UserInstance.getInstance().getSpringGradeListByWork(getSupportFragmentManager(), this, new UserInstance.MsgCaller<SpringGradeBean>() {
            @Override
            public void data(SpringGradeBean bean) {
                // Classify code mapping: `null` gives "-1", `CHONG` gives "1", `WEN` gives "2",
                // and anything else (`BAO`) gives "3". The mode is "1" or "2", and cid is `null`
                // unless a single university was passed in.
                presenter.searchMajorGroups(FormChooseUnivAndMajorSpringActivity.this, bean.getInfo().getGrade(), locations, univTypes, univNatures, selectedClassify == null ? "-1"
                                : selectedClassify == ProbClassify.CHONG ? "1" :
                                selectedClassify == ProbClassify.WEN ? "2" : "3", isFirstChoiceMode ? "1" : "2",
                        univ != null ? univ.getCid() : null, isRefresh);
            }

            @Override
            public void error(String msg, Object data) {
            }
        });
    }

    /**
     * Tab pairing: `firstTab` is all, `thirdTab` is `CHONG`, `fourthTab` is `WEN`, and `secondTab`
     * is `BAO`. `setCountTexts` and `refreshClassifyStyles` use the same pairing, so a change here
     * must be repeated there. Each click sets the classify, restyles all four tabs and reloads
     * from the start.
     */
    private void bindClassifyButtons() {
        binding.firstTab.subtitle.setText("全部");
        binding.firstTab.getRoot().setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    selectedClassify = null;
                    refreshClassifyStyles();
                    loadList(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.thirdTab.subtitle.setText("冲");
        binding.thirdTab.getRoot().setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    selectedClassify = ProbClassify.CHONG;
                    refreshClassifyStyles();
                    loadList(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.fourthTab.subtitle.setText("稳");
        binding.fourthTab.getRoot().setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    selectedClassify = ProbClassify.WEN;
                    refreshClassifyStyles();
                    loadList(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.secondTab.subtitle.setText("保");
        binding.secondTab.getRoot().setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    selectedClassify = ProbClassify.BAO;
                    refreshClassifyStyles();
                    loadList(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Titles carry the counts and subtitles carry the labels. For example, a response with
     * 40/10/18/12 shows 40 on the all tab, 10 on `thirdTab`, 18 on `fourthTab` and 12 on
     * `secondTab`.
     */
    private void setCountTexts(int total, int chongCount, int wenCount, int baoCount) {
        binding.firstTab.title.setText(String.valueOf(total));
        binding.thirdTab.title.setText(String.valueOf(chongCount));
        binding.fourthTab.title.setText(String.valueOf(wenCount));
        binding.secondTab.title.setText(String.valueOf(baoCount));
    }

    /**
     * All four tabs are restyled on every change, so the previously selected tab is reset as well.
     */
    private void refreshClassifyStyles() {
        updateClassifyStyle(binding.firstTab, null);
        updateClassifyStyle(binding.thirdTab, ProbClassify.CHONG);
        updateClassifyStyle(binding.fourthTab, ProbClassify.WEN);
        updateClassifyStyle(binding.secondTab, ProbClassify.BAO);
    }

    private void updateClassifyStyle(FormItemTabViewBinding itemBinding, ProbClassify classify) {
        // The all tab passes `null`, so it counts as selected exactly when `selectedClassify` is
        // `null`.
        boolean isSelected = classify == selectedClassify;
        if (isSelected) {
            itemBinding.subtitle.setTextColor(ColorUtils.getColor(R.color.color_111111));
            itemBinding.subtitle.getPaint().setFakeBoldText(true);
            itemBinding.title.setTextColor(ColorUtils.getColor(R.color.color_111111));
            itemBinding.title.getPaint().setFakeBoldText(true);
            itemBinding.divider.setVisibility(View.VISIBLE);
            // The selected tab's divider takes a colour that depends on its classify.
            if (classify == null)
                itemBinding.divider.setBackgroundResource(R.drawable.shape_rectangle_solid_ff4e4e_corner_3);
            else if (classify == ProbClassify.CHONG)
                itemBinding.divider.setBackgroundResource(R.drawable.shape_rectangle_solid_ff8200_corner_3);
            else if (classify == ProbClassify.WEN)
                itemBinding.divider.setBackgroundResource(R.drawable.shape_rectangle_solid_primary_corner_3);
            else if (classify == ProbClassify.BAO)
                itemBinding.divider.setBackgroundResource(R.drawable.shape_rectangle_solid_25dd89_corner_3);
        } else {
            // Unselected tabs get grey, normal-weight text and no divider.
            itemBinding.subtitle.setTextColor(ColorUtils.getColor(R.color.color_666666));
            itemBinding.subtitle.getPaint().setFakeBoldText(false);
            itemBinding.title.setTextColor(ColorUtils.getColor(R.color.color_666666));
            itemBinding.title.getPaint().setFakeBoldText(false);
            itemBinding.divider.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Reads the extras back under the keys written in `create()`.
        springResultBean = (FormSpringResultBean) getIntent().getSerializableExtra("DATA");
        univList = (ArrayList<Univ>) getIntent().getSerializableExtra("univ_list");
        kf = getIntent().getStringExtra("kf");
        univ = (Univ) getIntent().getSerializableExtra("univ");
        // This title is overwritten further down, depending on whether a single univ was passed.
        binding.setTitleBean(new TitleCommonBean.Builder().setTitle("添加志愿")
                .setCommonClick(v -> onBackPressed())
                .setShowBottom(true)
                .build());
        binding.searcher.setHint("请输入搜索的院校名称");
        // The field is not focusable, so a tap goes through `setSearchModel` and opens the search
        // screen instead of the keyboard.
        binding.searcher.searchEdit.setFocusable(false);
        binding.searcher.searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26));
        binding.searcher.setSearchModel(new ClickCallback() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (clickDebouncer.isValidClick(view)) {
                    // Opens the college search component. Its result fragment gets arguments built
                    // from `springResultBean`, the current `univList` and `kf`, and the search is
                    // routed to the named form component action.
                    ComponentLauncher.launchWithCallbackNoContext(
                            new ComponentParameter.SearchBuilder(
                                    SearchType.Colleges,
                                    null,
                                    "请输入搜索的院校名称",
                                    "COMPONENT_FORM",
                                    "COMPONENT_FORM_ACTION_SEARCH_RESULT_2_SPRING",
                                    FormSpringSearchResultFragment.Factory.createArguments(springResultBean, univList, kf),
                                    null,
                                    null,
                                    true,
                                    true,
                                    null,
                                    null,
                                    null
                            ).setResourceBg(R.color.color_f7f8f9)
                                    .setShowHistory(false)
                                    .setTitle("搜索院校")
                                    .setCancelText("取消"), new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {
                                    // On success, the returned list replaces `univList`.
                                    // `notifyDataSetChanged` then redraws the rows, so their index
                                    // lookup runs against the new list.
                                    if (result.isSuccess()) {
                                        ArrayList<Univ> temp = (ArrayList<Univ>) result.getDataItemWithNoKey();
                                        univList = temp;
                                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                                    }
                                }
                            });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.firstDropDown.setTitle("所在地");
        // The "unlimited" option uses "" as its value here and in the second dropdown, but "0" in
        // the third.
        binding.firstDropDown.setDataList(CommonDropDownMultiBtn.DataBuilder.create().addPairs(Constants.Qg).withUnLimited("", "不限"));
        binding.firstDropDown.setAdapterClick(new OnItemClickListener<List<CommonMultiBean>>() {
            @Override
            public void onClick(List<CommonMultiBean> bean) {
                loadList(true);
            }
        });
        binding.secondDropDown.setTitle("院校性质");
        binding.secondDropDown.setDataList(CommonDropDownMultiBtn.DataBuilder.create().addPairs(Constants.Ph).withUnLimited("", "不限"));
        binding.secondDropDown.setAdapterClick(new OnItemClickListener<List<CommonMultiBean>>() {
            @Override
            public void onClick(List<CommonMultiBean> bean) {
                loadList(true);
            }
        });
        binding.thirdDropDown.setTitle("院校类型");
        binding.thirdDropDown.setDataList(CommonDropDownMultiBtn.DataBuilder.create().addPairs(Constants.Yh).withUnLimited("0", "不限"));
        binding.thirdDropDown.setAdapterClick(new OnItemClickListener<List<CommonMultiBean>>() {
            @Override
            public void onClick(List<CommonMultiBean> bean) {
                loadList(true);
            }
        });

        // The first lambda lets the adapter find a group's index in `univList`, which is negative
        // when the group is absent. The second handles a tap on a group.
        MajorGroupSpringAdapter.setUpRecycler(binding.recyclerView, (bean) -> Univ.containMajorGroupIndex(univList, bean), (bean) -> {
            int index = Univ.containMajorGroupIndex(univList, bean);
            // Only adding is capped. With a maximum of "5" and five entries, a new group (negative
            // index) shows the toast and stops, while a group already in the list can still be
            // edited.
            if (index < 0 && univList.size() >= DataUtils.str2Int(springResultBean.getMax_tb_major_group_num())) {
                ToastUtils.showIconToast(R.drawable.toast_icon_failed, "志愿数量\n已达添加上限");
                return;
            }
            FormSpringModifyMajorDialog dialog = new FormSpringModifyMajorDialog(FormChooseUnivAndMajorSpringActivity.this);
            dialog.setSpringKf(kf);
            dialog.setMaxChooseNum(DataUtils.str2Int(springResultBean.getMax_tb_major_num()));
            // A new group is marked istj "1" and its `tb_major` is emptied, so the dialog starts
            // with no majors. An existing group is swapped for the stored entry, so the dialog
            // edits the saved choices.
            if (index < 0)
            {
                bean.setIstj("1");
                bean.getTb_major().clear();
            }
            else
            {
                bean = univList.get(index);
            }
            dialog.setSourceUniv(bean);
            // The save listener receives the group and its index; a negative index tells it the
            // group is new.
            dialog.setSaveUnivClick(new UnivMajorClickListener(FormChooseUnivAndMajorSpringActivity.this, bean, index));
            new XPopup.Builder(activity)
                    .enableDrag(false).autoFocusEditText(false)
                    .isDarkTheme(false).dismissOnTouchOutside(true).asCustom(dialog).show();
        });

        // Binding and then styling once makes the all tab start highlighted, since
        // `selectedClassify` starts as `null`.
        bindClassifyButtons();
        refreshClassifyStyles();

        // In single-university mode the title becomes that university's name and the three filter
        // and search areas are hidden; otherwise they are shown.
        if (univ != null) {
            binding.getTitleBean().title.set(univ.getName());
            binding.frameLayout.setVisibility(View.GONE);
            binding.secondLayout.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.GONE);
        } else {
            binding.getTitleBean().title.set("添加志愿");
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.secondLayout.setVisibility(View.VISIBLE);
            binding.firstLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // setResult must run before super.onBackPressed finishes the activity, or the caller never
        // receives the edited univList.
        intent.putExtra("DATA", univList);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    public FormMajorGroupPresenter initPresenter() {
        return new FormMajorGroupPresenter();
    }

    /**
     * Passes whether the list currently has no rows, so the refresh layout knows whether anything
     * is still on screen.
     */
    @Override
    public void onDataError() {
        MajorGroupSpringAdapter adapter = (MajorGroupSpringAdapter) binding.recyclerView.getAdapter();
        binding.refreshLayout.noWebDataDelay(adapter.getItemCount() == 0);
    }

    @Override
    public void onDataSuccess(FormMGSearchBean bean, boolean isRefresh) {
        // A refresh jumps to the top before the new rows arrive.
        if (isRefresh)
            binding.recyclerView.scrollToPosition(0);
        MajorGroupSpringAdapter adapter = (MajorGroupSpringAdapter) binding.recyclerView.getAdapter();
        adapter.setData(bean.getList(), isRefresh);
        setCountTexts(bean.getTotal_count(), bean.getChong_count(), bean.getWen_count(), bean.getBao_count());
        // The first argument says this page came back empty; the second says the whole list has no
        // rows.
        binding.refreshLayout.noMoreDataDelay(bean.getList().isEmpty(), adapter.getItemCount() == 0);
    }
}
