/*
 * Drives a paged, filtered match list and sends each result to the MatchInfoView. It keeps the
 * user's codes, the filters and the page index, and loadByListType turns them into one of three
 * list requests. Setting the search key or subject filter, and applying the chooser, resets to
 * page one and reloads. setSchoolName and setListType only store their value, so a reload or
 * nextPage call is needed before they take effect.
 */
package com.prinetra.university.component_match.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.component_match.bean.MatchChooserEvent;
import com.prinetra.university.component_match.bean.MatchMajorGroupInfo;
import com.prinetra.university.component_match.bean.MatchNormalInfo;
import com.prinetra.university.component_match.bean.MatchSpecialInfo;
import com.prinetra.university.component_match.i.MatchApi;
import com.prinetra.university.component_match.view.MatchInfoView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MatchListPresenter extends BasePresent<MatchInfoView> {
    private Context context;

    public String searchKey;
    private String schoolName;
    /**
     * Default range value sent with each request until applyChooser replaces it.
     */
    private Integer delta = 40;
    private String dq;
    private String fw;
    private String zd;
    private String schoolType;
    private String subjectFilter;

    /**
     * Empty by default, which loadByListType treats as the normal list.
     */
    private String listType = "";

    private String kfCode;
    private String kqCode;
    private String wlCode;

    /**
     * One-based page index; 1 is the first page, as isFirstPage and reload assume.
     */
    private int pageIndex;

    boolean visible;

    boolean enabled;

    public MatchListPresenter(Context context) {
        this.context = context;
        // The user codes are copied once here, so later changes in UserInstance are not seen by
        // this presenter.
        UserInstance instance = UserInstance.getInstance();
        this.kqCode = instance.getKQ();
        this.kfCode = instance.getKF();
        this.wlCode = instance.getWL();
        this.pageIndex = 1;
        this.searchKey = "";
        this.subjectFilter = "";
    }

    /**
     * Sends the same filter arguments in the same order as the other two loaders; only the
     * endpoint, reply type and view callback differ.
     */
    private void loadMajorGroups() {
        MatchApi.requestMatchMajorGroup(context, kqCode, kfCode, delta, dq, fw, zd, schoolName, pageIndex, wlCode, subjectFilter, searchKey, schoolType, new SimpleCallback<BaseBean<MatchMajorGroupInfo>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<MatchMajorGroupInfo>> response) {
                super.onSimpleSuccess(response);
                MatchMajorGroupInfo info = response.body().getExtraData();
                view.onGetMajorGroupInfo(info);
            }
        });
    }

    private void loadSpecialInfo() {
        MatchApi.requestSpecialMatch(context, kqCode, kfCode, delta, dq, fw, zd, schoolName, pageIndex, wlCode, subjectFilter, searchKey, schoolType, new SimpleCallback<BaseBean<MatchSpecialInfo>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<MatchSpecialInfo>> response) {
                super.onSimpleSuccess(response);
                MatchSpecialInfo info = response.body().getExtraData();
                view.onGetSpecialInfo(info);
            }
        });
    }

    public void loadNormalInfo() {
        MatchApi.requestNormalMatch(context, kqCode, kfCode, delta, dq, fw, zd, schoolName, pageIndex, wlCode, subjectFilter, searchKey, schoolType, new SimpleCallback<BaseBean<MatchNormalInfo>>(context) {

            @Override
            public void onSimpleSuccess(Response<BaseBean<MatchNormalInfo>> response) {
                super.onSimpleSuccess(response);
                MatchNormalInfo info = response.body().getExtraData();
                view.onGetNormalInfo(info);
            }
        });
    }


    public void loadPayNotes(Context context) {

        ApiRequests.getTypeList(context, 1, new SimpleCallback<BaseBean<List<String>>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<List<String>>> response) {
                super.onSimpleError(response);
                // A null list on failure lets the view tell an error apart from an empty list.
                view.getPayListNotes(null);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<String>>> response) {
                super.onSimpleSuccess(response);
                List<String> list = response.body().getExtraData();
                view.getPayListNotes(list);
            }
        });


    }

    public void loadByListType() {
        // TextUtils.equals tolerates null, so a null or unknown listType falls through to the
        // normal list; for example "2" loads special info and "3" loads normal info.
        if (TextUtils.equals("1", listType)) {
            loadMajorGroups();
        } else if (TextUtils.equals("2", listType)) {
            loadSpecialInfo();
        } else {
            loadNormalInfo();
        }
    }

    public boolean isAllowed(){
        // Checks operation code 003 directly, without the login and VIP conditions that
        // checkAndLoad runs.
        return VipCategoryCondition.hasOperate("003");
    }

    public boolean isFirstPage() {
        // Despite its name, this local is the first page index, so the check is pageIndex == 1.
        int pageSize = 1;
        return pageIndex == pageSize;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getVisible() {
        return visible;
    }

    public void nextPage() {
        // Advanced before the request so that the request carries the new index; for example, from
        // 1 this loads page 2.
        pageIndex++;
        loadByListType();
    }


    public void checkAndLoad(Callback callback) {
        // Queues the callback first, then appends the login check and the VIP condition for code
        // 003 before proceed starts the chain.
        SingleCall.getDefault().addCallbackFirst(callback)
                .appendCondition(new LoginCheck(context))
                .appendCondition(new VipCategoryCondition(context, "003", ""))
                .proceed();
    }


    public void reload() {
        // Restarts paging so that a changed filter is not continued from the old filter's page.
        pageIndex = 1;
        loadByListType();
    }

    public void setSearchKey(String key) {
        searchKey = key;
        reload();
    }


    public void setEnabled(boolean chooseType) {
        this.enabled = chooseType;
    }

    public void setSubjectFilter(String text) {
        subjectFilter = text;
        reload();
    }

    public void setSchoolName(String text) {
        // Only stores the name; unlike setSearchKey, nothing is fetched until reload or nextPage
        // is called.
        schoolName = text;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public void applyChooser(MatchChooserEvent matchChooserEvent) {
        // All five chooser values are replaced together, then reload fetches page one with them.
        delta = matchChooserEvent.getDelta();
        dq = matchChooserEvent.getDq();
        fw = matchChooserEvent.getFw();
        zd = matchChooserEvent.getZd();
        schoolType = matchChooserEvent.getSchool_type();
        reload();
    }
}
