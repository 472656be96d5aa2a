/*
 * Feeds a list view with major names from a Vector, optionally followed by the level name in
 * full-width parentheses. getView reuses a recycled row and the holder kept in its tag, restyles
 * the row on each call, and then sets the text.
 */
package com.prinetra.university.component_major.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.component_major.R;
import com.prinetra.university.common_work.util.CommonUtils;

import java.util.Vector;

public class MajorSearchAdapter extends BaseAdapter {
    private Context context;
    private Vector<MajorName> majors;
    /**
     * This is false until setShowLevel is called, and a change shows the next time rows are drawn.
     */
    private boolean showLevel;

    public MajorSearchAdapter(Context context, Vector<MajorName> majors) {
        this.context = context;
        this.majors = majors;
    }

    public void setShowLevel(boolean showLevel) {
        this.showLevel = showLevel;
    }

    @Override
    public int getCount() {
        return majors.size();
    }

    @Override
    public Object getItem(int position) {
        return majors.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Styling runs on every call, for new and reused rows alike.
        CommonUtils.styleViewGroup((ViewGroup) convertView, CommonUtils.getViewStyle(context));
        if (position > majors.size()) return null;
        MajorName major = majors.get(position);
        String name = major.getName();
        String lvName = CommonUtils.getLevelName(major.getLevel());

        if (showLevel) {
            // For example, name A with level name B gives the text "A（B）".
            holder.majorSearchHistoryTv.setText(name + "（" + lvName + "）");
        } else {
            holder.majorSearchHistoryTv.setText(name);
        }
        return convertView;
    }

    static
    class ViewHolder {
        @BindView(6884)
        TextView majorSearchHistoryTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
