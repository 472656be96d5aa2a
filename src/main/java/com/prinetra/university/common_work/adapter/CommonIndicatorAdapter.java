/*
 * Shows a horizontal row of page indicators, one empty-string item per indicator, each drawn by
 * one of two images in the row layout. The current indicator shows imageView1 and hides
 * imageView2, and every other indicator does the reverse. setup configures the list and attaches
 * the adapter. setCount then sets the number of indicators and the selected one on that instance
 * and rebinds all rows. The selected index is shared adapter state that each row reads while it is
 * prepared.
 */
package com.prinetra.university.common_work.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.CommonIndicatorBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.ArrayList;
import java.util.List;

public class CommonIndicatorAdapter extends MultiTypeAdapter {

    /**
     * Index of the indicator that shows imageView1; if it matches no position, every row shows
     * imageView2.
     */
    private int selectedIndex;
    /**
     * Lets setCount reach the adapter that setup attached to this view.
     */
    private RecyclerView recyclerView;

    public CommonIndicatorAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static void setup(RecyclerView mRecyclerView){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext(),LinearLayoutManager.HORIZONTAL,false));
        // Gaps between indicators come from this decoration, sized by dimen_10, with a transparent
        // drawer.
        mRecyclerView.addItemDecoration(new BorderDecoration(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10),0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10),0,new ColorSideDrawer(Color.TRANSPARENT)));
        final CommonIndicatorAdapter adapter = new CommonIndicatorAdapter(mRecyclerView);
        adapter.setLayoutId(R.layout.common_indicator);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private CommonIndicatorBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // Both images are set on every bind because rows are recycled; skipping
                        // one would leave a reused row showing both images or neither.
                        if (((CommonIndicatorAdapter) adapter).selectedIndex == position) {
                            itemBinding.imageView1.setVisibility(View.VISIBLE);
                            itemBinding.imageView2.setVisibility(View.GONE);
                        } else {
                            itemBinding.imageView1.setVisibility(View.GONE);
                            itemBinding.imageView2.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        // Stored here for prepare to use, so it has to be set before prepare runs.
                        itemBinding = (CommonIndicatorBinding) binding;
                    }
                };
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Replaces all items: setCount(4, 0) makes four placeholders and the first shows imageView1. A
     * count of zero or less leaves the list empty.
     */
    public void setCount(int count, int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // one empty placeholder item per indicator
        List<Object> objects = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            objects.add("");
        }
        // Uses the adapter attached to recyclerView, which setup makes this instance.
        CommonIndicatorAdapter adapter = (CommonIndicatorAdapter) recyclerView.getAdapter();
        adapter.setItems(ItemModel.wrapList(new ArrayList<>(objects)));
        // Full refresh so every row rereads selectedIndex.
        adapter.notifyDataSetChanged();
    }
}
