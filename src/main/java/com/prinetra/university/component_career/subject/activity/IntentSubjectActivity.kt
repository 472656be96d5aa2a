/*
 * Shows the user's chosen subject combination in a header and lists the other subject combinations
 * below it. initData starts two independent loads. The list goes through the presenter, which
 * answers via onSubjectSuccess or onSubjectFailure. The user's own selection comes from
 * UserInstance through a callback that fills the header. Pull-to-refresh and
 * IntentSubjectChangedEvent reload only the list, while SubjectChangeEvent reloads only the
 * header.
 */
package com.prinetra.university.component_career.subject.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.CareerMySubjectBean
import com.prinetra.university.common_work.bean.CareerSubjectBean
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_career.R
import com.prinetra.university.component_career.adapter.CareerSubjectAdapter
import com.prinetra.university.component_career.holder.IntentSubjectChangedEvent
import com.prinetra.university.component_career.event.SubjectChangeEvent
import com.prinetra.university.component_career.databinding.IntentSubjectBinding
import com.prinetra.university.component_career.present.SubjectPresent
import com.prinetra.university.component_career.mvp.view.SubjectView
import com.prinetra.university.common_work.util.CommonUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IntentSubjectActivity : BaseMvpActivity<SubjectView, SubjectPresent>(), SubjectView {
    /**
     * Assigned in setContentViewByBinding, so any access before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: IntentSubjectBinding

    override fun getLayoutId(): Int {
        return R.layout.career_activity_intent_subject
    }

    override fun setContentViewByBinding(layoutId: Int) {
        binding = getContentViewByBinding(layoutId) as IntentSubjectBinding
    }

    override fun initData() {
        loadList()
        loadMySubject()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleBean = TitleCommonBean.Builder()
            .setCommonClick(object : ClickCallback {
                private val debouncer = ClickDebouncer()

                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    // Only a click the debouncer accepts navigates back, but the tracking call
                    // below runs for every click.
                    if (debouncer.isValidClick(v)) {
                        onBackPressed()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
            .setTitle("意向选科组合")
            .build()

        // The header starts hidden and only loadMySubject makes it visible, once a non-empty
        // selection arrives.
        binding.contentLayout.visibility = View.GONE
        CareerSubjectAdapter.setUpSubjectList(binding.recyclerView)
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener { loadList() }
    }

    private fun loadList() {
        presenter.loadSubjects(this)
    }

    private fun loadMySubject() {
        UserInstance.getInstance().getMySubjectByWork(this, object : UserInstance.MsgCaller<CareerMySubjectBean> {
            // A null result changes nothing, so the header keeps whatever state it already had.
            override fun data(data: CareerMySubjectBean?) {
                if (data != null) {
                    with(data) {
                        val list = CareerMySubjectBean.idAndNames(this)
                        // An empty selection hides the whole header, including any title set by an
                        // earlier load.
                        if (list.isEmpty()) {
                            binding.contentLayout.visibility = View.GONE
                        } else {
                            binding.contentLayout.visibility = View.VISIBLE
                            binding.subtitleText.text = CommonUtils.joinNames(list)

                            // For example, a count of 12 shows "可报考12个本、专科专业", while 0 hides the
                            // title line and leaves the subtitle showing.
                            val matchMajorNum = CommonUtils2.parseIntSafe(match_major_num)
                            binding.titleText.text = "可报考${matchMajorNum}个本、专科专业"
                            binding.titleText.visibility = if (matchMajorNum > 0) View.VISIBLE else View.GONE
                        }
                    }
                }
            }

            // Failures are ignored, so the header keeps its previous contents.
            override fun error(error: String?, data: Any?) {

            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventbus(careerIntentSubjectBus: IntentSubjectChangedEvent) {
        loadList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventbus(careerMySubjectBus: SubjectChangeEvent) {
        loadMySubject()
    }


    override fun initPresenter(): SubjectPresent {
        return SubjectPresent()
    }

    override fun onSubjectSuccess(list: List<CareerSubjectBean>) {
        // The list is copied before filtering, so the presenter's list is left unmodified.
        val subjects = list.toMutableList()
        // Drop combinations that are already in use
        val it = subjects.iterator()
        while (it.hasNext()) {
            if (TextUtils.equals(it.next().is_use, "1")) {
                it.remove()
            }
        }

        // This cast assumes setUpSubjectList in initViews installed a CareerSubjectAdapter
        // on rvData; any other adapter throws here.
        val adapter = binding.recyclerView.adapter as CareerSubjectAdapter
        adapter.updateSubjects(subjects)
        // The first flag is whether the filtered page is empty and the second is whether the
        // adapter shows nothing. If every combination is in use, both are true.
        binding.refreshLayout.noMoreDataDelay(subjects.isEmpty(), adapter.itemCount == 0)
    }

    override fun onSubjectFailure() {
        // The flag is true when no rows are displayed. The !! throws if no adapter is installed.
        binding.refreshLayout.noWebDataDelay(binding.recyclerView.adapter!!.itemCount == 0)
    }

    override fun haveBus(): Boolean {
        return true
    }
}
