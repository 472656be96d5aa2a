/*
 * Drives VIP payment. It asks the server for an Alipay order string or a WeChat pay bean, starts
 * the matching payment SDK request, queries the order result and finally refreshes the user
 * profile. Each step reports to the PayView through separate success and error callbacks, and no
 * method here calls the next step. The public querying flag is raised by queryPayOrder and lowered
 * when that query fails or the profile refresh ends. One shared toast is shown when the user
 * presses back during the slow steps.
 */
package com.prinetra.university.common_work.ui.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.campus.paylibrary.AlipayReq;
import com.prinetra.campus.paylibrary.WechatPayReq;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.VipQueryOrderBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.mvp.view.PayView;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class VipPayPresenter extends BasePresent<PayView> {

    /**
     * Stays true after a successful query until submitPaymentAndRefreshProfile gets a result,
     * since only the error path of queryPayOrder clears it.
     */
    public boolean querying;
    /**
     * Built once in the constructor, so showPayTip and cancelPayTip act on the same Toast
     * instance.
     */
    private final Toast payTipToast;

    /**
     * The Context is used only to create the toast with the pay_paying_tip text.
     */
    public VipPayPresenter(Context context) {
        payTipToast = Toast.makeText(context, R.string.pay_paying_tip, Toast.LENGTH_SHORT);
    }

    public void cancelPayTip() {
        payTipToast.cancel();
    }

    /**
     * Hands an order string to the Alipay wrapper. Success and failure both carry the SDK's result
     * string to the view, and the confirming state is ignored.
     */
    public void payByAlipay(Activity activity, String requestInfo) {
        ApiRequests.payByAlipay(activity, requestInfo, new AlipayReq.OnAliPayListener() {
            @Override
            public void onPayConfirmimg(String payInfo) {

            }

            @Override
            public void onPaySuccess(String payInfo) {
                view.onAliPaySuccess(payInfo);
            }

            @Override
            public void onPayFailure(String payInfo) {
                view.onAliPayError(payInfo);
            }
        });
    }

    public void payByWechat(Activity activity, WechatPayBean bean) {
        ApiRequests.payByWechat(activity, bean, new WechatPayReq.OnWechatPayListener() {
            @Override
            public void onPaySuccess(int errCode) {
                view.onWechatPaySuccess(errCode);
            }

            @Override
            public void onPayFailure(int errCode) {
                // The integer code is formatted with %s into the message, so code -2 ends the text
                // with -2.
                view.onPayError(String.format("错误码:%s", errCode));
            }
        });
    }

    /**
     * Fetches payment info from the Alt endpoints using one prebuilt request string, and
     * requestVipPayInfo does the same from separate fields. The flag picks Alipay, which returns a
     * String, or WeChat, which returns a WechatPayBean.
     */
    public void requestPayInfo(Context context, boolean isAlipay, String requestInfo) {
        if (isAlipay) {
            ApiRequests.postVipOrderAlt(context, requestInfo, new SimpleCallback<BaseBean<String>>(context) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<String>> response) {
                    // Success handlers here skip super and return when no view is attached, so a
                    // late response is dropped.
                    if (view == null) {
                        return;
                    }
                    view.onGetAliPayInfoSuccess(response.body().getExtraData());
                }

                @Override
                protected boolean showErrorFromServer() {
                    return true;
                }

                @Override
                public void onSimpleError(Response<BaseBean<String>> response) {
                    // super runs first, then a message is forwarded only when the failure is a
                    // BaseException; other failures get no view callback.
                    super.onSimpleError(response);
                    Throwable exception = response.getException();
                    if (exception != null && exception instanceof BaseException) {
                        BaseException baseException = (BaseException) exception;
                        view.onGetAliPayInfoError(baseException.getErrorMsg());
                    }
                }
            });
        } else {
            ApiRequests.postWechatPayAlt(context, requestInfo, new SimpleCallback<BaseBean<WechatPayBean>>(context) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<WechatPayBean>> response) {
                    if (view == null) {
                        return;
                    }
                    view.onGetWeiChatPayInfoSuccess(response.body().getExtraData());
                }

                @Override
                protected boolean showErrorFromServer() {
                    return true;
                }

                @Override
                public void onSimpleError(Response<BaseBean<WechatPayBean>> response) {
                    super.onSimpleError(response);
                    Throwable exception = response.getException();
                    if (exception != null && exception instanceof BaseException) {
                        BaseException baseException = (BaseException) exception;
                        view.onGetWeiChatPayInfoError(baseException.getErrorMsg());
                    }
                }
            });
        }
    }

    /**
     * Asks the server whether the order was paid; batch is sent with the request and handed back
     * to the view in both outcomes.
     */
    public void queryPayOrder(Activity activity, final boolean batch) {
        querying = true;
        ApiRequests.postVipQuery(activity, batch, new SimpleCallback<BaseBean<VipQueryOrderBean>>(activity, true, false, false) {
            @Override
            protected void onKeyBackPress() {
                super.onKeyBackPress();
                showPayTip();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<VipQueryOrderBean>> response) {
                if (view == null) {
                    return;
                }
                view.onQueryPaySuccess(response.body().getExtraData(), batch);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }

            @Override
            public void onSimpleError(Response<BaseBean<VipQueryOrderBean>> response) {
                super.onSimpleError(response);
                // Cleared before the view is notified, so the flag is already false when
                // onQueryPayError runs.
                querying = false;
                Throwable exception = response.getException();
                if (exception != null && exception instanceof BaseException) {
                    BaseException baseException = (BaseException) exception;
                    view.onQueryPayError(batch, baseException.getErrorMsg());
                }
            }
        });
    }

    /**
     * Same Alipay/WeChat split as requestPayInfo, but it sends the token, college, major,
     * province, VIP category and subcategory as separate fields to postVipOrder or postWechatPay.
     */
    public void requestVipPayInfo(Context context, boolean isAlipay, String accessToken, String college, String major, String province, String vipCat, ComponentParameter.VipOpenParameter.SubCategory subCategory) {
        if (isAlipay) {
            ApiRequests.postVipOrder(context, accessToken, college, major, province, vipCat, subCategory, new SimpleCallback<BaseBean<String>>(context) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<String>> response) {
                    if (view == null) {
                        return;
                    }
                    view.onGetAliPayInfoSuccess(response.body().getExtraData());
                }

                @Override
                protected boolean showErrorFromServer() {
                    return true;
                }

                @Override
                public void onSimpleError(Response<BaseBean<String>> response) {
                    super.onSimpleError(response);
                    Throwable exception = response.getException();
                    if (exception != null && exception instanceof BaseException) {
                        BaseException baseException = (BaseException) exception;
                        view.onGetAliPayInfoError(baseException.getErrorMsg());
                    }
                }
            });
        } else {
            ApiRequests.postWechatPay(context, accessToken, college, major, province, vipCat, subCategory, new SimpleCallback<BaseBean<WechatPayBean>>(context) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<WechatPayBean>> response) {
                    if (view == null) {
                        return;
                    }
                    view.onGetWeiChatPayInfoSuccess(response.body().getExtraData());
                }

                @Override
                protected boolean showErrorFromServer() {
                    return true;
                }

                @Override
                public void onSimpleError(Response<BaseBean<WechatPayBean>> response) {
                    super.onSimpleError(response);
                    Throwable exception = response.getException();
                    if (exception != null && exception instanceof BaseException) {
                        BaseException baseException = (BaseException) exception;
                        view.onGetWeiChatPayInfoError(baseException.getErrorMsg());
                    }
                }
            });
        }
    }


    public void showPayTip() {
        payTipToast.show();
    }

    /**
     * Records the payment analytics event, drops the cached profile and fetches a fresh one behind
     * a progress dialog that back cannot close.
     */
    public void submitPaymentAndRefreshProfile(final FragmentActivity activity, String item, String amount) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", UserInstance.getInstance().jpushID);
        // The order id is the current time in milliseconds as a string, so two calls in the same
        // millisecond share an id.
        map.put("orderid", System.currentTimeMillis() + "");
        map.put("item", item);
        map.put("amount", amount);
        UmengHelper.recordEventWithMap(activity, "__submit_payment", map);
        UserInstance.getInstance().removeProfileByWork();
        LogUtils.d("更新用户VIP信息");
        final DialogUtils.DefaultProgressDialog progressDialog = new DialogUtils.DefaultProgressDialog(activity);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-down half of a back press is consumed and answered with the tip, so
                // one press shows the toast once; other keys fall through.
                if (progressDialog.isShowing() && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    LogUtils.d("更新用户VIP信息");
                    showPayTip();
                    return true;
                }
                return false;
            }
        });
        progressDialog.show();
        // Made non-cancelable after show(). Together with the key listener this keeps the dialog
        // up until a profile callback dismisses it.
        progressDialog.setCancelable(false);
        UserInstance.getInstance().getProfileByWork(activity, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile _userProfile) {
                // On success the view gets the new profile before the flag is cleared and the
                // dialog closed; on error the view is not told.
                view.onPayStatusSuccess(_userProfile);
                querying = false;
                progressDialog.dismiss();
            }

            @Override
            public void error(String _errorMsg, Object type) {
                progressDialog.dismiss();
                querying = false;
            }
        });
    }

}
