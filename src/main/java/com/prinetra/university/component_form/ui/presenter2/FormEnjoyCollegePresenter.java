/*
 * Drives a screen that lists universities in two ways, a filtered full list and a guessed list,
 * and saves the ones the user chooses. The constructor reads province, exam type and wish type
 * from UserInstance once. Those values, the subject code, the sort type and the filters held in
 * fields go out with each request, so setters must be called before a refresh or load-more for
 * their values to take effect. Each list keeps its own page counter: a refresh resets it to 1 and
 * a load-more raises it by one. saveEnjoyColleges sends the selections gathered in selectedUnivs
 * as JSON.
 */
package com.prinetra.university.component_form.ui.presenter2;

import android.content.Context;

import com.google.gson.Gson;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.bean.FormAddUnivBean;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;
import com.prinetra.university.component_form.ui.view.UnivGuessView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormEnjoyCollegePresenter extends BasePresent<UnivGuessView> {
    private Context context;
    private int pageSize = 15;
    private String subjectCode;
    private String sortType = "";
    /**
     * 选中的记录
     */
    public Map<String, Univ> selectedUnivs = new HashMap<>();
    /**
     * 用户信息相关
     */
    public String province = "";
    private String examType = "";
    public String wishType = "";
    /**
     * 筛选相关
     */
    private String filterType = "",filterYear = "", filterLevel = "",filterRegion = "";
    /**
     * Page numbers start at 1 and are sent as strings; the two lists page independently, so
     * loading more guesses leaves univPage unchanged.
     */
    private int guessPage = 1, univPage = 1;

    public FormEnjoyCollegePresenter(Context context){
        this.context = context;
        // The user fields are read only here, so later changes in UserInstance do not reach
        // requests made by this instance.
        loadUserInfo();
    }

    private void loadUserInfo(){
        UserInstance instance = UserInstance.getInstance();
        province = instance.getKF();
        examType = instance.getKQ();
        wishType = instance.getWL();
    }

    public boolean isFirstUnivPage(){
        return univPage == 1;
    }

    public boolean isFirstGuessPage(){
        return guessPage == 1;
    }

    public void loadNextUnivPage(){
        // The counter is raised before the request is sent; for example, from page 1 this requests
        // page 2.
        univPage += 1;
        loadUnivPage();
    }

    public void loadNextGuessPage(){
        guessPage += 1;
        loadGuessUnivs();
    }

    public void refreshUnivPage(){
        univPage = 1;
        loadUnivPage();
    }

    public void refreshGuessPage(){
        guessPage = 1;
        loadGuessUnivs();
    }

    private void loadUnivPage(){
        FormApi2.getUnivListByGrade(context, examType, wishType, province, filterType, filterYear, filterRegion, filterLevel, subjectCode, sortType, String.valueOf(univPage), new SimpleCallback<BaseBean<List<Univ>>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleError(response);
                // Only the full list reports failure to the view; the guess request has no
                // matching failure callback.
                view.onGetAllUnivListFailure();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                // No refresh flag comes with the list; isFirstUnivPage reports whether this
                // response was for page 1.
                view.onGetAllUnivList(response.body().getExtraData());
            }
        });
    }

    private void loadGuessUnivs(){
        FormApi2.getUnivListByPici(context, examType, subjectCode, wishType, province, String.valueOf(guessPage), new SimpleCallback<BaseBean<List<Univ>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                view.onGetGuessUnivList(response.body().getExtraData());
            }
        });
    }

    public void saveEnjoyColleges() {
        List<FormAddUnivBean> univ = new ArrayList<>();
        // The order of the JSON body follows HashMap iteration, not the order in which items were
        // selected.
        for (String key : selectedUnivs.keySet()) {
            Univ item = selectedUnivs.get(key);
            univ.add(new FormAddUnivBean(item.getCid(), item.getType_id(), item.getName()));
        }
        // subjectCode is sent as last given to setSubjectCode and is null if that was never
        // called.
        FormApi2.saveEnjoyCollege(context, subjectCode, new Gson().toJson(univ), new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
                // The outcome reaches the view as a single boolean, false here and true on
                // success, rather than through separate callbacks.
                view.onAddEnjoyCollege(false);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                view.onAddEnjoyCollege(true);
            }
        });
    }

    public void loadEnjoyCollegeList() {
        // Sends the exam type captured at construction and the current subjectCode.
        FormApi2.getEnjoyCollege(context, examType, subjectCode, new SimpleCallback<BaseBean<FormEnjoyCollegeBean>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<FormEnjoyCollegeBean>> response) {
                // A failure runs only the base handling; the view receives nothing.
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<FormEnjoyCollegeBean>> response) {
                super.onSimpleSuccess(response);
                view.onGetEnjoyCollegeList(response.body().getExtraData());
            }
        });
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getSortType() {
        return sortType;
    }

    /**
     * Nothing reloads here; a refreshUnivPage call is needed to fetch page 1 under the new
     * filters.
     */
    public void setFilters(String region, String level, String univType, String year){
        filterRegion = region;
        filterLevel = level;
        filterType = univType;
        filterYear = year;
    }
}
