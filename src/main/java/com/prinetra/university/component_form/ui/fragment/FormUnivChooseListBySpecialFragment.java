/*
 * Shows a pull-to-refresh, paged list of universities for one major and an optional probability
 * class, and sends the tapped university out through UnivMajorChosenEvent. newInstance puts the
 * arguments into a shared static Data cache and the Bundle, and initViews copies them into the
 * fragment's own Data. Loads can start from initFragmentData, lazyLoad, becoming visible, refresh,
 * load-more, setSelectFlag or the filter window. All of these go through requestUnivList, which
 * sends a request only while needReload is set and then clears it. UnivRankPresenter answers with
 * onUnivInfoList or onGetAllUnivListFailure. A list answer may first trigger a match-remind
 * request before showUnivList fills the adapter and passes the three counts to a parent
 * SelectionView.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.MatchRemindBean;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.UnivSearchHistoryUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.binding.UnivChooseListBinding;
import com.prinetra.university.component_form.ui.adapter.FormUnivChooseBySpecialAdapter;
import com.prinetra.university.component_form.ui.presenter2.UnivRankPresenter;
import com.prinetra.university.component_form.ui.view.FormSelectionView;
import com.prinetra.university.component_form.ui.view.SelectionView;
import com.prinetra.university.component_form.ui.view.UnivInfoPagedView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.view.ConditionScreenWindow;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Acts as its own UnivInfoPagedView, so the presenter's callbacks land on onUnivInfoList and
 * onGetAllUnivListFailure in this class.
 */
public class FormUnivChooseListBySpecialFragment
        extends BaseFragmentWithDrawHook<UnivInfoPagedView, UnivRankPresenter>
        implements UnivInfoPagedView {
    private static final String TAG = "FormUnivChooseAllFragment";

    /**
     * Per-fragment arguments, filled once in initViews from the cache entry or the Bundle; after
     * that only enrollFlag changes, through setSelectFlag.
     */
    private Data data = new Data();
    private UnivChooseListBinding binding;
    /**
     * Guard for requestUnivList: it starts true so the first trigger loads, and every path that
     * wants a new request must set it back to true first, otherwise later visibility calls are
     * ignored.
     */
    private boolean needReload = true;

    /**
     * Returns only the argument Bundle, not a fragment. col is both the Bundle id and the cache
     * key.
     */
    public static Bundle newInstance(int col, ReportBean report, String major, Univ univ, String area, int type, ProbClassify classify, boolean enrollFlag) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", col);
        // The arguments live in the static Data cache under the id, so fragments built with the
        // same col share, and overwrite, one entry. The entry also goes into the Bundle so it
        // survives the process being recreated.
        Data entry = Data.getOrCreate(col);
        fillData(entry, report, major, univ, area, type, classify, enrollFlag);
        bundle.putSerializable("data", entry);
        return bundle;
    }

    @Override
    public void onUnivInfoList(CommonInfoListBean<Univ> commonInfoListBean, boolean append, boolean hasMore) {
        // && binds tighter than ||, so this reads as (more pages, first page, no items) or (no
        // more pages, some items). Example: a final page of 5 items with hasMore false gives true;
        // an appended page of 5 with hasMore true gives false.
        boolean shouldEnd = hasMore && !append && commonInfoListBean.getInfo().size() == 0 || !hasMore && commonInfoListBean.getInfo().size() != 0;
        // Only a classified list asks for the match reminder. The list is held until that call
        // ends, and both error and success end in showUnivList.
        if (shouldEnd && data.classify != null) {
            GradeRankBean selectGrade = data.report == null ? UserInstance.getInstance().getSelectGrade() : data.report;
            ApiRequests.getMatchRemind(getContext(), data.major, selectGrade, new SimpleCallback<BaseBean<MatchRemindBean>>(this) {
                @Override
                public void onSimpleError(Response<BaseBean<MatchRemindBean>> response) {
                    super.onSimpleError(response);
                    showUnivList(commonInfoListBean, append, hasMore, false);
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<MatchRemindBean>> response) {
                    super.onSimpleSuccess(response);
                    MatchRemindBean remindBean = response.body().getExtraData();
                    // isLinJie2 only decides the linjiFlag the adapter receives; the list data
                    // passed is the same either way.
                    if (remindBean.isLinJie2()) {
                        showUnivList(commonInfoListBean, append, hasMore, true);
                    } else {
                        showUnivList(commonInfoListBean, append, hasMore, false);
                    }
                }
            });
        } else {
            showUnivList(commonInfoListBean, append, hasMore, false);
        }
    }

    private void showUnivList(CommonInfoListBean<Univ> commonInfoListBean, boolean append, boolean hasMore, boolean linjiFlag) {
        FormUnivChooseBySpecialAdapter adapter = (FormUnivChooseBySpecialAdapter) binding.recyclerView.getAdapter();
        // Passes the presenter's append flag through unchanged, together with data.type, data.univ
        // and data.area from the arguments.
        adapter.appendUnivs(data.type, commonInfoListBean.getInfo(), append, linjiFlag, data.univ, data.area);
        // Load-more stays enabled only while the presenter reports more pages.
        binding.refreshLayout.setEnableLoadMore(hasMore);
        // The first flag says this page came back empty, the second that the adapter holds no rows
        // after the append; an empty first page gives true, true.
        binding.refreshLayout.noMoreDataDelay(commonInfoListBean.getInfo().isEmpty(), adapter.getItemCount() == 0);

        // 通知父Fragment数量变化
        if (getParentFragment() instanceof SelectionView) {
            ((SelectionView) getParentFragment()).onCountChanged(commonInfoListBean.getChong(), commonInfoListBean.getWen(), commonInfoListBean.getBao());
        }
    }

    /**
     * Every reference argument goes through CommonUtils.deepCopy before it is stored; type and
     * enrollFlag are primitives and are assigned directly.
     */
    private static void fillData(Data target, ReportBean report, String major, Univ univ, String area, int type, ProbClassify classify, boolean enrollFlag) {
        target.report = CommonUtils.deepCopy(report);
        target.major = CommonUtils.deepCopy(major);
        target.univ = CommonUtils.deepCopy(univ);
        target.area = CommonUtils.deepCopy(area);
        target.type = type;
        target.classify = CommonUtils.deepCopy(classify);
        target.enrollFlag = enrollFlag;
    }

    /**
     * initViews uses this to move a cache or Bundle entry into this fragment's own Data object, so
     * later writes to data.enrollFlag leave the shared entry as it was.
     */
    private static void copyData(Data target, Data source) {
        fillData(target, source.report, source.major, source.univ, source.area, source.type, source.classify, source.enrollFlag);
    }

    /**
     * failFlag is forwarded only to loadUnivList. The classified path ignores it, so refresh and
     * load-more send the same request there.
     */
    private void requestUnivList(boolean failFlag) {
        if (needReload) {
            needReload = false;
            // Without a report argument the user's selected grade is used, the same fallback
            // onUnivInfoList uses for the reminder.
            GradeRankBean report = data.report == null ? UserInstance.getInstance().getSelectGrade() : data.report;
            // 传入分类时按分类类型加载
            if (data.classify != null) {
                // enrollFlag is sent as a string: true becomes "1", false becomes "2".
                presenter.loadUnivListByRank(this, report, data.major, data.classify.getType(), data.enrollFlag ? "1" : "2");
            } else {
                presenter.loadUnivList(this, report, data.major, failFlag, "");
            }
        }
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_list;
    }

    @Override
    protected void initFragmentData() {
        // Loads on creation only when the page is already visible; hidden pages wait for
        // setUserVisibleHint or lazyLoad.
        if (getUserVisibleHint()) {
            requestUnivList(true);
        }
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both refresh and load-more set needReload again because the guard would drop the
                // call otherwise; load-more differs only in passing failFlag false.
                needReload = true;
                requestUnivList(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                needReload = true;
                requestUnivList(false);
            }
        });
        ((FormUnivChooseBySpecialAdapter) binding.recyclerView.getAdapter()).setClickListener(new OnItemClickListener<Univ>() {
            @Override
            public void onClick(Univ univ) {
                // Clicks are ignored unless the host activity is a FormSelectionView, because the
                // event needs its update form list.
                if (getActivity() instanceof FormSelectionView) {
                    UnivMajorChosenEvent.chooseUnivBySpecial(getContext(), univ, data.report, data.major, CommonUtils.deepCopy(((FormSelectionView) getActivity()).getUpdateFormList()), data.univ, data.type);
                }
            }
        });
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        int id = getArguments().getInt("id");
        Data pre = (Data) getArguments().getSerializable("data");
        // The cache entry wins whenever the id is in it in this process. The Bundle copy is used
        // only when the cache lacks the id, for example after the process is recreated and the
        // static map starts empty. If both are missing, getOrCreate supplies a fresh empty Data.
        if (pre == null || Data.cache.containsKey(id)) {
            pre = Data.getOrCreate(id);
        }
        copyData(data, pre);
        // A classified list uses the ITEM_RECOME layout and an unclassified one ITEM_ALL, matching
        // which presenter call requestUnivList makes.
        FormUnivChooseBySpecialAdapter.setupRecycler(binding.recyclerView, data.classify != null ? FormUnivChooseBySpecialAdapter.UIType.ITEM_RECOME : FormUnivChooseBySpecialAdapter.UIType.ITEM_ALL);
        binding.refreshLayout.getTipBar().setBackgroundResource(R.color.color_f7f8f9);

        if (data.classify != null) {
            String str = getResources().getString(R.string.match_str_no_data_tip11);
            String btn = getResources().getString(R.string.match_str_no_data_tip12);
            // Newlines in the resource text become <br /> tags before it is set as the empty-state
            // message.
            str = str.replace("\n", "<br />");
            binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
            binding.refreshLayout.setLoad_nodata(str);
            binding.refreshLayout.setLoad_nodata_btn(btn);
            binding.refreshLayout.setLoad_nodata_btn_icon_right(R.drawable.arrow_right_white);
            binding.refreshLayout.setLoad_nodata_btn_bg(R.drawable.shape_rectangle_solid_ff710f_corner_8);
            binding.refreshLayout.getTipBtn_empty().setCompoundDrawablePadding(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4));
            binding.refreshLayout.setTipEmptyOnClickListener(new View.OnClickListener() {
                // One debouncer per listener, so repeated taps on the empty-state button are
                // filtered by isValidClick before CommonUtils.openKfWithPrompt runs.
                private ClickDebouncer clickDebouncer = new ClickDebouncer();

                @Override
                public void onClick(View v) {
                    if (clickDebouncer.isValidClick(v)) {
                        CommonUtils.openKfWithPrompt((FragmentActivity) mActivity);
                    }
                }
            });
        } else {
            binding.refreshLayout.setLoad_nodata("没有相关院校，请重新设置筛选条件");
        }


    }

    @Override
    public UnivRankPresenter initPresenter() {
        return new UnivRankPresenter();
    }


    @Override
    protected void lazyLoad() {
        requestUnivList(true);
    }


    @Override
    public void onGetAllUnivListFailure() {
        // Passes, along with the failure, whether the adapter holds no rows yet.
        binding.refreshLayout.noWebDataDelay(binding.recyclerView.getAdapter().getItemCount() == 0);
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = getContentViewByBinding(contentView);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded keeps this from running before the fragment is attached. needReload still blocks
        // a second load after the first visible one.
        if (isAdded() && isVisibleToUser) {
            requestUnivList(true);
        }
    }

    /**
     * Changes the enroll filter and sets needReload. If the page is hidden or not attached, the
     * request waits until setUserVisibleHint or initFragmentData sends it.
     */
    public void setSelectFlag(boolean enrollFlag) {
        data.enrollFlag = enrollFlag;
        needReload = true;
        if (isAdded() && getUserVisibleHint()) {
            requestUnivList(true);
        }
    }


    private ConditionScreenWindow conditionWindow;

    public void showConditionWindow() {
        // The window is built on the first call and reused on later ones.
        if (conditionWindow == null) {
            conditionWindow = new ConditionScreenWindow.Builder(getContext())
                    .addParams("院校标签（可多选)", Constants.UNIV_TAGS, new String[][]{{"", "不限"}}, "", "不限", 4, true, false)
                    .addParams("院校性质", Constants.UNIV_NATURE, new String[][]{{"", "不限"}}, "", "不限", 4, false, false)
                    .addParams("院校所在地（可多选）", Constants.UNIV_LOCATION, new String[][]{{"0", "全国"}}, "", "全国", true)
                    .addParams("院校类型（可多选）", Constants.UNIV_TYPES, new String[][]{{"0", "不限"}}, "", "不限", true)
                    .build();
            conditionWindow.setCallBack(new Function1<List<? extends List<? extends Pair<String, Object>>>, Unit>() {
                @Override
                public Unit invoke(List<? extends List<? extends Pair<String, Object>>> lists) {
                    // Each of the four selection groups at index 0 to 3 is joined with
                    // joinAndroidPairValues and passed to setFilters in that order. A new load is
                    // then forced.
                    presenter.setFilters(UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(lists.get(0)), UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(lists.get(1)), UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(lists.get(2)), UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(lists.get(3)));
                    needReload = true;
                    requestUnivList(true);
                    // Returning null meets the Kotlin Function1 signature from Java.
                    return null;
                }
            });
        }
        conditionWindow.show();
    }

    @Override
    public void getPayListNotes(List<String> list) {

    }

    public static class Data implements Serializable {
        /**
         * Shared by every fragment in the process and keyed by the col passed to newInstance.
         * Because it is static it is not serialized with a Data instance, so it is empty after the
         * process restarts.
         */
        private static Map<Integer, Data> cache = new HashMap<>();

        ReportBean report;
        String major;
        Univ univ;
        String area;
        int type;
        ProbClassify classify;
        boolean enrollFlag;

        /**
         * Returns the same instance for the same id on every call, and creates an empty one the
         * first time.
         */
        public static Data getOrCreate(int id) {
            if (!cache.containsKey(id)) {
                cache.put(id, new Data());
            }
            return cache.get(id);
        }
    }
}
