/*
 * Shows one page-by-page list of match results inside a MatchZnppListActivity, along with a header
 * of icons, scrolling pay notes and a promotion label. initViews passes the "pici" argument to the
 * presenter and then requests home info. When that info arrives, the callback sets the presenter's
 * list type and flags, binds one of three adapters to recyclerView, sets up the empty view and the
 * icons, and starts the first load. The presenter answers through the matching onGet*Info method,
 * which fills the adapter and then updates the host activity's filter bar through
 * updateFilterState. EventBus events change the presenter's search key, chooser and sort filter
 * while the fragment is shown.
 */
package com.prinetra.university.component_match.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.adapter.MatchMajorGroupKqAdapter;
import com.prinetra.university.component_match.adapter.MatchNormalKqAdapter;
import com.prinetra.university.component_match.adapter.MatchSpecialKqAdapter;
import com.prinetra.university.component_match.adapter.WelcomeIconAdapter;
import com.prinetra.university.component_vip.adapter.IconData;
import com.prinetra.university.component_match.bean.LiJianBean;
import com.prinetra.university.component_match.bean.MatchChooserEvent;
import com.prinetra.university.component_match.bean.MatchCwbTabBean;
import com.prinetra.university.component_match.bean.MatchGlSortEvent;
import com.prinetra.university.component_match.bean.MatchMajorGroupInfo;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqBean;
import com.prinetra.university.component_match.bean.MatchNormalInfo;
import com.prinetra.university.component_match.bean.MatchNormalKqBean;
import com.prinetra.university.component_match.bean.MatchSpecialInfo;
import com.prinetra.university.component_match.bean.MatchSpecialKqBean;
import com.prinetra.university.component_match.databinding.MatchFragmentZnppNormalKqBinding;
import com.prinetra.university.component_match.presenter.MatchListPresenter;
import com.prinetra.university.component_match.view.MatchInfoView;
import com.prinetra.university.component_match.ui.activity.MatchZnppListActivity;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.UmengHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of the MatchListPresenter pair. initViews casts the host activity to
 * MatchZnppListActivity, so it cannot be hosted anywhere else.
 */
public class MatchZnppNormalKqFragment extends BaseFragmentWithDrawHook<MatchInfoView, MatchListPresenter> implements MatchInfoView {

    /**
     * Set in setDataBinding. All view access goes through it, so no method here may run before
     * that.
     */
    private MatchFragmentZnppNormalKqBinding binding;
    /**
     * Assigned at the start of initViews. The refresh listener, updateFilterState and initListener
     * all use it.
     */
    private MatchZnppListActivity listActivity;
    /**
     * Throttles taps on titleBar.secondText. The empty-view button has its own separate debouncer.
     */
    private ClickDebouncer clickHelper = new ClickDebouncer();

    /**
     * Ten header entries, shown in this order by initIconAdapter. Every entry uses the same text
     * color.
     */
    ArrayList<IconData> iconList = new ArrayList<IconData>() {
        {
            add(new IconData("招生数据", R.drawable.match_icon_matriculate_gold, R.color.color_333333));
            add(new IconData("录取数据", R.drawable.match_icon_admissions_gold, R.color.color_333333));
            add(new IconData("就业数据", R.drawable.match_icon_job_gold, R.color.color_333333));
            add(new IconData("数据下载", R.drawable.match_icon_download_gold, R.color.color_333333));
            add(new IconData("试题下载", R.drawable.match_icon_test_gold_3, R.color.color_333333));
            add(new IconData("智能推荐", R.drawable.match_icon_recommend_gold, R.color.color_333333));
            add(new IconData("录取概率", R.drawable.match_icon_probability_gold, R.color.color_333333));
            add(new IconData("一键填报", R.drawable.match_icon_fast_gold, R.color.color_333333));
            add(new IconData("风险检测", R.drawable.match_icon_risk_gold, R.color.color_333333));
            add(new IconData("生涯测评", R.drawable.match_icon_test_gold_4, R.color.color_333333));
        }
    };


    /**
     * Pulses the title bar's constraint layout between 95% and 105% size around its centre. It
     * takes 1000 ms each way and reverses forever, so one full grow-and-shrink lasts 2 s.
     */
    private void startScaleAnimation() {
        Animation animation = new ScaleAnimation(
                0.95f,
                1.05f,
                0.95f,
                1.05f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);

        binding.titleBar.constraintLayout.startAnimation(animation);
    }


    /**
     * Sets up the empty-state tip and the pull-to-refresh and load-more handling. It runs only
     * from the home-info success path, so the listener it installs replaces any retry listener
     * left by the error path.
     */
    private void initEmptyView() {
        String load_nodata = getResources().getString(R.string.match_str_no_data_tip11);
        String load_nodata_btn = getResources().getString(R.string.match_str_no_data_tip12);
        TextView tipTv_empty = binding.refreshLayout.getTipTv_empty();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tipTv_empty.getLayoutParams();
        // 80% of ScreenUtils.getScreenWidth(), truncated toward zero by the cast; 1080 gives 864.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        tipTv_empty.setLayoutParams(layoutParams);
        // 27 is in raw pixels, so the size does not follow screen density or the user's font
        // scale.
        tipTv_empty.setTextSize(TypedValue.COMPLEX_UNIT_PX, 27);
        // Each "\n" in the string resource is replaced with "<br />" before it reaches
        // setLoad_nodata.
        String nodata = load_nodata.replace("\n", "<br />");
        binding.refreshLayout.setLoad_nodata(nodata);
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.refreshLayout.setLoad_nodata_btn(load_nodata_btn);
        binding.refreshLayout.setTipBtnEmptysetBackgroundResource(R.drawable.smart_btn_empty_ffff710f);
        // The empty-view button opens customer service for the fragment's activity, debounced on
        // its own.
        binding.refreshLayout.setTipEmptyOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    CommonUtils.openKfWithPrompt((FragmentActivity) mActivity);
                }
            }
        });

        // A pull-down unfolds the activity's button and asks the presenter to reload. A pull-up
        // asks the presenter for the next page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                listActivity.unfoldButton();
                presenter.reload();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.isAllowed();
                presenter.nextPage();
            }
        });
    }

    /**
     * bind installs the adapter on the list, which is then read back and cast. bind must therefore
     * leave a WelcomeIconAdapter there.
     */
    private void initIconAdapter() {
        WelcomeIconAdapter.bind(binding.titleBar.list);
        WelcomeIconAdapter adapter = (WelcomeIconAdapter) binding.titleBar.list.getAdapter();
        adapter.replaceData(iconList);
    }


    /**
     * Pushes this page's four counts to the host activity and decides the VIP prompt and the
     * no-more-data state. showFilter is true only when the counts sum to zero: 0,0,0,0 gives true,
     * while 3,0,1,0 gives false. isEmpty means this page brought no items, and adapterItemCount is
     * the adapter's total after the page was applied.
     */
    private void updateFilterState(int chongCount, int wenCount, int baoCount, int weiCount, boolean isEmpty, int adapterItemCount) {
        //修改下面的筛选栏的显示
        int sum = chongCount + wenCount + baoCount + weiCount;
        boolean showFilter = sum == 0;
        listActivity.setShowFilter(showFilter);
        listActivity.setAdapterIsEmpty(adapterItemCount == 0);

        listActivity.updateCwbCount(
                chongCount, wenCount, baoCount, weiCount);

        // The VIP prompt shows only when the presenter reports not allowed and the list has at
        // least one item. For example, not allowed with 12 items shows it, while not allowed with
        // 0 items hides it.
        boolean needHighPrompt = !presenter.isAllowed() && adapterItemCount > 0;
        listActivity.setVipTjLayoutVisible(needHighPrompt);
        presenter.isAllowed();

        binding.refreshLayout.noMoreDataDelay(isEmpty, adapterItemCount == 0);
    }


    /**
     * Runs after every page is applied and always hides titleBar.actionText.
     */
    private void hideTipView(int currentItemCount) {
        presenter.isAllowed();
        binding.titleBar.actionText.setVisibility(View.GONE);
    }

    /**
     * Handles a normal-list page. The adapter receives the plan year taken from the presenter's
     * searchKey and the whole info object. replaceData is told whether this is the first page, and
     * updateFilterState runs afterwards so getItemCount already includes the new rows.
     */
    @Override
    public void onGetNormalInfo(MatchNormalInfo info) {
        List<MatchNormalKqBean> infoList = info.getInfo();
        if (!presenter.isAllowed()) {
            infoList.size();
        }

        // The cast holds only if initViews chose the normal adapter, which happens when tb_type
        // was neither "1" nor "2".
        MatchNormalKqAdapter adapter = (MatchNormalKqAdapter) binding.recyclerView.getAdapter();
        adapter.setPlanYear(presenter.searchKey);
        adapter.setMatchInfo(info);
        adapter.replaceData(infoList, presenter.isFirstPage());
        hideTipView(infoList.size());

        updateFilterState(
                info.getChong_count(), info.getWen_count(), info.getBao_count(), info.getWei_count(), infoList.isEmpty(), adapter.getItemCount());
    }

    /**
     * Handles a major-group page the same way as the normal list, but without setting a year or
     * keyword on the adapter.
     */
    @Override
    public void onGetMajorGroupInfo(MatchMajorGroupInfo info) {
        List<MatchMajorGroupKqBean> infoList = info.getInfo();
        if (!presenter.isAllowed()) {
            infoList.size();
        }

        MatchMajorGroupKqAdapter adapter = (MatchMajorGroupKqAdapter) binding.recyclerView.getAdapter();
        adapter.replaceData(infoList, presenter.isFirstPage());
        hideTipView(infoList.size());

        updateFilterState(
                info.getChong_count(), info.getWen_count(), info.getBao_count(), info.getWei_count(), infoList.isEmpty(), adapter.getItemCount());
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.match_fragment_znpp_normla_kq;
    }

    /**
     * A null or empty list hides the flipper and returns. Otherwise each note becomes a
     * single-line, 13 sp, end-ellipsized TextView. The flipper then rotates through them every
     * 1500 ms, sliding in from the top and out at the bottom.
     */
    @Override
    public void getPayListNotes(List<String> paylistnotes) {
        if (paylistnotes == null || paylistnotes.isEmpty()) {
            binding.titleBar.flipper.setVisibility(View.GONE);
            return;
        }
        binding.titleBar.flipper.setVisibility(View.VISIBLE);

        for (String note : paylistnotes) {
            TextView textView = new TextView(mActivity);
            textView.setSingleLine(true);
            textView.setMaxLines(1);
            textView.setMaxEms(20);
            textView.setText(note);
            textView.setTextSize(13);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setBackgroundResource(R.color.transparent);
            textView.setTextColor(getResources().getColor(R.color.color_666666));
            binding.titleBar.flipper.addView(textView);
        }
        binding.titleBar.flipper.setAutoStart(true);
        binding.titleBar.flipper.setFlipInterval(1500);
        binding.titleBar.flipper.setInAnimation(mActivity, R.anim.slide_in_top);
        binding.titleBar.flipper.setOutAnimation(mActivity, R.anim.slide_out_bottom);
        binding.titleBar.flipper.startFlipping();

    }

    /**
     * Handles a special-list page. The keyword comes from the presenter's searchKey, and the page
     * goes to updateData together with the first-page flag. Filter state is updated last so it
     * sees the merged item count.
     */
    @Override
    public void onGetSpecialInfo(MatchSpecialInfo info) {
        List<MatchSpecialKqBean> infoList = info.getInfo();
        if (!presenter.isAllowed()) {
            infoList.size();
        }

        MatchSpecialKqAdapter adapter = (MatchSpecialKqAdapter) binding.recyclerView.getAdapter();
        adapter.setKeyword(presenter.searchKey);
        adapter.updateData(infoList, presenter.isFirstPage());
        hideTipView(infoList.size());

        updateFilterState(
                info.getChong_count(), info.getWen_count(), info.getBao_count(), info.getWei_count(), infoList.isEmpty(), adapter.getItemCount());
    }

    /**
     * Scrolling of the list is reported to the host activity's own scroll listener.
     */
    @Override
    protected void initListener() {
        binding.recyclerView.addOnScrollListener(listActivity.getScrollListener());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        listActivity = (MatchZnppListActivity) mActivity;
        //获取fragment接收的参数
        String pici = getArguments().getString("pici");
        // getArguments() must be non-null and should carry "pici". A missing key passes null to
        // setSchoolName.
        presenter.setSchoolName(pici);

        //先计算是否会员
        final boolean allowed = presenter.isAllowed();

        // Everything that depends on the list type waits for this callback: adapter binding, empty
        // view, icons and the first load. On error nothing is bound; a message is shown and a
        // pull-to-refresh requests the home info again.
        UserInstance.getInstance().getHomeInfoByWork(this, new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean data) {
                String tbType = data.getTb_type();
                String gkType = data.getGk_type();
                presenter.setListType(tbType);
                // True only when gk_type is exactly "1". A null or any other value gives false.
                presenter.setVisible(TextUtils.equals(gkType, "1"));
                presenter.setEnabled(data.isFirstYearGk());

                IActivityView activity = (IActivityView) getActivity();
                // tb_type picks the adapter: "1" for major groups, "2" for special, anything else,
                // including null, for the normal list. The onGet* callbacks cast recyclerView's adapter
                // to the matching class, so this choice must agree with what the presenter loads.
                if (TextUtils.equals("1", tbType)) {
                    //院校专业组
                    MatchMajorGroupKqAdapter.bind(activity.getContentView(),
                            binding.recyclerView, pici, allowed, data.isFirstYearGk(), presenter.getVisible());
                    // First-year users get match_first_tips; all others get the normal tip.
                    listActivity.setTopTip(data.isFirstYearGk() ? R.string.match_first_tips : R.string.match_first_tips_normal_kq, R.string.match_base_data_result_tips);

                } else if (TextUtils.equals("2", tbType)) {
                    MatchSpecialKqAdapter.setupList(activity.getContentView(), binding.recyclerView, allowed, data.isFirstYearGk(), presenter.getVisible());
                    listActivity.setTopTip(data.isFirstYearGk() ? R.string.match_first_tips : R.string.match_first_tips_normal_kq, R.string.match_base_data_result_tips);

                } else {
                    // Unlike the other two branches, the normal adapter gets a fresh isAllowed()
                    // result instead of the captured one.
                    MatchNormalKqAdapter.bind(binding.recyclerView, presenter.isAllowed());
                    listActivity.setTopTip(R.string.match_first_tips_normal_kq, R.string.match_str_explain_normal_kq);

                }

                // The adapter must be bound before loadByListType, because the onGet*Info
                // callbacks cast whatever adapter recyclerView holds.
                initEmptyView();
                initIconAdapter();
                presenter.loadByListType();
            }

            @Override
            public void error(String code, Object msg) {
                // The toast shows the error code, not msg.
                ToastUtils.showShort(code);
                // The same callback is kept so a retry runs the full success path. On retry,
                // refresh finishes at once and re-requests home info, while load-more just stops
                // the spinner.
                final UserInstance.MsgCaller<HomePageBean> caller = this;
                binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        refreshLayout.finishRefresh();
                        UserInstance.getInstance().getHomeInfoByWork(MatchZnppNormalKqFragment.this, caller);
                    }

                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        refreshLayout.finishLoadMore();
                    }
                });
            }
        });

        // A debounced tap records an analytics event and asks the host activity to open, if the
        // host is a MatchZnppListActivity.
        binding.titleBar.secondText.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                UmengHelper.recordEvent(mActivity, "1DC21_znppyljkt0", "智能匹配页-立即开通");
                if (mActivity instanceof MatchZnppListActivity) {
                    ((MatchZnppListActivity) mActivity).open();
                }
            }
        });

        // These two steps start immediately and do not wait for home info.
        startScaleAnimation();
        presenter.loadPayNotes(getContext());

    }

    /**
     * A tab change scrolls back to the top and hands the tab id to the presenter as its search
     * key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(MatchCwbTabBean cwb) {
        binding.scrollView.scrollTo(0, 0);
        LogUtils.d("onEventCall , : " + cwb.toString());
        presenter.setSearchKey(cwb.getCwbId());
    }

    @Override
    protected void initFragmentData() {

    }

    /**
     * Nothing is deferred here; the first load starts from the home-info callback in initViews.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void setDataBinding(View contentView) {
        super.setDataBinding(contentView);
        // Runs after the base class has processed the content view. The binding is taken from that
        // view and cast to this fragment's layout binding.
        binding = (MatchFragmentZnppNormalKqBinding) getContentViewByBinding(contentView);
    }

    @Override
    protected MatchListPresenter initPresenter() {
        // The presenter is built with the host activity.
        return new MatchListPresenter(mActivity);
    }

    /**
     * Lets callers outside the fragment reload the list through the presenter.
     */
    public void reloadData() {
        presenter.reload();
    }

    @Override
    protected boolean haveBus() {
        // Returning true enables the base class's event-bus handling, which the @Subscribe methods
        // here rely on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(MatchChooserEvent chooser) {
        LogUtils.d("onEventCall , : " + chooser.toString());
        // Hands the whole chooser event to the presenter.
        presenter.applyChooser(chooser);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(MatchGlSortEvent event) {
        LogUtils.d("onEventCall , : " + event.getGlsort());
        // The event's glsort value becomes the presenter's subject filter.
        presenter.setSubjectFilter(event.getGlsort());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(LiJianBean bean) {
        // The label is hidden when lijian is null or empty. Its text is still set, prefixed with
        // "限时", in both cases.
        binding.titleBar.thirdText.setVisibility(TextUtils.isEmpty(bean.getLijian()) ? View.GONE : View.VISIBLE);
        binding.titleBar.thirdText.setText("限时" + bean.getLijian());

    }

}
