/*
 * Supplies numbered major rows to an AdapterView from a Vector of Major, one row per element.
 * getView inflates form_item_text_2 once per recycled view and caches its two text views in a
 * MajorTextHolder tag. It then writes a 1-based number and the major name, or a grey prompt when
 * the name is empty.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.component_form.R;

import java.util.Vector;

public class MajorTextAdapter extends BaseAdapter {
    /**
     * Kept by reference, not copied, so edits to the caller's Vector show on the next redraw.
     */
    private Vector<Major> majors;
    private int layoutRes;
    private Context context;


    public MajorTextAdapter(Context context, Vector<Major> majors) {
        this.context = context;
        this.majors = majors;
        this.layoutRes = R.layout.form_item_text_2;
    }

    @Override
    public int getCount() {
        return majors.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay with an item across inserts or
        // removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MajorTextHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the root's XML layout params are not applied.
            convertView = LayoutInflater.from(context).inflate(layoutRes, null);
            holder = new MajorTextHolder(convertView);
            // The tag holds the holder, so a reused view skips findViewById.
            convertView.setTag(holder);
        } else {
            holder = (MajorTextHolder) convertView.getTag();
        }
        //判断位置是否越界
        if (position > majors.size()) return null;
        Major major = majors.get(position);
        // One-based label; for example, position 0 shows "1.".
        holder.positionView.setText(String.format("%s.", position + 1));
        // When ObjectUtils.isEmpty holds for the major, the row shows the add-more prompt and both texts use
        // color_999999. Otherwise it shows the name in color_333333.
        holder.nameView.setText(ObjectUtils.isEmpty(major.getMajor()) ? "点击继续添加" : major.getMajor());
        holder.positionView.setTextColor(ObjectUtils.isEmpty(major.getMajor()) ? ContextCompat.getColor(context, R.color.color_999999) : ContextCompat.getColor(context, R.color.color_333333));
        holder.nameView.setTextColor(ObjectUtils.isEmpty(major.getMajor()) ? ContextCompat.getColor(context, R.color.color_999999) : ContextCompat.getColor(context, R.color.color_333333));
        return convertView;

    }

    private class MajorTextHolder {
        private TextView positionView;
        private TextView nameView;

        public MajorTextHolder(View root) {
            positionView = root.findViewById(R.id.tv_pos);
            nameView = root.findViewById(R.id.textView);
        }
    }
}
