/*
 * Supplies a list view with one row per Topic, showing only its title. getView inflates
 * find_add_topic_item the first time a row is needed, builds a ButterKnife-bound ViewHolder and
 * stores it as the row's tag; recycled rows read that tag back instead of looking their views up
 * again. The adapter keeps the caller's Vector by reference, so getCount and getView read whatever
 * that Vector holds when they are called.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.common_work.bean.Topic;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.common_work.util.CommonUtils;

import java.util.Vector;

public class AddTopicAdapter extends BaseAdapter {

    private Context context;
    private Vector<Topic> topics;

    public AddTopicAdapter( Context context, Vector<Topic> topics){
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
        // The position doubles as the row id, so an id moves to another topic once the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.find_add_topic_item,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        // Runs on every bind, recycled rows included; the cast requires the item layout's root to
        // be a ViewGroup.
        CommonUtils.applyTypefaceRecursive((ViewGroup) view, CommonUtils.getEmptyTypeface(context));
        if( position > topics.size()) return null;
        Topic topic = topics.get(position);
        holder.topicTitleTv.setText(topic.getTitle());
        return view;
    }

    static class ViewHolder {
        @BindView(R2.id.topicTitleTv)
        TextView topicTitleTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
