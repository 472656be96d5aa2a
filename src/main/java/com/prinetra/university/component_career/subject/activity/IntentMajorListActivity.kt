/*
 * Shows the user's intended majors in a pull-to-refresh list, loaded page by page through
 * IntentMajorListPresent and drawn by CareerMajorAdapter. The list refreshes from the first page
 * on start, on pull-down and whenever an IntentionMajorChangeEvent arrives on the main thread;
 * pulling up loads the next page. The presenter answers through onMajorSuccess and onMajorFailure,
 * which update the adapter, the title row and the refresh layout's state. Tapping the title row
 * skips paging: it fetches every major code in one request and opens CareerPlanActivity.
 */
package com.prinetra.university.component_career.subject.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.CommonListListBean
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_career.R
import com.prinetra.university.component_career.adapter.CareerMajorAdapter
import com.prinetra.university.component_career.bean.CareerMajorBean
import com.prinetra.university.component_career.event.IntentionMajorChangeEvent
import com.prinetra.university.component_career.databinding.IntentMajorListBinding
import com.prinetra.university.component_career.http.CareerApi
import com.prinetra.university.component_career.present.IntentMajorListPresent
import com.prinetra.university.component_career.mvp.view.CareerMajorView
import com.prinetra.university.util.clickWithThrottle
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 意向专业列表
 */
class IntentMajorListActivity : BaseMvpActivity<CareerMajorView, IntentMajorListPresent>(), CareerMajorView {
    /**
     * This is assigned in setContentViewByBinding, and every other method here reads it, so the
     * content view must be set first.
     */
    lateinit var binding: IntentMajorListBinding
    protected override fun getLayoutId(): Int {
        return R.layout.career_activity_intent_major_list
    }

    protected override fun setContentViewByBinding(layoutId: Int) {
        binding = getContentViewByBinding(layoutId)
    }

    private fun loadList(isRefresh: Boolean) {
        presenter.loadMajor(this, isRefresh)
    }

    /**
     * A change to intended majors made elsewhere reloads the list from the first page, so the list
     * and the title row match the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventbus(careerIntentMajorBus: IntentionMajorChangeEvent) {
        loadList(true)
    }

    protected override fun initData() {
        loadList(true)
    }

    protected override fun initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadList(false)
            }
        })
        binding.tvTitle.clickWithThrottle {
            // 一次取全部意向专业的代码
            CareerApi.getCareerMajors(this, 1, 100000, object : SimpleCallback<BaseBean<CommonListListBean<CareerMajorBean>>>(this) {
                public override fun onSimpleSuccess(response: Response<BaseBean<CommonListListBean<CareerMajorBean>>>) {
                    super.onSimpleSuccess(response)
                    // Codes are kept in server order and may include nulls, since each major_code
                    // is added unchecked. Only the success path is overridden, so a failed request
                    // opens nothing.
                    val majorCodes = ArrayList<String?>()
                    for (majorBean in response.body().extraData.list) {
                        majorCodes.add(majorBean.major_code)
                    }
                    CareerPlanActivity.goHere(this@IntentMajorListActivity, false, majorCodes)
                }
            })
        }
    }

    protected override fun initViews(savedInstanceState: Bundle?) {
        binding.titleCommonBean = TitleCommonBean.Builder().setCommonClick(ClickCallback {
            onBackPressed()
        }).setTitle("意向专业").build()
        // These calls style the empty state: a padded grey background, grey message text and a
        // themed detail button labelled 添加意向专业. Clicking that button opens
        // CareerSubjectByMajorActivity.
        binding.refreshLayout.tipBar.setBackgroundColor(
            ColorUtils.getColor(R.color.color_f7f8f9)
        )
        binding.refreshLayout.tipBar.setPadding(
            0,
            CommonUtils2.getDimensionPixelSize(R.dimen.dimen_60), 0, 0
        )
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal)
        binding.refreshLayout.setLargeNoDataSize(false)
        binding.refreshLayout.tipTv_empty.setTextColor(
            ColorUtils.getColor(R.color.color_666666)
        )
        binding.refreshLayout.tipTv_detail.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            CommonUtils2.getDimensionPixelSize(R.dimen.font_26).toFloat()
        )
        binding.refreshLayout.tipTv_detail.setTextColor(
            ColorUtils.getColor(R.color.colorPrimary)
        )
        binding.refreshLayout.setDetailTopMargin(CommonUtils2.getDimensionPixelSize(R.dimen.dimen_10))
        binding.refreshLayout.setLoad_nodata("还未添加意向专业，请先进行添加")
        binding.refreshLayout.setLoad_nodata_btn_bg(R.drawable.shape_rectangle_solid_theme_corner_8)
        binding.refreshLayout.setLoad_nodata_btn_icon_right(R.drawable.arrow_right_white)
        binding.refreshLayout.setLoad_nodata_btn("添加意向专业")
        binding.refreshLayout.setTipEmptyOnClickListener { view ->
            startActivity(Intent(view.context, CareerSubjectByMajorActivity::class.java))
        }
        // This installs the adapter that onMajorSuccess casts and onMajorFailure dereferences with
        // !!, so both callbacks rely on it having run.
        CareerMajorAdapter.setupList(binding.majorList, true)
    }

    protected override fun haveBus(): Boolean {
        return true
    }

    override fun onMajorFailure() {
        // This tells the layout whether the list is still empty. For example, a failure with 10
        // items already shown passes false, and a failed first load passes true.
        binding.refreshLayout.noWebDataDelay(binding.majorList.adapter!!.itemCount == 0)
    }

    override fun onMajorSuccess(list: List<CareerMajorBean>, isRefresh: Boolean) {
        // The adapter must already be a CareerMajorAdapter, as set up in initViews.
        // Otherwise this cast throws.
        val adapter: CareerMajorAdapter = binding.majorList.adapter as CareerMajorAdapter
        adapter.updateData(list, isRefresh)
        // The title row leads to the plan built from all majors, so it is hidden while there is
        // nothing to plan from.
        binding.tvTitle.visibility =
            if (adapter.itemCount == 0) View.GONE else View.VISIBLE
        // The first flag means this page was empty, and the second means the whole list is empty.
        // For example, a load-more that returns nothing after 10 items passes true, false, and an
        // empty refresh passes true, true.
        binding.refreshLayout.noMoreDataDelay(
            list.isEmpty(),
            adapter.itemCount == 0
        )
    }

    override fun initPresenter(): IntentMajorListPresent {
        return IntentMajorListPresent()
    }
}
