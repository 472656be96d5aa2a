/*
 * Fills a list with one two-line row per requirement, building each row in code rather than from a
 * layout and reusing recycled rows. setData swaps the whole list at any time and asks the list to
 * redraw.
 */
package com.prinetra.university.component_choose.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinetra.university.component_choose.R;
import com.prinetra.university.component_choose.bean.MajorDetailBean;

import java.util.List;

/**
 * A university's subject requirements, one row a major: its name and the subjects it asks for.
 */
public class ChooseMajorAdapter extends BaseAdapter {
    private final Context context;
    private List<MajorDetailBean> beans;

    /**
     * The rows come already chosen for the exam area kq; it is taken for the callers' sake only.
     */
    public ChooseMajorAdapter(Context context, List<MajorDetailBean> beans, String kq) {
        this.context = context;
        this.beans = beans;
    }

    /**
     * The rows of another exam area's (or year's) requirements.
     */
    public void setData(List<MajorDetailBean> beans, String kq) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list shows empty instead of failing; getItem and
        // getView still need a non-null list.
        return beans == null ? 0 : beans.size();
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
        // A recycled row is one this adapter built earlier, so the cast holds; the children are
        // built only when no row is given.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            // 12 dp turned into pixels: at density 3.0 this is 36 px on every side.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            TextView major = new TextView(context);
            major.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            TextView subject = new TextView(context);
            subject.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            row.addView(major);
            row.addView(subject);
        }
        // Every row, new or reused, is refilled here: child 0 takes the major, child 1 the
        // subjects formatted through choose_subject_require.
        MajorDetailBean bean = beans.get(position);
        ((TextView) row.getChildAt(0)).setText(bean.getMajor());
        ((TextView) row.getChildAt(1)).setText(context.getString(R.string.choose_subject_require, bean.getSubject()));
        return row;
    }
}
