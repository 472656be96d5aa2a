/*
 * Shows a centered message popup that closes itself after a delay. onCreate fills the msg
 * TextView. A main-thread coroutine then waits timeMillis, calls the optional click listener with
 * null, and dismisses the popup.
 */
package com.prinetra.university.common_work.dialog

import android.content.Context
import android.widget.TextView
import com.prinetra.university.common_work.R
import com.lxj.xpopup.core.CenterPopupView
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DialogToast (context: Context, var msgStr: String) :
    CenterPopupView(context) {


    /**
     * Default 1500 ms. It is read when the coroutine starts, so set it before the popup is
     * created.
     */
    var timeMillis = 1500L

    private var adapterClick: OnItemClickListener<Void>? = null


    override fun onCreate() {
        super.onCreate()
        val view = findViewById<TextView>(R.id.msg)
        view.text = msgStr

        // 延时后回调并关闭弹窗
        CoroutineScope(Dispatchers.Main).launch {

            delay(timeMillis)

            // Skipped when no listener was set.
            adapterClick?.onClick(null)

            dismiss()

        }

    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_toast
    }

    fun setAdapterClick(adapterClick: OnItemClickListener<Void>?) {
        this.adapterClick = adapterClick
    }


}
