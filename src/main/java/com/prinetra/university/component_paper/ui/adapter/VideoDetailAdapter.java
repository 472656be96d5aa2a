/*
 * Shows a list of videos, each with a cover image, title, related topic in brackets and teacher,
 * and reports row taps to an OnItemClickListener. When showCollect is true, each row also has a
 * collect button that opens a confirm tip. Confirming sends a status request through VideoApi and,
 * on success, removes that video from the list. The list is exposed through getItems and setItems
 * and reordered by moveToTop. Of these three public methods, only moveToTop refreshes the adapter.
 */
package com.prinetra.university.component_paper.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.api.VideoApi;
import com.prinetra.university.component_paper.bean.VideoDetailListBean;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailAdapter extends BaseRecyclerAdapter<VideoDetailAdapter.VideoHolder> {
    private final OnItemClickListener<VideoDetailListBean> listener;
    /**
     * Shared with callers through getItems, so their edits change what the adapter shows once it
     * is notified. It must not be null, since getItemCount calls size on it.
     */
    private List<VideoDetailListBean> items = new ArrayList<>();
    /**
     * Fixed for the adapter's lifetime, so either every row gets the collect button and its
     * handlers, or none does.
     */
    private final boolean showCollect;

    public VideoDetailAdapter(OnItemClickListener<VideoDetailListBean> listener, boolean showCollect) {
        this.listener = listener;
        this.showCollect = showCollect;
    }

    public List<VideoDetailListBean> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_video, parent, false);
        return new VideoHolder(view);
    }

    /**
     * Removes the first equal entry, reinserts it at index 0, then redraws everything. For
     * example, [A,B,C] with C gives [C,A,B]. If the bean is not in the list, remove does nothing
     * but the add still happens, so the list grows by one.
     */
    public void moveToTop(VideoDetailListBean detailListBean) {
        items.remove(detailListBean);
        items.add(0, detailListBean);
        notifyDataSetChanged();
    }


    /**
     * Takes the caller's list as is, without copying it or notifying the adapter. The caller must
     * refresh the adapter.
     */
    public void setItems(List<VideoDetailListBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class VideoHolder extends BaseViewHolder<VideoDetailListBean> implements View.OnClickListener

    {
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
        @BindView(R2.id.layout_tip)
        LinearLayout mLayoutTip;
        @BindView(R2.id.tv_cancel)
        TextView mTvCancel;
        @BindView(R2.id.tv_confirm)
        TextView mTvConfirm;
        /**
         * Debouncer for the row tap. It is created once per holder because that listener is also
         * set once, in the constructor.
         */
        private ClickDebouncer clickFilter = new ClickDebouncer();

        public VideoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Visibility and the row click listener are set once here rather than in bind, since
            // neither depends on the bound video.
            tv_about_major.setVisibility(View.VISIBLE);
            view.setOnClickListener(this);
        }

        @Override
        public void bind(final VideoDetailListBean model, int position) {
            super.bind(model, position);
            ImageLoaderUtil.getInstance().loadImage(model.getImg(), R.drawable.shape_rectangle_solid_000000, iv_video_show);
            tv_video_title.setText(model.getName());
            // Wraps the topic title in full-width brackets. A null title shows as the text null
            // inside them, since string concatenation renders null that way.
            tv_about_major.setText("【" + model.getZsd_title() + "】");
            tv_teacher.setText(model.getTeach_name());
            collectTv.setVisibility(showCollect ? View.VISIBLE : View.GONE);
            // Each bind closes the tip, so a recycled holder never shows a tip left open for
            // another video.
            mLayoutTip.setVisibility(View.GONE);

            if (showCollect) {
                // These listeners are replaced on every bind so they act on the current model.
                collectTv.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer clickFilter = new ClickDebouncer();

                    @Override
                    public void onClick(View v) {
                        if (clickFilter.isValidClick(v)) {
                            // Tapping collect toggles the tip: an open tip closes and a closed one
                            // opens.
                            mLayoutTip.setVisibility(mLayoutTip.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        }
                    }
                });

                mTvCancel.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer clickFilter = new ClickDebouncer();

                    @Override
                    public void onClick(View v) {
                        if (clickFilter.isValidClick(v)) {
                            mLayoutTip.setVisibility(View.GONE);
                        }
                    }
                });

                mTvConfirm.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer clickFilter = new ClickDebouncer();

                    @Override
                    public void onClick(View v) {
                        if (clickFilter.isValidClick(v)) {

                            // Sends the video id and the current user's uid. The tip is hidden and
                            // the row removed only in onSuccess, so on error the tip stays open.
                            VideoApi.requestVideoStatus(itemView.getContext(), model.getV_id(), UserUtils.getUid(), new SimpleCallback<BaseBean<String>>(tv_video_title.getContext()) {
                                @Override
                                public void onError(Response<BaseBean<String>> response) {
                                    super.onError(response);
                                }

                                @Override
                                public void onSuccess(Response<BaseBean<String>> response) {
                                    mLayoutTip.setVisibility(View.GONE);
                                    // Removes the video by equality and redraws the whole list,
                                    // which also updates the positions of the rows after it.
                                    items.remove(model);
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    }
                });
            }
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time, so it reflects moves and removals. It is negative
            // while the row has no adapter position, and taps at that point are ignored.
            int adapterPosition = getAdapterPosition();
            if (clickFilter.isValidClick(view) && listener != null && adapterPosition >= 0) {
                listener.onClick(items.get(adapterPosition));
            }
        }
    }
}
