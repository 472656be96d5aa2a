/*
 * Shows a read-only list of majors, one row each with its name and planned count, with the tail of
 * the count in the theme color. Rows are recycled through a ViewHolder kept in the view's tag.
 * Nothing here edits the Vector, so whoever changes it must call notifyDataSetChanged for the rows
 * to redraw.
 */
package com.prinetra.university.hp.form.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.hp.form.bean.Major;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.AlwaysMarqueeTextView;

import java.util.Vector;

public class MajorListAdapter extends BaseAdapter {
    private Context context;
    private Vector<Major> majors;

    public MajorListAdapter(Context context, Vector<Major> majors) {
        this.context = context;
        this.majors = majors;
    }

    @Override
    public int getCount() {
        return majors.size();
    }

    @Override
    public Object getItem(int i) {
        return majors.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View contentView;
        ViewHolder viewHolder;
        // Only a new view is inflated and bound; a recycled view reuses the holder stored in its
        // tag.
        if (view == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.form_major_list_item, null);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
            contentView = view;
        }
        // The style is reapplied on every bind, recycled rows included.
        ViewUtils.applyStyle((ViewGroup) contentView, ViewUtils.getStyle(context));
        if (position > majors.size())
            return null;
        Major major = majors.get(position);
        viewHolder.majorNameTv.setText(major.getMajor());
        // getJhrs is formatted into form_major_num, and everything after its first three
        // characters is colored, so the formatted text must be at least three characters long.
        String num = major.getJhrs();
        SpannableString numStr = new SpannableString(context.getString(R.string.form_major_num, num));
        numStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_color)), 3, numStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.majorNumTv.setText(numStr);
        // The divider is made visible on every bind regardless of position, so the last row shows
        // one too.
        viewHolder.line.setVisibility(View.VISIBLE);
        return contentView;
    }

    /**
     * Its fields are filled by MajorListAdapter$ViewHolder$$ViewBinder when the constructor calls
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @Bind(R.id.major_name_tv)
        AlwaysMarqueeTextView majorNameTv;
        @Bind(R.id.major_num_tv)
        TextView majorNumTv;
        @Bind(R.id.line)
        View line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
