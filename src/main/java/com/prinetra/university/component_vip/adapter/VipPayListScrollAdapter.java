/*
 * Feeds pay tip strings into an endless horizontal scroll view as rows holding one text view. The
 * scroll view calls loadMore through the InfinityAdapter interface to grow the list. getItemCount
 * and onBindViewHolder read that same list, so each row is bound by its index into it.
 */
package com.prinetra.university.component_vip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.common_work.view.InfinityHorizontalScrollView;
import com.prinetra.university.component_vip.R;
import com.tornetec.besttimer.pluginwidget.view.linearlayout.BaseLinearAdapter;
import com.tornetec.besttimer.pluginwidget.view.linearlayout.BaseLinearHolder;

import java.util.ArrayList;
import java.util.List;

public class VipPayListScrollAdapter extends BaseLinearAdapter implements InfinityHorizontalScrollView.InfinityAdapter{
    private List<String> payTips = new ArrayList<>();
    // Appends the current items once more so the scroll view can keep scrolling
    @Override
    public void loadMore() {
        // Size is read before appending, so it marks where the copied block starts; for example,
        // three tips become six and the insert notice starts at index 3.
        int itemCount = this.payTips.size();
        payTips.addAll(payTips);
        notifyItemRangeInserted(itemCount,payTips.size() - 1);
    }

    @Override
    public int getItemCount() {
        return payTips == null ? 0 : payTips.size();
    }

    @Override
    public void onBindViewHolder(BaseLinearHolder holder, int position) {
        // holder comes from onCreateViewHolder as a VipPayListScrollHolder, so bindData runs its
        // override and sets the text.
        holder.bindData(payTips.get(position),position);
    }

    @Override
    public VipPayListScrollHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_item_pay, parent, false);
        return new VipPayListScrollHolder(view);
    }

    public class VipPayListScrollHolder extends BaseLinearHolder<String> {
        @BindView(R.id.tv_pay_tip)
        TextView tvPayTip;
        public VipPayListScrollHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void bindData(String data, int grap) {
            super.bindData(data, grap);
            tvPayTip.setText(data);
        }
    }

    public void setData(List<String> payTips) {
        // Keeps the caller's list object itself, so a later loadMore appends into that same list.
        this.payTips = payTips;
    }
}
