/*
 * Supplies one row per RecruitBean from a caller-owned ArrayList, showing code, name, count, fee,
 * type and xz. The first row also shows a title layout, which serves as the list header. Rows are
 * reused through a ViewHolder in the view's tag. Every call rewrites all texts, the background and
 * the title and type visibility, so reused rows carry nothing over. setShowType controls the type
 * label and the type value together.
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
 */
public class RecruitGzgzAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<RecruitBean> recruits;
    /**
     * Defaults to false, so the type label and value are hidden until setShowType(true) is called.
     */
    private boolean showType;

    public RecruitGzgzAdapter(Context context, ArrayList<RecruitBean> recruits) {
        this.context = context;
        this.recruits = recruits;
    }

    public void setShowType(boolean showType) {
        this.showType = showType;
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
        // A null view means no row can be reused, so a new one is inflated and its holder is saved
        // as the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.univ_item_recruit_gzgz, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (position > recruits.size()) {
            return null;
        }

        RecruitBean bean = recruits.get(position);
        // Only position 0 shows the title layout. Every other position hides it, which also
        // removes the title from a former first row when it is reused further down.
        holder.mTitleLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Even positions are white and odd positions use the f5f5f5 shape, for example position 0
        // white and position 1 shaded.
        holder.mContentLayout.setBackgroundResource(
                (position % 2) == 0 ? R.color.white : R.drawable.shape_rectangle_solid_f5f5f5);
        holder.codeTv.setText(ObjectUtils.isEmpty(bean.getMajor_code()) ? "--" : bean.getMajor_code());
        // getMajor's value is set without a fallback, so an empty value gives a blank cell.
        holder.nameTv.setText(bean.getMajor());
        holder.numTv.setText(("0".equals(bean.getJhrs()) || ObjectUtils.isEmpty(bean.getJhrs())) ? "--" : bean.getJhrs());
        holder.feeTv.setText(
                ("0".equals(bean.getMajor_money()) || ObjectUtils.isEmpty(bean.getMajor_money())) ? "--" : bean.getMajor_money());
        // A type of "0" is shown as it is, since only ObjectUtils.isEmpty triggers "--".
        holder.typeTv.setText(ObjectUtils.isEmpty(bean.getType()) ? "--" : bean.getType());
        // The label and the value are toggled together, so the header text and the type cell are
        // always either both shown or both hidden.
        holder.typeTv.setVisibility(showType ? View.VISIBLE : View.GONE);
        holder.typeLabel.setVisibility(showType ? View.VISIBLE : View.GONE);
        // xz uses the same rule as count and fee: a value of "0", or one that ObjectUtils.isEmpty
        // accepts, shows as "--".
        holder.xzTv.setText(("0".equals(bean.getXz()) || ObjectUtils.isEmpty(bean.getXz())) ? "--" : bean.getXz());
        return view;
    }

    static class ViewHolder {
        @BindView(R2.id.titleLayout)
        LinearLayout mTitleLayout;
        @BindView(R2.id.contentLayout)
        LinearLayout mContentLayout;
        @BindView(R2.id.codeTv)
        TextView codeTv;
        @BindView(R2.id.nameTv)
        TextView nameTv;
        @BindView(R2.id.tv_type)
        TextView typeLabel;
        @BindView(R2.id.typeTv)
        TextView typeTv;
        @BindView(R2.id.numTv)
        TextView numTv;
        @BindView(R2.id.xzTv)
        TextView xzTv;
        @BindView(R2.id.feeTv)
        TextView feeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
