package com.prinetra.university.component_univ.newui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.z0
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.UnivHotBean
import com.prinetra.university.common_work.bean.bundle.BundleManage
import com.prinetra.university.common_work.constant.SearchType
import com.prinetra.university.common_work.constant.UnivScorePlanType
import com.prinetra.university.common_work.db.record.UnivRecordManager
import com.prinetra.university.common_work.greendao.dao.UnivRecord
import com.prinetra.university.common_work.interfaces.ActionWithResult
import com.prinetra.university.common_work.interfaces.AppBarStateChangeListener
import com.prinetra.university.common_work.ui.fragment.UnivCompareSearchHistoryFragment
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.util.TrackUtils
import com.prinetra.university.common_work.util.UnivSearchHistoryUtils
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.check.KqCondition
import com.prinetra.university.common_work.valid.check.LoginCheck
import com.prinetra.university.component_univ.R
import com.prinetra.university.component_univ.databinding.UnivActivityUnivMainSearchBinding
import com.prinetra.university.component_univ.newui.presenter.UnivMainSearchPresenter
import com.prinetra.university.component_univ.ui.view.UnivHotView
import com.prinetra.university.util.DialogUtils
import com.prinetra.university.util.FlowLayoutManager
import com.prinetra.university.util.UmengHelper
import com.prinetra.university.util.throttleClick
import com.prinetra.university.view.recyclerview.CustomLinearLayoutManager
import com.tornetec.besttimer.pluginwidget.view.recyclerview.commonadapter.BindingAdapterBean
import com.tornetec.besttimer.pluginwidget.view.recyclerview.commonadapter.CommonAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.android.synthetic.main.univ_activity_univ_main_search.*
import org.jetbrains.anko.startActivityForResult

class UnivMainSearchActivity : BaseMvpActivity<UnivHotView, UnivMainSearchPresenter>(), UnivHotView {

    private lateinit var mBinding: UnivActivityUnivMainSearchBinding

    var isMajorMode: Boolean = false
    lateinit var historyAdapter: CommonAdapter
    lateinit var hotAdapter: CommonAdapter

    var isSpring: Boolean = false

    var cids: String = ""

    companion object {
        private const val TAG = "UnivMainSearchActivity"
        private const val REQUEST_CODE_SEARCH = 1001
    }

    /**
     * Rebuilds the history list from storage for the current mode and hides the section when it is
     * empty. It runs from initData, onResume and onActivityResult, so records added on other
     * screens show up on return.
     */
    private fun refreshHistory() {
        if (isSpring) {
            // Spring mode keeps its history in UnivRecordManager under SPRING_PLAN; the other
            // modes use UnivSearchHistoryUtils. Each row becomes a Pair whose first item is passed
            // on as the id and whose second is the text shown.
            val list = UnivRecordManager.getInstance().getRecords(UnivRecord.SOURCE.SPRING_PLAN)
            if (list.isEmpty()) {
                layout_history.visibility = View.GONE
            } else {
                historyAdapter.run {
                    z().clear()
                    z().addAll(BindingAdapterBean.convertList(list.map { Pair(it.summary, it.province) }))
                    notifyDataSetChanged()
                }
                layout_history.visibility = View.VISIBLE
            }
        } else {
            if (UnivSearchHistoryUtils.getUnivSearchHistory().isEmpty()) {
                layout_history.visibility = View.GONE
            } else {
                historyAdapter.run {
                    z().clear()
                    z().addAll(BindingAdapterBean.convertList(UnivSearchHistoryUtils.getUnivSearchHistory()))
                    notifyDataSetChanged()
                }
                layout_history.visibility = View.VISIBLE
            }
        }

    }


    /**
     * 刷新热门
     */
    private fun refreshHot() {
        // cids holds the ids of the hot list shown last time, so a repeated call via
        // tv_hot_exchange sends the current batch along with the request.
        presenter.loadHotUniv(this, UserInstance.getInstance().getKQOrNull(), cids, isSpring)
    }

    override fun initData() {
        refreshHistory()
        refreshHot()
    }

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(activity).g1(R.color.white).s1(true)
                .p2(R.color.transparent)
                .C2(true).P0()
    }

    override fun initListener() {
        // Collapsed shows the dark back icon, the mode title and a colored status bar. Every other
        // state restores the light icon, an empty title and the default bar from initImmersionBar.
        layout_appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when (state) {
                    State.COLLAPSED   //折叠状态
                    -> {
                        iv_back.setImageResource(R.drawable.ic_back)
                        tv_title.text = getString(if (isMajorMode) R.string.univ_search_major_score_title else R.string.univ_search_recruit_plan_title)
                        ImmersionBar.with(activity).g1(R.color.white).s1(true)
                                .p2(if (isMajorMode) R.color.color_f7b100 else R.color.color_2f76ff)
                                .C2(true).P0()
                    }
                    else -> {
                        iv_back.setImageResource(R.drawable.ic_back_light)
                        tv_title.text = ""
                        initImmersionBar()
                    }
                }
            }
        })

        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            private val clickDebouncer = ClickDebouncer()

            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                if (clickDebouncer.isValidClick(view)) {
                    // The Sensors tracking call below still runs when the debouncer rejects the
                    // click; only finishPost is skipped.
                    finishPost()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        iv_back.throttleClick {
            finishPost()
        }
        layout_search.throttleClick {
            // Spring mode opens the shared search component with spring-plan extras and a history
            // fragment bound to SPRING_PLAN. Other modes open UnivNewSearchActivity for a result,
            // and onActivityResult then refreshes the history.
            if (isSpring) {
                UmengHelper.recordEvent(this, "1DC21_cjgkjhcxss", "春季高考招生计划查询-搜索栏")
                ComponentLauncher.launchWithoutContext(
                        ComponentParameter.SearchBuilder(
                                SearchType.Colleges, null, "输入要搜索的院校",
                                "COMPONENT_SPRING",
                                "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_ASSOCIATE",
                                BundleManage.combine(ComponentParameter.SearchBuilder.buildEnrollPlanExtras(true),
                                        ComponentParameter.SearchBuilder.buildMarkIdHistoryExtras(true)),
                                null, null, true, false,
                                "COMPONENT_WORK",
                                "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY",
                                UnivCompareSearchHistoryFragment.create(
                                        UnivRecord.SOURCE.SPRING_PLAN
                                )
                        )
                                .setResourceBg(R.color.color_f7f8f9)
                                .setHotComponent(
                                        "COMPONENT_SPRING",
                                        "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_HOT",
                                        BundleManage.combine(ComponentParameter.SearchBuilder.buildEnrollPlanExtras(true),
                                                ComponentParameter.SearchBuilder.buildMarkIdHistoryExtras(true))
                                )
                )

            } else {
                // The callback runs only after the login and KqCondition checks appended below
                // have been passed.
                SingleCall.getDefault()
                        .addCallbackFirst {
                            TrackUtils.trackSearchClick(if (isMajorMode) "查专业线" else "招生计划")
                            startActivityForResult<UnivNewSearchActivity>(REQUEST_CODE_SEARCH,
                                    "IS_MAJOR" to isMajorMode,
                                    "ids" to cids)
                        }
                        .appendCondition(LoginCheck(thisActivity))
                        .appendCondition(KqCondition(this))
                        .proceed()
            }
        }

        iv_history_clear.throttleClick {
            // Spring history is cleared at once; other modes ask for confirmation first. Both
            // paths empty the adapter and hide the section.
            if (isSpring) {
                UmengHelper.recordEvent(this, "1DC21_cjgkjhcxqk", "春季高考招生计划查询-清空")
                UnivRecordManager.getInstance().clearSource(UnivRecord.SOURCE.SPRING_PLAN)
                historyAdapter.z().clear()
                historyAdapter.notifyDataSetChanged()
                layout_history.visibility = View.GONE
            } else {
                DialogUtils.showCancelConfirmCode(activity, "", "确定清空历史记录吗", object : ActionWithResult() {
                    override fun action(): Boolean {
                        UnivSearchHistoryUtils.clearHistory()
                        historyAdapter.z().clear()
                        historyAdapter.notifyDataSetChanged()
                        layout_history.visibility = View.GONE
                        return true
                    }
                }, null, R.color.colorPrimary)
            }

        }

        tv_hot_exchange.throttleClick {
            SingleCall.getDefault()
                    .addCallbackFirst {
                        refreshHot()
                    }.appendCondition(LoginCheck(thisActivity))
                    .appendCondition(KqCondition(this))
                    .proceed()
        }
    }

    override fun initViews(bundle: Bundle?) {
        // The toolbar is pushed below the status bar, and the search box sits below status bar
        // plus action bar plus z0.b(160f). For example, a 72 px status bar and a 168 px action bar
        // give 240 px plus that value.
        val statuBarHeight: Int = BarUtils.getStatusBarHeight()
        DialogUtils.logInfo(TAG, "statuBarHeight : $statuBarHeight")
        val actionBarHeight: Int = BarUtils.getActionBarHeight()
        DialogUtils.logInfo(TAG, "actionBarHeight : $actionBarHeight")
        val params1 = toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        params1.topMargin = statuBarHeight
        val params2 = layout_search.layoutParams as RelativeLayout.LayoutParams
        params2.topMargin = statuBarHeight + actionBarHeight + z0.b(160f)
        isMajorMode = intent!!.extras!!.getBoolean("IS_MAJOR", false)
        // Spring mode takes its banner from IS_SPRING whatever IS_MAJOR says; IS_MAJOR still
        // decides titles, colors and the plan type.
        isSpring = intent?.extras?.getBoolean("IS_SPRING", false) ?: false
        if (isSpring) {
            iv_title.setImageResource(R.drawable.univ_img_banner_plan)
        } else {
            iv_title.setImageResource(if (isMajorMode) R.drawable.univ_search_major_banner else R.drawable.univ_search_recruit_banner)
        }

        historyAdapter = CommonAdapter().apply {
            G(R.layout.univ_item_search_history)
            E(object : CommonAdapter.c_2() {
                override fun createInstance(): CommonAdapter.Presenter = object : CommonAdapter.Presenter() {
                    override fun handle(bindingAdapterBeans: MutableList<BindingAdapterBean>, bindingAdapterBean: BindingAdapterBean, position: Int) {
                        super.handle(bindingAdapterBeans, bindingAdapterBean, position)
                        // Rows are assumed to hold Pair<String, String>, which is what
                        // refreshHistory puts in.
                        val pair = bindingAdapterBean.l() as Pair<String, String>
                        view.findViewById<TextView>(R.id.tv_history_name).text = pair.second

                        view.findViewById<ImageView>(R.id.iv_del)
                                .throttleClick {
                                    if (isSpring) {
                                        UnivRecordManager.getInstance().removeRecords(pair.first, pair.second, UnivRecord.SOURCE.SPRING_PLAN)
                                        // The row is removed locally first, then refreshHistory
                                        // reloads from storage, so the list matches the store and
                                        // the section hides once the last row is gone.
                                        bindingAdapterBeans.removeAt(position)
                                        historyAdapter.notifyDataSetChanged()
                                        refreshHistory()
                                    } else {
                                        // Unlike spring mode, removal in the other modes needs
                                        // confirmation.
                                        DialogUtils.showCancelConfirmCode(activity, "", "是否移除此院校", object : ActionWithResult() {
                                            override fun action(): Boolean {
                                                UnivSearchHistoryUtils.removeHistory(false, pair.first, pair.second)
                                                bindingAdapterBeans.removeAt(position)
                                                historyAdapter.notifyDataSetChanged()
                                                refreshHistory()
                                                return true
                                            }
                                        }, null, R.color.colorPrimary)
                                    }

                                }

                        view.throttleClick {
                            SingleCall.getDefault()
                                    .addCallbackFirst {
                                        if (isSpring) {
                                            // Re-adding the record on click keeps this school in
                                            // the spring history.
                                            UnivRecordManager.getInstance().addRecord(pair.first, pair.second, UnivRecord.SOURCE.SPRING_PLAN)
                                            ComponentLauncher.launchWithoutContext(
                                                    ComponentParameter.ScorePlan(pair.first, pair.second, null, null, UnivScorePlanType.PLAN)
                                                            .setSpring(true)
                                            )
                                        } else {
                                            TrackUtils.trackUnivClick(pair.second)
                                            // History clicks in the other modes do not write
                                            // history again; hot-list clicks do.
                                            UnivScorePlanActivity.goHere(this@UnivMainSearchActivity, pair.first, pair.second, null, null, if (isMajorMode) UnivScorePlanType.MAJOR_SCORE else UnivScorePlanType.PLAN)
                                        }

                                    }
                                    .appendCondition(LoginCheck(thisActivity))
                                    .appendCondition(KqCondition(this@UnivMainSearchActivity))
                                    .proceed()
                        }
                    }
                }
            })
        }
        rv_history.adapter = historyAdapter
        rv_history.layoutManager = CustomLinearLayoutManager(this)
        // A bottom divider of z0.b(0.5f) and no other spacing.
        rv_history.addItemDecoration(
                com.tornetec.besttimer.pluginwidget.view.recyclerview.c.a_2(
                        0, 0, 0, z0.b(0.5f),
                        com.tornetec.besttimer.pluginwidget.view.recyclerview.c.b_2(ColorUtils.getColor(R.color.color_eeeeee))
                )
        )


        hotAdapter = CommonAdapter().apply {
            G(R.layout.univ_item_search_hot)
            E(object : CommonAdapter.c_2() {
                override fun createInstance(): CommonAdapter.Presenter = object : CommonAdapter.Presenter() {
                    override fun handle(bindingAdapterBeans: MutableList<BindingAdapterBean>, bindingAdapterBean: BindingAdapterBean, position: Int) {
                        super.handle(bindingAdapterBeans, bindingAdapterBean, position)
                        val listBean = bindingAdapterBean.l() as UnivHotBean.ListBean
                        view.findViewById<TextView>(R.id.tv_hot_name).text = listBean.name
                        view.throttleClick {
                            SingleCall.getDefault()
                                    .addCallbackFirst {
                                        if (isSpring) {
                                            // The pick is recorded before leaving, so the history
                                            // shown on return includes it.
                                            UnivRecordManager.getInstance().addRecord(listBean.cid, listBean.name, UnivRecord.SOURCE.SPRING_PLAN)
                                            ComponentLauncher.launchWithoutContext(
                                                    ComponentParameter.ScorePlan(listBean.cid, listBean.name, null, null, UnivScorePlanType.PLAN)
                                                            .setSpring(true)
                                            )
                                        } else {
                                            TrackUtils.trackUnivClick(listBean.name)
                                            UnivSearchHistoryUtils.addHistory(false, listBean.cid, listBean.name)
                                            UnivScorePlanActivity.goHere(this@UnivMainSearchActivity, listBean.cid, listBean.name, null, null, if (isMajorMode) UnivScorePlanType.MAJOR_SCORE else UnivScorePlanType.PLAN)
                                        }

                                    }.appendCondition(LoginCheck(thisActivity)).appendCondition(KqCondition(this@UnivMainSearchActivity)).proceed()
                        }
                    }
                }
            })
        }
        rv_hot.adapter = hotAdapter
        rv_hot.layoutManager = FlowLayoutManager()
        // Right and bottom spacing of z0.b(15f) around each hot tag in the flow layout; the
        // divider color is transparent.
        rv_hot.addItemDecoration(
                com.tornetec.besttimer.pluginwidget.view.recyclerview.c.a_2(0, 0, z0.b(15f), z0.b(15f),
                        com.tornetec.besttimer.pluginwidget.view.recyclerview.c.b_2(ColorUtils.getColor(R.color.transparent)))
        )

        TrackUtils.trackPageView(TrackUtils.getTrackSource(intent.extras), if (isMajorMode) "查专业分" else "招生计划")

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        refreshHistory()
    }

    override fun onGetHotUnivSuccess(univHotBean: UnivHotBean) {
        // The hot section is shown only when the list has entries.
        layout_hot.visibility = if (!univHotBean.list.isNullOrEmpty()) View.VISIBLE else View.GONE

        // A change_flag of "0" means no other batch can be fetched, so the exchange button is
        // hidden.
        if ("0" == univHotBean.change_flag) {
            tv_hot_exchange.visibility = View.GONE
        } else {
            tv_hot_exchange.visibility = View.VISIBLE
        }

        hotAdapter.C(BindingAdapterBean.convertList(univHotBean.list))
        hotAdapter.notifyDataSetChanged()


        // Ids are joined with commas, for example cids 12 and 34 give "12,34". They are sent with
        // the next loadHotUniv call and passed to the search screen as "ids".
        cids = univHotBean.list.map { it.cid }.joinToString(",")
    }

    override fun onResume() {
        super.onResume()
        refreshHistory()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.univ_activity_univ_main_search

    override fun setContentViewByBinding(layoutId: Int) {
        mBinding = getContentViewByBinding(layoutId) as UnivActivityUnivMainSearchBinding
    }

    override fun initPresenter(): UnivMainSearchPresenter = UnivMainSearchPresenter()


}
