/*
 * Shows the details of one saved major-group volunteer form. It reads a ReportBean and its fields
 * from the launch Intent, asks KqFormPresent for the form structure, then for the form detail, and
 * fills a RecyclerView with only the university nodes the adapter builds. The two loads are
 * chained: getStructResult stores formStruct and starts loadFormDetail, and getAllVoluntary then
 * reads formStruct's counts, so the detail callback depends on the structure callback having run
 * first. The edit icon opens the edit screen with the loaded university list. The download icon
 * either runs a price lookup, an export dialog and a payment, or opens the download list when the
 * form is already paid.
 */
package com.prinetra.university.component_form.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback
import com.prinetra.university.bean.EventBusEvent.FormFinishEvent
import com.prinetra.university.bean.EventBusEvent.PaySuccessClickEvent
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.ReportBean
import com.prinetra.university.common_work.bean.SourceType
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.dialog.DialogFormExportGuide
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureSelectorFixed
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_form.R
import com.prinetra.university.component_form.binding.FormVoluntaryDetailsBinding
import com.prinetra.university.component_form.bean.CommenKqFormDetail
import com.prinetra.university.component_form.bean.FormStruct
import com.prinetra.university.component_form.ui.adapter.MajorGroupFormDetailAdapter
import com.prinetra.university.component_form.ui.presenter.KqFormPresent
import com.prinetra.university.component_form.ui.view.FormStructDetailView
import com.prinetra.university.highlight.pareseIdToColor
import com.prinetra.university.highlight.setSomeTextBold
import com.prinetra.university.util.ToastUtils
import com.prinetra.university.util.clickWithThrottle
import com.luck.picture.lib.entity.LocalMedia
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the FormStructDetailView for its own presenter, so the presenter's results come back
 * through the override callbacks below.
 */
class MajorGroupVoluntaryDetailsActivity : BaseMvpActivity<FormStructDetailView, KqFormPresent>(), FormStructDetailView {
    private lateinit var binding: FormVoluntaryDetailsBinding
    private lateinit var adapter: MajorGroupFormDetailAdapter
    private var reportBean: ReportBean? = null
    private var formStruct: FormStruct? = null

    //志愿id
    private var formId: String = ""

    //志愿名称
    private var formName: String = ""

    //志愿分享链接
    private var currentShareUrl: String = ""

    /**
     * The "1" default does not survive: initViews overwrites it with the "state" extra, falling
     * back to an empty string.
     */
    private var state: String = "1"

    private var grade: String = ""

    private var subjectCategory: String = ""

    //录取批次
    private var batch: String = "本一批"

    /**
     * When launched through start(), this gets report.id under "zyid", so it holds the same value
     * as formId.
     */
    private var majorId: String = ""

    //志愿大学
    private var details = arrayListOf<Univ>()

    companion object {
        // Packs the whole report under "BEAN" plus copies of its fields under the short keys that
        // initViews reads back.
        fun start(context: Context, report: ReportBean) {
            val intent = Intent(context, MajorGroupVoluntaryDetailsActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putBoolean("type", false)
                bundle.putSerializable("BEAN", report)
                bundle.putString("state", report.state)
                bundle.putString("kf", report.grade)
                bundle.putString("wl", report.wl)
                bundle.putString("pici", report.pici)
                bundle.putString("zyid", report.id)
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The binding must be assigned before initViews touches it, or the lateinit access throws.
     */
    override fun setContentViewByBinding(layoutId: Int) {
        binding = getContentViewByBinding(layoutId)
    }

    override fun getLayoutId(): Int = R.layout.form_activity_common_kq_voluntary_details

    override fun initPresenter(): KqFormPresent = KqFormPresent()

    override fun initViews(savedInstanceState: Bundle?) {
        // The launching Intent must carry extras with a ReportBean under "BEAN"; without them the
        // !! throws, and a different type fails the cast.
        reportBean = intent.extras!!.getSerializable("BEAN") as ReportBean
        formId = reportBean!!.id
        formName = reportBean!!.name

        grade = intent.extras!!.getString("kf", "")
        subjectCategory = intent.extras!!.getString("wl", "")
        state = intent.extras!!.getString("state", "")
        batch = intent.extras!!.getString("pici", "")
        majorId = intent.extras!!.getString("zyid", "")

        // The frame container starts hidden; nothing in this screen shows it again.
        binding.frameContainer.visibility = View.GONE

        // The back arrow goes through a debouncer, so a rapid double tap triggers onBackPressed
        // only once.
        val builder = TitleCommonBean.Builder()
            .setCommonClick(object : ClickCallback {
                private val clickDebouncer = ClickDebouncer()

                override fun onClick(view: View) {
                    if (clickDebouncer.isValidClick(view)) {
                        onBackPressed()
                    }
                }
            })
            .setTitle(formName)
        binding.titleBean = builder.build()

        // The adapter is given the relative layout from the binding, in addition to the list it
        // fills.
        adapter = MajorGroupFormDetailAdapter(binding.relativeLayout)
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            BorderDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), null)
        )
    }

    override fun initListener() {
        //修改
        binding.imageFirst.clickWithThrottle(){
            UserUtils.isAboveDuokuiVip()
            // details stays empty until getAllVoluntary has run, so tapping edit before the detail
            // loads passes an empty list.
            MajorGroupVoluntaryEditActivity.start(this, reportBean!!, details)
        }

        //下载
        binding.imageSecond.clickWithThrottle(){
            // Only the exact string "0" counts as unpaid; any other value, including the "1" set
            // after payment, goes straight to the download list.
            if ("0" == reportBean!!.is_pay_download) {
                //弹框提示 下载导出表格
                UserInstance.getInstance().getPriceListByWork(this, "22", object : UserInstance.MsgCaller<List<VipChooseCondition3Bean>?> {
                    // A failed price lookup shows the error message to the user.
                    override fun error(msg: String, any: Any) {
                        ToastUtils.showShort(msg)
                    }
                    override fun data(msg: List<VipChooseCondition3Bean>?) {
                        val vipChooseCondition3Bean = VipChooseCondition3Bean.find(msg, "22", "")
                        if (vipChooseCondition3Bean != null) {
                            val dialogFormExportGuide = DialogFormExportGuide(
                                activity,
                                object : DialogFormExportGuide.ExportChoiceListener {
                                    override fun onChoice(type: Int) {
                                        // Choice 1 starts a payment for this form's id, and choice
                                        // 2 downloads a template image; any other value does
                                        // nothing.
                                        if (1 == type) {
                                            ComponentLauncher.launchWithCallbackNoContext(
                                                ComponentParameter.VipPay(
                                                    vipChooseCondition3Bean,
                                                    "",
                                                    reportBean!!.id
                                                ),
                                                object : IComponentCallback {
                                                    override fun onResult(cc: CC?, result: CCResult) {
                                                        if (result.isSuccess) {
                                                            ToastUtils.showShort("支付成功")
                                                            // Only the local copy is marked paid, without
                                                            // reloading, so the next tap on download skips the
                                                            // dialog and opens the download list.
                                                            reportBean?.setIs_pay_download("1")
                                                        } else {
                                                            ToastUtils.showShort("支付失败")
                                                        }
                                                    }
                                                })
                                        } else if (2 == type) {
                                            // The outcome comes back through onDownTempImgSuccess
                                            // or onDownTempImgFail.
                                            presenter.downloadTempImg(activity)
                                        }
                                    }
                                })
                            dialogFormExportGuide.setVolunteerName(reportBean!!.name)
                            dialogFormExportGuide.setVipChooseCondition3Bean(vipChooseCondition3Bean)
                            // The dialog is anchored to the window's decor view with a dimmed
                            // background.
                            XPopup.Builder(activity).atView(activity.window.decorView).hasShadowBg(true)
                                .asCustom(dialogFormExportGuide).show()
                        } else {
                            // Reached when the price list has no entry for code "22", including
                            // when the list itself is null or empty.
                            ToastUtils.showShort("未查询到导出志愿表价格")
                        }
                    }
                })
            } else {
                //已经支付完成 下载文件
                ComponentLauncher.launchWithoutContext(
                    ComponentParameter.DownloadList(
                        SourceType.VOLUNTEER,
                        reportBean!!.id,
                        reportBean!!.name,
                        "2",
                        false
                    )
                )
            }
        }
    }

    /**
     * Starts the load chain: structure first, then detail from getStructResult.
     */
    override fun initData() {
        fetchVoluntaryData()
    }

    /**
     * A form-finish event closes this screen on the main thread through finishPost.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventbus(event: FormFinishEvent?) {
        kotlin.run {
            finishPost()
        }
    }

    /**
     * A null structure is ignored, so the title stays unset and the detail is never requested.
     */
    override fun getStructResult(formStruct: FormStruct?) {
        if (formStruct != null) {
            this.formStruct = formStruct
            //显示已经填报的志愿数量
            val tv = binding.textTitle
            // For example, with tianBaoNums() of 5 the title reads "已填报 5 个志愿", and only "5" is
            // drawn bold in color_333333 at the dimen_36 size.
            tv.setSomeTextBold("已填报 " + formStruct.tianBaoNums() + " 个志愿",
                formStruct.tianBaoNums().toString() + "",
                this.pareseIdToColor(R.color.color_333333),
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_36)
            )
            // The college and major counts from the structure are passed on so the detail request
            // matches the form's shape.
            presenter.loadFormDetail(this, formId, formStruct.tbCollegeNum.toInt(), formStruct.tbMajorNum.toInt())
        }
    }

    private fun fetchVoluntaryData() {
        // Sends the grade, subject category, state, batch and id, plus the report's per-subject
        // selections and its two selected grades.
        presenter.loadFormStruct(this, grade, subjectCategory, state, batch, majorId,
            reportBean!!.wuli, reportBean!!.hx, reportBean!!.sw, reportBean!!.ls,
            reportBean!!.dl, reportBean!!.zz, reportBean!!.js, reportBean!!.select_grade1, reportBean!!.select_grade2)
    }

    //获取总志愿
    override fun getAllVoluntary(url: String, bean: CommenKqFormDetail?) {
        // formStruct!! below requires getStructResult to have stored a structure first; otherwise
        // it throws.
        val collegeList = bean?.info
        val univNodes = if(bean != null && collegeList != null){
            // The adapter builds nodes from the colleges using the same counts, and only
            // university-level nodes are kept for display.
            adapter.buildUnivNodes(collegeList,formStruct!!.tbCollegeNum.toInt(),formStruct!!.tbMajorNum.toInt()).filter {
                it.isUniv()
            }
        } else null
        // A null bean or null info clears the list to empty rather than leaving old rows.
        adapter.setNewData(univNodes?.toMutableList() ?: mutableListOf())
        // The URL is stored on every call, even when the bean is null.
        currentShareUrl = url
        // details is replaced only when info is present; otherwise the previous list is kept for
        // the edit screen.
        bean?.info?.let { details = it as ArrayList<Univ> }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventbus(event: PaySuccessClickEvent?) {
        // After a payment-success event, this opens the download list for the current report and
        // does nothing when reportBean is null.
        reportBean?.takeIf {
           true
        }?.let {
            //表格下载
            ComponentLauncher.launchWithoutContext(
                ComponentParameter.DownloadList(
                    SourceType.VOLUNTEER,
                    it.id,
                    it.name,
                    "2",
                    false
                )
            )
        }
    }

    /**
     * Wraps the downloaded file path in a single LocalMedia and previews it starting at index 0.
     */
    override fun onDownTempImgSuccess(path: String?) {
        val selectList = arrayListOf<LocalMedia>()
        val media =  LocalMedia()
        media.path = path
        selectList.add(media)
        PictureSelectorFixed.previewImages(activity, 0, selectList)
    }

    override fun onDownTempImgFail() {
        ToastUtils.showShort("获取志愿下载模板图片失败")
    }

    /**
     * Reports that this screen uses data binding and an event bus to the base activity.
     */
    override fun isBinding(): Boolean = true
    override fun haveBus(): Boolean = true
}
