/*
 * Shows a list of announcements in a RecyclerView, each row an inflated item_announcement_list
 * layout whose views ButterKnife binds into AnnouncementHolder. The adapter keeps the list it is
 * given and the click listener from its constructor. onBindViewHolder passes the entry at each
 * position to the holder, which fills the title and time and wires the row's long-click layout to
 * report taps through that listener.
 */
package com.prinetra.university.component_hp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.utils.temp.HtTimeUtils;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.R2;
import com.prinetra.university.component_hp.bean.AnnouncementBean;
import com.prinetra.university.component_hp.ui.view.LongClickLinearLayout;
import com.prinetra.university.plugwidget.decoration.TextViewUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;

import java.util.List;

public class AnnouncementAdapter extends BaseRecyclerAdapter<AnnouncementAdapter.AnnouncementHolder> {
    private OnItemPositionClickListener<AnnouncementBean> itemClickListener;
    private List<AnnouncementBean> announcements;

    public AnnouncementAdapter(OnItemPositionClickListener<AnnouncementBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(AnnouncementHolder holder, int position) {
        holder.bind(announcements.get(position), position);
    }

    @Override
    public AnnouncementHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_announcement_list,parent,false);
        return new AnnouncementHolder(view);

    }

    /**
     * Stores the caller's list by reference and does not notify the adapter, so callers must
     * trigger a refresh themselves; a null list shows zero rows.
     */
    public void setAnnouncements(List<AnnouncementBean> announcements) {
        this.announcements = announcements;
    }

    @Override
    public int getItemCount() {
        return announcements == null ? 0 : announcements.size();
    }

    public List<AnnouncementBean> getAnnouncements() {
        return announcements;
    }

    public class AnnouncementHolder extends BaseViewHolder<AnnouncementBean> {
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.ll_root)
        LongClickLinearLayout ll_root;

        public AnnouncementHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        @Override
        public void bind(AnnouncementBean item, int position) {
            super.bind(item, position);
            TextViewUtils.setSelectable(mTvTitle,true);
            // The title is the value CommonUtils.getZhValue returns for the item's kq, inside 【】
            // brackets, followed by the content, and the text is made selectable first.
            mTvTitle.setText(String.format("【%s】 %s", CommonUtils.getZhValue(item.getKq()),item.getContent()));
            // The stored time is taken as seconds and multiplied by 1000 for milliseconds, so 1
            // becomes 1000 ms before it is formatted with TIME_FORMAT_2.
            mTvTime.setText(com.blankj.utilcode.util.TimeUtils.millis2String(Long.valueOf(item.getTime()) * 1000L,HtTimeUtils.TIME_FORMAT_2));
            // The callback captures the item and the position at bind time and forwards both to
            // the listener.
            ll_root.setClickCallBack(() -> {
                itemClickListener.onItemClick(item,position);
                return null;
            });

        }
    }
}
