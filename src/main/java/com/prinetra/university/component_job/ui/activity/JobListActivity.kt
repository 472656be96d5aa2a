/*
 * Shows a refreshable list of job categories that JobListPresenter loads and JobLevelAdapter
 * renders. The adapter is created in initViews, and onSuccess and onError both read it, so it must
 * exist before any presenter callback arrives. Pull-to-refresh and taps on the error tip both
 * rerun initData, which records the page again and requests the list again. Header taps open
 * search, close the screen, or open an evaluation web page after a login check, with session and
 * token parameters appended to its URL.
 */
package com.prinetra.university.component_job.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.constant.SearchType
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.common_work.util.IntentUtil
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.check.LoginCheck
import com.prinetra.university.common_work.web.WebRawBrowserActivity
import com.prinetra.university.component_job.R
import com.prinetra.university.component_job.adapter.JobLevelAdapter
import com.prinetra.university.component_job.bean.JobLevel0Item
import com.prinetra.university.component_job.mvp.presenter.JobListPresenter
import com.prinetra.university.component_job.module.view.JobLevel0View
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout
import com.prinetra.university.util.DialogUtils
import com.prinetra.university.util.UmengHelper
import com.prinetra.university.util.clickWithThrottle
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class
JobListActivity : BaseMvpActivity<JobLevel0View, JobListPresenter>(), JobLevel0View {
    private lateinit var adapter: JobLevelAdapter
    override fun getLayoutId(): Int {
        return R.layout.job_activity_list
    }

    override fun isBinding(): Boolean {
        return false
    }

    override fun initPresenter(): JobListPresenter {
        return JobListPresenter()
    }

    override fun initData() {
        val intent = intent
        CommonUtils.recordPage(CommonUtils.getSourceEntry(intent.extras), "职业百科")
        // Passes this activity as the view, so the presenter's result returns through onSuccess or
        // onError below.
        presenter.loadJobList(this)
    }

    override fun initListener() {
        val searchView = findViewById<View>(R.id.rl_search) as RelativeLayout
        searchView.clickWithThrottle() {
            // Removes the same label that initData passes to recordPage before the search screen
            // opens.
            CommonUtils.removeKey("职业百科")
            UmengHelper.recordEvent(this@JobListActivity, "1DC21_UTTjlYKbzH", "职业百科--搜索")
            ComponentLauncher.launchWithoutContext(ComponentParameter.SearchBuilder(SearchType.Profession))
        }
        val back = findViewById<View>(R.id.backTv) as TextView
        back.clickWithThrottle() {
            UmengHelper.recordEvent(this@JobListActivity, "1DC21_SfXbLi0YKU", "职业百科--返回")
            finishPost()
        }
        val evaluationJobBtn = findViewById<View>(R.id.evaluation_job_btn) as ImageView
        evaluationJobBtn.clickWithThrottle() {
            UmengHelper.recordEvent(this, "1DC21_zybkyzycpt", "职业百科-职业选择测评banner")
            // The URL-building block is registered first, then LoginCheck is appended as a
            // condition, and proceed() starts the chain; the block therefore depends on that check
            // letting the call through.
            SingleCall.getDefault().addCallbackFirst {
                val adUrl = ApiUrls.getHpAdUrl()
                // the session id goes in as the first or as a further query parameter
                val url = if (adUrl.contains("?")) {
                    adUrl + "&PHPSESSID" + "=" + ApiRequests.getSessionId()
                } else {
                    adUrl + "?PHPSESSID" + "=" + ApiRequests.getSessionId()
                }
                DialogUtils.logDebug(TAG, "HP ad url:$adUrl")
                // The URL sits in a one-element array so the asynchronous token callback can
                // extend it in place.
                val finalUrl = arrayOf(url)
                IntentUtil.fetchSsoToken(activity) { token: Any ->
                    val ssoToken = token.toString()
                    // These parameters always start with & because the branch above has already
                    // put a ? in the URL. For example, page?x=1 becomes
                    // page?x=1&PHPSESSID=…&uid=….
                    finalUrl[0] += "&uid=" + UserUtils.getUid()
                    finalUrl[0] += "&login_token=" + ApiRequests.getToken(ssoToken)
                    finalUrl[0] += "&ssotoken=$ssoToken"
                    // The fully built URL is passed in two argument positions.
                    WebRawBrowserActivity.goHere(activity, finalUrl[0], null, true, true, finalUrl[0])
                }
            }.appendCondition(LoginCheck(activity)).proceed()
        }
        val refreshView = findViewById<View>(R.id.refresh_view) as HTSmartRefreshLayout
        // Each listener instance keeps its own ClickDebouncer, so fast repeated taps on the error
        // tip trigger only one reload.
        refreshView.setTipErrorOnClickListener(object : View.OnClickListener {
            private val clickDebouncer = ClickDebouncer()
            override fun onClick(view: View?) {
                if (clickDebouncer.isValidClick(view)) {
                    initData()
                }
            }
        })
        // Refresh reloads the whole list through initData rather than paging, which matches
        // load-more being disabled in initViews.
        refreshView.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                initData()
            }
        })
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val searchHintTV = findViewById<View>(R.id.tv_search_hint) as TextView
        searchHintTV.text = "请输入职业名称"
        val jobList = findViewById<View>(R.id.jobList) as RecyclerView
        jobList.layoutManager = LinearLayoutManager(thisActivity)
        // The adapter starts with an empty list and is filled only when onSuccess delivers data.
        val list: ArrayList<MultiItemEntity?> = ArrayList<MultiItemEntity?>()
        adapter = JobLevelAdapter(list)
        (findViewById<View>(R.id.jobList) as RecyclerView).adapter = adapter
        (findViewById<View>(R.id.refresh_view) as HTSmartRefreshLayout).setEnableLoadMore(false)
    }

    // The flag reports whether nothing is shown. A failed first load gives itemCount 0 and passes
    // true, while a failed refresh over five loaded rows passes false.
    override fun onError() {
        (findViewById<View>(R.id.refresh_view) as HTSmartRefreshLayout).noWebDataDelay(adapter.itemCount == 0)
    }

    override fun onSuccess(generateData: java.util.ArrayList<JobLevel0Item?>) {
        // setNewData replaces the adapter contents with the whole response, since each load
        // returns the complete list.
        adapter.setNewData(generateData as List<MultiItemEntity>)
        (findViewById<View>(R.id.refresh_view) as HTSmartRefreshLayout).noMoreDataDelay(true, adapter.itemCount == 0)
    }

    companion object {
        /**
         * Used as the log tag when the evaluation URL is logged.
         */
        private const val TAG = "JobListActivity"
    }
}
