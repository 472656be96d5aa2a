/*
 * Lists relationship options for a CC caller and returns the one the user taps. initData asks
 * ChildRelationPresenter to load the options, passing this activity as the view. The presenter's
 * onDataSuccess callback then pushes the options into the RelationAdapter that initViews installed
 * on the list. A tap sends the chosen ChildRelationBean under "DATA" to the "KEY_CALL_ID" call and
 * closes the screen.
 */
package com.prinetra.university.component_children.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.bean.ChildRelationBean;
import com.prinetra.university.component_children.binding.SelectRelationBinding;
import com.prinetra.university.component_children.list.RelationAdapter;
import com.prinetra.university.component_children.mvp.presenter.ChildRelationPresenter;
import com.prinetra.university.component_children.childview.ChildRelationView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ChildSelectRelationActivity extends BaseMvpActivity<ChildRelationView, ChildRelationPresenter> implements ChildRelationView {
    /**
     * Assigned in setContentViewByBinding and read by initViews and onDataSuccess.
     */
    private SelectRelationBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.child_activity_select_relation;
    }

    @Override
    public ChildRelationPresenter initPresenter() {
        return new ChildRelationPresenter();
    }

    @Override
    protected void initData() {
        // Results come back through onDataSuccess, because this activity is passed in as the
        // ChildRelationView.
        presenter.loadRelations(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder().setCommonClick(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setTitle("选择亲属关系").setShowBottom(true).build());
        // setupRecycler installs the RelationAdapter that onDataSuccess later fetches back from
        // the list with a cast.
        RelationAdapter.setupRecycler(binding.rvData, new OnItemClickListener<ChildRelationBean>() {
            @Override
            public void onClick(ChildRelationBean itemData) {
                // The result is sent before finish() so that the caller's call id is answered
                // before the activity closes.
                CC.sendCCResult(getIntent().getStringExtra("KEY_CALL_ID"), CCResult.success("DATA", itemData));
                finish();
            }
        });
    }

    @Override
    public void onDataSuccess(List<ChildRelationBean> relations) {
        // Relies on initViews having set the RelationAdapter; if the list has no adapter yet,
        // getAdapter returns null and setRelations throws.
        RelationAdapter listAdapter = (RelationAdapter) binding.rvData.getAdapter();
        listAdapter.setRelations(relations);
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (SelectRelationBinding) getContentViewByBinding(layoutId);
    }
}
