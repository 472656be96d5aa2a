package com.prinetra.university.component_bbs.api;

import android.content.Context;

import com.blankj.utilcode.util.d_2;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_bbs.bean.BbsDetailBean;
import com.prinetra.university.component_bbs.bean.BbsListBean;
import com.prinetra.university.component_bbs.bean.InteractMhssBean;
import com.lzy.okgo.b_2;
import com.lzy.okgo.d.c_2;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;

/**
 * Every request here sends the same "app" and "appver" fields; new endpoints should add both too.
 */
public class BbsApi {

    /**
     * 获取话题列表
     * @param kq
     * @param wlType
     * @param pageNo
     */
    public static void getBbsList(String kq,int wlType,int pageNo,c_2<BaseBean<BbsListBean>> simpleCallback) {
        // For refresh the caller passes pageNo as 1, and for load-more as 1 plus the number of
        // pages already loaded.
        b_2.<BaseBean<BbsListBean>>w(ApiUrls.BBS_LIST)
                .f0("kq", kq)
                .d0("type", wlType)
                .d0("page", pageNo)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(simpleCallback);
    }

    /**
     * 获取话题详情
     * @param context
     * @param wlId
     * @param simpleCallback
     */
    public static void getBbsDetail(Context context, String wlId, c_2<BaseBean<BbsDetailBean>> simpleCallback){
        b_2.<BaseBean<BbsDetailBean>>w(ApiUrls.BBS_DETAIL)
                .p0(context)
                .f0("id", wlId)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(simpleCallback);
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
    public static void submitEvaluation(Context context, String kq,String question,String wl,String score,String phone,String role, c_2<BaseBean<String>> simpleCallback){
        b_2.<BaseBean<String>>w(ApiUrls.BBS_SUBMIT)
                .p0(context)
                .f0("kq", kq)
                .f0("question", question)
                .f0("wl", wl)
                .f0("score", score)
                .f0("phone", phone)
                .f0("role", role)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(simpleCallback);
    }

    /**
     * Returns the Call of the enqueued request so that callers can keep hold of the in-flight
     * search. Unlike the other methods, the request here is built untyped.
     */
    public static Call getInteractMhss(Object tag,String keyword, c_2<BaseBean<InteractMhssBean>> simpleCallback) {
        PostRequest request = b_2.w(ApiUrls.INTERACT_MHSS)
                .p0(tag)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .f0("kw",keyword);
        request.D(simpleCallback);
        return request.Q();
    }
    /**
     * Built with h rather than w, unlike the other requests here, and takes only the shared
     * fields.
     */
    public static void getInteractTips(Object tag,c_2<BaseBean<String>> simpleCallback) {
        b_2.<BaseBean<String>>h(ApiUrls.INTERACT_TIPS)
                .p0(tag)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B()).D(simpleCallback);
    }
}
