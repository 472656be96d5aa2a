/*
 * Shows one row per RecruitWithBatchBean: a batch title plus a nested ListView listing that
 * batch's recruits. The nested list gets a new RecruitAdapter on every getView call, so recruit
 * rows are drawn by RecruitAdapter while this adapter only picks the batch and passes along its
 * list. Outer rows are recycled through a ViewHolder in the view's tag.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.R2;
import com.prinetra.university.component_univ.bean.RecruitWithBatchBean;

import java.util.ArrayList;

/**
 * Description:大学招生计划批次列表
 *
 */
public class RecruitBatchAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so getCount reflects whatever the caller has put in the list.
     */
    private ArrayList<RecruitWithBatchBean> batches;

    public RecruitBatchAdapter(Context context, ArrayList<RecruitWithBatchBean> batches) {
        this.context = context;
        this.batches = batches;
    }

    @Override
    public int getCount() {
        return batches.size();
    }

    @Override
    public Object getItem(int position) {
        return batches.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflated only when no row can be reused. The holder stored as the tag saves the two view
        // lookups on later calls.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.univ_item_recruit_batch, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (position > batches.size()) {
            return null;
        }
        RecruitWithBatchBean bean = batches.get(position);
        // getPici's value is used as the batch title with no "--" fallback.
        holder.tv_batch.setText(bean.getPici());
        // A fresh RecruitAdapter is created on every call, even for a reused row, so the inner
        // list always shows this position's recruits and never those of the batch the row showed
        // before.
        holder.list_recruit.setAdapter(new RecruitAdapter(context, bean.getRecruits()));
        return view;
    }

    static class ViewHolder {
        @BindView(R2.id.tv_batch)
        TextView tv_batch;
        @BindView(R2.id.list_recruit)
        ListView list_recruit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
