/*
 * Asks for a list of runtime permissions one at a time, showing a full-screen popup that explains
 * each permission while its system request is pending, and a dialog that leads to app settings
 * when a permission is refused. checkAndNotice stores the callback and the list, resets the index,
 * and then either calls onAllGranted at once or starts requestNextPermission.
 * requestNextPermission walks the list by index: it skips permissions that are already granted and
 * calls itself again after each grant. A refusal ends the walk without calling the callback. All
 * state lives on the instance, so a new checkAndNotice call overwrites the state of any walk
 * already in progress.
 */
package com.prinetra.university.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.prinetra.baselibrary.utils.temp.TempPermissionUtils
import com.prinetra.university.common_work.R
import com.prinetra.university.common_work.interfaces.ActionWithResult
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoticePerPurUtil2 {

    /**
     * Set by checkAndNotice and called only when the index has passed the end of mPermissions.
     */
    private var mPermissionCall: PermissionCall? = null
    private var mPermissions: List<String> = arrayListOf()
    /**
     * Index into mPermissions of the permission being handled; it advances only on a grant, so a
     * refusal leaves it on the refused entry.
     */
    private var mCurrentPermissionIndex = 0
    /**
     * Most recent purpose popup; it is dismissed when the system request returns a result.
     */
    private var mPopupWindow: PopupWindow? = null
    /**
     * Cleared after a refusal; the next activityScopeLaunch then skips its popup once and sets the
     * flag back to true.
     */
    private var mShowNoticeDialog = true
    /**
     * The name, title, message and icon maps are keyed by permission string and have entries only
     * for storage and camera.
     */
    private val mPermissionNameMap = mapOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE to "存储权限",
        Manifest.permission.CAMERA to "相机权限",
    )
    private val mTitleMap = mapOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE to "允许使用你的存储权限",
        Manifest.permission.CAMERA to "允许使用你的相机权限",
    )
    private val mMsgMap = mapOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE to "“报考大学”需读写设备上的照片及文件，用于读取/写入图片、文件，若不允许你将无法打开文件。请开启存储权限以继续使用此功能。你可以通过系统“设置”进行权限的管理",
        Manifest.permission.CAMERA to "“报考大学”需访问你的相机，用于拍摄图片，若不允许你将无法拍摄照片用于选择或发送。请开启相机权限以继续使用此功能。你可以通过系统“设置”进行权限的管理",
    )
    private val mIconMap = mapOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE to R.drawable.permission_pop_icon_storage,
        Manifest.permission.CAMERA to R.drawable.permission_pop_icon_camera,
    )

    /**
     * Returns false at the first permission that is not granted; with no permissions it returns
     * true, so an empty list makes checkAndNotice call onAllGranted at once.
     */
    private fun haveAllPermissions(fragmentActivity: Activity, vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(fragmentActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * For example, with [STORAGE, CAMERA] and storage already granted, index 0 is skipped to 1 and
     * camera is requested; on a grant the index becomes 2, which equals the size, so onAllGranted
     * fires.
     */
    private fun requestNextPermission(fragmentActivity: FragmentActivity) {
        if (mCurrentPermissionIndex < mPermissions.size) {
            val currentPermission = mPermissions[mCurrentPermissionIndex]
            // 先检查当前权限是否已经被授予
            if (ContextCompat.checkSelfPermission(fragmentActivity, currentPermission) != PackageManager.PERMISSION_GRANTED) {
                // 权限未授予，检查是否已经显示过权限申请对话框
                if (ActivityCompat.shouldShowRequestPermissionRationale(fragmentActivity, currentPermission)) {
                    // A rationale is due only after an earlier refusal, so the settings dialog is
                    // shown, no request is made and the walk stops here.
                    showApplyDialog(fragmentActivity, currentPermission)
                } else {
                    // The popup is scheduled before the request is made so that it appears while
                    // the system prompt is pending.
                    activityScopeLaunch(fragmentActivity, currentPermission)

                    // 如果用户之前没有拒绝过该权限，直接请求权限
                    RxPermissions(fragmentActivity).request(currentPermission).subscribe(object : Consumer<Boolean> {
                        override fun accept(havePermission: Boolean) {
                            if (havePermission) {
                                mPopupWindow?.dismiss()
                                mCurrentPermissionIndex++
                                requestNextPermission(fragmentActivity)
                            } else {
                                // The index is not advanced and onAllGranted is not called, so the
                                // walk ends on this permission.
                                showApplyDialog(fragmentActivity, currentPermission)

                                mPopupWindow?.dismiss()
                                mShowNoticeDialog = false
                            }
                        }

                    })

                }
            } else {
                // 已经拥有该权限，继续请求下一个权限
                mCurrentPermissionIndex++
                requestNextPermission(fragmentActivity)
            }
        } else {
            // 所有权限都已经被授予，触发回调
            mPermissionCall?.onAllGranted()
        }
    }

    // 延迟片刻后显示权限用途提示，若上次被拒绝则跳过一次
    private fun activityScopeLaunch(fragmentActivity: FragmentActivity, currentPermission: String) {
        // lifecycleScope cancels this coroutine when the activity is destroyed, so no popup is
        // shown afterwards.
        fragmentActivity.lifecycleScope.launch {
            // If a refusal arrives within these 200 ms, the flag it clears makes this launch skip
            // the popup and restore the flag.
            delay(200)
            if (mShowNoticeDialog) {
                // These lookups assume a storage or camera permission; any other key makes !!
                // throw.
                val title = mTitleMap[currentPermission]!!
                val msg = mMsgMap[currentPermission]!!
                val icon = mIconMap[currentPermission]!!
                showPopupHint(fragmentActivity, title, msg, icon)
            } else mShowNoticeDialog = true

        }
    }

    /**
     * The positive button opens the app's system settings through ToAppSettingAction.
     */
    private fun showApplyDialog(activity: FragmentActivity, currentPermission: String) {
        DialogUtils.showConfirmSimple(
            activity, "权限申请", "在设置-应用-报考大学-权限中开启${mPermissionNameMap[currentPermission]},以正常使用相关功能", "取消", "去设置",
            ToAppSettingAction(activity), null
        )
    }

    private fun showPopupHint(activity: FragmentActivity, titleStr: String, msgStr: String, iconInt: Int) {
        val view = LayoutInflater.from(activity).inflate(R.layout.popup_permission_purpose, null)
        view.findViewById<TextView>(R.id.title).text = titleStr
        view.findViewById<TextView>(R.id.msg).text = msgStr
        view.findViewById<ImageView>(R.id.icon).setImageResource(iconInt)
        // Fills the whole window; because it is not focusable, it does not take key focus from the
        // activity.
        val pop = PopupWindow(view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        pop.isOutsideTouchable = false
        pop.isFocusable = false
        pop.showAtLocation(activity.window.decorView, Gravity.TOP, 0, 0)
        // Only the latest popup is kept, so an earlier one that was never dismissed can no longer
        // be reached.
        this.mPopupWindow = pop
    }

    fun checkAndNotice(fragmentActivity: FragmentActivity, permissionCall: PermissionCall, permissions: List<String>) {
        this.mPermissionCall = permissionCall
        this.mPermissions = arrayListOf()
        this.mPermissions = permissions
        // The index is reset so the walk starts again from the first permission.
        this.mCurrentPermissionIndex = 0
        if (haveAllPermissions(fragmentActivity, *permissions.toTypedArray())) {
            permissionCall.onAllGranted()
        } else {
            requestNextPermission(fragmentActivity)
        }
    }

    interface PermissionCall {
        fun onAllGranted()
    }

    /**
     * Action for the settings dialog's positive button; it opens the app settings and returns
     * true.
     */
    class ToAppSettingAction(private val activity: FragmentActivity) : ActionWithResult() {
        override fun action(): Boolean {
            TempPermissionUtils.toAppSetting(activity)
            return true
        }

    }
}
