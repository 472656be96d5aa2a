/*
 * Sets up the assessment report list. setUpReportList gives a RecyclerView a linear layout, a
 * dimen_8 row gap and a new adapter that inflates career_item_test_report rows through an inline
 * binder holding a TestReportItemBinding. updateReports fills the list. Items are List<Void>, so a
 * row carries no data of its own and only the number of items decides how many rows appear.
 */
package com.prinetra.university.component_career.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.TestReportItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

/**
 * 组件：生涯
 * 功能：测评报告Adapter
 */
public class CareerTestReportAdapter extends MultiTypeAdapter {

    public static void setUpReportList(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8), null));
        CareerTestReportAdapter adapter = new CareerTestReportAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setLayoutId(R.layout.career_item_test_report);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private TestReportItemBinding binding;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel item, int position) {
                        super.prepare(list, item, position);

                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        // Casts the generated binding to the report row type; this only holds
                        // while the layout id stays career_item_test_report.
                        this.binding = (TestReportItemBinding) binding;
                    }
                };
            }
        });
    }

    /**
     * With isRefresh true the rows are replaced; with false they are appended, e.g. three items
     * added to two existing rows leave five rows, all redrawn.
     */
    public void updateReports(List<Void> list, boolean isRefresh) {
        if (isRefresh) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }
}
