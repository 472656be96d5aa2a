/*
 * A prompt screen that either starts a completion flow or lets the user skip it. The ensure button
 * runs a SingleCall chain named after this class, with KqCondition appended. Skipping, the
 * title-bar click, and a failed KqCondition all route to ignore, which only finishes the screen.
 * If the chain completes, its registered callback also finishes the screen.
 */
package com.prinetra.university.component_user.ui.activity

import android.os.Bundle
import android.view.View
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.valid.Callback
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.check.KqCondition
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_user.R
import com.prinetra.university.component_user.binding.ToCompleteBinding
import com.prinetra.university.component_user.mvp.presenter.SubjectPresenter
import com.prinetra.university.component_user.mvp.view.PlainUserView
import com.prinetra.university.util.clickWithThrottle
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class UserToCompleteActivity :
    BaseMvpActivity<PlainUserView, SubjectPresenter>(),
    PlainUserView {

    companion object {
        private const val TAG = "UserToCompleteActivity"

        private const val REQUEST_CODE = 1004
    }

    private lateinit var binding: ToCompleteBinding

    private var callId: String? = null

    override fun setContentViewByBinding(layoutId: Int) {
        super.setContentViewByBinding(layoutId)

        binding = getContentViewByBinding(layoutId) as ToCompleteBinding
    }

    override fun initPresenter(): SubjectPresenter {
        return SubjectPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_to_complete
    }

    /**
     * Nothing is loaded here; the screen's content comes entirely from the layout and the title
     * bean.
     */
    override fun initData() {
    }

    override fun initListener() {
        super.initListener()

        binding.tvEnsure.clickWithThrottle {
            toComplete()
        }

        binding.tvIgnore.clickWithThrottle {
            ignore()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleBean = TitleCommonBean.Builder()
            .setCommonClick(object : ClickCallback {
                private val clickDebouncer = ClickDebouncer()

                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    if (clickDebouncer.isValidClick(view)) {
                        ignore()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }

            })
            .build()
    }

    private fun toComplete() {

        // The chain is looked up by this class's simple name, so the same name is used for it on
        // each call.
        SingleCall.getById(UserToCompleteActivity::class.java.simpleName)
            .addCallbackFirst(object : Callback {
                override fun call() {
                    finishPost()
                }
            })
            .appendCondition(
                KqCondition(this).setFailCallback(object : OnItemClickListener<Void> {
                    override fun onClick(bean: Void?) {
                        ignore()
                    }

                })
            )
            .proceed()
    }

    /**
     * Finishes without setting any result.
     */
    private fun ignore() {
        finishPost()
    }

}
