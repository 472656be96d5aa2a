/*
 * Shows picked LocalMedia items in a grid, with a trailing add tile while fewer than
 * maxSelectCount items are held. getItemCount adds one slot past the list when below the cap, and
 * getItemViewType marks the position equal to the list size as TYPE_ADD, so every other position
 * indexes mediaList. onBindViewHolder either connects the add tile to onAddClick, or shows the
 * thumbnail, a duration label, a delete button that removes the item in place, and optional click
 * and long-click callbacks. Add-tile, delete and item taps pass through ClickDebouncer instances
 * and are reported to the Sensors analytics helper.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_find.R;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.RoundedCornersTransformation;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SelectedMediaAdapter extends RecyclerView.Adapter<SelectedMediaAdapter.MediaViewHolder> {
    /**
     * Also gates the item click: a media row gets its click listener only if this is set when the
     * row is bound.
     */
    private OnItemClickListener itemClickListener;

    public static final String TAG = "PictureSelector";
    public static final int TYPE_ADD = 1;
    public static final int TYPE_MEDIA = 2;

    /**
     * The adapter's own copy of the items. The delete button, removeItem and removeItemSafely all
     * change this list.
     */
    private final ArrayList<LocalMedia> mediaList = new ArrayList<>();
    private final LayoutInflater inflater;
    /**
     * Defaults to 9. getItemCount and both delete paths compare the list size against it.
     */
    private int maxSelectCount = 9;
    public interface OnItemClickListener {
        void onAddClick();
        void onItemClick(View v, int position);
    }

    /**
     * Below the cap this is the last position. At the cap getItemCount equals the list size, so no
     * bound position reaches it.
     */
    private boolean isAddPosition(int position) {
        return position == mediaList.size();
    }


    /**
     * Copies the given items, so later changes to the caller's list do not reach the adapter.
     * ArrayList.addAll throws NullPointerException for a null list.
     */
    public SelectedMediaAdapter(Context context, List<LocalMedia> mediaList) {
        inflater = LayoutInflater.from(context);
        this.mediaList.addAll(mediaList);
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        // Both view types share one layout and holders can be reused for either type, so each
        // branch sets the delete button's visibility again.
        if (getItemViewType(position) == TYPE_ADD) {
            // 添加图片按钮
            holder.image.setImageResource(R.drawable.find_dynamic_icon_add); // 使用自己的添加图标
            holder.image.setOnClickListener(new View.OnClickListener() {
                // The add tile has its own debouncer, separate from the clickFilter field that the
                // delete and item taps of all rows share.
                private ClickDebouncer clickFilter = new ClickDebouncer();
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickFilter.isValidClick(v) && itemClickListener != null) {
                        itemClickListener.onAddClick();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            // 显示删除按钮和设置点击事件
            holder.deleteButton.setVisibility(View.VISIBLE);
            // The position is read at tap time because the bind-time position is out of date after
            // earlier removals. NO_POSITION and indexes past the list are ignored.
            holder.deleteButton.setOnClickListener(v -> {
                if (clickFilter.isValidClick(v)) {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION && mediaList.size() > adapterPosition) {
                        mediaList.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        // Below the cap again, the add tile comes back after the last item.
                        if (mediaList.size() == maxSelectCount - 1) {
                            // For example, with a cap of 9 and 9 items, deleting index 3 leaves 8,
                            // so position 8 becomes the add tile and is reported as inserted.
                            // notifyItemRangeChanged(3, 8) follows.
                            notifyItemInserted(mediaList.size());
                        }
                        // The range change makes the rows after the removed one bind again, so
                        // their handlers and content match their new positions.
                        notifyItemRangeChanged(adapterPosition, mediaList.size());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // 显示图片或视频缩略图

            LocalMedia media = mediaList.get(position);
            int chooseModel = media.getChooseModel();
            String path = media.getAvailablePath();
            long duration = media.getDuration();


                // 判断是否显示视频时长
                boolean isHasVideo = PictureMimeType.isHasVideo(media.getMimeType());
                // The label is visible for video mime types, and always for the audio choose mode,
                // where the audio icon replaces the video icon.
                holder.durationText.setVisibility(isHasVideo ? View.VISIBLE : View.GONE);
                if (chooseModel == SelectMimeType.ofAudio()) {
                    holder.durationText.setVisibility(View.VISIBLE);
                    holder.durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio, 0, 0, 0);
                } else {
                    holder.durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video, 0, 0, 0);
                }
                // The text is set even when the label is hidden, formatted from getDuration.
                holder.durationText.setText(DateUtils.formatDurationTime(duration));
                if (chooseModel == SelectMimeType.ofAudio()) {
                    // Audio items get a fixed placeholder instead of a Glide load.
                    holder.image.setImageResource(R.drawable.ps_audio_placeholder);
                } else {
                    // The corner radius is 10dp converted to pixels for this view's context.
                    RoundedCornersTransformation transform = new RoundedCornersTransformation(holder.itemView.getContext(), CommonUtils.dpToPx(holder.itemView.getContext(), 10.0F));
                    transform.setSquareCorners(true, true, true, true);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.color.white)
                            .transform(transform)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    // A content-scheme path that has not been cropped or compressed is loaded as a
                    // Uri. Otherwise the path string goes to Glide as it is.
                    boolean isContent = PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed();
                    Glide.with(holder.itemView.getContext())
                            .load(isContent ? Uri.parse(path) : path)
                            .apply(options)
                            .into(holder.image);
                }


            // Click and long-click listeners are attached only if they are set when the row binds.
            // A setter called later affects a row only after that row binds again.
            if (itemClickListener != null) {
                // 设置图片的点击事件
                holder.itemView.setOnClickListener(v -> {
                    if (clickFilter.isValidClick(v)) {
                        // getAbsoluteAdapterPosition returns NO_POSITION (-1) when the row is no
                        // longer in the adapter, and that value reaches onItemClick as it is.
                        int adapterPosition = holder.getAbsoluteAdapterPosition();
                        itemClickListener.onItemClick(v, adapterPosition);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            if (longClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    longClickListener.onItemLongClick(holder, adapterPosition, v);
                    // Returning true consumes the long press, so no click is sent after it.
                    return true;
                });
            }

        }

    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate find_publish_grid_item2, and onBindViewHolder decides which
        // controls show.
        View view = inflater.inflate(R.layout.find_publish_grid_item2, parent, false);
        return new MediaViewHolder(view);
    }

    /**
     * Removes the item without notifying the adapter and ignores positions at or past the size. A
     * negative position makes ArrayList.remove throw.
     */
    public void removeItem(int position) {
        if (position < mediaList.size()) {
            mediaList.remove(position);
        }
    }
    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }
    private SelectedMediaAdapter.OnItemLongClickListener longClickListener;
    /**
     * One instance serves the delete and item taps of every row.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();
    public void setLongClickListener(SelectedMediaAdapter.OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Read by the next getItemCount. No notify is sent here, so a list already on screen keeps its
     * old add-tile state until it is refreshed.
     */
    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }
    /**
     * Returns mediaList itself, so removals made through the adapter show in the returned list.
     */
    public ArrayList<LocalMedia> getData() {
        return mediaList;
    }
    @Override
    public int getItemCount() {
        // For example, with a cap of 9, 4 items give 5 positions with the add tile at 4, and 9
        // items give 9 positions with no add tile.
        if (mediaList.size() < maxSelectCount) {
            return mediaList.size() + 1;  // 添加一个添加按钮的项
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 如果是最后一个且数量未达上限，返回添加按钮类型
        return isAddPosition(position) ? TYPE_ADD : TYPE_MEDIA;
    }


    /**
     * Uses the same removal and notify steps as the delete button, for callers outside a row. Any
     * exception is printed and swallowed.
     */
    public void removeItemSafely(int adapterPosition) {
        try {
            if (adapterPosition != RecyclerView.NO_POSITION && mediaList.size() > adapterPosition) {
                mediaList.remove(adapterPosition);
                notifyItemRemoved(adapterPosition);
                if (mediaList.size() == maxSelectCount - 1) {
                    notifyItemInserted(mediaList.size());
                }
                notifyItemRangeChanged(adapterPosition, mediaList.size());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public int getMaxSelectCount() {
        return maxSelectCount;
    }

    /**
     * Caches the image, delete and duration views, looked up once by id when the holder is
     * created.
     */
    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        ImageView image, deleteButton;
        TextView durationText;

        public MediaViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView);
            deleteButton = itemView.findViewById(R.id.deleteIv);
            durationText = itemView.findViewById(R.id.tv_duration);
        }
    }
}
