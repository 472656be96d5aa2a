/*
 * Shows a paged list of universities inside a parent fragment, and lets the user pick one.
 * newInstance stores the caller's arguments in a static Data keyed by an id and puts only that id
 * in the Bundle; initViews copies them into the fragment's own Data, preferring saved state. Each
 * request goes through loadData, which the needsLoad flag gates. The presenter answers through
 * onUnivPage or onGetAllUnivListFailure. Refresh, load-more, setRecommend and the filter window
 * each reset the flag so the next loadData sends a request.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.MatchRemindBean;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.UnivSearchHistoryUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.UnivChooseListBinding;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.ui.adapter.FormUnivChooseAdapter;
import com.prinetra.university.component_form.ui.presenter2.FormUnivPresenter;
import com.prinetra.university.component_form.ui.view.TripleValueView;
import com.prinetra.university.component_form.ui.view.UnivPageView;
import com.prinetra.university.common_work.util.CommonUtils;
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

/**
 * Acts as its own UnivPageView, so FormUnivPresenter calls back into onUnivPage and
 * onGetAllUnivListFailure.
 */
public class FormUnivChooseListFragment extends BaseFragmentWithDrawHook<UnivPageView, FormUnivPresenter> implements UnivPageView {

    private static final String TAG = "FormUnivChooseAllFragment";

    private UnivChooseListBinding binding;

    private ConditionScreenWindow conditionWindow;

    /**
     * Holds every argument the list needs; it is Serializable so onSaveInstanceState can store it
     * whole.
     */
    public static class Data implements Serializable {
        /**
         * Shared by all instances of the fragment in the process; the same id always returns the
         * same Data object.
         */
        static private Map<Integer, Data> instances = new HashMap<>();

        ReportBean report;
        String batch;
        ArrayList<Univ> univList;
        Univ univ;
        int index;
        String extra;
        /**
         * When non-null the fragment uses the recommendation layout, the by-grade request and the
         * empty-page remind check.
         */
        ProbClassify classify;// 当前的冲稳保类型
        boolean recommend;

        /**
         * Creates an empty Data the first time an id is seen, so lookups never return null.
         */
        public static Data getInstance(int id) {
            if (!instances.containsKey(id)) {
                instances.put(id, new Data());
            }
            return instances.get(id);
        }

    }

    /**
     * Holds this fragment's own copy; initViews overwrites it from saved state or from the shared
     * instance.
     */
    private Data data = new Data();

    /**
     * Set once setRecommend has changed data.recommend, so initViews keeps that value.
     */
    private boolean recommendSet = false;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // initViews prefers this saved copy over the shared static instance when the fragment is
        // rebuilt.
        outState.putSerializable("data", data);
    }

    /**
     * Returns a Bundle with only the id; the other values go into Data.getInstance(id), which
     * initViews reads with the same id.
     */
    public static Bundle newInstance(int id, ReportBean report, String batch, ArrayList<Univ> univList, Univ univ, int index,
                                     String extra, ProbClassify classify, boolean recommend) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fillData(Data.getInstance(id), report, batch, univList, univ, index, extra, classify, recommend);
        return bundle;
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = getContentViewByBinding(contentView);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Restoring from saved state replaces data.recommend, so its current value is read first.
        // If setRecommend ran before initViews, recommendSet puts that value back after the copy.
        Serializable saved = savedInstanceState != null ? savedInstanceState.getSerializable("data") : null;
        boolean recommend = data.recommend;
        copyData(this.data, saved instanceof Data ? (Data) saved : Data.getInstance(getArguments().getInt("id")));
        if (recommendSet) data.recommend = recommend;

        // A classify value selects the ITEM_RECOME item layout, and no classify selects ITEM_ALL.
        FormUnivChooseAdapter.setupUnivList(binding.recyclerView, KqType.MajorType.COMMON,
                data.classify != null ? FormUnivChooseAdapter.UIType.ITEM_RECOME : FormUnivChooseAdapter.UIType.ITEM_ALL);
        binding.refreshLayout.getTipBar().setBackgroundResource(R.color.color_f7f8f9);
        // Only the classify case gets the custom empty view: an icon, the tip text, and a button
        // that opens the support chat.
        if (data.classify != null) {
            String tips = getResources().getString(R.string.match_str_no_data_tip11);
            String tips2 = getResources().getString(R.string.match_str_no_data_tip12);

            // Line breaks in the string resource become HTML breaks before the text is passed to
            // setLoad_nodata.
            String html = tips.replace("\n", "<br />");

            binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
            binding.refreshLayout.setLoad_nodata(html);

            binding.refreshLayout.setLoad_nodata_btn(tips2);
            binding.refreshLayout.setLoad_nodata_btn_icon_right(R.drawable.arrow_right_white);

            binding.refreshLayout.setLoad_nodata_btn_bg(R.drawable.shape_rectangle_solid_ff710f_corner_8);
            binding.refreshLayout.getTipBtn_empty().setCompoundDrawablePadding(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4));

            binding.refreshLayout.setTipEmptyOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickDebouncer = new ClickDebouncer();

                @Override
                public void onClick(View v) {
                    // ClickDebouncer drops repeated taps, so one burst of taps opens the chat
                    // once.
                    if (clickDebouncer.isValidClick(v)) {
                        // 跳转到客服对话
                        CommonUtils.openKfWithPrompt((FragmentActivity) mActivity);
                    }
                }
            });
        } else {
            binding.refreshLayout.setLoad_nodata("没有相关院校，请重新设置筛选条件");
        }
    }

    /**
     * Every reference field goes through CommonUtils.deepCopy; index and recommend are primitives
     * and are assigned directly.
     */
    private static void fillData(Data data, ReportBean report, String batch, ArrayList<Univ> univList, Univ univ, int index,
                                 String extra, ProbClassify classify, boolean recommend) {
        data.report = CommonUtils.deepCopy(report);
        data.batch = CommonUtils.deepCopy(batch);
        data.univList = CommonUtils.deepCopy(univList);
        data.univ = CommonUtils.deepCopy(univ);
        data.index = index;
        data.extra = CommonUtils.deepCopy(extra);
        data.classify = CommonUtils.deepCopy(classify);
        data.recommend = recommend;
    }

    /**
     * Copies field by field through fillData instead of sharing the Data object.
     */
    private static void copyData(Data to, Data from) {
        fillData(to, from.report, from.batch, from.univList, from.univ, from.index, from.extra, from.classify, from.recommend);
    }

    /**
     * Set to false as soon as loadData sends a request, so later visibility callbacks send nothing
     * until something sets it true again.
     */
    private boolean needsLoad = true;

    private void loadData(boolean isRefresh) {
        if (needsLoad) {
            needsLoad = false;
            // Uses the report passed in as the grade, or the user's selected grade when no report
            // was given.
            GradeRankBean grade = data.report != null ? data.report : UserInstance.getInstance().getSelectGrade();
            if (data.classify != null) {
                // The recommend flag goes to the server as "1" for true and "2" for false,
                // together with the classify type.
                presenter.loadUnivListByGrade(this, grade, data.batch, isRefresh, data.classify.getType(), data.recommend ? "1" : "2");
            } else {
                // Without classify, the three filter arguments are passed as empty strings.
                presenter.loadUnivList(this, grade, data.batch, isRefresh, "", "", "");
            }
        }
    }

    @Override
    public void onUnivPage(final CommonInfoListBean<Univ> univBean, final boolean isRefresh) {
        // The remind request runs only for a load-more page that is empty while classify is set.
        // For example, with isRefresh false, zero items and classify present it runs; a refresh
        // with zero items does not.
        boolean needsShowRemind = !isRefresh && univBean.getInfo().size() == 0 && data.classify != null;
        if (needsShowRemind) {
            GradeRankBean grade = data.report != null ? data.report : UserInstance.getInstance().getSelectGrade();

            // Whether the request succeeds or fails, the page is still shown, so the list never
            // waits forever; only the isLinJie flag differs.
            ApiRequests.getMatchRemind(getContext(), data.batch, grade, new SimpleCallback<BaseBean<MatchRemindBean>>(this) {
                @Override
                public void onSimpleError(Response<BaseBean<MatchRemindBean>> response) {
                    super.onSimpleError(response);
                    showUnivList(univBean, isRefresh, false);
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<MatchRemindBean>> response) {
                    super.onSimpleSuccess(response);
                    if (response.body().getExtraData().isLinJie2()) {
                        showUnivList(univBean, isRefresh, true);
                    } else {
                        showUnivList(univBean, isRefresh, false);
                    }
                }
            });
        } else {
            showUnivList(univBean, isRefresh, false);
        }
    }

    /**
     * Gets the adapter by casting, which relies on setupUnivList in initViews having attached a
     * FormUnivChooseAdapter.
     */
    private void showUnivList(final CommonInfoListBean<Univ> univBean, final boolean isRefresh, final boolean isLinJie) {
        FormUnivChooseAdapter adapter = (FormUnivChooseAdapter) binding.recyclerView.getAdapter();
        adapter.refreshUnivs(univBean.getInfo(), isRefresh, isLinJie);

        // The first argument is true when this page returned nothing, which ends paging; the
        // second is true when the adapter holds no items at all, which selects the empty view.
        binding.refreshLayout.noMoreDataDelay(
                univBean.getInfo().isEmpty(), adapter.getItemCount() == 0);

        // Passes the chong, wen and bao values from the response to the parent only when the
        // parent implements TripleValueView.
        if (getParentFragment() instanceof TripleValueView) {
            ((TripleValueView) getParentFragment()).onValueChanged(univBean.getChong(), univBean.getWen(), univBean.getBao());
        }
    }

    @Override
    public void getPayListNotes(List<String> list) {

    }

    @Override
    protected void lazyLoad() {
        // Goes through the needsLoad gate, so it does nothing if a load has already been sent.
        loadData(true);
    }

    @Override
    public void onGetAllUnivListFailure() {
        // The error view is chosen by whether the list is empty, so a failure after some pages
        // keeps the rows already loaded.
        binding.refreshLayout.noWebDataDelay(binding.recyclerView.getAdapter().getItemCount() == 0);
    }

    /**
     * Marks recommendSet so a later initViews keeps this value, and opens the gate so the next
     * loadData reloads from the first page.
     */
    public void setRecommend(boolean recommend) {
        data.recommend = recommend;
        recommendSet = true;
        needsLoad = true;
        // Reloads at once only when the fragment is attached and visible; otherwise the open gate
        // leaves the reload to a later visibility or init call.
        if (isAdded() && getUserVisibleHint()) {
            loadData(true); // 重新加载一次
        }
    }

    /**
     * 显示筛选弹框
     */
    public void showConditionWindow() {
        // The window is built once and reused, so its selections stay across openings.
        if (conditionWindow == null) {
            // 院校标签
            ConditionScreenWindow.Builder builder = new ConditionScreenWindow.Builder(getContext())
                    .addParams("院校标签（可多选)", Constants.UNIV_TAG_OPTIONS, new String[][]{
                            {"", "不限"}}, "", "不限", 4, true, false)
                    // 院校性质
                    .addParams("院校性质", Constants.UNIV_NATURE_OPTIONS, new String[][]{
                            {"", "不限"}}, "", "不限", 4, false, false)
                    // 地区
                    .addParams("院校所在地（可多选）", Constants.UNIV_LOCATION_OPTIONS, new String[][]{
                            {"0", "全国"}}, "", "全国", true)
                    // 院校类型
                    .addParams("院校类型（可多选）", Constants.UNIV_TYPE_OPTIONS, new String[][]{
                            {"0", "不限"}}, "", "不限", true);
            conditionWindow = builder.build();
            // The callback gets one list of pairs per group, in the order the groups were added:
            // tags, nature, location, type. The four pairs.get indexes depend on that order.
            conditionWindow.setCallBack(new Function1<List<? extends List<? extends Pair<String, Object>>>, Unit>() {
                @Override
                public Unit invoke(List<? extends List<? extends Pair<String, Object>>> pairs) {
                    // Stores the joined filter values in the presenter, and the gate is reopened
                    // so the refresh below uses them.
                    presenter.setParams(
                            UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(0)),
                            UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(1)),
                            UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(2)),
                            UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(3))
                    );
                    // 重新加载数据
                    needsLoad = true;
                    loadData(true);
                    // Returns null as the Kotlin Unit value, since the result is not used.
                    return null;
                }
            });
        }
        conditionWindow.show();
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each gesture opens the gate first, because the previous load has already closed
                // it.
                needsLoad = true;
                loadData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                needsLoad = true;
                loadData(false);
            }
        });
        FormUnivChooseAdapter adapter = (FormUnivChooseAdapter) binding.recyclerView.getAdapter();
        adapter.setClickListener(new OnItemClickListener<Univ>() {
            @Override
            public void onClick(Univ univ) {
                // Sends the tapped university together with the context values given to
                // newInstance.
                UnivMajorChosenEvent.chooseUniv(getContext(), univ, data.report, data.batch, data.univList, data.univ, data.index, data.extra);
            }
        });
    }

    @Override
    protected void initFragmentData() {
        // Sends the first load only when visible; hidden pages wait for setUserVisibleHint.
        if (getUserVisibleHint()) loadData(true);
    }

    @Override
    public FormUnivPresenter initPresenter() {
        return new FormUnivPresenter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded keeps the call out of the time before attachment; the needsLoad gate stops
        // repeat loads when the page is shown again.
        if (isAdded() && isVisibleToUser) loadData(true); // 重新加载一次
    }
}
