/*
 * Lists Topic beans one per row, recycling rows through a ViewHolder kept in the view tag. Tapping
 * a row opens FindTopicDetailActivity for that topic when the user is logged in. In collect mode
 * each row also shows a collect icon. Its click calls FollowManager.collect and, on success, drops
 * the topic from the shared Vector and redraws the list, asking a MineCollectActivity host to
 * reload as well.
 */
package com.prinetra.university.find.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.common.AppConfig;
import com.prinetra.university.bean.User;
import com.prinetra.university.manager.FollowManager;
import com.prinetra.university.find.bean.Topic;
import com.prinetra.university.find.topic.FindTopicDetailActivity;
import com.prinetra.university.mine.MineCollectActivity;
import com.prinetra.university.util.ActionCallback;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Vector;

/**
 * 话题列表
 *
 */
public class TopicAdapter extends BaseAdapter {

    private Context context;
    private Vector<Topic> topics;
    /**
     * False until setCollectMode is called. The flag is read only while rows are drawn, so it
     * affects only rows drawn after the change.
     */
    private boolean collectMode;

    public TopicAdapter(Context context, Vector<Topic> topics) {
        this.context = context;
        this.topics = topics;
    }

    public void setCollectMode(boolean collectMode) {
        this.collectMode = collectMode;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.find_topic_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (position > topics.size()) {
            convertView = null;
        } else {
            final Topic topic = topics.get(position);
            // The listener is set on every call, so a recycled row opens the topic it now shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!User.isLogOut((Activity) context)) {
                        Intent it = new Intent(context, FindTopicDetailActivity.class);
                        it.putExtra("id", topic.getId());
                        ((Activity) context).startActivityForResult(it, 2006);
                    }
                }
            });
            // The prefix is always added, so getImg must hold a path relative to it.
            String url = AppConfig.IMAGE_URL_PREFIX + topic.getImg();
            ImageLoader.getInstance().displayImage(url, holder.iv, AppConfig.IMAGE_OPTIONS);
            holder.titleTv.setText(topic.getTitle());
            holder.subTitleTv.setText(topic.getSubtitle());
            // getDt is formatted into the find_topic_count string resource.
            holder.numTv.setText(context.getString(R.string.find_topic_count, topic.getDt()));
            // When collect mode is off, collectIv's visibility is not touched here and stays as
            // the layout or an earlier bind left it.
            if (collectMode) {
                holder.collectIv.setVisibility(View.VISIBLE);
                holder.collectIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The failure argument is null, so nothing here reacts to a failed collect
                        // call.
                        FollowManager.collect(context, topic.getId(), "3", new ActionCallback() {
                            @Override
                            public void onSuccess() {
                                // topics is the Vector given to the constructor, so the caller
                                // sees the removal too. notifyDataSetChanged then redraws the list
                                // without the topic.
                                topics.remove(topic);
                                notifyDataSetChanged();
                                if (context instanceof MineCollectActivity) {
                                    ((MineCollectActivity) context).reloadData(true);
                                }
                            }
                        }, null);

                    }
                });
            }
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.titleTv)
        TextView titleTv;
        @Bind(R.id.subTitleTv)
        TextView subTitleTv;
        @Bind(R.id.numTv)
        TextView numTv;
        @Bind(R.id.collectIv)
        ImageView collectIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
