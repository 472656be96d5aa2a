package com.prinetra.university.component_career.utils

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheDoubleUtils
import com.lzy.okgo.model.Response
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.constant.SearchType
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.check.KqCondition
import com.prinetra.university.common_work.valid.check.LoginCheck
import com.prinetra.university.common_work.web.WebLauncher
import com.prinetra.university.component_career.activity.CareerMyTaskActivity
import com.prinetra.university.component_career.bean.CareerHomeBean
import com.prinetra.university.component_career.bean.TestMsg
import com.prinetra.university.component_career.http.CareerApi
import com.prinetra.university.component_career.subject.activity.CareerFormBySubjectActivity
import com.prinetra.university.component_career.subject.activity.CareerSubjectByDataActivity
import com.prinetra.university.component_career.subject.activity.CareerSubjectByMajor2Activity
import com.prinetra.university.component_career.subject.activity.CareerSubjectByUniv2Activity
import com.prinetra.university.component_career.subject.activity.CareerTestMainActivity

/**
 * Where the career home's entries lead (JumpType), and the gates before them: the tests open as
 * the server's pages; the subject tools, the task list and the lists of other parts open as
 * screens.
 */
class CareerJumpUtils {

    /** The entries of the career home, each a place the app opens. */
    enum class JumpType {
        高中职业素质测评, 院校选科目, 生涯任务, 全局搜索, 科目选择测评, 专业选择测评, 职业定位测评,
        推荐测评查看更多, 智能选科目, 专业选科目, 选科组合查志愿, 院校大全, 专业宝典, 职业百科
    }

    /** The kinds of recommended test, by the assess_type the server gives a paper. */
    enum class TJCPTYPE(val code: String) {
        KMXZCP("6"), ZYXZCP("7"), ZHIYEXZCP("8"), CPES("9"), RXXLJKCP("10");

        companion object {
            fun of(code: String?) = values().firstOrNull { it.code == code }
        }
    }

    /** Runs action once the user is logged in (after the login screen when not). */
    fun runWithAction(context: Context, action: () -> Unit) {
        runIfLoggedIn(context, action)
    }

    /** Finds and opens the recommended tests of the home's list. */
    class TestHelper {
        fun isCpesAvailable(msgs: List<TestMsg>?) = msgs?.any { it.type_2 == TJCPTYPE.CPES } == true

        /** Opens the first test of the kind; nothing when the list has none. */
        fun jumpToCpes(msgs: List<TestMsg>?, context: Context, type: TJCPTYPE) {
            msgs?.firstOrNull { it.type_2 == type }?.let { openTest(context, it.id) }
        }
    }

    companion object {
        @JvmField
        val instance = CareerJumpUtils()

        @JvmField
        val helper = TestHelper()

        /** Runs action after the login gate. */
        fun runIfLoggedIn(context: Context, action: () -> Unit) {
            SingleCall.getDefault().addCallbackFirst { action() }
                .appendCondition(LoginCheck(context))
                .proceed()
        }

        /** Runs action after the login gate and the exam-area gate. */
        fun checkThenRun(context: Context, action: () -> Unit) {
            SingleCall.getDefault().addCallbackFirst { action() }
                .appendCondition(LoginCheck(context))
                .appendCondition(KqCondition(ActivityUtils.getActivityByContext(context) as FragmentActivity))
                .proceed()
        }

        fun jumpTo(context: Context, action: () -> Unit) {
            runIfLoggedIn(context, action)
        }

        fun jump(type: JumpType, context: Context) {
            jumpByType(type, context)
        }

        /** Opens the test paper paperId (a test of kind type). */
        fun jumpTo(type: JumpType, context: Context, paperId: String) {
            runIfLoggedIn(context) { openTest(context, paperId) }
        }

        /** Opens the test paper id. */
        fun jumpById(context: Context, id: String) {
            runIfLoggedIn(context) { openTest(context, id) }
        }

        fun jumpByType(type: JumpType, context: Context) {
            when (type) {
                JumpType.高中职业素质测评 -> jumpToTest(context, TJCPTYPE.CPES)
                JumpType.科目选择测评 -> jumpToTest(context, TJCPTYPE.KMXZCP)
                JumpType.专业选择测评 -> jumpToTest(context, TJCPTYPE.ZYXZCP)
                JumpType.职业定位测评 -> jumpToTest(context, TJCPTYPE.ZHIYEXZCP)
                JumpType.推荐测评查看更多 -> withTests(context) { CareerTestMainActivity.launch(context, it) }
                JumpType.生涯任务 -> runIfLoggedIn(context) { CareerMyTaskActivity.start(context) }
                JumpType.院校选科目 -> startLoggedIn(context, CareerSubjectByUniv2Activity::class.java)
                JumpType.专业选科目 -> startLoggedIn(context, CareerSubjectByMajor2Activity::class.java)
                JumpType.智能选科目 -> startLoggedIn(context, CareerSubjectByDataActivity::class.java)
                JumpType.选科组合查志愿 -> runIfLoggedIn(context) { CareerFormBySubjectActivity.goHere(context, "选科组合查志愿") }
                JumpType.全局搜索 -> ComponentLauncher.launch(context, ComponentParameter.SearchBuilder(SearchType.ALL))
                JumpType.院校大全 -> ComponentLauncher.launch(context, ComponentParameter.UnivList(false, "生涯规划"))
                JumpType.专业宝典 -> ComponentLauncher.launch(context, ComponentParameter.MajorEntry("生涯规划"))
                JumpType.职业百科 -> ComponentLauncher.launch(context, ComponentParameter.JobEntry("生涯规划"))
            }
        }

        private fun startLoggedIn(context: Context, screen: Class<*>) {
            runIfLoggedIn(context) {
                context.startActivity(Intent(context, screen).apply {
                    if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
        }

        /** Opens the home's recommended test of the kind (the list kept from the home, else fetched). */
        private fun jumpToTest(context: Context, type: TJCPTYPE) {
            runIfLoggedIn(context) { withTests(context) { helper.jumpToCpes(it, context, type) } }
        }

        private fun withTests(context: Context, then: (ArrayList<TestMsg>) -> Unit) {
            @Suppress("UNCHECKED_CAST")
            val kept = CacheDoubleUtils.getInstance().getSerializable("obj_tjcp") as ArrayList<TestMsg>?
            if (kept != null) {
                then(kept)
                return
            }
            CareerApi.getCareerHome(context, object : SimpleCallback<BaseBean<CareerHomeBean>>(context) {
                override fun onSimpleSuccess(response: Response<BaseBean<CareerHomeBean>>) {
                    super.onSimpleSuccess(response)
                    val tests = response.body().extraData.tj_paper_list
                    CacheDoubleUtils.getInstance().put("obj_tjcp", tests)
                    then(tests)
                }
            })
        }

        /** A test runs as the server's page, for the logged-in user. */
        private fun openTest(context: Context, id: String) {
            WebLauncher.openUrl(context, ApiUrls.buildDetailUrl(UserUtils.getLoginToken(), id, "", ""))
        }
    }
}
