/*
 * Builds both pages by inflating two layouts by hand into one ViewPager, and wires every entry to
 * a CareerJumpUtils jump type. The views are filled from the callbacks of four presenters:
 * CareerHomePresenter, the base class's presenter, for the plan page and its counts, and the file,
 * daily-sign and unread-count presenters, which are attached in initViews and detached in
 * onDestroy. initFragmentData starts the loads; the file page, the unread count and the target
 * slots load only for a logged-in user. careerFile, set in onFileLoaded, is the state the file
 * page's tab switch reads, and EventBus posts reload the target slots or the home counts.
 */
package com.prinetra.university.component_career.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.bingoogolapple.bgabanner.BGABanner
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.university.bean.CommenTabBean
import com.prinetra.university.bean.CommenTabType
import com.prinetra.university.common_work.adapter.CareerArticleAdapter
import com.prinetra.university.common_work.adapter.CareerVideoAdapter
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook
import com.prinetra.university.common_work.bean.AdBean
import com.prinetra.university.common_work.bean.CareerDailySignBean
import com.prinetra.university.common_work.bean.TabEntity
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.ConfigUtil
import com.prinetra.university.common_work.util.IntentUtil
import com.prinetra.university.component_career.R
import com.prinetra.university.component_career.adapter.CareerTjcpAdapter
import com.prinetra.university.component_career.adapter.IndicatorAdapter
import com.prinetra.university.component_career.adapter.TabAdapter
import com.prinetra.university.component_career.article.activity.CareerArticleActivity
import com.prinetra.university.component_career.bean.CPTJItem
import com.prinetra.university.component_career.bean.CareerFileBean
import com.prinetra.university.component_career.bean.CareerHomeBean
import com.prinetra.university.component_career.bean.CareerHomeBean2
import com.prinetra.university.component_career.binder.AddSchoolListBinder
import com.prinetra.university.component_career.binder.SubjectSectionBinder
import com.prinetra.university.component_career.databinding.CareerFragmentSxdBinding
import com.prinetra.university.component_career.databinding.CareerHomePageBinding
import com.prinetra.university.component_career.databinding.DailySignBindingImpl
import com.prinetra.university.component_career.databinding.SYGHBinding
import com.prinetra.university.component_career.event.GoalRemovedEvent
import com.prinetra.university.component_career.holder.IntentSubjectChangedEvent
import com.prinetra.university.component_career.model.CareerPlaceholderFour
import com.prinetra.university.component_career.presenter.CareerDailySignPresenter
import com.prinetra.university.component_career.presenter.CareerFilePresenter
import com.prinetra.university.component_career.presenter.CareerHomePresenter
import com.prinetra.university.component_career.presenter.UnreadCountPresenter
import com.prinetra.university.component_career.utils.CareerJumpUtils
import com.prinetra.university.component_career.video.activity.CareerVideoActivity
import com.prinetra.university.component_career.view.DailySignView
import com.prinetra.university.component_career.view.FileView
import com.prinetra.university.component_career.view.HomeView
import com.prinetra.university.component_career.view.MessageView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

/**
 * The 生涯规划 tab: two pages, the career plan (banner, recommended tests, the subject-choice tools,
 * the career encyclopaedia, recommended universities, career videos and articles) and the user's
 * career file (profile, subjects with the universities and majors they fit, target universities,
 * ability chart). Above them, the tasks the user has not read and the day's sign. Each entry opens
 * its place through CareerJumpUtils.
 */
class CareerHomePageFragment : BaseFragmentWithDrawHook<HomeView, CareerHomePresenter>(), HomeView, FileView, DailySignView, MessageView {
    /**
     * Set in setDataBinding. careerPage and filePage are set in initViews, so initListener and
     * every presenter callback depend on initViews having run.
     */
    private lateinit var binding: CareerHomePageBinding
    private lateinit var careerPage: SYGHBinding
    private lateinit var filePage: CareerFragmentSxdBinding
    /**
     * Created with the fragment, but used only after initViews attaches them to this view.
     */
    private val filePresenter = CareerFilePresenter()
    private val dailySignPresenter = CareerDailySignPresenter()
    private val unreadPresenter = UnreadCountPresenter()
    /**
     * Starts empty; onHomeSuccess fills it with one row per test plus a footer row.
     */
    private val testsAdapter = CareerTjcpAdapter(mutableListOf())
    private lateinit var univsAdapter: TabAdapter
    private lateinit var subjectSection: SubjectSectionBinder
    private lateinit var targetUnivs: AddSchoolListBinder
    /**
     * Null until the first onFileLoaded; while it is null, showFileList returns at once, so tab
     * taps before the file arrives do nothing.
     */
    private var careerFile: CareerFileBean? = null

    override fun initPresenter() = CareerHomePresenter()

    override fun getCreateViewLayoutId() = R.layout.career_activity_career_home_page

    override fun isBinding() = true

    override fun setDataBinding(view: View) {
        binding = getContentViewByBinding(view)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        filePresenter.attach(this)
        dailySignPresenter.attach(this)
        unreadPresenter.attach(this)
        val inflater = LayoutInflater.from(context)
        // Passing the pager as parent with attachToRoot false gives the page its layout params
        // without adding it; the PagerAdapter below adds and removes it.
        careerPage = DataBindingUtil.inflate(inflater, R.layout.career_fragment_s_y_g_h, binding.viewPager, false)
        filePage = DataBindingUtil.inflate(inflater, R.layout.career_fragment_s_x_d, binding.viewPager, false)
        // Index 0 is the career plan and index 1 the file; selectPage, selectTab and the top and
        // bottom texts use the same numbers.
        val pages = listOf(careerPage.root, filePage.root)
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            // instantiateItem returns the page view itself as the key, so a match is a matter of
            // identity.
            override fun isViewFromObject(view: View, page: Any) = view === page
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // The two views are kept for the fragment's life. destroyItem removes a view
                // before it can be added again, since a view can have only one parent.
                container.addView(pages[position])
                return pages[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
                container.removeView(page as View)
            }
        }
        initCareerPage()
        initFilePage()
        // Shows the plan page and colours its tab before any data arrives.
        selectPage(0)
    }

    private fun initCareerPage() {
        careerPage.subjectTabInclude.tjcpList.layoutManager = LinearLayoutManager(context)
        careerPage.subjectTabInclude.tjcpList.adapter = testsAdapter
        // Rows of type 0 are tests and do nothing here; only the type-1 footer appended in
        // onHomeSuccess opens the full list.
        testsAdapter.setOnItemClickListener { _, _, position ->
            // the footer row: all the tests
            if (testsAdapter.getItem(position)?.item_type == 1) jump(CareerJumpUtils.JumpType.推荐测评查看更多)
        }
        // These are the banner's page dots. Their count is set in onHomeSuccess, and the current
        // dot changes on each banner page change.
        IndicatorAdapter.setupIndicator(careerPage.recyclerView)
        univsAdapter = TabAdapter(mutableListOf(), thisActivity)
        careerPage.recommendInclude.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        careerPage.recommendInclude.rvList.adapter = univsAdapter
        // The videoArticleInclude block lists videos and the videoInclude block lists articles;
        // onHomeSuccess casts their adapters to match these setups.
        CareerVideoAdapter.setupGridView(careerPage.videoArticleInclude.recyclerView)
        careerPage.videoArticleInclude.titleText.setText(R.string.career_home_videos)
        CareerArticleAdapter.setupList(careerPage.videoInclude.recyclerView)
        careerPage.videoInclude.titleText.setText(R.string.career_home_articles)
    }

    private fun initFilePage() {
        subjectSection = SubjectSectionBinder(filePage.xkfaLayout.mbyxBinding)
        subjectSection.setSubtitle(getString(R.string.career_file_my_subjects))
        targetUnivs = AddSchoolListBinder(filePage.mbyxLayout.recyclerView, true)
        // Tab 0 is universities and tab 1 is majors, the indices showFileList maps to its two
        // lists.
        filePage.xkfaLayout.tabLayout.setTabData(arrayListOf<CustomTabEntity>(
                TabEntity(getString(R.string.career_file_univs), 0, 0), TabEntity(getString(R.string.career_file_majors), 0, 0)))
        filePage.xkfaLayout.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) = showFileList(position)
            override fun onTabReselect(position: Int) {}
        })
    }

    override fun initListener() {
        binding.textTop.setOnClickListener { selectPage(0) }
        // From this text, the file page opens only through runIfLoggedIn.
        binding.textBottom.setOnClickListener { CareerJumpUtils.runIfLoggedIn(thisActivity) { selectPage(1) } }
        // Keeps the tab colours in step when the user swipes. selectTab only sets colours, so
        // running it again after selectPage changes nothing.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
        binding.iconLeft.setOnClickListener { jump(CareerJumpUtils.JumpType.全局搜索) }
        binding.textSummary.setOnClickListener { jump(CareerJumpUtils.JumpType.生涯任务) }
        // Does nothing until the daily-sign presenter holds a sign.
        binding.middleLayout.setOnClickListener { dailySignPresenter.dailySign?.let { showDailySign(it) } }
        careerPage.subjectNavInclude.clXkzh.setOnClickListener { jump(CareerJumpUtils.JumpType.选科组合查志愿) }
        careerPage.subjectNavInclude.clYxx.setOnClickListener { jump(CareerJumpUtils.JumpType.院校选科目) }
        careerPage.subjectNavInclude.clZyx.setOnClickListener { jump(CareerJumpUtils.JumpType.专业选科目) }
        careerPage.subjectNavInclude.tvZnxk.setOnClickListener { jump(CareerJumpUtils.JumpType.智能选科目) }
        careerPage.subjectTitleInclude.clOne.setOnClickListener { jump(CareerJumpUtils.JumpType.院校大全) }
        careerPage.subjectTitleInclude.clTwo.setOnClickListener { jump(CareerJumpUtils.JumpType.专业宝典) }
        careerPage.subjectTitleInclude.clThree.setOnClickListener { jump(CareerJumpUtils.JumpType.职业百科) }
        careerPage.videoArticleInclude.rootLayout.setOnClickListener { startActivity(Intent(context, CareerVideoActivity::class.java)) }
        careerPage.videoInclude.rootLayout.setOnClickListener { startActivity(Intent(context, CareerArticleActivity::class.java)) }
        // The plan page's refresh reruns every load, the file included when the user is logged in;
        // the file page's refresh reloads only the file.
        careerPage.refreshLayout.setOnRefreshListener { initFragmentData() }
        filePage.refreshLayout.setOnRefreshListener { loadFile() }
        // Each ad's img is appended to the image base URL from ConfigUtil.
        careerPage.banner.setAdapter(BGABanner.Adapter<ImageView, AdBean> { _, itemView, model, _ ->
            ImageLoaderUtil.getInstance().loadImage(ConfigUtil.getImgUrl() + model.img, itemView)
        })
        careerPage.banner.setDelegate(BGABanner.Delegate<ImageView, AdBean> { _, _, model, _ -> IntentUtil.handleAdClick(requireActivity(), model) })
        // Moves the dot to the banner's current page; the cast relies on setupIndicator having
        // given the list an IndicatorAdapter.
        careerPage.banner.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                (careerPage.recyclerView.adapter as IndicatorAdapter).setItemCount(careerPage.banner.itemCount, position)
            }
        })
    }

    /**
     * Home content and the daily sign load for everyone; the unread count and the file need a
     * logged-in user.
     */
    override fun initFragmentData() {
        presenter.loadHome(thisActivity)
        dailySignPresenter.loadDailySign(thisActivity)
        if (UserUtils.isLogIn()) {
            unreadPresenter.loadUnreadCount(this)
            loadFile()
        }
    }

    /**
     * Left empty: all loading starts from initFragmentData.
     */
    override fun lazyLoad() {
    }

    override fun haveBus() = true

    /** A target university set or given up (意向院校, or a long press on a slot): the slots show the server's targets again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTargetsChanged(event: GoalRemovedEvent) = targetUnivs.loadTargetUnivs()

    /**
     * Posts of CareerPlaceholderFour also reload the target slots from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTargetRemoved(event: CareerPlaceholderFour) = targetUnivs.loadTargetUnivs()

    /** A subject combination saved or deleted (选科组合查志愿): the counts, N种组合 among them, are read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCombinationsChanged(event: IntentSubjectChangedEvent) = presenter.loadHome(thisActivity)

    /**
     * Detaches the three presenters attached in initViews before the base class's own teardown.
     */
    override fun onDestroy() {
        filePresenter.detach()
        dailySignPresenter.detach()
        unreadPresenter.detach()
        super.onDestroy()
    }

    private fun jump(type: CareerJumpUtils.JumpType) = CareerJumpUtils.jumpByType(type, thisActivity)

    /**
     * Starts three server loads and fills the header right away from the cached profile, so the
     * name and avatar show before the file arrives.
     */
    private fun loadFile() {
        filePresenter.loadCareerFile(this)
        subjectSection.loadMySubjects(false)
        targetUnivs.loadTargetUnivs()
        val profile = UserInstance.getInstance().profile
        filePage.tvName.text = profile.nickname
        // Null or empty parts are dropped. A city of "" and a gk_year of null give an empty line,
        // and a null city with a gk_year gives just the year text.
        filePage.tvSchoolGradeClass.text = listOfNotNull(profile.city, profile.gk_year?.let { getString(R.string.career_file_year, it) })
                .filter { it.isNotEmpty() }.joinToString(" ")
        ImageLoaderUtil.getInstance().loadCircleImage(profile.allHead, R.drawable.user_default_icon, filePage.userIv)
    }

    private fun selectPage(position: Int) {
        // Setting currentItem fires onPageSelected only when the page changes, so selectTab is
        // also called directly; this colours the tabs even when the page is already current.
        binding.viewPager.currentItem = position
        selectTab(position)
    }

    private fun selectTab(position: Int) {
        val selected = ContextCompat.getColor(thisActivity, R.color.color_0077ff)
        val normal = ContextCompat.getColor(thisActivity, R.color.color_333333)
        binding.textTop.setTextColor(if (position == 0) selected else normal)
        binding.textBottom.setTextColor(if (position == 1) selected else normal)
    }

    /** The universities (tab 0) or majors (tab 1) that fit the user's subjects. */
    private fun showFileList(tab: Int) {
        val file = careerFile ?: return
        val type = if (tab == 0) CommenTabType.ONE else CommenTabType.TWO
        // The chosen list is copied into an ArrayList<Serializable> for
        // CareerTabFragment.newInstance; a null list becomes an empty one.
        val list = ArrayList<Serializable>((if (tab == 0) file.tj_college_list else file.tj_major_list).orEmpty())
        val fragment = CareerTabFragment().apply { arguments = CareerTabFragment.newInstance(type, list) }
        // Replaces whatever list fragment fl_content held. commitAllowingStateLoss doesn't throw
        // if a callback arrives after the state has been saved.
        childFragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss()
    }

    override fun onHomeSuccess(careerHomeBean: CareerHomeBean?) {
        // The spinner stops before the null check, so an empty reply still ends the refresh.
        careerPage.refreshLayout.finishRefresh()
        val home = careerHomeBean ?: return
        val ads = home.ad.orEmpty()
        careerPage.banner.setData(ads, null)
        (careerPage.recyclerView.adapter as IndicatorAdapter).setItemCount(ads.size, 0)
        // A list of three tests, for example, becomes four rows, the last of type 1 with no test:
        // the footer the click listener checks for.
        testsAdapter.setNewData(home.tj_paper_list.orEmpty().map { CPTJItem(0, it) } + CPTJItem(1, null))
        // The recommended universities end with one extra item of type THREE built from
        // TabAdapter.Tab.UNIV.
        univsAdapter.setNewData(home.tj_college_list.orEmpty().map { CommenTabBean(it, CommenTabType.ONE) }
                + CommenTabBean(TabAdapter.Tab.UNIV, CommenTabType.THREE))
        (careerPage.videoArticleInclude.recyclerView.adapter as CareerVideoAdapter).setVideoList(home.video_list.orEmpty(), true)
        (careerPage.videoInclude.recyclerView.adapter as CareerArticleAdapter).updateDataWithoutKeyword(home.article_list.orEmpty(), true)
    }

    override fun onHome2Success(careerHomeBean: CareerHomeBean2) {
        // Fills the three counts on the subject tools from the second home reply.
        careerPage.subjectNavInclude.tvNums1.text = getString(R.string.career_home_fit_univs, careerHomeBean.college_num)
        careerPage.subjectNavInclude.tvNums2.text = getString(R.string.career_home_fit_majors, careerHomeBean.major_num)
        careerPage.subjectNavInclude.tvNums3.text = getString(R.string.career_home_fit_subjects, careerHomeBean.subject_num)
    }

    /**
     * Either page may have been refreshing, so both spinners are stopped.
     */
    override fun onError() {
        careerPage.refreshLayout.finishRefresh()
        filePage.refreshLayout.finishRefresh()
    }

    override fun onFileLoaded(careerFileBean: CareerFileBean?) {
        filePage.refreshLayout.finishRefresh()
        careerFile = careerFileBean
        // Redraws the list under the tab selected now, so a reload keeps the user's tab.
        showFileList(filePage.xkfaLayout.tabLayout.currentTab)
        val stats = careerFileBean?.career_ability_stat.orEmpty()
        // An empty or missing stat list leaves the chart as it was.
        if (stats.isNotEmpty()) {
            filePage.sysjLayout.radarView.setTitles(stats.map { it.name }.toTypedArray())
            // Each axis is a share of total_score: a my_score of 30 out of 50 plots 0.6, and the
            // test average is scaled the same way. A total_score of 0 gives NaN or Infinity.
            filePage.sysjLayout.radarView.setData(
                    stats.map { it.my_score.toDouble() / it.total_score.toDouble() }.toDoubleArray(),
                    stats.map { it.test_avg_score.toDouble() / it.total_score.toDouble() }.toDoubleArray())
        }
    }

    /** The count of the user's tasks not read yet. */
    override fun onMessage(headImage: String?) {
        // A null count shows as "0".
        binding.textSummary.text = getString(R.string.career_home_tasks, headImage ?: "0")
    }

    override fun onDailySuccess(dailySignBean: CareerDailySignBean) {
        // Made visible only here, once a sign has loaded.
        binding.middleLayout.visibility = View.VISIBLE
        binding.infoText.text = dailySignBean.content
    }

    /** The day's sign as a card: its picture, date, the days left to the exam and its words. */
    private fun showDailySign(sign: CareerDailySignBean) {
        // Each tap inflates a new card with no parent, and a new Dialog shows it.
        val card = DataBindingUtil.inflate<DailySignBindingImpl>(layoutInflater, R.layout.career_activity_daily_sign, null, false)
        ImageLoaderUtil.getInstance().loadImage(ConfigUtil.getImgUrl() + sign.image, card.image)
        card.date.text = sign.date
        card.days.text = getString(R.string.career_daily_sign_days, sign.gaokao_year, sign.gaokao_diff_day)
        card.content.text = sign.content
        Dialog(thisActivity).apply {
            setContentView(card.root)
            show()
        }
    }
}
