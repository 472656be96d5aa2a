/*
 * Builds a screen of four statistics lists, each bound to its own adapter type and filled with
 * three null placeholder rows, plus a key-number layout given a fixed province list. Clicks open
 * CareerStatisticsByMajorActivity, toggle an expandable frame, or open a subject-combination
 * chooser popup built from 30 generated entries. initViews must bind each RecyclerView before
 * initData, because the fill methods cast the adapters read back from those lists. Every click
 * handler is debounced, while its analytics call runs on every tap.
 */
package com.prinetra.university.component_career.subject.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.CareerStatisticsByTypeAdapter;
import com.prinetra.university.component_career.adapter.CollegeMajorStatisticsAdapter;
import com.prinetra.university.component_career.adapter.MajorStatisticsAdapter;
import com.prinetra.university.component_career.adapter.StatisticsByMajorCombineAdapter;
import com.prinetra.university.component_career.databinding.SubjectByDataBinding;
import com.prinetra.university.component_career.dialog.DialogMajorCombineChooser;
import com.prinetra.university.component_career.present.CareerInfoPresenter;
import com.prinetra.university.component_career.mvp.view.CareerInfoView;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CareerSubjectByDataActivity extends BaseMvpActivity<CareerInfoView, CareerInfoPresenter> implements CareerInfoView {
    /**
     * Assigned once in setContentViewByBinding and shared by all the setup and listener code
     * below.
     */
    private SubjectByDataBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_subject_by_data;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (SubjectByDataBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public CareerInfoPresenter initPresenter() {
        return new CareerInfoPresenter();
    }

    @Override
    protected void initData() {
        // The four fills are independent of one another, so their order does not matter; each one
        // only needs its list bound in initViews.
        fillProvinceAdapter();
        fillBatchAdapter();
        fillScoreAdapter();
        fillCombineAdapter();
    }

    private void fillScoreAdapter() {
        // recyclerView3 must hold a CollegeMajorStatisticsAdapter, installed by setupList in
        // initViews; otherwise the cast fails, or a missing adapter throws NullPointerException.
        CollegeMajorStatisticsAdapter adapter = (CollegeMajorStatisticsAdapter) binding.recyclerView3.getAdapter();
        adapter.updateData(Arrays.asList(null, null, null), true);
    }

    private void fillProvinceAdapter() {
        MajorStatisticsAdapter adapter = (MajorStatisticsAdapter) binding.recyclerView2.getAdapter();
        adapter.updateData(Arrays.asList(null, null, null), true);
    }

    private void fillBatchAdapter() {
        StatisticsByMajorCombineAdapter adapter = (StatisticsByMajorCombineAdapter) binding.recyclerView1.getAdapter();
        // recyclerView1 carries a StatisticsByMajorCombineAdapter, which is filled through setData
        // rather than updateData.
        adapter.setData(Arrays.asList(null, null, null), true);
    }

    private void fillCombineAdapter() {
        CareerStatisticsByTypeAdapter adapter = (CareerStatisticsByTypeAdapter) binding.recyclerView4.getAdapter();
        // This is the only fill that passes false as the flag; the other three pass true.
        adapter.setData(Arrays.asList(null, null, null), false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.textView5.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Starts the major statistics screen from the view's context, leaving this
                    // screen on the back stack.
                    Intent intent = new Intent(v.getContext(), CareerStatisticsByMajorActivity.class);
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.frameLayout.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Flips the frame's own selected state; the label text chosen next depends on
                    // textView1's selected state, reading the first string when it is selected and
                    // the second otherwise.
                    binding.frameLayout.setSelected(!binding.frameLayout.isSelected());
                    binding.textView1.setText(binding.textView1.isSelected() ? "收回" : "展开更多");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.textView2.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    showCombineChooser(new CallBackAction() {
                        @Override
                        public void action(Object picked) {
                            // The cast throws ClassCastException if the chooser hands back
                            // anything other than an IdAndName.
                            IdAndName data = (IdAndName) picked;
                            // The label is set to a fixed string whichever entry was picked.
                            binding.textView2.setText("物化生");
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    // Opens the subject-combination chooser with 30 sample entries, "2" preselected
    private void showCombineChooser(CallBackAction callBackAction) {
        ArrayList<IdAndName> arrayList = new ArrayList<>();
        // For i from 0 to 29 this yields ids "1" to "30", all sharing one display name.
        for (int i = 0; i < 30; i++) {
            arrayList.add(new IdAndName((i + 1) + "", "物理+化学+生物"));
        }
        // Its id "2" equals the id of the second generated entry.
        IdAndName value = new IdAndName("2", "物理+化学+生物");
        DialogMajorCombineChooser chooser = new DialogMajorCombineChooser(this);
        chooser.setmDatas(arrayList);
        chooser.setmSelectedValue(value);
        // The chooser calls this action with the picked entry, which the textView2 listener casts
        // to IdAndName.
        chooser.setmCallBackAction(callBackAction);
        new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(chooser)
                .show();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleCommon(new TitleCommonBean.Builder()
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
                .setTitle("数读选科")
                .setShowBottom(false)
                .build());
        // Each list gets the adapter its fill method casts to: recyclerView1 combine,
        // recyclerView2 major, recyclerView3 college-major, recyclerView4 by-type.
        MajorStatisticsAdapter.setupList(binding.recyclerView2);
        StatisticsByMajorCombineAdapter.bindView(binding.recyclerView1);
        CollegeMajorStatisticsAdapter.setupList(binding.recyclerView3);
        CareerStatisticsByTypeAdapter.bindView(binding.recyclerView4);

        // Seven named pairs, then the loop below appends 30 more of the same pair, so the layout
        // receives 37 entries in all; wrapping the list in ArrayList makes it growable, which the
        // fixed-size Arrays.asList list alone is not.
        List<Pair<String, Integer>> dataList = new ArrayList<>(Arrays.asList(new Pair<>("北京", 68),
                                                                             new Pair<>("内蒙古", 59),
                                                                             new Pair<>("浙江", 54),
                                                                             new Pair<>("浙江", 49),
                                                                             new Pair<>("浙江", 38),
                                                                             new Pair<>("浙江", 25),
                                                                             new Pair<>("浙江", 12)));
        for (int i = 0; i < 30; i++) {
            dataList.add(new Pair<>("浙江", 12));
        }
        binding.keyNumLayout.setDataList(dataList);

    }
}
