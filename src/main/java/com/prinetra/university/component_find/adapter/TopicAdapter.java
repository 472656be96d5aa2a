/*
 * Feeds a list view with topic rows from a caller-supplied Vector. It reuses rows through a
 * tag-stored ViewHolder and fills in the image, title, subtitle and discussion count. Each row's
 * click is debounced and then passed through a single-call chain with a login check appended. That
 * chain is set to open the topic detail screen for a result. The context must be an Activity,
 * because the click handler casts it to one.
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

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Topic;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.update.FindTopicDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Vector;

public class TopicAdapter extends BaseAdapter {
	private Context context;
	private Vector<Topic> topics;
	private boolean showIcon;
	
	public TopicAdapter(Context context, Vector<Topic> topics) {
		this.context = context;
		this.topics = topics;
	}

	public void setShowIcon(boolean showIcon) {
		this.showIcon = showIcon;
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
	    // Positions are used as ids, so an id names a slot in the list, not a particular topic.
	    return position;
    }

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflates a new row only when there is nothing to recycle. A recycled row gets its holder
		// back from the tag.
		if(convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.find_topic_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if(position > topics.size()){
			return null;
		}

		final Topic topic = topics.get(position);

		// The listener is replaced on every bind, so a recycled row opens the topic it currently
		// shows, not the one it showed before.
		convertView.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickGuard = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickGuard.isValidClick(v)) {
                    // The callback that opens the detail screen is placed on the chain first, then
                    // LoginCheck is added as a condition, and proceed starts the chain.
                    SingleCall.getDefault().addCallbackFirst(new Callback() {
                        @Override
                        public void call() {
                            Intent intent = new Intent(context, FindTopicDetailActivity.class);
                            // The detail screen receives the topic id under the extra "id". Its
                            // result comes back to the hosting Activity with request code 2006.
                            intent.putExtra("id", topic.getId());
                            ((Activity) context).startActivityForResult(intent, 2006);
                        }
                    }).appendCondition(new LoginCheck((Activity) context)).proceed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

		String imgUrl = ConfigUtil.getImgUrl() + topic.getImg();
		ImageLoaderUtil.getInstance().loadImage(imgUrl, R.drawable.shape_rectangle_solid_eeeeee, holder.iv);
		holder.titleTv.setText(topic.getTitle());
		holder.subTitleTv.setText(topic.getSubtitle());
        // The discussion count is capped for display. A count of "1500" parses to more than 999
        // and shows "讨论:999+", while "42" or a null count goes through the find_topic_count2
        // string.
        if (topic.getDt() != null && DataUtils.str2Int(topic.getDt()) > 999) {
            holder.numTv.setText("讨论:999+");
        } else {
            holder.numTv.setText(context.getString(R.string.find_topic_count2, topic.getDt()));
        }

	    return convertView;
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

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
