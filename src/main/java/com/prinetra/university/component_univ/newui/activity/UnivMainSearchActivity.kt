/*
 * Runs a university search landing screen: a collapsing header with a search bar, a list of past
 * searches and a list of popular universities, each opening a score or enrollment-plan page. Two
 * flags from the launch intent pick the mode: isSpring moves history storage to
 * UnivRecordManager's SPRING_PLAN source and turns the search bar into a component launch, and
 * isMajorMode picks banner, title, colors and the MAJOR_SCORE or PLAN page type. initViews reads
 * the flags and builds both adapters, and it must run before initData. initData loads history from
 * storage and asks the presenter for hot items, which return through onGetHotUnivSuccess. Item
 * clicks, the non-spring search bar and the hot-list exchange all pass through a SingleCall chain
 * with LoginCheck and KqCondition.
 */
package com.prinetra.university.component_univ.newui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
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
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.common_work.util.UnivSearchHistoryUtils
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.check.KqCondition
import com.prinetra.university.common_work.valid.check.LoginCheck
import com.prinetra.university.component_univ.R
import com.prinetra.university.component_univ.binding.ActivityUnivMainSearchBinding
import com.prinetra.university.component_univ.ui.presenter.UnivHotPresenter
import com.prinetra.university.component_univ.ui.view.UnivHotView
import com.prinetra.university.util.DialogUtils
import com.prinetra.university.util.FlowLayoutManager
import com.prinetra.university.util.UmengHelper
import com.prinetra.university.util.clickWithThrottle
import com.prinetra.university.view.recyclerview.CustomLinearLayoutManager
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.RecyclerItem
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.ItemAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.jetbrains.anko.startActivityForResult

/**
 * Serves as its own UnivHotView, so the presenter created in initPresenter reports hot results
 * back into onGetHotUnivSuccess on this instance.
 */
class UnivMainSearchActivity : BaseMvpActivity<UnivHotView, UnivHotPresenter>(), UnivHotView {

    /**
     * Assigned only in setContentViewByBinding; every view access below depends on that having run
     * first.
     */
    private lateinit var mBinding: ActivityUnivMainSearchBinding

    /**
     * Read from the IS_MAJOR extra in initViews. It picks the banner, the collapsed title and
     * status-bar color, the page type opened (MAJOR_SCORE versus PLAN) and the IS_MAJOR value
     * passed to UnivNewSearchActivity.
     */
    var isMajorMode: Boolean = false
    /**
     * Each item wraps a Pair whose first value is passed on as the id and whose second is shown
     * and passed as the name; the binder casts to Pair<String, String>, so both history sources
     * must yield such pairs.
     */
    lateinit var historyAdapter: ItemAdapter
    lateinit var hotAdapter: ItemAdapter

    /**
     * Read from the IS_SPRING extra, defaulting to false when the extra or the extras bundle is
     * absent. When true, history goes through UnivRecordManager with the SPRING_PLAN source,
     * clearing and deleting skip the confirm dialog, and targets open through ComponentLauncher.
     */
    var isSpring: Boolean = false

    /**
     * Comma-joined cids of the last hot list received, e.g. items with cids 101 and 205 give
     * "101,205". It stays empty until the first hot result and is sent both to the next hot load
     * and to UnivNewSearchActivity as "ids".
     */
    var cids: String = ""

    companion object {
        private const val TAG = "UnivMainSearchActivity"
        /**
         * onActivityResult does not compare against this code; any returning result reloads
         * history.
         */
        private const val REQUEST_CODE_SEARCH = 1001
    }

    /**
     * Hides the history section when the selected source has no entries; otherwise it replaces all
     * adapter items and redraws. Spring records become pairs of summary and province, so the row
     * shows the province value. The non-spring branch calls loadHistory once to test for emptiness
     * and again to fill the list.
     */
    private fun refreshHistory() {
        if (isSpring) {
            val list = UnivRecordManager.getInstance().getRecords(UnivRecord.SOURCE.SPRING_PLAN)
            if (list.isEmpty()) {
                mBinding.layoutHistory.visibility = View.GONE
            } else {
                historyAdapter.run {
                    items.clear()
                    items.addAll(RecyclerItem.wrapAllDefault(list.map { Pair(it.summary, it.province) }))
                    notifyDataSetChanged()
                }
                mBinding.layoutHistory.visibility = View.VISIBLE
            }
        } else {
            if (UnivSearchHistoryUtils.loadHistory().isEmpty()) {
                mBinding.layoutHistory.visibility = View.GONE
            } else {
                historyAdapter.run {
                    items.clear()
                    items.addAll(RecyclerItem.wrapAllDefault(UnivSearchHistoryUtils.loadHistory()))
                    notifyDataSetChanged()
                }
                mBinding.layoutHistory.visibility = View.VISIBLE
            }
        }

    }


    /**
     * 刷新热门
     */
    private fun refreshHot() {
        // Sends the current cids, the KQ value or null, and the spring flag; the reply arrives
        // through onGetHotUnivSuccess, which also overwrites cids.
        presenter.loadHotUniv(this, UserInstance.getInstance().getKQOrNull(), cids, isSpring)
    }

    /**
     * Both adapters are lateinit and are created in initViews, so initViews has to run before this
     * or refreshHistory throws on historyAdapter.
     */
    override fun initData() {
        refreshHistory()
        refreshHot()
    }

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(activity).navigationBarColor(R.color.white).navigationBarDarkIcon(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true).init()
    }

    override fun initListener() {
        // In the collapsed state the header shows the dark back icon, a mode-specific title and a
        // colored status bar (one color for major mode, another otherwise). Any other state clears
        // the title, switches to the light back icon and restores the transparent style from
        // initImmersionBar.
        mBinding.layoutAppbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when (state) {
                    State.COLLAPSED   //折叠状态
                    -> {
                        mBinding.ivBack.setImageResource(R.drawable.ic_back)
                        mBinding.tvTitle.text = getString(if (isMajorMode) R.string.univ_search_major_score_title else R.string.univ_search_recruit_plan_title)
                        ImmersionBar.with(activity).navigationBarColor(R.color.white).navigationBarDarkIcon(true)
                                .statusBarColor(if (isMajorMode) R.color.color_f7b100 else R.color.color_2f76ff)
                                .statusBarDarkFont(true).init()
                    }
                    else -> {
                        mBinding.ivBack.setImageResource(R.drawable.ic_back_light)
                        mBinding.tvTitle.text = ""
                        initImmersionBar()
                    }
                }
            }
        })

        // The toolbar navigation button and ivBack both end in finishPost. Here the debouncer only
        // gates finishPost; the Sensors click tracking runs on every click, whether or not it was
        // accepted.
        mBinding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            private val clickDebouncer = ClickDebouncer()

            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                if (clickDebouncer.isValidClick(view)) {
                    finishPost()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        mBinding.ivBack.clickWithThrottle {
            finishPost()
        }
        mBinding.layoutSearch.clickWithThrottle {
            // Spring mode opens the component search screen with a spring associate fragment, a
            // history fragment limited to SPRING_PLAN records, and a spring hot fragment. Both the
            // associate and hot components receive the same combined enroll-plan and mark-id
            // extras, each built with true.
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
                // The callback is registered first and then a LoginCheck and a KqCondition are
                // appended; proceed() starts the chain. The callback opens UnivNewSearchActivity
                // for a result, so its return triggers onActivityResult and a history reload.
                SingleCall.getDefault()
                        .addCallbackFirst {
                            CommonUtils.recordName(if (isMajorMode) "查专业线" else "招生计划")
                            startActivityForResult<UnivNewSearchActivity>(REQUEST_CODE_SEARCH,
                                    "IS_MAJOR" to isMajorMode,
                                    "ids" to cids)
                        }
                        .appendCondition(LoginCheck(thisActivity))
                        .appendCondition(KqCondition(this))
                        .proceed()
            }
        }

        // Spring history is cleared at once, while other history asks for confirmation first.
        // Either way, storage, adapter items and section visibility are all reset, so the section
        // stays hidden until refreshHistory finds entries again.
        mBinding.ivHistoryClear.clickWithThrottle {
            if (isSpring) {
                UmengHelper.recordEvent(this, "1DC21_cjgkjhcxqk", "春季高考招生计划查询-清空")
                UnivRecordManager.getInstance().clearSource(UnivRecord.SOURCE.SPRING_PLAN)
                historyAdapter.items.clear()
                historyAdapter.notifyDataSetChanged()
                mBinding.layoutHistory.visibility = View.GONE
            } else {
                DialogUtils.showCancelConfirmCode(activity, "", "确定清空历史记录吗", object : ActionWithResult() {
                    override fun action(): Boolean {
                        UnivSearchHistoryUtils.clearHistory()
                        historyAdapter.items.clear()
                        historyAdapter.notifyDataSetChanged()
                        mBinding.layoutHistory.visibility = View.GONE
                        return true
                    }
                }, null, R.color.colorPrimary)
            }

        }

        // Reloads the hot list through the same login and KqCondition chain. Because refreshHot
        // sends the current cids, the request carries the ids of the list now on screen.
        mBinding.tvHotExchange.clickWithThrottle {
            SingleCall.getDefault()
                    .addCallbackFirst {
                        refreshHot()
                    }.appendCondition(LoginCheck(thisActivity))
                    .appendCondition(KqCondition(this))
                    .proceed()
        }
    }

    /**
     * Margins are set on the existing layout params objects without calling setLayoutParams, and
     * this happens during setup before the views are laid out.
     */
    override fun initViews(bundle: Bundle?) {
        // The toolbar is pushed below the status bar, and the search box sits below status bar
        // plus action bar plus SizeUtils.dp2px(160f). For example, a 72 px status bar and a 168 px action bar
        // give 240 px plus that value.
        val statuBarHeight: Int = BarUtils.getStatusBarHeight()
        DialogUtils.logInfo(TAG, "statuBarHeight : $statuBarHeight")
        val actionBarHeight: Int = BarUtils.getActionBarHeight()
        DialogUtils.logInfo(TAG, "actionBarHeight : $actionBarHeight")
        val toolbarParams = mBinding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        toolbarParams.topMargin = statuBarHeight
        val searchParams = mBinding.layoutSearch.layoutParams as RelativeLayout.LayoutParams
        searchParams.topMargin = statuBarHeight + actionBarHeight + SizeUtils.dp2px(160f)
        // Unlike IS_SPRING below, this read uses non-null assertions, so the screen must be
        // started with an extras bundle or this line throws.
        isMajorMode = intent!!.extras!!.getBoolean("IS_MAJOR", false)
        isSpring = intent?.extras?.getBoolean("IS_SPRING", false) ?: false
        if (isSpring) {
            mBinding.ivTitle.setImageResource(R.drawable.univ_img_banner_plan)
        } else {
            mBinding.ivTitle.setImageResource(if (isMajorMode) R.drawable.univ_search_major_banner else R.drawable.univ_search_recruit_banner)
        }

        // Binds history rows. The delete icon removes the entry from storage by both pair values,
        // drops the row at its bound position, and then refreshHistory reloads the whole list from
        // storage and hides the section when it is empty.
        historyAdapter = ItemAdapter().apply {
            setDefaultLayoutId(R.layout.univ_item_search_history)
            putDefaultBinderProvider(object : ItemAdapter.BinderProvider() {
                override fun createBinder(): ItemAdapter.ViewBinder = object : ItemAdapter.ViewBinder() {
                    override fun bind(bindingAdapterBeans: MutableList<RecyclerItem>, bindingAdapterBean: RecyclerItem, position: Int) {
                        super.bind(bindingAdapterBeans, bindingAdapterBean, position)
                        val pair = bindingAdapterBean.data as Pair<String, String>
                        itemView.findViewById<TextView>(R.id.tv_history_name).text = pair.second

                        itemView.findViewById<ImageView>(R.id.iv_del)
                                .clickWithThrottle {
                                    if (isSpring) {
                                        UnivRecordManager.getInstance().removeRecords(pair.first, pair.second, UnivRecord.SOURCE.SPRING_PLAN)
                                        bindingAdapterBeans.removeAt(position)
                                        historyAdapter.notifyDataSetChanged()
                                        refreshHistory()
                                    } else {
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

                        // Tapping a spring row adds the record again and opens the spring plan
                        // component. Tapping any other row records the name and opens
                        // UnivScorePlanActivity without adding to history. Both paths pass the
                        // pair's first value as the id and its second as the name.
                        itemView.clickWithThrottle {
                            SingleCall.getDefault()
                                    .addCallbackFirst {
                                        if (isSpring) {
                                            UnivRecordManager.getInstance().addRecord(pair.first, pair.second, UnivRecord.SOURCE.SPRING_PLAN)
                                            ComponentLauncher.launchWithoutContext(
                                                    ComponentParameter.ScorePlan(pair.first, pair.second, null, null, UnivScorePlanType.PLAN)
                                                            .setSpring(true)
                                            )
                                        } else {
                                            CommonUtils.recordName(pair.second)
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
        // CustomLinearLayoutManager gives a vertical list, while the hot list below uses
        // FlowLayoutManager to wrap tags.
        mBinding.rvHistory.adapter = historyAdapter
        mBinding.rvHistory.layoutManager = CustomLinearLayoutManager(this)
        // A bottom divider of SizeUtils.dp2px(0.5f) and no other spacing.
        mBinding.rvHistory.addItemDecoration(
                com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration(
                        0, 0, 0, SizeUtils.dp2px(0.5f),
                        com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))
                )
        )


        // Binds hot tags from UnivHotBean.ListBean items. A tap writes the university into the
        // history store of the current mode before opening its page, so onResume shows it in
        // history when the user returns.
        hotAdapter = ItemAdapter().apply {
            setDefaultLayoutId(R.layout.univ_item_search_hot)
            putDefaultBinderProvider(object : ItemAdapter.BinderProvider() {
                override fun createBinder(): ItemAdapter.ViewBinder = object : ItemAdapter.ViewBinder() {
                    override fun bind(bindingAdapterBeans: MutableList<RecyclerItem>, bindingAdapterBean: RecyclerItem, position: Int) {
                        super.bind(bindingAdapterBeans, bindingAdapterBean, position)
                        val listBean = bindingAdapterBean.data as UnivHotBean.ListBean
                        itemView.findViewById<TextView>(R.id.tv_hot_name).text = listBean.name
                        itemView.clickWithThrottle {
                            SingleCall.getDefault()
                                    .addCallbackFirst {
                                        if (isSpring) {
                                            UnivRecordManager.getInstance().addRecord(listBean.cid, listBean.name, UnivRecord.SOURCE.SPRING_PLAN)
                                            ComponentLauncher.launchWithoutContext(
                                                    ComponentParameter.ScorePlan(listBean.cid, listBean.name, null, null, UnivScorePlanType.PLAN)
                                                            .setSpring(true)
                                            )
                                        } else {
                                            CommonUtils.recordName(listBean.name)
                                            UnivSearchHistoryUtils.addHistory(false, listBean.cid, listBean.name)
                                            UnivScorePlanActivity.goHere(this@UnivMainSearchActivity, listBean.cid, listBean.name, null, null, if (isMajorMode) UnivScorePlanType.MAJOR_SCORE else UnivScorePlanType.PLAN)
                                        }

                                    }.appendCondition(LoginCheck(thisActivity)).appendCondition(KqCondition(this@UnivMainSearchActivity)).proceed()
                        }
                    }
                }
            })
        }
        mBinding.rvHot.adapter = hotAdapter
        mBinding.rvHot.layoutManager = FlowLayoutManager()
        // Right and bottom spacing of SizeUtils.dp2px(15f) around each hot tag in the flow layout; the
        // divider color is transparent.
        mBinding.rvHot.addItemDecoration(
                com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration(0, 0, SizeUtils.dp2px(15f), SizeUtils.dp2px(15f),
                        com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer(ColorUtils.getColor(R.color.transparent)))
        )

        // The page label depends only on isMajorMode, so spring mode is recorded under the
        // enrollment-plan label unless major mode is also set.
        CommonUtils.recordPage(CommonUtils.getSourceEntry(intent.extras), if (isMajorMode) "查专业分" else "招生计划")

    }

    /**
     * Reloads history for any request or result code. Together with onResume, this covers entries
     * added by UnivNewSearchActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        refreshHistory()
    }

    /**
     * The hot section shows only when the list is non-null and non-empty. The exchange button
     * hides only for a change_flag of exactly "0" and shows for any other value, including null. A
     * null list is treated as empty for both the adapter and cids.
     */
    override fun onGetHotUnivSuccess(univHotBean: UnivHotBean) {
        mBinding.layoutHot.visibility = if (!univHotBean.list.isNullOrEmpty()) View.VISIBLE else View.GONE

        if ("0" == univHotBean.change_flag) {
            mBinding.tvHotExchange.visibility = View.GONE
        } else {
            mBinding.tvHotExchange.visibility = View.VISIBLE
        }

        hotAdapter.setItems(RecyclerItem.wrapAllDefault(univHotBean.list.orEmpty()))
        hotAdapter.notifyDataSetChanged()


        // Saved for the next refreshHot and the search screen; a null or empty list leaves cids
        // empty.
        cids = univHotBean.list.orEmpty().map { it.cid }.joinToString(",")
    }

    /**
     * Reloads history each time the screen returns to the front, so records written by the opened
     * score or plan pages appear without a manual refresh.
     */
    override fun onResume() {
        super.onResume()
        refreshHistory()
    }

    override fun needsImmersionBar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.univ_activity_univ_main_search

    override fun setContentViewByBinding(layoutId: Int) {
        // Must run before initViews and initListener, which both read mBinding.
        mBinding = getContentViewByBinding(layoutId) as ActivityUnivMainSearchBinding
    }

    override fun initPresenter(): UnivHotPresenter = UnivHotPresenter()


}
