package com.prinetra.university.component_test_svip.api;

import com.blankj.utilcode.util.d_2;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_test_svip.bean.CommonBeanA;
import com.prinetra.university.component_test_svip.bean.NatureResultBean;
import com.prinetra.university.component_test_svip.bean.NatureTestSVIPBean;
import com.lzy.okgo.b_2;
import com.lzy.okgo.d.c_2;

import java.util.List;

/**
 * Static request builders for the nature test. Every request carries the "app" and "appver"
 * parameters alongside its own.
 */
public class NatureApi {

    public static void getNatureResult(Object tag, c_2<BaseBean<NatureResultBean>> callback) {
        b_2.<BaseBean<NatureResultBean>>h(ApiUrls.NATURE_RESULT_URL)
                .p0(tag)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    public static void getNatureResultDetail(Object tag, c_2<BaseBean<NatureResultBean>> callback) {
        b_2.<BaseBean<NatureResultBean>>h(ApiUrls.NATURE_RESULT_DETAIL_URL)
                .p0(tag)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    /**
     * Sends only the test id. The reply is typed as BaseBean<Object>, so callers get no typed
     * payload.
     */
    public static void submitTestId(Object tag, String id, c_2<BaseBean<Object>> callback) {
        b_2.<BaseBean<Object>>w(ApiUrls.NATURE_SUBMIT_ID_URL)
                .p0(tag)
                .f0("id", id)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    public static void submitAnswer(Object tag, String answer, c_2<BaseBean<CommonBeanA>> callback) {
        // Sends "dev" as the string "2", while submitAnswers passes the number 2.
        b_2.<BaseBean<CommonBeanA>>w(ApiUrls.NATURE_SUBMIT_ANSWER_URL)
                .p0(tag)
                .f0("dev", "2")
                .f0("answer", answer)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    /**
     * The whole answer list goes as one "answer" string built by
     * NatureTestSVIPBean.getResult(beans). Unlike submitAnswer, the reply is a NatureResultBean.
     */
    public static void submitAnswers(Object tag, List<NatureTestSVIPBean> beans, c_2<BaseBean<NatureResultBean>> callback) {
        b_2.<BaseBean<NatureResultBean>>w(ApiUrls.NATURE_SUBMIT_ANSWERS_URL)
                .p0(tag)
                .d0("dev", 2)
                .f0("answer", NatureTestSVIPBean.getResult(beans).toString())
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }
}
