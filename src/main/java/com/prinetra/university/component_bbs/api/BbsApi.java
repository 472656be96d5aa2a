/*
 * Builds and sends the forum module's HTTP requests through OkGo: topic list, topic detail,
 * evaluation submit, interactive keyword search and interactive tips. Each method adds the same
 * two trailing parameters, "app" from VipOpenHelper.getMjType() and "appver" from the installed
 * version name. It then executes asynchronously, so results reach the caller only through the
 * supplied callback. Most requests carry a tag (the context or a caller object) that OkGo can use
 * to cancel them as a group. The list request sets no tag.
 */
package com.prinetra.university.component_bbs.api;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_bbs.bean.BbsDetailBean;
import com.prinetra.university.component_bbs.bean.BbsListBean;
import com.prinetra.university.component_bbs.bean.InteractMhssBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;

public class BbsApi {

    /**
     * 获取话题列表
     * @param kq
     * @param wlType
     * @param pageNo
     */
    public static void getBbsList(String kq,int wlType,int pageNo,Callback<BaseBean<BbsListBean>> simpleCallback) {
        // No tag is set here, so this request cannot be cancelled by tag; pageNo is sent as-is as
        // "page", and the caller decides which page to ask for.
        OkGo.<BaseBean<BbsListBean>>post(ApiUrls.BBS_LIST)
                .params("kq", kq)
                .params("type", wlType)
                .params("page", pageNo)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(simpleCallback);
    }

    /**
     * 获取话题详情
     * @param context
     * @param wlId
     * @param simpleCallback
     */
    public static void getBbsDetail(Context context, String wlId, Callback<BaseBean<BbsDetailBean>> simpleCallback){
        // Tagging with the context lets a screen cancel its pending detail request through OkGo's
        // tag-based cancel.
        OkGo.<BaseBean<BbsDetailBean>>post(ApiUrls.BBS_DETAIL)
                .tag(context)
                .params("id", wlId)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(simpleCallback);
    }

    /**
     * 提交评价
     * @param context
     * @param kq
     * @param question
     * @param wl
     * @param score
     * @param phone
     * @param role
     * @param simpleCallback
     */
    public static void submitEvaluation(Context context, String kq,String question,String wl,String score,String phone,String role, Callback<BaseBean<String>> simpleCallback){
        // Every field, including score and phone, is posted as a string exactly as passed in;
        // nothing is checked or trimmed before sending.
        OkGo.<BaseBean<String>>post(ApiUrls.BBS_SUBMIT)
                .tag(context)
                .params("kq", kq)
                .params("question", question)
                .params("wl", wl)
                .params("score", score)
                .params("phone", phone)
                .params("role", role)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(simpleCallback);
    }

    /**
     * Builds the POST request, starts it with the callback, and then hands back whatever
     * getRawCall() returns, typed as an okhttp Call.
     */
    public static Call getInteractMhss(Object tag,String keyword, Callback<BaseBean<InteractMhssBean>> simpleCallback) {
        PostRequest request = OkGo.post(ApiUrls.INTERACT_MHSS)
                .tag(tag)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .params("kw",keyword);
        request.execute(simpleCallback);
        return request.getRawCall();
    }
    /**
     * This is the only GET in the class, so its parameters travel in the query string rather than
     * a form body.
     */
    public static void getInteractTips(Object tag,Callback<BaseBean<String>> simpleCallback) {
        OkGo.<BaseBean<String>>get(ApiUrls.INTERACT_TIPS)
                .tag(tag)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName()).execute(simpleCallback);
    }
}
