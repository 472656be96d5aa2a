/*
 * Sets up a horizontal strip of rounded-corner case images and opens a full-screen preview when
 * one is tapped. setupCaseList configures the RecyclerView, attaches a new adapter and installs a
 * binder provider whose binders load each URL string in prepare. setImages later wraps a list of
 * URL strings into item models and refreshes the list. A tap on any row rebuilds a LocalMedia list
 * from every item, so the preview can page through all images, starting at the tapped one.
 */
package com.prinetra.university.component_vip.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureSelectorFixed;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.ExpertCaseItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ExpertCaseAdapter extends MultiTypeAdapter {

    /**
     * Each call adds one more item decoration and replaces the RecyclerView's adapter with a new
     * one.
     */
    public static void setupCaseList(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), LinearLayoutManager.HORIZONTAL, false));
        int dp = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30);
        rv.addItemDecoration(new SpacingItemDecoration(dp, dp, 0, 0, 0, dp, 0, 0, null));
        ExpertCaseAdapter expertCaseAdapter = new ExpertCaseAdapter();
        // The adapter is attached before its layout and binder provider are set. It holds no items
        // until setImages, so nothing is bound in between; both must be in place before setImages
        // is called.
        rv.setAdapter(expertCaseAdapter);
        expertCaseAdapter.setLayoutId(R.layout.vip_item_expert_case);
        expertCaseAdapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ExpertCaseItemBinding binding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ExpertCaseItemBinding) binding;
                        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            // One debouncer per row view, created when the binder gets its
                            // binding, so rapid repeat taps on the same row are filtered while
                            // other rows keep their own guard.
                            private ClickDebouncer clickGuard = new ClickDebouncer();
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                //点击事件
                                if(clickGuard.isValidClick(v)) {
                                    // items and position are read at click time, so the preview
                                    // uses the list and row index the binder holds when tapped.
                                    // For example, tapping the third of five images opens a
                                    // five-image preview at index 2.
                                    List<LocalMedia> urls = new ArrayList<>();
                                    for (ItemModel item : items) {
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(item.getData().toString());
                                        urls.add(localMedia);
                                    }
                                    PictureSelectorFixed.previewImages(ActivityUtils.getActivityByContext(v.getContext()), position, urls);
                                }
                                // Tracking runs for every click, including the ones the debouncer
                                // rejects.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // Item data must be a String URL, as setImages supplies; any other type
                        // fails this cast.
                        final String url = (String) item.getData();
                        // The corner radius passed is the dimen_10 pixel size converted to dp by
                        // SizeUtils.px2dp, with a transparent placeholder.
                        ImageLoaderUtil.getInstance().loadCornerImg(url, binding.expertCaseImage,
                                android.R.color.transparent,
                                SizeUtils.px2dp(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10)));

                    }
                };
            }
        });
    }

    /**
     * Replaces all items and redraws the whole list; an empty list clears it.
     */
    public void setImages(List<String> images) {
        setItems(ItemModel.wrapList(images));
        notifyDataSetChanged();
    }
}
