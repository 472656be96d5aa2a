/*
 * Lets the user pick one ProvinceBean and returns its dq under the key "kq". It has two lists: a
 * hot list filled by the presenter through onGetHotProvince, and a full list built from
 * Constants.SFS_SORT. Both lists share one item listener, so a tap marks the same bean in both
 * adapters and enables the ensure button. The chosen value goes back through a CC result when a
 * call id was passed in, and always through setResult. Backing out sends the CC caller an error
 * instead.
 */
package com.prinetra.university.component_user.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.bean.ProvinceBean
import com.prinetra.university.common_work.constant.Constants
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_user.R
import com.prinetra.university.component_user.binding.ActivityChooseKqBinding
import com.prinetra.university.component_user.dialog.DialogConfirmKq
import com.prinetra.university.component_user.mvp.presenter.HotProvincePresenter
import com.prinetra.university.component_user.mvp.view.HotProvinceView
import com.prinetra.university.component_user.province.ChooseByProvinceAdapter
import com.prinetra.university.component_user.province.HotProvinceAdapter
import com.prinetra.university.util.clickWithThrottle
import com.lxj.xpopup.XPopup
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class UserChooseKqActivity :
    BaseMvpActivity<HotProvinceView, HotProvincePresenter>(),
    HotProvinceView {

    private lateinit var binding: ActivityChooseKqBinding

    /**
     * Read from "KEY_CALL_ID" in initViews; while it is null, no CC result is sent and only
     * setResult reports the choice.
     */
    private var callId: String? = null

    override fun setContentViewByBinding(layoutId: Int) {
        super.setContentViewByBinding(layoutId)

        // Every other method reads binding, so this assignment has to happen before any of them
        // runs.
        binding = getContentViewByBinding(layoutId) as ActivityChooseKqBinding
    }

    override fun initPresenter(): HotProvincePresenter {
        return HotProvincePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_choose_kq
    }

    override fun initData() {
        presenter.loadHotProvinces(thisActivity)
    }

    override fun initListener() {
        super.initListener()

        binding.ensureButton.clickWithThrottle {
            // Only the full-list adapter is read, because the shared listener copies hot-list taps
            // into it, so it holds the choice from either list.
            val province = (binding.chooseByProvinceList.adapter as ChooseByProvinceAdapter).selectedProvince
            // When the caller omits the extra, it defaults to true and the confirmation dialog is
            // shown; only an explicit false skips it.
            val update = intent.getBooleanExtra("update", true)

            // When updating an existing choice, ask for confirmation first
            if (update){
                val dialog = DialogConfirmKq(
                    thisActivity,
                    province.dq
                ){ resultCall(province) }
                XPopup.Builder(thisActivity).asCustom(dialog).show()
            }else{
                resultCall(province)
            }
        }
    }

    private fun resultCall(bean: ProvinceBean) {
        // The CC caller gets a success result whose "kq" key holds bean.dq, which is the same
        // value put into the Intent below.
        callId?.let {
            CC.sendCCResult(it, CCResult.success("kq", bean.dq))
        }
        val data = Intent()
        data.putExtra(
            "kq",
            bean.dq
        )
        setResult(RESULT_OK, data)
        finishPost()
    }


    override fun initViews(savedInstanceState: Bundle?) {
        binding.title = TitleCommonBean.Builder()
            .setTitle(getString(R.string.user_choose_kq))
            .setCommonClick(object : ClickCallback {
                private val clickDebouncer = ClickDebouncer()

                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    if (clickDebouncer.isValidClick(view)) {
                        // The title-bar back click goes through onBackPressed, so the CC caller
                        // gets the error result here as well.
                        onBackPressed()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }

            })
            .build()

        callId = intent.getStringExtra("KEY_CALL_ID")

        // One listener serves both lists, keeping the two adapters' selections in step and
        // updating the button from the tapped bean.
        val itemClickListener = object : OnItemClickListener<ProvinceBean> {
            override fun onClick(bean: ProvinceBean) {
                (binding.hotProvinceList.adapter as HotProvinceAdapter).setSelectedProvince(bean)
                (binding.chooseByProvinceList.adapter as ChooseByProvinceAdapter).setSelectedProvince(bean)
                updateEnsureState(bean.dq)
            }
        }

        binding.hotProvinceList.isNestedScrollingEnabled = false
        HotProvinceAdapter.setUpHotList(binding.hotProvinceList, itemClickListener)

        val proList = mutableListOf<ProvinceBean>()
        // Each SFS_SORT entry gives its first two elements to the ProvinceBean constructor, so the
        // list keeps the constant's order.
        Constants.SFS_SORT.forEach {
            proList.add(ProvinceBean(it[0], it[1]))
        }

        binding.chooseByProvinceList.isNestedScrollingEnabled = false
        ChooseByProvinceAdapter.setUpChooseList(
            binding.chooseByProvinceList,
            intent.getStringExtra("kq"),
            proList,
            itemClickListener
        )

        // The button's starting state comes from the incoming "kq": null or "" leaves it disabled
        // until the user taps an item.
        updateEnsureState(intent.getStringExtra("kq"))
    }

    private fun updateEnsureState(kq: String?) {
        binding.ensureButton.isEnabled = !TextUtils.isEmpty(kq)
    }

    override fun onBackPressed() {
        callId?.let {
            // Leaving without a choice gives the CC call an error result rather than no result at
            // all.
            CC.sendCCResult(it, CCResult.error("不选择考区"))
        }
        super.onBackPressed()
    }

    /**
     * A null map yields an empty list; otherwise the LinkedHashMap's insertion order is kept, with
     * each key and value passed to ProvinceBean in that order.
     */
    override fun onGetHotProvince(hotPro: LinkedHashMap<String, String>?) {
        val list = mutableListOf<ProvinceBean>()
        hotPro?.forEach {
            list.add(
                ProvinceBean(
                    it.key,
                    it.value
                )
            )
        }

        (binding.hotProvinceList.adapter as HotProvinceAdapter).selectProvince(
            intent.getStringExtra("kq"),
            list
        )
    }
}
