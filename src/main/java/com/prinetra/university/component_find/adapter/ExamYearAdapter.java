/*
 * Shows exam years as a single-column list, each row with a label and a chosen or unchosen tick.
 * setUpExamYearList wires the layout manager, the divider, the adapter and a binder that fills
 * each row. updateYears fills or refills the rows and sets which beans are chosen. A tap on a row
 * or its tick sends the whole item list and the tapped bean to the listener. The listener is read
 * at tap time, so it may be set after setup.
 */
package com.prinetra.university.component_find.adapter;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.UserGradeExamYearBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.ItemExamYearBinding;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ExamYearAdapter extends MultiTypeAdapter {

    /**
     * Read by the binder at each tap. When it is null, taps are only tracked.
     */
    private OnYearClickListener listener;

    public static void setUpExamYearList(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.addItemDecoration(new BorderDecoration(0, 0, 0, 0, new ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))));

        // Only the RecyclerView holds this adapter, so callers reach it through that view to set
        // the listener or call updateYears.
        ExamYearAdapter adapter = new ExamYearAdapter();
        rv.setAdapter(adapter);
        adapter.setLayoutId(R.layout.item_exam_year);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ItemExamYearBinding binding;
                    private ClickDebouncer clickGuard = new ClickDebouncer();

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        UserGradeExamYearBean bean = (UserGradeExamYearBean) item.getData();
                        String year = bean.getGk_year();
                        // An empty year shows the fallback label; any other year gets the exam
                        // suffix appended.
                        binding.schoolName.setText(TextUtils.isEmpty(year) ? "其他" : year + "年高考");
                        if (bean.isChosen()) {
                            binding.chosen.setImageResource(R.drawable.find_select_icon_selected_single);
                        } else {
                            binding.chosen.setImageResource(R.drawable.find_select_icon_unselected_single);
                        }
                        // The tick and the whole row report the same items and bean, so tapping
                        // either one has the same effect.
                        binding.chosen.setOnClickListener(v -> {
                            if (((ExamYearAdapter) adapter).listener != null) {
                                ((ExamYearAdapter) adapter).listener.onYearClick(items, bean);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        binding.getRoot().setOnClickListener(v -> {
                            if (((ExamYearAdapter) adapter).listener != null) {
                                ((ExamYearAdapter) adapter).listener.onYearClick(items, bean);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ItemExamYearBinding) binding;
                    }
                };
            }
        });
    }

    public void setOnYearClickListener(OnYearClickListener listener) {
        this.listener = listener;
    }

    /**
     * With isClear, the list is emptied and every incoming bean's chosen flag is recomputed;
     * without it, beans are appended with their flags unchanged. A bean is chosen if its year
     * equals chosen, or if both its year and chosen are empty or "0". A bean with year "0" and an
     * empty chosen is therefore marked chosen, and several beans can be chosen at once.
     */
    public void updateYears(List<UserGradeExamYearBean> ll, boolean isClear, String chosen) {
        if (isClear) {
            getItems().clear();
            for (UserGradeExamYearBean bean : ll) {
                bean.setChosen(
                        bean.getGk_year().equals(chosen)
                                || ((TextUtils.isEmpty(bean.getGk_year()) || bean.getGk_year().equals("0"))
                                && (TextUtils.isEmpty(chosen) || chosen.equals("0"))));
            }
        }
        // Runs in both cases, so with isClear false the list grows. notifyDataSetChanged rebinds
        // every row.
        getItems().addAll(ItemModel.wrapList(ll));
        notifyDataSetChanged();
    }

    public interface OnYearClickListener {
        void onYearClick(List<ItemModel> list, UserGradeExamYearBean bean);
    }


}
