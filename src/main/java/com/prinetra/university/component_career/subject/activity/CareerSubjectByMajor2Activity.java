/*
 * Shows major subjects as a two-level expandable list built from one CareerApi.getAppInfo
 * response. initViews sets up the title bar, creates the subjects list and the adapter that wraps
 * it, and sends the request. The success handler nests categories under subjects and majors under
 * categories, then appends the result to that same list. initListener calls
 * adapter.setOnChildClickListener, so it needs initViews to have run first, because adapter is
 * only assigned there. A child tap passes a login check and then opens a category detail screen;
 * the search menu and jumpToResult open the same search component, the latter with a keyword.
 */
package com.prinetra.university.component_career.subject.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.CommonJsonD;
import com.prinetra.university.bean.MajorSubject;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.interfaces.IHistoryReceiver;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.MajorParentAdapter;
import com.prinetra.university.component_career.http.CareerApi;
import com.prinetra.university.component_career.databinding.SubjectByMajorBinding;
import com.prinetra.university.component_career.presenter.CareerMajorPresenter;
import com.prinetra.university.component_career.view.CareerEmptyView;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CareerSubjectByMajor2Activity extends BaseMvpActivity<CareerEmptyView, CareerMajorPresenter> implements CareerEmptyView, IHistoryReceiver {
    private SubjectByMajorBinding binding;
    /**
     * The one list object the adapter was built with. It is only ever filled in place with addAll,
     * so the adapter keeps seeing it, and the expand and child-click handlers index groups into
     * it.
     */
    private ArrayList<MajorSubject> subjects;
    private MajorParentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_subject_by_major_2;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (SubjectByMajorBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Keep only one group expanded at a time
        binding.expandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int id) {
                DialogUtils.logDebug("onGroupExpand", "parent onGroupExpand>>" + id);
                // Walks every group index and collapses all but the one just expanded. With three
                // groups, expanding group 1 collapses groups 0 and 2.
                for (int i = 0; i < subjects.size(); i++) {
                    if (i != id) {
                        binding.expandableList.collapseGroup(i);
                    }
                }
            }
        });
        adapter.setOnChildClickListener(new MajorParentAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(int parentPosition, int childPosition, int childIndex) {
                DialogUtils.logDebug("mAdapter.setOnChildListene", "OnChildClick parentPosition:" + parentPosition + ",childPosition:" + childPosition + ",childIndex:" + childIndex);
                // Both bounds checks guard against positions that no longer match the data. Any
                // index out of range falls through to the error toast below.
                if (parentPosition < subjects.size()) {
                    final ArrayList<MajorCategory> children = subjects.get(parentPosition).getChildData();
                    if (childPosition < children.size()) {
                        // The launch is registered as a callback, and LoginCheck is appended as a
                        // condition before proceed(), so the detail screen opens only through that
                        // login check. children is final so the anonymous callback can capture it.
                        SingleCall.getDefault().addCallbackFirst(new Callback() {
                            @Override
                            public void call() {
                                ComponentLauncher.launchWithoutContext(new ComponentParameter.MajorCategoryDetailFromPlan("1", children.get(childPosition)));
                            }
                        }).appendCondition(new LoginCheck(CareerSubjectByMajor2Activity.this)).proceed();
                        // Returning here skips the error toast, which is reached only when a
                        // position was out of range.
                        return;
                    }
                }
                DialogUtils.showToast(CareerSubjectByMajor2Activity.this, "出错了，请稍候再试！");
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        binding.setBean(new TitleCommonBean.Builder()
                .setCommonClick(new ClickCallback() {
                    // Each ClickCallback owns its own ClickDebouncer, so back and search taps are
                    // filtered separately. The tracking call after the check runs on every tap,
                    // including ones the debouncer rejects.
                    private ClickDebouncer clickDebouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (clickDebouncer.isValidClick(view)) {
                            onBackPressed();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .setMenuIcon(R.drawable.search_icon)
                .setMenuClick(new ClickCallback() {
                    private ClickDebouncer clickDebouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (clickDebouncer.isValidClick(view)) {
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.SearchBuilder(
                                    SearchType.ProbColleges,
                                    null,
                                    "请输入要查询的专业名称",
                                    "COMPONENT_CAREER",
                                    "COMPONENT_CAREER_ACTION_FRAGMENT_SEARCH_MAJORETAIL",
                                    null, null, null,
                                    true, true,
                                    null, null, null
                            ).setShowHistory(false)
                                    .setShowResultWithAssociate(false));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .setTitle("专业查选科")
                .setShowBottom(true)
                .build());

        // The list and adapter exist before the request is sent, so the success callback always
        // has a target to append to and notify.
        subjects = new ArrayList<>();
        adapter = new MajorParentAdapter(this, subjects);
        binding.expandableList.setAdapter(adapter);

        CareerApi.getAppInfo(this, new SimpleCallback<BaseBean<CommonJsonD>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<CommonJsonD>> response) {
                super.onSimpleError(response);
                // A failed request switches the refresh layout to its no-network state with the
                // flag set to true.
                binding.refreshLayout.noWebDataDelay(true);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<CommonJsonD>> response) {
                super.onSimpleSuccess(response);
                CommonJsonD jsonD = response.body().getExtraData();
                List<MajorSubject> subjectsLocal = jsonD.getDalei();
                LinkedHashMap<String, ArrayList<MajorCategory>> parentMap = jsonD.getLei();
                LinkedHashMap<String, ArrayList<MajorCategory>> childMap = jsonD.getMajor();
                // Attach categories to subjects, then majors to categories
                for (MajorSubject subject : subjectsLocal) {
                    // A subject whose code has no entry in parentMap keeps whatever child data it
                    // already had.
                    if (parentMap.containsKey(subject.getCode())) {
                        subject.setChildData(parentMap.get(subject.getCode()));
                    }
                }
                // The second pass reads each subject's categories, so it must run after the first
                // pass has attached them.
                for (MajorSubject subject : subjectsLocal)
                    for (MajorCategory category : subject.getChildData()) {
                        if (childMap.containsKey(category.getCode())) {
                            category.setChildData(childMap.get(category.getCode()));
                        }
                    }
                // Only a non-empty response is appended and announced to the adapter. An empty one
                // leaves the list untouched.
                if (!subjectsLocal.isEmpty()) {
                    subjects.addAll(subjectsLocal);
                    adapter.notifyDataSetChanged();
                }
                // The second argument is true when the list is still empty, so a response with
                // zero subjects ends in the empty state.
                binding.refreshLayout.noMoreDataDelay(true, subjects.isEmpty());
            }
        });

    }

    /**
     * The empty overrides below satisfy the view interfaces; this screen takes no action for them.
     */
    @Override
    public void updateKeys(boolean isPhy) {

    }

    @Override
    public CareerMajorPresenter initPresenter() {
        return new CareerMajorPresenter();
    }

    @Override
    public void updateContent(String type, String subject, String which) {

    }

    @Override
    public void updateContent(String type, String subject) {

    }

    @Override
    public void updateContent(String type) {

    }

    /**
     * Opens the same search component with the same parameters as the title-bar search icon, plus
     * the keyword passed in.
     */
    @Override
    public void jumpToResult(String keyword) {
        ComponentLauncher.launchWithoutContext(new ComponentParameter.SearchBuilder(
                SearchType.ProbColleges,
                null,
                "请输入要查询的专业名称",
                "COMPONENT_CAREER",
                "COMPONENT_CAREER_ACTION_FRAGMENT_SEARCH_MAJORETAIL",
                null, null, null,
                true, true,
                null, null, null)
                .setShowHistory(false)
                .setKeyword(keyword)
                .setShowResultWithAssociate(false)
        );

    }
}
