/*
 * Shows question-and-answer entries in a RecyclerView, one inflated row per entry.
 * onCreateViewHolder inflates the row and the holder binds its two text views. onBindViewHolder
 * passes the entry at the position to the holder, which writes both texts after swapping a fixed
 * phrase for the app name string read through the adapter's stored context.
 */
package com.prinetra.university.component_vip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipQuestionBean;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;

import java.util.List;

public class SuperVipQuestionAdapter extends BaseRecyclerAdapter<SuperVipQuestionAdapter.SuperVipQuestionHolder> {
    private List<VipQuestionBean> questions;
    private Context context;
    public SuperVipQuestionAdapter(List<VipQuestionBean> questions, Context context) {
        this.questions = questions;
        this.context = context;
    }

    @Override
    public SuperVipQuestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_question, parent, false);
        return new SuperVipQuestionHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created and onBindViewHolder is never
        // reached for it.
        return questions == null ? 0 : questions.size();
    }

    @Override
    public void onBindViewHolder(SuperVipQuestionAdapter.SuperVipQuestionHolder holder, int position) {
        // Any position RecyclerView asks for is below the size getItemCount returned, so the list
        // is present here.
        holder.bind(questions.get(position), position);
    }

    public class SuperVipQuestionHolder extends BaseViewHolder<VipQuestionBean> {
        @BindView(R.id.tv_question)
        TextView mTvQuestion;
        @BindView(R.id.tv_answer)
        TextView mTvAnswer;
        public SuperVipQuestionHolder(View itemView) {
            super(itemView);
            // Fills mTvQuestion and mTvAnswer from the row; bind relies on this having run.
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void bind(VipQuestionBean bean, int position) {
            super.bind(bean, position);
            // Replace the generic product name in the texts with this app's name
            mTvQuestion.setText(bean.getQuestion().replaceAll("报考大学", context.getString(R.string.app_name)));
            mTvAnswer.setText(bean.getAnswer().replaceAll("报考大学", context.getString(R.string.app_name)));
        }
    }
}
