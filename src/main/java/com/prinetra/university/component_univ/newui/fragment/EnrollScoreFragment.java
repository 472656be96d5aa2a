/*
 * Shows a college's admission score table in a load-more list and picks its data source by mode.
 * initViews reads the arguments, styles the empty-state panel and attaches EnrollScoreAdapter2,
 * and it keeps the root hidden until lazyLoad shows it and calls loadData. loadData then takes one
 * of four routes: the spring request, a fixed message for Kq12, a primary list followed by a paged
 * secondary list for MajorGroup33 and MajorGroup312, or the paged request alone. Each successful
 * path that loadData starts ends in updateList, which stores rows in the adapter, rebuilds its
 * items and sets the empty, no-more and top remark state. wuLiSelected, wuLiEnabled, cid and
 * binding are package-visible, so ScoreToggleListener and ScoreLoadCallback read and change them
 * too.
 */
package com.prinetra.university.component_univ.newui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.YearBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.adapter.EnrollScoreAdapter2;
import com.prinetra.university.component_univ.api.UnivApi;
import com.prinetra.university.component_univ.bean.UnivEnrollScoreSpringBean;
import com.prinetra.university.component_univ.bean.UnivScoreBean;
import com.prinetra.university.component_univ.bean.UnivScoreShowBean;
import com.prinetra.university.component_univ.binding.EnrollScoreBinding;
import com.prinetra.university.component_univ.ui.presenter.UnivEnrollScorePresenter;
import com.prinetra.university.component_univ.ui.view.ScorePlanView;
import com.prinetra.university.component_univ.ui.view.UnivEnrollScoreView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class EnrollScoreFragment extends BaseFragmentWithDrawHook<UnivEnrollScoreView, UnivEnrollScorePresenter> implements UnivEnrollScoreView {
    /**
     * Assigned in setDataBinding. Every other method and the package's callback classes reach the
     * list and the empty panel through it.
     */
    EnrollScoreBinding binding;
    /**
     * Read from the "cid" argument in initViews and sent with every request this class and
     * ScoreToggleListener make.
     */
    String cid;
    /**
     * Read once in initViews. When true, loadData only calls loadSpringScores, and updateList puts
     * rows in the primary section with its own empty text.
     */
    private boolean isSpring;
    /**
     * wuLiSelected is sent with every paged request and passed to the adapter; the adapter's li
     * click listener sets it. wuLiEnabled starts true and changes only in MajorGroup312 mode,
     * first from UserInstance in initViews and later from ScoreToggleListener.
     */
    boolean wuLiSelected, wuLiEnabled = true;

    /**
     * getPage(isRefresh) chooses the page for each paged request, and updatePage moves it on after
     * each response.
     */
    private HttpPage httpPage = new HttpPage();

    /**
     * Returns the argument Bundle rather than a fragment. initViews and the other readers look up
     * "cid", "IS_SPRING" and "yearBean" by these same keys.
     */
    public static Bundle newInstance(String id, String pici, Constants.OriginType originType, boolean isSpring, YearBean yearBean) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", id);
        bundle.putString("pici", pici);
        bundle.putSerializable("ORIGIN_TYPE", originType);
        bundle.putBoolean("IS_SPRING", isSpring);
        bundle.putSerializable("yearBean", yearBean);
        return bundle;
    }

    /**
     * Handles the primary response in the MajorGroup modes. It maps the rows with major mark,
     * table type and a true flag, stores them as the primary section and then fills the secondary
     * section.
     */
    private void showScores(CommonListListBean<UnivScoreBean> data, boolean isRefresh) {
        List<UnivScoreShowBean> list = new ArrayList<>();
        for (UnivScoreBean univScoreBean : data.getList()) {
            list.add(new UnivScoreShowBean(univScoreBean.getYear(), "", univScoreBean.getPici(), univScoreBean.getSelect_grade(), univScoreBean.getGaofen(), univScoreBean.getPjfen(), univScoreBean.getDifen(), univScoreBean.getZdwc(), univScoreBean.getType_id(), univScoreBean.getType_name(), univScoreBean.getMajor_mark(), true, univScoreBean.getRemark(), univScoreBean.getMajorGroupTableType()));
        }
        EnrollScoreAdapter2 adapter = (EnrollScoreAdapter2) binding.rvScore.getAdapter();
        adapter.setPrimaryScores(list);
        // In MajorGroup312 mode, clicks on primary rows re-request the primary list. The listener
        // keeps the isRefresh value of this load for the later rebuild.
        if (CommonUtils.isMajorGroup312()) {
            adapter.setDefaultClickListener(new ScoreToggleListener(this, isRefresh));
        }
        // Both remarks come from the primary response. Kq3 uses both, and the paged branch uses
        // topRemark unless the primary list is empty.
        String remark = data.getRemark();
        String topRemark = data.getTop_remark();
        // Kq3 makes no paged request. It shows an empty secondary list, with noMore and the
        // detail message both passed as true.
        if (CommonUtils.isKq3()) {
            showListWithEmptyTip(new ArrayList<>(), isRefresh, true, true,
                    remark, true, topRemark, false);
        } else {
            // The paged response's remark becomes the detail text, but only on refresh, because
            // showDetail is isRefresh. The top remark is the primary one unless the primary list
            // came back empty; for example, with zero primary rows the paged response's topRemark
            // is shown instead.
            loadPageData(isRefresh, new OnItemClickListener<ScorePageData>() {
                @Override
                public void onClick(ScorePageData bean) {
                    showListWithEmptyTip(bean.list, isRefresh, bean.noMore, isRefresh,
                            bean.remark, true, list.isEmpty() ? bean.topRemark : topRemark, true);
                }
            });
        }
    }

    /**
     * noDataText is the main empty text and detailText the detail text, shown only when
     * showDetail is true. The top remark is rewritten only when showTip is true. In spring mode the
     * list replaces the primary section and the messages are ignored.
     */
    private void updateList(List<UnivScoreShowBean> list, boolean isRefresh, boolean noMore, String noDataText, boolean showDetail, String detailText, boolean showTip, String topmsg, boolean twoSections) {
        EnrollScoreAdapter2 adapter = (EnrollScoreAdapter2) binding.rvScore.getAdapter();
        // The adapter gets the detail message before its sections change, so rebuildItems below
        // already sees it.
        adapter.setEmptyTip(showDetail, detailText);
        if (isSpring) {
            adapter.setPrimaryScores(list);
        } else {
            // In every mode except spring, rows go to the secondary section together with the
            // current wuLiSelected and the refresh and no-more flags.
            adapter.setSecondaryScores(list, wuLiSelected, isRefresh, noMore);
        }
        // Runs after the section setter, so the rebuilt items include the rows just stored. The
        // same flags are passed again together with the section layout.
        adapter.rebuildItems(noMore, wuLiSelected, isRefresh, twoSections, wuLiEnabled);
        // The content background is white while the adapter reports no data and transparent once
        // it has rows.
        binding.layoutContent.setBackgroundResource(adapter.isNoData() ? R.color.white : R.color.transparent);
        if (isSpring) {
            // Spring undoes the bold that showListWithEmptyTip set and always shows its own fixed
            // empty text. noDataText and detailText are not used in this case.
            binding.layoutRefresh.getTipTv_empty().getPaint().setFakeBoldText(false);
            binding.layoutRefresh.setLoad_nodata("暂无相关数据");
        } else {
            binding.layoutRefresh.setLoad_nodata(noDataText);
            // Without showDetail the detail text is left as it was, so a detail set on refresh
            // stays while later pages load.
            if (showDetail) {
                binding.layoutRefresh.setLoad_nodata_detail(detailText);
            }
        }
        // The second flag is true only in spring mode when no rows came back.
        binding.layoutRefresh.noMoreDataDelay(noMore, isSpring && list.isEmpty());
        // Turning off load-more once noMore is true stops onLoadMore, and so stops further page
        // requests.
        binding.layoutRefresh.setEnableLoadMore(!noMore);
        // With showTip false, the top remark panel keeps its current text and visibility. The
        // default branch does this on every load-more page.
        if (showTip) {
            binding.tvTopRemark.setText(topmsg);
            // A null or empty remark hides the panel, and any other text shows it.
            binding.layoutTopRemark.setVisibility(TextUtils.isEmpty(topmsg) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Turns the empty text bold before updateList runs. showDetail controls whether msg is set as
     * the detail text.
     */
    private void showListWithEmptyTip(List<UnivScoreShowBean> list, boolean isRefresh, boolean noMore, boolean showDetail, String msg, boolean showTip, String topmsg, boolean twoSections) {
        // The bold is set again on every call because the Kq12 and spring paths turn it off.
        binding.layoutRefresh.getTipTv_empty().getPaint().setFakeBoldText(true);
        updateList(list, isRefresh, noMore, "暂无数据，可能因为以下原因:", showDetail, msg, showTip, topmsg, twoSections);
    }

    /**
     * Every error callback, including ScoreLoadCallback's, calls this. The flag is true only when
     * the adapter holds zero items, so rows already shown are not replaced by the network tip.
     */
    final void refreshEmptyState(){
        EnrollScoreAdapter2 adapter = (EnrollScoreAdapter2) binding.rvScore.getAdapter();
        binding.layoutRefresh.noWebDataDelay(adapter.getItemCount() == 0);
    }

    /**
     * Acts only when the host activity implements ScorePlanView. lazyLoad calls it, and so does
     * each switch to visible.
     */
    private void showGoldTip4() {
        if (getActivity() instanceof ScorePlanView) {
            ((ScorePlanView) getActivity()).showGoldTip(false, null);
        }
    }

    @Override
    protected UnivEnrollScorePresenter initPresenter() {
        return new UnivEnrollScorePresenter();
    }

    @Override
    protected void initFragmentData() {
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.univ_fragment_detail_enroll_tab;
    }

    @Override
    protected void initListener() {
        ((EnrollScoreAdapter2) binding.rvScore.getAdapter()).setLiClickListener(new OnItemClickListener<Boolean>() {
            @Override
            public void onClick(Boolean bean) {
                wuLiSelected = bean;
                loadData(false, true);
            }
        });
        // Pull-to-refresh is turned off. Load-more is the only gesture, and it requests the next
        // page with clear and isRefresh both false.
        binding.layoutRefresh.setEnableRefresh(false);
        binding.layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false, false);
            }
        });
    }

    @Override
    protected void initViews(Bundle bundle) {
        isSpring = getArguments().getBoolean("IS_SPRING", false);
        YearBean yearBean = (YearBean) getArguments().getSerializable("yearBean");
        // Stays hidden until updateList gets a non-empty top remark with showTip true.
        binding.layoutTopRemark.setVisibility(View.GONE);
        // Styles the empty panel: a muted icon and text, with dimen_130 margins on both sides of
        // the empty and detail texts.
        binding.layoutRefresh.getTipBar().setBackgroundResource(R.color.color_f7f8f9);
        binding.layoutRefresh.setLoad_nodata_icon(R.drawable.tip_voluntary);
        binding.layoutRefresh.setLargeNoDataSize(false);
        binding.layoutRefresh.getTipTv_empty().setTextColor(ColorUtils.getColor(R.color.color_666666));
        binding.layoutRefresh.getTipTv_empty().getPaint().setFakeBoldText(true);
        ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) binding.layoutRefresh.getTipTv_empty().getLayoutParams());
        layoutParams.leftMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_130);
        layoutParams.rightMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_130);
        binding.layoutRefresh.getTipTv_empty().setLayoutParams(layoutParams);
        binding.layoutRefresh.setDetailTopMargin(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_12));
        binding.layoutRefresh.setLargeNoDataDetailSize(false);
        // The detail text is start-aligned.
        binding.layoutRefresh.getTipTv_detail().setGravity(Gravity.START);
        binding.layoutRefresh.getTipTv_detail().setTextColor(ColorUtils.getColor(R.color.color_999999));
        ViewGroup.MarginLayoutParams llp = ((ViewGroup.MarginLayoutParams) binding.layoutRefresh.getTipTv_detail().getLayoutParams());
        llp.leftMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_130);
        llp.rightMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_130);
        binding.layoutRefresh.getTipTv_detail().setLayoutParams(llp);

        // Attaches the adapter to rvScore. Every later cast of rvScore's adapter, including the
        // one on the next line and those in any load callback, depends on this running first.
        EnrollScoreAdapter2.create(binding.rvScore, binding.layoutHeader, yearBean);
        ((EnrollScoreAdapter2) binding.rvScore.getAdapter()).setSpecialMode(isSpring);
        cid = getArguments().getString("cid");
        // If the stored value is neither an enabled flag nor an arts track code, "2" is tested in
        // its place. wuLiSelected is then whether that value is an arts track code.
        String wlSelected = UserInstance.getInstance().getWL_noDefault();
        wuLiSelected = CommonUtils.isArtsTrackCode(!CommonUtils.isEnabledFlag(wlSelected) && !CommonUtils.isArtsTrackCode(wlSelected) ? "2" : wlSelected);
        // Outside MajorGroup312 mode, wuLiEnabled stays at its initial true.
        if (CommonUtils.isMajorGroup312()) {
            wuLiEnabled = UserInstance.getInstance().isWuLi();
        }
        // Hidden until lazyLoad, so the styled but empty list is not shown before the first
        // request.
        binding.getRoot().setVisibility(View.GONE);
    }

    @Override
    protected void lazyLoad() {
        binding.getRoot().setVisibility(View.VISIBLE);
        // The first load passes clear and isRefresh as true, so in the MajorGroup modes it fetches
        // the primary list before any page.
        loadData(true, true);
        showGoldTip4();
    }

    @Override
    protected void setDataBinding(View createContentView) {
        binding = (EnrollScoreBinding) getContentViewByBinding(createContentView);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            showGoldTip4();
        }
    }

    /**
     * clear matters only in the MajorGroup branch, where it chooses between a new primary request
     * and a paged request. The Kq12 branch makes no request.
     */
    public void loadData(boolean clear, final boolean isRefresh) {
        if (isSpring) {
            loadSpringScores();
        } else if (CommonUtils.isKq12()) {
            binding.layoutRefresh.getTipTv_empty().getPaint().setFakeBoldText(false);
            // This passes isRefresh, noMore and showDetail as true, with an empty detail and an
            // empty top remark. The top remark panel is therefore hidden.
            updateList(new ArrayList<>(), true, true, "本考区已实行专业(类) + 院校的填报模式，将不再划分院校分数线", true, "", true, "", true);
            // Overrides the noMoreDataDelay call inside updateList, which passed false as its
            // second flag because spring is off.
            binding.layoutRefresh.noMoreDataDelay(true, true);
        } else if (CommonUtils.isMajorGroup33() || CommonUtils.isMajorGroup312()) {
            loadScores(clear, isRefresh);
        } else {
            // Detail text and top remark are both updated only on refresh, so load-more pages
            // leave them unchanged.
            loadPageData(isRefresh, new OnItemClickListener<ScorePageData>() {
                @Override
                public void onClick(ScorePageData bean) {
                    showListWithEmptyTip(bean.list, isRefresh, bean.noMore, isRefresh,
                            bean.remark, isRefresh, bean.topRemark, true);
                }
            });
        }
    }


    /**
     * isFirst chooses between requesting the primary list and fetching only the next secondary
     * page.
     */
    private void loadScores(boolean isFirst, boolean isRefresh) {
        if (isFirst) {
            if (CommonUtils.isMajorGroup312()) {
                // MajorGroup312 sends wuLiEnabled with the request, while the other mode uses the
                // plain list request.
                UnivApi.getUnivScoreListByMode(this, cid, wuLiEnabled, new SimpleCallback<BaseBean<CommonListListBean<UnivScoreBean>>>(mActivity) {
                    @Override
                    public void onSimpleError(Response<BaseBean<CommonListListBean<UnivScoreBean>>> response) {
                        super.onSimpleError(response);
                        refreshEmptyState();
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<CommonListListBean<UnivScoreBean>>> response) {
                        super.onSimpleSuccess(response);
                        CommonListListBean<UnivScoreBean> data = response.body().getExtraData();
                        showScores(data, isRefresh);
                    }
                });
            } else {
                UnivApi.getUnivScoreList(this, cid, new SimpleCallback<BaseBean<CommonListListBean<UnivScoreBean>>>(mActivity) {
                    @Override
                    public void onSimpleError(Response<BaseBean<CommonListListBean<UnivScoreBean>>> response) {
                        super.onSimpleError(response);
                        refreshEmptyState();
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<CommonListListBean<UnivScoreBean>>> response) {
                        super.onSimpleSuccess(response);
                        CommonListListBean<UnivScoreBean> data = response.body().getExtraData();
                        showScores(data, isRefresh);
                    }
                });
            }
        } else {
            // Later pages pass showTip false, so the top remark from showScores stays.
            loadPageData(isRefresh, new OnItemClickListener<ScorePageData>() {
                @Override
                public void onClick(ScorePageData bean) {
                    EnrollScoreAdapter2 adapter = (EnrollScoreAdapter2) binding.rvScore.getAdapter();
                    showListWithEmptyTip(bean.list, isRefresh, bean.noMore, isRefresh,
                            bean.remark, false, null, true);
                }
            });
        }
    }

    /**
     * Requests one page with cid, the user's KQ, wuLiSelected and the page that httpPage chooses.
     * On success it passes the mapped rows and the noMore flag to the listener. On error it only
     * calls refreshEmptyState, and the listener is never called.
     */
    private void loadPageData(boolean isRefresh, OnItemClickListener<ScorePageData> listener) {
        UnivApi.postUnivScorePage(this, cid, UserInstance.getInstance().getKQ(), wuLiSelected, httpPage.getPage(isRefresh), new SimpleCallback<BaseBean<CommonListListBean<UnivScoreBean>>>(mActivity) {

            @Override
            public void onSimpleError(Response<BaseBean<CommonListListBean<UnivScoreBean>>> response) {
                super.onSimpleError(response);
                refreshEmptyState();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<CommonListListBean<UnivScoreBean>>> response) {
                super.onSimpleSuccess(response);
                CommonListListBean<UnivScoreBean> data = response.body().getExtraData();
                List<UnivScoreShowBean> list = new ArrayList<>();
                for (UnivScoreBean univScoreBean : data.getList()) {
                    // Unlike showScores, paged rows get an empty major mark and table type and a
                    // false flag.
                    list.add(new UnivScoreShowBean(univScoreBean.getYear(), "", univScoreBean.getPici(), univScoreBean.getSelect_grade(),
                            univScoreBean.getGaofen(), univScoreBean.getPjfen(), univScoreBean.getDifen(), univScoreBean.getZdwc(),
                            univScoreBean.getType_id(), univScoreBean.getType_name(), "", false, univScoreBean.getRemark(), ""));
                }

                // noMore is computed after updatePage, so it sees the page number as updated for
                // this response.
                httpPage.updatePage(list.isEmpty(), isRefresh);
                // noMore is true once currPage * len reaches count. For example, with len "10"
                // and count "25", page 2 gives 20 and false, while page 3 gives 30 and true.
                listener.onClick(new ScorePageData(list, httpPage.getCurrPage() * DataUtils.str2Int(data.getLen()) >= DataUtils.str2Int(data.getCount()), data.getRemark(), data.getTop_remark()));
            }
        });
    }

    /**
     * Spring scores are not paged. Each response is shown with isRefresh and noMore true, no
     * detail message, no top remark and a single section.
     */
    private void loadSpringScores() {
        // Spring rows put getScore where the other mappings put getDifen. They also add the
        // college code and the major group code, set BuLu only when getIs_bulu is exactly "1", and
        // copy luqu.
        UnivApi.getUnivEnrollScoreSpring(this, cid, new SimpleCallback<BaseBean<CommonListListBean<UnivEnrollScoreSpringBean>>>(mActivity) {
            @Override
            public void onSimpleError(Response<BaseBean<CommonListListBean<UnivEnrollScoreSpringBean>>> response) {
                super.onSimpleError(response);
                refreshEmptyState();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<CommonListListBean<UnivEnrollScoreSpringBean>>> response) {
                super.onSimpleSuccess(response);
                CommonListListBean<UnivEnrollScoreSpringBean> spring = response.body().getExtraData();
                List<UnivScoreShowBean> result = new ArrayList<>();
                for (UnivEnrollScoreSpringBean scoreSpringBean : spring.getList()) {
                    result.add(new UnivScoreShowBean(scoreSpringBean.getYear(), scoreSpringBean.getCollege_code(), "", "", "", "", scoreSpringBean.getScore(), scoreSpringBean.getZdwc(), "", scoreSpringBean.getSubject_type_name(), "", false, "", "").setMajorGroupCode(scoreSpringBean.getMajor_group_code()).setBuLu(TextUtils.equals(scoreSpringBean.getIs_bulu(), "1")).setLuQu(scoreSpringBean.getLuqu()));
                }
                showListWithEmptyTip(result, true, true, false,
                        "", false, "", false);
            }
        });
    }

    /**
     * Carries one page's rows and remarks from loadPageData to the caller's callback. noMore is
     * the flag computed in loadPageData.
     */
    private static class ScorePageData {
        /**
         * All fields are final and set once by the constructor.
         */
        private final List<UnivScoreShowBean> list;
        private final boolean noMore;
        private final String remark, topRemark;

        private ScorePageData(List<UnivScoreShowBean> list, boolean noMore, String remark, String topRemark) {
            this.list = list;
            this.noMore = noMore;
            this.remark = remark;
            this.topRemark = topRemark;
        }
    }

}
