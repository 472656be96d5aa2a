/*
 * Shows a paged list of universities for choosing a form entry, based on a grade rank and a major
 * list. createArguments packs the inputs into a Data object, and initViews copies that into the
 * fragment's own Data before setting up the recycler and its empty state. Lazy load, visibility
 * changes, pull-to-refresh, VIP events and filter changes all go through loadUnivList, which a
 * needReload flag gates. The presenter answers through onUnivInfoList, which fetches a match
 * reminder before showUnivList fills the adapter, or through onGetAllUnivListFailure. The VIP
 * promo panel, a flipper of pay notes and a condition filter window sit alongside the list.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.prinetra.university.component_form.ui.adapter.FormUnivChooseBySpecialAdapter;
import com.prinetra.university.component_form.ui.presenter2.UnivRankPresenter;
import com.prinetra.university.component_form.ui.view.FormSelectionView;
import com.prinetra.university.component_form.ui.view.SelectionView;
import com.prinetra.university.component_form.ui.view.UnivInfoPagedView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.UmengHelper;
import com.prinetra.university.view.ConditionScreenWindow;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements UnivInfoPagedView so UnivRankPresenter can hand back list results, failures and pay
 * notes to this fragment.
 */
public class FormUnivChooseListBySpecialFragment2 extends BaseFragmentWithDrawHook<UnivInfoPagedView, UnivRankPresenter> implements UnivInfoPagedView {
    private static final String TAG = "FormUnivChooseListBySpecialFragment2";
    /**
     * Fills the cached Data for this id and also stores that same object in the bundle under
     * "data", next to the id. initViews can then fall back to the cache when the serialized copy
     * is missing.
     */
    public static Bundle createArguments(int id,
                                         ReportBean gradeRank, String majorList, Univ univ,
                                         String volunteerStr, int formType, ProbClassify mClassify, boolean newGaokao) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        Data data = Data.forId(id);
        fillData(data, gradeRank, majorList, univ, volunteerStr, formType, mClassify, newGaokao);
        bundle.putSerializable("data", data);
        return bundle;
    }

    private UnivChooseList2FragmentBinding binding;
    private ConditionScreenWindow conditionWindow;

    public static class Data implements Serializable {
        /**
         * Static map keyed by the argument id. An entry is created on first request and is never
         * removed here, so two calls with the same id reuse and overwrite one Data object.
         */
        private static Map<Integer, Data> cache = new HashMap<>();

        public static Data forId(int id) {
            if (!cache.containsKey(id)) {
                cache.put(id, new Data());
            }
            return cache.get(id);
        }

        /**
         * Only the classify branch of loadUnivList reads newGaokao; the other branch never passes
         * it to the presenter.
         */
        ReportBean gradeRank;  // 成绩+排名
        String selectedMajor;   // 专业列表
        Univ univ;              // 带入的院校
        String source;          // 来源
        int type;               // 类型
        ProbClassify classify;
        boolean newGaokao;
    }

    /**
     * Each reference field goes through CommonUtils.deepCopy, while the int type and the boolean
     * flag are assigned directly. The souce argument lands in data.source.
     */
    private static void fillData(Data data, ReportBean gradeRank, String majorList, Univ chooseUniv, String souce, int formType, ProbClassify mClassify, boolean newGaokao) {
        data.gradeRank = CommonUtils.deepCopy(gradeRank);
        data.selectedMajor = CommonUtils.deepCopy(majorList);
        data.univ = CommonUtils.deepCopy(chooseUniv);
        data.source = CommonUtils.deepCopy(souce);
        data.type = formType;
        data.classify = CommonUtils.deepCopy(mClassify);
        data.newGaokao = newGaokao;
    }

    private static void copyData(Data to, Data data) {
        fillData(to, data.gradeRank, data.selectedMajor, data.univ, data.source, data.type, data.classify, data.newGaokao);
    }

    /**
     * A separate instance from both the cache and the argument, so changes such as
     * setNewGaokaoMode touch only this fragment's copy.
     */
    private Data data = new Data();     // 从本地拿
    private ClickDebouncer clickGuard = new ClickDebouncer();
    /**
     * Starts true so the first trigger, whether lazyLoad, initFragmentData or a visibility change,
     * performs the initial load.
     */
    private boolean needReload = true;

    @Override
    public UnivRankPresenter initPresenter() {
        return new UnivRankPresenter();
    }

    @Override
    public void onGetAllUnivListFailure() {
        binding.refreshLayout.noWebDataDelay(binding.recyclerView.getAdapter().getItemCount() == 0);
    }

    /**
     * Runs at most once per reset of needReload: the flag is cleared before the request, so a
     * second trigger after a load has started does nothing. When no gradeRank was passed in, it
     * falls back to the user's selected grade. A ProbClassify picks loadUnivListByRank; otherwise
     * loadUnivList is called with loadCode and an empty last argument.
     */
    private void loadUnivList(boolean loadCode) {
        if (!needReload) return;
        needReload = false;
        GradeRankBean grade = data.gradeRank == null ? UserInstance.getInstance().getSelectGrade() : data.gradeRank;
        if (data.classify != null) {
            // newGaokao is sent as the string "1" when true and "2" when false.
            presenter.loadUnivListByRank(this, grade, data.selectedMajor, data.classify.getType(), data.newGaokao ? "1" : "2");
        } else {
            presenter.loadUnivList(this, grade, data.selectedMajor, loadCode, "");
        }
    }


    private void showUnivList(CommonInfoListBean<Univ> o, boolean needToast, boolean isFirstOrPush, boolean linjie) {
        // Each call hides the right VIP panel, whatever size is passed.
        refreshVipVisibility(o.getInfo().size());

        FormUnivChooseBySpecialAdapter adapter = (FormUnivChooseBySpecialAdapter) binding.recyclerView.getAdapter();
        adapter.setUnivs(data.type, o.getInfo(), needToast, linjie, data.univ, data.source);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        // The first flag is true when the adapter reports no next page. The second is true only
        // when the adapter shows zero rows, so an empty result switches the layout to its empty
        // state.
        binding.refreshLayout.noMoreDataDelay(!adapter.hasNextPage(), adapter.getItemCount() == 0);
        // The three counts from the response reach the parent only when it implements
        // SelectionView; any other parent gets nothing.
        if (getParentFragment() instanceof SelectionView) {
            ((SelectionView) getParentFragment()).onCountChanged(o.getChong(), o.getWen(), o.getBao());
        }
        // The discount for category "4" is fetched again on every list display. An empty discount
        // hides the second text, though its text is still set.
        ApiRequests.loadVipPriceSummary(getContext(), "4", discount -> {
            binding.contentModel.secondText.setVisibility(TextUtils.isEmpty(discount) ? View.GONE : View.VISIBLE);
            binding.contentModel.secondText.setText("限时" + discount);
        });
    }
    private void startHintAnimation() {
        // Pulses the left panel between 95% and 105% of its size around its centre, 1000 ms per
        // direction, so one full grow-and-shrink takes 2000 ms and repeats without end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.95f, 1.05f, 0.95f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        binding.contentModel.leftPanel.startAnimation(scaleAnimation);
    }


    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reopens the needReload gate; without this, loadUnivList would
                // return at once after the first load.
                needReload = true;
                loadUnivList(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more pages through the adapter's own loadNextPage, with no presenter
                // request here, and then updates the no-more-data state the same way showUnivList
                // does.
                FormUnivChooseBySpecialAdapter adapter = (FormUnivChooseBySpecialAdapter) binding.recyclerView.getAdapter();
                adapter.loadNextPage();
                binding.refreshLayout.setEnableRefresh(true);
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.noMoreDataDelay(!adapter.hasNextPage(), adapter.getItemCount() == 0);
            }
        });
        ((FormUnivChooseBySpecialAdapter) binding.recyclerView.getAdapter()).setClickListener(new OnItemClickListener<Univ>() {
            @Override
            public void onClick(Univ univ) {
                // A tap does nothing unless the host activity implements FormSelectionView, since
                // its update form list is passed along with the tapped univ and this fragment's
                // inputs.
                if (getActivity() instanceof FormSelectionView) {
                    UnivMajorChosenEvent.chooseUnivBySpecial(getContext(), univ, data.gradeRank, data.selectedMajor, CommonUtils.deepCopy(((FormSelectionView) getActivity()).getUpdateFormList()),
                            data.univ, data.type);
                }
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Prefers the Data serialized in the arguments and falls back to the cached Data for the
        // stored id. Either way its fields are copied into the fragment's own instance.
        Data saved = (Data) getArguments().getSerializable("data");
        copyData(data, saved != null ? saved : Data.forId(getArguments().getInt("id")));
        // Recommended-style rows are used when a ProbClassify was supplied, and the
        // all-universities style otherwise.
        FormUnivChooseBySpecialAdapter.setupRecycler(binding.recyclerView, data.classify != null ? FormUnivChooseBySpecialAdapter.UIType.ITEM_RECOME : FormUnivChooseBySpecialAdapter.UIType.ITEM_ALL);
        binding.refreshLayout.getTipBar().setBackgroundResource(R.color.color_f7f8f9);
        if (data.classify != null) {
            String notice1 = getResources().getString(R.string.match_str_no_data_tip11);
            String notice2 = getResources().getString(R.string.match_str_no_data_tip12);
            // Newlines in the first tip are replaced with "<br />" tags before the text is passed
            // to setLoad_nodata.
            String contentNotice1 = notice1.replace("\n", "<br />");

            binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
            binding.refreshLayout.setLoad_nodata(contentNotice1);
            binding.refreshLayout.setLoad_nodata_btn(notice2);
            binding.refreshLayout.setLoad_nodata_btn_icon_right(R.drawable.arrow_right_white);
            binding.refreshLayout.setLoad_nodata_btn_bg(R.drawable.shape_rectangle_solid_ff710f_corner_8);
            binding.refreshLayout.getTipBtn_empty().setCompoundDrawablePadding(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4));
            // The empty-state button exists only in the classify case. Its own debouncer stops
            // repeated taps from opening the prompt more than once in quick succession.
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

        setupPromoViews();
        startHintAnimation();

        // The result of this request arrives in getPayListNotes.
        presenter.loadPayNotes(getActivity());
    }

    private void setupPromoViews() {
        // 配置顶部Grid
        CommonRightAdapter.setupWelcomeGrid(binding.contentModel.list);
        ((CommonRightAdapter) binding.contentModel.list.getAdapter()).updateIcons(CommonRightAdapter.menuIcons);

        // 立即开通按钮点击
        binding.contentModel.actionText.setOnClickListener(v -> {
            if (clickGuard.isValidClick(v)) {
                // The analytics event is recorded before the VIP screen opens with category "4",
                // the same category used for the discount lookups.
                UmengHelper.recordEvent(getContext(), "1DC21_tjzyljkt00", "添加志愿-立即开通");
                VipOpenHelper.openVipWithCategory(getActivity(), "4", "推荐志愿", null);
            }
        });

        // 检查折扣状态
        ApiRequests.loadVipPriceSummary(getActivity(), "4", discount -> {
            // An empty discount hides the text; otherwise the discount is shown after the "限时"
            // prefix.
            if (TextUtils.isEmpty(discount)) {
                binding.contentModel.secondText.setVisibility(View.GONE);
            } else {
                binding.contentModel.secondText.setText("限时" + discount);
                binding.contentModel.secondText.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Goes through the needReload gate, so it loads only if no earlier trigger has already
        // done so.
        loadUnivList(true);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_list2;
    }

    @Override
    protected void setDataBinding(View rootView) {
        binding = (UnivChooseList2FragmentBinding) getContentViewByBinding(rootView);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before the fragment is attached, and the isAdded check
        // keeps the load from running then.
        if (isAdded() && isVisibleToUser) {
            loadUnivList(true);
        }
    }

    /**
     * Forces a reload so the new mode reaches the request. The load runs now only if the fragment
     * is attached and visible; otherwise it waits for a later trigger, because needReload stays
     * true.
     */
    public void setNewGaokaoMode(boolean newGaokao) {
        data.newGaokao = newGaokao;
        needReload = true;
        if (isAdded() && getUserVisibleHint()) {
            loadUnivList(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(VipEvent event) {
        // A VIP event forces a fresh load, since the list is requested again after the gate is
        // reopened.
        needReload = true;
        loadUnivList(true);
    }

    @Override
    protected boolean haveBus() {
        // Returning true makes the base class treat this fragment as an event bus subscriber,
        // which onEventCall relies on.
        return true;
    }

    private void refreshVipVisibility(int showAllSize) {
        UserUtils.isAboveDuokuiVip();
        binding.contentModel.rightPanel.setVisibility(View.GONE);
    }

    @Override
    protected void initFragmentData() {
        // Loads only when the fragment is visible at this point; hidden pages wait for
        // setUserVisibleHint or lazyLoad.
        if (getUserVisibleHint()) {
            loadUnivList(true);
        }
    }

    public void showConditionFilter() {
        // Built once on the first call and reused by later calls.
        if (conditionWindow == null) {
            conditionWindow = new ConditionScreenWindow.Builder(getContext())
                    .addParams("院校标签（可多选)", Constants.UNIV_TAG, new String[][]{{"", "不限"}}, "", "不限", 4, true, false)
                    .addParams("院校性质", Constants.UNIV_NATURE, new String[][]{{"", "不限"}}, "", "不限", 4, false, false)
                    .addParams("院校所在地（可多选）", Constants.UNIV_LOCATION, new String[][]{{"0", "全国"}}, "", "全国", true)
                    .addParams("院校类型（可多选）", Constants.UNIV_TYPE, new String[][]{{"0", "不限"}}, "", "不限", true)
                    .build();
            // The pairs come back in addParams order: index 0 is tags, 1 is nature, 2 is location
            // and 3 is type. Each group is joined into one value for setFilters.
            conditionWindow.setCallBack(pairs -> {
                presenter.setFilters(
                        UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(0)),
                        UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(1)),
                        UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(2)),
                        UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(3))
                );
                // The filters are set on the presenter before the gate is reopened, so the forced
                // reload is issued after the new values are in place.
                needReload = true;
                loadUnivList(true);
                return null;
            });
        }
        conditionWindow.show();
    }

    @Override
    public void getPayListNotes(List<String> list) {
        // A null or empty list hides the flipper and adds no views.
        if (list == null || list.isEmpty()) {
            binding.contentModel.flipper.setVisibility(View.GONE);
            return;
        }
        binding.contentModel.flipper.setVisibility(View.VISIBLE);
        for (String str : list) {
            TextView textView = new TextView(mActivity);
            textView.setSingleLine(true);
            textView.setMaxLines(1);
            textView.setMaxEms(20);
            textView.setText(str);
            textView.setTextSize(13);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setBackgroundResource(R.color.transparent);
            textView.setTextColor(getResources().getColor(R.color.color_666666));
            binding.contentModel.flipper.addView(textView);
        }
        binding.contentModel.flipper.setAutoStart(true);
        // The flipper auto-starts and shows each note for 1500 ms, sliding in from the top and out
        // at the bottom.
        binding.contentModel.flipper.setFlipInterval(1500);
        binding.contentModel.flipper.setInAnimation(mActivity, R.anim.slide_in_top);
        binding.contentModel.flipper.setOutAnimation(mActivity, R.anim.slide_out_bottom);
        binding.contentModel.flipper.startFlipping();
    }

    @Override
    public void onUnivInfoList(CommonInfoListBean<Univ> info, boolean needToast, boolean isFirstOrPush) {
        // Uses the same grade fallback as loadUnivList, so the reminder is requested for the same
        // grade as the list.
        GradeRankBean grade = data.gradeRank == null ? UserInstance.getInstance().getSelectGrade() : data.gradeRank;

        ApiRequests.getMatchRemind(getContext(), data.selectedMajor, grade, new SimpleCallback<BaseBean<MatchRemindBean>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<MatchRemindBean>> response) {
                super.onSimpleError(response);
                // If the reminder request fails, the list is still shown, with linjie false.
                showUnivList(info, needToast, isFirstOrPush, false);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<MatchRemindBean>> response) {
                super.onSimpleSuccess(response);
                boolean linjie = false;
                UserUtils.isAboveDuokuiVip();

                // linjie is true only when the reminder flag is set and the list is non-empty.
                // With the flag set but 0 universities, linjie stays false.
                if (response.body().getExtraData().isLinJie2() && info.getInfo().size() != 0) {
                    linjie = true;
                } else {
                    UserUtils.isAboveDuokuiVip();
                }

                showUnivList(info, needToast, isFirstOrPush, linjie);
            }
        });

    }
}
