/*
 * Abstract base for screens that save or share a generated image: a subclass supplies
 * getFinalBitmap and wires its share bar to shareClickListener. Download writes the bitmap as a
 * PNG, scans it into the media store and shows a toast. WeChat and Moments write the same PNG and
 * open OnekeyShare with a fixed message. Both run inside a storage-permission check and then call
 * finishPost, as cancel does, though sharing skips it when the write fails. showMenu slides the
 * bar in, and adjustText centres single-line text.
 */
package com.prinetra.university.common_work.ui.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CareerDailySignBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.CommonLayoutShareBottomBinding;
import com.prinetra.university.common_work.mvp.view.CareerDailySignView;
import com.prinetra.university.common_work.ui.presenter.CareerDailySignPresenter;
import com.prinetra.university.common_work.util.ImageStorageUtils;
import com.prinetra.university.util.NoticePerPurUtil2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;

public abstract class CommonShareActivity extends BaseMvpActivity<CareerDailySignView, CareerDailySignPresenter> implements CareerDailySignView {
    /**
     * Handles the four buttons of the share bar; each save or share asks getFinalBitmap for the
     * image at the moment of the click.
     */
    protected ClickCallback shareClickListener = new ClickCallback() {
        private ClickDebouncer debouncer = new ClickDebouncer();

        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            if (debouncer.isValidClick(view)) {
                if (view.getId() == R.id.tv_cancel) {
                    finishPost();
                } else if (view.getId() == R.id.tv_download) {
                    view.setEnabled(false);
                    saveBitmap(getFinalBitmap());
                    view.setEnabled(true);
                } else if (view.getId() == R.id.tv_wechat) {
                    shareBitmap(activity, Wechat.NAME, getFinalBitmap());
                } else if (view.getId() == R.id.tv_moment) {
                    shareBitmap(activity, WechatMoments.NAME, getFinalBitmap());
                }
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    @Override
    public CareerDailySignPresenter initPresenter() {
        return new CareerDailySignPresenter();
    }

    /**
     * Left empty: the daily-sign result triggers nothing in this base class.
     */
    @Override
    public void onDailySuccess(CareerDailySignBean bean) {
    }

    /**
     * Returns the image to save or share; shareClickListener calls it once per download or share
     * click.
     */
    public abstract Bitmap getFinalBitmap();

    /**
     * The save runs in the action handed to NoticePerPurUtil2.checkAndNotice along with the
     * write-storage permission. A failed write (empty path) skips the media scan and toast, but
     * finishPost runs either way.
     */
    private void saveBitmap(final Bitmap bitmap) {
        ArrayList<String> permissionList = new ArrayList<String>() {{
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }};
        new NoticePerPurUtil2().checkAndNotice(this, () -> {
                    String path = ImageStorageUtils.savePng(CommonShareActivity.this, "htjy_image", bitmap);
                    if (!TextUtils.isEmpty(path)) {
                        // Scanning registers the new file with the media store so that galleries
                        // list it.
                        ImageStorageUtils.scanMediaFile(this, new File(path));
                        toast("保存成功");
                    }
                    finishPost();
                }
                , permissionList
        );

    }

    /**
     * Checks the line count again after each text change; posting defers the check until the view
     * has laid out the new text. For example, text on one line is centred and text on two lines is
     * aligned to the start.
     */
    public void adjustText(final TextView textView) {
        textView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = textView.getLineCount();
                        //如果是单行 设置居中 否则居左
                        if (lineCount > 1) {
                            textView.setGravity(Gravity.START);
                        } else {
                            textView.setGravity(Gravity.CENTER);
                        }
                    }
                });
            }
        });
    }

    /**
     * As in saveBitmap, the work happens in the permission action: the bitmap is saved as a PNG
     * and that path is given to OnekeyShare. An empty path returns without calling finishPost. A
     * null seletType leaves the platform unset.
     */
    private void shareBitmap(final Context context, final String seletType, final Bitmap bitmap) {
        ArrayList<String> permissionList = new ArrayList<String>() {{
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }};
        new NoticePerPurUtil2().checkAndNotice(this, () -> {
            // 得到要分享的文件的路径
            String sharePictureFilePath = ImageStorageUtils.savePng(CommonShareActivity.this, "htjy_image", bitmap);
            if (TextUtils.isEmpty(sharePictureFilePath)) {
                return;
            }

            OnekeyShare oks = new OnekeyShare();
            oks.disableSSOWhenAuthorize();

            if (seletType != null) {
                oks.setPlatform(seletType);
            }
            // 分享完成后的回调函数
            oks.setCallback(new ShareActionListener(this, context));

            oks.setText("报考大学祝您金榜题名，一举高中");
            oks.setImagePath(sharePictureFilePath);
            oks.show(context);
            // The screen is finished as soon as the share UI is shown, not when sharing completes.
            finishPost();
        }, permissionList);
    }

    /**
     * Slides the bar up from one of its own heights below into place over 500 ms; it becomes
     * visible right after the animation starts.
     */
    public void showMenu(CommonLayoutShareBottomBinding binding) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(500);
        binding.getRoot().startAnimation(animation);
        binding.getRoot().setVisibility(View.VISIBLE);

    }
}
