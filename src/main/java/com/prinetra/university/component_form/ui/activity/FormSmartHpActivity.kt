/*
 * Hosts the smart-filling screen, with SmartReportingFragment in the top frame and
 * StyleSetFragment in the bottom frame, both built from the batch string, the launch source and an
 * optional ReportBean. Tapping submit scrolls to the top, moves the top frame down and slides the
 * header and footer out, and each slide-out shows loading in the top fragment when it ends. One
 * second after the tap, FormSubmitPresent is asked to submit the university and style picked in
 * the bottom fragment. The presenter answers through onSmartTbSuccess, which may open an edit
 * activity and then plays the animations in reverse. A FormFinishEvent calls finishPost.
 */
package com.prinetra.university.component_form.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.bean.EventBusEvent.FormFinishEvent
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.ReportBean
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.constant.Constants
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_form.R
import com.prinetra.university.component_form.binding.ActivitySmartHomePageBinding
import com.prinetra.university.component_form.ui.presenter.FormSubmitPresent
import com.prinetra.university.component_form.ui.view.SmartTbView
import com.prinetra.university.component_form.ui.fragment.SmartReportingFragment
import com.prinetra.university.component_form.ui.fragment.StyleSetFragment
import com.prinetra.university.util.clickWithThrottle
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FormSmartHpActivity : BaseMvpActivity<SmartTbView, FormSubmitPresent>(), SmartTbView {

    companion object {
        //批次、来源
        fun launch(context: Context, pici: String, source: Int) {
            val intent = Intent(context, FormSmartHpActivity::class.java)
            val bundle = Bundle()
            bundle.putString("pici", pici)
            bundle.putInt("Start_the_source", source)
            intent.putExtras(bundle)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        //批次、来源、Rank报告
        fun launchWithReport(context: Context, pici: String, source: Int, bean: ReportBean?) {
            val intent = Intent(context, FormSmartHpActivity::class.java)
            val bundle = Bundle()
            bundle.putString("pici", pici)
            bundle.putInt("Start_the_source", source)
            // The bean goes in as its own "BEAN" extra. initViews reads it back with
            // getSerializableExtra, and the safe cast there turns any other type into null.
            intent.putExtra("BEAN", bean)
            intent.putExtras(bundle)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Defaults to 1, the same fallback initViews uses when the extra is absent; only the value 2
     * makes the batch come from mReportBean first.
     */
    var mSource:Int?=1
    var mReportBean:ReportBean?=null
    override fun getLayoutId(): Int {
        return R.layout.form_activity_smart_home_page
    }
    lateinit var mBinding: ActivitySmartHomePageBinding

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.includedBar.titleText.typeface = Typeface.DEFAULT_BOLD
        mBinding.includedBar.root.setBackgroundColor(resources.getColor(R.color.color_1a2032))
        mBinding.includedBar.subtitleText.visibility = View.GONE

        mSource = intent?.getIntExtra("Start_the_source", 1)
        mReportBean = intent?.getSerializableExtra("BEAN") as? ReportBean

        mBinding.titleBean = TitleCommonBean.Builder().setCommonClick(object :
            ClickCallback {
            private val debouncer = ClickDebouncer()

            @SensorsDataInstrumented
            override fun onClick(view: View) {
                if (debouncer.isValidClick(view)) {
                    onBackPressed()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
            .setTitle("智能填报")
            .setBackArrow(R.drawable.nav_icon_back)
            .setTitleTextColor(R.color.white)
            .build()

        // With source 2 the report's pici wins, then the extra, then an empty string; for example,
        // source 2 with a bean whose pici is "A" gives "A" even when the extra says "B". Other
        // sources ignore the bean here.
        val pici = if (mSource == 2) {
            mReportBean?.pici ?: (intent.getStringExtra("pici") ?: "")
        } else {
            intent.getStringExtra("pici") ?: ""
        }
        // The presenter keeps this batch, and onSmartTbSuccess later passes presenter.pici on to
        // whichever edit activity it opens.
        presenter.pici = pici
        mBinding.firstText = pici
        val mFragmentManager = supportFragmentManager
        // Each fragment is tagged with its class's toString. startTb, showLoading, hideLoading and
        // onSmartTbSuccess find them again by the same container id and tag and hard-cast the
        // result, so changing a tag or container here makes those lookups fail.
        FragmentHelper.addFragment(
            mFragmentManager,
            mBinding.bottomFrame.id,
            StyleSetFragment::class.java,
            StyleSetFragment.createArguments(pici, mSource, mReportBean?.risk_type ?:""),
            StyleSetFragment::class.java.toString()
        )

        FragmentHelper.addFragment(
            mFragmentManager,
            mBinding.topFrame.id,
            SmartReportingFragment::class.java,
            SmartReportingFragment.buildArguments(pici,mSource,mReportBean),
            SmartReportingFragment::class.java.toString()
        )
    }

    /**
     * titleBar pads mBinding.toolbar for the status bar height, so the toolbar is not drawn under
     * the status bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.toolbar)
            .statusBarColor(R.color.color_1a2032)
            .init()

    }

    override fun needsImmersionBar()= true
    override fun initData() {
        intent.getIntExtra("Start_the_source", 1)
    }

    override fun haveBus()=true

    /**
     * Delivered only because haveBus returns true; the MAIN thread mode lets finishPost touch the
     * UI whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventbus(event: FormFinishEvent?) {
        finishPost()
    }

    override fun initPresenter() = FormSubmitPresent()

    override fun initListener() {
        // The throttle keeps rapid taps from starting several overlapping animation runs and
        // submit requests.
        mBinding.submitButton.clickWithThrottle {
            startTb()
        }
    }

    //移动view 1：上部的一级页面恢复原位
    private fun moveBackIntoView(view: View) {
        // Reverses moveDownOutOfView, going from 300 back to 100 over 500 ms. setAutoCancel,
        // available from API 18, cancels a still-running animator on the same view and property,
        // so the two directions don't fight.
        val animator = ObjectAnimator.ofFloat(view, "translationY", 300f, 100f)
        animator.duration = 500
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            animator.setAutoCancel(true)
        }
        animator.start()
    }

    //移动view 2：底部view 恢复原位
    private fun slideBackFromBottom(view: View, moveBySelfSize: Boolean = false) {
        // With moveBySelfSize the view starts one full measured height below its place and ends at
        // 0; for example, a 200 px footer goes from 200 to 0. Otherwise it goes from a fixed 1800
        // to 100, the resting offset the other animations use.
        val animator = if (moveBySelfSize){
            ObjectAnimator.ofFloat(view, "translationY", 1f*view.measuredHeight, 0f)
        }else{
            ObjectAnimator.ofFloat(view, "translationY", 1800f, 100f)
        }
        animator.duration = 300
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            animator.setAutoCancel(true)
        }
        animator.start()
    }


    //移动view 1：上部的一级页面下移
    private fun moveDownOutOfView(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "translationY", 100f, 300f)
        animator.duration = 500
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            animator.setAutoCancel(true)
        }
        animator.start()
    }

    //移动view 2：底部view滑出屏幕
    private fun slideOutToBottom(view: View,moveBySelfSize: Boolean = false) {
        // With moveBySelfSize the view slides down by exactly its measured height. Otherwise it
        // goes from 100 to 1800, far enough to leave the screen on typical heights.
        val animator = if (moveBySelfSize){
            ObjectAnimator.ofFloat(view, "translationY", 0f,1f*view.measuredHeight)
        }else{
            ObjectAnimator.ofFloat(view, "translationY", 100f, 1800f)
        }

        animator.duration = 300
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            animator.setAutoCancel(true)
        }
        // Loading is shown only after the slide-out has finished, so the top fragment's loading
        // state appears once the bottom views are gone.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                //滑出后显示loading
                showLoading()
            }
        })
        animator.start()
    }

    private fun startTb() {
        // The scroll view goes back to the top first, so the top frame is in sight while it moves
        // down.
        mBinding.scrollView.smoothScrollTo(0, 0)
        moveDownOutOfView(mBinding.topFrame)

        slideOutToBottom(mBinding.headerLayout)
        // Each slide-out adds its own end listener, so with both header and footer sliding here,
        // showLoading runs once for each when its animation ends.
        slideOutToBottom(mBinding.footerFrame,true)


        // The delay of 1000 ms is longer than the 300 ms slides and the 500 ms move, so the
        // request goes out after the views are gone and loading has started. The no-argument
        // Handler posts to this thread's looper, here the main thread.
        Handler().postDelayed({
            // The university and style are read from the bottom fragment at the moment the delay
            // ends, not at the moment the tap happened.
            val fragment = FragmentHelper.findFragment(
                supportFragmentManager,
                mBinding.bottomFrame.id,
                StyleSetFragment::class.java.toString()
            ) as StyleSetFragment
            presenter.submitTbRequest(
                this,
                fragment.selectedUniv.id,
                fragment.selectedStyle.style,
                mSource,
                mReportBean
            )
        }, 1000)
    }

    //开始刷新和loading
    private fun showLoading() {
        val topFragment = FragmentHelper.findFragment(
            supportFragmentManager,
            mBinding.topFrame.id,
            SmartReportingFragment::class.java.toString()
        ) as SmartReportingFragment
        // The top fragment switches to its loading state; hideLoading switches it back with
        // hideFlagTwo.
        topFragment.showFlagTwo()
        // enabledFlag is true while loading and is cleared in hideLoading.
        mBinding.enabledFlag = true
    }

    //结束loading
    private fun hideLoading() {
        val topFragment = FragmentHelper.findFragment(
            supportFragmentManager,
            mBinding.topFrame.id,
            SmartReportingFragment::class.java.toString()
        ) as SmartReportingFragment
        topFragment.hideFlagTwo()
        mBinding.enabledFlag = false
    }

    //去到对应的填报页面
    override fun onSmartTbSuccess(success: Boolean?, univList: ArrayList<Univ>) {
        // Only success opens an edit activity; the university list and choices are handed over
        // together with the source and report, marked as coming from the form.
        if (success!!) {
            val fragment = FragmentHelper.findFragment(
                supportFragmentManager,
                mBinding.bottomFrame.id,
                StyleSetFragment::class.java.toString()
            ) as StyleSetFragment

            // The stored "tb_type" picks the editor: "0" opens CommonKqVoluntaryEditActivity, "1"
            // opens MajorGroupVoluntaryEditActivity and "2" opens
            // MajorGroupAndUnivVoluntaryEditActivity. Any other value, or none, opens nothing.
            when(SPUtils.getInstance().getString("tb_type")){
                "0"->{
                    CommonKqVoluntaryEditActivity.launch(this,presenter.pici,univList,fragment.selectedUniv.id,fragment.selectedStyle.style,
                        Constants.OriginType.ORIGIN_FORM,mSource,mReportBean)
                }
                "1"->{
                    MajorGroupVoluntaryEditActivity.launch(this,presenter.pici,univList,fragment.selectedUniv.id,fragment.selectedStyle.style,
                        Constants.OriginType.ORIGIN_FORM,mSource,mReportBean)
                }
                "2"->{
                    MajorGroupAndUnivVoluntaryEditActivity.launch(this,presenter.pici,univList,fragment.selectedUniv.id,fragment.selectedStyle.style,
                        Constants.OriginType.ORIGIN_FORM,mSource,mReportBean)
                }
            }
        }
        // These calls run whether or not the submit succeeded. They clear loading and mirror
        // startTb, so the screen is usable again when the user returns from an editor.
        hideLoading()
        moveBackIntoView(mBinding.topFrame)
        slideBackFromBottom(mBinding.headerLayout)
        slideBackFromBottom(mBinding.footerFrame,true)
    }

    override fun setContentViewByBinding(layoutId: Int) {
        // Every later use of the lateinit mBinding in initViews, initImmersionBar and initListener
        // needs this assignment to have run first; otherwise the access throws
        // UninitializedPropertyAccessException.
        mBinding = getContentViewByBinding(layoutId)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.getIntExtra("Start_the_source", 1)
    }
}
