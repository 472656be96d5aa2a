/*
 * Shows universities filtered by one category. The presenter first loads the category's navigation
 * data, which sets the title and fills the sub-type list. Each university request then uses the
 * selected sub-type. Pull to refresh, a sub-type click and the first navigation result all reload
 * with loadFirst true, while load more passes false. The presenter keeps the navigation bean that
 * later requests read, and each result or failure is reported to the refresh layout.
 */
package com.prinetra.university.component_univ.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinetra.university.common_work.adapter.UnivCompactAdapter
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.component_univ.R
import com.prinetra.university.component_univ.adapter.UnivSearchByTypeAdapter
import com.prinetra.university.component_univ.bean.UnivChooseType
import com.prinetra.university.component_univ.bean.UnivNavBean
import com.prinetra.university.component_univ.binding.UnivActivitySearchByTypeBinding
import com.prinetra.university.component_univ.view.UnivListView
import com.prinetra.university.component_univ.presenter.UnivNavPresenter
import com.prinetra.university.util.clickWithThrottle
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchByTypeActivity : BaseMvpActivity<UnivListView, UnivNavPresenter>(), UnivListView {
    private lateinit var binding: UnivActivitySearchByTypeBinding

    private lateinit var currentType: UnivChooseType

    /**
     * Reads the type that start stored under "type" inside the "bundle_data" extra; currentType
     * has to be set before initData reads its httpID.
     */
    private fun readChooseType() {
        val args = intent.getBundleExtra("bundle_data")

        currentType = args?.getSerializable("type") as UnivChooseType
    }

    override fun getLayoutId(): Int = R.layout.univ_activity_search_by_type

    override fun initData() {
        presenter.loadNav(this, currentType.httpID)
    }

    override fun setContentViewByBinding(layoutId: Int) {
        binding = getContentViewByBinding(layoutId) as UnivActivitySearchByTypeBinding
    }

    override fun initViews(savedInstanceState: Bundle?) {
        readChooseType()

        binding.rvType.layoutManager = LinearLayoutManager(this)
        // Any sub-type click reloads the university list from the start; the click data itself is
        // ignored.
        binding.rvType.adapter = UnivSearchByTypeAdapter(this, object :
            OnItemClickListener<Void> {
            override fun onClick(data: Void?) = loadUniv(true)
        })

        // Expected to install the UnivCompactAdapter that onUnivSuccess casts rvUniv's adapter to.
        UnivCompactAdapter.setupUnivCompact(binding.rvUniv, "院校大全-搜索")
    }

    override fun initListener() {
        binding.ivBack.clickWithThrottle { finishPost() }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = loadUniv(true)
            override fun onLoadMore(refreshLayout: RefreshLayout) = loadUniv(false)
        })
    }

    override fun initPresenter(): UnivNavPresenter = UnivNavPresenter()

    override fun onNavSuccess(univNavBean: UnivNavBean) {
        binding.tvTitle.text = univNavBean.type_name

        (binding.rvType.adapter as UnivSearchByTypeAdapter).setNewData(univNavBean.nav_data, 0)

        loadUniv(true)
    }

    override fun onUnivSuccess(univList: List<Univ>, loadFirst: Boolean) {
        val adapter = binding.rvUniv.adapter as UnivCompactAdapter
        adapter.updateUnivs(univList, loadFirst)

        // Refresh and load more are switched on again after every result, whether it was a first
        // load or a further page.
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)

        // Passes whether this batch was empty and whether the adapter now holds no items at all.
        binding.refreshLayout.noMoreDataDelay(univList.isEmpty(), adapter.itemCount == 0)
    }

    override fun onUnivFailure() = binding.refreshLayout.noWebDataDelay(binding.rvUniv.adapter!!.itemCount == 0)

    private fun loadUniv(loadFirst: Boolean) {
        val selectSchoolDepartBean =
                (binding.rvType.adapter as UnivSearchByTypeAdapter).getSelectData()
        val univNavBean = presenter.navBean

        // Does nothing until navigation data has loaded and a sub-type is selected, so an early
        // refresh or load more sends no request; a missing type name or sub-type value is sent as
        // an empty string.
        if (null != univNavBean && null != selectSchoolDepartBean) {
            presenter.loadUnivList(this, univNavBean.type_name ?: "", selectSchoolDepartBean.bean
                    ?: "", loadFirst)
        }
    }

    override fun isBinding(): Boolean = true

    companion object {
        /**
         * Packs the type in the same bundle and key that readChooseType reads back.
         */
        fun start(from: Context, type: UnivChooseType) {
            val bundle = Bundle().apply { putSerializable("type", type) }
            val intent = Intent(from, SearchByTypeActivity::class.java).apply { putExtra("bundle_data", bundle) }
            from.startActivity(intent)
        }
    }

}
