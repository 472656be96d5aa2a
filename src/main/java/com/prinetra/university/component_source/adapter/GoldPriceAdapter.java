/*
 * Shows gold bean price packages in a three-column grid and tracks one selected package.
 * selectedPosition starts at 0, so the first package is selected by default. prepare marks a cell
 * selected when its position matches, and a click moves the selection and redraws the whole grid
 * so the old cell clears. getSelectedItem reads the package at the selection, returning null when
 * that index is outside the current list.
 */
package com.prinetra.university.component_source.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.bean.GoldPriceBean;
import com.prinetra.university.component_source.databinding.ItemBeanBuyBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class GoldPriceAdapter extends MultiTypeAdapter {

    public static void setup(RecyclerView rv) {
        GoldPriceAdapter adapter = new GoldPriceAdapter();
        adapter.setLayoutId(R.layout.source_item_bean_buy);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ItemBeanBuyBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        // Writes through the binding field, so setBinding must have run first;
                        // every item must hold a GoldPriceBean.
                        super.prepare(items, item, position);
                        // Selection is shown through the root view's selected state rather than a
                        // separate view.
                        binding.getRoot().setSelected(((GoldPriceAdapter) adapter).selectedPosition == position);
                        GoldPriceBean bean = (GoldPriceBean) item.getData();
                        // Bonus text appears only when the bonus count parses above 0; for example
                        // "50" shows it, while "0" hides it with GONE so it takes no space.
                        if (DataUtils.str2Int(bean.getPresent_gold_bean_num()) > 0) {
                            binding.presentText.setVisibility(View.VISIBLE);
                            binding.presentText.setText(String.format("送%s金豆", bean.getPresent_gold_bean_num()));
                        } else {
                            binding.presentText.setVisibility(View.GONE);
                        }
                        binding.goldNum.setText(bean.getGold_bean_num());
                        binding.needMoney.setText(String.format("￥%s", bean.getMoney()));
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ItemBeanBuyBinding) binding;
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer clickGuard = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (clickGuard.isValidClick(v)) {
                                    ((GoldPriceAdapter) adapter).selectedPosition = position;
                                    adapter.notifyDataSetChanged();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };

            }
        });
        // Three columns, with the dimen_30 size as spacing in two of the decoration's positions.
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 3));
        int padding = CommonUtils2.getDimensionPixelSize(R.dimen.dimen_30);
        rv.addItemDecoration(new SpacingItemDecoration(0,0, padding,padding, null));
        rv.setAdapter(adapter);
    }

    /**
     * Package-private field written by the click listeners; setGoldPrices does not reset it.
     */
    int selectedPosition = 0;

    public GoldPriceBean getSelectedItem(){
        // With an empty list, size is 0, so the default position 0 fails the check and null is
        // returned.
        if (selectedPosition >= 0 && selectedPosition < getItems().size()) {
            return (GoldPriceBean) getItems().get(selectedPosition).getData();
        }
        return null;
    }

    /**
     * Keeps the current selection, so if position 4 is selected and a 2-item list is loaded,
     * getSelectedItem returns null and no cell shows as selected.
     */
    public void setGoldPrices(List<GoldPriceBean> items){
        setItems(ItemModel.wrapList(items));
        notifyDataSetChanged();
    }

}
