/*
 * Loads universities for a paged screen through a filtered search and through a one-shot lookup by
 * rank values, and also fetches pay notes. A shared HttpPage gives the page number for each search
 * and is updated after each search success. Filters set through setFilters go with every search
 * but not with the rank lookup. A failed university request calls onGetAllUnivListFailure on the
 * view.
 */
package com.prinetra.university.component_form.ui.presenter2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.ui.view.UnivInfoPagedView;

import java.util.List;

public class UnivRankPresenter extends BasePresent<UnivInfoPagedView> {

    /**
     * Only loadUnivList reads and updates it; the rank lookup leaves it untouched.
     */
    private HttpPage page = new HttpPage();

    private String subject;//类型
    private String batch;//批次

    private String province;//省份

    private String category;//科别


    public void loadUnivList(
            Fragment fragment,
            GradeRankBean gradeRankBean, String keyword,
            boolean shouldClear, String sortType) {
        // keyword comes before the page number and gradeRankBean after it, and the filters go as
        // province, category, subject, batch, so the argument order must be kept when this call is
        // edited.
        FormApi2.getUnivPageByMark(
                fragment, keyword, page.getPage(shouldClear), gradeRankBean,
                province, category, subject, batch,
                sortType,
                new SimpleCallback<BaseBean<List<Univ>>>(fragment) {

                    @Override
                    public void onSimpleError(com.lzy.okgo.model.
                            Response<BaseBean<List<Univ>>> response) {
                        super.onSimpleError(response);
                        view.onGetAllUnivListFailure();
                    }

                    @Override
                    public void onSimpleSuccess(com.lzy.okgo.model.
                            Response<BaseBean<List<Univ>>> response) {
                        super.onSimpleSuccess(response);
                        // The List result is wrapped through the raw constructor, an unchecked
                        // assignment, so both load paths hand the view a CommonInfoListBean.
                        // page.updatePage learns whether this batch was empty and whether
                        // shouldClear was set.
                        CommonInfoListBean<Univ> data = new CommonInfoListBean();
                        data.setInfo(response.body().getExtraData());
                        page.updatePage(data.getInfo().isEmpty(), shouldClear);
                        view.onUnivInfoList(data, shouldClear, true);
                    }
                }
        );
    }

    /**
     * Requests type list 1. The view gets null on error and must accept it.
     */
    public void loadPayNotes(Context context) {
        ApiRequests.getTypeList(context, 1, new SimpleCallback<BaseBean<List<String>>>(context) {
            @Override
            public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<List<String>>> response) {
                super.onSimpleError(response);
                view.getPayListNotes(null);
            }

            @Override
            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<List<String>>> response) {
                super.onSimpleSuccess(response);
                view.getPayListNotes(response.body().getExtraData());
            }
        });
    }

    public void loadUnivListByRank(Fragment fragment, GradeRankBean gradeRankBean, String type, String mark,
                                   String line) {
        // The response is already a CommonInfoListBean and goes straight to the view with true and
        // false as its other two arguments. The page state is not updated.
        FormApi2.getUnivInfoByMark(
                fragment, gradeRankBean, type, mark, line,
                new SimpleCallback<BaseBean<CommonInfoListBean<Univ>>>(fragment) {

                    @Override
                    public void onSimpleError(com.lzy.okgo.model.
                            Response<BaseBean<CommonInfoListBean<Univ>>> response) {
                        super.onSimpleError(response);
                        view.onGetAllUnivListFailure();
                    }

                    @Override
                    public void onSimpleSuccess(com.lzy.okgo.model.
                            Response<BaseBean<CommonInfoListBean<Univ>>> response) {
                        super.onSimpleSuccess(response);
                        CommonInfoListBean<Univ> univBean = response.body().getExtraData();
                        view.onUnivInfoList(univBean, true, false);
                    }
                }
        );
    }

    /**
     * Stored for the next loadUnivList only; the order here is subject, batch, province, category.
     */
    public void setFilters(String subject, String batch, String province, String category) {
        this.subject = subject;
        this.batch = batch;
        this.province = province;
        this.category = category;
    }

}
