/*
 * Handles image-picking requests that arrive as JSON text: each request is parsed into an
 * ImagePickerBean, which is stored on the owning WebRawBrowserActivity, and then either a gallery
 * picker is opened or the camera is launched. The bean and the camera output Uri are left on the
 * activity on purpose, because the activity's result handlers read them later to find the
 * compression size and the photo location. All of the work is posted to the UI thread.
 */
package com.prinetra.university.common_work.web;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.bean.ImagePickerBean;
import com.prinetra.university.common_work.util.PictureSelectorUtil;
import com.prinetra.university.util.NoticePerPurUtil2;
import com.luck.picture.lib.config.SelectMimeType;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Keeps no state of its own and writes each parsed request and photo Uri into fields of the
 * activity it was built with.
 */
class ImagePickerClickListener implements OnItemClickListener<String> {
    final WebRawBrowserActivity activity;

    ImagePickerClickListener(WebRawBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(String data) {
        activity.runOnUiThread(() -> {
            // Gson returns null for empty input, and the null check below then makes the call do
            // nothing.
            activity.imagePickerBean = new Gson().fromJson(data, ImagePickerBean.class);
            if (activity.imagePickerBean != null) {
                // Any action other than the three cases is ignored, and an action string that does
                // not match exactly, even in letter case, also does nothing.
                switch (activity.imagePickerBean.getAction()) {
                    case "album":
                        // The count comes from a string field, so a value that is not numeric
                        // throws NumberFormatException here, and "1" is the only allowCut value
                        // that enables cropping.
                        PictureSelectorUtil.pickImages(AppManager.getInstance().getTopActivity(), SelectMimeType.ofImage(), Integer.parseInt(activity.imagePickerBean.getCount()), false, activity.imagePickerBean.getAllowCut().equals("1"), true);
                        break;
                    case "camera":
                        ArrayList<String> permissions = new ArrayList<String>() {
                            {
                                add(Manifest.permission.CAMERA);
                            }
                        };
                        NoticePerPurUtil2 noticePerPurUtil2 = new NoticePerPurUtil2();
                        // The capture intent is built only inside the callback, so the camera is
                        // not launched until checkAndNotice runs it.
                        noticePerPurUtil2.checkAndNotice(activity, () -> {
                            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Skips the launch when no installed app can handle image capture.
                            if (captureIntent.resolveActivity(activity.getPackageManager()) != null) {
                                File imageFile = activity.createImageFile();
                                if (imageFile != null) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        activity.imageUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".X5FileProvider", imageFile);
                                    } else {
                                        activity.imageUri = Uri.fromFile(imageFile);
                                    }
                                    // The camera writes the full-size photo to imageUri, and the
                                    // activity's launcher callback opens that same Uri to read it
                                    // back.
                                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.imageUri);
                                    activity.imagePickerLauncher.launch(captureIntent);
                                }
                            }
                        }, permissions);
                        break;
                    case "cameraAndAlbum":
                        // Same call as the album case, except that the fourth and last boolean
                        // arguments are reversed.
                        PictureSelectorUtil.pickImages(AppManager.getInstance().getTopActivity(), SelectMimeType.ofImage(), Integer.parseInt(activity.imagePickerBean.getCount()), true, activity.imagePickerBean.getAllowCut().equals("1"), false);
                        break;
                }
            }
        });
    }
}
