/*
 * Hosts the match screen. It sets up the title bar, white system bars, page-visit recording and
 * the back button, then installs MatchMainFragment in frame_layout. The activity acts as the
 * TipView for CancelKqPresent, so any error tip that presenter forwards is shown here as a confirm
 * dialog. The base class decides the call order, but the content fragment goes in from initData,
 * after the views and listeners are set.
 */
package com.prinetra.university.component_match.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.component_match.R
import com.prinetra.university.component_match.presenter.CancelKqPresent
import com.prinetra.university.component_match.ui.fragment.MatchMainFragment
import com.prinetra.university.component_match.view.TipView
import com.prinetra.university.util.DialogUtils
import com.prinetra.university.util.UmengHelper
import com.prinetra.university.util.clickWithThrottle
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper

class MatchHpActivity : BaseMvpActivity<TipView, CancelKqPresent>(), TipView {
    /**
     * The fragment tag is fragmentClass.toString(), so each class maps to one fixed tag, and no
     * arguments are passed.
     */
    private fun replaceFragment(fragmentClass: Class<out Fragment?>) {
        FragmentHelper.showFragmentExclusive(
            supportFragmentManager, R.id.frame_layout, fragmentClass, null, fragmentClass.toString()
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.match_activity_hp
    }

    override fun initImmersionBar() {
        // The title bar is taken from the shared layout's titleBar. Dark icons and font are chosen
        // so they stay visible on the white status and navigation bars.
        ImmersionBar.with(activity)
            .titleBar(findViewById<AppBarLayout>(com.prinetra.university.common_work.R.id.titleBar))
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true).init()
    }

    override fun onTipData(tip: String?) {
        // The title and the negative text are empty, with one fixed positive label and no actions,
        // so the dialog only shows the tip and dismisses.
        DialogUtils.showConfirmSimple(this, "", tip, "", "确定", null, null)
    }

    override fun needsImmersionBar(): Boolean {
        return true
    }

    override fun initPresenter(): CancelKqPresent {
        return CancelKqPresent()
    }

    override fun isBinding(): Boolean {
        return false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        (findViewById<AppBarLayout>(com.prinetra.university.common_work.R.id.titleBar).findViewById<View>(R.id.tvTitle) as TextView).text =
            getString(R.string.hp_match)
        // State is reset before the visit is recorded. The source entry comes from the launching
        // intent's extras, which may be null.
        CommonUtils.resetState()
        CommonUtils.recordPage(CommonUtils.getSourceEntry(intent.extras), "智能匹配")
    }

    override fun initListener() {
        findViewById<AppBarLayout>(com.prinetra.university.common_work.R.id.titleBar)
            .findViewById<TextView>(R.id.tvBack)
            .clickWithThrottle {
                // The event is recorded before finishPost, and clickWithThrottle drops rapid
                // repeat taps, so one tap yields at most one event and one finish.
                UmengHelper.recordEvent(
                    this,
                    "1DC21_qPPydg6wY8",
                    "智能匹配大学--返回"
                )
                finishPost()
            }
    }

    override fun initData() {
        replaceFragment(MatchMainFragment::class.java)
    }
}
