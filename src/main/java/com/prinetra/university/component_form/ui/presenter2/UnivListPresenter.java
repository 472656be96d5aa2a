/*
 * Loads universities in two ways, a paged filtered search and a one-shot lookup by rank values,
 * and also loads a list of pay notes. The shared HttpPage supplies the page number for each search
 * request and is updated after each success of either load, so all calls share paging state.
 * Filters are held in fields set by setFilters and go out with every paged search but not with the
 * rank lookup. A failed university request calls onGetAllUnivListFailure on the view.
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
import com.prinetra.university.component_form.ui.view.UnivInfoListView;

import java.util.List;

public class UnivListPresenter extends BasePresent<UnivInfoListView> {

    /**
     * Shared by both university loads; loadUnivListByRank updates it as well.
     */
    private HttpPage page = new HttpPage();

    private String subject;//类型
    private String batch;//批次

    private String province;//省份

    private String category;//科别


    /**
     * shouldClear goes to page.getPage before the request, then to page.updatePage and to the view
     * after success.
     */
    public void loadUnivList(
            Fragment fragment,
            GradeRankBean gradeRankBean, String keyword,
            boolean shouldClear, String sortType) {
        // The filters are passed here as province, category, subject, batch, which is not the
        // order setFilters takes them in, so swapping two of them would send a value under the
        // wrong field.
        FormApi2.getUnivListWithMark(
                fragment, gradeRankBean, keyword, page.getPage(shouldClear),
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
                        // The plain List response is wrapped in a CommonInfoListBean, so the view
                        // gets the same type as from loadUnivListByRank. The raw constructor makes
                        // this an unchecked assignment. The third view argument is true here and
                        // false in the rank lookup.
                        CommonInfoListBean<Univ> data = new CommonInfoListBean();
                        data.setInfo(response.body().getExtraData());
                        page.updatePage(data.getInfo().isEmpty(), shouldClear);
                        view.onUnivInfoList(data, shouldClear, true);
                    }
                }
        );
    }

    /**
     * Requests type list 1. On error the view gets null, so it must handle a null list.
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
        FormApi2.getUnivInfoByKfWl(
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
                        // Both the page state and the view are always given true here, whatever
                        // the caller's paging.
                        page.updatePage(univBean.getInfo().isEmpty(), true);
                        view.onUnivInfoList(univBean, true, false);
                    }
                }
        );
    }

    /**
     * The values take effect on the next loadUnivList; rows already loaded are not refiltered.
     */
    public void setFilters(String subject, String batch, String province, String category) {
        this.subject = subject;
        this.batch = batch;
        this.province = province;
        this.category = category;
    }

}
