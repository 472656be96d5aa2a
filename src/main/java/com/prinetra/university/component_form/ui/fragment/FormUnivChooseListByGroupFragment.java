/*
 * Shows a paged, refreshable list of universities by major group for a keyword and a score report,
 * and hands the getChong, getWen and getBao counts to a parent that implements TripleCountView.
 * Only the id goes into the Bundle: the values live in a static per-id Data cache, and initViews
 * copies them into this instance's data, using saved state only when the cache lacks the id. All
 * loading goes through requestData, which is gated by needRequest, so each trigger (refresh,
 * load-more, filter change, updateFilterFlag) yields at most one request. When data.classify is
 * set, the list is loaded by rank and a page may first need a getMatchRemind call before it is
 * shown; otherwise loadUnivList uses the condition-window filters. A tap on an item passes the
 * item and the data fields to UnivMajorChosenEvent.chooseUnivByGroup.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.UnivSearchHistoryUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.binding.UnivChooseListBinding;
import com.prinetra.university.component_form.ui.adapter.FormUnivChooseAdapter;
import com.prinetra.university.component_form.ui.presenter2.UnivListPresenter;
import com.prinetra.university.component_form.ui.view.UnivInfoListView;
import com.prinetra.university.component_form.ui.view.TripleCountView;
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

public class FormUnivChooseListByGroupFragment extends BaseFragmentWithDrawHook<UnivInfoListView, UnivListPresenter> implements UnivInfoListView {
    private static final String TAG = "FormUnivChooseAllFragment";

    private Data data = new Data();
    /**
     * Starts true, so whichever of initFragmentData, lazyLoad or setUserVisibleHint runs first
     * triggers the load. requestData clears it, so later visibility changes do not reload until a
     * refresh, a load-more, a filter change or updateFilterFlag sets it again.
     */
    private boolean needRequest = true;

    /**
     * Values are stored through deepCopy into the shared cache entry for this id, overwriting any
     * fields stored earlier under it.
     */
    public static Bundle createArguments(int id, ReportBean report, String keyword, ArrayList<Univ> univList, Univ univ, int chooseType, String location, ProbClassify classify, boolean filterFlag) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        Data data = Data.getOrCreate(id);
        fillData(data, report, keyword, univList, univ, chooseType, location, classify, filterFlag);
        return bundle;
    }

    private UnivChooseListBinding binding;

    private static void fillData(Data data, ReportBean report, String keyword, ArrayList<Univ> univList, Univ univ, int chooseType, String location, ProbClassify classify, boolean filterFlag) {
        data.report = CommonUtils.deepCopy(report);
        data.keyword = CommonUtils.deepCopy(keyword);
        data.univList = CommonUtils.deepCopy(univList);
        data.univ = CommonUtils.deepCopy(univ);
        data.chooseType = chooseType;
        data.location = CommonUtils.deepCopy(location);
        data.classify = CommonUtils.deepCopy(classify);
        data.filterFlag = filterFlag;
    }

    private static void copyData(Data data, Data fromData) {
        fillData(data, fromData.report, fromData.keyword, fromData.univList, fromData.univ, fromData.chooseType, fromData.location, fromData.classify, fromData.filterFlag);
    }

    @Override
    public void onUnivInfoList(CommonInfoListBean<Univ> result, boolean hasRec, boolean hasMore) {
        // The extra check runs only when classify is set and either the last page has items, or
        // more pages remain but the page is empty with hasRec false. Example: with classify set,
        // hasMore false and 5 items, the result is true. With hasMore true, 0 items and hasRec
        // true, the result is false and the page is shown directly.
        boolean isCheckLinJie = (!hasMore && result.getInfo().size() != 0 || hasMore && !hasRec && result.getInfo().size() == 0) && data.classify != null;

        if (!isCheckLinJie) {
            showResult(result, hasRec, hasMore, false);
        } else {
            // Falls back to the user's selected grade when no report was passed; requestData uses
            // the same fallback.
            GradeRankBean bean = data.report != null ? data.report : UserInstance.getInstance().getSelectGrade();
            // Both callbacks end in showResult with the captured result, hasRec and hasMore, so
            // the page is shown whether the remind call fails or succeeds. Only a success whose
            // extra data reports isLinJie2 passes true.
            ApiRequests.getMatchRemind(getContext(), data.keyword, bean, new SimpleCallback<BaseBean<MatchRemindBean>>(this) {
                @Override
                public void onSimpleError(Response<BaseBean<MatchRemindBean>> response) {
                    super.onSimpleError(response);
                    showResult(result, hasRec, hasMore, false);
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<MatchRemindBean>> response) {
                    super.onSimpleSuccess(response);
                    if (response.body().getExtraData().isLinJie2()) {
                        showResult(result, hasRec, hasMore, true);
                    } else {
                        showResult(result, hasRec, hasMore, false);
                    }
                }
            });
        }

    }

    /**
     * Gives the page to the adapter and enables load-more only while hasMore is true.
     * noMoreDataDelay receives whether this page is empty and whether the adapter now holds no
     * items. The cast relies on initViews having installed a FormUnivChooseAdapter through
     * setupUnivList.
     */
    private void showResult(CommonInfoListBean<Univ> result, boolean hasRec, boolean hasMore, boolean isShowLinJie) {
        FormUnivChooseAdapter adapter = (FormUnivChooseAdapter) binding.recyclerView.getAdapter();
        adapter.refreshUnivs(result.getInfo(), hasRec, isShowLinJie);
        binding.refreshLayout.setEnableLoadMore(hasMore);
        binding.refreshLayout.noMoreDataDelay(result.getInfo().isEmpty(), adapter.getItemCount() == 0);
        if (getParentFragment() instanceof TripleCountView) {
            ((TripleCountView) getParentFragment()).onCountChanged(result.getChong(), result.getWen(), result.getBao());
        }
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_list;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the instance's Data so initViews can restore it when the static cache no longer
        // holds the id, as happens when the process is recreated and the static map starts empty.
        outState.putSerializable("data", data);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        int id = bundle.getInt("id");
        Serializable saved = savedInstanceState != null ? savedInstanceState.getSerializable("data") : null;
        // Saved state is used only when the cache has no entry for this id. Otherwise the cache
        // entry wins, and for an unknown id with no saved state getOrCreate yields an empty Data,
        // leaving nulls and filterFlag false.
        if (saved instanceof Data && !Data.cache.containsKey(id)) {
            copyData(data, (Data) saved);
        } else {
            copyData(data, Data.getOrCreate(id));
        }
        // This setup installs the adapter that initListener and showResult later cast to
        // FormUnivChooseAdapter. A set classify selects ITEM_RECOME and the richer empty state
        // below; otherwise ITEM_ALL and a plain no-results message are used.
        FormUnivChooseAdapter.setupUnivList(binding.recyclerView, KqType.MajorType.MAJOR_GROUP,
                data.classify != null ? FormUnivChooseAdapter.UIType.ITEM_RECOME : FormUnivChooseAdapter.UIType.ITEM_ALL);
        binding.refreshLayout.getTipBar().setBackgroundResource(R.color.color_f7f8f9);
        if (data.classify != null) {
            binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
            binding.refreshLayout.setLoad_nodata("据分析，您的分数暂无相关匹配结果<br/>您可以联系星途志愿客服为您排查问题。");
            binding.refreshLayout.setLoad_nodata_btn("马上联系客服");
            binding.refreshLayout.setLoad_nodata_btn_icon_right(R.drawable.arrow_right_white);
            binding.refreshLayout.setLoad_nodata_btn_bg(R.drawable.shape_rectangle_solid_ff710f_corner_8);
            binding.refreshLayout.getTipBtn_empty().setCompoundDrawablePadding(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4));
            // One debouncer lives per listener, so only clicks that isValidClick accepts reach
            // openKfWithPrompt.
            binding.refreshLayout.setTipEmptyOnClickListener(new View.OnClickListener() {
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
    }

    @Override
    protected void initFragmentData() {
        // Loads here only when the fragment is already marked visible; otherwise lazyLoad or
        // setUserVisibleHint starts the first request.
        if (getUserVisibleHint()) {
            requestData(true);
        }
    }

    @Override
    public UnivListPresenter initPresenter() {
        return new UnivListPresenter();
    }

    @Override
    protected void lazyLoad() {
        requestData(true);
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh and load-more must set needRequest again, because requestData ignores
                // every call while it is false.
                needRequest = true;
                requestData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                needRequest = true;
                requestData(false);
            }
        });

        ((FormUnivChooseAdapter) binding.recyclerView.getAdapter()).setClickListener(new OnItemClickListener<Univ>() {
            @Override
            public void onClick(Univ bean) {
                // An item with an empty major group code is passed with null as the second
                // argument; otherwise the item itself fills that position.
                if (TextUtils.isEmpty(bean.getMajor_group_code())) {
                    //专业组代码为空
                    UnivMajorChosenEvent.chooseUnivByGroup(getContext(), bean, null, data.report, data.keyword, data.univList, data.univ, data.chooseType, data.location);
                } else {
                    UnivMajorChosenEvent.chooseUnivByGroup(getContext(), bean, bean, data.report, data.keyword, data.univList, data.univ, data.chooseType, data.location);
                }
            }
        });
    }

    @Override
    public void getPayListNotes(List<String> datas) {

    }

    /**
     * The flag is cleared before the request starts, and a failure does not set it again, so a
     * retry needs a refresh or another trigger. The ranked branch ignores isFirst and sends
     * filterFlag as "1" for true and "2" for false. Only loadUnivList tells a first page from
     * load-more.
     */
    private void requestData(boolean isFirst) {
        if (needRequest) {
            needRequest = false;
            GradeRankBean report = data.report != null ? data.report : UserInstance.getInstance().getSelectGrade();
            if (data.classify != null) {
                presenter.loadUnivListByRank(this, report, data.keyword, data.classify.getType(), data.filterFlag ? "1" : "2");
            } else {
                presenter.loadUnivList(this, report, data.keyword, isFirst, "");
            }
        }
    }

    @Override
    public void onGetAllUnivListFailure() {
        // The argument is true only when the list has no items yet.
        binding.refreshLayout.noWebDataDelay(binding.recyclerView.getAdapter().getItemCount() == 0);
    }

    /**
     * Stores the flag and marks a reload pending. The request runs now only when the fragment is
     * attached and visible; otherwise the next visible setUserVisibleHint picks it up.
     */
    public void updateFilterFlag(boolean isOne) {
        data.filterFlag = isOne;
        needRequest = true;
        if (isAdded() && getUserVisibleHint()) {
            requestData(true);
        }
    }


    @Override
    protected void setDataBinding(View contentView) {
        binding = getContentViewByBinding(contentView);
    }

    /**
     * Built on the first showConditionWindow call and reused on later calls.
     */
    private ConditionScreenWindow conditionWindow;

    public void showConditionWindow() {
        if (conditionWindow == null) {
            // Four groups are added in this order, and the callback reads list indices 0 to 3 in
            // that same order when calling setFilters.
            conditionWindow = new ConditionScreenWindow.Builder(getContext())
                    .addParams("院校标签（可多选)", Constants.KEY_UNIV_TAG, new String[][]{{"", "不限"}}, "", "不限", 4, true, false)
                    .addParams("院校性质", Constants.KEY_UNIV_NATURE, new String[][]{{"", "不限"}}, "", "不限", 4, false, false)
                    .addParams("院校所在地（可多选）", Constants.KEY_UNIV_LOCATION, new String[][]{{"0", "全国"}}, "", "全国", true)
                    .addParams("院校类型（可多选）", Constants.KEY_UNIV_TYPE, new String[][]{{"0", "不限"}}, "", "不限", true)
                    .build();
            // New filters go to the presenter, and a first-page load is forced by setting
            // needRequest before requestData. The callback type expects a return value, hence
            // return null.
            conditionWindow.setCallBack(list -> {
                presenter.setFilters(
                        UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(list.get(0)),
                        UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(list.get(1)),
                        UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(list.get(2)),
                        UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(list.get(3)));
                needRequest = true;
                requestData(true);
                return null;
            });
        }
        conditionWindow.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requests only once the fragment is attached. requestData still does nothing unless
        // needRequest was set since the last load.
        if (isAdded() && isVisibleToUser) {
            requestData(true);
        }
    }

    //按 id 共享的参数数据，Bundle 中只存 id
    public static class Data implements Serializable {
        /**
         * A separate static map from the Data class in FormUnivChooseAllFragment, so the same id
         * used by both fragments maps to distinct entries.
         */
        private static Map<Integer, Data> cache = new HashMap<>();

        public static Data getOrCreate(int id) {
            if (!cache.containsKey(id)) {
                cache.put(id, new Data());
            }
            return cache.get(id);
        }

        ReportBean report;
        String keyword;
        ArrayList<Univ> univList;
        Univ univ;
        int chooseType;
        String location;
        ProbClassify classify;
        boolean filterFlag;
    }
}
