/*
 * Holds the watch-history or collection video list and the long-press selection that its row
 * holders share. removeById and setData both reset the selection, because changing the list shifts
 * positions.
 */
package com.prinetra.university.common_work.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

import java.util.Iterator;
import java.util.List;

public class RaiseVideoRecordAdapter extends MultiTypeAdapter {
    int selectedPosition = -1; // 长按选中的条目位置，-1 表示未选中

    /**
     * isHistory is fixed here for the adapter's lifetime and decides which removal flow every row
     * uses.
     */
    public static void setupRaiseVideoRecord(RecyclerView recyclerView, boolean isHistory) {
        final RaiseVideoRecordAdapter adapter = new RaiseVideoRecordAdapter();
        adapter.setLayoutId(R.layout.raise_item_video_record);
        adapter.setDefaultBinderProvider(new RaiseVideoItemFactory(adapter, isHistory));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void removeById(String id) {
        selectedPosition = -1;
        Iterator<ItemModel> iter = getItems().iterator();
        while (iter.hasNext()) {
            RaiseVideo next = (RaiseVideo) iter.next().getData();
            // Every matching entry is removed, not just the first; TextUtils.equals treats two
            // nulls as equal.
            if (TextUtils.equals(next.getId(), id)) {
                iter.remove();
            }
        }
        notifyDataSetChanged();
    }

    public void setData(List<RaiseVideo> data, boolean isClear) {
        selectedPosition = -1;
        if (isClear) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
