/*
 * Lets the user pick liked universities from two tabs: a guessed list at index 0 and a full list
 * at index 1, which adds search and filtering. The selection lives in presenter.selectedUnivs,
 * keyed by "cid_type_id", and is capped by the presenter's page size, which onGetEnjoyCollegeList
 * sets from the saved list's max_count. enjoyListMap keeps the saved keys so that the back button
 * can spot unsaved changes. Taps in the list and FormUnivSelectedEvent both go through
 * toggleCollege. Saving from the header calls the presenter, and a successful onAddEnjoyCollege
 * posts PersonalSetEvent, sets RESULT_OK and finishes.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.FormUnivSelectedEvent;
import com.prinetra.university.bean.EventBusEvent.PersonalSetEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.greendao.dao.UnivRecord;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.ui.fragment.UnivCompareSearchHistoryFragment;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.util.UnivSearchHistoryUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;
import com.prinetra.university.component_form.binding.FormActivityChooseLikeUnivBinding;
import com.prinetra.university.component_form.ui.adapter.LikeUnivAdapter;
import com.prinetra.university.component_form.ui.fragment.SearchChooseUnivFragment;
import com.prinetra.university.component_form.ui.presenter2.FormEnjoyCollegePresenter;
import com.prinetra.university.component_form.ui.view.UnivCallback;
import com.prinetra.university.component_form.ui.view.UnivGuessView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.ConditionScreenWindow;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FormChooseLikeUnivActivity extends BaseMvpActivity<UnivGuessView, FormEnjoyCollegePresenter>
        implements UnivGuessView {

    /**
     * The tab index decides the data source everywhere else in this class: position 0 loads
     * guessed universities, and any other position loads the full list.
     */
    private String[] tabTitles = {
            "精选院校",
            "全部院校"
    };
    private FormActivityChooseLikeUnivBinding binding;
    private ConditionScreenWindow conditionWindow;

    /**
     * Holds the keys loaded from the saved list. The back handler compares its key set with
     * presenter.selectedUnivs to decide whether to ask about saving.
     */
    public Map<String, Univ> enjoyListMap = new HashMap<>();

    public static void goHere(Context context, String pici) {
        Intent intent = new Intent(context, FormChooseLikeUnivActivity.class);
        intent.putExtra("pici", pici);
        context.startActivity(intent);
    }

    /**
     * Rebuilds the whole title bean each time it is called. The search and filter icons are given
     * only when showSearch is true, which happens on the full-list tab.
     */
    private void setupTitleBar(boolean showSearch) {
        binding.setTitleCommonBean(new TitleCommonBean.Builder().setTitle("选择喜欢院校").setCommonClick(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    // Only the key sets are compared, so an equal set of "cid_type_id" keys counts
                    // as unchanged and the user leaves without a prompt. Otherwise a confirm
                    // dialog offers two actions: one saves through the presenter and the other
                    // leaves.
                    if (enjoyListMap.keySet().equals(presenter.selectedUnivs.keySet())) {
                        onBackPressed();
                    } else {
                        DialogUtils.showConfirmSimple(activity, "提示", "是否保存当前数据", "不保存", "保存", new ActionWithResult() {
                            @Override
                            public boolean action() {
                                presenter.saveEnjoyColleges();
                                return false;
                            }
                        }, new ActionWithResult() {
                            @Override
                            public boolean action() {
                                onBackPressed();
                                return false;
                            }
                        });


                    }
                }
            }
        }).setMenuIcon(showSearch ? R.drawable.search_icon : 0)
                .setMenuIcon2(showSearch ? R.drawable.addschool_icon_filter : 0).setMenuClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    public void onClick(View view) {
                        if (debouncer.isValidClick(view)) {
                            if (view.getId() == R.id.ivMenu) {
                                // The search screen is given the current subject code, the cap and
                                // the live selectedUnivs map, so it can reflect and limit the same
                                // selection.
                                ComponentLauncher.launchWithoutContext(new ComponentParameter.SearchBuilder(SearchType.FormColleges, null, "请输入要查询的学校名称", "COMPONENT_FORM", "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH", SearchChooseUnivFragment.createArguments(presenter.getSubjectCode(), presenter.getPageSize(), presenter.selectedUnivs), null, null, true, true, "COMPONENT_WORK", "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY", UnivCompareSearchHistoryFragment.SearchHistoryFactory.newArguments(UnivRecord.SOURCE.SMART_TB)));
                            } else if (view.getId() == R.id.ivMenu2) {
                                showConditionWindow(view);
                            }
                        }
                    }
                }).build());
    }

    private void updateCollegeCountTitle() {
        // Shows the cap, for example "5个院校" when the presenter's page size is 5.
        binding.headerLayout.setFirstChoice(String.format("%s个院校", presenter.getPageSize()));
    }


    /**
     * 已选择院校
     */
    private void refreshSelectedColleges() {
        // Pushes the selection map into the adapter so the checked rows match it, then shows the
        // selected count in the header. Every toggle and load ends here.
        LikeUnivAdapter adapter = (LikeUnivAdapter) binding.recyclerView.getAdapter();
        adapter.setLikedUnivMap(presenter.selectedUnivs);
        binding.headerLayout.setSecondChoice(String.valueOf(presenter.selectedUnivs.size()));
    }

    private void showConditionWindow(View view) {
        if (conditionWindow == null) {
            // Built lazily once, so the filter choices persist between openings. The callback
            // reads the results by index 0 to 3 in the same order as these addParams calls (tags,
            // nature, location, type), so reordering one requires reordering the other.
            conditionWindow = new ConditionScreenWindow.Builder(view.getContext()).addParams("院校标签（可多选)", Constants.UNIV_TAGS, new String[][]{{"", "不限"}}, "", "不限", 4, true, false)//院校标签
                    .addParams("院校性质", Constants.UNIV_NATURES, new String[][]{{"", "不限"}}, "", "不限", 4, false, false)//院校性质
                    .addParams("院校所在地（可多选）", Constants.PROVINCES, new String[][]{{"0", "全国"}}, "", "全国", true)//院校所在地
                    .addParams("院校类型（可多选）", Constants.UNIV_TYPES, new String[][]{{"0", "不限"}}, "", "不限", true)//院校类型
                    .build();
            conditionWindow.setCallBack(new Function1<List<? extends List<? extends Pair<String, Object>>>, Unit>() {
                @Override
                public Unit invoke(List<? extends List<? extends Pair<String, Object>>> lists) {
                    // 院校标签
                    String collegeTag = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(lists.get(0));
                    // 院校性质
                    String collegeNature = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(lists.get(1));
                    // 院校所在地
                    String proCode = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(lists.get(2));
                    // 院校类型
                    String univTypes = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(lists.get(3));
                    // The filters are stored before the refresh so that the first page of the full
                    // list is requested with them.
                    presenter.setFilters(collegeTag, collegeNature, proCode, univTypes);
                    presenter.refreshUnivPage();
                    return null;
                }
            });
        }
        conditionWindow.show();
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        String code = getIntent().getStringExtra("pici");
        // Only a non-empty "pici" extra overrides the presenter's subject code; otherwise the
        // presenter keeps its own value.
        if (!ObjectUtils.isEmpty(code)) {
            presenter.setSubjectCode(code);
        }
        // Starts without search and filter icons because the first tab, the guessed list, is
        // selected by default.
        setupTitleBar(false);

        // 创建两个tab
        for (String label : tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab()
                    .setText(label)
            );
        }

        // 监听点击事件
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            /**
             * Called when a tab enters the selected state.
             *
             * @param tab The tab that was selected
             */
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.d("onTabSelected , : " + tab.getText());
                int position = tab.getPosition();
                // Switching tabs swaps the title icons and reloads from page one of the matching
                // source, since both tabs share one RecyclerView and adapter.
                setupTitleBar(position != 0);
                if (position == 0) {
                    presenter.refreshGuessPage();
                } else {
                    presenter.refreshUnivPage();
                }
            }

            /**
             * Called when a tab exits the selected state.
             *
             * @param tab The tab that was unselected
             */
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            /**
             * Called when a tab that is already selected is chosen again by the user.
             *
             * @param tab The tab that was reselected.
             */
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 默认显示，我可能喜欢的院校列表
        LikeUnivAdapter.initLikeUnivList(binding.recyclerView, univClickListener);
        binding.refreshLayout.setLoad_nodata(getString(R.string.tip_empty_23));
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        // Pull-to-refresh and load-more follow the same tab rule as tab selection: index 0 pages
        // through guessed universities and any other index pages through the full list.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (binding.tabLayout.getSelectedTabPosition() == 0) {
                    presenter.refreshGuessPage();
                } else {
                    presenter.refreshUnivPage();
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (binding.tabLayout.getSelectedTabPosition() == 0) {
                    presenter.loadNextGuessPage();
                } else {
                    presenter.loadNextUnivPage();
                }
            }
        });
        // The header shows zero until onGetEnjoyCollegeList fills the selection and calls
        // refreshSelectedColleges.
        binding.headerLayout.setSecondChoice("0");
        updateCollegeCountTitle();
        binding.headerLayout.setChoiceItem(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    presenter.saveEnjoyColleges();
                }
            }
        });

    }

    /**
     * Runs on the main thread because toggleCollege updates the adapter and header views. It
     * applies the same toggle as a tap in the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(FormUnivSelectedEvent event) {
        toggleCollege(event.getUniv());
    }


    /**
     * Removes the university if its key is already selected. Otherwise it adds it only while fewer
     * than the cap are chosen: with a cap of 3 and 3 selected, a new one is refused with the toast
     * "院校数超过3个". The views refresh in every case.
     */
    private void toggleCollege(Univ univ) {
        // The key is cid, then "_", then type_id. For example, cid "101" and type_id "2" give "101_2".
        // The same format is used in onGetEnjoyCollegeList, so both places must stay in step.
        String key = String.format("%s_%s", univ.getCid(), univ.getType_id());
        if (presenter.selectedUnivs.containsKey(key)) {
            presenter.selectedUnivs.remove(key);
        } else {
            if (presenter.selectedUnivs.size() >= presenter.getPageSize()) {
                ToastUtils.showStatusToast(String.format("院校数超过%s个", presenter.getPageSize()), false);
            } else {
                presenter.selectedUnivs.put(key, univ);
            }
        }
        refreshSelectedColleges();
    }

    @Override
    protected void initData() {
        presenter.loadEnjoyCollegeList();
    }


    /**
     * A field initializer, so the listener already exists when initViews passes it to
     * LikeUnivAdapter.initLikeUnivList.
     */
    UnivCallback univClickListener = new UnivCallback() {
        @Override
        public void onUnivSelected(Univ univ) {
            toggleCollege(univ);
        }
    };

    @Override
    public void onGetGuessUnivList(List<Univ> univlist) {
        // 加入 list
        LikeUnivAdapter adapter = (LikeUnivAdapter) binding.recyclerView.getAdapter();
        // Passes whether this is the first guessed page so the adapter can tell a fresh load from
        // a further page. An empty page stops further load-more, and the empty view shows only
        // when the adapter has no items at all.
        adapter.submitLikeUnivs(univlist, presenter.isFirstGuessPage());
        binding.refreshLayout.noMoreDataDelay(univlist.isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    public void onGetAllUnivList(List<Univ> univlist) {
        LikeUnivAdapter adapter = (LikeUnivAdapter) binding.recyclerView.getAdapter();
        adapter.submitLikeUnivs(univlist, presenter.isFirstUnivPage());
        binding.refreshLayout.noMoreDataDelay(univlist.isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    public void onAddEnjoyCollege(boolean isSuccess) {
        // A failed save does nothing here, so the user stays on the screen with the selection
        // intact.
        if (isSuccess) {
            EventBus.getDefault().post(new PersonalSetEvent(2));
            setResult(RESULT_OK);
            finishPost();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_choose_like_univ;
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (FormActivityChooseLikeUnivBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public FormEnjoyCollegePresenter initPresenter() {
        return new FormEnjoyCollegePresenter(this);
    }


    @Override
    public void onGetEnjoyCollegeList(FormEnjoyCollegeBean collegeBean) {
        // The cap comes from max_count and is stored as the presenter's page size, which
        // toggleCollege and the search screen both read. When info is present, selectedUnivs is
        // cleared and refilled, and enjoyListMap receives the same keys, so the back check starts
        // out equal. A university with cid "101" and type_id "2" is stored under "101_2". The
        // guessed list is loaded only after this, so its rows can show the saved selection.
        int size = collegeBean.getMax_count();
        presenter.setPageSize(size);
        updateCollegeCountTitle();
        if (collegeBean.getInfo() != null) {
            presenter.selectedUnivs.clear();
            for (Univ univ : collegeBean.getInfo()) {
                String key = String.format("%s_%s", univ.getCid(), univ.getType_id());
                presenter.selectedUnivs.put(key, univ);
                enjoyListMap.put(key, univ);
            }
        }
        refreshSelectedColleges();
        presenter.refreshGuessPage();
    }

    /**
     * An empty body: a failed full-list load leaves the list and the refresh layout as they were.
     */
    @Override
    public void onGetAllUnivListFailure() {}

}
