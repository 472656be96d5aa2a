/*
 * Lists MajorName entries from a Vector as single text rows, each showing the major's name and,
 * when level display is on, its level name in parentheses. getView reuses recycled rows through
 * the holder kept in the view tag and restyles every row with the current style from ViewUtils.
 */
package com.prinetra.university.hp.major.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.hp.major.bean.MajorName;
import com.prinetra.university.util.ViewUtils;

import java.util.Vector;

public class MajorSearchAdapter extends BaseAdapter {
    private Context context;
    private Vector<MajorName> names;
    /**
     * Off by default, so names appear without their level until setShowLevel(true) is called.
     */
    private boolean showLevel;

    public MajorSearchAdapter(Context context, Vector<MajorName> names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.hp_major_list_item_2, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // The style is applied to reused rows too, so a style change reaches each row when it is
        // redrawn.
        ViewUtils.applyStyle((ViewGroup) view,ViewUtils.getStyle(context));
        if(position>names.size()){
            return null;
        }
        MajorName bean = names.get(position);
        String levelName = ViewUtils.getLevelName(bean.getLevel());
        if (showLevel) {
            // The level name follows the name inside full-width parentheses, as name（level）.
            holder.majorSearchHistoryTv.setText(bean.getName() + "（" + levelName + "）");
        } else {
            holder.majorSearchHistoryTv.setText(bean.getName());
        }
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.majorSearchHistoryTv)
        TextView majorSearchHistoryTv;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Only stores the flag. Rows change on their next getView, so the caller must refresh the list
     * to see the change.
     */
    public void setShowLevel(boolean showLevel) {
        this.showLevel = showLevel;
    }
}
