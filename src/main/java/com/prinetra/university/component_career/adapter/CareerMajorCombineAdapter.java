/*
 * Shows a vertical list of subject-combination entries: each CareerSubjectBean is wrapped as an
 * ItemModel and drawn by binders from MajorCombineItemFactory. bindView must run once on the
 * RecyclerView before setData. setData replaces the whole list and records editMode, which the
 * item binders read on every bind to show or hide the delete icon.
 */
package com.prinetra.university.component_career.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

public class CareerMajorCombineAdapter extends MultiTypeAdapter {
    /**
     * Read by MajorCombineViewHolder in prepare and by DeleteClickListener on tap. A change takes
     * effect only on rows rebound after setData's notifyDataSetChanged.
     */
    boolean editMode = false;

    public static void bindView(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        int dimension = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, dimension, null));

        CareerMajorCombineAdapter adapter = new CareerMajorCombineAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setLayoutId(R.layout.career_item_major_combine);
        adapter.setDefaultBinderProvider(new MajorCombineItemFactory(adapter, recyclerView));
    }

    public void setData(List<CareerSubjectBean> list, boolean editMode) {
        this.editMode = editMode;
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }
}
