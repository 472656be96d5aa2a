/*
 * Adapter for the practice history list. setUpPracticeList wires a vertical RecyclerView to a
 * single row layout, and PracticeViewHolder binds each row. The adapter keeps selectedPosition,
 * the one row whose remove icon is showing. The holder reads it while binding, and the listeners
 * write it and then rebind the whole list.
 */
package com.prinetra.university.component_raise.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.bean.RaisePracticeBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.List;

/**
 * 练习记录
 */
public class PracticeRecordAdapter extends MultiTypeAdapter {
    /**
     * -1 means no row is selected; row positions start at 0, so -1 never matches a row.
     */
    int selectedPosition = -1;

    public static void setUpPracticeList(RecyclerView recyclerView) {
        PracticeRecordAdapter adapter = new PracticeRecordAdapter();
        adapter.setLayoutId(R.layout.raise_item_practice_record);
        // Every item uses this provider, so each row gets a PracticeViewHolder tied to this
        // adapter instance.
        adapter.setDefaultBinderProvider(new PracticeHolderFactory(adapter));

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Rows are separated by a dimen_1 spacing that ColorSideDrawer paints in color_eeeeee.
        recyclerView.addItemDecoration(
            new SpacingItemDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1),
                new ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))));
        recyclerView.setAdapter(adapter);
    }

    public void updateItems(List<RaisePracticeBean> items, boolean clear) {
        // The selection is reset before the data changes, so a stale index cannot show the remove
        // icon on a different record after a reload or a new page.
        selectedPosition = -1;
        if (clear) {
            // With clear false, the new records are appended after the existing rows, as for a
            // further page.
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(items));
        notifyDataSetChanged();
    }
}
