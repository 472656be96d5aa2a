/*
 * Loads subject reviews page by page for a given school code and subject code. It keeps the page
 * position in a single HttpPage for the presenter's whole lifetime. Each call asks that HttpPage
 * which page to request, based on isRefresh. On success it updates the page from whether the
 * returned list was empty, then hands the list and the same isRefresh flag to the view. Errors
 * only notify the view and leave the page state as it was.
 */
package com.prinetra.university.component_univ.ui.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.base.JsonCallback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.component_univ.api.UnivApi;
import com.prinetra.university.component_univ.bean.SubjectReviewBean;
import com.prinetra.university.component_univ.ui.view.SubjectReviewView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class SubjectReviewPresenter extends BasePresent<SubjectReviewView> {
    /**
     * Pagination state shared by every load call on this presenter.
     */
    private HttpPage page = new HttpPage();

    public void loadSubjectReviews(Object tag, String schoolCode, String subjectCode, boolean isRefresh) {
        UnivApi.getSubjectReviews(tag, schoolCode, subjectCode, page.getPage(isRefresh),
                new JsonCallback<BaseBean<List<SubjectReviewBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<List<SubjectReviewBean>>> response) {
                        super.onSuccess(response);
                        List<SubjectReviewBean> reviewBeans = response.body().getExtraData();
                        // The page is updated before the view is notified, so a load started from
                        // inside onLoadSuccess already sees the new position.
                        page.updatePage(reviewBeans.isEmpty(), isRefresh);
                        view.onLoadSuccess(reviewBeans, isRefresh);
                    }

                    @Override
                    public void onError(Response<BaseBean<List<SubjectReviewBean>>> response) {
                        super.onError(response);
                        view.onLoadFailure();
                    }
                });
    }
}
