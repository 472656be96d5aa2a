/*
 * Shows a list of exam videos, one row per bean, with an image, title, teacher name and an
 * optional collect label. The caller sets the list and listener; onBindViewHolder hands each bean
 * to VideoHolder.bind, which fills the row, and a debounced tap on the whole row sends the row's
 * data to the listener.
 */
package com.prinetra.university.component_paper.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.bean.ExamVideoBean;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends BaseRecyclerAdapter<VideoAdapter.VideoHolder> {
    private final OnItemClickListener<ExamVideoBean> itemClickListener;
    /**
     * Starts empty so the count is 0 until setVideos replaces it with the caller's list.
     */
    private List<ExamVideoBean> videos = new ArrayList<>();
    /**
     * Fixed at construction, so every row shows or hides the collect label the same way.
     */
    private final boolean showCollect;

    public VideoAdapter(OnItemClickListener<ExamVideoBean> itemClickListener, boolean showCollect) {
        this.itemClickListener = itemClickListener;
        this.showCollect = showCollect;
    }

    /**
     * Returns the live list; changing it changes the rows after the next refresh.
     */
    public List<ExamVideoBean> getVideos() {
        return videos;
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        holder.bind(videos.get(position),position);
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_video,parent,false));
    }

    /**
     * Stores the caller's list itself and does not notify the RecyclerView; null makes
     * getItemCount throw.
     */
    public void setVideos(List<ExamVideoBean> videos) {
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    class VideoHolder extends BaseViewHolder<ExamVideoBean> implements View.OnClickListener {
        @BindView(R2.id.iv_video_show)
        ImageView iv_video_show;
        @BindView(R2.id.tv_video_title)
        TextView tv_video_title;
        @BindView(R2.id.tv_about_major)
        TextView tv_about_major;
        @BindView(R2.id.tv_teacher)
        TextView tv_teacher;
        @BindView(R2.id.collectTv)
        TextView collectTv;

        private ClickDebouncer clickDebouncer = new ClickDebouncer();

        public VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The listener is set once per holder, since the holder is reused across beans through
            // bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(ExamVideoBean video, int position) {
            super.bind(video, position);
            // The image URL and a drawable resource go to the shared ImageLoaderUtil instance,
            // which fills iv_video_show.
            ImageLoaderUtil.getInstance().loadImage(video.getImg(),R.drawable.shape_rectangle_solid_000000, iv_video_show);
            tv_video_title.setText(video.getTitle());
            tv_about_major.setText("你倒是给字段呀");
            tv_teacher.setText(video.getTeacher_name());

            // Visibility is set on every bind, so a reused row always matches showCollect.
            collectTv.setVisibility(showCollect ? View.VISIBLE : View.GONE);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Only debouncer-accepted taps with a non-null listener reach it; analytics tracking
            // runs for every tap.
            if (clickDebouncer.isValidClick(v) && itemClickListener!=null) {
                itemClickListener.onClick(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
