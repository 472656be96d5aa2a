/*
 * initViews wraps page in a one-page pager and fills it either from UserInstance or, in spring
 * mode, from a server fetch, while initData asks the presenter for the score range that
 * onScoreRangeLoaded stores in range. submit reads the fields, checks them in a fixed order and
 * opens ConfirmGradeDialog, whose action hands the values to the presenter. When the view's
 * onFinish runs, it marks the screen as submitted, asks UserInstance to remove the stored grade
 * list, posts an EventBus event, answers the CC call and closes. Leaving by back before that
 * answers the call with an error instead. The subject lists and counts are set once by
 * setUpSubjects and read again by submit.
 */
package com.prinetra.university.component_user.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.prinetra.baselibrary.utils.temp.DataUtils
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.GradeRankBean
import com.prinetra.university.common_work.bean.HomePageBean
import com.prinetra.university.common_work.bean.IdAndName
import com.prinetra.university.common_work.bean.KqType
import com.prinetra.university.common_work.bean.SpringGradeBean
import com.prinetra.university.common_work.bean.eventbus.GradeEvent
import com.prinetra.university.common_work.bean.eventbus.GradeSpringEvent
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_user.R
import com.prinetra.university.component_user.bean.ScoreRange
import com.prinetra.university.component_user.binding.ActivityEditGradeBinding
import com.prinetra.university.component_user.binding.FragmentEditGradeBinding
import com.prinetra.university.component_user.dialog.ConfirmGradeDialog
import com.prinetra.university.component_user.mvp.presenter.ScoreRangePresenter
import com.prinetra.university.component_user.mvp.view.ScoreRangeView
import com.prinetra.university.component_user.province.ChooseSubjectBindingAdapter
import com.prinetra.university.util.DialogUtils
import com.prinetra.university.util.clickWithThrottle
import org.greenrobot.eventbus.EventBus

/**
 * Enters or updates the exam score of the user's exam area (COMPONENT_USER_ACTION_GOTO_ADDGRADE):
 * the score, the rank (optional) and the subjects the area's exam type asks for, checked against
 * the area's score range, confirmed in ConfirmGradeDialog and sent through ScoreRangePresenter.
 * Started with IS_SPRING it edits the spring exam's score and rank instead (SPRING_GRADE_SUBMIT),
 * with no subjects, and answers its caller through the call id.
 */
class UserEditGradeActivity : BaseMvpActivity<ScoreRangeView, ScoreRangePresenter>(), ScoreRangeView {
    private lateinit var binding: ActivityEditGradeBinding
    private lateinit var page: FragmentEditGradeBinding
    /**
     * Null until onScoreRangeLoaded runs. While it is null, which is always the case in spring
     * mode, submit skips both bounds checks.
     */
    private var range: ScoreRange? = null
    /**
     * The choices of each subject group and how many must be picked in it, all set by
     * setUpSubjects. In spring mode both lists stay empty and both counts stay 0, so submit's
     * subject check passes with nothing selected.
     */
    private var firstSubjects: List<IdAndName> = emptyList()
    private var moreSubjects: List<IdAndName> = emptyList()
    private var firstCount = 0
    private var moreCount = 0
    /**
     * Set by onFinish so that onBackPressed stops sending an error result once a save has gone
     * through.
     */
    private var submitted = false
    /**
     * Read from the starting intent on first use. A missing extra gives false, the normal flow.
     */
    private val isSpring by lazy { intent.getBooleanExtra("IS_SPRING", false) }

    override fun getLayoutId(): Int = R.layout.user_activity_edit_grade

    override fun setContentViewByBinding(layoutId: Int) {
        binding = getContentViewByBinding(layoutId) as ActivityEditGradeBinding
    }

    override fun initPresenter(): ScoreRangePresenter = ScoreRangePresenter()

    override fun initViews(savedInstanceState: Bundle?) {
        binding.title = TitleCommonBean.Builder()
            .setTitle(getString(R.string.user_info_add_grade))
            .setCommonClick(object : ClickCallback {
                // The title's back button goes through onBackPressed, so it also sends the error
                // result when nothing was saved.
                override fun onClick(v: View) = onBackPressed()
            })
            .build()
        val instance = UserInstance.getInstance()
        binding.kqText.text = getString(R.string.user_grade_kq, CommonUtils.getZhValue(instance.kq))
        // one page: the score of the user's exam area
        binding.tabLayout.visibility = View.GONE
        // Inflated without attaching, because instantiateItem adds page.root to the pager itself.
        page = FragmentEditGradeBinding.inflate(layoutInflater, binding.viewPager, false)
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = 1
            // instantiateItem returns page.root as the page object, so an identity check is enough
            // to match the view.
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(page.root)
                return page.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        if (isSpring) {
            setUpSpring()
        } else {
            // etSecond holds the score and etFirst the rank; submit reads them in the same roles.
            page.etSecond.setText(instance.kf)
            page.etFirst.setText(instance.getRANK(false))
            page.tvFifth.text = getString(R.string.user_grade_remain, instance.grade_remain_num)
            setUpSubjects(instance.subjectType)
        }
        page.tvFirst.clickWithThrottle { submit() }
    }

    /** The spring score the server holds (the rank is left to the user, as the gaokao's), and how many more times it may be saved. */
    private fun setUpSpring() {
        // setUpSubjects is never called in this mode, so both subject lists stay empty and both
        // layouts are hidden.
        page.tvSixth.setText(R.string.user_grade_spring_score_title)
        page.layoutFirst.visibility = View.GONE
        page.layoutSecond.visibility = View.GONE
        // The score and remaining count are filled in only when data arrives. error does nothing,
        // so the fields keep what they had.
        UserInstance.getInstance().getSpringGradeListByWork(supportFragmentManager, this, object : UserInstance.MsgCaller<SpringGradeBean> {
            override fun data(bean: SpringGradeBean) {
                page.etSecond.setText(bean.info.grade)
                page.tvFifth.text = getString(R.string.user_grade_remain, DataUtils.str2Int(bean.remain_num))
            }

            override fun error(msg: String?, obj: Any?) {
            }
        })
    }

    /** The subjects the area's exam type asks for: the stream (or first subject), then the rest. */
    private fun setUpSubjects(type: KqType.SubjectType) {
        // Each exam type fixes the first list and its count, and only _1Of2_2Of4 fills a second
        // list. For example, _3Of6 offers six subjects of which exactly 3 must be picked.
        when (type) {
            KqType.SubjectType.COMMON -> {
                firstSubjects = listOf(IdAndName("wuli", "理科"), IdAndName("ls", "文科"))
                firstCount = 1
            }
            KqType.SubjectType._1Of2_2Of4 -> {
                firstSubjects = CommonUtils.getSubjectsByIds("wuli", "ls")
                firstCount = 1
                moreSubjects = CommonUtils.getSubjectsByIds("hx", "sw", "dl", "zz")
                moreCount = 2
            }
            KqType.SubjectType._3Of6 -> {
                firstSubjects = CommonUtils.getSubjectsByIds("wuli", "hx", "sw", "ls", "dl", "zz")
                firstCount = 3
            }
            KqType.SubjectType._3Of7 -> {
                firstSubjects = CommonUtils.getAllSubjects()
                firstCount = 3
            }
        }
        // For every type except COMMON, a subject starts selected when its id maps to "1" in the
        // marks built from the stored grade.
        val marks = GradeRankBean.createMark(UserInstance.getInstance().selectGrade)
        for (subject in firstSubjects + moreSubjects) {
            // COMMON is decided by wl alone. With wl "1", ls gives true == true, so it is
            // selected, and wuli gives false == true, so it is not. Any other wl selects wuli.
            subject.isSelected = if (type == KqType.SubjectType.COMMON) {
                (subject.id == "ls") == (UserInstance.getInstance().wl == "1")
            } else {
                marks[subject.id] == "1"
            }
        }
        // A count of 1 gives the stream label, as for COMMON and _1Of2_2Of4. A count of 3 gives
        // the subjects label filled with 3.
        page.tvSecond.text = getString(if (firstCount == 1) R.string.user_grade_stream else R.string.user_grade_subjects, firstCount)
        ChooseSubjectBindingAdapter.setup(page.rvFirst, firstCount, firstSubjects)
        // Only _1Of2_2Of4 shows the second group.
        page.layoutSecond.visibility = if (moreSubjects.isEmpty()) View.GONE else View.VISIBLE
        if (moreSubjects.isNotEmpty()) {
            page.tvThird.text = getString(R.string.user_grade_subjects, moreCount)
            ChooseSubjectBindingAdapter.setup(page.rvSecond, moreCount, moreSubjects)
        }
    }

    override fun initData() {
        // the score range is the gaokao's
        if (!isSpring) presenter.loadScoreRange(this, "")
    }

    private fun submit() {
        val score = page.etSecond.text.toString().trim()
        val rank = page.etFirst.text.toString().trim()
        val bounds = range
        // The checks run in order and stop at the first failure: empty score, then score bounds,
        // then rank bounds, then subject counts.
        if (score.isEmpty()) {
            DialogUtils.showMessageRes(this, if (isSpring) R.string.user_grade_spring_score_tip else R.string.user_grade_score_tip)
            return
        }
        // For example, with min_score "100" and max_score "750", a score of "751" fails and the
        // message shows both bounds.
        if (bounds != null && !within(score, bounds.min_score, bounds.max_score)) {
            DialogUtils.showMessageText(this, getString(R.string.user_grade_score_range, bounds.min_score, bounds.max_score))
            return
        }
        // The rank is optional. Its bounds are checked only when something was entered.
        if (rank.isNotEmpty() && bounds != null && !within(rank, bounds.min_rank, bounds.max_rank)) {
            DialogUtils.showMessageText(this, getString(R.string.user_grade_rank_range, bounds.min_rank, bounds.max_rank))
            return
        }
        // The counts must match exactly. Under _1Of2_2Of4, one of wuli and ls plus two of the four
        // others passes, while picking three of the four fails.
        if (firstSubjects.count { it.isSelected } != firstCount || moreSubjects.count { it.isSelected } != moreCount) {
            DialogUtils.showMessageRes(this, R.string.user_grade_subject_tip)
            return
        }
        // The values are checked here but are sent only by the block this dialog is given.
        ConfirmGradeDialog(this, score, rank, "", getString(R.string.user_grade_countdown), getString(R.string.confirm), null) {
            if (isSpring) {
                presenter.saveSpringGrade(this, score, rank)
            } else {
                val instance = UserInstance.getInstance()
                // wl is "1" when ls is selected in the first group and "2" otherwise, the same
                // mapping setUpSubjects reads back.
                val wl = if (firstSubjects.any { it.id == "ls" && it.isSelected }) "1" else "2"
                // The selections of both groups are sent together as one list.
                presenter.saveSelection(this, false, instance.kq, wl, score, rank, true,
                    (firstSubjects + moreSubjects).filter { it.isSelected })
            }
        }.show()
    }

    private fun within(value: String, min: String?, max: String?): Boolean {
        // A value that is not a whole number fails. A bound that is missing or not a number leaves
        // that side open: with min "300" and max null, "600" passes.
        val number = value.toIntOrNull() ?: return false
        return number >= (min?.toIntOrNull() ?: Int.MIN_VALUE) && number <= (max?.toIntOrNull() ?: Int.MAX_VALUE)
    }

    override fun onScoreRangeLoaded(scoreRange: ScoreRange) {
        range = scoreRange
        // The same bounds that submit checks are shown to the user as hints.
        page.etSecond.hint = getString(R.string.user_grade_score_hint, scoreRange.min_score, scoreRange.max_score)
        page.etFirst.hint = getString(R.string.user_grade_rank_hint, scoreRange.min_rank, scoreRange.max_rank)
    }

    override fun onFinish() {
        // Set first, so a back press during the closing does not also send an error result.
        submitted = true
        if (isSpring) {
            UserInstance.getInstance().removeSpringGradeListByWork()
            EventBus.getDefault().post(GradeSpringEvent())
        } else {
            UserInstance.getInstance().removeGradeListByWork()
            EventBus.getDefault().post(GradeEvent())
        }
        // A CC result is sent only when the screen was started with a call id.
        intent.getStringExtra("KEY_CALL_ID")?.let { CC.sendCCResult(it, CCResult.success()) }
        finishPost()
    }

    override fun onBackPressed() {
        if (!submitted) {
            // Leaving without a save answers a waiting caller with an error result.
            intent.getStringExtra("KEY_CALL_ID")?.let { CC.sendCCResult(it, CCResult.error("未录入成绩")) }
        }
        super.onBackPressed()
    }

    /**
     * The callbacks from here on are empty, except onMessage, which shows the text it gets.
     */
    override fun onNoData() {
    }

    override fun onSubmitSuccess(kq: String) {
    }

    override fun onScoreRangeByKq(scoreRange: ScoreRange) {
    }

    override fun onHomePageLoaded(homePageBean: HomePageBean) {
    }

    override fun onMessage(msg: String) {
        DialogUtils.showMessageText(this, msg)
    }

    override fun onError(msg: String) {
    }
}
