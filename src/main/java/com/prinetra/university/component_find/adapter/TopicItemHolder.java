/*
 * Binds one topic row, showing the title with an optional keyword highlight, the join count and up
 * to two labels, and forwards row taps to the adapter's actionCallback.
 */
package com.prinetra.university.component_find.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.FindTopicDetailBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_find.binding.ItemAddTopicBinding;
import com.prinetra.university.common_work.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

class TopicItemHolder extends MultiTypeAdapter.ItemBinder {
    private ClickDebouncer clickGuard = new ClickDebouncer();
    private ItemAddTopicBinding binding;
    final TopicItemFactory factory;

    TopicItemHolder(TopicItemFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> items, ItemModel item, int position) {
        super.prepare(items, item, position);
        FindTopicDetailBean topic = (FindTopicDetailBean) item.getData();
        // The listener is replaced on each bind, so the tap always carries this row's topic.
        binding.getRoot().setOnClickListener(v -> {
            if (factory.adapter.actionCallback != null) {
                factory.adapter.actionCallback.action(topic);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        String joinCount = topic.getJoin_num();
        // An empty or null join count becomes "0", and a formatted "0" is then shown as nothing.
        if (TextUtils.isEmpty(joinCount)) {
            joinCount = "0";
        }
        joinCount = CommonUtils.formatCountStr(joinCount);
        joinCount = joinCount.equals("0") ? "" : joinCount;
        String name = topic.getTitle();
        // 截取字符长度
        if (name.length() > 15) {
            name = name.substring(0, 15) + "...";
        }
        binding.topicName.setText(factory.adapter.keyword.isEmpty() ?
                        name : factory.adapter.highlightKeyword(factory.recyclerView.getContext(), name, factory.adapter.keyword));
        binding.topicTag.setText(joinCount);
        // INVISIBLE keeps the labels' space in the layout.
        if (topic.getLabel_list().isEmpty()) {
            binding.topicDesc.setVisibility(View.INVISIBLE);
            binding.topicCount.setVisibility(View.INVISIBLE);
        } else {
            // Only the first two labels are shown, and any further ones are ignored.
            if (topic.getLabel_list().size() >= 2) {
                binding.topicDesc.setVisibility(View.VISIBLE);
                binding.topicCount.setVisibility(View.VISIBLE);
                binding.topicDesc.setText(topic.getLabel_list().get(0).getName());
                binding.topicCount.setText(topic.getLabel_list().get(1).getName());
            } else {
                binding.topicDesc.setVisibility(View.VISIBLE);
                binding.topicCount.setVisibility(View.INVISIBLE);
                binding.topicDesc.setText(topic.getLabel_list().get(0).getName());
            }
        }
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (ItemAddTopicBinding) binding;
    }
}
