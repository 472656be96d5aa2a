/*
 * Builds a two-column grid of career test cards and keeps the search keyword that highlights
 * matches in each card title. setupCareerGrid sets up the layout, spacing and adapter, plus an
 * anonymous binder. The binder's prepare fills one card from a CareerTestBean, and its click
 * handler passes the bean to handleCareerClick, inherited from CareerTestBaseAdapter.
 * updateCareerTests and setCareerTests replace or append items. The keyword stored there is read
 * by every later bind, so it must be set with the data that should show it.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.CareerTestBean;
import com.prinetra.university.common_work.binding.CareerItemBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.highlight.TextSpansKt;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CareerTestAdapter extends CareerTestBaseAdapter {
    /**
     * Search text for title highlighting; when null, binders pass an empty string, so nothing is
     * highlighted.
     */
    private String keyword;

    public static void setupCareerGrid(RecyclerView rv) {
        Context context = rv.getContext();
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        int space = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_6);
        rv.addItemDecoration(new SpacingItemDecoration(0, 0, space, space, null));
        CareerTestAdapter adapter = new CareerTestAdapter();
        rv.setAdapter(adapter);
        adapter.setLayoutId(R.layout.career_item_test_2);
        // Every binder built here refers to the local adapter, so each cast back to
        // CareerTestAdapter reaches this same instance and its current keyword.
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private CareerItemBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        CareerTestBean bean = (CareerTestBean) item.getData();
                        CommonUtils2.loadCircleImage(ConfigUtil.toFullImageUrl(bean.getImg()), R.color.color_d8d8d8, itemBinding.iconView);
                        // Highlights the trimmed keyword inside the name in colorPrimary; a null
                        // keyword is passed as "".
                        TextSpansKt.setSomeTextBold2(itemBinding.titleView, bean.getName(), ((CareerTestAdapter) adapter).keyword != null ? ((CareerTestAdapter) adapter).keyword.trim() : "", com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorPrimary));
                        // A non-empty browse count is shown as it is; otherwise the card shows the
                        // sum of the two person counts, e.g. "12" and "30" give 42.
                        if (TextUtils.isEmpty(bean.getBrowse_num())) {
                            int preCount = CommonUtils2.parseIntSafe(bean.getPre_test_person_num());
                            int post = CommonUtils2.parseIntSafe(bean.getTest_person_num());
                            itemBinding.subtitleView.setText(String.valueOf(preCount + post));
                        } else {
                            itemBinding.subtitleView.setText(bean.getBrowse_num());
                        }
                        itemBinding.tagView.setText(bean.getTypeShow());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (CareerItemBinding) binding;
                        // Set once per binding; the bean is read from the binder's item when the
                        // click happens, not when the listener is created.
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // Clicks the debouncer rejects skip navigation but are still
                                // reported to the analytics tracker below.
                                if (debouncer.isValidClick(v)) {
                                    // Dialog callback, listener and keyword are all passed as
                                    // null, so the base class builds the detail URL without the
                                    // search keyword even when one is highlighted here.
                                    final CareerTestBean bean = (CareerTestBean) item.getData();
                                    ((CareerTestAdapter) adapter).handleCareerClick(v.getContext(), bean, null, null, null);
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
     * The keyword is replaced even when appending, so after the full refresh earlier rows are
     * highlighted with the new text; isClear false keeps existing items.
     */
    public void updateCareerTests(String content, List<CareerTestBean> beans, boolean isClear) {
        this.keyword = content;
        if (isClear) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(beans));
        notifyDataSetChanged();
    }

    /**
     * Same as updateCareerTests with a null keyword, which also drops any earlier highlight.
     */
    public void setCareerTests(List<CareerTestBean> beans, boolean isClear) {
        updateCareerTests(null, beans, isClear);
    }
}
