package com.prinetra.university.component_invite.api;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.okGo.httpOkGo.base.JsonConvert;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_invite.bean.AwardBean;
import com.prinetra.university.component_invite.bean.BonusBean;
import com.prinetra.university.component_invite.bean.FriendBean;
import com.prinetra.university.component_invite.bean.InviteBean;
import com.prinetra.university.component_invite.bean.RuleBean;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Requests of the invitations: the notices, the rules, the user's bonus, its records, the invited
 * friends and a withdrawal. The lists come back as BaseBean of the beans of each list, whatever
 * type the caller's callback names.
 */
public class InviteApi {
    private static final String NOTICE = Constants.BASE_URL + "/invite/notice";
    private static final String RULES = Constants.BASE_URL + "/invite/rules";
    private static final String BONUS_RULES = Constants.BASE_URL + "/invite/bonus/rules";
    private static final String BONUS = Constants.BASE_URL + "/invite/bonus";
    private static final String AWARDS = Constants.BASE_URL + "/invite/award/list";
    private static final String FRIENDS = Constants.BASE_URL + "/invite/friend/list";
    private static final String WITHDRAW = Constants.BASE_URL + "/invite/withdraw";

    /** Notices of the bonuses friends have brought their inviters: List of InviteBean. */
    public static void getInviteNotice(Context context, Callback<Object> callback) {
        getList(context, NOTICE, 0, new TypeToken<BaseBean<List<InviteBean>>>() { }.getType(), callback);
    }

    /** The rules of inviting: List of RuleBean. */
    public static void getExplainRules(Context context, Callback<Object> callback) {
        getList(context, RULES, 0, new TypeToken<BaseBean<List<RuleBean>>>() { }.getType(), callback);
    }

    /** The rules of the bonus: List of RuleBean. */
    public static void getRuleList(Context context, Callback<Object> callback) {
        getList(context, BONUS_RULES, 0, new TypeToken<BaseBean<List<RuleBean>>>() { }.getType(), callback);
    }

    public static void getBonus(Context context, Callback<BaseBean<BonusBean>> callback) {
        OkGo.<BaseBean<BonusBean>>get(BONUS)
                .tag(context)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /** Page page (from 1) of the user's bonus records: List of AwardBean. */
    public static void getAwardList(Context context, int page, Callback<Object> callback) {
        getList(context, AWARDS, page, new TypeToken<BaseBean<List<AwardBean>>>() { }.getType(), callback);
    }

    /** Page page (from 1) of the friends the user has invited: List of FriendBean. */
    public static void getFriendList(Context context, int page, Callback<Object> callback) {
        getList(context, FRIENDS, page, new TypeToken<BaseBean<List<FriendBean>>>() { }.getType(), callback);
    }

    /** Withdraws bonus to the Alipay account, confirmed by the SMS code sent to phone. */
    public static void submitWithdraw(Context context, String alipayAccount, String realName, String idNum, String phone,
            String verifyCode, String kq, String bonus, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(WITHDRAW)
                .tag(context)
                .params("alipay_account", alipayAccount)
                .params("real_name", realName)
                .params("id_num", idNum)
                .params("phone", phone)
                .params("verifycode", verifyCode)
                .params("kq", kq)
                .params("bonus", bonus)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    private static void getList(Context context, String url, int page, Type type, Callback<Object> callback) {
        com.lzy.okgo.request.GetRequest<Object> request = OkGo.<Object>get(url).tag(context)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName());
        if (page > 0) {
            request.params("page", page);
        }
        request.execute(new TypedCallback(callback, type));
    }

    /** The caller's callback, with the reply read as type. */
    private static final class TypedCallback implements Callback<Object> {
        private final Callback<Object> callback;
        private final Type type;

        TypedCallback(Callback<Object> callback, Type type) {
            this.callback = callback;
            this.type = type;
        }

        @Override
        public Object convertResponse(okhttp3.Response response) throws Throwable {
            return response.body() == null ? null : JsonConvert.parse(response.body().string(), type);
        }

        @Override
        public void onStart(Request<Object, ? extends Request> request) {
            callback.onStart(request);
        }

        @Override
        public void onSuccess(Response<Object> response) {
            callback.onSuccess(response);
        }

        @Override
        public void onError(Response<Object> response) {
            callback.onError(response);
        }

        @Override
        public void onFinish() {
            callback.onFinish();
        }
    }
}
