/*
 * Shows a pageable list of universities that fit the student's chosen subject combination. The
 * list can be narrowed by a search keyword and by tag, location and type filters picked in a
 * pop-up condition window. Every request goes through requestUnivs, which turns subjectList into
 * per-subject values and passes them to the presenter with the current keyword and filters.
 * Results come back through onUnivSuccess or onUnivFailure, which update the adapter and the
 * refresh layout. Pull-to-refresh, filter changes and forceLoad reload from the first page, while
 * load-more appends the next page.
 */
package com.prinetra.university.component_career.fragment2;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.interfaces.ISearchCaller;
import com.prinetra.university.common_work.util.UnivSearchHistoryUtils;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.UnivMajorTreeAdapter;
import com.prinetra.university.component_career.databinding.CareerFragmentFormFindBinding;
import com.prinetra.university.component_career.event.SubjectChangeEvent;
import com.prinetra.university.component_career.present.UnivListPresenter;
import com.prinetra.university.component_career.mvp.view.UnivListRefreshView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.view.ConditionScreenWindow;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;

public class CareerFormFindFragment extends BaseFragmentWithDrawHook<UnivListRefreshView, UnivListPresenter> implements
        UnivListRefreshView, ISearchCaller {

    /**
     * Subject selections from the "subject" argument. Each request turns them into the per-subject
     * values sent to the presenter, and they are also shown as text in the summary view.
     */
    private ArrayList<IdAndName> subjectList;

    private int remainNum;

    private boolean isTj;

    private CareerFragmentFormFindBinding binding;
    private ConditionScreenWindow conditionWindow;

    /**
     * Set by forceLoad. When it is null or empty, no keyword is sent and the generic empty-result
     * message is shown.
     */
    private String keyword;
    /**
     * The three filters stay null until the condition window's callback first fills them, so
     * earlier requests go out without them.
     */
    private String tagFilter;
    private String locationFilter;
    private String typeFilter;

    /**
     * Builds the argument bundle for this fragment.
     */
    public static Bundle newInstance(ArrayList<IdAndName> list, int remainNum, boolean istj) {
        // These keys must match the ones initViews reads back: "subject", "grade_remain_num" and
        // "istj".
        Bundle extras = new Bundle();
        extras.putSerializable("subject", list);
        extras.putInt("grade_remain_num", remainNum);
        extras.putBoolean("istj", istj);
        return extras;
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.career_fragment_form_find;
    }

    @Override
    public UnivListPresenter initPresenter() {
        return new UnivListPresenter();
    }

    @Override
    protected void initFragmentData() {
        requestUnivs(true);
        refreshSubjectSummary();
    }

    private void requestUnivs(boolean isReload) {
        // The empty-state text is picked on every request, so it always quotes the keyword that
        // request uses.
        if (TextUtils.isEmpty(keyword)) {
            binding.refreshLayout.setLoad_nodata("没有相关的志愿组合，请重新搜索");
        } else {
            // htmlEncode escapes characters such as < and & in the user's keyword before it goes
            // into the message.
            binding.refreshLayout.setLoad_nodata(String.format("没有“%s”相关的志愿组合，请重新搜索", TextUtils.htmlEncode(keyword)));
        }
        // Rebuilt on every call, so a changed subject list is used by the next request without
        // extra state.
        CareerSubjectBean bean = CommonUtils.getCareerSubjectBean(subjectList);
        presenter.loadUnivs(this, bean.getWl(), bean.getLs(), bean.getHx(),
                bean.getSw(), bean.getDl(), bean.getZz(),
                bean.getJs(), locationFilter, typeFilter, tagFilter, keyword, isReload);
    }

    private void refreshSubjectSummary() {
        binding.tvSubjectCombine.setText(CommonUtils.getSubjectText(subjectList));
    }

    public void showConditionWindow() {
        // The window is built once and then reused, so filter selections stay between openings and
        // the callback is attached only once.
        if (conditionWindow == null) {
            (conditionWindow = new ConditionScreenWindow.Builder(getContext())
                    .addParams("院校标签（可多选)", Constants.UNIV_TAG_ITEMS, Constants.UNIV_TAG_PARAM, "", "不限", 4, true, false)
                    .addParams("院校所在地（可多选）", Constants.UNIV_AREA_ITEMS, Constants.UNIV_AREA_PARAM, "", "全国", true)
                    .addParams("院校类型（可多选）", Constants.UNIV_TYPE_ITEMS, Constants.UNIV_TYPE_PARAM, "", "不限", true)
                    .build())
                    .setCallBack(new Function1<List<? extends List<? extends Pair<String, Object>>>, Unit>() {
                        @Override
                        public Unit invoke(List<? extends List<? extends Pair<String, Object>>> pairs) {
                            // groups are in the order they were added: tag, location, type
                            tagFilter = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(0));
                            locationFilter = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(1));
                            typeFilter = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(2));
                            // A filter change restarts from the first page instead of appending to
                            // the current list.
                            requestUnivs(true);
                            return null;
                        }
                    });
        }
        conditionWindow.show();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Unchecked cast; the argument is expected to be the ArrayList stored by newInstance.
        subjectList = (ArrayList<IdAndName>) getArguments().getSerializable("subject");
        remainNum = getArguments().getInt("grade_remain_num");
        isTj = getArguments().getBoolean("istj");
        binding.tvMajorNum.setText(String.format("可报考%s个本、专科专业", remainNum));
        // A remaining count of zero or below hides the line instead of showing a zero.
        binding.tvMajorNum.setVisibility(remainNum > 0 ? View.VISIBLE : View.GONE);
        binding.refreshLayout.getTipBar().setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8f9));
        // Installs the adapter that onUnivSuccess and onUnivFailure later fetch back from the
        // RecyclerView and cast.
        UnivMajorTreeAdapter.attachTo(binding.rvResultList);
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestUnivs(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestUnivs(false);
            }
        });
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (CareerFragmentFormFindBinding) getContentViewByBinding(contentView);
    }

    @Override
    protected boolean haveBus() {
        // Returns true so the base class treats this fragment as an event-bus subscriber, which
        // the SubjectChangeEvent handler relies on.
        return true;
    }

    @Subscribe
    public void eventbus(SubjectChangeEvent bean) {
        refreshSubjectSummary();
    }

    @Override
    public void forceLoad(String keyword) {
        this.keyword = keyword;
        // Before the fragment is attached, the keyword is only stored, and a later request such as
        // the one in initFragmentData uses it.
        if (isAdded()) {
            requestUnivs(true);
        }
    }

    @Override
    public void onUnivSuccess(List<Univ> univs, boolean isReload) {
        UnivMajorTreeAdapter adapter = (UnivMajorTreeAdapter) binding.rvResultList.getAdapter();
        // isReload tells the adapter whether to replace its rows or append this page.
        adapter.setUnivs(univs, isReload);
        // The first flag means this page came back empty, so there is nothing more to load; the
        // second means the whole list is empty and the empty state is shown. For example, a
        // load-more that returns no rows while 20 are shown gives (true, false).
        binding.refreshLayout.noMoreDataDelay(univs.isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    public void onUnivFailure() {
        // The flag is true only when nothing is on screen yet, so a failed load-more keeps the
        // rows already shown.
        binding.refreshLayout.noWebDataDelay((binding.rvResultList.getAdapter().getItemCount() == 0));
    }
}
