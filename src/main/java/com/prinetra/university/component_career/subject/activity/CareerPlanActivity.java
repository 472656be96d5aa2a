/*
 * Shows a plan screen listing subject combinations, with three entry icons that lead to other
 * subject screens. Two extras set by goHere drive its behaviour. The type flag picks which of two
 * entry icons is visible and which presenter load runs, and the id list is passed to that load.
 * The presenter reports back through onSubjectListSuccess or onSubjectListFailure, and each ends
 * the loading state that loadPlan started. A SubjectRefreshEvent on the bus repeats the load.
 */
package com.prinetra.university.component_career.subject.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.CareerMajorCombineAdapter;
import com.prinetra.university.component_career.databinding.CareerPlanBinding;
import com.prinetra.university.component_career.event.SubjectRefreshEvent;
import com.prinetra.university.component_career.present.SubjectListPresenter;
import com.prinetra.university.component_career.mvp.view.SubjectListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CareerPlanActivity extends BaseMvpActivity<SubjectListView, SubjectListPresenter> implements SubjectListView {
    private CareerPlanBinding binding;
    /**
     * Both fields are set from the intent in initViews, and loadPlan reads both.
     */
    private boolean isByType;
    private ArrayList<String> selectedIds;

    /**
     * The keys "type" and "ids" match what initViews reads; a missing "type" is read as false.
     */
    public static void goHere(Context context, boolean isByType, ArrayList<String> selectedIds) {
        Intent intent = new Intent(context, CareerPlanActivity.class);
        intent.putExtra("type", isByType);
        intent.putExtra("ids", selectedIds);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_plan;
    }

    @Override
    protected void initListener() {
        super.initListener();

        // initViews shows only one of ivThird and ivSecond. ivFirst leads to
        // CareerFormBySubjectActivity whatever the type flag.
        binding.ivThird.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    ActivityUtils.startActivity(CareerSubjectByUnivActivity.class);
                }
            }
        });
        binding.ivSecond.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    ActivityUtils.startActivity(CareerSubjectByMajorActivity.class);
                }
            }
        });
        binding.ivFirst.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    ActivityUtils.startActivity(CareerFormBySubjectActivity.class);
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadPlan();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setBean(
                new TitleCommonBean.Builder()
                        .setCommonClick(new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    onBackPressed();
                                }
                            }
                        })
                        .setTitle("选科方案")
                        .setShowBottom(false)
                        .build()
        );

        // Attaches the adapter that onSubjectListSuccess casts back out.
        CareerMajorCombineAdapter.bindView(binding.rvData);

        isByType = getIntent().getBooleanExtra("type", false);
        // Null when the extra is absent; it is passed on to the presenter unchanged.
        selectedIds = (ArrayList<String>) getIntent().getSerializableExtra("ids");

        // When the type flag is true, the major entry (ivSecond) is shown and the college entry
        // (ivThird) hidden; otherwise the reverse.
        if(isByType){
            binding.ivThird.setVisibility(View.GONE);
            binding.ivSecond.setVisibility(View.VISIBLE);
        }else {
            binding.ivThird.setVisibility(View.VISIBLE);
            binding.ivSecond.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (CareerPlanBinding) getContentViewByBinding(layoutId);
    }

    private void loadPlan() {
        // Shows the loading frame; both presenter callbacks switch it back.
        setLoadingState(true);
        // The by-type path calls the presenter load that skips the error prompt; the other path
        // calls the plain load.
        if (isByType) {
            presenter.loadSubjectsWithoutErrorPrompt(this, selectedIds);
        } else {
            presenter.loadSubjects(this, selectedIds);
        }
    }

    @Override
    public SubjectListPresenter initPresenter() {
        return new SubjectListPresenter();
    }

    @Override
    public void onSubjectListSuccess(List<CareerSubjectBean> subjectBeanList) {
        setLoadingState(false);
        CareerMajorCombineAdapter adapter = (CareerMajorCombineAdapter) binding.rvData.getAdapter();
        adapter.setData(subjectBeanList, false);
        // The first flag is whether this response was empty; the second is whether the adapter has
        // no rows at all after setData.
        binding.refreshView.noMoreDataDelay(subjectBeanList.isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    public void onSubjectListFailure() {
        setLoadingState(false);
        // A failure is shown like an empty result, with both flags true.
        binding.refreshView.noMoreDataDelay(true, true);
    }

    /**
     * layoutContent and frameContent are never visible together; true shows frameContent.
     */
    private void setLoadingState(boolean loading) {
        if (loading) {
            binding.layoutContent.setVisibility(View.GONE);
            binding.frameContent.setVisibility(View.VISIBLE);
        } else {
            binding.layoutContent.setVisibility(View.VISIBLE);
            binding.frameContent.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads through loadPlan, so the loading frame shows again during the refresh.
     */
    @Subscribe
    public void eventbus(SubjectRefreshEvent bean){
        loadPlan();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }
}
