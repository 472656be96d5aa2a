/*
 * The Builder gathers the activity and the signed order string, create() makes the request, and
 * send() starts the payment. send() reports failure straight away when either input is missing;
 * otherwise it calls PayTask.payV2, whose result comes back as a map when the payment flow ends,
 * on a daemon worker thread. deliver() posts that map to the main looper and turns its
 * resultStatus into one of the three listener callbacks.
 */
package com.prinetra.campus.paylibrary;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * One Alipay order, paid through the Alipay SDK (PayTask.payV2) on a worker thread. The listener
 * hears the outcome on the main thread: "9000" is paid, "8000" is still being confirmed, anything
 * else (cancelled, failed, no answer from the SDK) is not paid.
 */
public class AlipayReq {
    private static final String TAG = "AlipayReq";
    static final String STATUS_PAID = "9000";
    static final String STATUS_CONFIRMING = "8000";

    /**
     * Only Builder.create() sets these.
     */
    private Activity activity;
    private String payInfo;
    private OnAliPayListener listener;

    public interface OnAliPayListener {
        /**
         * 支付成功确认中
         */
        void onPayConfirmimg(String msg);

        void onPaySuccess(String msg);

        void onPayFailure(String msg);
    }

    public AlipayReq setOnAliPayListener(OnAliPayListener listener) {
        this.listener = listener;
        return this;
    }

    void send() {
        // Missing input still goes through deliver, so the listener hears onPayFailure(null) on
        // the main thread instead of nothing.
        if (activity == null || TextUtils.isEmpty(payInfo)) {
            deliver(null);
            return;
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays null if the SDK throws, which deliver treats as a failure with a null
                // message.
                Map<String, String> result = null;
                try {
                    result = new PayTask(activity).payV2(payInfo, true);
                } catch (RuntimeException e) {
                    Log.e(TAG, "Alipay SDK failed", e);
                }
                deliver(result);
            }
        }, TAG);
        // As a daemon, the payment thread doesn't keep the JVM alive on its own.
        thread.setDaemon(true);
        thread.start();
    }

    private void deliver(final Map<String, String> result) {
        // A handler on the main looper puts every callback on the UI thread, whichever thread
        // calls deliver.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // listener is read when the post runs, so a listener set after send() but before
                // delivery still hears the result.
                if (listener == null) {
                    return;
                }
                // A resultStatus of 9000 passes the "result" text to onPaySuccess, 8000 passes the
                // memo to onPayConfirmimg, and any other code or a missing map passes the memo, or
                // null, to onPayFailure.
                String status = result == null ? null : result.get("resultStatus");
                if (STATUS_PAID.equals(status)) {
                    listener.onPaySuccess(result.get("result"));
                } else if (STATUS_CONFIRMING.equals(status)) {
                    listener.onPayConfirmimg(result.get("memo"));
                } else {
                    listener.onPayFailure(result == null ? null : result.get("memo"));
                }
            }
        });
    }

    public static class Builder {
        private Activity activity;
        private String payInfo;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * The signed order string the server made for this payment.
         */
        public Builder setPayInfo(String payInfo) {
            this.payInfo = payInfo;
            return this;
        }

        /**
         * Each call makes a new request from the builder's current values; later builder changes
         * don't reach a request already made.
         */
        public AlipayReq create() {
            AlipayReq req = new AlipayReq();
            req.activity = activity;
            req.payInfo = payInfo;
            return req;
        }
    }
}
