/*
 * Shows a vertical list of advice entries from a risk report, one row per DataBeanXX.
 * setUpRecycler builds the adapter and installs a binder that binds each bean to the row layout,
 * then picks the icon and title color from the bean's color string. It also adds spacing and a
 * linear layout manager. updateAdjustments replaces every row and redraws the whole list.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean;
import com.prinetra.university.component_form.binding.FormItemAdjustmentListBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

public class FormAdjustmentListAdapter extends MultiTypeAdapter {

    public static void setUpRecycler(RecyclerView recycler) {
        MultiTypeAdapter adapter = new FormAdjustmentListAdapter();
        adapter.setLayoutId(R.layout.form_item_adjustment_list);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private FormItemAdjustmentListBinding itemBinding;

                    // The drawable the inflated layout put in iconView. It is captured once in
                    // setBinding, before any prepare call replaces it, so that red rows can
                    // restore it after a recycled view has shown the orange icon.
                    private Drawable defaultIcon;

                    @Override
                    public void prepare(List<ItemModel> checkedPositions, ItemModel item, int position) {
                        super.prepare(checkedPositions, item, position);
                        FormZyCheckRiskReportBean.IstjAdviceBean.DataBeanXX bean =
                                (FormZyCheckRiskReportBean.IstjAdviceBean.DataBeanXX) item.getData();
                        itemBinding.setAdviceBean(bean);
                        // Any color other than exactly "#FF4E4E" gets the orange icon, and the
                        // comparison is case-sensitive. Both branches set a drawable, so a
                        // recycled row never keeps the previous row's icon.
                        if (!TextUtils.equals("#FF4E4E", bean.getColor())) {
                            itemBinding.iconView.setImageDrawable(
                                    ContextCompat.getDrawable(
                                            recycler.getContext(),
                                            R.drawable.icon_result_orange
                                    )
                            );
                        } else {
                            itemBinding.iconView.setImageDrawable(defaultIcon);
                        }
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // parse, so each bean's color must be a valid color string such as
                        // "#FF4E4E".
                        itemBinding.titleText.setTextColor(Color.parseColor(bean.getColor()));
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (FormItemAdjustmentListBinding) binding;
                        defaultIcon = itemBinding.iconView.getDrawable();
                    }
                };
            }
        });
        // Sets the third and fourth spacing arguments to dimen_12 pixels and the first two to
        // zero; the null draws nothing in the gaps.
        recycler.addItemDecoration(new SpacingItemDecoration(
                0,
                0,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_12),
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_12),
                null
        ));
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        recycler.setAdapter(adapter);
    }

    /**
     * Replaces rather than appends: an empty list leaves the RecyclerView empty, and the full
     * notify rebinds every visible row.
     */
    public void updateAdjustments(List<FormZyCheckRiskReportBean.IstjAdviceBean.DataBeanXX> beans) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(beans));

        notifyDataSetChanged();
    }
}
