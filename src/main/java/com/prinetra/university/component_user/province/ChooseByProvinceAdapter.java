/*
 * Shows provinces in a single-column list with at most one row marked as selected. setUpChooseList
 * creates the adapter, picks the selected bean by matching dq, and installs a binder provider.
 * That provider gives each row an item binder which fills an ItemChooseByProvinceBinding; the
 * method then attaches the adapter and loads the items. Selection is decided by comparing dq
 * values at bind time, so setSelectedProvince followed by its notifyDataSetChanged re-marks every
 * row. A click only passes the bean to the listener and does not change the selection here.
 */
package com.prinetra.university.component_user.province;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.ProvinceBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.databinding.bindingAdapter.SingleChoiceAdapter;
import com.prinetra.university.component_user.R;
import com.prinetra.university.component_user.binding.ItemChooseByProvinceBinding;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ChooseByProvinceAdapter extends SingleChoiceAdapter {
    /**
     * Stays null when no bean matches, in which case no row is marked as selected.
     */
    private ProvinceBean selectedProvince;

    public static void setUpChooseList(
            RecyclerView recyclerView, String dq, final List<ProvinceBean> list, OnItemClickListener<ProvinceBean> listener
    ) {
        ChooseByProvinceAdapter adapter = new ChooseByProvinceAdapter();
        // The first match wins, so with duplicate dq values the earlier bean is chosen;
        // TextUtils.equals also treats a null dq as matching the first bean whose dq is null.
        for (int i = 0; i < list.size(); i++) {
            ProvinceBean bean = list.get(i);
            if (TextUtils.equals(dq, bean.getDq())) {
                adapter.selectedProvince = bean;
                break;
            }
        }

        adapter.setLayoutId(R.layout.user_item_choose_by_province);
        adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new SingleChoiceAdapter.SelectableItemBinder() {
                    ItemChooseByProvinceBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        final ProvinceBean bean = (ProvinceBean) item.getData();
                        // Inserts a space after the first character, so a two-character name "AB"
                        // becomes "A B"; an empty name throws StringIndexOutOfBoundsException and
                        // a null name throws NullPointerException.
                        StringBuffer sb = new StringBuffer(bean.getProvince_name());
                        String string = sb.insert(1, " ").toString();
                        itemBinding.setProvinceName(string);
                        // Compares dq values, not bean identity, so an equal-dq bean from another
                        // list still marks the row; StringUtils.equals treats two null dq values
                        // as equal.
                        boolean selected = ((ChooseByProvinceAdapter) adapter).selectedProvince != null
                                && StringUtils.equals(((ChooseByProvinceAdapter) adapter).selectedProvince.getDq(), bean.getDq());
                        // The root's View selected state and the binding's selected variable get
                        // the same value, and the typeface is read back from the root, so the row
                        // is bold exactly when it is selected.
                        itemBinding.getRoot().setSelected(selected);
                        itemBinding.nameText.setTypeface(itemBinding.getRoot().isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                        itemBinding.setSelected(selected);
                        // A new callback with a fresh debouncer is created on every prepare, so
                        // debouncing applies only between rebinds of the same row.
                        itemBinding.setPresenter(new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    listener.onClick(bean);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        super.setBinding(binding);
                        itemBinding = (ItemChooseByProvinceBinding) binding;
                    }
                };
            }
        });
        // The adapter is attached before any items are added; the notifyDataSetChanged below is
        // what makes the rows appear.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        adapter.getItems().addAll(ItemModel.wrapList(list));
        adapter.notifyDataSetChanged();
    }

    public ProvinceBean getSelectedProvince() {
        return selectedProvince;
    }

    /**
     * Passing null clears the mark from every row; any non-null bean is matched by its dq.
     */
    public void setSelectedProvince(ProvinceBean selectedProvince) {
        this.selectedProvince = selectedProvince;
        notifyDataSetChanged();
    }
}
