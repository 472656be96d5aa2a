/*
 * Shows a saved form whose slots are single majors of universities, loaded in two steps through
 * KqFormPresent. initData asks for the form's structure from the report's grade fields.
 * getStructResult keeps that structure and asks for the details with its college and major counts.
 * getAllVoluntary then draws the university rows and keeps the raw list for the editor. A
 * FormFinishEvent closes the screen, and the template-image callbacks either preview a downloaded
 * image or report the failure.
 */
package com.prinetra.university.component_form.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinetra.university.bean.EventBusEvent.FormFinishEvent
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.ReportBean
import com.prinetra.university.common_work.bean.SourceType
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureSelectorFixed
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_form.R
import com.prinetra.university.component_form.bean.CommenKqFormDetail
import com.prinetra.university.component_form.bean.FormStruct
import com.prinetra.university.component_form.binding.ActivityMajorAndUnivVoluntaryDetailsBinding
import com.prinetra.university.component_form.ui.adapter.MajorAndUnivFormDetailsAdapter
import com.prinetra.university.component_form.ui.presenter.KqFormPresent
import com.prinetra.university.component_form.ui.view.FormStructDetailView
import com.prinetra.university.util.ToastUtils
import com.prinetra.university.util.clickWithThrottle
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A saved form of an area where each slot is one major of one university (tb_type "2"): its slots
 * (FORM_STRUCT, then the form's summary), the way to its editor and to its downloads, as the
 * details of the other two kinds of form do.
 */
class MajorAndUnivVoluntaryDetailsActivity : BaseMvpActivity<FormStructDetailView, KqFormPresent>(), FormStructDetailView {
    companion object {
        /**
         * The report is the only extra and is required: initViews casts it without a null check.
         */
        fun start(context: Context, report: ReportBean) {
            val intent = Intent(context, MajorAndUnivVoluntaryDetailsActivity::class.java)
            intent.putExtra("BEAN", report)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMajorAndUnivVoluntaryDetailsBinding
    private lateinit var adapter: MajorAndUnivFormDetailsAdapter
    private lateinit var report: ReportBean
    /**
     * Null until getStructResult runs. The detail request is made only after it is set, and
     * getAllVoluntary relies on that order.
     */
    private var formStruct: FormStruct? = null
    /**
     * Empty until the details arrive. The edit icon passes whatever this holds at the time of the
     * tap.
     */
    private var details = arrayListOf<Univ>()

    override fun setContentViewByBinding(layoutId: Int) {
        binding = getContentViewByBinding(layoutId)
    }

    override fun getLayoutId(): Int = R.layout.form_activity_major_and_univ_voluntary_details

    override fun initPresenter(): KqFormPresent = KqFormPresent()

    override fun isBinding(): Boolean = true

    override fun haveBus(): Boolean = true

    override fun initViews(savedInstanceState: Bundle?) {
        report = intent.getSerializableExtra("BEAN") as ReportBean
        binding.titleBean = TitleCommonBean.Builder()
            .setCommonClick(object : ClickCallback {
                override fun onClick(view: View?) {
                    onBackPressed()
                }
            })
            .setTitle(report.name)
            .build()
        adapter = MajorAndUnivFormDetailsAdapter(binding.contentLayout)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun initListener() {
        binding.firstIcon.clickWithThrottle {
            // Opens the editor with the loaded slots, so before the details arrive it opens with
            // an empty list.
            MajorGroupAndUnivVoluntaryEditActivity.start(this, report, details)
        }
        binding.secondIcon.clickWithThrottle {
            // Opens this form's downloads by its id and name, under SourceType.VOLUNTEER.
            ComponentLauncher.launchWithoutContext(ComponentParameter.DownloadList(SourceType.VOLUNTEER, report.id, report.name, "2", false))
        }
    }

    override fun initData() {
        // Null string fields of the report are sent as "", while the id and the subject fields are
        // passed as they are.
        presenter.loadFormStruct(this, report.grade ?: "", report.wl ?: "", report.state ?: "", report.pici ?: "", report.id,
            report.wuli, report.hx, report.sw, report.ls, report.dl, report.zz, report.js, report.select_grade1 ?: "", report.select_grade2 ?: "")
    }

    override fun getStructResult(formStruct: FormStruct?) {
        // A null structure stops the chain here: no details are requested and the list stays
        // empty.
        if (formStruct != null) {
            this.formStruct = formStruct
            binding.titleText.text = getString(R.string.form_filled, formStruct.tianBaoNums())
            // The details request carries the structure's college and major counts.
            presenter.loadFormDetail(this, report.id, formStruct.tbCollegeNum.toInt(), formStruct.tbMajorNum.toInt())
        }
    }

    override fun getAllVoluntary(url: String, bean: CommenKqFormDetail?) {
        // A null response or a null info leaves both the rows and details unchanged.
        val univs = bean?.info ?: return
        // Builds the form's nodes with the structure's college count and keeps only the university
        // nodes, so the list shows one row per university.
        adapter.setNewData(adapter.buildFormNodes(univs, formStruct!!.tbCollegeNum.toInt(), 0).filter { it.isUniv }.toMutableList())
        // A copy, so the editor gets its own list rather than the response's.
        details = ArrayList(univs)
    }

    /**
     * Runs on the main thread, so it can finish the screen directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventbus(event: FormFinishEvent?) {
        finishPost()
    }

    override fun onDownTempImgSuccess(path: String?) {
        val media = LocalMedia()
        media.path = path
        // Previews the single downloaded image, starting at index 0.
        PictureSelectorFixed.previewImages(activity, 0, arrayListOf(media))
    }

    override fun onDownTempImgFail() {
        ToastUtils.showShort("获取志愿下载模板图片失败")
    }
}
