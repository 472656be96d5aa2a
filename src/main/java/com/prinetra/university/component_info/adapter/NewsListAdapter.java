/*
 * Sets up a RecyclerView as a vertical news list and fills each row of the info_item_news layout
 * from a News object. bindNewsList wires the layout manager, a divider decoration and a new
 * NewsListAdapter. It then installs a binder provider whose binders copy the image, title, time
 * and count into the row binding and forward clicks. replaceNews later swaps the whole backing
 * list of whichever adapter it is called on and redraws every row.
 */
package com.prinetra.university.component_info.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.News;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_info.R;
import com.prinetra.university.component_info.databinding.InfoItemNewsBinding;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.List;

/**
 * Adds only replaceNews to MultiTypeAdapter; the row layout and per-row binding logic are supplied
 * from outside by bindNewsList.
 */
public class NewsListAdapter extends MultiTypeAdapter {

    /**
     * showImage and listener are captured by every binder made for this list, so they hold for its
     * whole lifetime; a null listener leaves rows clickable with no effect.
     */
    public static void bindNewsList(RecyclerView recyclerView, final boolean showImage, final OnItemPositionClickListener<News> listener) {
        MultiTypeAdapter adapter = new NewsListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Divider is a BorderDecoration with side widths 0, 0, 0, 1, painted in the color_dddddd
        // resource.
        recyclerView.addItemDecoration(new BorderDecoration(0,0,0,1,new ColorSideDrawer(ContextCompat.getColor(recyclerView.getContext(),R.color.color_dddddd))));
        recyclerView.setAdapter(adapter);
        // Layout id and binder provider are set after setAdapter; no rows are bound until the
        // adapter holds items, for example after replaceNews.
        adapter.setLayoutId(R.layout.info_item_news);
        adapter.setDefaultBinderProvider( new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    // Row binding handed over by setBinding; prepare reads it, so setBinding must
                    // have run on this binder before any prepare call.
                    private InfoItemNewsBinding binding;
                    @Override
                    public void prepare(List<ItemModel> items, final ItemModel item, final int position) {
                        super.prepare(items, item, position);
                        final News news =(News) item.getData();
                        String url = ConfigUtil.getImgUrl() + news.getImg();
                        if(showImage){
                            ImageLoaderUtil.getInstance().loadCornerImg(url
                                    ,binding.newsImage, R.drawable.shape_rectangle_solid_eeeeee_corner_2dp
                                    ,SizeUtils.px2dp(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4)));
                        }
                        // Type "11" rows get a bold title and a time icon, and every other row
                        // resets both, because a recycled row may still carry the bold paint and
                        // icon from an earlier "11" item.
                        if(TextUtils.equals(news.getType(),"11")) {
                            binding.newsTitle.getPaint().setFakeBoldText(true);
                            binding.newsTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.news_time_icon,0,0,0);
                        } else {
                            binding.newsTitle.getPaint().setFakeBoldText(false);
                            binding.newsTime.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                        }
                        // Visibility is set on every bind, so the image stays GONE when showImage
                        // is false even though nothing was loaded into it.
                        binding.newsImage.setVisibility(showImage?View.VISIBLE:View.GONE);
                        binding.newsTitle.setText(news.getTitle());
                        // The time string is turned into a long by DataUtils.str2Long and printed
                        // with the pattern "yyyy-MM-dd  HH:mm", which has two spaces between date
                        // and time.
                        binding.newsTime.setText(CommonUtils.formatTime("yyyy-MM-dd  HH:mm", DataUtils.str2Long(news.getTime())));
                        binding.newsCount.setText(news.getCount());
                        // The click handler closes over the news item and position of this bind
                        // call, so a rebind of the row replaces it with the new item's values.
                        binding.setItem(v -> {
                            if (listener != null) {
                                listener.onItemClick(news, position);
                            }
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding viewDataBinding) {
                        binding =(InfoItemNewsBinding) viewDataBinding;
                    }
                };
            }
        }
        );
    }


    /**
     * Replaces all rows: clears the inherited item list, wraps each News as an ItemModel in the
     * same order, then notifyDataSetChanged rebinds the whole list with no per-item animation.
     */
    public void replaceNews(List<News> news) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(news));
        notifyDataSetChanged();
    }

}
