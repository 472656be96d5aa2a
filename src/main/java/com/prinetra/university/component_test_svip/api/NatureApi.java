/*
 * Builds the module's HTTP calls with OkGo. Each static method targets one ApiUrls address, tags
 * the request with the caller's tag and hands the parsed BaseBean response to the given callback.
 * Every request carries the same app and appver parameters, taken from VipOpenHelper.getMjType()
 * and the installed app's version name. The two result calls are GETs with no other input, while
 * the three submit calls are POSTs that add an id or an answer.
 */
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

public class NatureApi {

    /**
     * OkGo can cancel every pending request that shares this tag.
     */
    public static void getNatureResult(Object tag, Callback<BaseBean<NatureResultBean>> callback) {
        OkGo.<BaseBean<NatureResultBean>>get(ApiUrls.NATURE_RESULT_URL)
                .tag(tag)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void getNatureResultDetail(Object tag, Callback<BaseBean<NatureResultBean>> callback) {
        // Sends the same parameters as getNatureResult, and the reply is parsed into the same bean
        // type; only the address differs.
        OkGo.<BaseBean<NatureResultBean>>get(ApiUrls.NATURE_RESULT_DETAIL_URL)
                .tag(tag)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void submitTestId(Object tag, String id, Callback<BaseBean<Object>> callback) {
        OkGo.<BaseBean<Object>>post(ApiUrls.NATURE_SUBMIT_ID_URL)
                .tag(tag)
                .params("id", id)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void submitAnswer(Object tag, String answer, Callback<BaseBean<CommonBeanA>> callback) {
        // Sends dev as the text "2" along with an answer string the caller has already built, and
        // parses the reply into a CommonBeanA.
        OkGo.<BaseBean<CommonBeanA>>post(ApiUrls.NATURE_SUBMIT_ANSWER_URL)
                .tag(tag)
                .params("dev", "2")
                .params("answer", answer)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Unlike submitAnswer, builds the answer from the bean list through
     * NatureTestSVIPBean.getResult(beans).toString() and passes dev as an int. The reply is parsed
     * into a NatureResultBean.
     */
    public static void submitAnswers(Object tag, List<NatureTestSVIPBean> beans, Callback<BaseBean<NatureResultBean>> callback) {
        OkGo.<BaseBean<NatureResultBean>>post(ApiUrls.NATURE_SUBMIT_ANSWERS_URL)
                .tag(tag)
                .params("dev", 2)
                .params("answer", NatureTestSVIPBean.getResult(beans).toString())
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }
}
