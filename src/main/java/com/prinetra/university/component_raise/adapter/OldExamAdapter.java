/*
 * Lists past exam papers by name in a vertical list with thin coloured dividers. A tap goes
 * through a SingleCall chain that runs a login check and then a membership check before launching
 * the paper detail component. The listener is set once per binding and reads the binder's current
 * item only when tapped. updateList replaces or appends papers.
 */
package com.prinetra.university.component_raise.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.ExamOldBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.binding.ItemOldBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class OldExamAdapter extends MultiTypeAdapter {

    public static void setupOldExams(final RecyclerView recyclerView){
        final OldExamAdapter adapter = new OldExamAdapter();
        adapter.setLayoutId(R.layout.raise_item_old);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ItemOldBinding binding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ItemOldBinding) binding;
                        // Attached once in setBinding, so each tap is handled by the listener of
                        // the cell's current binding.
                        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // Rejected taps skip the whole check chain.
                                if (debouncer.isValidClick(v)) {
                                    // The bean is read at tap time, so the tapped paper is opened
                                    // even if the holder is recycled before the checks finish.
                                    final ExamOldBean bean = (ExamOldBean) item.getData();
                                    // Opens the paper only after the login and membership checks pass
                                    SingleCall.getDefault().addCallbackFirst(new Callback() {
                                        @Override
                                        public void call() {
                                            // Runs only from the callback that proceed() reaches
                                            // after the appended conditions. It launches without a
                                            // Context, so it does not depend on the tapped view
                                            // still being attached.
                                            ComponentLauncher.launchWithoutContext(new ComponentParameter.OldPaperDetail(bean));
                                        }
                                    }).appendCondition(new LoginCheck(v.getContext())).appendCondition(new VipCategoryCondition(v.getContext(), "008", "备考提分")).proceed();
                                }
                                // Runs for every tap, whether or not the debouncer accepted it.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        final ExamOldBean examOldBean = (ExamOldBean) item.getData();
                        // Only the paper name is shown; the rest of the bean is used only when the
                        // paper is opened.
                        binding.titleText.setText(examOldBean.getName());
                    }
                };
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        int margin1 = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1);
        // A dimen_1 spacing filled with color_dddddd separates the rows.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0,0,0,margin1, new ColorSideDrawer(ColorUtils.getColor(R.color.color_dddddd))));
        recyclerView.setAdapter(adapter);
    }

    /**
     * clear true replaces the papers; false appends them after the current ones. Both redraw the
     * whole list.
     */
    public void updateList(List<ExamOldBean> list, boolean clear) {
        if (clear) getItems().clear();
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }
}
