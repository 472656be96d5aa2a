/*
 * Shows a horizontal row of indicator dots in a RecyclerView, one empty-string item per dot, with
 * the dot at selectedIndex drawn as selected. The static setup sets the layout manager and
 * spacing, builds the adapter with its row binder and attaches it to the view. Afterwards the
 * caller runs setCount on the attached adapter to choose how many dots appear and which one is
 * current. Every row compares its own position with the shared selectedIndex during prepare, so a
 * new selection only shows after setCount forces a full rebind.
 */
package com.prinetra.university.common_work.adapter;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.Indicator3Binding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.ArrayList;
import java.util.List;

public class CommonIndicator3Adapter extends MultiTypeAdapter {

    /**
     * Position of the dot to mark, compared with each row position in prepare; a value outside
     * 0..count-1 leaves every dot unselected.
     */
    private int selectedIndex;
    /**
     * Kept so setCount can reach the adapter that setup attached to this same view.
     */
    private RecyclerView recyclerView;

    public CommonIndicator3Adapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static void setup(RecyclerView mRecyclerView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Spacing between dots comes from this decoration, sized by dimen_10 and drawn with a
        // transparent ColorSideDrawer.
        mRecyclerView.addItemDecoration(new BorderDecoration(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10), 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10), 0, new ColorSideDrawer(Color.TRANSPARENT)));
        final CommonIndicator3Adapter adapter = new CommonIndicator3Adapter(mRecyclerView);
        adapter.setLayoutId(R.layout.common_indicator3);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private Indicator3Binding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // Rows are recycled, so both branches set the state; otherwise a reused
                        // view would keep the last dot's selected look. The layout's drawable
                        // state decides how selected looks.
                        if (((CommonIndicator3Adapter) adapter).selectedIndex == position) {
                            itemBinding.imageView.setSelected(true);
                        } else {
                            itemBinding.imageView.setSelected(false);
                        }
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        // prepare reads itemBinding, so this has to run before prepare for the
                        // row.
                        itemBinding = (Indicator3Binding) binding;
                    }
                };
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Builds the whole list afresh: setCount(3, 1) makes three empty-string items and marks the
     * middle dot. A count of zero or less adds nothing, so no dots show.
     */
    public void setCount(int count, int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // one empty placeholder item per indicator
        List<Object> objects = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            objects.add("");
        }
        // Works on the adapter held by recyclerView, which setup makes this same instance.
        CommonIndicator3Adapter adapter = (CommonIndicator3Adapter) recyclerView.getAdapter();
        adapter.setItems(ItemModel.wrapList(new ArrayList<>(objects)));
        // Full refresh so every row runs prepare again against the new selectedIndex.
        adapter.notifyDataSetChanged();
    }
}
