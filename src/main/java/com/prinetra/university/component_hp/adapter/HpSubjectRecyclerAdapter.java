/*
 * Shows home-page subjects (ZtBean entries) as rows of item_hp_subject, each with a rounded image,
 * a title and a subtitle. The list comes from the constructor and is read directly by getItemCount
 * and onBindViewHolder, so it must not be null, though single entries may be. The click listener
 * is set separately and read only when a row is tapped, so setting it after rows are bound still
 * takes effect.
 */
package com.prinetra.university.component_hp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.R2;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * 首页专题
 *
 */

public class HpSubjectRecyclerAdapter extends BaseRecyclerAdapter<HpSubjectRecyclerAdapter.ViewHolder> {
    private Context context;
    private ArrayList<HomePageBean.ZtBean> subjects;
    private OnItemClickListener<HomePageBean.ZtBean> itemClickListener;

    public HpSubjectRecyclerAdapter(Context context, ArrayList<HomePageBean.ZtBean> subjects) {
        this.context = context;
        this.subjects = subjects;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hp_subject, parent, false));
    }

    public void setItemClickListener(OnItemClickListener<HomePageBean.ZtBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns the size of the list passed in, null entries included, since those still get a
     * placeholder row.
     */
    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A null entry clears the holder's image, texts and click listener, then returns early.
        if (subjects.get(position) == null) {
            holder.subjectIv.setImageResource(R.drawable.shape_rectangle_solid_eeeeee);
            holder.subjectTitleTv.setText("");
            holder.subjectInfoTv.setText("");
            holder.itemView.setOnClickListener(null);
            return;
        }
        final HomePageBean.ZtBean subject = subjects.get(position);
        // The image path is appended to ConfigUtil.getImgUrl as a plain string, then loaded with
        // the grey rectangle drawable as placeholder and a corner value of 4.
        String imgUrl = ConfigUtil.getImgUrl() + subject.getImg();
        ImageLoaderUtil.getInstance().loadCornerImg(imgUrl, holder.subjectIv, R.drawable.shape_rectangle_solid_eeeeee, 4);
        holder.subjectTitleTv.setText(subject.getTitle());
        holder.subjectInfoTv.setText(subject.getSubtitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // Each bind creates a new listener with its own debouncer, so a recycled row starts
            // with a new debouncer instance.
            private ClickDebouncer debouncer = new ClickDebouncer();


            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A tap is passed on only if the debouncer accepts it and a listener is set; the
                // view is then disabled for 2000 ms before the listener runs, and the tap is
                // tracked in every case.
                if (debouncer.isValidClick(v) && itemClickListener != null) {
                    CommonUtils.disableClickFor(v, 2000L);
                    itemClickListener.onClick(subject);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Holds the three views that ButterKnife binds by id when the holder is created.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.subjectIv)
        ImageView subjectIv;
        @BindView(R2.id.subjectTitleTv)
        TextView subjectTitleTv;
        @BindView(R2.id.subjectInfoTv)
        TextView subjectInfoTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
