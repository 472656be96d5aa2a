/*
 * Lists the user's wrong-answer subjects. initData asks SubjectErrorPresenter for them, and its
 * success or failure callback fills the MyWrongAdapter list and sets the refresh layout's no-data
 * or no-network state.
 */
package com.prinetra.university.component_raise.activity;

import android.os.Bundle;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.adapter.MyWrongAdapter;
import com.prinetra.university.component_raise.binding.RaiseActivityMyWrongBinding;
import com.prinetra.university.component_raise.presenter.SubjectErrorPresenter;
import com.prinetra.university.component_raise.l.SubjectView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class RaiseMyWrongActivity extends BaseMvpActivity<SubjectView, SubjectErrorPresenter> implements SubjectView {

    private RaiseActivityMyWrongBinding binding;

    /**
     * Single entry point for the load. The result arrives in onDataSuccess or onDataFailure.
     */
    private void loadWrongSubjects() {
        presenter.loadSubjectErrors(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.raise_activity_my_wrong;
    }

    @Override
    protected void initData() {
        loadWrongSubjects();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        binding.setTitleBar(new TitleCommonBean.Builder()
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            onBackPressed();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setTitle("我的错题")
                .build());
        // Creates and attaches the adapter that onDataSuccess later casts back from rvType.
        MyWrongAdapter.setupMyWrong(binding.rvType);
    }

    @Override
    protected void setContentViewByBinding(int id) {
        binding = (RaiseActivityMyWrongBinding) getContentViewByBinding(id);
    }

    @Override
    public SubjectErrorPresenter initPresenter() {
        return new SubjectErrorPresenter();
    }

    @Override
    public void onDataSuccess(List<Subject> subjectList) {
        MyWrongAdapter adapter = (MyWrongAdapter) binding.rvType.getAdapter();
        // The whole subject list comes in one call, so "no more data" is always reported. The
        // second flag shows the empty state when the adapter has no items.
        adapter.updateList(subjectList, true);
        binding.refreshLayout.noMoreDataDelay(true, binding.rvType.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onDataFailure() {
        // The flag is true only when nothing has been loaded before, so items already on screen
        // stay visible after a failure.
        binding.refreshLayout.noWebDataDelay(binding.rvType.getAdapter().getItemCount() == 0);
    }

}
