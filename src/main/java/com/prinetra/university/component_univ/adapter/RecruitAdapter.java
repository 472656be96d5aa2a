/*
 * Supplies one row per RecruitBean from a caller-owned ArrayList, showing major code, major name,
 * count and fee. Rows are inflated once and reused through a ViewHolder stored in the view's tag,
 * and each call rewrites every text and the background. RecruitBatchAdapter creates one of these
 * for each batch's inner list.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.R2;
import com.prinetra.university.component_univ.bean.RecruitBean;

import java.util.ArrayList;

/**
 * Description:大学招生计划列表
 *
 */
public class RecruitAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stored by reference, so changes the caller makes to the list show up the next time rows are
     * drawn.
     */
    private ArrayList<RecruitBean> recruits;

    public RecruitAdapter(Context context, ArrayList<RecruitBean> recruits) {
        this.context = context;
        this.recruits = recruits;
    }

    @Override
    public int getCount() {
        return recruits.size();
    }

    @Override
    public Object getItem(int position) {
        return recruits.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is nothing to recycle, so the row is inflated and its holder is
        // kept as the tag for later calls.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.univ_item_recruit, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (position > recruits.size()) {
            return null;
        }
        // Even positions get white and odd positions the f5f5f5 shape, for example 0 white and 1
        // shaded. The background is reset on every call because a reused row keeps its previous
        // background.
        holder.mContentLayout.setBackgroundResource(
                (position % 2) == 0 ? R.color.white : R.drawable.shape_rectangle_solid_f5f5f5);

        RecruitBean bean = recruits.get(position);
        // The code falls back to "--" only on ObjectUtils.isEmpty. The name gets no fallback.
        holder.codeTv.setText(ObjectUtils.isEmpty(bean.getMajor_code()) ? "--" : bean.getMajor_code());
        // getMajor's value is set as it is, so an empty value leaves the cell blank.
        holder.nameTv.setText(bean.getMajor());
        // Count and fee show "--" for "0" as well as for values that ObjectUtils.isEmpty accepts.
        holder.numTv.setText(("0".equals(bean.getJhrs()) || ObjectUtils.isEmpty(bean.getJhrs())) ? "--" : bean.getJhrs());
        holder.feeTv.setText(
                ("0".equals(bean.getMajor_money()) || ObjectUtils.isEmpty(bean.getMajor_money())) ? "--" : bean.getMajor_money());
        return view;
    }

    static class ViewHolder {
        @BindView(R2.id.contentLayout)
        LinearLayout mContentLayout;
        @BindView(R2.id.codeTv)
        TextView codeTv;
        @BindView(R2.id.nameTv)
        TextView nameTv;
        @BindView(R2.id.numTv)
        TextView numTv;
        @BindView(R2.id.feeTv)
        TextView feeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
