/*
 * Lists collected Topic items with an image, title, subtitle and a dt value, using the same
 * tagged-ViewHolder recycling as the other adapters here. Each bind attaches debounced listeners.
 * Tapping the row opens FindTopicDetailActivity for that topic's id through
 * startActivityForResult. After setCollectable(true), tapping collectTv asks
 * UnivRequests.removeCollection to drop the topic, and on success it is removed from the shared
 * Vector and the list refreshes. The row click needs the context to be an Activity.
 */
package com.prinetra.university.component_find.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.bean.Topic;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.update.FindTopicDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Vector;

public class CollectTopicAdapter extends BaseAdapter {

    private Context context;
    private Vector<Topic> topics;
    /**
     * False by default, leaving collectTv untouched and without a listener.
     */
    private boolean collectable;

    public CollectTopicAdapter( Context context, Vector<Topic> topics){
        this.context = context;
        this.topics = topics;
    }

    public void setCollectable(boolean collectable) {
        this.collectable = collectable;
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public Object getItem(int position) {
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.collect_topic_item,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        if( position > topics.size()) return null;
        Topic topic = topics.get(position);
        // Setting a new listener on every bind replaces the one a recycled row had, so the tap
        // opens the topic now shown rather than an earlier one.
        view.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(clickFilter.isValidClick(v)){
                    Intent intent = new Intent(context, FindTopicDetailActivity.class);
                    // The topic id travels under the "id" extra. The result returns to the hosting
                    // Activity under request code 2006, and the cast below throws
                    // ClassCastException if context is not an Activity.
                    intent.putExtra("id", topic.getId());
                    ((Activity) context).startActivityForResult(intent, 2006);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same URL building as the subject list: the configured base with the topic's img path
        // appended directly.
        String imgUrl = ConfigUtil.getImgUrl() + topic.getImg();
        ImageLoaderUtil.getInstance().loadImage(imgUrl,R.drawable.shape_rectangle_solid_eeeeee,holder.iv);
        holder.titleTv.setText(topic.getTitle());
        holder.subTitleTv.setText(topic.getSubtitle());
        holder.numTv.setText(context.getString(R.string.find_topic_count,topic.getDt()));
        if(collectable){
            holder.collectTv.setVisibility(View.VISIBLE);
            holder.collectTv.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickFilter = new ClickDebouncer();
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if(clickFilter.isValidClick(v)){
                        // Passes "3" where the subject list passes "1". Removal from the list
                        // waits for the success callback, and the trailing null is passed as is.
                        UnivRequests.removeCollection(context, topic.getId(), "3", new OnSuccessAction() {
                            @Override
                            public void action() {
                                // Removing by equals drops the right topic even if positions
                                // shifted after this row was bound; notifyDataSetChanged then
                                // makes the list call getCount and getView again.
                                topics.remove(topic);
                                notifyDataSetChanged();
                            }
                        }, null);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R2.id.iv)
        ImageView iv;
        @BindView(R2.id.titleTv)
        TextView titleTv;
        @BindView(R2.id.subTitleTv)
        TextView subTitleTv;
        @BindView(R2.id.numTv)
        TextView numTv;
        @BindView(R2.id.collectTv)
        ImageView collectTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
