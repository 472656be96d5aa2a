/*
 * Builds a horizontal row of page-indicator items in a RecyclerView, where the selected position
 * shows one indicator view and every other position shows another. setupIndicator configures the
 * layout manager and spacing, creates an adapter tied to that RecyclerView, and installs a binder
 * that reads the adapter's selectedPosition during prepare. setItemCount later fills the list with
 * placeholder items and records which one is selected. setupIndicator must run first, because
 * setItemCount fetches the adapter back from the RecyclerView and casts it.
 */
package com.prinetra.university.component_career.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.CommonIndicator2Binding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.ArrayList;
import java.util.List;

public class IndicatorAdapter extends MultiTypeAdapter {

    /**
     * Index of the highlighted item, set by setItemCount and compared against each position in
     * prepare.
     */
    private int selectedPosition;

    private RecyclerView recyclerView;

    public IndicatorAdapter(RecyclerView rv) {
        recyclerView = rv;
    }

    public static void setupIndicator(RecyclerView indicatorRv) {
        indicatorRv.setLayoutManager(new LinearLayoutManager(indicatorRv.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Puts dimen_10 of space on the left and right of every item. The side drawer is
        // transparent, so only spacing results.
        indicatorRv.addItemDecoration(new BorderDecoration(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10), 0,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10), 0, new ColorSideDrawer(Color.TRANSPARENT)));

        final IndicatorAdapter adapter = new IndicatorAdapter(indicatorRv);
        adapter.setLayoutId(R.layout.common_indicator2);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    // Filled by setBinding, which must run before prepare or the visibility calls
                    // below have no binding to use.
                    private CommonIndicator2Binding indicatorBinding;

                    @Override
                    public void prepare(List<ItemModel> itemModels, ItemModel itemModel, int position) {
                        super.prepare(itemModels, itemModel, position);
                        // Example: after setItemCount(5, 2), position 2 shows indicatorLeft and
                        // positions 0, 1, 3 and 4 show indicatorRight.
                        if (((IndicatorAdapter) adapter).selectedPosition == position) {
                            indicatorBinding.indicatorLeft.setVisibility(View.VISIBLE);
                            indicatorBinding.indicatorRight.setVisibility(View.GONE);
                        } else {
                            indicatorBinding.indicatorLeft.setVisibility(View.GONE);
                            indicatorBinding.indicatorRight.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        indicatorBinding = (CommonIndicator2Binding) binding;
                    }
                };
            }
        });
        indicatorRv.setAdapter(adapter);
    }

    /**
     * lastCount is taken as the selected index, so a value outside 0 to totalCount - 1 highlights
     * no item. The strings are empty because only the item count matters.
     */
    public void setItemCount(int totalCount, int lastCount) {
        selectedPosition = lastCount;
        List<String> list = new ArrayList<>();
        for (int index = 0; index < totalCount; index++) {
            list.add("");
        }
        // Uses whatever adapter the RecyclerView holds rather than this instance, so it fails with
        // a cast error if another adapter type was installed.
        IndicatorAdapter adapter = (IndicatorAdapter) recyclerView.getAdapter();
        //noinspection unchecked
        adapter.setItems(ItemModel.wrapList(new ArrayList(list)));
        // A full refresh rebinds every item, which is needed because a new selection changes both
        // the old and the new highlighted item.
        adapter.notifyDataSetChanged();
    }
}
