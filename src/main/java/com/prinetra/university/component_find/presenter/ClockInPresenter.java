/*
 * Drives the clock-in screens by making ApiRequests calls and passing each response to the
 * attached ClockInView through the inherited view field. The two list loaders use the same view
 * method but keep separate HttpPage counters. Each loader asks its counter which page to request,
 * then tells it whether the returned list was empty. The two category loaders fetch the same
 * id-and-name list and differ only in which view method receives it. The two SSO methods fetch a
 * token and open a URL built from it in a web page.
 */
package com.prinetra.university.component_find.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.ClockInListBean;
import com.prinetra.university.common_work.bean.FindPermissionBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.SsoTokenBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_find.d0.FindActionHelper;
import com.prinetra.university.component_find.view.ClockInView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ClockInPresenter extends BasePresent<ClockInView> {

    /**
     * Paging state used only by loadClockInList, kept apart from myClockInPage so that paging one
     * list never moves the other's counter.
     */
    private final HttpPage clockInPage = new HttpPage();
    private final HttpPage myClockInPage = new HttpPage();

    /**
     * Requests one page of the clock-in list. When isHot is true the hot argument is "1",
     * otherwise it is an empty string; categoryId is passed unchanged, and the page number comes
     * from clockInPage according to isRefresh.
     */
    public void loadClockInList(Context context, boolean isRefresh, boolean isHot, String categoryId) {

        ApiRequests.getClockInList(context, isHot ? "1" : "", categoryId, clockInPage.getPage(isRefresh), new SimpleCallback<BaseBean<ClockInListBean>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<ClockInListBean>> response) {
                super.onSimpleError(response);
                // Prefers the message from response.getException(); if that is null or its message is empty,
                // a fixed fallback text goes to the view instead.
                if (response.getException() != null && !TextUtils.isEmpty(response.getException().getMessage())) {
                    view.showError(response.getException().getMessage());
                } else {
                    view.showError("获取动态数据有误");
                }
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<ClockInListBean>> response) {
                super.onSimpleSuccess(response);
                // isRefresh goes to the view exactly as the caller gave it. After the view is
                // updated, the counter learns whether this page came back empty.
                view.showClockInList(response.body().getExtraData().getList(), isRefresh);
                clockInPage.updatePage(response.body().getExtraData().getList().isEmpty(), isRefresh);
            }

            @Override
            protected boolean showErrorFromServer() {
                // Returns false to SimpleCallback's showErrorFromServer hook, so error text for
                // this request is raised by onSimpleError above.
                return false;
            }
        });

    }

    /**
     * Follows the same flow as loadClockInList but calls getClockInPage with no hot or category
     * argument. It is paged by myClockInPage and feeds the same showClockInList view method.
     */
    public void loadMyClockInList(Context context, boolean isRefresh) {

        ApiRequests.getClockInPage(context, myClockInPage.getPage(isRefresh), new SimpleCallback<BaseBean<ClockInListBean>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<ClockInListBean>> response) {
                super.onSimpleError(response);
                // Uses the exception message first and falls back to a fixed text of its own, in
                // the same way as loadClockInList.
                if (response.getException() != null && !TextUtils.isEmpty(response.getException().getMessage())) {
                    view.showError(response.getException().getMessage());
                } else {
                    view.showError("获取我的动态数据有误");
                }
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<ClockInListBean>> response) {
                super.onSimpleSuccess(response);
                view.showClockInList(response.body().getExtraData().getList(), isRefresh);
                myClockInPage.updatePage(response.body().getExtraData().getList().isEmpty(), isRefresh);
            }

            @Override
            protected boolean showErrorFromServer() {
                return false;
            }
        });

    }

    /**
     * Turns the permission payload into a single boolean for the view. Failures reach no view
     * method from this class, because no onSimpleError override is given.
     */
    public void checkPermission(Context context) {

        ApiRequests.getPermission(context, new SimpleCallback<BaseBean<FindPermissionBean>>(context) {

            @Override
            public void onSimpleSuccess(Response<BaseBean<FindPermissionBean>> response) {
                super.onSimpleSuccess(response);
                FindPermissionBean data = response.body().getExtraData();
                // A null payload short-circuits to true without calling isExpired. Otherwise,
                // FindActionHelper.isExpired applied to getBan_clockin_time decides the value.
                view.havePermission(data == null || FindActionHelper.isExpired(data.getBan_clockin_time()));
            }

            @Override
            protected boolean showErrorFromServer() {
                return false;
            }
        });

    }

    /**
     * Fetches the category list and hands the payload unchanged to showMemberList.
     */
    public void loadCategories(Context context) {
        ApiRequests.getIdAndNameList(context, new SimpleCallback<BaseBean<List<IdAndName>>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<List<IdAndName>>> response) {
                super.onSimpleError(response);
                if (response.getException() != null && !TextUtils.isEmpty(response.getException().getMessage())) {
                    view.showError(response.getException().getMessage());
                } else {
                    view.showError("获取分类数据有误");
                }
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<IdAndName>>> response) {
                super.onSimpleSuccess(response);
                view.showMemberList(response.body().getExtraData());
            }

            @Override
            protected boolean showErrorFromServer() {
                return false;
            }
        });
    }

    /**
     * Makes the same request as loadCategories, but the list goes to showCheckedList together with
     * selectedIndex, which the callback captures as final.
     */
    public void loadCategoriesWithSelection(Context context, final int selectedIndex) {
        ApiRequests.getIdAndNameList(context, new SimpleCallback<BaseBean<List<IdAndName>>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<List<IdAndName>>> response) {
                super.onSimpleError(response);
                if (response.getException() != null && !TextUtils.isEmpty(response.getException().getMessage())) {
                    view.showError(response.getException().getMessage());
                } else {
                    view.showError("获取分类数据有误");
                }
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<IdAndName>>> response) {
                super.onSimpleSuccess(response);
                view.showCheckedList(response.body().getExtraData(), selectedIndex);
            }

            @Override
            protected boolean showErrorFromServer() {
                return false;
            }
        });
    }

    /**
     * Passes "2" as getSsoToken's second argument. On success it joins url and the token with
     * ApiUrls.buildSsoUrl, then opens the result without a title and as a new task; a failed token
     * request opens nothing here.
     */
    public void openSsoPageWithUrl(final Context context, final String url) {
        ApiRequests.getSsoToken(context, "2", new SimpleCallback<BaseBean<SsoTokenBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<SsoTokenBean>> response) {
                super.onSimpleSuccess(response);
                String fullUrl = ApiUrls.buildSsoUrl(url, response.body().getExtraData().getSso_token());
                new WebLauncher.Builder(context).setUrl(fullUrl).setShowTitle(false).setNewTask(true).open();
            }
        });
    }

    /**
     * Works like openSsoPageWithUrl, except that ApiUrls.ssoUrl builds the address from the token
     * alone.
     */
    public void openSsoPage(final Context context) {
        ApiRequests.getSsoToken(context, "2", new SimpleCallback<BaseBean<SsoTokenBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<SsoTokenBean>> response) {
                super.onSimpleSuccess(response);
                String url = ApiUrls.ssoUrl(response.body().getExtraData().getSso_token());
                new WebLauncher.Builder(context).setUrl(url).setShowTitle(false).setNewTask(true).open();
            }
        });
    }
}
