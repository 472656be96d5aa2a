/*
 * Pages through university listings for a UnivPageView and fetches a string list through
 * ApiRequests.getTypeList. Both list loaders take their page number from one shared HttpPage and
 * update it with whether the page came back empty. Before handing the page on, they fill in any
 * blank score year and type label on each Univ. loadUnivList also sends the dropdown conditions
 * stored by setParams, so setParams must run first for those values to be non-null;
 * loadUnivListByGrade does not use them.
 */
package com.prinetra.university.component_form.ui.presenter2;

import android.content.Context;
import android.text.TextUtils;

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
import com.prinetra.university.component_form.ui.view.UnivPageView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class FormUnivPresenter extends BasePresent<UnivPageView> {

    /**
     * 下拉列表的条件
     */
    private String provinceCode, batch, subjectType, sortType;

    /**
     * Shared by both loaders, which read and update the same page state.
     */
    private HttpPage page = new HttpPage();

    public void loadUnivList(Fragment fragment, GradeRankBean rankBean, String tag, boolean isRefreshed, String orderType, String sortType, String year){
        // Both the sortType argument and the stored this.sortType are sent, as separate request
        // values.
        FormApi2.getUnivInfoPage(fragment, rankBean, tag, page.getPage(isRefreshed), orderType, sortType, subjectType, this.sortType, provinceCode, batch, year, new SimpleCallback<BaseBean<CommonInfoListBean<Univ>>>(fragment) {
            @Override
            public void onSimpleError(Response<BaseBean<CommonInfoListBean<Univ>>> response) {
                super.onSimpleError(response);
                view.onGetAllUnivListFailure();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<CommonInfoListBean<Univ>>> response) {
                super.onSimpleSuccess(response);
                CommonInfoListBean<Univ> bean = response.body().getExtraData();
                // The page state is updated before the blank fields are filled and before the view
                // is called.
                page.updatePage(bean.getInfo().isEmpty(), isRefreshed);
                for(Univ univ : bean.getInfo()){
                    // A blank score year, meaning null or empty for TextUtils.isEmpty, falls back
                    // to the item's year; a filled one is kept.
                    if(TextUtils.isEmpty(univ.getCollege_score_year())){
                        univ.setCollege_score_year(univ.getYear());
                    }
                    if(TextUtils.isEmpty(univ.getGl_type())){
                        // A blank type label is taken from Univ.convertClassify for the item; an
                        // existing label is not overwritten.
                        univ.setGl_type(Univ.convertClassify(univ).getType());
                    }
                }
                view.onUnivPage(bean, isRefreshed);
            }
        });
    }

    public void loadUnivListByGrade(Fragment fragment, GradeRankBean rankBean, String tag, boolean isRefreshed, String orderType, String sortType){
        // Sends no stored dropdown conditions and no year, but uses the same HttpPage and the same
        // post-processing as loadUnivList.
        FormApi2.getUnivInfoPageBySelect(fragment, rankBean, tag, page.getPage(isRefreshed), orderType, sortType, new SimpleCallback<BaseBean<CommonInfoListBean<Univ>>>(fragment) {
            @Override
            public void onSimpleError(Response<BaseBean<CommonInfoListBean<Univ>>> response) {
                super.onSimpleError(response);
                view.onGetAllUnivListFailure();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<CommonInfoListBean<Univ>>> response) {
                super.onSimpleSuccess(response);
                CommonInfoListBean<Univ> bean = response.body().getExtraData();
                page.updatePage(bean.getInfo().isEmpty(), isRefreshed);
                for(Univ univ : bean.getInfo()){
                    if(TextUtils.isEmpty(univ.getCollege_score_year())){
                        univ.setCollege_score_year(univ.getYear());
                    }
                    if(TextUtils.isEmpty(univ.getGl_type())){
                        univ.setGl_type(Univ.convertClassify(univ).getType());
                    }
                }
                view.onUnivPage(bean, isRefreshed);
            }
        });
    }

    public void setParams(String provinceCode, String batch, String subjectType,
                           String sortType){
        this.provinceCode = provinceCode;
        this.batch = batch;
        this.subjectType = subjectType;
        this.sortType = sortType;

    }

    public void loadPayListNotes(Context context){
        ApiRequests.getTypeList(context, 1,new SimpleCallback<BaseBean<List<String>>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<List<String>>> response) {
                super.onSimpleError(response);
                // On failure the view receives null instead of a list, so getPayListNotes must
                // handle null.
                view.getPayListNotes(null);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<String>>> response) {
                super.onSimpleSuccess(response);
                view.getPayListNotes(response.body().getExtraData());
            }
        });
    }
}
