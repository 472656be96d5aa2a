/*
 * Loads paged lists of feed posts for the view and checks whether the user may post. Two HttpPage
 * fields keep separate paging for the general list and the user's own list. Each request asks its
 * page object for the page to fetch given the refresh flag, and after a successful response tells
 * it whether the result was empty. The refresh flag is also handed to the view together with the
 * data.
 */
package com.prinetra.university.common_work.ui.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindPermissionBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.mvp.view.FindDynamicView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class FindDynamicPresenter extends BasePresent<FindDynamicView> {
    /**
     * Paging state shared by loadDynamicList and addDynamicToList, so both advance the same page
     * sequence.
     */
    private HttpPage dynamicPage = new HttpPage();
    /**
     * Paging state used only by loadMyDynamics.
     */
    private HttpPage myDynamicPage = new HttpPage();

    public void loadDynamicList(Context context, String keyword, int stateName, String pcClassify, int classify, int state, String token, boolean rfresh) {
        ApiRequests.getDynamicList(context, keyword, stateName, dynamicPage.getPage(rfresh), pcClassify, classify, state, token, new SimpleCallback<BaseBean<List<FindDynamicBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<FindDynamicBean>>> response) {
                super.onSimpleSuccess(response);
                view.onLoadDynamics(response.body().getExtraData(), rfresh);
                // The view is notified first; only then does the page object learn whether this
                // page came back empty.
                dynamicPage.updatePage(response.body().getExtraData().isEmpty(), rfresh);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }

    /**
     * Fetches the same list as loadDynamicList but puts newBean at the head, dropping any returned
     * item that matches both its id and its uid, so that item appears once and first.
     */
    public void addDynamicToList(Context context, String keyword, int stateName, String pcClassify, int classify, int state, String token, boolean rfresh, FindDynamicBean newBean) {
        ApiRequests.getDynamicList(context, keyword, stateName, dynamicPage.getPage(rfresh), pcClassify, classify, state, token, new SimpleCallback<BaseBean<List<FindDynamicBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<FindDynamicBean>>> response) {
                super.onSimpleSuccess(response);
                List<FindDynamicBean> dynamicBeans = response.body().getExtraData();
                if (dynamicBeans != null) {
                    for (FindDynamicBean dynamicBean : dynamicBeans) {
                        if (dynamicBean.getId().equals(newBean.getId()) && dynamicBean.getUid().equals(newBean.getUid())) {
                            // Removing inside the for-each works only because the loop breaks at
                            // once; continuing would throw ConcurrentModificationException on the
                            // next step.
                            dynamicBeans.remove(dynamicBean);
                            break;
                        }
                    }
                    // Insertion happens only when the server returned a list; with a null list the
                    // view receives null and paging is told the page was empty.
                    response.body().getExtraData().add(0, newBean);
                }
                view.onLoadDynamics(response.body().getExtraData(), rfresh);
                dynamicPage.updatePage(dynamicBeans == null || dynamicBeans.isEmpty(), rfresh);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }


    public void loadMyDynamics(Context context, int showSelf, boolean rfresh) {
        ApiRequests.getDynamicByType(context, showSelf, myDynamicPage.getPage(rfresh), new SimpleCallback<BaseBean<List<FindDynamicBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<FindDynamicBean>>> response) {
                super.onSimpleSuccess(response);
                view.onLoadDynamics(response.body().getExtraData(), rfresh);
                myDynamicPage.updatePage(response.body().getExtraData().isEmpty(), rfresh);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }

    public void loadDynamicPermission(Context context, final CallBackAction callback) {
        ApiRequests.getPermission(context, new SimpleCallback<BaseBean<FindPermissionBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindPermissionBean>> response) {
                super.onSimpleSuccess(response);
                FindPermissionBean data = response.body().getExtraData();
                // The callback gets true only when data exists and CommonUtils.isNotExpired
                // accepts its ban_dynamics_time; with a null callback the result is dropped.
                if (callback != null) {
                    callback.action(data != null && CommonUtils.isNotExpired(data.getBan_dynamics_time()));
                }
            }

            // The only request in this class that turns the showErrorFromServer switch off.
            @Override
            protected boolean showErrorFromServer() {
                return false;
            }
        });
    }

}
