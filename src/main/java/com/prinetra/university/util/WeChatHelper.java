/*
 * Wraps the WeChat Open SDK. Two methods open a WeChat customer-service chat under a fixed
 * enterprise corp id, and one shares a bitmap to a chat or to Moments. Each call builds a new
 * IWXAPI with the app id from Constants and sends a single request through it.
 */
package com.prinetra.university.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @description： 操作微信的辅助类
 */
public class WeChatHelper {

    /**
     * 微信客服链接，固定不变
     */
    private static final String CUSTOMER_SERVICE_URL = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";

    /**
     * 微信客服corpId
     */
    private static final String CUSTOMER_SERVICE_CORPID = "YOUR_CORP_ID";

    /**
     * Opens the fixed customer-service URL. If WeChat is not installed, the method returns without
     * sending anything or telling the user.
     */
    public static void openCustomerService(Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Constants.getWxAppId());
        //判断微信状态

        if (CommonUtils2.checkWechatInstalled(activity)) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = CUSTOMER_SERVICE_CORPID;
            req.url = CUSTOMER_SERVICE_URL;
            api.sendReq(req);
        }
    }

    /**
     * Same as openCustomerService, but the caller supplies the chat URL; the corp id is still the
     * fixed one.
     */
    public static void openCustomerServiceChat(Activity activity, String url) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Constants.getWxAppId());
        //判断微信状态
        if (CommonUtils2.checkWechatInstalled(activity)) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = CUSTOMER_SERVICE_CORPID;
            req.url = url;
            api.sendReq(req);
        }

    }


    /**
     * shareTarget 1 sends to a chat and 2 to Moments; any other value leaves scene at its default.
     * Unlike the chat methods, this one does not check that WeChat is installed before sendReq.
     */
    public static void shareImageToWeChat(Context context, Bitmap shareBitmap, int shareTarget) {
        WXImageObject imgObj = new WXImageObject(shareBitmap);//支持二进制图片
        WXMediaMessage msg = new WXMediaMessage();//微信多媒体消息对象
        msg.mediaObject = imgObj;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        if (shareTarget == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;//发送给朋友
        } else if (shareTarget==2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;//发送给朋友圈
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.getWxAppId());
        api.sendReq(req);
    }

}
