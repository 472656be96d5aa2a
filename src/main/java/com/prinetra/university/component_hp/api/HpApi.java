/*
 * Builds and sends the home-page GET requests through OkGo: a page of announcements, one
 * announcement's detail, and the guide list. Each method attaches the caller's tag and adds the
 * shared app and appver parameters. It then passes the typed callback to execute, which delivers
 * the parsed BaseBean asynchronously.
 */
package com.prinetra.university.component_hp.api;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_hp.bean.AnnouncementBean;
import com.prinetra.university.component_hp.bean.GuideBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

public class HpApi {
    /**
     * Requests one page of announcements for the given kq. The page number is sent unchanged, so
     * the caller decides the numbering; AnnouncementPresenter starts at 1.
     */
    public static void getAnnouncementList(Object tag, String kq, int page, Callback<BaseBean<List<AnnouncementBean>>> response) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo
                .get(ApiUrls.ANNOUNCEMENT_LIST)
                .tag(tag))
                .params("kq", kq))
                .params("page", page))
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName()))
                .execute(response);
    }

    public static void getAnnouncementDetail(Object tag, String id, Callback<BaseBean<AnnouncementBean>> response) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo
                .get(ApiUrls.ANNOUNCEMENT_DETAIL)
                .tag(tag))
                .params("id", id))
                .params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName()))
                .execute(response);
    }

    /**
     * Sends only the shared app and appver parameters, so the result is a single unpaged list.
     */
    public static void getGuideList(Object tag, Callback<BaseBean<List<GuideBean>>> response) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo
                .get(ApiUrls.GUIDE_LIST)
                .tag(tag))
                .params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName()))
                .execute(response);
    }
}
