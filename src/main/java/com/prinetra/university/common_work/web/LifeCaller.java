package com.prinetra.university.common_work.web;

import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.interfaces.JsLifeCaller;

/**
 * Passes the hosting screen's pause, resume and stop on to the H5 page of a JsBridgeWebHandler
 * (the page's onPause, onResume and onStop functions). For an employment report page it keeps
 * the report's address.
 */
class LifeCaller implements JsLifeCaller {

    private final JsBridgeWebHandler handler;

    LifeCaller(JsBridgeWebHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onPause() {
        handler.callJsFunction("onPause");
    }

    @Override
    public void onResume() {
        handler.callJsFunction("onResume");
    }

    @Override
    public void onStop() {
        handler.callJsFunction("onStop");
    }

    @Override
    public void setEmploymentID(String id) {
        handler.webUrl = ApiUrls.getEmploymentReportUrl(id);
    }
}
