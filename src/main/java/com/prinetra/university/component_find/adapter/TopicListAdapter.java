/*
 * Shows topics in a vertical list bound by TopicViewTypeFactory, with counters that can be changed
 * in place. setup attaches a LinearLayoutManager, a SpacingItemDecoration based on dimen_30, the
 * adapter, its one layout and the factory, which receives the action, this adapter and the
 * context. setData replaces or appends topics. The three update methods find the first item whose
 * bean id equals the topic id, add or subtract one from a counter stored as a string, and bind
 * only that row again. The factory's binders write descWidth, and every row shares it.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.FindTopic2Bean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

public class TopicListAdapter extends MultiTypeAdapter {
    // 话题描述文本的最大可用宽度
    int descWidth;

    public static void setup(RecyclerView recyclerView, CallBackAction action) {
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        int space = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, space, null));
        TopicListAdapter adapter = new TopicListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setLayoutId(R.layout.find_item_topic);
        // The factory keeps this adapter so its binders can read and widen descWidth.
        adapter.setDefaultBinderProvider(new TopicViewTypeFactory(action, adapter, context));
    }

    /**
     * reload false appends, for example 10 topics plus 10 gives 20. Each item's data must be a
     * FindTopic2Bean, because the binder and the update methods cast it to that type.
     */
    public void setData(List<FindTopic2Bean> data, boolean reload) {
        if (reload)
            getItems().clear();
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }

    /**
     * isSub true adds one and false subtracts one. Only the first item with a matching id changes,
     * then the loop stops.
     */
    public void updateDynamicsCount(String topicId, boolean isSub) {
        // 获取当前列表数据
        List<ItemModel> dataList = getItems();

        // 判空
        if (TextUtils.isEmpty(topicId) || dataList.size() == 0)
            return;

        // 遍历数据
        for (int i = 0; i < dataList.size(); i++) {
            // Every item's data is cast to FindTopic2Bean and its id compared, so the list may
            // hold only topics.
            FindTopic2Bean bean = (FindTopic2Bean) dataList.get(i).getData();

            if (bean.getId().equals(topicId)) {

                if (isSub) {
                    // 话题下的动态数量增加
                    int count1 = Integer.parseInt(bean.getDynamics_num());
                    // The count is stored as a string, for example "12" becomes 13 and is stored
                    // as "13". A non-numeric value makes Integer.parseInt throw
                    // NumberFormatException.
                    bean.setDynamics_num(String.valueOf(count1 + 1));
                } else {
                    // 话题下的动态数量减少
                    int count1 = Integer.parseInt(bean.getDynamics_num());
                    bean.setDynamics_num(String.valueOf(count1 - 1));
                }

                // 更新单个 item
                notifyItemChanged(i);
                // notifyItemChanged(i) binds only this row again, which reads the counts back from
                // the bean.
                break;
            }
        }
    }

    /**
     * The same search and update as updateDynamicsCount, applied to join_num.
     */
    public void updateJoinCount(String topicId, boolean isSub) {
        // 获取当前列表数据
        List<ItemModel> dataList = getItems();

        // 判空
        if (TextUtils.isEmpty(topicId) || dataList.size() == 0)
            return;

        // 遍历数据
        for (int i = 0; i < dataList.size(); i++) {
            FindTopic2Bean bean = (FindTopic2Bean) dataList.get(i).getData();

            if (bean.getId().equals(topicId)) {

                if (isSub) {
                    // 话题下的参与者数量增加
                    int count = Integer.parseInt(bean.getJoin_num());
                    bean.setJoin_num(String.valueOf(count + 1));
                } else {
                    // 话题下的参与者数量减少
                    int count = Integer.parseInt(bean.getJoin_num());
                    bean.setJoin_num(String.valueOf(count - 1));
                }

                // 更新单个 item
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * The same search and update applied to view_num. No lower bound is applied, so "0" with isSub
     * false becomes "-1".
     */
    public void updateViewCount(String topicId, boolean isSub) {
        // 获取当前列表数据
        List<ItemModel> dataList = getItems();

        // 判空
        if (TextUtils.isEmpty(topicId) || dataList.size() == 0)
            return;

        // 遍历数据
        for (int i = 0; i < dataList.size(); i++) {
            FindTopic2Bean bean = (FindTopic2Bean) dataList.get(i).getData();

            if (bean.getId().equals(topicId)) {

                if (isSub) {
                    // 话题下的浏览数量增加
                    int count = Integer.parseInt(bean.getView_num());
                    bean.setView_num(String.valueOf(count + 1));
                } else {
                    // 话题下的浏览数量减少
                    int count = Integer.parseInt(bean.getView_num());
                    bean.setView_num(String.valueOf(count - 1));
                }

                // 更新单个 item
                notifyItemChanged(i);
                break;
            }
        }
    }
}
