/*
 * Holds the filter and paging state for the art-exam screens and turns ArtApi responses into
 * ArtView callbacks. The setters change the filters that loadArtPlanList reads at send time, while
 * refresh, loadNextPage and resetPage move the page counter. The constructor fills the year lists
 * for plan and college-score pickers asynchronously. Failed plan and college-score requests still
 * reach the view as empty lists, but navigation errors are not forwarded.
 */
package com.prinetra.university.component_art.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.YearBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_art.api.ArtApi;
import com.prinetra.university.component_art.bean.ArtBatchBean;
import com.prinetra.university.component_art.bean.ArtCollegeScore;
import com.prinetra.university.component_art.bean.ArtNavigationBean;
import com.prinetra.university.component_art.view.ArtView;
import com.prinetra.university.component_art.ui.activity.ArtHomeActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ArtPresenter extends BasePresent<ArtView> {
    private Context context;
    /**
     * year has no default, unlike subject and cid, which start as empty strings; loadArtPlanList
     * sends it as it stands.
     */
    private String kq, subject = "", year, cid = "";
    public String pici = "", ksxs = "";
    /**
     * Pages are 1-based, and isFirstPage compares against 1.
     */
    private int page = 1;

    /**
     * These defaults stay in place until the constructor's year request succeeds and replaces
     * both.
     */
    public String planYear="2020";//招生计划     年份
    public String collegeScoreYear="2020";//院校录取      年份
    public List<IdAndName> planYearList=new ArrayList<>();//招生计划     年份列表
    public List<IdAndName> collegeScoreYearList=new ArrayList<>();//院校录取      年份列表

    public ArtPresenter(Context context) {
        this.context = context;
        // kq is read once here, so later changes in UserInstance don't reach this presenter's
        // requests.
        kq = UserInstance.getInstance().getKQ();

        // The cast requires context to be an ArtHomeActivity; any other Context throws
        // ClassCastException during construction.
        ArtHomeActivity activity= (ArtHomeActivity) context;
        UserInstance.getInstance().getYearByWork(activity, new UserInstance.MsgCaller<YearBean>() {
            @Override
            public void data(YearBean data) {
                // The lists are appended to, not replaced. Plan years keep their raw text as the
                // name, while college-score years get a 年 suffix, e.g. "2020" becomes id "2020"
                // with name "2020年".
                planYearList.addAll(toIdAndNames(data.getYikao_plan_year_list()));
                collegeScoreYearList.addAll(toIdAndNamesWithSuffix(data.getYikao_college_score_year_list(),"年"));
                planYear=data.getYikao_plan_year();
                collegeScoreYear=data.getYikao_college_score_year();
            }
            @Override
            public void error(String msg, Object extra) {
                // On failure both lists stay empty and both years keep their defaults.
                activity.toast(msg);
            }
        });
    }

    /**
     * Entries that ObjectUtils.isEmpty flags are skipped. A bullet goes in only when the buffer already has text,
     * so the result never begins with a separator.
     */
    public String joinWithBullet(String... params){
        // Example: joinWithBullet("A", null, "", "B") returns "A • B".
        StringBuffer buffer=new StringBuffer();
        for (String param : params) {
            if (!ObjectUtils.isEmpty(param)){
                if (ObjectUtils.isEmpty(buffer.toString())){
                    buffer.append(param);
                }else{
                    buffer.append(" • ");
                    buffer.append(param);
                }
            }
        }
        return buffer.toString();
    }

    public void loadCollegePlanList(ArtBatchBean.CollegeListBean college, String year) {
        // The college is captured so the view can tell which college a result belongs to.
        ArtApi.getCollegeScoreList(kq,year, college.getCid(), new SimpleCallback<BaseBean<List<ArtCollegeScore>>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<List<ArtCollegeScore>>> response) {
                super.onSimpleError(response);
                // The view is told on failure too, with an empty list, so it can treat the failure
                // as no data.
                List<ArtCollegeScore> list=new ArrayList<>();
                view.onGetCollegePlanList(college,list);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ArtCollegeScore>>> response) {
                super.onSimpleSuccess(response);
                List<ArtCollegeScore> list = response.body().getExtraData();
                view.onGetCollegePlanList(college,list);
            }
        });
    }

    public List<IdAndName> toIdAndNames(List<String> list) {
        return toIdAndNamesWithSuffix(list,"");
    }
    /**
     * A null list gives an empty result, and an empty suffix leaves the name equal to the id.
     */
    public List<IdAndName> toIdAndNamesWithSuffix(List<String> list, String suffix) {
        List<IdAndName> idAndNames=new ArrayList<>();
        if (list!=null) {
            for (String s : list) {
                idAndNames.add(new IdAndName(s, TextUtils.isEmpty(suffix)?s:s+suffix));
            }
        }
        return idAndNames;
    }

    public void loadNavigation(String year) {
        ArtApi.getNavigation(kq, year, new SimpleCallback<BaseBean<ArtNavigationBean>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<ArtNavigationBean>> response) {
                // Only the base handling runs; onGetNavigation is not called on failure.
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<ArtNavigationBean>> response) {
                super.onSimpleSuccess(response);
                ArtNavigationBean result = response.body().getExtraData();
                view.onGetNavigation(result);
            }
        });
    }

    public void loadArtPlanList() {
        // Every current filter and the page counter are read at send time, so setters must run
        // before this call to take effect.
        ArtApi.getArtBatchList(kq, year, subject, cid, pici, ksxs, String.valueOf(page), new SimpleCallback<BaseBean<List<ArtBatchBean>>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<List<ArtBatchBean>>> response) {
                super.onSimpleError(response);
                List<ArtBatchBean> result=new ArrayList<>();
                // Failure reports an empty list, the same as a page with no rows.
                view.onGetArtPlanList(result);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ArtBatchBean>>> response) {
                super.onSimpleSuccess(response);
                List<ArtBatchBean> result = response.body().getExtraData();
                view.onGetArtPlanList(result);
            }
        });
    }

    public String getYear() {
        return year;
    }

    public boolean isFirstPage() {
        // This returns true before any loadNextPage and again after refresh or resetPage.
        return page == 1;
    }

    public void loadNextPage() {
        // The page is advanced before sending, e.g. from 1 to 2, and onSimpleError does not change
        // it back.
        page++;
        loadArtPlanList();
    }

    /**
     * 加载第一页
     */
    public void refresh() {
        page = 1;
        loadArtPlanList();
    }

    public void resetPage() {
        // Unlike refresh, this sends no request; after resetPage, loadNextPage requests page 2.
        page = 1;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setKsxs(String ksxs) {
        this.ksxs = ksxs;
    }

    public void setPici(String pici) {
        this.pici = pici;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * This year only feeds the plan list; loadCollegePlanList and loadNavigation take their year
     * as an argument.
     */
    public void setYear(String year) {
        this.year = year;
    }
}
