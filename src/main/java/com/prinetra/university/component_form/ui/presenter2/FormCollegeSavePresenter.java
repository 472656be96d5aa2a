/*
 * Loads a paged, filtered list of universities for an EnjoyCollegeView and saves a chosen set of
 * universities back to the server. loadSearchUnivs joins the ids of three filter lists into
 * comma-separated strings and asks the shared HttpPage for the page to request. On success it
 * feeds the page's emptiness and the refresh flag back into that HttpPage before passing the list
 * to the view. addEnjoyColleges turns each Univ into a FormAddUnivBean, sends the list as one JSON
 * string, and notifies the view only on success.
 */
package com.prinetra.university.component_form.ui.presenter2;

import android.content.Context;

import com.google.gson.Gson;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.bean.FormAddUnivBean;
import com.prinetra.university.component_form.ui.view.EnjoyCollegeView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class FormCollegeSavePresenter extends BasePresent<EnjoyCollegeView> {
    /**
     * Every loadSearchUnivs call shares this pager, so a refresh and a later load-more read and
     * update the same page state.
     */
    private final HttpPage page = new HttpPage();

    public void loadSearchUnivs(Context context, List<CommonMultiBean> univTypes, List<CommonMultiBean> univTags, List<CommonMultiBean> regions, boolean isRefreshed){
        FormApi2.getUnivPage(context, ApiRequests.joinStrings(univTypes, CommonMultiBean::getId, ",", true), ApiRequests.joinStrings(univTags, CommonMultiBean::getId, ",", true), ApiRequests.joinStrings(regions, CommonMultiBean::getId, ",", true), page.getPage(isRefreshed),new SimpleCallback<BaseBean<CommonListListBean<Univ>>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<CommonListListBean<Univ>>> response) {
                super.onSimpleError(response);
                view.onDataError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<CommonListListBean<Univ>>> response) {
                super.onSimpleSuccess(response);
                List<Univ> bean = response.body().getExtraData().getList();
                // The page state is updated before the view gets the data, using whether this page
                // came back empty and whether the call was a refresh.
                page.updatePage(bean.isEmpty(), isRefreshed);
                view.onDataSuccess(bean, isRefreshed);
            }
        });
    }

    public void addEnjoyColleges(Context context, List<Univ> college) {
        List<FormAddUnivBean> univ = new ArrayList<>();
        for (Univ item : college) {
            // Only the cid, type id and name of each university are sent; an empty input list
            // still sends a request, carrying an empty JSON array.
            univ.add(new FormAddUnivBean(item.getCid(), item.getType_id(), item.getName()));
        }
        FormApi2.saveEnjoyCollegeNoPici(context, new Gson().toJson(univ), new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // A failed save runs only the base callback handling, and the view is not told.
                view.onAddEnjoyCollege();
            }
        });
    }
}
