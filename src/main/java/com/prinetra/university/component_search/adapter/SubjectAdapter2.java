/*
 * Lists subject search results in a RecyclerView, marks the search keyword in each title and opens
 * the subject's detail page on tap. setupRecyclerView sets up a single default binder, a vertical
 * layout and dimen_20 spacing. updateList then supplies the data and the keyword that all rows
 * read when they bind. setBinding gives each binder its row binding and a click listener before
 * prepare fills the row.
 */
package com.prinetra.university.component_search.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_search.R;
import com.prinetra.university.component_search.binding.ItemSubjectBinding;
import com.prinetra.university.highlight.TextSpansKt;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SubjectAdapter2 extends MultiTypeAdapter {
    /**
     * Stored by updateList before notifying, so rows bound afterwards use it; null becomes an
     * empty term in prepare.
     */
    private String keyword;

    public static void setupRecyclerView(RecyclerView recyclerView) {
        SubjectAdapter2 adapter = new SubjectAdapter2();
        adapter.setLayoutId(R.layout.search_item_subject);
        adapter.setDefaultBinderProvider(
                new MultiTypeAdapter.BinderProvider() {
                    @Override
                    public MultiTypeAdapter.ItemBinder createBinder() {
                        return new MultiTypeAdapter.ItemBinder() {
                            // Set in setBinding; prepare and the click handler depend on it, so
                            // setBinding has to come first.
                            private ItemSubjectBinding itemBinding;
                            @Override
                            public void prepare(List<ItemModel> items, final ItemModel item, int position) {
                                super.prepare(items, item, position);
                                final Subject data = (Subject) item.getData();

                                // getImg is turned into a full URL by ConfigUtil before loading,
                                // and the radius is the dimen_4 pixel size converted back to dp.
                                String imgUrl = ConfigUtil.toFullImageUrl(data.getImg());
                                ImageLoaderUtil.getInstance().loadCornerImg(imgUrl, itemBinding.ivIcon, R.drawable.shape_rectangle_solid_eeeeee_corner_2dp, SizeUtils.px2dp(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4)));

                                TextSpansKt.setSomeTextBold2(itemBinding.tvTitle, data.getTitle()
                                        , ((SubjectAdapter2) adapter).keyword != null ? ((SubjectAdapter2) adapter).keyword.trim() : ""
                                        , com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorPrimary));

                                // App codes "1" and "2" each select their own label; any other
                                // value, including null or an empty string, gets the third label.
                                String appTag = TextUtils.equals(data.getApp(), "1") ? "报考大学君"
                                        : TextUtils.equals(data.getApp(), "2") ? "高考志愿填报助手" : "高考君";
                                itemBinding.tvAppTag.setText(appTag);

                                // Both counts go through parseLongSafe and are printed with
                                // String.valueOf, so the views show the parsed long rather than
                                // the raw string.
                                itemBinding.tvClickCount.setText(String.valueOf(CommonUtils2.parseLongSafe(data.getClick_count())));
                                itemBinding.tvFavCount.setText(String.valueOf(CommonUtils2.parseLongSafe(data.getSc())));
                            }

                            @Override
                            public void setBinding(ViewDataBinding binding) {
                                itemBinding = (ItemSubjectBinding) binding;
                                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                                    private ClickDebouncer debouncer = new ClickDebouncer();
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(final View v) {
                                        // Accepted clicks register the open callback first, append
                                        // a LoginCheck from the view's context, then call
                                        // proceed(); SingleCall decides whether call() runs.
                                        if (debouncer.isValidClick(v)) {
                                            SingleCall.getDefault()
                                                    .addCallbackFirst(new Callback() {
                                                        @Override
                                                        public void call() {
                                                            // Reads the item at click time and passes only its
                                                            // id to the SubjectDetail page; unlike live lessons,
                                                            // there is no price check.
                                                            final Subject bean = (Subject) item.getData();
                                                            CommonUtils.logMessage(bean.getTitle());
                                                            ComponentLauncher.launchWithoutContext(new ComponentParameter.SubjectDetail(bean.getId()));
                                                        }
                                                    })
                                                    .appendCondition(new LoginCheck(v.getContext()))
                                                    .proceed();

                                        }
                                        // Outside the debounce branch, so rejected taps are
                                        // tracked too.
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }
                        };
                    }
                }
        );

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Rows are spaced by the dimen_20 pixel size, given as the fourth decoration argument.
        int space = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, space, null));
        recyclerView.setAdapter(adapter);
    }

    /**
     * isReload true replaces the rows and false appends them. notifyDataSetChanged rebinds all
     * rows, so every visible title uses the new keyword.
     */
    public void updateList(String keyword, List<Subject> data, boolean isReload) {
        this.keyword = keyword;
        if (isReload) getItems().clear();
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
