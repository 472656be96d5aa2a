/*
 * Shows a paged, pull-to-refresh list of intended universities loaded through UnivPresent, with a
 * strip of target universities above it that AddSchoolListBinder fills and a plan button below.
 * initViews builds the title, the empty-state tip and its add button, the binder and the list
 * adapter; initData then requests the first page and the targets, so initViews has to run first.
 * The presenter answers through onUnivSuccess or onUnivFailure, which update the adapter and show
 * the plan button and strip only while the list has items. Because haveBus returns true, EventBus
 * events either reload the list or change the adapter in place.
 */
package com.prinetra.university.component_career.subject.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.CommonListListBean
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_career.R
import com.prinetra.university.component_career.adapter.UnivIntentAdapter
import com.prinetra.university.component_career.databinding.ActivityIntentUnivListBinding
import com.prinetra.university.component_career.model.CareerFlagBundle
import com.prinetra.university.component_career.event.GoalRemovedEvent
import com.prinetra.university.component_career.http.CareerApi
import com.prinetra.university.component_career.mvp.view.UnivListLoadView
import com.prinetra.university.component_career.binder.AddSchoolListBinder
import com.prinetra.university.component_career.present.UnivPresent
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IntentUnivListActivity:BaseMvpActivity<UnivListLoadView, UnivPresent>(),UnivListLoadView{

    lateinit var binding: ActivityIntentUnivListBinding
    /**
     * Assigned only in initViews; any call to loadTargetUnivs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myTargetUnivViewUtil: AddSchoolListBinder

    override fun getLayoutId(): Int = R.layout.career_activity_intent_univ_list


    override fun initData() {
        loadList(true)
        myTargetUnivViewUtil.loadTargetUnivs()
    }

    /**
     * The flag goes to the presenter unchanged, and the isRefresh given to onUnivSuccess is passed
     * on to the adapter's setUnivs.
     */
    private fun loadList(isRefresh: Boolean) {
        presenter.loadUniv(this, isRefresh)
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadList(true)

                // Pull-to-refresh reloads both the first page and the target strip, and the stored
                // target universities are removed from UserInstance before loadTargetUnivs runs.
                UserInstance.getInstance().removeTargetUnivByWork()
                myTargetUnivViewUtil.loadTargetUnivs()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadList(false)
            }
        })
        // PlanClickListener is a singleton object, so every instance of this activity shares one
        // listener and one debouncer.
        binding.subjectPlanView.setOnClickListener(PlanClickListener)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleBean = TitleCommonBean.Builder()
            .setCommonClick(object :ClickCallback{
                // Each callback keeps its own debouncer, so repeated taps that isValidClick
                // rejects do not call onBackPressed again.
                private val clickDebouncer = ClickDebouncer()

                override fun onClick(v: View) {
                    if (clickDebouncer.isValidClick(v)) {
                        onBackPressed()
                    }
                }
            })
            .setTitle("意向院校")
            .build()
        binding.refreshLayout.tipBar.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8f9))
        binding.refreshLayout.tipBar.setPadding(0,CommonUtils2.getDimensionPixelSize2 (R.dimen.dimen_60),0,0)
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal)
        binding.refreshLayout.setLargeNoDataSize(false)
        binding.refreshLayout.tipTv_empty.setTextColor(ColorUtils.getColor(R.color.color_666666))
        binding.refreshLayout.tipTv_detail.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils2.getDimensionPixelSize2 (R.dimen.font_26).toFloat())
        binding.refreshLayout.tipTv_detail.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        binding.refreshLayout.setDetailTopMargin(CommonUtils2.getDimensionPixelSize2 (R.dimen.dimen_10))
        binding.refreshLayout.setLoad_nodata("还未添加意向院校，请先进行添加")
        binding.refreshLayout.setLoad_nodata_btn_bg(R.drawable.shape_rectangle_solid_theme_corner_8)
        binding.refreshLayout.setLoad_nodata_btn_icon_right(R.drawable.arrow_right_white)
        binding.refreshLayout.setLoad_nodata_btn("添加意向院校")
        // The button under the empty tip opens CareerSubjectByUnivActivity, where universities get
        // added.
        binding.refreshLayout.setTipEmptyOnClickListener(object : View.OnClickListener{
            private val clickDebouncer = ClickDebouncer()
            override fun onClick(v: View) {
                if (clickDebouncer.isValidClick(v)) {
                    this@IntentUnivListActivity.startActivity(Intent(v.context, CareerSubjectByUnivActivity::class.java))
                }
            }

        })
        // The binder draws into the recycler view inside the title bar, so hiding titleBar.root
        // hides the target strip as well.
        myTargetUnivViewUtil = AddSchoolListBinder(binding.titleBar.recyclerView,false)
        // The adapter must be attached before any presenter result arrives, because both result
        // callbacks read binding.recyclerView.adapter and cast it.
        UnivIntentAdapter.attachTo(binding.recyclerView )
    }

    override fun onUnivFailure() {
        // The no-network state depends only on whether the list is empty: a failed first load
        // passes true, while a failed later page with 20 rows already shown passes false.
        binding.refreshLayout.noWebDataDelay(binding.recyclerView.adapter!!.itemCount==0)
    }

    override fun onUnivSuccess(list: List<Univ>, isRefresh: Boolean) {
        val adapter = binding!!.recyclerView.adapter as UnivIntentAdapter
        adapter!!.setUnivs(list,isRefresh)
        // The plan button and the target strip are shown or hidden together, based on the
        // adapter's total count after the merge.
        binding!!.subjectPlanView.visibility =
        if (adapter.getItemCount() == 0) View.GONE else View.VISIBLE
        binding!!.titleBar.root.visibility =
        if (adapter.getItemCount() != 0) View.VISIBLE else View.GONE
        // The first argument marks no more pages when this page is empty, and the second shows the
        // empty tip when the whole list is empty; an empty page 2 after 10 rows gives (true,
        // false).
        binding!!.refreshLayout.noMoreDataDelay(list.isEmpty(),adapter.getItemCount()==0)
    }

    override fun setContentViewByBinding(layoutId: Int) {
        binding = getContentViewByBinding(layoutId) as ActivityIntentUnivListBinding
    }

    override fun initPresenter(): UnivPresent =UnivPresent()

    // Fetches all intended universities and opens the career plan with their ids
    private object PlanClickListener: View.OnClickListener{

        private val clickGuard = ClickDebouncer()

        override fun onClick(v: View) {
            if (clickGuard!!.isValidClick(v)) {
                // Asks for page 1 with a size of 100000, so one request brings back the full list
                // instead of going page by page.
                CareerApi.getUniversityList(v.context, 1, 100000, object : SimpleCallback<BaseBean<CommonListListBean<Univ>>>(v.context) {
                    override fun onSimpleSuccess(response: Response<BaseBean<CommonListListBean<Univ>>>) {
                        super.onSimpleSuccess(response)
                        // Ids are collected in response order, and null cids are kept.
                        val cids = ArrayList<String?>()
                        val data: List<Univ?>? = response.body()!!.extraData!!.list
                        for (bean in data!!) {
                            cids.add(bean!!.cid)
                        }
                        CareerPlanActivity.goHere(v.context, true, cids)
                    }
                })
            }


        }

    }

    override fun haveBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventbus(careerTargetUnivBus: GoalRemovedEvent) {
        myTargetUnivViewUtil.loadTargetUnivs()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventbus(careerIntentUnivBus: CareerFlagBundle) {
        // Only an explicit true reloads from the first page, and any other value updates the
        // adapter in place through updateGoal.
        if (careerIntentUnivBus.selectable == true) {
            loadList(true)
        }else{
            val adapter = binding!!.recyclerView.adapter as UnivIntentAdapter
            adapter.updateGoal(careerIntentUnivBus)
            binding!!.subjectPlanView.visibility =
                if (adapter.getItemCount() == 0) View.GONE else View.VISIBLE
            binding!!.titleBar.root.visibility =
                if (adapter.getItemCount() != 0) View.VISIBLE else View.GONE
            // No page was loaded here, so more data stays allowed, and the empty tip appears if
            // the update left the adapter with no items.
            binding!!.refreshLayout.noMoreDataDelay(false,adapter.getItemCount()==0)
        }

    }
}
