/*
 * A university search screen that shows saved search history, a list of recommended universities,
 * and live search results as the user types. UnivSearchPresenter does the loading and calls back
 * through onGetHotUnivSuccess, onSearchSuccess and onSearchError, and those callbacks fill three
 * ItemAdapter lists. The intent extras read in initViews set the mode flags, and every later step
 * depends on them. Those flags decide whether history and recommendations load and where a tapped
 * item leads. In return mode a tapped result is not opened: it is sent back to the caller through
 * CC and the screen closes.
 */
package com.prinetra.university.component_univ.newui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.bean.UnivHotBean
import com.prinetra.university.common_work.constant.UnivScorePlanType
import com.prinetra.university.common_work.interfaces.ActionWithResult
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.common_work.util.UnivSearchHistoryUtils
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.component_univ.R
import com.prinetra.university.component_univ.binding.UnivNewSearchBinding
import com.prinetra.university.component_univ.ui.presenter.UnivSearchPresenter
import com.prinetra.university.component_univ.ui.view.UnivSearchView
import com.prinetra.university.util.DialogUtils
import com.prinetra.university.util.FlowLayoutManager
import com.prinetra.university.util.clickWithThrottle
import com.prinetra.university.view.recyclerview.CustomLinearLayoutManager
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.RecyclerItem
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.ItemAdapter
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer

/**
 * The activity is its own UnivSearchView, so the presenter's callbacks arrive directly in the
 * override methods below.
 */
class UnivNewSearchActivity : BaseMvpActivity<UnivSearchView, UnivSearchPresenter>(), UnivSearchView {
    override fun setContentViewByBinding(layoutId: Int) {
        // The cast works only if the layout passed in inflates to UnivNewSearchBinding. Everything
        // else in the class reads views through mBinding.
        mBinding = getContentViewByBinding(layoutId) as UnivNewSearchBinding
    }

    override fun initPresenter(): UnivSearchPresenter {
        return UnivSearchPresenter()
    }

    override fun getLayoutId() = R.layout.univ_activity_univ_new_search

    /**
     * Set in setContentViewByBinding. initViews, initImmersionBar, initListener and the callbacks
     * all read it, so it has to be assigned before any of them run.
     */
    private lateinit var mBinding: UnivNewSearchBinding

    /** CC 调用方 ID，选中院校后用于回传结果 */
    lateinit var callerId: String

    /**
     * True means history entries are stored and loaded for the univ list, taps open the univ
     * detail component, and recommendations are not loaded.
     */
    var isUnivMode = false
    /**
     * Return mode means the screen picks a university for a CC caller instead of opening pages.
     * History is not loaded or written in this mode.
     */
    var isReturnMode = false
    /**
     * Starts as the "ids" extra and is passed to loadHotUniv. Each hot result replaces it with
     * that list's cids joined by commas, so the next reload sends the ids currently shown.
     */
    var cids: String? = null
    /**
     * Nullable because getBoolean is reached through safe calls. Every check compares it with
     * true, so null acts like false and selects UnivScorePlanType.PLAN.
     */
    var isMajorMode: Boolean? = false

    /**
     * Reads the flags that initViews fills from the intent. In return mode history is skipped, and
     * in univ mode recommendations are skipped, so both can run, or either, or neither.
     */
    override fun initData() {
        if (!isReturnMode){
            refreshHistory()
        }
        if (!isUnivMode) {
            refreshHot()
        }
    }

    /**
     * 刷新历史记录
     */
    private fun refreshHistory() {
        // Entries are appended with addAll, not set, so the history adapter is expected to be
        // empty when this runs. The layout is shown only when the stored history for the current
        // mode has at least one entry.
        if (UnivSearchHistoryUtils.loadHistory(isUnivMode).isNotEmpty()) {
            historyAdapter.items.addAll(
                RecyclerItem.wrapAllDefault(
                    UnivSearchHistoryUtils.loadHistory(
                        isUnivMode
                    )
                )
            )
            historyAdapter.notifyDataSetChanged()
            mBinding.historyLayout.visibility = View.VISIBLE

        } else {
            mBinding.historyLayout.visibility = View.GONE
        }
    }

    /**
     * 刷新推荐
     */
    private fun refreshHot() {
        // Sends the user's KQ value and the current cids. The answer comes back in
        // onGetHotUnivSuccess, which also overwrites cids.
        presenter.loadHotUniv(this, UserInstance.getInstance().getKQ(), cids)
    }

    override fun needsImmersionBar(): Boolean = true
    /**
     * 顶层状态栏沉浸
     */
    override fun initImmersionBar() {
        // Pads the toolbar below the status bar and makes both system bars white with dark icons
        // so they stay readable.
        ImmersionBar.with(this).titleBar(mBinding.toolbar).navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarColor(R.color.white)
            .statusBarDarkFont(true).init()
    }




    override fun initListener() {
        mBinding.cancelText.clickWithThrottle{
            finishPost()
        }
        mBinding.clearButton.clickWithThrottle {
            // Nothing is cleared until the user confirms. The action then clears storage for the
            // current mode, empties the adapter and hides the history block.
            DialogUtils.showCancelConfirmCode(
                activity,
                "",
                "确定清空历史记录吗",
                object : ActionWithResult() {
                    override fun action(): Boolean {
                        UnivSearchHistoryUtils.clearHistory(isUnivMode)
                        historyAdapter.items.clear()
                        historyAdapter.notifyDataSetChanged()
                        mBinding.historyLayout.visibility = View.GONE
                        return true
                    }
                },
                null,
                R.color.colorPrimary
            )
        }
        // Reloads the recommendation list, sending the cids of the list that is currently shown.
        mBinding.searchText.clickWithThrottle {
            refreshHot()
        }
        mBinding.searchEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action starts a search here. Returning false leaves the
                // event to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.searchUniv(activity, mBinding.searchEdit.text.toString(), "输入词")
                }
                return false
            }

        })
        mBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Fires on every edit, including the empty string left after clearing the field,
                // each time with the "推荐词" tag. Results arrive in onSearchSuccess or
                // onSearchError.
                presenter.searchUniv(activity, s.toString(), "推荐词")
            }

        })
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // If the extra is missing, calling toString() on null gives the text "null", so callerId
        // is always initialized. It is a usable CC caller only when the extra was really passed.
        callerId = intent?.extras?.getString("KEY_CALL_ID").toString()
        // getBoolean returns false when the key is absent. isMajorMode is null only when the
        // intent or its extras are null.
        isMajorMode = intent?.extras?.getBoolean("IS_MAJOR")
        cids = intent?.extras?.getString("ids")
        // Comparing with true turns a missing intent or extras into false.
        isUnivMode = (intent?.extras?.getBoolean("IS_UNIV", false) == true)
        isReturnMode = (intent?.extras?.getBoolean("IS_RETURN", false) == true)
        mBinding.searchEdit.setHint(if (isReturnMode) R.string.prob_school_hint else R.string.univ_search_hint)

        //院校搜索结果适配器
        resultAdapter = ItemAdapter()
        resultAdapter.setDefaultLayoutId(R.layout.univ_item_search_result)
        resultAdapter.putDefaultBinderProvider(object : ItemAdapter.BinderProvider() {
            override fun createBinder(): ItemAdapter.ViewBinder {
                return object : ItemAdapter.ViewBinder() {
                    override fun bind(
                        bindingAdapterBeans: MutableList<RecyclerItem>,
                        bindingAdapterBean: RecyclerItem,
                        position: Int
                    ) {
                        super.bind(bindingAdapterBeans, bindingAdapterBean, position)
                        // Each result row must hold a Univ. Any other data type makes this cast
                        // throw while the row is bound.
                        bindingAdapterBean.data.let {
                            it as Univ
                            itemView.findViewById<TextView>(R.id.tv_result_name).text = it.name
                            // In return mode the tap only reports the university back to the
                            // caller. Otherwise it first records history for the current mode,
                            // then opens a page.
                            itemView.clickWithThrottle {
                                CommonUtils.logMessage(it.name)
                                if (!isReturnMode) {
                                    UnivSearchHistoryUtils.addHistory(isUnivMode, it.cid, it.name)
                                    if (isUnivMode) {
                                        // Univ mode opens the univ detail component by cid, with
                                        // the fixed source label "院校大全-搜索".
                                        ComponentLauncher.launchWithoutContext(ComponentParameter.UnivDetail(
                                            "院校大全-搜索",
                                            null,
                                            it.cid,
                                            null
                                        ))
                                    } else {
                                        // Opens the score plan page as MAJOR_SCORE when
                                        // isMajorMode is true, and as PLAN otherwise. The tracked
                                        // source_entry follows the same choice.
                                        UnivScorePlanActivity.goHere(
                                            this@UnivNewSearchActivity,
                                            it.cid,
                                            it.name,
                                            null,
                                            null,
                                            if (isMajorMode == true) UnivScorePlanType.MAJOR_SCORE else UnivScorePlanType.PLAN
                                        )
                                        CommonUtils2.trackEvent(
                                            "College_Details_PageView",
                                            CommonUtils2.Params.create()
                                                .put2("college_id", it.cid)
                                                .put2(
                                                    "college_name",
                                                    it.name
                                                )
                                                .put2(
                                                    "source_entry",
                                                    if (isMajorMode == true) "查专业分-搜索" else "招生计划-搜索"
                                                )
                                                .build()
                                        )
                                    }
                                }else{
                                    // The chosen Univ goes to callerId under the key "univ", and
                                    // then the screen finishes.
                                    CC.sendCCResult(callerId, CCResult.success("univ", it))
                                    finishPost()
                                }
                            }
                        }
                    }
                }
            }
        })
        mBinding.resultRecycler.adapter = resultAdapter
        mBinding.resultRecycler.layoutManager = CustomLinearLayoutManager(this)
        // Draws a 0.5dp divider on the bottom side of each result row.
        mBinding.resultRecycler.addItemDecoration(BorderDecoration(0, 0, 0, SizeUtils.dp2px(0.5f),
            ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))))

        //历史记录适配
        historyAdapter = ItemAdapter().apply {
            setDefaultLayoutId(R.layout.univ_item_search_history)
            putDefaultBinderProvider(object : ItemAdapter.BinderProvider() {
                override fun createBinder(): ItemAdapter.ViewBinder {
                    return object : ItemAdapter.ViewBinder() {
                        override fun bind(
                            bindingAdapterBeans: MutableList<RecyclerItem>,
                            bindingAdapterBean: RecyclerItem,
                            position: Int
                        ) {
                            super.bind(bindingAdapterBeans, bindingAdapterBean, position)
                            bindingAdapterBean.data.let {
                                // History rows hold Pair(cid, name), matching the order in which
                                // addHistory and removeHistory take cid and name. first is used as
                                // the id and second as the label.
                                it as Pair<String, String>
                                itemView.findViewById<TextView>(R.id.tv_history_name).text = it.second
                                itemView.findViewById<View>(R.id.iv_del).clickWithThrottle {
                                    DialogUtils.showCancelConfirmCode(
                                        activity,
                                        "",
                                        "是否移除此院校",
                                        object : ActionWithResult() {
                                            override fun action(): Boolean {
                                                // Removes the entry from storage first, then from
                                                // the list at the position captured when the row was
                                                // bound. notifyDataSetChanged rebinds every row, so
                                                // the captured positions stay in step with the list.
                                                UnivSearchHistoryUtils.removeHistory(
                                                    isUnivMode,
                                                    it.first,
                                                    it.second
                                                )
                                                bindingAdapterBeans.removeAt(position)
                                                historyAdapter.notifyDataSetChanged()
                                                return true
                                            }

                                        },
                                        null,
                                        R.color.colorPrimary
                                    )
                                }
                                // Unlike result rows, this does not check isReturnMode and does
                                // not add history again. In return mode the history list is never
                                // loaded, though.
                                itemView.clickWithThrottle {
                                    CommonUtils.logMessage(it.second)
                                    if (isUnivMode) {
                                        // The Univ is built from the pair only so its cid can be
                                        // passed on.
                                        val univ = Univ(it.first, it.second)
                                        ComponentLauncher.launchWithoutContext(ComponentParameter.UnivDetail(
                                            "院校大全-搜索",
                                            null,
                                            univ.cid,
                                            null
                                        ))
                                    } else {
                                        UnivScorePlanActivity.goHere(
                                            this@UnivNewSearchActivity,
                                            it.first,
                                            it.second,
                                            null,
                                            null,
                                            if (isMajorMode == true) UnivScorePlanType.MAJOR_SCORE else UnivScorePlanType.PLAN
                                        )
                                        CommonUtils2.trackEvent(
                                            "College_Details_PageView",
                                            CommonUtils2.Params.create()
                                                .put2("college_id", it.first)
                                                .put2(
                                                    "college_name",
                                                    it.second
                                                )
                                                .put2(
                                                    "source_entry",
                                                    if (isMajorMode == true) "查专业分-搜索" else "招生计划-搜索"
                                                )
                                                .build()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }
        mBinding.historyRecycler.adapter = historyAdapter
        mBinding.historyRecycler.layoutManager = CustomLinearLayoutManager(this)
        mBinding.historyRecycler.addItemDecoration(
            BorderDecoration(
                0,
                0,
                0,
                SizeUtils.dp2px(0.5f),
                ColorSideDrawer(ColorUtils.getColor(R.color.color_dcdcdc))
            )
        ) // bottom

        //热门院校适配器
        hotAdapter = ItemAdapter()
        hotAdapter.setDefaultLayoutId(R.layout.univ_item_search_hot)
        hotAdapter.putDefaultBinderProvider(object : ItemAdapter.BinderProvider() {
            override fun createBinder(): ItemAdapter.ViewBinder {
                return object : ItemAdapter.ViewBinder() {
                    override fun bind(
                        bindingAdapterBeans: MutableList<RecyclerItem>,
                        bindingAdapterBean: RecyclerItem,
                        position: Int
                    ) {
                        super.bind(bindingAdapterBeans, bindingAdapterBean, position)
                        bindingAdapterBean.data.let {
                            it as UnivHotBean.ListBean
                            itemView.findViewById<TextView>(R.id.tv_hot_name).text = it.name
                            itemView.clickWithThrottle {
                                CommonUtils.logMessage(it.name)
                                UnivSearchHistoryUtils.addHistory(isUnivMode, it.cid, it.name)
                                UnivScorePlanActivity.goHere(
                                    this@UnivNewSearchActivity,
                                    it.cid,
                                    it.name,
                                    null,
                                    null,
                                    if (isMajorMode == true) UnivScorePlanType.MAJOR_SCORE else UnivScorePlanType.PLAN
                                )
                            }
                        }
                    }
                }
            }
        })
        mBinding.hotRecycler.adapter = hotAdapter
        // FlowLayoutManager wraps the names into rows. The decoration adds a 15dp transparent gap
        // on two sides, the fourth value being the bottom side as in the dividers above.
        mBinding.hotRecycler.layoutManager = FlowLayoutManager()
        mBinding.hotRecycler.addItemDecoration(
            BorderDecoration(
                0,
                0,
                SizeUtils.dp2px(15f),
                SizeUtils.dp2px(15f),
                ColorSideDrawer(ColorUtils.getColor(R.color.transparent))
            )
        );
    }
    /**
     * Built in initViews. refreshHistory and the presenter callbacks use them, so they must exist
     * before data arrives.
     */
    lateinit var resultAdapter: ItemAdapter
    lateinit var historyAdapter: ItemAdapter
    lateinit var hotAdapter: ItemAdapter
    override fun onGetHotUnivSuccess(univHotBean: UnivHotBean) {
        // The whole recommendation block is hidden when the list is null or empty.
        mBinding.hotLayout.visibility =
            if ((univHotBean.list.isNullOrEmpty())) View.GONE else View.VISIBLE
        // A change_flag of "0" hides the reload trigger. Any other value, including null, shows
        // it.
        if ("0" == univHotBean.change_flag) {
            mBinding.searchText.visibility = View.GONE
        } else {
            mBinding.searchText.visibility = View.VISIBLE
        }
        // setItems replaces the previous recommendations instead of appending to them. A null list
        // becomes an empty one.
        hotAdapter.setItems(RecyclerItem.wrapAllDefault(univHotBean.list.orEmpty()))
        hotAdapter.notifyDataSetChanged()
        // For example, a list whose cids are "101" and "205" sets cids to "101,205". A null list
        // sets cids to null.
        cids = univHotBean.list?.map { it.cid }?.joinToString(",")
    }

    override fun onSearchError(message: String?) {
        // Only hides the list. Earlier results stay in the adapter.
        mBinding.resultRecycler.visibility = View.GONE
    }

    override fun onSearchSuccess(univList: List<Univ>) {
        // An empty result hides the list and keeps the old items. A non-empty result replaces them
        // and shows the list.
        if (univList.isEmpty()) {
            mBinding.resultRecycler.visibility = View.GONE
        } else {
            mBinding.resultRecycler.visibility = View.VISIBLE
            resultAdapter.setItems(RecyclerItem.wrapAllDefault(univList))
            resultAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        private const val TAG = "UnivNewSearchActivity"
    }
}
