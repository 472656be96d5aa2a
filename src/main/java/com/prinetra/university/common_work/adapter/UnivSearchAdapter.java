/*
 * Shows university names from a Vector in a BaseAdapter, one text row each, using the
 * item_search_2 layout. getView reuses recycled rows through a ViewHolder stored as the view's
 * tag, and ButterKnife binds the ViewHolder's text field.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.util.CommonUtils;

import java.util.Vector;

public class UnivSearchAdapter extends BaseAdapter {
    /**
     * Held by reference, so changes the caller makes to the Vector appear after
     * notifyDataSetChanged.
     */
    private Vector<Univ> univs;

    private Context context;

    public UnivSearchAdapter(Context context, Vector<Univ> univs) {
        this.context = context;
        this.univs = univs;
    }

    @Override
    public int getCount() {
        return univs.size();
    }

    @Override
    public Object getItem(int position) {
        return univs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_2, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled view carries the ViewHolder that was set when it was inflated above.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Runs on every call, for new and recycled rows alike.
        CommonUtils.applyTypefaceRecursive((ViewGroup) convertView, CommonUtils.getEmptyTypeface(context));
        if (position > univs.size()) {
            return null;
        }
        Univ univ = univs.get(position);
        viewHolder.majorSearchHistoryTv.setText(univ.getName());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.majorSearchHistoryTv)
        TextView majorSearchHistoryTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
