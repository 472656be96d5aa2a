/*
 * Shows a five-column answer sheet with a numbered cell per exercise. Each cell is styled by
 * whether the exercise is unanswered, answered right or answered wrong, and a tap opens that
 * exercise's web page. The adapter keeps the full exercise list separately from the items it
 * shows. refreshPage shows either the first pageLimit entries or all of them, setExercises stores
 * a new list and refreshes, and isOverLimit tells callers whether the list is longer than
 * pageLimit.
 */
package com.prinetra.university.component_raise.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.bean.RaisePracticeInfoBean;
import com.prinetra.university.component_raise.binding.ItemPracticeCheckBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class PracticeCheckAdapter extends MultiTypeAdapter {

    /**
     * Holds the full list; the displayed items may be only its first pageLimit entries.
     * setExercises stores the caller's list object itself, not a copy.
     */
    private List<RaisePracticeInfoBean.OneExerciseInfo> exercises = new ArrayList<>();
    public static void setupPracticeCheck(final RecyclerView recyclerView){
        final PracticeCheckAdapter adapter = new PracticeCheckAdapter();
        adapter.setLayoutId(R.layout.raise_item_practice_check);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ItemPracticeCheckBinding binding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ItemPracticeCheckBinding) binding;
                        // Set once per binding; the exercise is read from the binder's item at tap
                        // time.
                        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    RaisePracticeInfoBean.OneExerciseInfo bean = (RaisePracticeInfoBean.OneExerciseInfo) item.getData();
                                    // The URL is built from the exam id and the exercise id.
                                    WebLauncher.openUrl(v.getContext(), ApiUrls.buildExerciseUrl(bean.getExamId(), bean.getExerciseId()));
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // Numbers are 1-based, so position 0 shows "1". In short mode the cells
                        // read 1 to 20.
                        binding.tvSort.setText(String.valueOf((position + 1)));

                        RaisePracticeInfoBean.OneExerciseInfo bean = (RaisePracticeInfoBean.OneExerciseInfo) item.getData();

                        // whetherRight() is checked only for answered exercises. Unanswered cells
                        // use the stroke background and color_999999 text, and answered cells use
                        // one of two solid backgrounds with white text.
                        if (!bean.hasAnswer()) {
                            binding.getRoot().setBackgroundResource(R.drawable.shape_rectangle_stroke_dddddd_2_corner_complete);
                            binding.tvSort.setTextColor(ColorUtils.getColor(R.color.color_999999));
                        } else if (bean.whetherRight()) {
                            binding.getRoot().setBackgroundResource(R.drawable.shape_rectangle_solid_25dd89_corner_complete);
                            binding.tvSort.setTextColor(ColorUtils.getColor(R.color.white));
                        } else {
                            binding.getRoot().setBackgroundResource(R.drawable.shape_rectangle_solid_ff4e4e_corner_complete);
                            binding.tvSort.setTextColor(ColorUtils.getColor(R.color.white));
                        }
                    }
                };
            }
        });

        // Five columns, with dimen_38 spacing (held in margin40) in two decoration slots.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
        int margin40 = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_38);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0,0, margin40, margin40, null));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the shown items only; the exercises field is left as is.
     */
    private void submitList(List<RaisePracticeInfoBean.OneExerciseInfo> list) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }

    /**
     * Static and mutable, so changing it changes the limit for every instance.
     */
    public static int pageLimit = 20;
    public boolean isOverLimit(){
        // Strictly greater: with exactly 20 exercises this returns false, although refreshPage's
        // short branch also applies to 20.
        return exercises.size() > pageLimit;
    }

    /**
     * isShow is passed straight through as refreshPage's isShort flag.
     */
    public void setExercises(List<RaisePracticeInfoBean.OneExerciseInfo> exercises,boolean isShow) {
        this.exercises = exercises;
        refreshPage(isShow);
    }

    // In short mode only the first pageLimit exercises are shown
    public void refreshPage(boolean isShort) {
        List<RaisePracticeInfoBean.OneExerciseInfo> list = null;
        // With 35 exercises in short mode, cells 1 to 20 are shown; with 12, all 12; with exactly
        // 20, the sublist covers them all. subList returns a view backed by exercises.
        if (isShort && exercises.size() >= pageLimit) {
            list = exercises.subList(0,pageLimit);
            submitList(list);
        } else {
            submitList(exercises);
        }
    }

    /**
     * Returns the full stored list, not just the page on screen.
     */
    public List<RaisePracticeInfoBean.OneExerciseInfo> getExercises() {
        return exercises;
    }
}
