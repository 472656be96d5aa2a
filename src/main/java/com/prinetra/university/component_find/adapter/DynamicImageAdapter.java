/*
 * Runs a picker grid for the images of a post. Each selected image is a tile with a delete badge,
 * and one add tile follows them while the count is below maxCount. setItems supplies the list and
 * takes a snapshot of it, addMedia appends picked media, and the delete badge removes entries.
 * getNewMedia and getRemovedPaths then compare the live list with that snapshot by object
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
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.RoundedCornersTransformation;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * function:发布图片适配器
 */
public class DynamicImageAdapter extends RecyclerView.Adapter<DynamicImageAdapter.ImageViewHolder> {
    /**
     * View type ids returned by getItemViewType. onCreateViewHolder ignores them and inflates one
     * layout for both kinds, so onBindViewHolder alone decides whether a tile is an add tile or an
     * image tile.
     */
    public static final int VIEW_TYPE_ADD = 0x001;
    public static final int VIEW_TYPE_ITEM = 0x002;
    /**
     * Live images in grid order. After setItems this is the caller's own list object, so deletions
     * made here also change that list.
     */
    private List<MediaItem> selected = new ArrayList<>();
    /**
     * Snapshot taken in setItems and compared against selected to find what was added or removed
     * since.
     */
    private List<MediaItem> initialItems = new ArrayList<>();
    // 默认最多9张图片
    private int maxCount = 9;
    protected OnItemClickListener itemClickListener;
    private final OnAddClickListener addListener;

    // 是否为添加图片的位置
    private boolean isAddPosition(int position) {
        // True only at index selected.size(), one past the last image; the ternary yields size in
        // both cases. With 3 images, position 3 is the add tile. At the cap, getItemCount returns
        // selected.size(), so no bound position reaches this index and no add tile is shown.
        int size = selected.size();
        return position == (size == 0 ? 0 : size);
    }

    public DynamicImageAdapter(OnAddClickListener addListener) {
        this.addListener = addListener;
    }

    /**
     * Returns the stored paths of snapshot items that are no longer in selected. MediaItem does
     * not override equals, so contains compares identity: an item counts as kept only if that same
     * object is still in the list.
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
     * Returns the live list itself, so changes made through it skip the adapter's notify calls.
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
     * Returns only the items added after setItems, for example through addMedia, using the same
     * identity comparison as getRemovedPaths.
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
    public void onBindViewHolder(@NotNull ImageViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_ADD) {
            holder.imageView.setImageResource(R.drawable.find_dynamic_icon_add);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickGuard = new ClickDebouncer();
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickGuard.isValidClick(v)) {
                        // Passes the tile's adapter position as read at click time.
                        addListener.onAddClick(holder.getAdapterPosition());
                    }
                    // Tracking runs on every click, including clicks the debouncer rejects.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Holders are reused for both tile kinds, so each branch sets the badge visibility
            // explicitly.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickGuard = new ClickDebouncer();
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickGuard.isValidClick(v)) {
                        // The position is read at click time because earlier deletions shift
                        // tiles. NO_POSITION drops the click.
                        int pos = holder.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            selected.remove(pos);
                            notifyItemRemoved(pos);
                            // Below the cap again, the add tile comes back after the last image.
                            if (selected.size() == maxCount - 1) {
                                // With maxCount 9, deleting from 9 images leaves 8, and the add
                                // tile is announced as inserted at index 8.
                                notifyItemInserted(selected.size());
                            }
                            // Rebinds the tiles from pos onward so their images and listeners
                            // follow the shift; the second argument is an item count. With 5
                            // images, deleting index 1 leaves 4 and refreshes positions 1 to 4,
                            // the last being the add tile.
                            notifyItemRangeChanged(pos, selected.size());
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Only image tiles reach this point, so position is below selected.size().
            LocalMedia media = selected.get(position).getMedia();
            String path;
            // Shows the compressed file if there is one, otherwise the cut file, otherwise the
            // original. Cut but not compressed gives the cut path; compressed, whether cut or not,
            // gives the compress path.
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
                // Integer division logs whole KB, so 2047 bytes logs as 1k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());

            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            // The corner radius is 10 dp converted to pixels for this device.
            RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(holder.itemView.getContext(), CommonUtils.dpToPx(holder.itemView.getContext(), 10.0F));
            roundedCornersTransformation.setSquareCorners(true, true, true, true);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.color.white)
            .transform(roundedCornersTransformation)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // Because the load targets this ImageView, a recycled tile is given the current path.
            // The white placeholder fills the tile until the load finishes.
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .apply(options)
                    .into(holder.imageView);

            // Attached only if a listener was set before this bind. The position is read at click
            // time, so it follows later deletions.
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

    @NotNull
    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.find_publish_grid_item2,
                parent, false);
        return new ImageViewHolder(view);
    }

    public void setItems(List<MediaItem> items) {
        // Keeps the caller's list object instead of copying it. No notify call is made here.
        selected = items;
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
        // No notify call is made, so a change in whether the add tile shows appears only on the
        // next refresh.
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // With maxCount 9, 4 images give 5 tiles and 9 images give 9 tiles with no add tile.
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
     * Wraps each picked media with an empty path. No notify call is made, so the grid changes only
     * once the caller notifies the adapter.
     */
    public void addMedia(List<LocalMedia> templist) {
        for (LocalMedia media : templist) {
            selected.add(new MediaItem(media, ""));
        }
    }

    public interface OnAddClickListener {
        void onAddClick(int position);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView deleteView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            deleteView = itemView.findViewById(R.id.deleteIv);
        }
    }

    /**
     * Pairs a LocalMedia with a stored path. Items from addMedia get an empty path;
     * getRemovedPaths reports this path.
     */
    public static class MediaItem {
        private final LocalMedia media;
        private final String path;

        public MediaItem(LocalMedia media, String path) {
            this.media = media;
            this.path = path;
        }

        /**
         * Linear search by LocalMedia.equals. Returns the first match's index, or -1 when there is
         * no match or the list is empty.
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
