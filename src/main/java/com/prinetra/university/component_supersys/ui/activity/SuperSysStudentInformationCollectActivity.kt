/*
 * Hosts a three-page student information form in a ViewPager and steps through it with Back and
 * Next controls. currentPosition is the shared cursor: the page-change listener and the click
 * handler write it, and updateButtonAndViewPager pushes it to the binding flags and the pager.
 * Next asks the current page, as a SuperSysFormView, whether it is ready, then waits for its
 * success callback to advance or, on the last page, launch the success component and finish. The
 * back key and the title bar click both open a confirmation dialog rather than leaving directly.
 */
package com.prinetra.university.component_supersys.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.interfaces.ActionWithResult
import com.prinetra.university.common_work.interfaces.OnSuccessListener
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_supersys.R
import com.prinetra.university.component_supersys.databinding.StudentInfoCollectBinding
import com.prinetra.university.component_supersys.fragment.BaseInfoFragment
import com.prinetra.university.component_supersys.fragment.HomeGradeFragment
import com.prinetra.university.component_supersys.fragment.PlanInfoFragment
import com.prinetra.university.component_supersys.presenter.SuperSysEmptyPresenter
import com.prinetra.university.component_supersys.view.SuperSysFormView
import com.prinetra.university.component_supersys.view.SuperSysEmptyView
import com.prinetra.university.util.DialogUtils

class SuperSysStudentInformationCollectActivity : BaseMvpActivity<SuperSysEmptyView, SuperSysEmptyPresenter>(), SuperSysEmptyView {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SuperSysStudentInformationCollectActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application, needs a
            // new task, otherwise the platform rejects the launch.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    lateinit var binding: StudentInfoCollectBinding

    private var currentPosition: Int = 0

    /**
     * The adapter casts each element to Fragment and Next casts it to SuperSysFormView, so every
     * page must be both.
     */
    private val fragmentList: List<Any> = listOf(
            BaseInfoFragment.newInstance(true),
            HomeGradeFragment.newInstance(true),
            PlanInfoFragment.newInstance(true)
    )

    override fun getLayoutId(): Int = R.layout.supersys_activity_student_info_collect

    override fun initListener() {
        binding.listener = object : ClickCallback {
            override fun onClick(view: View) {
                when (view.id) {
                    R.id.tv_back -> {
                        // Steps back one page, then updateButtonAndViewPager moves the pager and
                        // refreshes the flags.
                        currentPosition--
                        updateButtonAndViewPager()
                    }
                    R.id.tv_next -> {
                        val formView = fragmentList[currentPosition] as SuperSysFormView
                        // If the page reports no selection, Next does nothing; otherwise the page
                        // decides when to call success.
                        if (formView.isGaokaoSelected()) {
                            formView.addOnSuccessListener(object : OnSuccessListener {
                                override fun success() {
                                    // With three pages lastIndex is 2, so success on page 2 ends
                                    // the flow, while success on page 0 or 1 advances.
                                    if (currentPosition == fragmentList.lastIndex) {
                                        ComponentLauncher.launchWithoutContext(ComponentParameter.OpenSuccessSuperV3())
                                        finishPost()

                                    } else {
                                        currentPosition++
                                        updateButtonAndViewPager()
                                    }
                                }
                            })

                        }

                    }

                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key so the user must go through the dialog; returning true stops the
        // default finishing.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitEditDialog()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun exitEditDialog() {
        DialogUtils.showConfirmSimple(activity, "提示", "信息还未提交，是否继续编辑？", "否", "是",
                ExitConfirmAction(),
                object : ActionWithResult() {
                    override fun action(): Boolean {
                        // Leaving goes through onBackPressed directly, because onKeyDown only
                        // intercepts the key event.
                        onBackPressed()
                        return true
                    }
                })
    }

    // Negative button: stay on the page and keep editing
    class ExitConfirmAction : ActionWithResult() {
        override fun action(): Boolean {
            return true
        }
    }


    override fun initViews(bundle: Bundle?) {
        binding.setTitleBar(TitleCommonBean.Builder()
                .setTitle(getString(R.string.supersys_stu_info_collect))
                .setCommonClick(object : ClickCallback {
                    override fun onClick(view: View) {
                        exitEditDialog()
                    }

                }).build())

        binding.viewPager.adapter = SuperSysFragmentPagerAdapter(supportFragmentManager, fragmentList)
        // With a limit equal to the page count, all three fragments stay created, so answers on
        // other pages are kept while moving between them.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the cursor in sync when the user swipes, so Next checks the page actually
                // shown.
                currentPosition = position
            }

        })
    }

    private fun updateButtonAndViewPager() {
        // Example: at position 0, showTip and isSubmit are both false; at position 2, both are
        // true.
        binding.showTip = currentPosition > 0
        binding.isSubmit = currentPosition == fragmentList.lastIndex
        binding.viewPager.setCurrentItem(currentPosition)
    }

    override fun initData() {

    }

    override fun setContentViewByBinding(layoutId: Int) {
        super.setContentViewByBinding(layoutId)
        binding = getContentViewByBinding(layoutId)
    }

    override fun initPresenter(): SuperSysEmptyPresenter {
        return SuperSysEmptyPresenter()
    }

}
