/*
 * Shows a numbered list of videos and tracks which one is selected through each item's checked
 * flag. The caller hands in the list with setVideoList and receives clicks through the listener.
 * Rows alternate background colors, and the checked item's title is drawn in the primary color. A
 * debounced row click reports the item, moves the checked flag to that item alone and redraws
 * every row, while updateItem redraws only the rows of a given video.
 */
package com.prinetra.university.component_paper.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.bean.VideoDetailListBean;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class VideoMenuRecycleAdapter extends BaseRecyclerAdapter<VideoMenuRecycleAdapter.VideoMenuHolder> {

    private Context context;
    /**
     * Held by reference, not copied, and null until a setter runs; getItemCount treats null as an
     * empty list.
     */
    private List<VideoDetailListBean> videoList;
    private OnItemPositionClickListener<VideoDetailListBean> listener;

    public VideoMenuRecycleAdapter(Activity context, OnItemPositionClickListener<VideoDetailListBean> listener) {
        this.context = context;
        this.listener = listener;

    }

    /**
     * 只刷item选中状态
     */
    public void updateItem(VideoDetailListBean videoItem) {
        // Matches by v_id rather than identity, so a fresh object for the same video still finds
        // its row. It only redraws and needs videoList to be set.
        for (int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i).getV_id().equals(videoItem.getV_id())) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onBindViewHolder(VideoMenuHolder holder, int position) {
        holder.bind(videoList.get(position), position);
    }

    @Override
    public VideoMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoMenuHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_menu, parent, false));
    }

    /**
     * Resets the flags without notifying the adapter, so rows keep their colors until the caller
     * redraws, as onClick does.
     */
    public void clearChecked() {
        // 将列表中所有的Item项置为false
        if (videoList != null) {
            for (int i = 0; i < videoList.size(); i++) {
                videoList.get(i).setChecked(false);
            }
        }
    }

    /**
     * Neither setter notifies the adapter, so callers must refresh after swapping lists.
     */
    public void setVideoList(List<VideoDetailListBean> list) {
        videoList = list;
    }

    public void setVideoListDirect(List<VideoDetailListBean> list) {
        videoList = list;
    }

    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }

    public List<VideoDetailListBean> getVideoList() {
        return videoList;
    }

    public class VideoMenuHolder extends BaseViewHolder<VideoDetailListBean> implements View.OnClickListener {
        private ClickDebouncer clickGuard = new ClickDebouncer();
        @BindView(R2.id.tv_video_title)
        TextView mTvVideoTitle;

        public VideoMenuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(VideoDetailListBean item, int position) {
            super.bind(item, position);
            // Stripes rows by position: 0, 2 and 4 get white, while 1, 3 and 5 get color_f7f9fc.
            if (position % 2 == 0) {
                mTvVideoTitle.setBackgroundColor(ColorUtils.getColor(R.color.white));
            } else {
                mTvVideoTitle.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f9fc));
            }
            if (item.isChecked()) {
                mTvVideoTitle.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
            } else {
                mTvVideoTitle.setTextColor(ColorUtils.getColor(R.color.color_333333));
            }
            // Left-to-right evaluation adds the numbers first, so position 0 with the name Intro
            // shows 1、Intro, not 01、Intro.
            mTvVideoTitle.setText(position + 1 + "、" + item.getName());
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (clickGuard.isValidClick(view)) {
                if (listener != null) {
                    // The listener runs before the checked flag moves, so while it runs the
                    // previously checked item is still checked.
                    listener.onItemClick(data, position);
                    clearChecked();
                    data.setChecked(true);
                    // A full redraw is needed because the previously checked row, wherever it sits
                    // in the list, must lose its highlight.
                    notifyDataSetChanged();
                }
            }
            // Tracking runs for every click, including clicks the debouncer drops.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
