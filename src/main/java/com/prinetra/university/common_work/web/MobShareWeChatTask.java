/*
 * Runs one WeChat share through ShareSDK, using the values an H5 page passed in. The values are
 * captured when the task is built and read once when it runs. The run checks that WeChat is
 * installed and starts the Mob SDK. It then picks the moments or chat platform from the platform
 * string, fills the share parameters and hands them to that platform. The handler supplies only
 * the activity, used for the install check and the SDK start.
 */
package com.prinetra.university.common_work.web;

import android.text.TextUtils;

import com.mob.MobSDK;
import com.prinetra.university.common_work.util.CommonUtils2;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * A share to WeChat that an H5 page asks for, run on the page's thread: to moments when the
 * platform names them, else to a chat; as a mini-program card when a mini-program path is given,
 * else as a web page.
 */
class MobShareWeChatTask implements Runnable {

    /**
     * Share types handed to setShareType; run picks one of the two depending on the platform and
     * the mini-program path.
     */
    private static final int SHARE_WEBPAGE = 4;
    private static final int SHARE_WXMINIPROGRAM = 11;

    private final JsBridgeWebHandler handler;
    private final String title;
    private final String text;
    private final String url;
    private final String imageUrl;
    private final String platform;
    private final String miniProgramPath;
    private final String miniProgramId;

    MobShareWeChatTask(JsBridgeWebHandler handler, String title, String text, String url, String imageUrl,
                       String platform, String miniProgramPath, String miniProgramId) {
        this.handler = handler;
        this.title = title;
        this.text = text;
        this.url = url;
        this.imageUrl = imageUrl;
        this.platform = platform;
        this.miniProgramPath = miniProgramPath;
        this.miniProgramId = miniProgramId;
    }

    @Override
    public void run() {
        // Without WeChat installed the task ends here and nothing is shared.
        if (!CommonUtils2.checkWechatInstalled(handler.activity)) {
            return;
        }
        // The SDK is started and the policy grant reported on every run, before getPlatform, so a
        // share needs no earlier setup elsewhere.
        MobSDK.init(handler.activity);
        MobSDK.submitPolicyGrantResult(true, null);
        // A null platform means chat. Any platform string that contains the moments name, not only
        // one equal to it, selects moments.
        boolean moments = platform != null && platform.contains(WechatMoments.NAME);
        Platform target = ShareSDK.getPlatform(moments ? WechatMoments.NAME : Wechat.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setText(text);
        params.setUrl(url);
        params.setImageUrl(imageUrl);
        // A mini-program card goes only to a chat. With moments chosen, the path and id are
        // ignored and a web page is shared. A null or empty path also gives a web page.
        if (!moments && !TextUtils.isEmpty(miniProgramPath)) {
            params.setWxUserName(miniProgramId);
            params.setWxPath(miniProgramPath);
            params.setShareType(SHARE_WXMINIPROGRAM);
        } else {
            params.setShareType(SHARE_WEBPAGE);
        }
        target.share(params);
    }
}
