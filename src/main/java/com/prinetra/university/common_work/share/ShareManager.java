/*
 * Static entry points for sharing through ShareSDK (MobSDK) and for opening WeChat mini programs.
 * showSharePop goes through showSharePopup, which inflates a bottom popup; initSharePop then wires
 * the popup's buttons from a ShareBean. Share buttons start shareByOneKey, while the jubao and
 * collect rows hand their values to the caller's SharePopListener. shareByOneKey, showSharePopup,
 * shareMiniProgramByMob and shareWebPage each register their work as a SingleCall callback, may
 * append a login or privacy condition, and start it with proceed(). Results come back through
 * PlatformActionListener callbacks; for some stored share types, shareByOneKey also posts
 * completion to the server.
 */
package com.prinetra.university.common_work.share;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.ShareBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.FileUtils2;
import com.prinetra.university.util.LoginValidator;
import com.prinetra.university.util.NoticePerPurUtil2;
import com.prinetra.university.view.BottomPopupDialog;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.mob.MobSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class ShareManager {
    /**
     * Tag passed to DialogUtils.logDebug in every share callback in this class.
     */
    private static final String TAG = "ShareManager";

    /**
     * Opens a WeChat mini program through the WeChat OpenSDK directly, with no ShareSDK setup and
     * no login condition. It returns silently when CommonUtils2 reports that WeChat is missing.
     * userName, path and miniprogramType go into the request unchanged.
     */
    public static void shareMiniProgram(Activity activity, String userName, String path, int miniprogramType) {
        if (!CommonUtils2.checkWechatInstalled(activity)) {
            return;
        }
        // A new IWXAPI is created on every call. sendReq only hands the request over; no result is
        // observed here.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;            //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = miniprogramType;
        iwxapi.sendReq(req);
    }

    /**
     * Sets up the inflated popup for one ShareBean. It hides sections according to the bean's
     * SharePopUi and target list and picks the collect icon. It gives every button its own
     * debounced click listener. Each share row does its steps in order: install check (returning
     * before anything else), listener callback, click animation, shareByOneKey, then dismiss. The
     * method can change bean by replacing a logo id of -1.
     */
    private static void initSharePop(final Context context, final BottomPopupDialog dialog, View contentView,
            final ShareBean bean, final SharePopListener listener) {

        // Binds contentView's children into the holder. contentView must contain every id the
        // binding requires, or binding fails.
        final ViewHolder holder = new ViewHolder(contentView);

        // ALL keeps every row. COLLECT hides the jubao row and the divider mViewV. JUBAO hides the
        // collect row and the divider. Any other value, including null, falls to the last branch
        // and hides the whole collect-and-jubao strip.
        SharePopUi packageUi = bean.getUi();
        if (packageUi == SharePopUi.ALL) {
        } else if (packageUi == SharePopUi.COLLECT) {
            holder.mLlJubao.setVisibility(View.GONE);
            holder.mViewV.setVisibility(View.GONE);
        } else if (packageUi == SharePopUi.JUBAO) {
            holder.mLlCollect.setVisibility(View.GONE);
            holder.mViewV.setVisibility(View.GONE);
        } else {
            holder.mllCollectAndJubao.setVisibility(View.GONE);
        }
        // The icon shows the current state: an item already collected gets the cancel-collect
        // drawable.
        if (bean.isCollected()) {
            holder.mIvCollect.setImageResource(R.drawable.share_cancel_collect);
        } else {
            holder.mIvCollect.setImageResource(R.drawable.share_collect);
        }

        // Tapping the area above the sheet closes it, and so does the cancel text below. Each
        // listener owns a separate ClickDebouncer, so debouncing is per button.
        holder.mViewPopTop.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    dialog.dismiss();
                }
            }
        });

        holder.mTvCancle.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    dialog.dismiss();
                }
            }
        });

        // content, title and url are read once and captured by the share listeners below. Changing
        // these bean fields after the popup is built does not change what is shared.
        final String content = bean.getContent();
        final String title = bean.getTitle();
        final String url = bean.getUrl();
        // A logo id of -1 is replaced with R.mipmap.logo inside the bean itself. bean.getLogoId(),
        // called at click time, then yields a decodable resource.
        if (-1 == bean.getLogoId()) {
            bean.setLogoId(R.mipmap.logo);
        }
        ArrayList<SharePopTargetUi> sharePopTargetUis = bean.getSharePopTargetUis();
        // When CollectionUtils.isEmpty reports true for the list, all five targets stay visible. Otherwise each target
        // missing from the list is hidden, e.g. [WECHAT, QQ] leaves only those two.
        if (!CollectionUtils.isEmpty(sharePopTargetUis)) {
            if (!sharePopTargetUis.contains(SharePopTargetUi.WECHAT)) {
                holder.mLlWechat.setVisibility(View.GONE);
            }
            if (!sharePopTargetUis.contains(SharePopTargetUi.QQ)) {
                holder.mLlQq.setVisibility(View.GONE);
            }
            if (!sharePopTargetUis.contains(SharePopTargetUi.WECHAT_MOMENT)) {
                holder.mLlWechatMoment.setVisibility(View.GONE);
            }
            if (!sharePopTargetUis.contains(SharePopTargetUi.SINA)) {
                holder.mLlSina.setVisibility(View.GONE);
            }
            if (!sharePopTargetUis.contains(SharePopTargetUi.QZONE)) {
                holder.mLlQzone.setVisibility(View.GONE);
            }
        }
        // The installed check finds the activity from the tapped view's context. When it fails,
        // the listener is not told and the popup stays open.
        holder.mLlWechat.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    if (!CommonUtils2.checkWechatInstalled(ActivityUtils.getActivityByContext(v.getContext()))) {
                        return;
                    }
                    if (listener != null) {
                        listener.onTargetClick(SharePopTargetUi.WECHAT);
                    }
                    Animation translate = AnimationUtils.loadAnimation(context, R.anim.share_pop_click_anim);
                    holder.mLlWechat.startAnimation(translate);
                    // Each of content, title and url falls back to its own
                    // Constants.SHARE_DEFAULT_* value when ObjectUtils.isEmpty reports true for it. The others
                    // keep their bean values.
                    shareByOneKey(context, ObjectUtils.isEmpty(content) ? Constants.SHARE_DEFAULT_CONTENT : content,
                            ObjectUtils.isEmpty(title) ? Constants.SHARE_DEFAULT_TITLE : title,
                            ObjectUtils.isEmpty(url) ? Constants.SHARE_DEFAULT_URL : url, bean.getLogoId(),
                            Wechat.NAME);
                    // shareByOneKey does not use dialog, so dismissing here does not stop the
                    // share it started.
                    dialog.dismiss();
                }
            }
        });

        // Same flow as the WeChat row, but gated by checkWechatMomentsInstalled.
        holder.mLlWechatMoment.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    if (!CommonUtils2.checkWechatMomentsInstalled(ActivityUtils.getActivityByContext(v.getContext()))) {
                        return;
                    }
                    if (listener != null) {
                        listener.onTargetClick(SharePopTargetUi.WECHAT_MOMENT);
                    }
                    Animation translate = AnimationUtils.loadAnimation(context, R.anim.share_pop_click_anim);
                    holder.mLlWechatMoment.startAnimation(translate);
                    shareByOneKey(context, ObjectUtils.isEmpty(content) ? Constants.SHARE_DEFAULT_CONTENT : content,
                            ObjectUtils.isEmpty(title) ? Constants.SHARE_DEFAULT_TITLE : title,
                            ObjectUtils.isEmpty(url) ? Constants.SHARE_DEFAULT_URL : url, bean.getLogoId(),
                            WechatMoments.NAME);
                    dialog.dismiss();
                }
            }
        });

        // Unlike the other four share rows, Weibo has no install check. A debounced tap always
        // calls the listener, animates, shares and dismisses.
        holder.mLlSina.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    if (listener != null) {
                        listener.onTargetClick(SharePopTargetUi.SINA);
                    }
                    Animation translate = AnimationUtils.loadAnimation(context, R.anim.share_pop_click_anim);
                    holder.mLlSina.startAnimation(translate);
                    shareByOneKey(context, ObjectUtils.isEmpty(content) ? Constants.SHARE_DEFAULT_CONTENT : content,
                            ObjectUtils.isEmpty(title) ? Constants.SHARE_DEFAULT_TITLE : title,
                            ObjectUtils.isEmpty(url) ? Constants.SHARE_DEFAULT_URL : url, bean.getLogoId(),
                            SinaWeibo.NAME);
                    dialog.dismiss();
                }
            }
        });

        // Same flow, gated by checkQQInstalled.
        holder.mLlQq.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    if (!CommonUtils2.checkQQInstalled(ActivityUtils.getActivityByContext(v.getContext()))) {
                        return;
                    }
                    if (listener != null) {
                        listener.onTargetClick(SharePopTargetUi.QQ);
                    }
                    Animation translate = AnimationUtils.loadAnimation(context, R.anim.share_pop_click_anim);
                    holder.mLlQq.startAnimation(translate);
                    shareByOneKey(context, ObjectUtils.isEmpty(content) ? Constants.SHARE_DEFAULT_CONTENT : content,
                            ObjectUtils.isEmpty(title) ? Constants.SHARE_DEFAULT_TITLE : title,
                            ObjectUtils.isEmpty(url) ? Constants.SHARE_DEFAULT_URL : url, bean.getLogoId(),
                            QQ.NAME);
                    dialog.dismiss();
                }
            }
        });

        // Same flow, gated by checkQZoneInstalled.
        holder.mLlQzone.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    if (!CommonUtils2.checkQZoneInstalled(ActivityUtils.getActivityByContext(v.getContext()))) {
                        return;
                    }

                    if (listener != null) {
                        listener.onTargetClick(SharePopTargetUi.QZONE);
                    }
                    Animation translate = AnimationUtils.loadAnimation(context, R.anim.share_pop_click_anim);
                    holder.mLlQzone.startAnimation(translate);
                    shareByOneKey(context, ObjectUtils.isEmpty(content) ? Constants.SHARE_DEFAULT_CONTENT : content,
                            ObjectUtils.isEmpty(title) ? Constants.SHARE_DEFAULT_TITLE : title,
                            ObjectUtils.isEmpty(url) ? Constants.SHARE_DEFAULT_URL : url, bean.getLogoId(),
                            QZone.NAME);
                    dialog.dismiss();
                }
            }
        });

        // These bean values are captured now and passed unchanged to the jubao and collect
        // callbacks. Neither of those rows shares anything itself.
        final String uid = bean.getUid();
        final String nickname = bean.getNickname();
        final String id = bean.getId();
        final int type = bean.getType();
        // With a null listener, tapping jubao only closes the popup.
        holder.mLlJubao.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    if (listener != null) {
                        listener.onJubaoClick(uid, nickname, id, type);
                    }
                    dialog.dismiss();
                }
            }
        });

        // Like jubao, this row only forwards id and type and closes the popup; the collect icon is
        // not updated here.
        holder.mLlCollect.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    if (listener != null) {
                        listener.onCollectClick(id, type);
                    }
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Sends a WeChat mini program card through ShareSDK, using a fixed user name and url with the
     * given path. miniprogramType must parse as an int, or Integer.valueOf throws
     * NumberFormatException inside the callback. It returns at once when WeChat is not installed.
     */
    public static void shareMiniProgramByMob(final Activity activity, final String path,
            final String miniprogramType) {
        if (!CommonUtils2.checkWechatInstalled(activity)) {
            return;
        }

        SingleCall.getDefault().addCallbackFirst(new Callback() {
            @Override
            public void call() {
                // On every call, MobSDK is initialised and the privacy grant is submitted as true
                // before the Wechat platform is looked up.
                MobSDK.init(activity);
                MobSDK.submitPolicyGrantResult(true, null);
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                Platform.ShareParams shareParams = new Platform.ShareParams();

                shareParams.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");// 原始ID
                shareParams.setWxPath(path);                             // 路径
                shareParams.setUrl("https://www.app.example/share/");
                shareParams.setShareType(12);
                shareParams.setWxMiniProgramType(Integer.valueOf(miniprogramType));

                wechat.share(shareParams);
                wechat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        DialogUtils.logDebug(TAG, "onComplete platform:" + platform.getName());
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        // Failure and cancel show toasts to the user; completion is only logged.
                        DialogUtils.showToastRes(activity, R.string.ssdk_oks_share_failed);
                        DialogUtils.logDebug(TAG, "onError platform:" + platform.getName());
                        LogUtils.d("打开小程序失败>>" + throwable.getLocalizedMessage());
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        DialogUtils.showToastRes(activity, R.string.ssdk_oks_share_canceled);
                    }
                });
            }
        }).appendCondition(new LoginValidator(activity, !CommonUtils2.isPrivacyAccepted()))
                .proceed();

    }

    /**
     * Public entry that only forwards to showSharePopup. anchor is used solely as the view the
     * dialog is shown against.
     */
    public static void showSharePop(Context context, View anchor, ShareBean bean, SharePopListener listener) {
        showSharePopup(context, anchor, bean, listener);
    }

    /**
     * Shares text, url and a logo image to one platform through OnekeyShare, behind a LoginCheck
     * condition. It sets the text fields and result callbacks, then asks NoticePerPurUtil2 about
     * storage permission. Only inside that callback does it write the logo PNG, set the image and
     * call show. When platformName is null, no platform is set on OnekeyShare.
     */
    private static void shareByOneKey(Context context, final String content, final String title, final String url,
            final int logoId, String platformName) {

        SingleCall.getDefault().addCallbackFirst(new Callback() {
            @Override
            public void call() {
                MobSDK.init(context);
                MobSDK.submitPolicyGrantResult(true, null);
                final OnekeyShare oks = new OnekeyShare();
                oks.disableSSOWhenAuthorize();
                if (platformName != null) {
                    oks.setPlatform(platformName);
                }
                // Weibo swaps the fields. content becomes the title, and the text is title
                // directly followed by url. For example, title "Go " and url "u1" give the text
                // "Go u1".
                if (TextUtils.equals(platformName, SinaWeibo.NAME)) {
                    oks.setTitle(content);
                    oks.setText(title + url);
                } else {
                    oks.setTitle(title);
                    oks.setText(content);
                }
                // The title url is set for every platform, Weibo included.
                oks.setTitleUrl(url);

                oks.setCallback(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        DialogUtils.logDebug(TAG, "onComplete platform:" + platform.getName());
                        // share_type defaults to 0 when unset, which falls to the default branch.
                        // Types 2, 3, 5 and 10 post the stored share_id (empty when none is
                        // stored) with codes "1" to "4" in that order. For example, share_type 5
                        // posts share_id with "3".
                        if (UserUtils.isLogIn()) {
                            int share_type = SPUtils.getInstance().getInt("share_type", 0);
                            DialogUtils.logDebug(TAG, "share_type:" + share_type);
                            // 按分享类型上报分享完成，其余类型只提示
                            switch (share_type) {
                                case 2:
                                    ApiRequests
                                            .postShareComplete(context, SPUtils.getInstance().getString("share_id", ""),
                                                    "1");
                                    break;
                                case 3:
                                    ApiRequests
                                            .postShareComplete(context, SPUtils.getInstance().getString("share_id", ""),
                                                    "2");
                                    break;
                                case 5:
                                    ApiRequests
                                            .postShareComplete(context, SPUtils.getInstance().getString("share_id", ""),
                                                    "3");
                                    break;
                                case 10:
                                    ApiRequests
                                            .postShareComplete(context, SPUtils.getInstance().getString("share_id", ""),
                                                    "4");
                                    break;
                                default:
                                    // Wechat and WechatMoments completions show no toast, both
                                    // here and in the logged-out branch.
                                    if (platform instanceof Wechat || platform instanceof WechatMoments) {
                                    } else {
                                        DialogUtils.showToastRes(context, R.string.ssdk_oks_share_completed);
                                    }
                                    break;
                            }
                        } else {
                            if (platform instanceof Wechat || platform instanceof WechatMoments) {
                            } else {
                                DialogUtils.showToastRes(context, R.string.ssdk_oks_share_completed);
                            }
                        }

                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        // Errors and cancels toast on every platform, unlike completion.
                        DialogUtils.showToastRes(context, R.string.ssdk_oks_share_failed);
                        DialogUtils.logDebug(TAG, "onError platform:" + platform.getName());
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        DialogUtils.logDebug(TAG, "onCancel platform:" + platform.getName());
                        DialogUtils.showToastRes(context, R.string.ssdk_oks_share_canceled);
                    }
                });

                // Double-brace initialisation makes an anonymous ArrayList subclass whose only
                // entry is WRITE_EXTERNAL_STORAGE.
                ArrayList<String> permissions = new ArrayList<String>() {{
                    add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }};
                // The value returned by ActivityUtils.getActivityByContext(context) must be a FragmentActivity, or this cast
                // throws ClassCastException.
                new NoticePerPurUtil2()
                        .checkAndNotice((FragmentActivity) ActivityUtils.getActivityByContext(context), () -> {


                            // The bitmap is decoded from logoId and used twice: as in-memory image
                            // data, and written out as a PNG whose path is set as the image path.
                            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), logoId);

                            oks.setImageData(bitmap);
                            // The directory comes from FileUtils2 for "/" plus the package name,
                            // with a fixed file name appended, so every share overwrites the same
                            // file.
                            String path = FileUtils2
                                    .getStorageDir(context, "/" + context.getPackageName())
                                    + File.separatorChar + "bkdx_share.png";
                            File file = new File(path);
                            // try-with-resources closes the stream even when compress throws.
                            // Errors are only printed, and setImagePath below still uses the path.
                            try (BufferedOutputStream bos

                                        = new BufferedOutputStream(new FileOutputStream(file))) {
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                                bos.flush();
                                bos.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            oks.setImagePath(path);
                            // Only the two WeChat platforms get setUrl. Only QZone gets a comment,
                            // site name and site url.
                            if (TextUtils.equals(platformName, Wechat.NAME) || TextUtils
                                    .equals(platformName, WechatMoments.NAME)) {
                                oks.setUrl(url);
                            }
                            if (TextUtils.equals(platformName, QZone.NAME)) {
                                oks.setComment("真的很好用,全国大学信息全有,很详细很好哦！");
                                oks.setSite(context.getString(R.string.app_name));
                                oks.setSiteUrl(url);
                            }
                            oks.show(context);
                        }, permissions);
            }
        })
                .appendCondition(new LoginCheck(context))
                .proceed();
    }

    /**
     * Builds the share sheet inside a SingleCall callback guarded by LoginCheck. It inflates the
     * layout with no parent and creates a full-screen, non-focusable BottomPopupDialog dimmed at
     * 0.7. It wires the dialog through initSharePop, then shows it at the bottom against anchor.
     */
    private static void showSharePopup(Context context, View anchor, ShareBean bean, SharePopListener listener) {
        SingleCall.getDefault().addCallbackFirst(new Callback() {
            @Override
            public void call() {
                View popup_common_share = LayoutInflater.from(context).inflate(R.layout.popup_common_share, null);
                BottomPopupDialog dialog = new BottomPopupDialog.Builder(context)
                        .setView(popup_common_share)
                        .setFocusable(false)
                        .setBgDarkAlpha(0.7f)
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .create();
                // Wiring must happen before the dialog is shown, so hidden rows and click
                // listeners are in place when the sheet appears.
                initSharePop(context, dialog, popup_common_share, bean, listener);
                dialog.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            }
        })
                .appendCondition(new LoginCheck(context))
                .proceed();
    }

    /**
     * Sends a titled WeChat mini program card with an image through ShareSDK. Each result is
     * forwarded to platformActionListener when that listener is non-null. itemClickListener is
     * told first, inside the callback, with a null argument. miniprogramType must parse as an int.
     * Nothing runs when WeChat is missing.
     */
    public static void shareWebPage(Activity activity, String title, String text, int platformIndex, String userName,
            String path, String imageUrl, String miniprogramType, boolean needLogin,
            OnItemClickListener<Void> itemClickListener, PlatformActionListener platformActionListener) {
        if (!CommonUtils2.checkWechatInstalled(activity)) {
            return;
        }

        // The SingleCall is kept in a local so a LoginCheck can be added only when needLogin is
        // true. Without it, proceed() runs with no appended condition.
        SingleCall itemCall = SingleCall.getDefault().addCallbackFirst(new Callback() {
            @Override
            public void call() {
                if (itemClickListener != null) {
                    itemClickListener.onClick(null);
                }

                MobSDK.init(activity);
                MobSDK.submitPolicyGrantResult(true, null);
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                Platform.ShareParams shareParams = new Platform.ShareParams();

                shareParams.setWxUserName(userName);// 原始ID
                shareParams.setWxPath(path);                             // 路径
                shareParams.setTitle(title);                             // 标题
                shareParams.setText(text);                             // 文本
                shareParams.setImageUrl(imageUrl);                             // 图片
                shareParams.setUrl("https://www.app.example/share/");
                shareParams.setShareType(11);
                shareParams.setWxMiniProgramType(Integer.valueOf(miniprogramType));

                wechat.share(shareParams);
                // Every result is logged, then passed on unchanged; errors also log the
                // throwable's localized message.
                wechat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        DialogUtils.logDebug(TAG, "onComplete platform:" + platform.getName());
                        if (platformActionListener != null) {
                            platformActionListener.onComplete(platform, i, hashMap);
                        }
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        DialogUtils.logDebug(TAG, "onError platform:" + platform.getName());
                        LogUtils.d("分享失败>>" + throwable.getLocalizedMessage());
                        if (platformActionListener != null) {
                            platformActionListener.onError(platform, i, throwable);
                        }
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        if (platformActionListener != null) {
                            platformActionListener.onCancel(platform, i);
                        }
                    }
                });
            }
        });

        if (needLogin) {
            itemCall.appendCondition(new LoginCheck(activity));
        }

        itemCall.proceed();
    }

    /**
     * Holds the popup views that ShareManager$ViewHolder_ViewBinding assigns directly, which is
     * why the fields are package-private. That binding's unbind sets them back to null.
     */
    public static class ViewHolder {

        @BindView(7617)
        View          mViewPopTop;
        @BindView(6602)
        ImageView     mIvCollect;
        @BindView(6788)
        LinearLayout  mLlWechat;
        @BindView(6789)
        LinearLayout  mLlWechatMoment;
        @BindView(6781)
        LinearLayout  mLlSina;
        @BindView(6771)
        LinearLayout  mLlQq;
        @BindView(6772)
        LinearLayout  mLlQzone;
        @BindView(6747)
        LinearLayout  mllCollectAndJubao;
        @BindView(7625)
        View          mViewV;
        @BindView(7366)
        TextView      mTvCancle;
        @BindView(6751)
        RelativeLayout mLlCollect;
        @BindView(6763)
        RelativeLayout mLlJubao;

        /**
         * ButterKnife.bind finds the matching binding class and runs its constructor, filling
         * every field. The returned Unbinder is not kept.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onTargetClick fires only after a target's install check passes and before its share starts.
     * onJubaoClick and onCollectClick receive the bean values captured when the popup was built.
     */
    public interface SharePopListener {
        void onTargetClick(SharePopTargetUi sharePopTargetUi);

        void onJubaoClick(String uid, String nickname, String id, int type);

        void onCollectClick(String id, int type);
    }

    public interface ShareStateListener {
        void onStart();

        void onFinish();
    }
}
