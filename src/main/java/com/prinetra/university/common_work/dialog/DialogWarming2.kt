/*
 * Shows a centered popup with a message and an optional image, waits timeMillis (1500 ms unless
 * changed), then calls the registered listener with null and dismisses itself. msgStr, imgRes,
 * timeMillis and the listener are read once in onCreate, so they must be set before the popup is
 * created to take effect.
 */
package com.prinetra.university.common_work.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.prinetra.university.common_work.R
import com.lxj.xpopup.core.CenterPopupView
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 提示弹框，显示指定时间后自动关闭
 */
class DialogWarming2 : CenterPopupView {
    var msgStr: String
    var imgRes: Int = 0
    var timeMillis = 1500L
    private var adapterClick: OnItemClickListener<Void>? = null

    constructor(context: Context, msgStr: String, imgRes: Int) : super(context) {
        this.msgStr = msgStr
        this.imgRes = imgRes
    }

    /**
     * Optional; with a null listener the popup only closes after the delay.
     */
    fun setAdapterClick(adapterClick: OnItemClickListener<Void>?) {
        this.adapterClick = adapterClick
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_warming
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.msg).text = msgStr
        // An imgRes of 0 or below leaves the layout's image untouched.
        if (imgRes > 0) {
            findViewById<ImageView>(R.id.img).setImageResource(imgRes)
        }
        // 延时后回调并关闭弹框
        val uiScope = CoroutineScope(Dispatchers.Main)
        // Runs on the main dispatcher, so the listener call and dismiss both happen on the UI
        // thread.
        uiScope.launch {
            delay(timeMillis)
            // The listener fires before dismiss and always receives null.
            adapterClick?.onClick(null)
            dismiss()
        }
    }


}
