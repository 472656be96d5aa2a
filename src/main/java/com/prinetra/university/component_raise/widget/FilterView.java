/*
 * Builds a two-level filter panel. setupViews inflates raise_layout_filter into this FrameLayout
 * and creates a FilterAdapter for its left list and one for its right list, each laid out with a
 * LinearLayoutManager. Callers push DictItem lists in with updateLeftData and updateRightData.
 * Taps come back through OnFilterViewListener: left taps always, right taps only when the tapped
 * row is not already selected. expandSelected can then open a nested third list inside the
 * selected right row. setupViews must run first, because the update, select and expand methods use
 * the adapters and refresh layout it creates without checking for null.
 */
package com.prinetra.university.component_raise.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.databinding.bindingAdapter.SingleChoiceAdapter;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.binding.FilterLeftItemBinding;
import com.prinetra.university.component_raise.binding.FilterRightItemBinding;
import com.prinetra.university.component_raise.binding.ItemExpansiveBinding;
import com.prinetra.university.component_raise.binding.ItemFilterBookBinding;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class FilterView extends FrameLayout {

    private static final String TAG = FilterView.class.getSimpleName();

    private HTSmartRefreshLayout refreshLayout;
    private FilterAdapter leftAdapter;
    private FilterAdapter rightAdapter;
    private RecyclerView rightRecyclerView;

    public final static int LEVEL_ONE = 1;
    public final static int LEVEL_TWO = 2;
    public final static int LEVEL_THREE = 3;

    /**
     * The update methods clear these lists and copy the caller's list into them, so the caller's
     * list object is never stored in these fields.
     */
    private List<DictItem> leftData = new ArrayList<>();
    private List<DictItem> rightData = new ArrayList<>();

    public FilterView(@NonNull Context context) {
        super(context);
    }

    public FilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called without a null check from every item click, so it must be set before the user can tap
     * a row.
     */
    private OnFilterViewListener listener;

    public interface OnFilterViewListener {

        void onRightItemClick(DictItem data);

        void onLeftItemClick(DictItem data);

        void onExpansiveItemClick(DictItem data);
    }

    /**
     * selectedIndex is an adapter position, but getChildAt counts only the rows now attached, so
     * the first visible position is subtracted. For example, with row 3 first on screen, position
     * 5 maps to child 2. The row must therefore be on screen when this is called. A new adapter is
     * built and attached each time, replacing any nested list shown before.
     */
    private void showExpansiveItems(final int selectedIndex, List<DictItem> data) {
        // This cast holds because FilterAdapter.create always installs a LinearLayoutManager on
        // the lists it sets up.
        int firstVisibleItem = ((LinearLayoutManager) rightRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();

        View childViewHolder = rightRecyclerView.getChildAt(selectedIndex - firstVisibleItem);
        RecyclerView expansiveRecyclerView = childViewHolder.findViewById(R.id.rv_expansive);
        expansiveRecyclerView.setVisibility(VISIBLE);
        FilterAdapter expansiveAdapter = FilterAdapter.create(getContext(), expansiveRecyclerView, R.layout.raise_item_expansive, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, DictItem data) {
                listener.onExpansiveItemClick(data);
            }
        });
        expansiveAdapter.refreshData(data);
    }

    /**
     * 清除数据
     */
    public void clearAll() {
        // The null checks let this run before setupViews. Only the adapters' items are cleared;
        // leftData and rightData keep their last contents.
        if (null != leftAdapter) {
            leftAdapter.getItems().clear();
            leftAdapter.notifyDataSetChanged();
        }
        if (null != rightAdapter) {
            rightAdapter.getItems().clear();
            rightAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 装配视图
     */
    public void setupViews(int layoutResIdLeft, int layoutResIdRight) {
        // Inflating with no parent means the root layout's own layout_ attributes are not applied.
        // addView then gives the root this FrameLayout's default layout params.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.raise_layout_filter, null);

        RecyclerView leftRecyclerView = root.findViewById(R.id.rv_left);
        rightRecyclerView = root.findViewById(R.id.rv_right);


        // Every left tap is forwarded, including a tap on the row that is already selected.
        // Changing the highlight is left to the listener, through setLeftSelect.
        leftAdapter = FilterAdapter.create(getContext(), leftRecyclerView, layoutResIdLeft, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, DictItem data) {
                Log.d(TAG, "onClick: dictitem" + (data == null));
                LogUtils.d("FilterView", "onItemClick1: ", data.toString());
                listener.onLeftItemClick(data);
            }
        });

        rightAdapter = FilterAdapter.create(getContext(), rightRecyclerView, layoutResIdRight, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, DictItem data) {
                LogUtils.d("FilterView", "onItemClick2: ", data.toString());
                LogUtils.d("onItemClick , 选中状态: " + view.isSelected());
                // A tap on a row whose view is marked selected clears the selection with -1 and
                // redraws, without telling the listener. Any other tap is only forwarded, and the
                // listener decides whether to select the row through setRightSelect.
                if (view.isSelected()) {//反选
                    rightAdapter.setSelectedPosition(-1);
                    rightAdapter.notifyDataSetChanged();
                } else {
                    listener.onRightItemClick(data);
                }
            }
        });

        // create already called setAdapter with the adapter it returns, so this reads back the
        // same object.
        rightAdapter = (FilterAdapter) rightRecyclerView.getAdapter();

        refreshLayout = root.findViewById(R.id.smart_refresh);
        // Sets the icon and the two texts that the refresh layout uses for its empty state, which
        // updateRightData switches on through noMoreDataDelay.
        refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        refreshLayout.setLoad_nodata("暂无此类数据");
        refreshLayout.setLoad_nodata_detail("报考君正在日以继夜收集");

        addView(root);
    }

    /**
     * 展开右侧某条目
     */
    public void expandSelected(List<DictItem> data) {
        // Does nothing when no right row is selected or the nested list would be empty. The row is
        // found by matching dictId rather than by position, and only the first match is expanded.
        Object selectedItem = rightAdapter.getSelectedItem();
        if (selectedItem == null || data.isEmpty()) return;
        DictItem dictItem = (DictItem) selectedItem;
        List<ItemModel> items = rightAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            DictItem item = (DictItem) items.get(i).getData();
            if (item.getDictId().equals(dictItem.getDictId())) {
                showExpansiveItems(i, data);
                return;
            }
        }
    }

    /**
     * The index goes straight to the adapter, and -1 clears the selection. A full
     * notifyDataSetChanged redraws both the old and the new selected row.
     */
    public void setLeftSelect(int index) {
        leftAdapter.setSelectedPosition(index);
        leftAdapter.notifyDataSetChanged();
    }

    public void setRightSelect(int index) {
        rightAdapter.setSelectedPosition(index);
        rightAdapter.notifyDataSetChanged();
    }

    public void updateLeftData(List<DictItem> dataList) {
        leftData.clear();
        leftData.addAll(dataList);
        LogUtils.d(TAG, "updateLeftData: datalist", dataList);
        leftAdapter.refreshData(leftData);
    }

    public void updateRightData(List<DictItem> dataList) {
        rightData.clear();
        rightData.addAll(dataList);
        // The selection is reset before the items are replaced, so an index from the old list does
        // not highlight an unrelated row in the new one.
        rightAdapter.setSelectedPosition(-1);
        rightAdapter.refreshData(rightData);
        // Tells the refresh layout whether the new list was empty and whether the adapter now has
        // no rows. Both are true when an empty list is passed in.
        refreshLayout.noMoreDataDelay(dataList.isEmpty(), rightAdapter.getItemCount() == 0);
    }

    public void setOnFilterViewListener(OnFilterViewListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null until setupViews has run.
     */
    public FilterAdapter getLeftAdapter() {
        return leftAdapter;
    }

    /**
     * Returns null until setupViews has run.
     */
    public FilterAdapter getRightAdapter() {
        return rightAdapter;
    }

    /**
     * A SingleChoiceAdapter for DictItem rows. create sets the item layout, gives the RecyclerView
     * a LinearLayoutManager, attaches the adapter and installs a binder that fills rows and
     * handles their clicks.
     */
    public static class FilterAdapter extends SingleChoiceAdapter {

        public static FilterAdapter create(Context context, RecyclerView recyclerView, int layoutId, final OnItemClickListener listener) {
            FilterAdapter adapter = new FilterAdapter();
            adapter.setLayoutId(layoutId);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            // Each binder keeps the binding passed to setBinding and checks its type with
            // instanceof. This lets one adapter serve the left, right, nested and book item
            // layouts. A binding of any other type gets no text but still handles clicks.
            adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
                @Override
                public SingleChoiceAdapter.SelectableItemBinder createBinder() {
                    return new SingleChoiceAdapter.SelectableItemBinder() {

                        ViewDataBinding viewBinding;

                        @Override
                        public void prepare(List<ItemModel> models, ItemModel model, final int position) {
                            super.prepare(models, model, position);
                            final DictItem item = (DictItem) model.getData();
                            if (viewBinding instanceof FilterLeftItemBinding) {
                                FilterLeftItemBinding binding = (FilterLeftItemBinding) viewBinding;
                                binding.label.setText(item.getDictName());
                            } else if (viewBinding instanceof FilterRightItemBinding) {
                                FilterRightItemBinding binding = (FilterRightItemBinding) viewBinding;
                                binding.label.setText(item.getDictName());
                                // The row's nested list is hidden on every bind, so a recycled row
                                // never shows a nested list left over from an earlier item.
                                binding.recyclerView.setVisibility(GONE);
                            } else if (viewBinding instanceof ItemExpansiveBinding) {
                                ItemExpansiveBinding binding = (ItemExpansiveBinding) viewBinding;
                                binding.titleText.setText(item.getDictName());
                                // The arrow shows only when the row's root view is marked selected
                                // at the time this row is bound.
                                binding.arrowImage.setVisibility(viewBinding.getRoot().isSelected() ? VISIBLE : INVISIBLE);
                            } else if (viewBinding instanceof ItemFilterBookBinding) {
                                ItemFilterBookBinding binding = (ItemFilterBookBinding) viewBinding;
                                binding.itemName.setText(item.getDictName());
                            }


                            // A new listener is made on each bind and holds this bind's position
                            // and item. Its ClickDebouncer is therefore fresh after every rebind.
                            // Only clicks that isValidClick accepts reach the listener, but the
                            // analytics call after it runs for every click, filtered or not.
                            this.clickListener = new View.OnClickListener() {

                                private ClickDebouncer debouncer = new ClickDebouncer();

                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View view) {
                                    if(debouncer.isValidClick(view)){
                                        listener.onItemClick(view, position, item);
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            };
                        }

                        @Override
                        public void setBinding(ViewDataBinding binding) {
                            super.setBinding(binding);
                            viewBinding = binding;
                        }
                    };
                }
            });
            return adapter;
        }

        /**
         * Clears the current items, wraps the new DictItems in ItemModels and redraws every row.
         * An empty list leaves the adapter with no rows.
         */
        public void refreshData(List<DictItem> data) {
            getItems().clear();
            setItems(ItemModel.wrapList(data));
            notifyDataSetChanged();
        }


    }

    /**
     * position is the one captured when the row was last bound, and data is the DictItem shown in
     * that row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, DictItem data);
    }
}
