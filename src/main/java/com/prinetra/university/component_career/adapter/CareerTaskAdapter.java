/*
 * Builds the career task list. setUpTaskList configures a RecyclerView and installs an inline
 * binder that fills each TaskItemBinding from a CareerTaskBean. The binder also shows a corner
 * badge for unread or urged tasks and sends row taps to the listener set through
 * setItemClickListener. updateTasks either replaces the rows or appends the loaded ones. The
 * listener is read at tap time, so it can be set after setup.
 */
package com.prinetra.university.component_career.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.bean.CareerTaskBean;
import com.prinetra.university.component_career.databinding.TaskItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.List;

/**
 * 生涯任务列表Adapter
 */
public class CareerTaskAdapter extends MultiTypeAdapter {

    /**
     * Receives the tapped task; while it is null, taps are ignored.
     */
    private OnItemClickListener<CareerTaskBean> itemClickListener;
    private RecyclerView recyclerView;

    public static void setUpTaskList(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8), null));
        CareerTaskAdapter adapter = new CareerTaskAdapter();
        adapter.recyclerView = recyclerView;
        recyclerView.setAdapter(adapter);
        adapter.setLayoutId(R.layout.career_item_task);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private TaskItemBinding binding;

                    @Override
                    public void prepare(List<ItemModel> list, final ItemModel item, int position) {
                        super.prepare(list, item, position);
                        final CareerTaskBean data = (CareerTaskBean) item.getData();
                        binding.setTask(data);
                        // Badge rule: the badge shows when the task is unread (is_read "0") or
                        // urged (is_urge "1"). Urging wins, so a task with is_read "0" and is_urge
                        // "1" gets the orange "已催促" badge, not the red "未读" one.
                        if (data.is_read().equals("0") || data.is_urge().equals("1")) {
                            binding.cornerLayout.setVisibility(View.VISIBLE);
                            if (data.is_urge().equals("1")) {
                                binding.cornerLayout.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_ff944a));
                                binding.secondTextView.setText("已催促");
                            } else {
                                binding.cornerLayout.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_ff4e4e));
                                binding.secondTextView.setText("未读");
                            }
                        } else {
                            // The badge is hidden explicitly because row views are reused;
                            // otherwise a badge from an earlier task would stay on a read,
                            // non-urged one.
                            binding.cornerLayout.setVisibility(View.GONE);
                        }
                        // The presenter is set on each bind so the tap carries this row's bean.
                        // Inside the binder, adapter is the binder's own field, which shadows the
                        // local of the same name, hence the cast to reach itemClickListener.
                        binding.setPresenter(view -> {
                            if (((CareerTaskAdapter) adapter).itemClickListener != null) {
                                ((CareerTaskAdapter) adapter).itemClickListener.onClick(data);
                            }
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (TaskItemBinding) binding;
                    }
                };
            }
        });
    }


    public void setItemClickListener(OnItemClickListener<CareerTaskBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * With isRefresh true the existing rows are cleared first; with false the new tasks are
     * appended after them. Either way the whole list is redrawn.
     */
    public void updateTasks(List<CareerTaskBean> list, boolean isRefresh) {
        if (isRefresh) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }
}
