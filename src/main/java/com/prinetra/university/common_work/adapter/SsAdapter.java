/*
 * Feeds an AdapterView with rows built from a Vector of SsBean, each showing a group name header,
 * a name, an amount and a condition line. Consecutive beans that share a name form a group. Only
 * the first row of a run shows the header and divider, unless headers are switched off. Row views
 * are recycled through a ViewHolder held in the view's tag.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.SsBean;
import com.prinetra.university.common_work.util.CommonUtils;
import java.util.Vector;

public class SsAdapter extends BaseAdapter {
    private Context context;
    /**
     * Used as given. Rows read it by index, so its order decides the grouping.
     */
    private Vector<SsBean> beans;
    private boolean showHeaders = true;

    public SsAdapter(Context context, Vector<SsBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    /**
     * Notifies right away so visible rows redraw with or without headers.
     */
    public void setShowHeaders(boolean showHeaders) {
        this.showHeaders = showHeaders;
        notifyDataSetChanged();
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
        // The position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A fresh row inflates item_ss and stores its ViewHolder as the tag. A recycled row reads
        // the holder back instead of finding its views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ss, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Runs on every call, including for recycled rows.
        CommonUtils.applyTypefaceRecursive((ViewGroup) convertView, CommonUtils.getEmptyTypeface(context));
        SsBean bean = beans.get(position);
        if (showHeaders) {
            // The name header and divider appear only where the name differs from the previous row
            if (position > 0) {
                SsBean previous = beans.get(position - 1);
                // Example: names A, A, B give a header and divider on rows 0 and 2 and none on row
                // 1. getName must not return null on the current row, or equals throws.
                viewHolder.schTv.setVisibility(bean.getName().equals(previous.getName())?View.GONE : View.VISIBLE);
                viewHolder.line.setVisibility(bean.getName().equals(previous.getName())? View.GONE: View.VISIBLE);
            } else {
                viewHolder.schTv.setVisibility(View.VISIBLE);
                viewHolder.line.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.schTv.setVisibility(View.GONE);
            viewHolder.line.setVisibility(View.GONE);
        }
        viewHolder.schTv.setText(bean.getName());
        viewHolder.nameTv.setText(context.getString(R.string.ss_name, bean.getMing()));
        viewHolder.amountTv.setText(context.getString(R.string.ss_amount, bean.getEdu()));
        // Null or empty criteria show as "--" in the formatted string.
        String condition = context.getString(R.string.ss_condition,
                com.blankj.utilcode.util.ObjectUtils.isEmpty(bean.getBiaozhun()) ? "--" : bean.getBiaozhun());
        SpannableString spannableString = new SpannableString(condition);
        // Colors characters 0 to 4 of the formatted condition with color_333333. A string shorter
        // than five characters makes setSpan throw.
        spannableString.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.color_333333)),
                0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.conditionTv.setText(spannableString);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.schTv)
        TextView schTv;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.amountTv)
        TextView amountTv;
        @BindView(R.id.conditionTv)
        TextView conditionTv;
        @BindView(R.id.line)
        View line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
