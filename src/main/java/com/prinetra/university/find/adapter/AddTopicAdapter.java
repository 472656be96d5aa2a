/*
 * Fills a list with one row per Topic in the given Vector and shows each topic's title. getView
 * inflates a row only when no recycled view is offered, keeps its ViewHolder in the view's tag,
 * and reapplies the current ViewUtils style on every call.
 */
package com.prinetra.university.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.find.bean.Topic;
import com.prinetra.university.util.ViewUtils;

import java.util.Vector;

public class AddTopicAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor stores the caller's Vector itself, and getCount and getView read it each
     * time, so later changes to it appear once the list redraws.
     */
    private Vector<Topic> topics;

    public AddTopicAdapter(Context context, Vector<Topic> topics) {
        this.context = context;
        this.topics = topics;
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
        // The position doubles as the id, so a topic's id changes when topics before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.find_add_topic_item, null);
            holder = new ViewHolder(convertView);
            // The holder rides in the tag so a recycled row skips the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Styled on every call, not only at inflate, because a recycled row may still carry an
        // older style.
        ViewUtils.applyStyle((ViewGroup) convertView, ViewUtils.getStyle(context));

        if (position > topics.size()) {
            convertView = null;
        } else {
            Topic topic = topics.get(position);
            holder.topicTitleTv.setText(topic.getTitle());
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.topicTitleTv)
        TextView topicTitleTv;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

}
