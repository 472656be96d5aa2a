/*
 * Sends a WeChat request and an Alipay request through the PayAPI singleton from a bare
 * Robolectric activity, and records which listener method fires. The WeChat test expects a single
 * onPayFailure with code -1 without running the looper. The Alipay test uses an empty order
 * string, idles the main looper, and then expects a single onPayFailure.
 */
package com.prinetra.campus.paylibrary;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Billing rule: a payment that the SDK cannot complete ends unpaid, never paid. */
@RunWith(RobolectricTestRunner.class)
public class PayAPITest {
    /**
     * A list rather than a flag, so that a second or contradicting callback also fails the test.
     */
    private final List<String> outcomes = new ArrayList<>();

    @Test
    public void wechatPayWithoutWechatAppEndsUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayAPI.getInstance().sendPayRequest(new WechatPayReq.Builder().with(activity).setAppId("wx-test")
                .setPartnerId("1900000109").setPrepayId("wx201410272009395522657a690389285100").setNonceStr("nonce")
                .setPackageValue("Sign=WXPay").setTimeStamp("1412000000").setSign("sign").create()
                .setOnWechatPayListener(new WechatPayReq.OnWechatPayListener() {
                    @Override
                    public void onPaySuccess(int errCode) {
                        outcomes.add("paid");
                    }

                    @Override
                    public void onPayFailure(int errCode) {
                        outcomes.add("unpaid " + errCode);
                    }
                }));
        // Checked right after sendPayRequest returns, so the failure must already have been
        // reported without any looper run.
        assertEquals(List.of("unpaid -1"), outcomes);
    }

    @Test
    public void alipayWithoutOrderEndsUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayAPI.getInstance().sendPayRequest(new AlipayReq.Builder().with(activity).setPayInfo("").create()
                .setOnAliPayListener(new AlipayReq.OnAliPayListener() {
                    @Override
                    public void onPayConfirmimg(String msg) {
                        outcomes.add("confirming");
                    }

                    @Override
                    public void onPaySuccess(String msg) {
                        outcomes.add("paid");
                    }

                    @Override
                    public void onPayFailure(String msg) {
                        outcomes.add("unpaid");
                    }
                }));
        // Runs the tasks queued on the main looper, so a result posted there reaches the listener
        // before the check.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("unpaid"), outcomes);
    }
}
