package com.prinetra.university.component_senior.network;

import android.content.Context;

import com.blankj.utilcode.util.d_2;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_senior.bean.Senior;
import com.lzy.okgo.b_2;
import com.lzy.okgo.d.c_2;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

public class SeniorApi {
    /**
     * Requests ApiUrls.SENIOR_LIST, sending "app" from VipOpenHelper.getMjType() and "appver";
     * simpleCallback receives the response as a BaseBean wrapping the senior list.
     */
    public static void loadSeniors(Context context, c_2<BaseBean<List<Senior>>> simpleCallback) {
        GetRequest getRequest = (GetRequest) ((GetRequest) ((GetRequest) b_2.h(ApiUrls.SENIOR_LIST)
                .d0("app", VipOpenHelper.getMjType()))
                .f0("appver", d_2.B()))
                .p0(context);
        getRequest.D(simpleCallback);
    }
}
