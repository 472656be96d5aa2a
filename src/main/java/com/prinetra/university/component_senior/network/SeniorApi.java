/*
 * Requests the list of seniors from the server with a GET call that carries the app type and the
 * installed app version name. The request is tagged with the caller's context, and the parsed
 * result goes to the callback the caller supplies.
 */
package com.prinetra.university.component_senior.network;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_senior.bean.Senior;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

public class SeniorApi {
    public static void loadSeniors(Context context, Callback<BaseBean<List<Senior>>> simpleCallback) {
        // Tagging with the context lets OkGo requests be cancelled by that tag, for example when
        // the screen that started them goes away.
        GetRequest getRequest = OkGo.get(ApiUrls.SENIOR_LIST)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .tag(context);
        getRequest.execute(simpleCallback);
    }
}
