/*
 * Sets up a vertical list of major-group cards. Every item uses one layout and a binder from a
 * GroupItemFactory carrying batch, type code and display type, with dimen_10 spacing around rows.
 * setMajors replaces all items with the given majors and redraws.
 */
package com.prinetra.university.component_prob.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.List;

public class ProbMajorGroupAdapter extends MultiTypeAdapter {

    public static void setupMajorGroupList(RecyclerView majorGroupList, String curBatch, String typeCode, int type) {
        MultiTypeAdapter majorGroupAdapter = new ProbMajorGroupAdapter();
        majorGroupAdapter.setLayoutId(R.layout.prob_group_item_major);
        majorGroupList.setLayoutManager(new LinearLayoutManager(majorGroupList.getContext()));
        majorGroupList.setAdapter(majorGroupAdapter);


        // Adds dimen_10 top and bottom spacing, drawn with a transparent side drawer.
        int dimen_10 = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10);
        majorGroupList.addItemDecoration(new SpacingItemDecoration(
                0, dimen_10, 0, dimen_10, new ColorSideDrawer(Color.TRANSPARENT)
        ));
        // MajorGroupViewHolder compares type with TYPE_TITLE to choose its styling. TYPE_CONTENT
        // or any other value gets the stroked card with the college name.
        majorGroupAdapter.setDefaultBinderProvider(new GroupItemFactory(curBatch, typeCode, type));
    }

    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CONTENT = 2;

    public void setMajors(List<Major> data) {
        getItems().clear();
        // Items are wrapped without a type, so they rely on the default binder provider set in
        // setupMajorGroupList.
        List<ItemModel> list = ItemModel.wrapList(data);
        getItems().addAll(list);
        notifyDataSetChanged();
    }
}
