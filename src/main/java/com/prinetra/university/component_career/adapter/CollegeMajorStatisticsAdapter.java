/*
 * Sets up a vertical RecyclerView whose rows use the college-major statistics layout and all show
 * the same constant count text. The items carry no data. setupList installs spacing, the adapter
 * and an anonymous binder, and updateData only controls how many rows exist.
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
import com.prinetra.university.component_career.databinding.StatisticsCollegeMajorBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

public class CollegeMajorStatisticsAdapter extends MultiTypeAdapter {

    public static void setupList(RecyclerView view) {
        Context context = view.getContext();
        view.setLayoutManager(new LinearLayoutManager(context));
        // The dimen_8 size in pixels is the only non-zero spacing argument.
        int size = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8);
        view.addItemDecoration(new SpacingItemDecoration(0, 0, 0, size, null));
        MultiTypeAdapter adapter = new CollegeMajorStatisticsAdapter();
        view.setAdapter(adapter);
        adapter.setLayoutId(R.layout.career_item_statistics_by_collegemajor);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private StatisticsCollegeMajorBinding binding;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel item, int pos) {
                        super.prepare(list, item, pos);
                        // The item is not read; every row gets the same text.
                        binding.titleText.setText("1,000个");
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (StatisticsCollegeMajorBinding) binding;
                    }
                };
            }
        });
    }

    /**
     * Elements of a List<Void> can only be null, so the list's size alone sets the row count. For
     * example, three nulls with isRefresh true give three identical rows; with false they are
     * appended after the existing ones.
     */
    public void updateData(List<Void> datas, boolean isRefresh) {
        if (isRefresh) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(datas));
        notifyDataSetChanged();
    }
}
