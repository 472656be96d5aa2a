package com.prinetra.campus.paylibrary;

/**
 * Entry point for payments: hands each request to the SDK of its channel.
 */
public class PayAPI {
    private static final PayAPI INSTANCE = new PayAPI();

    public static PayAPI getInstance() {
        return INSTANCE;
    }

    public void sendPayRequest(AlipayReq req) {
        req.send();
    }

    public void sendPayRequest(WechatPayReq req) {
        req.send();
    }
}
