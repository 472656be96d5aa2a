/*
 * Lists SsBean entries from a Vector in an AdapterView, each row showing a name, an amount and a
 * condition line built from a string resource. Rows are recycled through a ViewHolder kept in the
 * view tag. Each bind reapplies a typeface to the whole row before setting the texts.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.bean.SsBean;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.R2;
import com.prinetra.university.common_work.util.CommonUtils;

import java.util.Vector;

public class UnivSsAdapter extends BaseAdapter {

    private Context context;
    private Vector<SsBean> items;

    public UnivSsAdapter(Context context, Vector<SsBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.univ_item_ss, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // This runs on every bind, fresh or reused, and the cast requires the root of univ_item_ss
        // to be a ViewGroup.
        CommonUtils.applyTypefaceRecursive((ViewGroup) convertView, CommonUtils.getEmptyTypeface(context));
        // There is no bounds check here, so position must stay below items.size(), the count
        // getCount reports.
        SsBean bean = items.get(position);
        holder.nameTv.setText(bean.getMing());
        holder.amountTv.setText(bean.getEdu());
        // ss_condition must take one format argument. "--" stands in when ObjectUtils.isEmpty returns true for
        // the standard.
        String condition = context.getString(R.string.ss_condition, ObjectUtils.isEmpty(bean.getBiaozhun()) ? "--" : bean.getBiaozhun());
        holder.conditionTv.setText(condition);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.nameTv)
        TextView nameTv;
        @BindView(R2.id.amountTv)
        TextView amountTv;
        @BindView(R2.id.conditionTv)
        TextView conditionTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
