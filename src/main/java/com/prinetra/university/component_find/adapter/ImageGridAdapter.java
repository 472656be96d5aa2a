/*
 * Shows a read-only grid of image paths and opens a full-screen preview of all of them on tap.
 * setUpImageGrid sets the grid's layout, spacing and adapter, then fills it. ImageItemFactory
 * gives each row a holder that loads the path at its position. On tap, the holder turns every path
 * into a LocalMedia and starts the preview at that position. Row count comes from a copy of the
 * list, while loading and preview read the original list by index.
 */
package com.prinetra.university.component_find.adapter;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureSelectorFixed;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.FindImgListItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ImageGridAdapter extends MultiTypeAdapter {

    /**
     * Set only in setUpImageGrid, where it picks the column count.
     */
    private List<String> images;

    public static void setUpImageGrid(final Activity activity, RecyclerView rv, List<String> list) {
        ImageGridAdapter adapter = new ImageGridAdapter();
        adapter.images = list;
        adapter.setLayoutId(R.layout.find_img_list_item);
        adapter.setDefaultBinderProvider(new ImageItemFactory(list, activity));
        // More than four images get three columns, otherwise two. Four images form a 2×2 grid;
        // five form a row of three and a row of two.
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), adapter.images.size() > 4 ? 3 : 2));
        int divider = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_6);
        rv.addItemDecoration(new SpacingItemDecoration(0, 0, divider, divider, null));
        rv.setAdapter(adapter);

        adapter.getItems().clear();
        // The wrapped copy gives the row count; the binders still read paths from the original
        // list by position.
        adapter.setItems(ItemModel.wrapList(new ArrayList(list)));
        adapter.notifyDataSetChanged();
    }

    /**
     * Creates one ImageItemHolder per row. All of them share this factory's path list and
     * activity.
     */
    static final class ImageItemFactory extends BinderProvider {
        final List images;
        final Activity activity;

        ImageItemFactory(List images, Activity activity) {
            this.images = images;
            this.activity = activity;
        }

        @Override
        public ItemBinder createBinder() {
            return new ImageItemHolder(this);
        }

        class ImageItemHolder extends ItemBinder {

            private FindImgListItemBinding binding;
            final ImageItemFactory factory;
            private ClickDebouncer clickGuard = new ClickDebouncer();

            ImageItemHolder(ImageItemFactory factory) {
                this.factory = factory;
            }

            @Override
            public void prepare(List<ItemModel> items, ItemModel bean, int position) {
                super.prepare(items, bean, position);
                // Loads nothing if the original list is null or shorter than the row position. The
                // corner radius is dimen_8 in pixels.
                if (factory.images != null && factory.images.size() > position) {
                    ImageLoaderUtil.getInstance().loadCenterCropWithCorner(binding.getRoot().getContext(), (String) factory.images.get(position), binding.itemImage, CommonUtils2.getDimensionPixelSize2(com.prinetra.university.common_work.R.dimen.dimen_8));
                }

                // Copied into locals for the tap lambda, which captures them together with
                // position.
                final List paths = factory.images;
                final Activity activity = factory.activity;
                // Builds one LocalMedia per path, in order and with only the path set, then starts
                // the preview at this row's position. With a null or empty list, only tracking
                // runs.
                binding.getRoot().setOnClickListener(v -> {
                    if (paths != null && paths.size() > 0) {
                        List<LocalMedia> medias = new ArrayList();
                        Iterator iterator = paths.iterator();

                        while (iterator.hasNext()) {
                            String path = (String) iterator.next();
                            LocalMedia media = new LocalMedia();
                            media.setPath(path);
                            medias.add(media);
                        }

                        PictureSelectorFixed.previewImages(activity, position, medias);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            @Override
            public void setBinding(ViewDataBinding binding) {
                this.binding = (FindImgListItemBinding) binding;
            }

        }
    }
}
