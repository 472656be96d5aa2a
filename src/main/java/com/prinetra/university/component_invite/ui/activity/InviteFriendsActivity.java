/*
 * Lists the friends the user has invited in a RecyclerView that reads from the friends list, which
 * InviteRecordPresenter fills through loadListSuccess. initData asks for the first page, refresh
 * reloads from the start, and load-more adds the next page. After each reply the whole list is
 * redrawn and the refresh layout learns whether the page was empty and whether any rows exist.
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
import com.prinetra.university.component_invite.bean.FriendBean;
import com.prinetra.university.component_invite.binding.InviteFriendsBinding;
import com.prinetra.university.component_invite.binding.InviteFriendItemBinding;
import com.prinetra.university.component_invite.presenter.InviteRecordPresenter;
import com.prinetra.university.component_invite.ui.view.FriendListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The friends the user has invited (邀请明细), page by page: the friend, what he has done and when.
 */
public class InviteFriendsActivity extends BaseMvpActivity<FriendListView, InviteRecordPresenter> implements FriendListView {
    private InviteFriendsBinding binding;
    /**
     * The adapter's only data source, changed only in loadListSuccess; getItemCount returns its
     * size.
     */
    private final List<FriendBean> friends = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title bar's back action calls finishPost.
        binding.setTitleBean(new TitleCommonBean.Builder().setTitle("邀请明细").setCommonClick(v -> finishPost()).build());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated with DataBindingUtil so the binding can be found again from the item
                // view when a row is bound.
                InviteFriendItemBinding item = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.invite_item_friend, parent, false);
                return new RecyclerView.ViewHolder(item.getRoot()) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The name field shows the value of getTelphone, and the other two fields show the
                // invite info and the time.
                InviteFriendItemBinding item = DataBindingUtil.getBinding(holder.itemView);
                FriendBean friend = friends.get(position);
                item.nameText.setText(friend.getTelphone());
                item.operateText.setText(friend.getInvite_info());
                item.timeText.setText(friend.getTime());
            }

            @Override
            public int getItemCount() {
                return friends.size();
            }
        });
        // true asks for a refresh, which makes loadListSuccess clear the rows; false asks for the
        // following page.
        binding.refreshLayout.setOnRefreshListener(layout -> presenter.loadList(this, true));
        binding.refreshLayout.setOnLoadMoreListener(layout -> presenter.loadList(this, false));
    }

    @Override
    protected void initData() {
        presenter.loadList(this, true);
    }

    @Override
    public InviteRecordPresenter initPresenter() {
        return new InviteRecordPresenter();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadListSuccess(List data, boolean isRefresh) {
        // For example, with 15 rows, a refresh returning 5 leaves 5, while a load-more returning 5
        // leaves 20.
        if (isRefresh) {
            friends.clear();
        }
        // Unchecked cast: the rows from the presenter are taken as FriendBean.
        friends.addAll((List<FriendBean>) data);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // An empty page marks the end of the data, and the second flag says whether nothing is
        // listed at all.
        binding.refreshLayout.noMoreDataDelay(data.isEmpty(), friends.isEmpty());
    }

    @Override
    public void loadListFailure() {
        // Passes whether the list is empty, so the layout can tell a failed first load from a
        // failed later one.
        binding.refreshLayout.noWebDataDelay(friends.isEmpty());
    }
}
