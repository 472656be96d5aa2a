/*
 * Lists collected jobs in a list adapter backed by a Vector of JobCollectBean that the caller
 * passes in. getView reuses recycled rows through a ViewHolder kept in the view's tag, shows each
 * job's name, and wires the collect icon to a request carrying the job's info_id. When that
 * request succeeds, the adapter posts a UnivCollectEvent, removes the item from the same Vector,
 * and refreshes, so the caller's list shrinks too.
 */
package com.prinetra.university.component_job.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.UnivCollectEvent;
import com.prinetra.university.common_work.bean.JobCollectBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_job.R;
import com.prinetra.university.component_job.R2;
import com.prinetra.university.common_work.util.CommonUtils;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Vector;

import org.greenrobot.eventbus.EventBus;

public class JobCollectAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference: removals after a successful request change the caller's Vector, and
     * getCount reads its size on each call.
     */
    private Vector<JobCollectBean> jobs;

    public JobCollectAdapter(Context context, Vector<JobCollectBean> jobs) {
        this.context = context;
        this.jobs = jobs;
    }

    @Override
    public int getCount() {
        return jobs.size();
    }

    @Override
    public Object getItem(int position) {
        return jobs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent; the holder is stored as the tag so a recycled row skips
            // the view lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.job_item_collect, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Runs on every bind, new or recycled, applying the typeface from CommonUtils to the whole
        // row tree.
        CommonUtils.applyTypefaceRecursive((ViewGroup) convertView, CommonUtils.getEmptyTypeface(context));

        if (position > jobs.size()) {
            return null;
        } else {
            JobCollectBean item = jobs.get(position);
            holder.majorNameTv.setText(item.getName());

            // A new listener with its own debouncer is set on each bind and replaces the old one,
            // so a recycled row acts on the job it now shows.
            holder.collectTv.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer debouncer = new ClickDebouncer();  // 防连击小帮手。

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (debouncer.isValidClick(v)) {
                        // Only clicks that the debouncer accepts send the request, while the
                        // tracking call below runs for every click.
                        ApiRequests.postInfoId(context, item.getInfo_id(), new SimpleCallback<BaseBean<String>>(context) {
                            @Override
                            public void onSimpleSuccess(Response<BaseBean<String>> resData) {
                                super.onSimpleSuccess(resData);

                                EventBus.getDefault().post(new UnivCollectEvent(item.getInfo_id(), false, false));
                                // Removes by the captured item rather than by position, so a list
                                // change while the request is in flight does not drop a different
                                // row.
                                jobs.remove(item);
                                notifyDataSetChanged();
                            }
                        });
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        return convertView;
    }

    /**
     * Holds the row's name text and collect icon, filled by ButterKnife.bind from the R2 ids.
     */
    static class ViewHolder {

        @BindView(R2.id.majorNameTv)
        TextView majorNameTv;
        @BindView(R2.id.collectTv)
        ImageView collectTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
