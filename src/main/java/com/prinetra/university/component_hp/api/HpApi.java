package com.prinetra.university.component_hp.api;

import com.blankj.utilcode.util.d_2;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_hp.bean.AnnouncementBean;
import com.prinetra.university.component_hp.bean.GuideBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.d.c_2;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

/**
 * Static builders for the home-page GET requests. Each passes the caller's tag and callback, and
 * every request also carries the "app" and "appver" parameters.
 */
public class HpApi {
    /**
     * Pages count from 1 as AnnouncementPresenter requests them. kq picks the region, and the
     * nationwide tab sends "0".
     */
    public static void getAnnouncementList(Object tag, String kq, int page, c_2<BaseBean<List<AnnouncementBean>>> response) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo
                .h(ApiUrls.ANNOUNCEMENT_LIST)
                .p0(tag))
                .f0("kq", kq))
                .d0("page", page))
                .d0("app", VipOpenHelper.getAppType())
                .f0("appver", d_2.B()))
                .D(response);
    }

    public static void getAnnouncementDetail(Object tag, String id, c_2<BaseBean<AnnouncementBean>> response) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo
                .h(ApiUrls.ANNOUNCEMENT_DETAIL)
                .p0(tag))
                .f0("id", id))
                .d0("app", VipOpenHelper.getAppType()))
                .f0("appver", d_2.B()))
                .D(response);
    }

    public static void getGuideList(Object tag, c_2<BaseBean<List<GuideBean>>> response) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo
                .h(ApiUrls.GUIDE_LIST)
                .p0(tag))
                .d0("app", VipOpenHelper.getAppType()))
                .f0("appver", d_2.B()))
                .D(response);
    }
}
