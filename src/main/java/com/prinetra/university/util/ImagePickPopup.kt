/*
 * Shows a bottom sheet that lets the user take a photo or pick one from the gallery, in two
 * flavours: a plain one and one that forwards aspect ratio and crop settings to
 * PictureSelectorUtil. Each show method inflates popup_icon and wires the camera, gallery and
 * cancel buttons to small listener classes that hold the activity and the popup. It then dims the
 * activity window to half alpha and shows the sheet. Button listeners route through
 * startPictureSelector or startPictureSelectorWithOptions, where pickSource 1 means gallery and
 * any other value means camera, and then dismiss the popup. Each popup's dismiss listener restores
 * full alpha, so the dimming is undone however the sheet closes.
 */
package com.prinetra.university.util

import android.graphics.drawable.ColorDrawable
import com.prinetra.university.common_work.util.CommonUtils
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.common_work.R
import com.prinetra.university.common_work.util.PictureSelectorUtil
import com.luck.picture.lib.config.SelectMimeType
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

object ImagePickPopup {
    /**
     * 弹出拍照/相册选择框
     *
     * @param fragmentActivity
     */
    fun showIconPopup(fragmentActivity: FragmentActivity) {
        // Inflated with a null parent, so the layout root's own layout params are not applied; the
        // PopupWindow width and height below set the size instead.
        val contentView = LayoutInflater.from(fragmentActivity).inflate(R.layout.popup_icon, null)
        // true makes the window focusable.
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // These casts require the three ids to exist in popup_icon as Buttons; a missing id or a
        // different view type throws here, before anything is shown.
        val camera = contentView.findViewById<View>(R.id.cameraBtn) as Button
        val picture = contentView.findViewById<View>(R.id.galleryBtn) as Button
        val cancel = contentView.findViewById<View>(R.id.iconCancelBtn) as Button
        // Each listener keeps the popup so it can dismiss it after handling the tap.
        camera.setOnClickListener(CameraClickListener(fragmentActivity, popupWindow))
        picture.setOnClickListener(GalleryClickListener(fragmentActivity, popupWindow))
        cancel.setOnClickListener(CancelClickListener(popupWindow))
        popupWindow.isTouchable = true
        // Outside taps dismiss the sheet, which also fires the dismiss listener and restores the
        // alpha.
        popupWindow.isOutsideTouchable = true
        // An empty ColorDrawable gives a transparent background; PopupWindow needs a background
        // drawable for outside-touch dismissal to take effect on older platform versions.
        val colorDrawable = ColorDrawable()
        popupWindow.setBackgroundDrawable(colorDrawable)
        // Set before showing, so every close path, whether a button or an outside tap, puts the
        // activity alpha back to 1.
        popupWindow.setOnDismissListener(PopupDismissListener(fragmentActivity))

        // Dims the whole activity window behind the sheet; only PopupDismissListener undoes it.
        CommonUtils.setWindowAlpha(fragmentActivity, 0.5f)
        // The sheet sits along the bottom edge.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * 弹出拍照/相册选择框，按传入的比例和裁剪参数选图
     */
    fun showIconPopupWithOptions(fragmentActivity: FragmentActivity,
                                 ratioX: Int,
                                 ratioY: Int,
                                 enableCrop: Boolean,
                                 isCircle: Boolean,
                                 freeCrop: Boolean) {
        // Same setup as showIconPopup, except that the crop options travel into the upload
        // listeners and the cancel and dismiss listeners are separate classes with the same
        // behaviour.
        val contentView = LayoutInflater.from(fragmentActivity).inflate(R.layout.popup_icon, null)
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val camera = contentView.findViewById<View>(R.id.cameraBtn) as Button
        val picture = contentView.findViewById<View>(R.id.galleryBtn) as Button
        val cancel = contentView.findViewById<View>(R.id.iconCancelBtn) as Button
        // ratioX, ratioY and the three crop flags are stored in each listener and passed unchanged
        // to startPictureSelectorWithOptions when the button is tapped.
        camera.setOnClickListener(CameraUploadClickListener(fragmentActivity, ratioX, ratioY, enableCrop, isCircle, freeCrop, popupWindow))
        picture.setOnClickListener(GalleryUploadClickListener(fragmentActivity, ratioX, ratioY, enableCrop, isCircle, freeCrop, popupWindow))
        cancel.setOnClickListener(DismissCancelClickListener(popupWindow))
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        val colorDrawable = ColorDrawable()
        popupWindow.setBackgroundDrawable(colorDrawable)
        popupWindow.setOnDismissListener(PopupRestoreAlphaListener(fragmentActivity))

        // Dims before showing; PopupRestoreAlphaListener resets the alpha to 1 on dismiss.
        CommonUtils.setWindowAlpha(fragmentActivity, 0.5f)
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * 通用启动方法（pickSource=1 for gallery，其他 for camera）
     */
    private fun startPictureSelector(activity: FragmentActivity, pickSource: Int) {
        // Example: GalleryClickListener passes 1 and opens the gallery picker, while
        // CameraClickListener passes 2, which falls to the camera branch. Both restrict the picker
        // to images.
        if (1 == pickSource) {
            PictureSelectorUtil.pickImageFromGallery(activity, SelectMimeType.ofImage())
        } else {
            PictureSelectorUtil.takePhotoWithPermission(activity, SelectMimeType.ofImage())
        }
    }


    /**
     * Same dispatch as startPictureSelector, but it forwards the ratio and crop settings; here the
     * gallery branch is the one that goes through the permission-named call.
     */
    private fun startPictureSelectorWithOptions(activity: FragmentActivity,
                                                pickSource: Int,
                                                ratioX: Int,
                                                ratioY: Int,
                                                enableCrop: Boolean,
                                                isCircle: Boolean,
                                                freeCrop: Boolean) {
        if (1 == pickSource) {
            PictureSelectorUtil.pickImagesWithPermission(activity, ratioX, ratioY, enableCrop, isCircle, freeCrop)
        } else {
            PictureSelectorUtil.takePhotoWithOptions(activity, ratioX, ratioY, enableCrop, isCircle, freeCrop)
        }
    }

    /**
     * Holds the activity only to reset its window alpha when the plain popup closes.
     */
    private class PopupDismissListener(activity: FragmentActivity) : PopupWindow.OnDismissListener {
        private val mActivity: FragmentActivity

        init {
            mActivity = activity
        }

        override fun onDismiss() {
            CommonUtils.setWindowAlpha(mActivity, 1f)
        }

    }

    private class CancelClickListener(popupWindow: PopupWindow?) : View.OnClickListener {
        private val mPopupWindow: PopupWindow?
        private val clickFilter = ClickDebouncer()

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // Taps rejected by the ClickDebouncer do nothing, but they are still tracked, because
            // the tracking call sits outside the if.
            if (clickFilter.isValidClick(v)) {
                mPopupWindow?.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        init {
            mPopupWindow = popupWindow
        }
    }

    private class GalleryClickListener(fragmentActivity: FragmentActivity?, popupWindow: PopupWindow?) : View.OnClickListener {
        private val mFragmentActivity: FragmentActivity?
        private val mPopupWindow: PopupWindow?
        private val clickFilter = ClickDebouncer()

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (clickFilter.isValidClick(v)) {
                // The activity must be non-null here; the constructor accepts null, but !! throws
                // on a tap if null was passed.
                startPictureSelector(mFragmentActivity!!, 1)
                // Dismissed after the picker is launched, which triggers PopupDismissListener and
                // restores the alpha.
                mPopupWindow?.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        init {
            mFragmentActivity = fragmentActivity
            mPopupWindow = popupWindow
        }
    }

    private class CameraClickListener(fragmentActivity: FragmentActivity?, popupWindow: PopupWindow?) : View.OnClickListener {
        private val mFragmentActivity: FragmentActivity?
        private val mPopupWindow: PopupWindow?
        private val clickFilter = ClickDebouncer()

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (clickFilter.isValidClick(v)) {
                // Camera capture is offered only on Android 10 (API 29, Q) and above; older
                // devices get a long toast asking the user to update instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startPictureSelector(mFragmentActivity!!, 2)
                } else {
                    ToastUtils.showLong("手机版本过低，请更新最新版本")
                }
                // Dismissed in both branches, so the sheet closes even when the camera was
                // refused.
                mPopupWindow?.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        init {
            mFragmentActivity = fragmentActivity
            mPopupWindow = popupWindow
        }
    }

    /**
     * 带参数选图弹窗的拍照按钮
     */
    private class CameraUploadClickListener(fragmentActivity: FragmentActivity?,
                                            private val ratioX: Int,
                                            private val ratioY: Int,
                                            private val enableCrop: Boolean,
                                            private val isCircle: Boolean,
                                            private val freeCrop: Boolean,
                                            popupWindow: PopupWindow?) : View.OnClickListener {
        private val mFragmentActivity: FragmentActivity?
        private val mPopupWindow: PopupWindow?
        private val clickFilter = ClickDebouncer()

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (clickFilter.isValidClick(v)) {
                // pickSource 2 selects the camera branch in startPictureSelectorWithOptions;
                // unlike CameraClickListener, there is no SDK version check on this path.
                startPictureSelectorWithOptions(mFragmentActivity!!, 2, ratioX, ratioY, enableCrop, isCircle, freeCrop)
                mPopupWindow?.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        init {
            mFragmentActivity = fragmentActivity
            mPopupWindow = popupWindow
        }
    }

    /**
     * 带参数选图弹窗的相册按钮
     */
    private class GalleryUploadClickListener(fragmentActivity: FragmentActivity?,
                                             private val ratioX: Int,
                                             private val ratioY: Int,
                                             private val enableCrop: Boolean,
                                             private val isCircle: Boolean,
                                             private val freeCrop: Boolean,
                                             popupWindow: PopupWindow?) : View.OnClickListener {
        private val mFragmentActivity: FragmentActivity?
        private val mPopupWindow: PopupWindow?
        private val clickFilter = ClickDebouncer()

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (clickFilter.isValidClick(v)) {
                // pickSource 1 selects the gallery branch with the stored ratio and crop flags.
                startPictureSelectorWithOptions(mFragmentActivity!!, 1, ratioX, ratioY, enableCrop, isCircle, freeCrop)
                mPopupWindow?.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        init {
            mFragmentActivity = fragmentActivity
            mPopupWindow = popupWindow
        }
    }

    /**
     * 带参数选图弹窗的取消按钮
     */
    private class DismissCancelClickListener(popupWindow: PopupWindow?) : View.OnClickListener {
        /**
         * Same behaviour as CancelClickListener: a debounced dismiss, with every tap tracked.
         */
        private val mPopupWindow: PopupWindow?
        private val clickFilter = ClickDebouncer()

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (clickFilter.isValidClick(v)) {
                mPopupWindow?.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        init {
            mPopupWindow = popupWindow
        }
    }

    /**
     * dismiss 时恢复透明度
     */
    private class PopupRestoreAlphaListener(activity: FragmentActivity) : PopupWindow.OnDismissListener {
        private val mActivity: FragmentActivity

        init {
            mActivity = activity
        }

        /**
         * Resets the window to fully opaque, undoing the 0.5 alpha set in
         * showIconPopupWithOptions.
         */
        override fun onDismiss() {
            CommonUtils.setWindowAlpha(mActivity, 1f)
        }
    }
}
