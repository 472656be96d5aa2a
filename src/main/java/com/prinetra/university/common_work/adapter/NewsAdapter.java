/*
 * Lists news items in a vertical RecyclerView and opens an info detail component when a row is
 * tapped. The spring flag and optional click listener are set once in setupListWithClick and held
 * on the binder factory that every row binder shares. Rows show a rounded image, a title
 * highlighted with the adapter's keyword, a formatted time and the count. Clicks are debounced but
 * go through no login check. The spring flag decides which type value is passed to the detail
 * component.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.News;
import com.prinetra.university.common_work.binding.SearchInfoNewsBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.highlight.TextSpansKt;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class NewsAdapter extends MultiTypeAdapter {
    static class NewsViewHolderFactory extends BinderProvider {
        final NewsAdapter adapter;
        final OnItemClickListener<News> clickListener;
        /**
         * Chooses both the list spacing at setup and the type value passed to the detail component
         * when a row is clicked.
         */
        final boolean spring;

        NewsViewHolderFactory(OnItemClickListener<News> clickListener, boolean spring, NewsAdapter adapter) {
            this.clickListener = clickListener;
            this.spring = spring;
            this.adapter = adapter;
        }

        @Override
        public ItemBinder createBinder() {
            return new NewsViewHolder(this);
        }
    }

    public static class NewsViewHolder extends ItemBinder {

        private SearchInfoNewsBinding binding;
        final NewsViewHolderFactory factory;

        NewsViewHolder(NewsViewHolderFactory factory) {
            this.factory = factory;
        }

        @Override
        public void prepare(List<ItemModel> data, ItemModel item, int position) {
            super.prepare(data, item, position);
            News news = (News) item.getData();
            // The placeholder drawable is shown until the image loads. The corner radius is the
            // dimen_10 pixel size converted to dp before it is passed on.
            ImageLoaderUtil.getInstance().loadCornerImg(ConfigUtil.toFullImageUrl(news.getImg()), binding.iconImage, R.drawable.shape_rectangle_solid_eeeeee_corner_5dp,
                    SizeUtils.px2dp(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10)));
            TextSpansKt.setSomeTextBold2(binding.moreText,
                    news.getTitle(),
                    factory.adapter.keyword != null ? factory.adapter.keyword.trim() : "",
                    ColorUtils.getColor(R.color.colorPrimary)
            );
            // The time string is parsed to a long and formatted with two spaces between the date
            // and the hour.
            binding.subtitleText.setText(CommonUtils.formatTime("yyyy-MM-dd  HH:mm", CommonUtils2.parseLongSafe(news.getTime())));
            // The titleText view receives the count string as it is, without parsing, unlike the
            // time field above.
            binding.titleText.setText(news.getCount());
        }

        @Override
        public void setBinding(ViewDataBinding binding) {
            this.binding = (SearchInfoNewsBinding) binding;

            binding.getRoot().setOnClickListener(new NewsItemClickListener(this));

        }
    }

    static class NewsItemClickListener implements View.OnClickListener {
        private ClickDebouncer clickGuard;
        final NewsViewHolder holder;

        NewsItemClickListener(NewsViewHolder holder) {
            this.holder = holder;
            clickGuard = new ClickDebouncer();
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(final View v) {
            // No SingleCall or login check here: accepted clicks log the title, notify the
            // listener and launch at once.
            if (clickGuard.isValidClick(v)) {
                News data = (News) holder.item.getData();
                CommonUtils.logMessage(data.getTitle());
                if (holder.factory.clickListener != null) {
                    holder.factory.clickListener.onClick(data);
                }
                // In spring mode a fixed type value replaces the item's own getTypeFromFr value.
                // The id and the false flag are the same in both branches.
                if (holder.factory.spring) {
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.InfoDetail(data.getId(), "11", false));
                } else {
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.InfoDetail(data.getId(), data.getTypeFromFr(), false));
                }
            }
            // Every tap is reported, including those the debouncer rejected.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }

    /**
     * Set by updateData; each row reads it when it is bound to choose the highlighted text.
     */
    String keyword;


    public static void setupList(RecyclerView recyclerView) {
        setupListWithClick(recyclerView, false, null);
    }

    /**
     * The spring flag picks between the two decoration forms, in the same way as MajorNameAdapter.
     */
    public static void setupListWithClick(RecyclerView recyclerView, boolean spring, OnItemClickListener<News> clickListener) {
        NewsAdapter adapter = new NewsAdapter();
        adapter.setLayoutId(R.layout.search_item_info_news);
        adapter.setDefaultBinderProvider(new NewsViewHolderFactory(clickListener, spring, adapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        int dimension = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20);
        int dimensionPlus = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30);
        if (spring) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(0, dimensionPlus, 0, dimension, 0, dimensionPlus, dimension, dimension, null));
        } else {
            recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, dimension, null));
        }
        recyclerView.setAdapter(adapter);
    }




    /**
     * needClear false appends the new items. The keyword applies to all rows once
     * notifyDataSetChanged rebinds them.
     */
    public void updateData(String keyword, List<News> data, boolean needClear) {
        this.keyword = keyword;
        if (needClear)
            getItems().clear();
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }


}
