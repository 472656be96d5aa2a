/*
 * Adapts a Vector of JobBean search results into rows that show only each job's name. getView
 * inflates the row layout when no view is recycled and keeps a ViewHolder in the view's tag. On
 * every call it reapplies the typeface and writes the name for the given position.
 */
package com.prinetra.university.component_job.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.common_work.bean.JobDataBean;
import com.prinetra.university.component_job.R;
import com.prinetra.university.component_job.R2;
import com.prinetra.university.component_job.bean.JobBean;
import com.prinetra.university.common_work.util.CommonUtils;

import java.util.Vector;

public class JobSearchAdapter extends BaseAdapter {

    private boolean enabled;
    private Context context;
    /**
     * Shared with the caller, so getCount and getView read its contents as they are at call time.
     */
    private Vector<JobBean> jobs;

    public JobSearchAdapter(Context context, Vector<JobBean> jobs) {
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
            // Inflated without a parent; later calls reuse this view and its tagged holder.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Applied on each bind, so recycled rows receive the typeface as well as new ones.
        CommonUtils.applyTypefaceRecursive((ViewGroup) convertView, CommonUtils.getEmptyTypeface(context));
        if (position > jobs.size()) {
            return null;
        } else {
            // Read through the JobDataBean supertype, since only getName is needed for the row.
            JobDataBean bean = jobs.get(position);
            holder.majorSearchHistoryTv.setText(bean.getName());
        }
        return convertView;
    }

    static class ViewHolder {

        @BindView(R2.id.majorSearchHistoryTv)
        TextView majorSearchHistoryTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
