/*
 * Start page of the match flow. It embeds a grade chooser, a batch chooser and a form fragment
 * that it obtains asynchronously from the COMPONENT_FORM component. Each child is tagged with its
 * class's toString(), and the click handler and batchValue look them up again by that same tag. A
 * debounced click checks that a batch is selected and blocks one kq/pici combination with a
 * dialog. Otherwise it records the selection and starts the match function. As a TipDataView fed
 * by LoadRemarkPresent, it shows the remark text in tvSpecialKq.
 */
package com.prinetra.university.component_match.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback
import com.blankj.utilcode.util.ObjectUtils
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.constant.Constants
import com.prinetra.university.common_work.interfaces.ActionWithResult
import com.prinetra.university.common_work.ui.fragment.BatchChooserFragment
import com.prinetra.university.common_work.ui.fragment.GradeChooserFragment
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.common_work.util.FunctionBatchHelper
import com.prinetra.university.component_match.R
import com.prinetra.university.component_match.databinding.FragmentMainBinding
import com.prinetra.university.component_match.presenter.LoadRemarkPresent
import com.prinetra.university.component_match.view.TipDataView
import com.prinetra.university.util.DialogUtils
import com.prinetra.university.util.UmengHelper
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper

class MatchMainFragment : BaseFragmentWithDrawHook<TipDataView, LoadRemarkPresent>(), TipDataView {
    lateinit var binding: FragmentMainBinding

    override fun getCreateViewLayoutId(): Int {
        return R.layout.match_fragment_main
    }

    override fun setDataBinding(view: View?) {
        super.setDataBinding(view)

        // binding is lateinit, so initListener and onTipData rely on this having run first.
        // Otherwise reading it throws UninitializedPropertyAccessException.
        binding = getContentViewByBinding(view) as FragmentMainBinding
    }

    override fun initPresenter(): LoadRemarkPresent {
        return LoadRemarkPresent()
    }

    override fun lazyLoad() {
    }

    override fun initFragmentData() {
        // An origin dialog is shown for ORIGIN_MATCH each time the fragment's data is initialised.
        FunctionBatchHelper.showOriginDialog(mActivity, Constants.OriginType.ORIGIN_MATCH, null)
    }

    override fun initListener() {
        // The callback is assigned to the layout's data variable, so layout click bindings route
        // through onClick.
        binding.data = object : ClickCallback {
            // Each callback instance has its own debouncer, so repeated taps within its window are
            // ignored before any lookup or event.
            private val clickDebouncer = ClickDebouncer()
            override fun onClick(view: View?) {
                if (clickDebouncer.isValidClick(view)) {
                    UmengHelper.recordEvent(
                        context,
                        "1DC21_Nv635WKnpY",
                        "智能匹配大学--开始匹配大学"
                    )
                    // The cast to a non-null type throws if no child fragment carries this tag, so
                    // initViews must already have added the batch chooser.
                    val batchChooser: BatchChooserFragment =
                        FragmentHelper.findFragment(
                            childFragmentManager,
                            R.id.layout_fragment_batch,
                            BatchChooserFragment::class.java.toString()
                        ) as BatchChooserFragment

                    val gradeChooser =
                        FragmentHelper.findFragment(
                            childFragmentManager,
                            R.id.layout_fragment,
                            GradeChooserFragment::class.java.toString()
                        ) as GradeChooserFragment

                    // batchValue performs its own lookup and reads selectedBatch. An empty value
                    // means no batch is chosen, and a toast is shown instead of starting.
                    if (!TextUtils.isEmpty(batchValue)) {
                        // the specialist batch is not supported here
                        if (CommonUtils.isKq3() && Constants.PICI_ARRAY[1] == UserInstance.getInstance().selectGrade.pici) {
                            DialogUtils.showConfirmSimple(mActivity, "", "暂不支持专科批成绩智能匹配大学", "", "确定", object : ActionWithResult() {
                                // The dialog's confirm action only returns true and triggers
                                // nothing else.
                                override fun action(): Boolean {
                                    return true
                                }
                            }, null)
                        } else {
                            val instance = UserInstance.getInstance()
                            CommonUtils.recordPrice(CommonUtils2.toDoubleSafe(instance.kf), CommonUtils.getSubjectCategory(), batchValue, CommonUtils.getSelectedSubject())

                            // The batch chooser's full list and its current selection are passed
                            // together with the page label and a false flag.
                            FunctionBatchHelper.startFunction(mActivity, Constants.FunctionType.FUNCTION_MATCH, batchChooser.batchList, batchChooser.selectedBatch, null, "智能匹配首页", false)
                        }
                    } else {
                        DialogUtils.showToastRes(activity, R.string.hp_grade_error_pc)
                    }
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Both choosers get ORIGIN_MATCH origin args. Their class-string tags must match the
        // lookups in onClick and batchValue.
        FragmentHelper.addFragment(
            childFragmentManager,
            R.id.layout_fragment,
            GradeChooserFragment::class.java,
            GradeChooserFragment.createOriginArgs(Constants.OriginType.ORIGIN_MATCH),
            GradeChooserFragment::class.java.toString()
        )
        FragmentHelper.addFragment(
            childFragmentManager,
            R.id.layout_fragment_batch,
            BatchChooserFragment::class.java,
            BatchChooserFragment.putBoldArg(BatchChooserFragment.createOriginArgs(Constants.OriginType.ORIGIN_MATCH), true),
            BatchChooserFragment::class.java.toString()
        )
        // The component call is asynchronous, with its result delivered on the main thread. By
        // then the fragment may have been detached.
        CC.obtainBuilder("COMPONENT_FORM")
            .setActionName("COMPONENT_FORM_ACTION_SELF")
            .build().callAsyncCallbackOnMainThread(object : IComponentCallback {
                override fun onResult(cc: CC?, result: CCResult) {
                    // Checking isAdded keeps childFragmentManager from being used after the
                    // fragment is removed. A failed result adds nothing.
                    if (result.isSuccess && isAdded) {
                        // The cast is unchecked: KEY_FRAGMENT must hold a Fragment class, or
                        // instantiation fails later.
                        val fragment: Class<out Fragment> = result.getDataItem("KEY_FRAGMENT") as Class<out Fragment>
                        // Despite its name, this Bundle is the argument set for the returned
                        // fragment, with HIDE_RECOMMEND set to true.
                        val gradeChooserFragment = Bundle()
                        gradeChooserFragment.putBoolean("HIDE_RECOMMEND", true)
                        FragmentHelper.addFragment(
                            childFragmentManager,
                            R.id.layout_fragment_grade,
                            fragment,
                            gradeChooserFragment,
                            fragment.toString()
                        )
                    }
                }
            })
    }

    /**
     * The value is not cached, so every read repeats the tagged lookup and reflects the chooser's
     * current selection.
     */
    private val batchValue: String
        get() {
            val batchChooser: BatchChooserFragment =
                FragmentHelper.findFragment(
                    childFragmentManager,
                    R.id.layout_fragment_batch,
                    BatchChooserFragment::class.java.toString()
                ) as BatchChooserFragment
            return batchChooser.selectedBatch
        }

    override fun onTipData(tip: String?) {
            // When ObjectUtils.isEmpty(tip) is true, tvSpecailKQ keeps its current visibility and text.
            if (!ObjectUtils.isEmpty(tip)) {
                binding.tvSpecialKq.visibility = View.VISIBLE
                binding.tvSpecialKq.text = tip
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
