/*
 * Sets up the school list with the same layout and divider as the relation list, plus a
 * SchoolFactory holding the click listener. setItems takes ChildSchoolBean rows, replaces or
 * extends the current items depending on showProgress, then refreshes the whole list.
 */
package com.prinetra.university.component_children.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.bean.ChildSchoolBean;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.List;

public class SchoolAdapter extends MultiTypeAdapter {
    public static void setupRecycler(RecyclerView recyclerView,
                                     OnItemClickListener<ChildSchoolBean> listener) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Spacing of dimen_1 in height, drawn in color_eeeeee by the ColorSideDrawer, separates
        // the schools.
        recyclerView.addItemDecoration(
                new SpacingItemDecoration(
                        0, 0, 0,
                        CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1),
                        new ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))
                )
        );
        MultiTypeAdapter adapter = new SchoolAdapter();
        adapter.setLayoutId(R.layout.child_item_school);
        adapter.setDefaultBinderProvider(new SchoolFactory(listener));
        recyclerView.setAdapter(adapter);
    }

    public void setItems(List<ChildSchoolBean> beans, boolean showProgress) {
        // True clears first, so the new beans replace the list. False keeps the existing rows and
        // adds the new ones after them, so passing the same beans twice shows them twice.
        if (showProgress) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(beans));
        notifyDataSetChanged();
    }
}
