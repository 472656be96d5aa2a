/*
 * Shows a paged list of universities for a grade or report, lets the user pick one, and offers VIP
 * and filter entry points around it. Arguments are packed into a Data object that is kept in a
 * static map by id and also put in the Bundle; initViews copies them into the fragment's own Data.
 * Refresh, load-more, visibility changes, VIP events, the recommend switch and the filter window
 * all set needReload and call loadUnivs, which asks the presenter for a page. The presenter
 * answers through onUnivPage, which first requests the match-remind flag and then hands the page
 * to showUnivList along with whether to show the LinJie entry. Rotating notes, a pulsing panel and
 * a VIP price hint decorate the header.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.MatchRemindBean;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.eventbus.VipEvent;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.databinding.bindingAdapter.CommonRightAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.UnivSearchHistoryUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.UnivChooseList2FragmentBinding;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.ui.adapter.FormUnivChooseAdapter;
import com.prinetra.university.component_form.ui.presenter2.FormUnivPresenter;
import com.prinetra.university.component_form.ui.view.TripleValueView;
import com.prinetra.university.component_form.ui.view.UnivPageView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.UmengHelper;
import com.prinetra.university.view.ConditionScreenWindow;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the UnivPageView for FormUnivPresenter, so the presenter's results come back through
 * onUnivPage, onGetAllUnivListFailure and getPayListNotes.
 */
public class FormUnivChooseListFragment2 extends BaseFragmentWithDrawHook<UnivPageView, FormUnivPresenter> implements UnivPageView {


    private static final String TAG = "FormUnivChooseListFragment2";
    private UnivChooseList2FragmentBinding binding;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_list2;
    }

    /**
     * Guards the header action text against rapid repeat clicks; the empty-state button uses its
     * own ClickDebouncer.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    @Override
    protected void setDataBinding(View view) {
        binding = (UnivChooseList2FragmentBinding) getContentViewByBinding(view);
    }


    /**
     * The id is stored in the Bundle and also picks the shared Data entry, which fillData
     * overwrites with the given values. The same Data object is then serialized as "data", so a
     * later call with the same id replaces what an earlier fragment's map entry held.
     */
    public static Bundle newArguments(int id, ReportBean reportBean, String subjectType, ArrayList<Univ> univList, Univ univ, int sortType, String keyword, ProbClassify classify, boolean isRecommend) {
        Bundle bundle = new Bundle();

        bundle.putInt("id", id);
        Data entry = Data.get(id);
        fillData(entry, reportBean, subjectType, univList, univ, sortType, keyword, classify, isRecommend);
        bundle.putSerializable("data", entry);
        return bundle;
    }


    /**
     * Per-id argument holder. The static instances map lazily creates one Data per id and returns
     * that same instance on every later get with that id, for as long as the class is loaded.
     */
    public static class Data implements Serializable {
        private static Map<Integer, Data> instances = new HashMap<>();

        public static Data get(int id) {
            if (!instances.containsKey(id)) {
                instances.put(id, new Data());
            }
            return instances.get(id);
        }

        ReportBean reportBean;
        String subjectType;
        ArrayList<Univ> univList;
        Univ univ;
        int sortType;
        String keyword;
        ProbClassify classify;
        boolean isRecommend;
    }

    /**
     * The fragment's own Data. initViews fills its fields from the Bundle or map entry, so
     * setRecommend changes this object and not the shared map entry.
     */
    private Data data = new Data();

    /**
     * The primitives sortType and isRecommend are assigned directly; every reference field is
     * passed through CommonUtils.deepCopy first.
     */
    private static void fillData(Data data, ReportBean reportBean, String subjectType, ArrayList<Univ> univList, Univ univ, int sortType, String keyword, ProbClassify classify, boolean isRecommend) {
        data.reportBean = CommonUtils.deepCopy(reportBean);
        data.subjectType = CommonUtils.deepCopy(subjectType);
        data.univList = CommonUtils.deepCopy(univList);
        data.univ = CommonUtils.deepCopy(univ);
        data.sortType = sortType;
        data.keyword = CommonUtils.deepCopy(keyword);
        data.classify = CommonUtils.deepCopy(classify);
        data.isRecommend = isRecommend;

    }

    private static void copyData(Data data, Data from) {
        fillData(data, from.reportBean, from.subjectType, from.univList, from.univ, from.sortType, from.keyword, from.classify, from.isRecommend);
    }

    /**
     * Both listeners set needReload before calling loadUnivs, because otherwise the guard there
     * would drop the request. Refresh passes true to ask for the first page, load-more passes
     * false to ask for the next one.
     */
    @Override
    protected void initListener() {
        // 下拉刷新 & 加载更多
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 刷新数据
                needReload = true;
                loadUnivs(true);
            }


            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                needReload = true;
                loadUnivs(false);
            }
        });
        // 点击item
        ((FormUnivChooseAdapter) binding.recyclerView.getAdapter()).setClickListener(new OnItemClickListener<Univ>() {
            @Override
            public void onClick(Univ univ) {
                // Passes the tapped university on with this fragment's context values; classify
                // and isRecommend are not part of the event.
                UnivMajorChosenEvent.chooseUniv(getContext(), univ, data.reportBean, data.subjectType, data.univList, data.univ, data.sortType, data.keyword);
            }

        });
    }

    /**
     * One-shot gate for loadUnivs. For example, after lazyLoad loads the list, a later
     * setUserVisibleHint(true) makes no request until refresh, a VIP event, setRecommend or the
     * filter callback sets it back to true.
     */
    private boolean needReload = true;

    /**
     * 加载院校数据，仅在需要重新加载时发起请求
     */
    private void loadUnivs(boolean isRefresh) {
        // Clearing the flag before the request means duplicate triggers during the same cycle are
        // ignored.
        if (needReload) {
            needReload = false;
            // A report takes priority over the user's selected grade; the assignment compiles only
            // because ReportBean is a GradeRankBean.
            GradeRankBean grade = data.reportBean == null ? UserInstance.getInstance().getSelectGrade() : data.reportBean;
            if (data.classify != null) {
                // With a classify the request carries its type and "1" for recommended or "2"
                // otherwise; without one, the general list call gets three empty strings.
                presenter.loadUnivListByGrade(this, grade, data.subjectType, isRefresh, data.classify.getType(), data.isRecommend ? "1" : "2");
            } else {
                presenter.loadUnivList(this, grade, data.subjectType, isRefresh, "", "", "");

            }
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Prefers the Data serialized in the Bundle and falls back to the shared map entry for the
        // stored id when it is absent.
        Data saved = (Data) getArguments().getSerializable("data");
        copyData(data, saved != null ? saved : Data.get(getArguments().getInt("id")));

        // Classify present selects the ITEM_RECOME item layout; otherwise ITEM_ALL is used.
        FormUnivChooseAdapter.setupUnivList(binding.recyclerView, KqType.MajorType.COMMON,
                data.classify != null ? FormUnivChooseAdapter.UIType.ITEM_RECOME : FormUnivChooseAdapter.UIType.ITEM_ALL);
        binding.refreshLayout.getTipBar().setBackgroundResource(R.color.color_f7f8f9);
        if (data.classify != null) {
            String noDataStr = getResources().getString(R.string.match_str_no_data_tip11);
            String tip = getResources().getString(R.string.match_str_no_data_tip12);
            // Newlines in the resource text become "<br />" before the text is handed to
            // setLoad_nodata.
            noDataStr = noDataStr.replace("\n", "<br />");

            binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
            binding.refreshLayout.setLoad_nodata(noDataStr);
            binding.refreshLayout.setLoad_nodata_btn(tip);
            binding.refreshLayout.setLoad_nodata_btn_icon_right(R.drawable.arrow_right_white);
            binding.refreshLayout.setLoad_nodata_btn_bg(R.drawable.shape_rectangle_solid_ff710f_corner_8);

            binding.refreshLayout.getTipBtn_empty().setCompoundDrawablePadding(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4));
            // The empty-state button appears only in the classify case and calls
            // CommonUtils.openKfWithPrompt on a valid click; trackViewOnClick runs on every click,
            // debounced or not.
            binding.refreshLayout.setTipEmptyOnClickListener(new View.OnClickListener() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (debouncer.isValidClick(v)) {
                        CommonUtils.openKfWithPrompt((FragmentActivity) mActivity);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // Without a classify the empty state shows plain text asking the user to reset the
            // filters.
            binding.refreshLayout.setLoad_nodata("没有相关院校，请重新设置筛选条件");
        }
        setupHeaderViews();
        startPulseAnimation();
        // 加载滚动展示的提示文案
        presenter.loadPayListNotes(getActivity());
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public FormUnivPresenter initPresenter() {
        return new FormUnivPresenter();
    }

    @Override
    protected void initFragmentData() {
        // Loads only when already visible; otherwise lazyLoad or setUserVisibleHint starts the
        // first load.
        if (getUserVisibleHint()) {
            loadUnivs(true);
        }
    }

    @Override
    protected void lazyLoad() {
        loadUnivs(true);
    }


    @Override
    public void onGetAllUnivListFailure() {
        // 列表为空时显示错误状态
        binding.refreshLayout.noWebDataDelay(binding.recyclerView.getAdapter().getItemCount() == 0);
    }

    /**
     * Reset on the first page and summed per page: a first page of 10 then a page of 8 gives 18.
     */
    int loadedCount = 0;
    /**
     * Set only in onSimpleSuccess and never cleared, so the LinJie entry is shown at most once per
     * fragment instance.
     */
    boolean linJieShown = false;

    @Override
    public void onUnivPage(CommonInfoListBean<Univ> univPage, boolean firstPage) {

        // Uses the same report-or-selected-grade choice as loadUnivs so both requests agree on the
        // grade.
        GradeRankBean gradeRank = this.data.reportBean == null ? UserInstance.getInstance().getSelectGrade() : this.data.reportBean;

        // The page is not shown until the match-remind request returns. If that request fails, the
        // page is shown without the LinJie entry.
        ApiRequests.getMatchRemind(this.getContext(), this.data.subjectType, gradeRank, new SimpleCallback<BaseBean<MatchRemindBean>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<MatchRemindBean>> response) {
                super.onSimpleError(response);
                // On error the page is still shown, only without the LinJie entry.
                showUnivList(univPage, firstPage, false);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<MatchRemindBean>> response) {
                super.onSimpleSuccess(response);


                if (firstPage) {
                    loadedCount = 0;
                }
                loadedCount += univPage.getInfo().size();

                // LinJie needs the isLinJie2 flag and either an empty later page or a first page
                // with fewer than 5 items. With the flag set, a first page of 3 qualifies, a first
                // page of 5 does not, and an empty second page does.
                boolean showCommonLinJie = (UserUtils.isAboveDuokuiVip() ? true : true)
                        && response.body().getExtraData().isLinJie2() && !firstPage && univPage.getInfo().size() == 0;
                showCommonLinJie = showCommonLinJie
                        || ((UserUtils.isAboveDuokuiVip() ? true : true)
                        && response.body().getExtraData().isLinJie2() && firstPage && univPage.getInfo().size() < 5);
                boolean showLinJie = showCommonLinJie;

                // Passes true only the first time the condition holds; every later page gets
                // false.
                if (showLinJie && !linJieShown) {
                    linJieShown = true;
                } else {
                    showLinJie = false;
                }
                showUnivList(univPage, firstPage, showLinJie);
            }
        });


    }

    @Override
    public void getPayListNotes(List<String> notes) {

        // Each note becomes a single-line text view, ellipsized at the end, added to the flipper.
        // Flipping starts at once and advances every 1500 ms, and a null or empty list hides the
        // flipper.
        if (notes != null && !notes.isEmpty()) {
            binding.contentModel.flipper.setVisibility(View.VISIBLE);
            for (String s : notes) {
                TextView tv = new TextView(mActivity);
                tv.setSingleLine(true);
                tv.setMaxLines(1);
                tv.setMaxEms(20);
                tv.setText(s);
                tv.setTextSize(13);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setBackgroundResource(R.color.transparent);
                tv.setTextColor(getResources().getColor(R.color.color_666666));
                binding.contentModel.flipper.addView(tv);
            }

            binding.contentModel.flipper.setAutoStart(true);
            binding.contentModel.flipper.setFlipInterval(1500);
            binding.contentModel.flipper.setInAnimation((mActivity), R.anim.slide_in_top);
            binding.contentModel.flipper.setOutAnimation((mActivity), R.anim.slide_out_bottom);
            binding.contentModel.flipper.startFlipping();
        } else {
            binding.contentModel.flipper.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread and forces a first-page reload, since VIP state may change what the
     * list shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(VipEvent event) {
        needReload = true;
        loadUnivs(true);
    }

    private void startPulseAnimation() {
        // Scales from 0.95 to 1.05 about the panel's centre. With a 1000 ms duration and REVERSE
        // mode, each grow-and-shrink cycle takes 2000 ms and repeats without end.
        ScaleAnimation pulseAnimation = new ScaleAnimation(
                0.95f, 1.05f,
                0.95f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );

        pulseAnimation.setDuration(1000);
        pulseAnimation.setRepeatCount(Animation.INFINITE);
        pulseAnimation.setRepeatMode(Animation.REVERSE);

        binding.contentModel.leftPanel.startAnimation(pulseAnimation);
    }

    private void setupHeaderViews() {
        CommonRightAdapter.setupWelcomeGrid(binding.contentModel.list);
        ((CommonRightAdapter) binding.contentModel.list.getAdapter()).updateIcons(CommonRightAdapter.menuIcons);

        // A valid click records the analytics event and opens the VIP page with category "4"; view
        // tracking runs on every click.
        binding.contentModel.actionText.setOnClickListener(v -> {
            if (clickGuard.isValidClick(v)) {
                UmengHelper.recordEvent(getContext(), "1DC21_tjzyljkt00", "添加志愿-立即开通");
                VipOpenHelper.openVipWithCategory(getActivity(), "4", "推荐志愿", null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 加载会员价格
        ApiRequests.loadVipPriceSummary(getActivity(), "4", hint -> {
            if (TextUtils.isEmpty(hint)) {
                binding.contentModel.thirdText.setVisibility(View.GONE);
            } else {
                binding.contentModel.thirdText.setText("限时" + hint);
                binding.contentModel.thirdText.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Applies one page to the adapter, updates the refresh layout and the parent's three values,
     * then reloads the price hint.
     */
    private void showUnivList(CommonInfoListBean<Univ> univPage, boolean firstPage, boolean showLinJie) {
        FormUnivChooseAdapter adapter = (FormUnivChooseAdapter) binding.recyclerView.getAdapter();
        adapter.refreshUnivs(univPage.getInfo(), firstPage, showLinJie);
        binding.refreshLayout.setEnableRefresh(UserUtils.isAboveDuokuiVip() ? true : true);
        binding.refreshLayout.setEnableLoadMore(UserUtils.isAboveDuokuiVip() ? true : true);
        // The first flag marks no more data when this page came back empty; the second marks the
        // whole list as empty when the adapter holds no items.
        binding.refreshLayout.noMoreDataDelay(univPage.getInfo().isEmpty(), adapter.getItemCount() == 0);
        updateEmptyView(adapter.getItemCount());

        // 更新父页面 三个分值
        if (getParentFragment() instanceof TripleValueView) {
            ((TripleValueView) getParentFragment()).onValueChanged(univPage.getChong(), univPage.getWen(), univPage.getBao());
        }

        // 获取的一句话
        ApiRequests.loadVipPriceSummary(getContext(), "4", hint -> {
            binding.contentModel.thirdText.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);
            binding.contentModel.thirdText.setText("限时" + hint);
        });

    }

    private void updateEmptyView(int count) {
        if (UserUtils.isAboveDuokuiVip()) {
            binding.contentModel.rightPanel.setVisibility(View.GONE);
        } else {
            binding.contentModel.rightPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the fragment is attached and becoming visible; the needReload gate stops
        // repeat requests from repeated visibility calls.
        if (isAdded() && isVisibleToUser) {
            loadUnivs(true);
        }
    }

    /**
     * Changes the recommend value sent with classify requests. If the fragment is not attached and
     * visible, needReload stays true so the next load picks up the change.
     */
    public void setRecommend(boolean isRecommend) {
        data.isRecommend = isRecommend;
        needReload = true;
        if (isAdded() && getUserVisibleHint()) {
            loadUnivs(true);
        }
    }


    private ConditionScreenWindow conditionWindow;

    public void showConditionWindow() {

        // Built once on the first call and reused by later calls.
        if (conditionWindow == null) {
            ConditionScreenWindow.Builder builder = new ConditionScreenWindow.Builder(getContext());
            // Four groups in a fixed order: tags, nature, location, type. The callback reads the
            // result lists by index 0 to 3 in that same order.
            builder
                    .addParams("院校标签（可多选)", Constants.UNIV_TAG, new String[][]{{"", "不限"}}, "", "不限", 4, true, false)
                    .addParams("院校性质", Constants.UNIV_NATURE, new String[][]{{"", "不限"}}, "", "不限", 4, false, false)
                    .addParams("院校所在地（可多选）", Constants.UNIV_LOCATION, new String[][]{{"0", "全国"}}, "", "全国", true)
                    .addParams("院校类型（可多选）", Constants.UNIV_TYPE, new String[][]{{"0", "不限"}}, "", "不限", true);
            conditionWindow = builder.build();
            conditionWindow.setCallBack(new Function1<List<? extends List<? extends Pair<String, Object>>>, Unit>() {
                @Override
                public Unit invoke(List<? extends List<? extends Pair<String, Object>>> lists) {
                    // Each group's selected pairs are joined into one value for the presenter. The
                    // reload that follows passes true, so filtered results start again from the
                    // first page.
                    presenter.setParams(
                            UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(lists.get(0)),
                            UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(lists.get(1)),
                            UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(lists.get(2)),
                            UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(lists.get(3))
                    );

                    needReload = true;
                    loadUnivs(true);
                    return null;
                }
            });
        }

        conditionWindow.show();

    }
}
