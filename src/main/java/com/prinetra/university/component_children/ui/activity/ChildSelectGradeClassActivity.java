/*
 * Shows a grade-and-class picker for a caller that opened this screen through the CC component
 * framework, and returns the pick to that caller. initViews builds a debounced back-button title
 * bar and passes the class data string from the "DATA" extra to a ClassSelectorPresenter. It then
 * registers a done action. That action reads the presenter's current item and first source item,
 * sends both back to the "KEY_CALL_ID" call id, and finishes.
 */
package com.prinetra.university.component_children.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.util.tree.ParentChildIdentifiable;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.bean.LevelAndClassBean;
import com.prinetra.university.component_children.binding.SelectGradeClassActivityBinding;
import com.prinetra.university.component_children.selector.ClassSelectorPresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChildSelectGradeClassActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> {
    /**
     * Assigned in setContentViewByBinding; initViews dereferences it, so that assignment must run
     * first.
     */
    private SelectGradeClassActivityBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.child_activity_select_grade_class;
    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        // An empty presenter, because all selection work here goes through ClassSelectorPresenter
        // instead.
        return new BasePresent<BaseView>() {
        };
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder().setCommonClick(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Only a click the debouncer accepts goes back, but the tracking call below
                // records every click, rejected ones included.
                if (debouncer.isValidClick(v)) {
                    onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setTitle("选择班级").setShowBottom(true).build());
        ClassSelectorPresenter selectorPresenter = new ClassSelectorPresenter(binding.titleBarBinding);
        selectorPresenter.setShowAllClass(false);
        selectorPresenter.setSelectable(false);
        selectorPresenter.loadClassData(getIntent().getStringExtra("DATA"), new ArrayList<>(), new ArrayList<>());
        selectorPresenter.setDoneAction(new Runnable() {
            @Override
            public void run() {
                // The current item is cast to LevelAndClassBean and the first source item to
                // ClassListBean; an item of any other type throws ClassCastException here.
                LevelAndClassBean levelAndClassBean = (LevelAndClassBean) selectorPresenter.getCurrentItem();
                List<ParentChildIdentifiable> children = selectorPresenter.getSourceItems();
                // With no source items nothing is sent and the screen stays open, so the caller
                // gets no result from this tap.
                if (children.size() > 0) {
                    LevelAndClassBean.ClassListBean classBean = (LevelAndClassBean.ClassListBean) children.get(0);
                    Map<String, Object> cardMap = new HashMap<>();
                    // The map keys are "grade" and "CLASS" exactly as spelled, so the receiver
                    // must read the same mixed-case keys.
                    cardMap.put("grade", levelAndClassBean);
                    cardMap.put("CLASS", classBean);
                    CC.sendCCResult(getIntent().getStringExtra("KEY_CALL_ID"), CCResult.success(cardMap));
                    finish();
                }
            }
        });
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (SelectGradeClassActivityBinding) getContentViewByBinding(layoutId);
    }
}
