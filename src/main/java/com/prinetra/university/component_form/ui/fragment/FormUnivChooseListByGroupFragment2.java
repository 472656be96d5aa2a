/*
 * Shows a paged, major-group-based list of universities for a form and sends the user's pick on
 * through UnivMajorChosenEvent. newInstance puts the arguments into a static Data cache keyed by
 * id and into the Bundle, and initViews copies them into this fragment's own data field. Every
 * load trigger (visibility, lazy load, initial data, refresh, VipEvent, filter change, type
 * change) goes through loadData, which the needLoad flag gates so that each reset yields one
 * presenter request. Results come back through the UnivInfoListView callbacks, wait for a
 * match-remind request, and then fill the adapter, refresh footer and parent counts. A VIP
 * promotion panel with a pulsing animation, a price summary and flipping pay notes is filled
 * alongside the list.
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
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.MatchRemindBean;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.eventbus.VipEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.databinding.bindingAdapter.CommonRightAdapter;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.UnivSearchHistoryUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.binding.UnivChooseList2FragmentBinding;
import com.prinetra.university.component_form.ui.adapter.FormUnivChooseByGroupAdapter;
import com.prinetra.university.component_form.ui.presenter2.UnivListPresenter;
import com.prinetra.university.component_form.ui.view.UnivInfoListView;
import com.prinetra.university.component_form.ui.view.TripleCountView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.UmengHelper;
import com.prinetra.university.view.ConditionScreenWindow;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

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
 * The presenter calls back into the UnivInfoListView methods here: onUnivInfoList,
 * onGetAllUnivListFailure and getPayListNotes.
 */
public class FormUnivChooseListByGroupFragment2 extends BaseFragmentWithDrawHook<UnivInfoListView, UnivListPresenter> implements UnivInfoListView {
    private static final String TAG = "FormUnivChooseListByGroupFragment2";

    private UnivChooseList2FragmentBinding binding;

    /**
     * One debouncer for the VIP action text, so rapid taps open the purchase flow only once.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();
    /**
     * Created on the first showConditionWindow call and reused afterwards, so its callback is
     * attached only once.
     */
    private ConditionScreenWindow conditionWindow;

    /**
     * Until initViews runs, every field here is null, 0 or false, and loadData would fall back to
     * the selected grade with a null batch.
     */
    private Data data = new Data();

    @Override
    protected void setDataBinding(View fragmentView) {
        // Every view access below goes through this binding.
        binding = (UnivChooseList2FragmentBinding) getContentViewByBinding(fragmentView);
    }

    /**
     * The id and the cache entry travel in the Bundle. The arguments themselves go into the static Data cache
     * under that id, and initViews reads them back from there, so this must run before the
     * fragment with the same id is created.
     */
    public static Bundle newInstance(int id, ReportBean report, String batch, ArrayList<Univ> univList, Univ univ, int position, String chosenId, ProbClassify probBean, boolean isTypeOne) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        // Data.of returns the cached object for this id, creating it if absent, so two calls with
        // the same id fill and share one object; since Data is Serializable, a restored fragment
        // gets a deserialized copy back from the Bundle.
        Data data = Data.of(id);
        fillData(data, report, batch, univList, univ, position, chosenId, probBean, isTypeOne);
        bundle.putSerializable("data", data);
        return bundle;
    }

    /**
     * Each reference argument passes through CommonUtils.deepCopy before it is stored; position
     * and isTypeOne are primitives and are assigned directly.
     */
    private static void fillData(Data data, ReportBean report, String batch, ArrayList<Univ> univList, Univ univ, int position, String chosenId, ProbClassify probBean, boolean isTypeOne) {
        data.report = CommonUtils.deepCopy(report);
        data.batch = CommonUtils.deepCopy(batch);
        data.univList = CommonUtils.deepCopy(univList);
        data.univ = CommonUtils.deepCopy(univ);
        data.position = position;
        data.chosenId = CommonUtils.deepCopy(chosenId);
        data.probBean = CommonUtils.deepCopy(probBean);
        data.isTypeOne = isTypeOne;
    }

    /**
     * Goes through fillData, so the source's fields pass through deepCopy again rather than being
     * assigned to this fragment's data as they are.
     */
    private static void copyData(Data data, Data source) {
        fillData(data, source.report, source.batch, source.univList, source.univ, source.position, source.chosenId, source.probBean, source.isTypeOne);
    }

    /**
     * Starts true and is cleared as soon as a request is sent. Only pull-to-refresh, VipEvent, a
     * filter change and setTypeAndReload set it back, so repeated visibility callbacks do not
     * refetch.
     */
    private boolean needLoad = true;

    /**
     * isRefresh reaches only loadUnivList; the rank-based branch receives no refresh flag.
     */
    private void loadData(boolean isRefresh) {
        if (needLoad) {
            needLoad = false;

            // Passing report here shows that ReportBean is assignable to GradeRankBean; without a
            // report, the user's selected grade is used.
            GradeRankBean report = data.report != null ? data.report : UserInstance.getInstance().getSelectGrade();
            if (data.probBean != null) {
                // isTypeOne matters only in this branch, mapped to "1" when true and "2" when
                // false.
                presenter.loadUnivListByRank(this, report, data.batch, data.probBean.getType(), data.isTypeOne ? "1" : "2");
            } else {
                presenter.loadUnivList(this, report, data.batch, isRefresh, "");
            }
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Prefers the Data carried in the Bundle and falls back to the static cache entry for the
        // same id when the Bundle holds none.
        Data saved = (Data) getArguments().getSerializable("data");
        copyData(data, saved != null ? saved : Data.of(getArguments().getInt("id")));

        // setupList installs the FormUnivChooseByGroupAdapter that later code casts back out of
        // the RecyclerView; ITEM_RECOME is used with a probBean, ITEM_ALL without.
        FormUnivChooseByGroupAdapter.setupList(binding.recyclerView, KqType.MajorType.MAJOR_GROUP,
                data.probBean != null ? FormUnivChooseByGroupAdapter.UIType.ITEM_RECOME : FormUnivChooseByGroupAdapter.UIType.ITEM_ALL);
        binding.refreshLayout.getTipBar().setBackgroundResource(R.color.color_f7f8f9);
        // With a probBean, the empty state gets an icon, a rich-text message and a button that
        // opens customer service; without one, only a plain message is set.
        if (data.probBean != null) {
            binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
            binding.refreshLayout.setLoad_nodata("据分析，您的分数暂无相关匹配结果<br/>您可以联系报考大学客服为您排查问题。");
            binding.refreshLayout.setLoad_nodata_btn("马上联系客服");
            binding.refreshLayout.setLoad_nodata_btn_icon_right(R.drawable.arrow_right_white);
            binding.refreshLayout.setLoad_nodata_btn_bg(R.drawable.shape_rectangle_solid_ff710f_corner_8);
            binding.refreshLayout.getTipBtn_empty().setCompoundDrawablePadding(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4));
            binding.refreshLayout.setTipEmptyOnClickListener(new View.OnClickListener() {
                // This listener has its own debouncer, separate from clickFilter.
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                public void onClick(View v) {
                    if (debouncer.isValidClick(v)) {
                        CommonUtils.openKfWithPrompt((FragmentActivity) mActivity);
                    }
                }
            });
        } else {
            binding.refreshLayout.setLoad_nodata("没有相关院校，请重新设置筛选条件");
        }
        initAdapterAndActions();
        startScaleAnimation();
        // The notes come back through getPayListNotes.
        presenter.loadPayNotes(getActivity());
    }


    private void initAdapterAndActions() {
        // setupWelcomeGrid installs the CommonRightAdapter that the next line casts back out.
        CommonRightAdapter.setupWelcomeGrid(binding.contentModel.list);
        ((CommonRightAdapter) binding.contentModel.list.getAdapter()).updateIcons(CommonRightAdapter.menuIcons);
        binding.contentModel.actionText.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                UmengHelper.recordEvent(getContext(), "1DC21_tjzyljkt00", "添加志愿-立即开通");
                // Category "4" is the same category used for the price summary requests.
                VipOpenHelper.openVipWithCategory(getActivity(), "4", "推荐志愿", null);
            }
        });
        ApiRequests.loadVipPriceSummary(getActivity(), "4", s -> {
            // An empty summary hides the third text; otherwise it is shown with a prefix.
            if (TextUtils.isEmpty(s)) {
                binding.contentModel.thirdText.setVisibility(View.GONE);
            } else {
                binding.contentModel.thirdText.setText("限时" + s);
                binding.contentModel.thirdText.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the gate first makes every pull-to-refresh send a new request even
                // after the first load.
                needLoad = true;
                loadData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more calls no presenter here; the adapter's loadNextPage is asked for the
                // next page, and the footer is then updated from what the adapter reports.
                FormUnivChooseByGroupAdapter adapter = (FormUnivChooseByGroupAdapter) binding.recyclerView.getAdapter();
                adapter.loadNextPage();
                binding.refreshLayout.setEnableRefresh(true);
                binding.refreshLayout.setEnableLoadMore(true);
                // The first flag ends paging when the adapter has no next page; the second marks
                // the empty state when the adapter holds 0 items.
                binding.refreshLayout.noMoreDataDelay(!adapter.hasNextPage(), adapter.getItemCount() == 0);
            }
        });

        FormUnivChooseByGroupAdapter adapter = (FormUnivChooseByGroupAdapter) binding.recyclerView.getAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener<Univ>() {
            @Override
            public void onClick(Univ itemData) {
                // Univ entries without a major group code pass null as the second Univ; otherwise
                // the item itself is passed again.
                if (TextUtils.isEmpty(itemData.getMajor_group_code())) {
                    UnivMajorChosenEvent.chooseUnivByGroup(getContext(), itemData, null, data.report, data.batch, data.univList, data.univ, data.position, data.chosenId);
                } else {
                    UnivMajorChosenEvent.chooseUnivByGroup(getContext(), itemData, itemData, data.report, data.batch, data.univList, data.univ, data.position, data.chosenId);
                }
            }
        });
    }

    @Override
    protected void initFragmentData() {
        // Skips loading while hidden; setUserVisibleHint or lazyLoad sends the request later.
        if (getUserVisibleHint()) {
            loadData(true);
        }
    }

    @Override
    public void onGetAllUnivListFailure() {
        // The no-network state is flagged as empty only when the adapter still holds 0 items, so
        // earlier pages stay on screen.
        binding.refreshLayout.noWebDataDelay(binding.recyclerView.getAdapter().getItemCount() == 0);
    }

    private void showUnivList(CommonInfoListBean<Univ> result, boolean isRefresh, boolean hasMore, boolean isLinJie) {
        hideTipView(result.getInfo().size());

        FormUnivChooseByGroupAdapter adapter = (FormUnivChooseByGroupAdapter) binding.recyclerView.getAdapter();
        // isLinJie is the decision made in onUnivInfoList from the match-remind response.
        adapter.refreshData(result.getInfo(), isRefresh, isLinJie);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.noMoreDataDelay(!adapter.hasNextPage(), adapter.getItemCount() == 0);
        // A parent implementing TripleCountView receives the chong, wen and bao counts from each
        // delivered result.
        if (getParentFragment() instanceof TripleCountView) {
            ((TripleCountView) getParentFragment()).onCountChanged(result.getChong(), result.getWen(), result.getBao());
        }
        // The price summary is requested again after every list delivery.
        ApiRequests.loadVipPriceSummary(getContext(), "4", s -> {
            binding.contentModel.thirdText.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            binding.contentModel.thirdText.setText("限时" + s);
        });
    }

    private void startScaleAnimation() {
        // Scales between 0.95 and 1.05 around the view's centre.
        Animation scaleAnimation = new ScaleAnimation(0.95f, 1.05f, 0.95f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        // -1 repeats without end, and REVERSE makes the panel grow over 1000 ms and then shrink
        // over the next 1000 ms.
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        binding.contentModel.leftPanel.startAnimation(scaleAnimation);
    }

    private void hideTipView(int size) {
        if (UserUtils.isAboveDuokuiVip()) {
            binding.contentModel.rightPanel.setVisibility(View.GONE);
        } else {
            binding.contentModel.rightPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_list2;
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(VipEvent event) {
        needLoad = true;
        loadData(true);

    }

    @Override
    public void getPayListNotes(java.util.List<String> outputNotes) {
        // For a null or empty list, the flipper is hidden and no views are added.
        if (outputNotes != null && !outputNotes.isEmpty()) {
            binding.contentModel.flipper.setVisibility(View.VISIBLE);
            for (String each : outputNotes) {
                // One single-line TextView per note, at most 20 ems wide, cut with an ellipsis at
                // the end.
                TextView outputNote = new TextView(mActivity);
                outputNote.setSingleLine(true);
                outputNote.setMaxLines(1);
                outputNote.setMaxEms(20);
                outputNote.setText(each);
                outputNote.setTextSize(13);
                outputNote.setEllipsize(TextUtils.TruncateAt.END);
                outputNote.setBackgroundResource(R.color.transparent);
                outputNote.setTextColor(getResources().getColor(R.color.color_666666));
                binding.contentModel.flipper.addView(outputNote);
            }
            // With the flip interval set, the flipper switches notes every 1500 ms.
            binding.contentModel.flipper.setAutoStart(true);
            binding.contentModel.flipper.setFlipInterval(1500);
            binding.contentModel.flipper.setInAnimation(mActivity, R.anim.slide_in_top);
            binding.contentModel.flipper.setOutAnimation(mActivity, R.anim.slide_out_bottom);
            binding.contentModel.flipper.startFlipping();
        } else {
            binding.contentModel.flipper.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUnivInfoList(CommonInfoListBean<Univ> result, boolean isRefresh, boolean hasMore) {
        // The list is not shown until the match-remind request returns. If that request fails, the
        // list is shown without the linjie flag.
        GradeRankBean report = data.report != null ? data.report : UserInstance.getInstance().getSelectGrade();
        // Uses the same report fallback as loadData, so both requests describe the same grade.
        ApiRequests.getMatchRemind(getContext(), data.batch, report, new SimpleCallback<BaseBean<MatchRemindBean>>(this) {

            @Override
            public void onSimpleError(Response<BaseBean<MatchRemindBean>> response) {
                super.onSimpleError(response);
                showUnivList(result, isRefresh, hasMore, false);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<MatchRemindBean>> response) {
                super.onSimpleSuccess(response);

                UserUtils.isAboveDuokuiVip();
                boolean needJieShow;
                // Both conditions are needed: a flagged response with an empty result, for example
                // 0 items, still gives false.
                if (response.body().getExtraData().isLinJie2() && result.getInfo().size() != 0) {
                    needJieShow = true;
                } else {
                    UserUtils.isAboveDuokuiVip();
                    needJieShow = false;
                }

                showUnivList(result, isRefresh, hasMore, needJieShow);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Lazy loading goes through the same gate, so it sends nothing when a request has already
        // gone out.
        loadData(true);
    }

    @Override
    public UnivListPresenter initPresenter() {
        return new UnivListPresenter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only once the fragment is attached and shown; the gate stops a second request if
        // one was already sent.
        if (isAdded() && isVisibleToUser) {
            loadData(true);
        }
    }

    /**
     * Always clears the gate, but when the fragment is hidden or detached the request waits for
     * the next visibility or lazy-load trigger. The new value changes results only in the probBean
     * branch of loadData.
     */
    public void setTypeAndReload(boolean isTypeOne) {
        data.isTypeOne = isTypeOne;
        needLoad = true;
        if (isAdded() && getUserVisibleHint()) {
            loadData(true);
        }
    }

    public void showConditionWindow() {
        // Built only once; later calls just show the existing window.
        if (conditionWindow == null) {
            (conditionWindow = new ConditionScreenWindow.Builder(getContext())
                    .addParams("院校标签（可多选)", Constants.UNIV_TAG_OPTIONS, new String[][]{{"", "不限"}}, "", "不限", 4, true, false)
                    .addParams("院校性质", Constants.UNIV_NATURE_OPTIONS, new String[][]{{"", "不限"}}, "", "不限", 4, false, false)
                    .addParams("院校所在地（可多选）", Constants.UNIV_LOCATION_OPTIONS, new String[][]{{"0", "全国"}}, "", "全国", true)
                    .addParams("院校类型（可多选）", Constants.UNIV_TYPE_OPTIONS, new String[][]{{"0", "不限"}}, "", "不限", true)
                    .build()
            ).setCallBack(new Function1<List<? extends List<? extends Pair<String, Object>>>, Unit>() {
                @Override
                public Unit invoke(List<? extends List<? extends Pair<String, Object>>> pairs) {
                    // The indexes follow the order of the addParams calls: tag, nature, location,
                    // type. Each selection list is joined into one string for the presenter.
                    presenter.setFilters(UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(0)),
                            UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(1)),
                            UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(2)),
                            UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(3)));
                    // The gate is cleared after the presenter's filters change, so the reload uses
                    // them.
                    needLoad = true;
                    loadData(true);
                    // The Kotlin Function1 expects Unit, and null is returned in its place.
                    return null;
                }
            });
        }
        conditionWindow.show();
    }

    /**
     * Carries the arguments of one list instance; only the static cache map stays out of its
     * serialized form.
     */
    public static class Data implements Serializable {
        /**
         * Keyed by the id given to newInstance; entries are created on demand and shared by every
         * caller using that id.
         */
        private static Map<Integer, Data> cache = new HashMap<>();

        public static Data of(int id) {
            // A missing id gets an empty Data, so the lookup never returns null.
            if (!cache.containsKey(id)) {
                cache.put(id, new Data());
            }
            return cache.get(id);
        }

        ReportBean report;
        ArrayList<Univ> univList;
        String batch;
        Univ univ;
        int position;
        String chosenId;
        ProbClassify probBean;
        boolean isTypeOne;
    }

}
