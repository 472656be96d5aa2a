package com.prinetra.campus.paylibrary;

import android.app.Activity;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * One WeChat Pay order, handed to the WeChat app through the WeChat open SDK. When the SDK
 * cannot send it (WeChat missing or too old, arguments refused, or the SDK cannot run on this
 * host: its classes carry no stack maps, so a plain JVM refuses to load them) the listener hears
 * onPayFailure(BaseResp.ErrCode.ERR_COMM) at once and the order stays unpaid. A request that was
 * sent is answered by WeChat to the app's WXPayEntryActivity, not to this class.
 */
public class WechatPayReq {
    private static final String TAG = "WechatPayReq";

    private Activity activity;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String packageValue;
    private String timeStamp;
    private String sign;
    private OnWechatPayListener listener;

    public interface OnWechatPayListener {
        /*** 支付成功回调 */
        void onPaySuccess(int errCode);

        /*** 支付失败回调 */
        void onPayFailure(int errCode);
    }

    public WechatPayReq setOnWechatPayListener(OnWechatPayListener listener) {
        this.listener = listener;
        return this;
    }

    void send() {
        boolean sent = false;
        try {
            PayReq req = new PayReq();
            req.appId = appId;
            req.partnerId = partnerId;
            req.prepayId = prepayId;
            req.nonceStr = nonceStr;
            req.packageValue = packageValue;
            req.timeStamp = timeStamp;
            req.sign = sign;
            if (activity != null && req.checkArgs()) {
                IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
                api.registerApp(appId);
                sent = api.sendReq(req);
            }
        } catch (LinkageError e) {
            Log.e(TAG, "WeChat SDK cannot run here", e);
        }
        if (!sent && listener != null) {
            listener.onPayFailure(BaseResp.ErrCode.ERR_COMM);
        }
    }

    public static class Builder {
        private final WechatPayReq payReq = new WechatPayReq();

        public Builder with(Activity activity) {
            payReq.activity = activity;
            return this;
        }

        public Builder setAppId(String appId) {
            payReq.appId = appId;
            return this;
        }

        public Builder setPartnerId(String partnerId) {
            payReq.partnerId = partnerId;
            return this;
        }

        public Builder setPrepayId(String prepayId) {
            payReq.prepayId = prepayId;
            return this;
        }

        public Builder setNonceStr(String nonceStr) {
            payReq.nonceStr = nonceStr;
            return this;
        }

        public Builder setPackageValue(String packageValue) {
            payReq.packageValue = packageValue;
            return this;
        }

        public Builder setTimeStamp(String timeStamp) {
            payReq.timeStamp = timeStamp;
            return this;
        }

        public Builder setSign(String sign) {
            payReq.sign = sign;
            return this;
        }

        public WechatPayReq create() {
            return payReq;
        }
    }
}
