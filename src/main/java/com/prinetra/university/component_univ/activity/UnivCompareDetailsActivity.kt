/*
 * Shows a comparison table of universities and lets the user add or remove columns from it. On
 * start it fetches the comparison limits, caps the table width, then asks the presenter to load
 * details for the cids passed in the launching bundle. The presenter answers through getTableList,
 * where the isAdd flag picks how the table is redrawn: null for the first full load, true after an
 * add, false after a remove. Both the remove and add callbacks fetch the server's compare list
 * again before they act.
 */
package com.prinetra.university.component_univ.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.constant.SearchType
import com.prinetra.university.common_work.greendao.dao.UnivRecord
import com.prinetra.university.common_work.ui.fragment.UnivCompareSearchHistoryFragment
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.VipOpenHelper
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.component_univ.R
import com.prinetra.university.component_univ.api.UnivApi
import com.prinetra.university.component_univ.api.UnivApiHelper
import com.prinetra.university.component_univ.bean.UnivPkBean
import com.prinetra.university.component_univ.bean.UnivPkNum
import com.prinetra.university.component_univ.view.TableListView
import com.prinetra.university.component_univ.presenter.UnivPkPresenter
import com.prinetra.university.component_univ.tableview.HtTableView
import com.prinetra.university.component_univ.tableview.TableBean
import com.prinetra.university.component_univ.tableview.TableRow
import com.prinetra.university.util.getActivityStringParamFromBundle
import com.prinetra.university.util.clickWithThrottle
import com.lzy.okgo.model.Response

class UnivCompareDetailsActivity : BaseMvpActivity<TableListView, UnivPkPresenter>(), TableListView {
    override fun getLayoutId(): Int {
        return R.layout.univ_activity_univ_compare_details
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initPresenter(): UnivPkPresenter {
        return UnivPkPresenter()
    }

    override fun isBinding(): Boolean {
        return false
    }

    override fun initData() {
        UnivApiHelper.fetchPkNum(this) { univPkNum: UnivPkNum? ->
            univPkNum?.let {
                // The table may hold one more column than maxCheckedNum, so a maxCheckedNum of 4
                // allows 5 columns; if fetchPkNum yields null, neither the width nor the details
                // are loaded.
                findViewById<HtTableView>(R.id.ht_table).setMaxTableColumn(univPkNum.maxCheckedNum + 1)
                // No isAdd value is passed, so getTableList takes the showTable branch and draws
                // the whole table.
                presenter.loadPkDetails(this, getActivityStringParamFromBundle("cids"), null)
            }
        }
    }

    override fun initListener() {
        (findViewById<ImageView>(R.id.iv_back)).clickWithThrottle() {
            finishPost()
        }
        // The removed column's cid is matched against the server's compare list, because deleting
        // needs that entry's id rather than its cid; the presenter drops the cid only after
        // requestById reports back.
        findViewById<HtTableView>(R.id.ht_table).setRemoveCallBack { cid ->
            UnivApi.getUnivPkList(this@UnivCompareDetailsActivity, object : SimpleCallback<BaseBean<List<UnivPkBean>>>(this@UnivCompareDetailsActivity) {
                override fun onSimpleSuccess(response: Response<BaseBean<List<UnivPkBean>>>) {
                    super.onSimpleSuccess(response)
                    val body = response.body()
                    val extraData = body.extraData
                    // Only selected entries are searched, and find keeps the first match; if none
                    // matches, the table is left unchanged.
                    extraData.filter { it.isSelect }.find { TextUtils.equals(it.cid, cid) }?.let {
                        UnivApiHelper.requestById(this@UnivCompareDetailsActivity, it.id) {
                            presenter.removeCid(it.cid)
                        }
                    }
                }
            })
        }
        findViewById<HtTableView>(R.id.ht_table).setAddCallBack {
            // The limits are fetched again on every add, so the comparison against maxNum uses
            // current values.
            UnivApiHelper.fetchPkNum(this) { univPkNum ->
                univPkNum?.let {
                    UnivApi.getUnivPkList(this@UnivCompareDetailsActivity, object : SimpleCallback<BaseBean<List<UnivPkBean>>>(this@UnivCompareDetailsActivity) {
                        override fun onSimpleSuccess(response: Response<BaseBean<List<UnivPkBean>>>) {
                            super.onSimpleSuccess(response).let {
                                val body = response.body()
                                val extraData = body.extraData
                                // Search for another university only while below the allowed maximum
                                if (univPkNum.maxNum > extraData.size) {
                                    // Opens the search component for colleges with the compare
                                    // search history screen; the chosen university returns through
                                    // onResult. With maxNum 3 and three entries already listed,
                                    // the else branch runs instead.
                                    ComponentLauncher.launchWithCallbackNoContext(
                                            ComponentParameter.SearchBuilder(SearchType.Colleges, null,
                                                    "输入要搜索的院校", "COMPONENT_SEARCH",
                                                    "COMPONENT_SEARCH_RESULT_UNIV_1", null, null, null, true, false,
                                                    "COMPONENT_WORK", "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY",
                                                    UnivCompareSearchHistoryFragment.SearchHistoryFactory.create(UnivRecord.SOURCE.COMPARE)),
                                            object : IComponentCallback {
                                        override fun onResult(cc: CC, result: CCResult) {
                                            if (result.isSuccess) {
                                                val univ = result.getDataItemWithNoKey<Univ>()
                                                // A university already in the table is not added
                                                // twice; otherwise updateCid marks it on the server
                                                // first, and only then is its column loaded with
                                                // isAdd true, so getTableList calls showAddedTable.
                                                if (!presenter.containsCid(univ.cid)) {
                                                    UnivApiHelper.updateCid(this@UnivCompareDetailsActivity, univ.cid, true, {
                                                        presenter.loadPkDetails(this@UnivCompareDetailsActivity, univ.cid, true)
                                                    }, {

                                                    })
                                                }
                                            }
                                        }
                                    })
                                } else {
                                    // At the limit the screen closes with RESULT_OK and an "error"
                                    // extra whose message includes maxNum, leaving the caller to
                                    // show it.
                                    val intent = Intent()
                                    intent.putExtra("error", "您好！最多只能添加${univPkNum.maxNum}所院校，如需更换，请先删除")
                                    setResult(Activity.RESULT_OK, intent)
                                    finishPost()
                                }
                            }
                        }
                    })
                }
            }
        }
        (findViewById<TextView>(R.id.tv_tutor)).clickWithThrottle() {
            // Both branches pass the same type code and label; only the helper used depends on
            // whether the user is a super VIP.
            if (UserUtils.isSuperVip()) {
                VipOpenHelper.openVipByType(activity, "5", "院校对比", null)
            } else {
                VipOpenHelper.openVipWithCategory(activity, "5", "院校对比", null)
            }
        }
    }

    override fun getTableList(tableHeadData: MutableList<TableBean<String>>, tableColumnData: MutableList<TableRow<String>>, isAdd: Boolean?) {
        // The tutor entry is hidden whenever the table has no head data, so it appears only while
        // at least one university is shown.
        findViewById<TextView>(R.id.tv_tutor).visibility = if (tableHeadData.isEmpty()) View.GONE else View.VISIBLE
        // isAdd is three-valued: true appends columns, null redraws everything, and false, the
        // only value left, takes the removal path.
        if (isAdd == true) {
            findViewById<HtTableView>(R.id.ht_table).showAddedTable(tableHeadData, tableColumnData)
        } else if (isAdd == null) {
            findViewById<HtTableView>(R.id.ht_table).showTable(tableHeadData, tableColumnData)
        } else {
            findViewById<HtTableView>(R.id.ht_table).showRemovedTable(tableHeadData, tableColumnData)
        }
    }
}
