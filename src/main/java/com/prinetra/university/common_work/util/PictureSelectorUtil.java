package com.prinetra.university.common_work.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.prinetra.university.image.GlideImageEngine;

/**
 * Opens PictureSelector's gallery or camera. Results come back to onActivityResult of the caller
 * as PictureConfig.CHOOSE_REQUEST (gallery) or PictureConfig.REQUEST_CAMERA (camera); read them
 * with PictureSelector.obtainSelectorList. PictureSelector asks for its own permissions.
 * The crop options (enableCrop, ratio, circle, free crop) need a crop engine (uCrop), which the
 * build does not hold: they are taken and not applied.
 */
public class PictureSelectorUtil {

    public static void pickImageFromGallery(Activity activity, int mimeType) {
        openGallery(PictureSelector.create(activity), mimeType, 1, false, true);
    }

    public static void pickImageFromFragment(Fragment fragment, int mimeType) {
        openGallery(PictureSelector.create(fragment), mimeType, 1, false, true);
    }

    public static void pickImages(Activity activity, int mimeType, int maxSelectNum, boolean displayCamera,
                                  boolean enableCrop, boolean previewImage) {
        openGallery(PictureSelector.create(activity), mimeType, maxSelectNum, displayCamera, previewImage);
    }

    public static void pickImagesWithPermission(Activity activity, int ratioX, int ratioY, boolean enableCrop,
                                                boolean isCircle, boolean freeCrop) {
        openGallery(PictureSelector.create(activity), SelectMimeType.ofImage(), 1, false, true);
    }

    public static void takePhotoWithPermission(Activity activity, int mimeType) {
        PictureSelector.create(activity).openCamera(mimeType).forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    public static void takePhotoWithOptions(Activity activity, int ratioX, int ratioY, boolean enableCrop,
                                            boolean isCircle, boolean freeCrop) {
        takePhotoWithPermission(activity, SelectMimeType.ofImage());
    }

    private static void openGallery(PictureSelector selector, int mimeType, int maxSelectNum,
                                    boolean displayCamera, boolean previewImage) {
        selector.openGallery(mimeType)
                .setImageEngine(GlideImageEngine.getInstance())
                .setSelectionMode(maxSelectNum > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setMaxSelectNum(maxSelectNum)
                .isDisplayCamera(displayCamera)
                .isPreviewImage(previewImage)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
