package com.prinetra.university.component_test_svip.api;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_test_svip.bean.CommonBeanA;
import com.prinetra.university.component_test_svip.bean.NatureResultBean;
import com.prinetra.university.component_test_svip.bean.NatureTestSVIPBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.List;

/**
 * Static request builders for the nature test. Every request carries the "app" and "appver"
 * parameters alongside its own.
 */
public class NatureApi {

    public static void getNatureResult(Object tag, Callback<BaseBean<NatureResultBean>> callback) {
        OkGo.<BaseBean<NatureResultBean>>h(ApiUrls.NATURE_RESULT_URL)
                .p0(tag)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", AppUtils.getAppVersionName())
                .D(callback);
    }

    public static void getNatureResultDetail(Object tag, Callback<BaseBean<NatureResultBean>> callback) {
        OkGo.<BaseBean<NatureResultBean>>h(ApiUrls.NATURE_RESULT_DETAIL_URL)
                .p0(tag)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", AppUtils.getAppVersionName())
                .D(callback);
    }

    /**
     * Sends only the test id. The reply is typed as BaseBean<Object>, so callers get no typed
     * payload.
     */
    public static void submitTestId(Object tag, String id, Callback<BaseBean<Object>> callback) {
        OkGo.<BaseBean<Object>>post(ApiUrls.NATURE_SUBMIT_ID_URL)
                .tag(tag)
                .params("id", id)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void submitAnswer(Object tag, String answer, Callback<BaseBean<CommonBeanA>> callback) {
        // Sends "dev" as the string "2", while submitAnswers passes the number 2.
        OkGo.<BaseBean<CommonBeanA>>w(ApiUrls.NATURE_SUBMIT_ANSWER_URL)
                .p0(tag)
                .f0("dev", "2")
                .f0("answer", answer)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", AppUtils.getAppVersionName())
                .D(callback);
    }

    /**
     * The whole answer list goes as one "answer" string built by
     * NatureTestSVIPBean.getResult(beans). Unlike submitAnswer, the reply is a NatureResultBean.
     */
    public static void submitAnswers(Object tag, List<NatureTestSVIPBean> beans, Callback<BaseBean<NatureResultBean>> callback) {
        OkGo.<BaseBean<NatureResultBean>>w(ApiUrls.NATURE_SUBMIT_ANSWERS_URL)
                .p0(tag)
                .d0("dev", 2)
                .f0("answer", NatureTestSVIPBean.getResult(beans).toString())
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", AppUtils.getAppVersionName())
                .D(callback);
    }
}
