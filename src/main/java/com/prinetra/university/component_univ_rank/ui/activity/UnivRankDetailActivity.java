/*
 * Shows one custom ranking, with the first three items in a fixed podium block at the top and the
 * rest in a paged list below. The title bar changes colours as the app bar collapses. The rank
 * entry comes in the intent under DATA, and the presenter fetches pages by its id and reports back
 * through the CollegeListView callbacks. The top three are kept as the tag of the podium layout,
 * so the total count is that tag's size plus the list adapter's count, and the empty, end and
 * error states are judged from it. The share button captures the podium into a static bitmap for
 * the share screen.
 */
package com.prinetra.university.component_univ_rank.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.interfaces.AppBarStateChangeListener;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ_rank.R;
import com.prinetra.university.component_univ_rank.adapter.DetailRankAdapter;
import com.prinetra.university.component_univ_rank.bean.UnivRankBean;
import com.prinetra.university.component_univ_rank.databinding.ActivityDetailBinding;
import com.prinetra.university.component_univ_rank.mvp.presenter.CollegeListPresenter;
import com.prinetra.university.component_univ_rank.mvp.view.CollegeListView;
import com.prinetra.university.util.UmengHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public class UnivRankDetailActivity extends BaseMvpActivity<CollegeListView, CollegeListPresenter> implements CollegeListView {
    private ActivityDetailBinding binding;
    /**
     * Read from the intent in initViews; the title and loadList depend on it, so it must be set
     * before the first load.
     */
    private HomePageBean.UnivRank rank;
    private ClickDebouncer clickFilter = new ClickDebouncer();

    /**
     * 打开排行榜详情
     *
     * @param context 上下文
     * @param rank    排行榜
     */
    public static void goHere(Context context, HomePageBean.UnivRank rank) {
        Intent intent = new Intent(context, UnivRankDetailActivity.class);
        // initViews reads it back under the same DATA key as a Serializable.
        intent.putExtra("DATA", rank);
        context.startActivity(intent);
    }

    private void loadList(boolean isFresh) {
        presenter.loadCollegeList(this, rank.getId(), isFresh);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.univ_rank_activity_detail;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    protected void initData() {
        // The first load passes isFresh true, so it fills the podium block.
        loadList(true);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        rank = (HomePageBean.UnivRank) getIntent().getSerializableExtra("DATA");
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(view -> onBackPressed())
                .setTitle(rank.getName())
                .setMenuClick(new ClickCallback() {
                    // Each menu listener has its own debouncer, which filters fast repeat taps on
                    // share.
                    private ClickDebouncer clickFilter = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (clickFilter.isValidClick(view)) {
                            UmengHelper.recordEvent(view.getContext(), "1DC21_phbxqfx000", "排行榜详情--分享");
                            // The bitmap is set before the share activity starts, because that
                            // screen reads the static field when it builds its views.
                            UnivRankShareActivity.contentBitmap = CommonUtils2.captureViewBitmap(binding.layoutRankTop);
                            UnivRankShareActivity.goHere(view.getContext(), rank.getName());
                        }
                        // Runs for every tap, including those the debouncer drops.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    }
                })
                .setShowBottom(false)
                .build());
        DetailRankAdapter.setupRecyclerView(binding.rvRankDetail);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // When collapsed, the bar, the status bar and the title use white with dark text and
        // icons, and the bottom is shown. When expanded or idle, they switch to the blue colour
        // with light text and icons, and the bottom is hidden.
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                TitleCommonBean bean = binding.getTitleBean();
                switch (state) {
                    case COLLAPSED:
                        binding.titleBar.getRoot().setBackgroundResource(R.color.white);
                        bean.titleTextColor.set(R.color.color_111111);
                        bean.backArrow.set(R.drawable.ic_back);
                        bean.setMenuIcon(R.drawable.share_black);
                        ImmersionBar.with(activity).statusBarColor(R.color.white).init();
                        bean.isShowBottom().set(true);
                        break;
                    case EXPANDED:
                    case IDLE:
                        binding.titleBar.getRoot().setBackgroundResource(R.color.color_0077ff);
                        bean.titleTextColor.set(R.color.white);
                        bean.backArrow.set(R.drawable.ic_back_light);
                        bean.setMenuIcon(R.drawable.nav_icon_share_white);
                        ImmersionBar.with(activity).statusBarColor(R.color.color_0077ff).init();
                        bean.isShowBottom().set(false);
                        break;
                }
            }
        });
        // Pull-to-refresh loads with isFresh true, which rebinds the podium; load-more passes
        // false and only adds to the list.
        binding.refreshView.setOnRefreshListener(refreshLayout -> loadList(true));
        binding.refreshView.setOnLoadMoreListener(refreshLayout -> loadList(false));
    }

    @Override
    public CollegeListPresenter initPresenter() {
        return new CollegeListPresenter();
    }

    /**
     * @return 获取排行榜列表, 目前只有前三名列表
     */
    private List<UnivRankBean> getRankItems() {
        // The podium tag is unset until the first successful refresh, so an empty list is returned
        // until then.
        List<UnivRankBean> items = (List<UnivRankBean>) binding.layoutRankTop.getTag();
        return items == null ? Collections.emptyList() : items;
    }

    /**
     * @return 获取排行榜的总数
     */
    private int getTotalCount() {
        Adapter rvRankDetailAdapter = binding.rvRankDetail.getAdapter();
        // Example: a refresh that returned 5 items leaves 3 in the tag and 2 in the adapter, so
        // the total is 5.
        return rvRankDetailAdapter.getItemCount() + getRankItems().size();
    }

    /**
     * 绑定前三名
     *
     * @param datas 包含前3名的列表
     */
    private void bindTopThree(List<UnivRankBean> datas) {
        // subList is a view of the page of at most 3 items; fewer than 3 leaves the later slots
        // null.
        List<UnivRankBean> items = datas.subList(0, Math.min(datas.size(), 3));
        binding.layoutRankTop.setTag(items);
        UnivRankBean rank1data = items.size() > 0 ? items.get(0) : null;
        bindRankItem(rank1data, binding.layoutRank1, binding.ivUniv1, binding.tvUnivName1, binding.tvRankScore1);
        UnivRankBean rank2data = items.size() > 1 ? items.get(1) : null;
        bindRankItem(rank2data, binding.layoutRank2, binding.ivUniv2, binding.tvUnivName2, binding.tvRankScore2);
        UnivRankBean rank3data = items.size() > 2 ? items.get(2) : null;
        bindRankItem(rank3data, binding.layoutRank3, binding.ivUniv3, binding.tvUnivName3, binding.tvRankScore3);
    }

    private void bindRankItem(@Nullable UnivRankBean item, View layoutRow, ImageView ivUniv, TextView tvUnivName, TextView tvRankScore) {
        if (item != null) {
            // A filled row shows the image, name and score, and a tap opens the university's
            // detail screen by its cid.
            ImageLoaderUtil.getInstance().loadCircleImage(item.getImg(), R.color.transparent, ivUniv);
            tvUnivName.setText(item.getName());
            tvRankScore.setText(item.getScore());
            layoutRow.setOnClickListener(view -> {
                //跳转到大学详情
                ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail(item.getCid()));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            // An empty row is blanked and loses its click listener, so a shorter refresh leaves no
            // stale podium entry.
            ivUniv.setImageResource(R.color.transparent);
            tvUnivName.setText("");
            tvRankScore.setText("");
            layoutRow.setOnClickListener(null);
        }
    }

    @Override
    public void onCollegeListSuccess(List<UnivRankBean> datas, boolean isFresh) {
        // This is taken from the whole page before the first three are split off, so a refresh of
        // 2 items still does not count as the end of data.
        boolean noMoreData = datas.isEmpty();
        // On refresh the first three go to the podium and only the rest reach the list. For
        // example, 5 items give 3 podium rows and 2 list rows, while 2 items give 2 rows and an
        // empty list. Load-more pages go to the list whole.
        if (isFresh) {
            bindTopThree(datas);
            if (datas.size() > 3) {
                datas = datas.subList(3, datas.size());
            } else {
                datas = Collections.emptyList();
            }
        }
        Adapter rvRankDetailAdapter = binding.rvRankDetail.getAdapter();
        ((DetailRankAdapter) rvRankDetailAdapter).replaceItems(datas, isFresh);
        // The second argument is true only when neither the podium nor the list holds anything,
        // which tells the refresh view that nothing at all is shown.
        binding.refreshView.noMoreDataDelay(noMoreData, getTotalCount() == 0);
        // Load-more leaves the container's visibility as it is; only a refresh makes it visible
        // again after an empty result hid it.
        if (getTotalCount() == 0) {//没有数据,隐藏所有内容
            binding.layoutData.setVisibility(View.GONE);
        } else if (isFresh) {//刷新列表在显示所有内容,否则只显示列表
            binding.layoutData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCollegeListFailure() {
        // The flag tells the refresh view whether nothing is shown, so it can tell a failure on an
        // empty screen from one with items on screen.
        binding.refreshView.noWebDataDelay(getTotalCount() == 0);
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }
}
