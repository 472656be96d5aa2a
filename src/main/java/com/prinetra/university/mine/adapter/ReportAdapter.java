/*
 * Supplies list rows for report entries, each row showing the entry's name, formatted time,
 * subject track and score. Recycled rows are reused through a ViewHolder kept in the view tag.
 */
package com.prinetra.university.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.mine.bean.ReportTable;
import com.prinetra.university.util.ViewUtils;

import java.util.Vector;

public class ReportAdapter extends BaseAdapter {

    private Context context;
    /**
     * The vector is held by reference, so the count and the rows follow the caller's vector.
     */
    private Vector<ReportTable.ExtraDataBean> beans;

    public ReportAdapter(Context context, Vector<ReportTable.ExtraDataBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a new row is inflated; a recycled convertView already has its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_report_item, null);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        ReportTable.ExtraDataBean bean = beans.get(position);
        holder.nameTv.setText(bean.getName());
        // The time string must be numeric. Long.parseLong throws NumberFormatException on anything
        // else, including null.
        long time = Long.parseLong(bean.getTime());
        holder.timeTv.setText(ViewUtils.formatTime(time));
        // Only "2" selects 理科; "1", null or any other value shows 文科.
        if ("2".equals(bean.getWl())) {
            holder.kqTv.setText("理科");
        } else {
            holder.kqTv.setText("文科");
        }
        // The score string is shown as received, with no parsing.
        holder.scoreTv.setText(bean.getKf());

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.nameTv)
        TextView nameTv;
        @Bind(R.id.timeTv)
        TextView timeTv;
        @Bind(R.id.kqTv)
        TextView kqTv;
        @Bind(R.id.scoreTv)
        TextView scoreTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
