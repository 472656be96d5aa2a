/*
 * Renders a grid of selectable subjects and keeps the user's picks in selectedList, capped at
 * maxSelectCount. bindView attaches the adapter and a binder that draws each IdAndName's name and
 * selected state. setData then sets the cap and span count and appends the items. A tap toggles
 * the tapped entry. Adding stops at the cap with a short toast, except in a single-choice list of
 * exactly two items, where the tap replaces the previous pick. Callers read the result through
 * getSelectedList.
 */
package com.prinetra.university.component_career.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.CareerSubjectItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CareerSubjectSelectAdapter extends MultiTypeAdapter {
    /**
     * Membership is tested by id through isSelected, and entries keep the order in which they were
     * tapped.
     */
    private List<IdAndName> selectedList = new ArrayList<>();
    /**
     * Zero until setData runs, so before then every attempt to select falls into the cap branch
     * and shows the toast.
     */
    private int maxSelectCount;
    private RecyclerView recyclerView;

    public static void bindView(RecyclerView recyclerView) {
        int dimension = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, dimension, dimension, null));

        CareerSubjectSelectAdapter selectAdapter = new CareerSubjectSelectAdapter();
        selectAdapter.recyclerView = recyclerView;
        recyclerView.setAdapter(selectAdapter);
        selectAdapter.setLayoutId(R.layout.career_item_subject_2);
        selectAdapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private CareerSubjectItemBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel item, int position) {
                        super.prepare(list, item, position);
                        IdAndName data = (IdAndName) item.getData();
                        itemBinding.subjectName.setText(data.getName());
                        // The selected state is recomputed on every bind, which is why the click
                        // handler redraws all rows after changing the list.
                        itemBinding.getRoot().setSelected(selectAdapter.isSelected(data));
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (CareerSubjectItemBinding) binding;
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    IdAndName data = (IdAndName) item.getData();
                                    // Example with a cap of 2 and picks {A, B}: tapping A removes
                                    // it. Tapping C finds size 2, which is not below 2, so the
                                    // toast shows and the list is unchanged.
                                    boolean select = !selectAdapter.isSelected(data);
                                    if (select) {
                                        if (selectAdapter.selectedList.size() < selectAdapter.maxSelectCount) {
                                            selectAdapter.selectedList.add(data);
                                        } else {
                                            // 单选且只有两项时直接切换选中项
                                            if (1 == selectAdapter.maxSelectCount && selectAdapter.getItemCount() == 2) {
                                                selectAdapter.selectedList.clear();
                                                selectAdapter.selectedList.add(data);
                                            } else {
                                                ToastUtils.showShort(String.format("只能选择%s个科目", selectAdapter.maxSelectCount));
                                            }
                                        }
                                    } else {
                                        selectAdapter.selectedList.remove(data);
                                    }
                                    // A full refresh is used because a swap in the two-item case
                                    // changes two rows at once.
                                    adapter.notifyDataSetChanged();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
    }

    /**
     * Linear scan comparing ids with TextUtils.equals, so two null ids count as a match.
     */
    private boolean isSelected(IdAndName data) {
        for (IdAndName select : selectedList) {
            if (TextUtils.equals(select.getId(), data.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live field, so changes made by the caller show up in the selected state of rows
     * on their next bind.
     */
    public List<IdAndName> getSelectedList() {
        return selectedList;
    }

    /**
     * The layout manager is replaced on each call to apply spanCount. Items are appended to any
     * already present, and selectedList is left as it is.
     */
    public void setData(List<IdAndName> data, int maxSelectCount, int spanCount) {
        this.maxSelectCount = maxSelectCount;
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }

}
