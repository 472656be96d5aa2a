/*
 * Drives a live VIP purchase: requestPayInfo asks the server for an order and starts the Alipay or
 * WeChat payment with what comes back. A payType of "1" takes the Alipay branch, where the order
 * call yields a String payInfo. Any other payType takes the WeChat branch, where it yields a
 * WechatPayBean. queryPayResult logs an analytics event and then fetches a NumBean for an order
 * through LiveApi.getLiveNumStat. Results flow to the LivePayView in the inherited view field,
 * which each callback that uses it checks for null first.
 */
package com.prinetra.university.component_live.presenter;

import android.app.Activity;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.campus.paylibrary.AlipayReq;
import com.prinetra.campus.paylibrary.WechatPayReq;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.vip.NumBean;
import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_live.LiveApi;
import com.prinetra.university.component_live.view.LivePayView;
import com.prinetra.university.util.UmengHelper;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LivePayPresenter extends BasePresent<LivePayView> {
    public void payByAlipay(Activity mContext, final String orderId, String payInfo) {
        // Hands payInfo to ApiRequests.payByAlipay. Of the listener's three callbacks, only
        // onPaySuccess reaches the view, and it reports the orderId this method was given.
        ApiRequests.payByAlipay(mContext, payInfo, new AlipayReq.OnAliPayListener() {
            /**
             * 支付成功确认中
             */
            @Override
            public void onPayConfirmimg(String msg) {

            }

            @Override
            public void onPaySuccess(String msg) {
                if (view != null)
                    view.onPaySuccess(orderId);
            }

            /**
             * 支付失败
             */
            @Override
            public void onPayFailure(String msg) {

            }

        });
    }

    public void payByWechat(Activity mContext, final String orderId, WechatPayBean wechatPayBean) {
        // Follows the same pattern for WeChat: neither callback uses requestCode, and only success
        // notifies the view with orderId.
        ApiRequests.payByWechat(mContext, wechatPayBean, new WechatPayReq.OnWechatPayListener() {
            /*** 支付成功回调 */
            @Override
            public void onPaySuccess(int requestCode) {
                if (view != null)
                    view.onPaySuccess(orderId);
            }

            /*** 支付失败回调 */
            @Override
            public void onPayFailure(int requestCode) {

            }
        });
    }

    public void queryPayResult(Activity mContext, String orderId, String amount) {
        Map<String, String> map = new HashMap<>();
        // The analytics map takes userid from the jpushID of UserInstance. Its orderid is the
        // current time in milliseconds, not the orderId parameter, and item is a fixed label.
        map.put("userid", UserInstance.getInstance().jpushID);
        map.put("orderid", System.currentTimeMillis() + "");
        map.put("item", "直播VIP");
        map.put("amount", amount);
        UmengHelper.recordEventWithMap(mContext, "__submit_payment", map);

        // The event is recorded before the request starts, so it is logged whether or not the
        // query later succeeds.
        LiveApi.getLiveNumStat(mContext, orderId, new SimpleCallback<BaseBean<NumBean>>(mContext) {
            @Override
            public void onSimpleError(Response<BaseBean<NumBean>> response) {
                super.onSimpleError(response);
                // After the base error handling, a BaseException also shows a toast with its error
                // message; other exceptions add nothing here.
                Throwable exception = response.getException();
                if (exception instanceof BaseException) {
                    if (view != null) {
                        view.toast(((BaseException) exception).getErrorMsg());
                    }
                }
            }

            // Does not call super and forwards the NumBean payload to onQueryPaySuccess.
            @Override
            public void onSimpleSuccess(Response<BaseBean<NumBean>> response) {
                if (view == null) {
                    return;
                }
                view.onQueryPaySuccess(response.body().getExtraData());
            }
        });
    }

    public void requestPayInfo(Activity mContext, final String payType, final String planId, String type) {
        // payType must be non-null because equals is called on it. "1" selects Alipay and every
        // other value selects WeChat.
        if (payType.equals("1")) {
            LiveApi.createRechargeOrder(mContext, payType, planId, type, new SimpleCallback<BaseBean<String>>(mContext, false, false, false) {
                @Override
                public void onSimpleError(Response<BaseBean<String>> response) {
                    // Neither branch's error handler calls super. A BaseException is shown as a
                    // toast and passed to onGetPayInfoFail unchanged. Any other failure becomes a
                    // new BaseException with a fixed code and message, so an attached view always
                    // receives onGetPayInfoFail.
                    Throwable exception = response.getException();
                    if (exception instanceof BaseException) {
                        if (view != null) {
                            view.toast(((BaseException) exception).getErrorMsg());
                            view.onGetPayInfoFail(((BaseException) exception));
                        }
                    } else {
                        if (view != null)
                            view.onGetPayInfoFail(new BaseException("100002", "其他错误"));
                    }
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<String>> response) {
                    // A missing view stops the flow before any payment begins. Otherwise
                    // getPayInfoSuccess is sent first and the payment starts after it.
                    if (view == null) {
                        return;
                    }
                    view.getPayInfoSuccess();
                    // payType fills the orderId argument, so a later Alipay success reports "1" to
                    // onPaySuccess.
                    payByAlipay(mContext, payType, response.body().getExtraData());
                }
            });
        } else {
            LiveApi.createWechatPrepay(mContext, payType, planId, type, new SimpleCallback<BaseBean<WechatPayBean>>(mContext, false, false, false) {
                @Override
                public void onSimpleError(Response<BaseBean<WechatPayBean>> response) {
                    Throwable exception = response.getException();
                    if (exception instanceof BaseException) {
                        if (view != null) {
                            view.toast(((BaseException) exception).getErrorMsg());
                            view.onGetPayInfoFail(((BaseException) exception));
                        }
                    } else {
                        if (view != null)
                            view.onGetPayInfoFail(new BaseException("100002", "其他错误"));
                    }
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<WechatPayBean>> response) {
                    if (view == null) {
                        return;
                    }
                    view.getPayInfoSuccess();
                    // As in the Alipay branch, payType fills the orderId argument, so onPaySuccess
                    // receives this same payType string.
                    payByWechat(mContext, payType, response.body().getExtraData());
                }
            });
        }
    }
}
