/*
 * A static helper that sends the live-columns GET with no query parameters. It tags the request
 * with the caller's object, so it can be cancelled by that tag, and hands the parsed result to the
 * given callback.
 */
package com.prinetra.university.component_live.request;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.component_live.bean.LiveColumnBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

public class LiveColumnApi {

    public static void getLiveColumns(Object tag, Callback<BaseBean<List<LiveColumnBean>>> callback) {
        ((GetRequest)OkGo.get(ApiUrls.LIVE_COLUMNS).tag(tag)).execute(callback);
    }
}
