/*
 * Runs a picker grid for the images of a post. Each selected image is a center-cropped tile with a
 * delete badge, and one add tile follows them while the count is below maxCount. setItems supplies
 * the list and takes a snapshot of it, addMedia appends picked media, and the delete badge removes
 * entries. getNewMedia and getRemovedPaths compare the live list with the snapshot by object
 * identity. getItemCount, getItemViewType and isAddPosition all agree that the add tile sits at
 * index selected.size() and exists only below the cap.
 */
package com.prinetra.university.component_find.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_find.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * function:发布图片适配器
 */
public class PublishImageAdapter extends RecyclerView.Adapter<PublishImageAdapter.ImageViewHolder> {
    /**
     * View type ids from getItemViewType. Both kinds inflate the same layout, so only
     * onBindViewHolder tells them apart.
     */
    public static final int VIEW_TYPE_ADD = 0x001;
    public static final int VIEW_TYPE_ITEM = 0x002;
    /**
     * Live images in grid order. After setItems this is the caller's own list object, so deletions
     * here change that list too.
     */
    private List<MediaItem> selected = new ArrayList<>();
    /**
     * Snapshot taken in setItems, used to find added and removed images.
     */
    private List<MediaItem> initialItems = new ArrayList<>();
    // 默认最多9张图片
    private int maxCount = 9;
    protected OnItemClickListener itemClickListener;
    private OnAddClickListener addListener;

    // 是否为添加图片的位置
    private boolean isAddPosition(int position) {
        // True only at index selected.size(); the ternary yields size either way. With 2 images,
        // position 2 is the add tile. At the cap, getItemCount returns selected.size(), so this
        // index is never bound.
        int size = selected.size();
        return position == (size == 0 ? 0 : size);
    }

    public PublishImageAdapter(OnAddClickListener addListener) {
        this.addListener = addListener;
    }

    /**
     * Returns the stored paths of snapshot items that are no longer selected. MediaItem keeps
     * Object.equals, so an item counts as kept only if the same object is still in selected.
     */
    public List<String> getRemovedPaths() {
        List<String> paths = new ArrayList<>();
        for (MediaItem item : initialItems) {
            if (!selected.contains(item)) {
                paths.add(item.getPath());
            }
        }

        return paths;
    }

    /**
     * Returns the live list itself; changes made through it skip the notify calls.
     */
    public List<MediaItem> getItems() {
        return selected;
    }

    public List<LocalMedia> getSelectedMedia() {
        List<LocalMedia> medias = new ArrayList<>();
        for (MediaItem item : selected) {
            medias.add(item.getMedia());
        }

        return medias;
    }

    /**
     * Returns only the items not in the snapshot, such as those added by addMedia, by identity.
     */
    public List<LocalMedia> getNewMedia() {
        List<LocalMedia> medias = new ArrayList<>();
        for (MediaItem item : selected) {
            if (!initialItems.contains(item)) {
                medias.add(item.getMedia());
            }
        }

        return medias;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_ADD) {
            holder.imageView.setImageResource(R.drawable.interact_addpic);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickGuard = new ClickDebouncer();
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickGuard.isValidClick(v)) {
                        // This callback carries no position; the add tile is always the last tile.
                        addListener.onAddClick();
                    }
                    // Tracked on every click, whether or not the debouncer passed it.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Holders are reused for both tile kinds, so each branch sets the badge visibility.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickGuard = new ClickDebouncer();
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickGuard.isValidClick(v)) {
                        // Read at click time because earlier deletions shift positions.
                        // NO_POSITION drops the click.
                        int pos = holder.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            selected.remove(pos);
                            notifyItemRemoved(pos);
                            // Below the cap again, the add tile comes back after the last image.
                            if (selected.size() == maxCount - 1) {
                                // With maxCount 9, deleting one of 9 images leaves 8, and the add
                                // tile is inserted at index 8.
                                notifyItemInserted(selected.size());
                            }
                            // Rebinds tiles from pos onward so their listeners and images follow
                            // the shift; the second argument is a count. Deleting index 0 of 3
                            // images leaves 2 and refreshes positions 0 to 1.
                            notifyItemRangeChanged(pos, selected.size());
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Only image tiles get here, so position is a valid index into selected.
            LocalMedia media = selected.get(position).getMedia();
            String path;
            // Precedence is compressed, then cut, then original. Cut but not compressed shows the
            // cut path; any compressed media shows the compress path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }

            if (media.isCompressed()) {
                // Size in whole KB through integer division; 1500 bytes logs as 1k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());

            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }

            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // Loading into this ImageView gives a recycled tile the current path. The white
            // placeholder shows until the load completes.
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .apply(options)
                    .into(holder.imageView);

            // Attached only if a listener was set before this bind. The position is read at click
            // time.
            if (itemClickListener != null)
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer clickGuard = new ClickDebouncer();
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (clickGuard.isValidClick(v)) {
                            int pos = holder.getAdapterPosition();
                            itemClickListener.onItemClick(pos, v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.find_publish_grid_item,
                parent, false);
        ImageViewHolder imageViewHolder = new ImageViewHolder(view);

        return imageViewHolder;
    }

    public void setItems(List<MediaItem> items) {
        selected = items;
        // A separate copy, so edits to selected leave the snapshot unchanged. Neither line calls
        // notify.
        initialItems = new ArrayList<>(items);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 设置选择图片的最大数;
     *
     * @param maxCount 最大值;
     */
    public void setMaxCount(int maxCount) {
        // No notify call is made; the add tile's presence changes on the next refresh.
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // With maxCount 9, 3 images give 4 tiles and 9 images give 9 tiles.
        if (selected.size() < maxCount) {
            // 不达到最大数,+1是因为包括加号Item
            return selected.size() + 1;
        } else {
            // 达到最大数
            return selected.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            // +添加 Item
            return VIEW_TYPE_ADD;
        }

        return VIEW_TYPE_ITEM;
    }

    /**
     * Wraps each media with an empty path. No notify call is made, so the caller must refresh the
     * grid.
     */
    public void addMedia(List<LocalMedia> templist) {
        for (LocalMedia media : templist) {
            selected.add(new MediaItem(media, ""));
        }
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView deleteView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            deleteView = itemView.findViewById(R.id.deleteIv);
        }
    }

    /**
     * Pairs a LocalMedia with a stored path. Items from addMedia get an empty path, and this path
     * is what getRemovedPaths returns.
     */
    public static class MediaItem {
        private LocalMedia media;
        private String path;

        public MediaItem(LocalMedia media, String path) {
            this.media = media;
            this.path = path;
        }

        /**
         * Linear search using LocalMedia.equals. Returns the first matching index, or -1 if there
         * is no match or the list is empty.
         */
        public static int indexOfMedia(List<MediaItem> items, LocalMedia media) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getMedia().equals(media)) {
                    return i;
                }
            }

            return -1;
        }

        public String getPath() {
            return path;
        }

        public LocalMedia getMedia() {
            return media;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
