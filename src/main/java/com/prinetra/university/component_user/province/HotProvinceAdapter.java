/*
 * Shows a four-column grid of provinces with at most one marked as selected. setUpHotList installs
 * an adapter with no items, a binder provider that fills FormItemHotProvinceBinding rows, and
 * spacing decoration. Rows appear only after selectProvince is called on that adapter: it picks
 * the bean whose dq matches, replaces the items and refreshes. A click passes the bean to the
 * listener without changing the selection.
 */
package com.prinetra.university.component_user.province;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.ProvinceBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.FormItemHotProvinceBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.databinding.bindingAdapter.SingleChoiceAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_user.R;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class HotProvinceAdapter extends SingleChoiceAdapter {
    /**
     * Keeps its value when selectProvince finds no match, so a previous selection carries over to
     * the new list.
     */
    private ProvinceBean selectedProvince;

    public static void setUpHotList(RecyclerView recyclerView, OnItemClickListener<ProvinceBean> listener) {
        // The adapter is not returned; later calls have to reach it through the RecyclerView it is
        // attached to.
        HotProvinceAdapter adapter = new HotProvinceAdapter();

        adapter.setLayoutId(R.layout.form_item_hot_province);
        adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new SelectableItemBinder() {
                    FormItemHotProvinceBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        final ProvinceBean bean = (ProvinceBean) item.getData();
                        // Uses the province name unchanged, unlike the by-province list, which
                        // inserts a space.
                        itemBinding.setLabel(bean.getProvince_name());
                        // Matches on dq at bind time, with null dq values counting as equal, so a
                        // selection change shows up on the next notifyDataSetChanged.
                        boolean selected = ((HotProvinceAdapter) adapter).selectedProvince != null
                                && StringUtils.equals(((HotProvinceAdapter) adapter).selectedProvince.getDq(), bean.getDq());
                        // The typeface follows the root's selected state that was just set, so
                        // only the selected cell is bold.
                        itemBinding.getRoot().setSelected(selected);
                        itemBinding.nameText.setTypeface(itemBinding.getRoot().isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                        // The click callback goes in through setModel, and each bind creates a new
                        // one with its own debouncer.
                        itemBinding.setModel(new ClickCallback() {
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
                        itemBinding = (FormItemHotProvinceBinding) binding;
                    }
                };
            }
        });
        // Four spans per row, so for example ten provinces lay out as rows of 4, 4 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30), CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30), null));
        recyclerView.setAdapter(adapter);
    }

    public void selectProvince(String dq, final List<ProvinceBean> list) {
        // The first bean with an equal dq wins; if none matches, selectedProvince is left as it
        // was instead of being cleared.
        for (int i = 0; i < list.size(); i++) {
            ProvinceBean bean = list.get(i);
            if (TextUtils.equals(dq, bean.getDq())) {
                this.selectedProvince = bean;
                break;
            }
        }
        // Clears before adding, so each call replaces the list instead of appending to it.
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }

    public void setSelectedProvince(ProvinceBean selectedProvince) {
        // Null clears the mark on every cell; the refresh rebinds all items.
        this.selectedProvince = selectedProvince;
        notifyDataSetChanged();
    }
}
