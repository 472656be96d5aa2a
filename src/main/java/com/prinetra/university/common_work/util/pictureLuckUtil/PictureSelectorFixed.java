/*
 * Opens the PictureSelector full-screen preview for local media, with Glide loading the images,
 * and on a long press offers to save the pressed image. A long press goes through saveImage to a
 * yes/no dialog. The confirm action of that dialog checks the write-storage permission with
 * NoticePerPurUtil2 and hands the download to ImageSaver.
 */
package com.prinetra.university.common_work.util.pictureLuckUtil;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.util.ImageSaver;
import com.prinetra.university.image.GlideImageEngine;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.NoticePerPurUtil2;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览，支持长按保存图片
 */
public class PictureSelectorFixed {
    /**
     * One Glide engine shared by every preview.
     */
    private static final GlideImageEngine imageEngine = GlideImageEngine.getInstance();

    /**
     * Package-private entry for the long-press listener; it only forwards to the dialog.
     */
    static void saveImage(Context context, String imagePath) {
        showSaveImageDialog(context, imagePath);
    }

    private static void showSaveImageDialog(Context context, String imagePath) {
        DialogUtils.showConfirmSimple(context, "提示", "是否保存图片到本地?", "否", "是", new ActionWithResult() {
            @Override
            public boolean action() {
                // The context must be a FragmentActivity because of this cast; the download is
                // passed to NoticePerPurUtil2 as the action, with the write-storage permission as
                // its list.
                new NoticePerPurUtil2().checkAndNotice((FragmentActivity) context, () -> ImageSaver.downloadAndSaveImage(context, imagePath), new ArrayList<String>() {
                    {
                        add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                });
                return true;
            }
        }, null);
    }

    /**
     * @param activity
     * @param position       预览位置
     * @param selectedImages 所有预览对象
     */
    public static void previewImages(Activity activity, int position, List<LocalMedia> selectedImages) {
        // Saving is always allowed here; startPreview with false turns it off.
        startPreview(activity, position, selectedImages, true);
    }

    public static void startPreview(Activity activity, int position, List<LocalMedia> selectedImages, boolean canDownload) {
        // The list is copied into a new ArrayList, so the preview does not hold the caller's list.
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(imageEngine)
                .setLanguage(-1)
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        // Saving is offered only when allowed and the media has a non-empty path;
                        // true is returned either way.
                        if (canDownload && media != null && !TextUtils.isEmpty(media.getPath())) {
                            saveImage(context, media.getPath());
                        }
                        return true;
                    }
                })
                .startActivityPreview(position, false, new ArrayList<>(selectedImages));
    }
}
