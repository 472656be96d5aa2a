/*
 * Lists the user's bonus records in a RecyclerView that reads from the awards list, which
 * InviteListPresenter fills through loadListSuccess. initData loads the first page,
 * pull-to-refresh starts again from the beginning, and load-more appends the next page. Each reply
 * either replaces or extends awards, redraws the whole list and tells the refresh layout whether
 * more rows and any rows exist.
 */
package com.prinetra.university.component_invite.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_invite.R;
import com.prinetra.university.component_invite.bean.AwardBean;
import com.prinetra.university.component_invite.binding.InviteAwardBinding;
import com.prinetra.university.component_invite.binding.InviteAwardItemBinding;
import com.prinetra.university.component_invite.presenter.InviteListPresenter;
import com.prinetra.university.component_invite.ui.view.AwardListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bonus records (奖励明细), page by page: who brought the bonus, the order, its type,
 * the amount and when.
 */
public class InviteAwardActivity extends BaseMvpActivity<AwardListView, InviteListPresenter> implements AwardListView {
    private InviteAwardBinding binding;
    /**
     * The adapter's only data source; getItemCount is its size, and only loadListSuccess changes
     * it.
     */
    private final List<AwardBean> awards = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_award;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title bar's back action calls finishPost.
        binding.setTitleBean(new TitleCommonBean.Builder().setTitle("奖励明细").setCommonClick(v -> finishPost()).build());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The row is inflated through data binding so that onBindViewHolder can get the
                // binding back from the item view.
                InviteAwardItemBinding item = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.invite_item_award, parent, false);
                // A bare anonymous ViewHolder: the binding is not stored in it but found again
                // from itemView.
                return new RecyclerView.ViewHolder(item.getRoot()) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // getBinding returns the binding made in onCreateViewHolder, and each text comes
                // straight from an AwardBean getter.
                InviteAwardItemBinding item = DataBindingUtil.getBinding(holder.itemView);
                AwardBean award = awards.get(position);
                item.fromText.setText(award.getName());
                item.orderText.setText(award.getRecord_num());
                item.typeText.setText(award.getOp_type());
                item.valueText.setText(award.getBonus());
                item.timeText.setText(award.getTime());
            }

            @Override
            public int getItemCount() {
                return awards.size();
            }
        });
        // true marks a refresh, so the rows are cleared when the reply arrives; false appends the
        // next page.
        binding.refreshLayout.setOnRefreshListener(layout -> presenter.loadList(this, true));
        binding.refreshLayout.setOnLoadMoreListener(layout -> presenter.loadList(this, false));
    }

    @Override
    protected void initData() {
        presenter.loadList(this, true);
    }

    @Override
    public InviteListPresenter initPresenter() {
        return new InviteListPresenter();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadListSuccess(List data, boolean isRefresh) {
        // On a refresh the old rows are dropped first. For example, with 20 rows, a refresh that
        // returns 10 leaves 10, and a load-more that returns 10 leaves 30.
        if (isRefresh) {
            awards.clear();
        }
        // Unchecked cast: the rows from the presenter are taken as AwardBean.
        awards.addAll((List<AwardBean>) data);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // An empty page counts as no more data, and the second flag says whether the list as a
        // whole is empty.
        binding.refreshLayout.noMoreDataDelay(data.isEmpty(), awards.isEmpty());
    }

    @Override
    public void loadListFailure() {
        // Passes whether the list is empty, so the layout can tell a failed first load from a
        // failed load-more.
        binding.refreshLayout.noWebDataDelay(awards.isEmpty());
    }
}
