/*
 * Shows one saved application form as a list of universities, with buttons to edit it or export
 * it. The screen is opened through start, which packs a ReportBean and some of its fields into
 * extras, and initViews copies them into fields. Loading happens in two chained steps: initData
 * asks the presenter for the form structure, getStructResult stores it and requests the detail,
 * and getAllVoluntary turns that detail into adapter rows using the stored structure counts.
 * Export depends on the report's is_pay_download flag. Payment, the template preview and the
 * download list are reached through component calls, a presenter callback and an event-bus
 * handler.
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
import com.prinetra.university.component_form.bean.CommenKqFormDetail
import com.prinetra.university.component_form.bean.FormStruct
import com.prinetra.university.component_form.binding.FormVoluntaryDetailsBinding
import com.prinetra.university.component_form.ui.adapter.CommonKqVoluntaryDetailAdapter
import com.prinetra.university.component_form.ui.presenter.VoluntaryDetailPresent
import com.prinetra.university.component_form.ui.view.FormDetailView
import com.prinetra.university.highlight.pareseIdToColor
import com.prinetra.university.highlight.setSomeTextBold
import com.prinetra.university.util.ToastUtils
import com.prinetra.university.util.clickWithThrottle
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommonKqVoluntaryDetailsActivity : BaseMvpActivity<FormDetailView, VoluntaryDetailPresent>(), FormDetailView {
    companion object {
        /**
         * Stores the report twice: whole under "BEAN" and as separate strings. initViews reads
         * "kf", "wl", "state", "pici" and "zyid" back into grade, track, state, batch and majorId,
         * so a key renamed here must also be renamed there.
         */
        fun start(context: Context, item: ReportBean) {
            val intent = Intent(context, CommonKqVoluntaryDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("type", false)
            bundle.putSerializable("BEAN", item)
            bundle.putString("state", item.state)
            bundle.putString("kf", item.grade)
            bundle.putString("wl", item.wl)
            bundle.putString("pici", item.pici)
            bundle.putString("zyid", item.id)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }


    /**
     * Set in initViews; the presenter callbacks use it, so they must not arrive before initViews
     * has run.
     */
    private lateinit var adapter: CommonKqVoluntaryDetailAdapter
    private var reportBean: ReportBean? = null
    private lateinit var binding: FormVoluntaryDetailsBinding

    /**
     * Set by getStructResult. getAllVoluntary reads its college and major counts with !!, which
     * holds because the detail request is only made after this field is assigned.
     */
    private var formStruct: FormStruct? = null
    private var formId = ""
    private var formName = ""
    private var currentShareUrl = ""
    /**
     * These defaults are replaced in initViews, where a missing extra becomes "" rather than these
     * values.
     */
    private var state = "1"
    private var grade = ""
    private var track = ""
    private var batch = "本一批"
    private var majorId = ""
    /**
     * Needs reportBean from initViews, because every subject field and selected grade is read from
     * it with !!. The result comes back in getStructResult.
     */
    private fun requestVoluntaryList() {

        presenter.loadFormStruct(
            this,
            grade,
            track,
            state,
            batch,
            majorId,
            reportBean!!.wuli,
            reportBean!!.hx,
            reportBean!!.sw,
            reportBean!!.ls,
            reportBean!!.dl,
            reportBean!!.zz,
            reportBean!!.js,
            reportBean!!.select_grade1,
            reportBean!!.select_grade2

        )
    }

    /**
     * Closes this screen through finishPost when a FormFinishEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventbus(event: FormFinishEvent?) {
        finishPost()
    }

    override fun getLayoutId(): Int {
        return R.layout.form_activity_common_kq_voluntary_details
    }

    /**
     * A null bean stops the chain: the title is not updated, no detail request is made, and the
     * list stays as it was. Example: tianBaoNums() of 5 gives "已填报 5 个志愿", with only "5" set in
     * bold, in color_333333 and at dimen_36.
     */
    override fun getStructResult(bean: FormStruct?) {
        if (null != bean) {
            formStruct = bean
            binding.textTitle.setSomeTextBold("已填报 ${bean.tianBaoNums()} 个志愿",
                "${bean.tianBaoNums()}",
                this.pareseIdToColor(R.color.color_333333),
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_36)
            )
            presenter.loadVoluntaryDetail(this, this.formId, bean.tbCollegeNum.toInt(), bean.tbMajorNum.toInt())
        }

    }

    /**
     * Nodes are built with the college and major counts from formStruct, and only nodes whose
     * isUniv() is true become rows. If detail or its info is null, the list is cleared and details
     * keeps its previous contents.
     */
    override fun getAllVoluntary(url: String, detail: CommenKqFormDetail?) {

        val nodes = detail?.info?.let {
            adapter.buildFormNodes(it, formStruct!!.tbCollegeNum.toInt(), formStruct!!.tbMajorNum.toInt())
        }
        adapter.setNewData(nodes?.filter { it.isUniv() }?.toList() ?: listOf())
        currentShareUrl = url
        // The edit button passes details on, so it must hold the loaded universities. The cast
        // requires info to be an ArrayList at run time.
        detail?.info?.let { details = it as java.util.ArrayList<Univ> }
    }

    override fun initData() {
        requestVoluntaryList()
    }

    override fun initListener() {
        // Opens the edit screen with the report and the current details. Before the detail has
        // loaded, details is still the empty list from its initializer.
        binding.imageFirst.clickWithThrottle {
            UserUtils.isAboveDuokuiVip()
            CommonKqVoluntaryEditActivity.start(this, reportBean!!, details)
        }
        binding.imageSecond.clickWithThrottle {
            val item = reportBean!!
            // A value of "0" looks up the price for work "22" and shows the export guide dialog.
            // Any other value goes straight to the download list.
            if (item.is_pay_download == "0") {
                UserInstance.getInstance().getPriceListByWork(this, "22", object : UserInstance.MsgCaller<List<VipChooseCondition3Bean>> {
                    // A failed price lookup shows the error message to the user.
                    override fun error(error: String, errObj: Any) {
                        ToastUtils.showShort(error)
                    }

                    override fun data(data: List<VipChooseCondition3Bean>?) {
                        // A null result means no matching export price was found, so a toast is
                        // shown instead of the dialog.
                        val bean = VipChooseCondition3Bean.find(data, "22", "")
                        if (bean != null) {
                            val dialog = DialogFormExportGuide(activity, object : DialogFormExportGuide.ExportChoiceListener {
                                override fun onChoice(result: Int) {
                                    // Choice 1 starts payment and choice 2 downloads the template
                                    // image. Any other value does nothing.
                                    if (1 == result) {
                                        //马上支付
                                        with(ComponentParameter.VipPay(bean, "", item.id)) {
                                            ComponentLauncher.launchWithCallbackNoContext(this, object : IComponentCallback {
                                                override fun onResult(cc: CC?, result: CCResult) {
                                                    if (result.isSuccess) {
                                                        ToastUtils.showShort("支付成功")
                                                        // Marks only the in-memory report as paid, so the
                                                        // next tap on imageSecond skips the dialog and opens
                                                        // the download list.
                                                        reportBean?.is_pay_download = "1"
                                                    } else {
                                                        ToastUtils.showShort("支付失败")
                                                    }
                                                }
                                            })

                                        }
                                    } else if (2 == result) {
                                        //下载模板图片
                                        presenter.downloadTempImg(activity)
                                    }
                                }
                            })
                            dialog.setVolunteerName(item.name)
                            dialog.setVipChooseCondition3Bean(bean)
                            XPopup
                                .Builder(activity)
                                .atView(activity.window.decorView)
                                .hasShadowBg(true)
                                .asCustom(dialog)
                                .show()
                        } else {
                            ToastUtils.showShort("未查询到导出志愿表价格")
                        }
                    }
                })
            } else {
                // Opens the download list for this form with the fixed arguments "2" and false.
                // The PaySuccessClickEvent handler makes the same call.
                ComponentLauncher.launchWithoutContext(
                    with(ComponentParameter.DownloadList(SourceType.VOLUNTEER, item.id, item.name, "2", false)) {
                        this
                    }
                )
            }
        }
    }

    /**
     * Relies on binding having been set by setContentViewByBinding. The cast to a non-null
     * ReportBean throws when "BEAN" is missing, so the screen must be started with that extra, as
     * start does.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        var extras = intent.extras
        reportBean = extras?.getSerializable("BEAN") as ReportBean
        formId = reportBean!!.id
        formName = reportBean!!.name
        // getString with a default returns "" both when the key is absent and when it holds null.
        // For example, a report whose grade is null yields grade "".
        grade = extras!!.getString("kf", "")
        track = extras!!.getString("wl", "")
        state = extras!!.getString("state", "")
        batch = extras!!.getString("pici", "")
        majorId = extras!!.getString("zyid", "")

        binding.frameContainer.visibility = View.GONE

        binding.titleBean =
            TitleCommonBean.Builder()
                .setCommonClick(object : ClickCallback{
                    override fun onClick(view: View?) {
                        onBackPressed()
                    }
                }
                ).setTitle(formName).build()

        // The adapter gets binding.relativeLayout at construction, so the binding must exist
        // before this line.
        adapter = CommonKqVoluntaryDetailAdapter(binding.relativeLayout)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(BorderDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), null))

    }


    private var details = ArrayList<Univ>()
    override fun onDownTempImgFail() {
        ToastUtils.showShort("获取志愿下载模板图片失败")
    }

    /**
     * Wraps the single template URL in a one-item LocalMedia list and opens the preview at index
     * 0.
     */
    override fun onDownTempImgSuccess(url: String?) {
        val list: MutableList<LocalMedia> = ArrayList()
        val localMedia = LocalMedia()
        localMedia.path = url
        list.add(localMedia)
        PictureSelectorFixed.previewImages(activity,0,list)
    }

    /**
     * binding is lateinit, so this must run before initViews or any listener uses binding.
     */
    override fun setContentViewByBinding(layoutID: Int) {
        binding = getContentViewByBinding(layoutID) as FormVoluntaryDetailsBinding
    }

    override fun haveBus(): Boolean {
        return true
    }

    /**
     * Opens the download list after a pay-success click. It does nothing if reportBean is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventbus(paySuccessClickEvent: PaySuccessClickEvent?) {
        val item = reportBean
        if (item != null) {
            ComponentLauncher.launchWithoutContext(
                with(ComponentParameter.DownloadList(SourceType.VOLUNTEER, item.id, item.name, "2", false)) {
                    this
                }
            )
        }
    }

    override fun initPresenter(): VoluntaryDetailPresent {
        return VoluntaryDetailPresent()
    }

    override fun isBinding(): Boolean {
        return true
    }
}
