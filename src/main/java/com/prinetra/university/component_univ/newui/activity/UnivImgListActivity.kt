/*
 * Shows a three-column image grid whose first row holds one full-width entry, and pages the rest
 * in through UnivImgPresenter. initData and pull-to-refresh call loadList(true), which makes the
 * presenter rebuild the list from the first page, while load-more calls loadList(false), which
 * appends. The presenter reports back through getImgListSuccess or getImgListError, which update
 * the shared list, the adapter and the refresh layout's footer state. Tapping an image opens
 * ImageViewActivity with the presenter's paging state.
 */
package com.prinetra.university.component_univ.newui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.component_major.bean.UnivImgBean
import com.prinetra.university.component_univ.R
import com.prinetra.university.component_univ.GridSpacingItemDecoration
import com.prinetra.university.component_univ.adapter.UnivImgAdapter
import com.prinetra.university.component_univ.ui.view.UnivImgView
import com.prinetra.university.component_univ.ui.activity.ImageViewActivity
import com.prinetra.university.component_univ.ui.presenter.UnivImgPresenter
import com.prinetra.university.util.clickWithThrottle
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import androidx.recyclerview.widget.RecyclerView
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout

class UnivImgListActivity : BaseMvpActivity<UnivImgView, UnivImgPresenter>(), UnivImgView {

    companion object {
        private const val TAG = "UnivImgListActivity"
    }


    private lateinit var mTvTitle: TextView
    private lateinit var mTvBack: TextView
    private lateinit var rv_datas: RecyclerView
    private lateinit var refresh_view: HTSmartRefreshLayout
    private val adapter = UnivImgAdapter(ArrayList())
    /**
     * Only getImgListSuccess changes this list, and initRecyclerview hands it to the adapter.
     */
    private var list = ArrayList<UnivImgBean>()
    private fun initIds() {
        mTvTitle = findViewById(R.id.tvTitle)
        mTvBack = findViewById(R.id.tvBack)
        rv_datas = findViewById(R.id.rv_datas)
        refresh_view = findViewById(R.id.refresh_view)
    }

    private fun initRecyclerview() {

        val layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        rv_datas.adapter = adapter
        // the first item fills the whole row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With 7 items, position 0 takes all 3 spans and positions 1 to 6 fill two rows of
            // three.
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) {
                    3
                } else {
                    1
                }
            }
        }
        rv_datas.layoutManager = layoutManager
        adapter.setNewData(list)

        val itemDecoration = GridSpacingItemDecoration.Builder(this)
            .setHorizontalSpacing(5)
            .setVerticalSpacing(5)
            .setSpanCount(3)
            .build()
        rv_datas.addItemDecoration(itemDecoration)

        // Both flags start false because no page has been requested yet; getImgListSuccess later
        // passes real values in the same order.
        refresh_view.noMoreDataDelay(false, false)

    }


    override fun getImgListError() {

        // The error state depends on whether the adapter has nothing to show.
        refresh_view.noWebDataDelay(adapter.itemCount == 0)

    }

    override fun getImgListSuccess(
        imgBean3: UnivImgBean,
        imgBeanList: ArrayList<UnivImgBean>,
        loadFirst: Boolean
    ) {
        // A first load clears old pages and puts imgBean3 at position 0, the full-width slot. A
        // later page leaves the list in place and is only appended.
        if (loadFirst) {
            // 重新拉取列表
            list.clear()
            list.add(imgBean3)
        }
        if (imgBeanList.isNotEmpty()) {
            list.addAll(imgBeanList)
        }
        adapter.notifyDataSetChanged()
        // The first flag is true when this page came back empty, which ends load-more. The second
        // is true when the adapter holds no items.
        refresh_view.noMoreDataDelay(imgBeanList.isEmpty(), adapter.itemCount == 0)

    }

    override fun getLayoutId(): Int {
        return com.prinetra.university.component_univ.R.layout.univ_activity_univ_img_list
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initIds()
        mTvTitle.text = "全部图片"
        initRecyclerview()

    }

    override fun initData() {
        loadList(true)
    }

    override fun initListener() {
        // Clicks are throttled so rapid taps on back don't call finishPost repeatedly.
        mTvBack.clickWithThrottle {
            finishPost()
        }
        refresh_view.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadList(false)
            }

        })

        // The tapped value goes out as "id". The viewer also gets this activity's own cid, the
        // presenter's currentPage plus one, the total and the url list, so it can carry on paging.
        adapter.onImgClick = {
            val intent = Intent(thisActivity, ImageViewActivity::class.java)
            intent.putExtra("id", it)
            intent.putExtra("page", presenter.currentPage+1)
            intent.putExtra("cid", thisActivity.intent.getStringExtra("cid"))
            intent.putExtra("all_count", presenter.total)
            intent.putStringArrayListExtra("urls",presenter.imgUrls)
            startActivity(intent)
        }

    }

    override fun isBinding(): Boolean {
        return false
    }

    /**
     * A missing cid is sent as an empty string, and IS_SPRING defaults to false.
     */
    fun loadList(isFirst:Boolean){
        val cid = intent.getStringExtra("cid")
        presenter.loadImgs(this,cid?:"",isFirst,intent.getBooleanExtra("IS_SPRING",false))

    }

    override fun initPresenter(): UnivImgPresenter {
        return UnivImgPresenter()
    }
}
