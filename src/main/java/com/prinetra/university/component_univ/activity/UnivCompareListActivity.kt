/*
 * Shows the user's list of universities picked for comparison, lets them tick entries, add more
 * through a search component, and open a side-by-side detail screen once at least two are ticked.
 * Each onResume calls requestPkNum, which fetches the add and tick limits, refreshes the counter
 * and start button, then asks the presenter for the list; the presenter answers through
 * getPKUnivList or getPKUnivListFailed. Adding a university, either from the launch intent's "cid"
 * extra on the first resume or from a search result, goes through postAddUnivWithNoSelect and
 * reloads through requestPkNum afterwards.
 */
package com.prinetra.university.component_univ.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback
import com.blankj.utilcode.util.ToastUtils
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.constant.SearchType
import com.prinetra.university.common_work.greendao.dao.UnivRecord
import com.prinetra.university.common_work.ui.fragment.UnivCompareSearchHistoryFragment
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.component_univ.R
import com.prinetra.university.component_univ.adapter.UnivPkAdapter
import com.prinetra.university.component_univ.api.UnivApiHelper
import com.prinetra.university.component_univ.bean.UnivPkBean
import com.prinetra.university.component_univ.holder.CollegeCompareHolder
import com.prinetra.university.component_univ.view.PkUnivListView
import com.prinetra.university.component_univ.presenter.UnivPkListPresenter
import com.prinetra.university.highlight.setSomeTextBold
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout
import com.prinetra.university.util.getColorById
import com.prinetra.university.util.getDimenSizeById
import com.prinetra.university.util.clickWithThrottle

class UnivCompareListActivity : BaseMvpActivity<PkUnivListView, UnivPkListPresenter>(), PkUnivListView {
    /**
     * Set once the add attempt for the launch intent's cid has answered, so later resumes only
     * reload instead of adding the same university again.
     */
    private var loadFirstOver: Boolean = false
    /**
     * Zero until the first limits response arrives, so before then adapter.itemCount < maxCount is
     * false and tapping add shows the limit dialog instead of opening search.
     */
    private var maxCount: Int = 0
    private var maxSelectCount: Int = 0
    private val iv_back by lazy { findViewById<View>(R.id.iv_back) }
    private val ll_add_univ by lazy { findViewById<View>(R.id.ll_add_univ) }
    private val tv_nums by lazy { findViewById<TextView>(R.id.tv_nums) }
    private val tvStarts by lazy { findViewById<TextView>(R.id.tvStarts) }
    private val rv_univ by lazy { findViewById<RecyclerView>(R.id.rv_univ) }
    private val refreshLayout by lazy { findViewById<HTSmartRefreshLayout>(R.id.refreshLayout) }
    /**
     * The adapter passes a count to this lambda: for example 3 gives the counter
     * "3/maxSelectCount" and an enabled start button, 1 disables it, and 0 also re-runs
     * loadSuccess so the empty state is checked again against itemCount.
     */
    private val adapter = UnivPkAdapter(ArrayList<UnivPkBean>()) {
        checkTextStyle("$it")
        tvStarts.isEnabled = it >= 2
        if (it == 0) {
            loadSuccess()
        }
    }

    /**
     * Builds "checked/max" and passes checkedText separately so that part is drawn in the primary
     * color at the larger font size.
     */
    private fun checkTextStyle(checkedText: String) {
        tv_nums.setSomeTextBold("$checkedText/$maxSelectCount",
                checkedText, this.getColorById(R.color.colorPrimary), this.getDimenSizeById(R.dimen.font_50))
    }

    override fun getLayoutId(): Int {
        return R.layout.univ_activity_univ_compare_list
    }

    override fun initViews(bundle: Bundle?) {
        rv_univ.layoutManager = LinearLayoutManager(this)
        rv_univ.adapter = adapter
        initEmptyView()
    }

    private fun initEmptyView() {
        refreshLayout.setLoad_nodata_icon(R.drawable.tip_voluntary)
        refreshLayout.setLoad_nodata_detail("请点击上方添加后进行对比")
        refreshLayout.setLoad_nodata("暂无对比院校")
    }

    override fun initListener() {
        iv_back.clickWithThrottle {
            finishPost()
        }
        // The button is already disabled below two ticks, but the handler checks again and toasts
        // otherwise; request code 1000 is the one onActivityResult looks for.
        tvStarts.clickWithThrottle {
            if (adapter.getSelectSize() >= 2) {
                val cids = adapter.getSelectCids()
                val intent = Intent(this@UnivCompareListActivity, UnivCompareDetailsActivity::class.java)
                val bundle = Bundle()
                bundle.putString("cids", cids)
                intent.putExtras(bundle)
                startActivityForResult(intent, 1000)
            } else {
                ToastUtils.showShort("请选择对比的学校")
            }
        }
        refreshLayout.setOnRefreshListener {
            requestPkNum()
        }
        ll_add_univ.clickWithThrottle {
            // The list size is compared with the server limit from the last requestPkNum; at or
            // above it a dialog quoting maxCount is shown and search is not opened.
            if (adapter.itemCount < maxCount) {

                ComponentLauncher.launchWithCallbackNoContext(ComponentParameter.SearchBuilder(SearchType.Colleges,
                        null, "输入要搜索的院校", "COMPONENT_SEARCH",
                        "COMPONENT_SEARCH_RESULT_UNIV_1", null, null, null, true, false, "COMPONENT_WORK",
                        "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY",
                        UnivCompareSearchHistoryFragment.newInstance(UnivRecord.SOURCE.COMPARE)), object : IComponentCallback {
                    override fun onResult(cc: CC, result: CCResult) {
                        if (result.isSuccess) {
                            // The search component returns the picked Univ without a key; its cid
                            // is added, and the list reloads only if the add succeeds, otherwise
                            // the failure reason is shown in a dialog.
                            var univ = result.getDataItemWithNoKey<Univ>()
                            postAddUnivWithNoSelect(univ.cid) { isSuccess, reason ->
                                if (isSuccess) {
                                    requestPkNum()
                                } else {
                                    CollegeCompareHolder.showAddCollegeDialog(this@UnivCompareListActivity, reason)
                                }
                            }
                        }
                    }

                })
            } else {
                CollegeCompareHolder.showAddCollegeDialog(this@UnivCompareListActivity, "您好！最多只能添加${maxCount}所院校，如需更换，请先删除")
            }
        }
    }

    override fun initData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the detail screen returns RESULT_OK, its "error" extra is shown in a dialog; a
        // missing extra gives an empty reason.
        if (requestCode == 1000 && Activity.RESULT_OK == resultCode) {
            val reason = data?.getStringExtra("error") ?: ""
            CollegeCompareHolder.showAddCollegeDialog(this@UnivCompareListActivity, reason)
        }
    }

    private fun requestPkNum() {
        // Limits must arrive before the list loads, so the presenter call sits inside this
        // callback; a null response leaves the limits and list unchanged.
        UnivApiHelper.fetchPkNum(this) {
            it?.apply {
                maxCount = this.maxNum
                maxSelectCount = this.maxCheckedNum
                adapter.maxCheckNums = maxSelectCount
                checkTextStyle(this.checked_num)
                tvStarts.isEnabled = this.checkedNum >= 2

                presenter.loadPkList(this@UnivCompareListActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Only the first resume tries to add the cid passed in the intent; with no cid, or after
        // that attempt, resuming just reloads.
        if (!loadFirstOver) {
            val cid = intent.extras?.getString("cid")
            if (cid != null) {
                postAddUnivWithNoSelect(cid) { isSuccess, reason ->
                    loadFirstOver = true
                    if (isSuccess) {
                        requestPkNum()
                    } else {
                        // The list is reloaded even on failure so existing entries stay current,
                        // and the reason is shown on top.
                        requestPkNum()
                        CollegeCompareHolder.showAddCollegeDialog(this@UnivCompareListActivity, reason)
                    }
                }
            } else {
                requestPkNum()
            }
        } else {
            requestPkNum()
        }
    }

    override fun getPKUnivList(list: List<UnivPkBean>?) {
        // A null or empty result becomes a fresh empty list, so no earlier rows remain and
        // loadSuccess can show the no-data view.
        if (list != null && list.isNotEmpty()) {
            adapter.setNewData(list)
        } else {
            adapter.setNewData(ArrayList())
        }
        loadSuccess()
    }

    override fun getPKUnivListFailed() {
        // The network-error state is requested with a flag that is true only when no rows are
        // present.
        refreshLayout.noWebDataDelay(adapter.itemCount == 0)
    }

    private fun loadSuccess() {
        refreshLayout.noMoreDataDelay(false, adapter.itemCount == 0)
    }

    override fun initPresenter(): UnivPkListPresenter = UnivPkListPresenter()

    /**
     * Merges the two callbacks of updateCid into one (success, reason) callback; success reports
     * an empty reason and a null failure message becomes an empty string.
     */
    private fun postAddUnivWithNoSelect(cid: String, block: (Boolean, String) -> Unit) {
        UnivApiHelper.updateCid(this,
                cid,
                false,
                { block(true, "") },
                { block(false, it ?: "") })
    }

    override fun isBinding(): Boolean {
        return false
    }

}
