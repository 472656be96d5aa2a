/*
 * Wraps a content adapter and adds a single clear-history footer under it, with no header. The
 * footer exists only while the content adapter has items, shows the text "清除历史记录" and hands the
 * holder's data to the clear listener when tapped.
 */
package com.prinetra.university.component_paper.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.HeaderFooterAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

public class ExamWithClearAdapter<T extends RecyclerView.Adapter> extends HeaderFooterAdapter<T> {
    private final OnItemClickListener<String> clearListener;

    public ExamWithClearAdapter(T contentAdapter, OnItemClickListener<String> clearListener) {
        super(contentAdapter);
        this.clearListener = clearListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterHolder(ViewGroup parent, int viewType) {
        return new FootHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_clear,parent,false));
    }

    @Override
    public int getFooterCount() {
        // Read on each call, so the count follows the content: 0 items gives no footer, any other
        // count gives one.
        return  getContentAdapter().getItemCount() == 0 ? 0 : 1;
    }

    /**
     * Binds the fixed footer label; the cast holds because onCreateFooterHolder only ever returns
     * a FootHolder.
     */
    @Override
    public void onBindFooterHolder(RecyclerView.ViewHolder footHolder, int position) {
        ((FootHolder)footHolder).bind("清除历史记录",position);
    }

    @Override
    public void onBindHeaderHolder(RecyclerView.ViewHolder headHolder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent, int viewType) {
        // No header holder is built; getHeaderCount below returns 0.
        return null;
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    class FootHolder extends BaseViewHolder<String> {
        @BindView(R2.id.tv_clear_history)
        TextView tv_clear_history;
        public FootHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void bind(String text, int position) {
            super.bind(text, position);
            tv_clear_history.setText(text);
        }

        @OnClick(R2.id.tv_clear_history)
        public void onClickEvent(View v){
            // The id check matches the only view wired to this method; a null clearListener makes
            // the tap do nothing.
            if (v.getId() == R.id.tv_clear_history && clearListener!=null) {
                clearListener.onClick(data);
            }
        }
    }
}
