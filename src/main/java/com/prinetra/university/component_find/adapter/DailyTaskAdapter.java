/*
 * Sets up a vertical list of daily tasks and binds each FindDailyTaskBean to an item_daily_task
 * row that shows its name, points, goal text, progress and a status button. setUpList wires the
 * layout manager, a border decoration, the adapter and one anonymous binder provider, and every
 * binder it creates shares the listener captured at setup. Tapping a row calls one listener method
 * chosen by task type and status, and setTasks replaces the whole list and redraws it. setUpList
 * does not return the adapter, so callers reach setTasks through the RecyclerView's adapter.
 */
package com.prinetra.university.component_find.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.FindDailyTaskBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.ItemDailyTaskBinding;
import com.prinetra.university.util.ChineseNumberUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class DailyTaskAdapter extends MultiTypeAdapter {
    /**
     * Meant to run once per RecyclerView before setTasks; addItemDecoration appends, so a second
     * call would stack another decoration.
     */
    public static void setUpList(RecyclerView recyclerView, DailyTaskClickListener listener){
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        recyclerView.addItemDecoration(new com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration(0, 0, 0, 0,
                new com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))));
        MultiTypeAdapter mainTypeAdapter = new DailyTaskAdapter();
        recyclerView.setAdapter(mainTypeAdapter);
        mainTypeAdapter.setLayoutId(R.layout.item_daily_task);

        // Every row uses this default provider, and each createBinder call returns a new binder
        // with its own binding field.
        mainTypeAdapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private ItemDailyTaskBinding binding;
                    private ClickDebouncer clickDebouncer = new ClickDebouncer();

                    // Runs on every bind and replaces the row's click listener and all of its
                    // text. It reads the binding field, so setBinding must already have run.
                    // task_type and task_status go through Integer.parseInt, so a null or
                    // non-numeric value throws NumberFormatException here and again on click.
                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        FindDailyTaskBean bean = (FindDailyTaskBean) (item.getData());

                        // The lambda captures this bind's bean, so a recycled row reports the bean
                        // it last showed.
                        binding.getRoot().setOnClickListener(view -> {
                            // Type 1 with status 1 calls onPostTaskClick, type 2 with status 1
                            // calls onCheckInTaskClick, and any other type with status 1 calls
                            // onOtherTaskClick; status 2 calls onClaimReward for every type, and
                            // status 3 or any other value calls nothing. Example: type 5 with
                            // status 1 calls onOtherTaskClick.
                            int taskType = Integer.parseInt(bean.getTask_type());
                            int status = Integer.parseInt(bean.getTask_status());
                            if(taskType == 1){
                                if(status == 1) {
                                    // Each branch checks for a null listener, so a list set up
                                    // without one still tracks the click but does nothing else.
                                    if (listener != null) {
                                        listener.onPostTaskClick(bean);
                                    }
                                }else if (status == 2){
                                    if (listener != null) {
                                        listener.onClaimReward(bean);
                                    }
                                }
                            }else if(taskType == 2){
                                if(status == 1){
                                    if (listener != null) {
                                        listener.onCheckInTaskClick(bean);
                                    }
                                }else if (status == 2){
                                    if (listener != null) {
                                        listener.onClaimReward(bean);
                                    }
                                }
                            }else {
                                if(status == 1){
                                    if (listener != null) {
                                        listener.onOtherTaskClick(bean);
                                    }
                                }else if (status == 2){
                                    if (listener != null) {
                                        listener.onClaimReward(bean);
                                    }
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                        binding.taskTypeName.setText(getTaskTypeName(Integer.parseInt(bean.getTask_type())));
                        binding.pointsNum.setText(String.format("积分%s", bean.getPoints_num()));
                        binding.taskTypeTip.setText(getTaskTypeTip(Integer.parseInt(bean.getTask_type()),bean.getRequired_num()));
                        binding.finishNum.setText(bean.getFinish_num());
                        binding.requiredNum.setText(bean.getRequired_num());
                        int status = Integer.parseInt(bean.getTask_status());
                        // Statuses 1, 2 and 3 each set their own label and background; any other
                        // value sets neither, so the button keeps what the view showed before.
                        if(status == 1){
                            //未完成
                            binding.taskStatus.setText("去完成");
                            binding.taskStatus.setBackgroundResource(R.drawable.shape_rectangle_solid_6544ff_to_cb45e2_corner_complete);
                        }else if(status == 2){
                            //未领取
                            binding.taskStatus.setText("去领取");
                            binding.taskStatus.setBackgroundResource(R.drawable.shape_rectangle_solid_ff7444_to_e2a245_corner_complete);
                        }else if(status == 3){
                            //已领取
                            binding.taskStatus.setText("已领取");
                            binding.taskStatus.setBackgroundResource(R.drawable.shape_rectangle_solid_80ff7444_to_80e2a245_corner_complete);
                        }
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ItemDailyTaskBinding) binding;
                    }

                    // Maps types 1 to 6 to a display name. Any other number keeps the default,
                    // which is the type 1 name, so 7 returns the same text as 1.
                    String getTaskTypeName(int taskType){
                        String taskTypeName = "记录点滴";
                        switch (taskType){
                            case 1:
                                taskTypeName = "记录点滴";
                                break;
                            case 2:
                                taskTypeName = "打卡报到";
                                break;
                            case 3:
                                taskTypeName = "广交好友";
                                break;
                            case 4:
                                taskTypeName = "种草安利";
                                break;
                            case 5:
                                taskTypeName = "积极发言";
                                break;
                            case 6:
                                taskTypeName = "赠人玫瑰";
                                break;
                        }
                        return taskTypeName;
                    }

                    // Types 1 and 3 to 6 insert requiredNum after ChineseNumberUtils.toChinese
                    // converts it, and type 2 is a fixed check-in sentence that ignores
                    // requiredNum. Any other type keeps the default, the type 1 sentence with the
                    // count fixed at one whatever requiredNum holds.
                    String getTaskTypeTip(int taskType,String requiredNum){
                        String taskTypeTip = "每日发布一个动态";
                        switch (taskType){
                            case 1:
                                taskTypeTip = String.format("每日发布%s个动态",ChineseNumberUtils.toChinese(requiredNum));
                                break;
                            case 2:
                                taskTypeTip = "每日完成打卡";
                                break;
                            case 3:
                                taskTypeTip = String.format("每日新关注%s个好友",ChineseNumberUtils.toChinese(requiredNum));
                                break;
                            case 4:
                                taskTypeTip = String.format("每日转发分享%s次",ChineseNumberUtils.toChinese(requiredNum));
                                break;
                            case 5:
                                taskTypeTip = String.format("每日评论或回复%s次",ChineseNumberUtils.toChinese(requiredNum));
                                break;
                            case 6:
                                taskTypeTip = String.format("每日点赞%s次",ChineseNumberUtils.toChinese(requiredNum));
                                break;
                        }
                        return taskTypeTip;
                    }
                };
            }
        });
    }

    /**
     * Clears every item, wraps the tasks as ItemModel and redraws the whole list; an empty list
     * leaves it blank.
     */
    public void setTasks(List<FindDailyTaskBean> tasks){
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(tasks));
        notifyDataSetChanged();
    }

    /**
     * A row click calls at most one of these, and only for status 1 or 2.
     */
    public interface DailyTaskClickListener{
        void onPostTaskClick(FindDailyTaskBean task);
        void onCheckInTaskClick(FindDailyTaskBean task);
        void onClaimReward(FindDailyTaskBean task);
        void onOtherTaskClick(FindDailyTaskBean task);

    }
}
