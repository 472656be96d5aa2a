/*
 * Sets up the vertical list of subject combinations and refreshes its contents. setUpSubjectList
 * gives a RecyclerView a linear layout, a dimen_8 row gap, a new adapter, the
 * career_item_subject_3 row layout and a SubjectHolderFactory, so a SubjectViewHolder binds each
 * row. updateSubjects later replaces the rows.
 */
package com.prinetra.university.component_career.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

/**
 * 组件：生涯
 * 功能：生涯选科Adapter
 */
public class CareerSubjectAdapter extends MultiTypeAdapter {

    public static void setUpSubjectList(final RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8), null));
        CareerSubjectAdapter adapter = new CareerSubjectAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setLayoutId(R.layout.career_item_subject_3);
        adapter.setDefaultBinderProvider(new SubjectHolderFactory(recyclerView));
    }

    /**
     * Replaces every row with the given beans wrapped as ItemModel and redraws the whole list.
     * Unlike the task, test and report adapters, it has no append mode.
     */
    public void updateSubjects(List<CareerSubjectBean> list) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }
}
