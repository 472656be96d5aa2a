/*
 * Drives the career assessment list on top of CareerTestBaseAdapter. setUpTestList configures the
 * RecyclerView with a dimen_18 gap and installs a binder that fills each row from a
 * CareerTestBean: icon, last test date, viewer count, type and suggested test cycle. It returns
 * the adapter so the caller can set the click listener, the empty callback and the test type. Row
 * taps are debounced and passed to the base class's handleCareerClick together with those three
 * settings, which are read at tap time. updateTests replaces or appends rows.
 */
package com.prinetra.university.component_career.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.adapter.CareerTestBaseAdapter;
import com.prinetra.university.common_work.bean.CareerTestBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.CareerItemTestBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import kotlin.Unit;

/**
 * 组件：生涯
 * 功能：测评列表Adapter
 */
public class CareerTestAdapter extends CareerTestBaseAdapter {

    public static CareerTestAdapter setUpTestList(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_18), null));
        CareerTestAdapter adapter = new CareerTestAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setLayoutId(R.layout.career_item_test);
        adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private CareerItemTestBinding binding;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel item, int position) {
                        super.prepare(list, item, position);
                        final CareerTestBean bean = (CareerTestBean) item.getData();
                        CommonUtils2.loadCircleImage(ConfigUtil.toFullImageUrl(bean.getImg()), R.color.color_d8d8d8, binding.ivIcon);
                        // The last test time is a count of seconds; a value of 0 or less is
                        // treated as never tested.
                        long time = CommonUtils2.parseLongSafe(bean.getLast_test_time());
                        if (time <= 0) {
                            binding.tvOne.setText("暂未进行测评");
                        } else {
                            // Seconds are multiplied by 1000 because millis2String takes
                            // milliseconds, e.g. 90 becomes 90000 ms before it is formatted with
                            // the dot date pattern.
                            binding.tvOne.setText(String.format("上次测评时间：%s", TimeUtils.millis2String(time * 1000, CommonUtils2.dateDotFormat)));
                        }

                        // Viewer count rule: CEPS items show browse_num as given. Other items use
                        // the sum of the pre-test and test person counts when browse_num is empty,
                        // e.g. "12" and "30" show 42. Otherwise browse_num is re-parsed as a
                        // number, so "007" shows 7.
                        if (bean.isCEPS()) {
                            binding.tvThree.setText(bean.getBrowse_num());
                        } else {
                            if (TextUtils.isEmpty(bean.getBrowse_num())) {
                                binding.tvThree.setText(String.valueOf(CommonUtils2.parseIntSafe(bean.getPre_test_person_num()) + CommonUtils2.parseIntSafe(bean.getTest_person_num())));
                            } else {
                                binding.tvThree.setText(String.valueOf(CommonUtils2.parseLongSafe(bean.getBrowse_num())));
                            }
                        }
                        binding.tvTwo.setText(bean.getName());
                        binding.tvFour.setText(bean.getTypeShow());
                        // When the advise_cycle text is empty, the cycle is built from its number
                        // and unit name; otherwise the ready-made advise_cycle text is shown.
                        if (TextUtils.isEmpty(bean.getAdvise_cycle())) {
                            binding.tvTitle.setText(String.format("建议测评周期：%s%s", bean.getAdvise_cycle_num(), bean.getCycleTypeName()));
                        } else {
                            binding.tvTitle.setText(String.format("建议测评周期：%s", bean.getAdvise_cycle()));
                        }
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (CareerItemTestBinding) binding;
                        // The tap listener is attached once per binding, not on every bind, so it
                        // reads item when tapped and acts on the row currently shown.
                        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {

                            // Each row's listener keeps its own debouncer, so rapid repeat taps on
                            // one row are dropped.
                            private ClickDebouncer clickGuard = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // Only accepted taps reach handleCareerClick. Here adapter is the
                                // binder's field and is cast to reach the private settings of this
                                // adapter.
                                if (clickGuard.isValidClick(v)) {
                                    final CareerTestBean bean = (CareerTestBean) item.getData();
                                    ((CareerTestAdapter) adapter).handleCareerClick(v.getContext(), bean, ((CareerTestAdapter) adapter).emptyCallback, ((CareerTestAdapter) adapter).clickListener, ((CareerTestAdapter) adapter).testType);
                                }
                                // Tracking runs for every tap, including those the debouncer
                                // rejected.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        return adapter;
    }

    /**
     * Passed through to handleCareerClick on each tap; it can be set with setTestType any time
     * after setup.
     */
    private String testType;
    private OnItemClickListener<CareerTestBean> clickListener;
    /**
     * Kotlin no-argument callback, handed to handleCareerClick together with the click listener
     * and the test type.
     */
    private kotlin.jvm.functions.Function0<Unit> emptyCallback;

    public void setClickListener(OnItemClickListener<CareerTestBean> clickListener) {
        this.clickListener = clickListener;
    }

    public void setEmptyCallback(kotlin.jvm.functions.Function0<Unit> emptyCallback) {
        this.emptyCallback = emptyCallback;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    /**
     * With isRefresh true the rows are cleared before adding; with false the new page is appended.
     * The whole list is then redrawn.
     */
    public void updateTests(List<CareerTestBean> list, boolean isRefresh) {
        if (isRefresh) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }
}
