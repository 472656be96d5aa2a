/*
 * Routes taps on home-screen entries to feature screens, gating each launch behind checks such as
 * login. launchComponent maps a numeric module type to one Callback action and a list of Condition
 * objects. It registers the action on SingleCall.getDefault() with addCallbackFirst, appends the
 * conditions and calls proceed. handleMenuClick does the same for configurable icons, whose
 * HomeIconClickAction builds a web URL and opens it through WebLauncher. That URL carries an SSO
 * token, the user id, login token and kq, plus the fields added by appendUserParams. The private
 * Callback classes each usually record a UmengHelper event and then open one component or
 * navigator target, reading shared user state from the UserInstance and UserUtils singletons.
 */
package com.prinetra.university.component_hp.home

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.FreeServiceItemModuleIdConstants
import com.prinetra.university.common_work.bean.HomeIconsBean
import com.prinetra.university.common_work.bean.SsoTokenBean
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.mj.MjMsg
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.userinfo.UserProfile
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentNavigator
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.valid.Callback
import com.prinetra.university.common_work.valid.Condition
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.check.ExamAreaCondition
import com.prinetra.university.common_work.valid.check.KfCondition
import com.prinetra.university.common_work.valid.check.KqCondition
import com.prinetra.university.common_work.valid.check.LoginCheck
import com.prinetra.university.common_work.valid.check.VipCategoryCondition
import com.prinetra.university.common_work.web.WebLauncher
import com.prinetra.university.util.UmengHelper
import com.lzy.okgo.model.Response

object HomeComponentLauncher {

    /**
     * Only the text after the first '?' is examined. It is split on '&' and each piece's name part
     * before '=' is compared exactly. So "a?x=1&from=2" finds "from" but "a?fromx=1" does not.
     * With no '?' the query is empty, so the result is false for any non-empty key.
     */
    private fun hasParam(url: CharSequence, key: String): Boolean {
        val query = url.toString().substringAfter('?', "")
        return query.split('&').any { it.substringBefore('=') == key }
    }

    fun appendUserParams(url: String): String {
        val sb = StringBuilder(url)
        // The presence test matches parameter names in the query string, so a key counts as
        // present only when it appears as a parameter name there. The same holds for every key below.
        if (!hasParam(sb, "from")) {
            // The '?' test is a plain substring check on the whole builder. After this block the
            // URL always contains '?', because "from" can only be found when a '?' already exists.
            if (sb.contains("?")) {
                sb.append("&from=1")
            } else {
                sb.append("?from=1")
            }
        }
        if (!hasParam(sb, "isAfterGaokao")) {
            // Booleans are sent as 1 or 0, read from UserInstance at call time, so the same input
            // URL can produce different output after login state changes.
            val isAfterGaokao = UserInstance.getInstance().is_after_gaokao
            val value = if (isAfterGaokao) 1 else 0
            if (sb.contains("?")) {
                sb.append(String.format("&isAfterGaokao=%s", value))
            } else {
                sb.append(String.format("?isAfterGaokao=%s", value))
            }
        }

        if (!hasParam(sb, "isVip")) {
            var isVip = false
            // isVip becomes 1 when either hasOperate("002") or isAboveDuokuiVip() is true, and 0
            // only when both are false.
            if (UserUtils.hasOperate("002") || UserUtils.isAboveDuokuiVip()) {
                isVip = true
            }

            val value = if (isVip) 1 else 0
            if (sb.contains("?")) {
                sb.append(String.format("&isVip=%s", value))
            } else {
                sb.append(String.format("?isVip=%s", value))
            }
        }

        if (!hasParam(sb, "isLogin")) {
            val isLogin = UserUtils.isLogIn()
            val value = if (isLogin) 1 else 0
            if (sb.contains("?")) {
                sb.append(String.format("&isLogin=%s", value))
            } else {
                sb.append(String.format("?isLogin=%s", value))
            }
        }


        if (!hasParam(sb, "kq")) {
            // kq is inserted as-is with %s, so a null kq would appear as the text "null".
            val kq = UserInstance.getInstance().kq
            if (sb.contains("?")) {
                sb.append(String.format("&kq=%s", kq))
            } else {
                sb.append(String.format("?kq=%s", kq))
            }
        }

        // Only parameters that were missing are appended, so existing values (for example a kq
        // already in the URL) are never replaced.
        return sb.toString()
    }

    /**
     * 启动业务组件
     */
    fun launchComponent(type: String, mContext: Context) {
        //根据模块ID找到对应的功能开关配置
        val menu = ComponentNavigator.findIconByType(type)
        // Both flags come from the same menu entry found by type. needMatchOrProfile uses
        // isLoginRequired and needUmengOpen uses isLoginRequiredOrMissing. Each branch below picks
        // one of them to decide whether its conditions are added at all.
        val needMatchOrProfile = ComponentNavigator.isLoginRequired(menu)
        val needUmengOpen = ComponentNavigator.isLoginRequiredOrMissing(menu)
        // One SingleCall instance is used for the whole method. Each branch registers its action
        // with addCallbackFirst before any condition is appended, and proceed runs only after all
        // conditions are appended at the end.
        val call = SingleCall.getDefault()
        val conditionList = ArrayList<Condition>()
        // type.toInt() throws NumberFormatException for a non-numeric type before anything is
        // registered. Any numeric id not listed here falls to the else branch.
        when (type.toInt()) {
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_SPRING_EXAM -> {
                // For spring exam, when needUmengOpen holds, three conditions are appended in this
                // order: LoginCheck, KqCondition, ExamAreaCondition.
                call.addCallbackFirst(SpringExamAction(mContext))
                //需要校验
                if (needUmengOpen) {
                    conditionList.add(LoginCheck(mContext))
                    // The result of ActivityUtils.getActivityByContext is cast to FragmentActivity. If the cast fails it throws
                    // ClassCastException here, before proceed runs.
                    conditionList.add(KqCondition(ActivityUtils.getActivityByContext(mContext) as FragmentActivity))
                    conditionList.add(ExamAreaCondition(mContext))
                }
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_UNIVPK -> {
                call.addCallbackFirst(CollegePkAction(mContext))
                if (needUmengOpen) {
                    conditionList.add(LoginCheck(mContext))
                }
            }
            //专家
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_EXPERT -> {
                // The expert entry launches at once with no callback and no condition. Neither
                // flag is consulted here, yet proceed is still called below with an empty
                // condition list.
                ComponentLauncher.launchWithoutContext(ComponentParameter.ExpertVip())
            }
            //院校
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_UNIV -> {
                call.addCallbackFirst(CollegeAllAction(mContext))
                if (needMatchOrProfile) {
                    conditionList.add(LoginCheck(mContext))
                }
            }
            //专业
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_MAJOR -> {
                call.addCallbackFirst(MajorAllAction(mContext))
                if (needMatchOrProfile) {
                    conditionList.add(LoginCheck(mContext))
                }
            }
            //职业
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_JOB -> {
                call.addCallbackFirst(CareerAction(mContext))
                if (needUmengOpen) {
                    conditionList.add(LoginCheck(mContext))
                }
            }
            //测试
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_TEST -> {
                call.addCallbackFirst(PersonalityTestAction(mContext))
                if (needUmengOpen) {
                    conditionList.add(LoginCheck(mContext))
                }
            }
            //省控线
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_CONTROL -> {
                call.addCallbackFirst(ProvinceControlAction(mContext))
                if (needUmengOpen) {
                    conditionList.add(LoginCheck(mContext))
                    conditionList.add(KqCondition(ActivityUtils.getActivityByContext(mContext) as FragmentActivity))
                }
            }
            //高考
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_CHOOSE -> {
                call.addCallbackFirst(NewGaokaoAction(mContext))
                if (needUmengOpen) {
                    conditionList.add(LoginCheck(mContext))
                }
            }
            //志愿课堂
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_VOLUNTEERCLASS -> {
                // SubjectGuidanceAction is an object and needs no context, unlike LiveClassAction,
                // which opens the same live home component.
                call.addCallbackFirst(SubjectGuidanceAction)
                if (needUmengOpen) {
                    conditionList.add(LoginCheck(mContext))
                }
            }
            //直播课堂
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_LIVE -> {
                call.addCallbackFirst(LiveClassAction(mContext))
                if (needUmengOpen) {
                    conditionList.add(LoginCheck(mContext))
                }
            }
            // 高考提分
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_SCORE_RAISE -> {
                call.addCallbackFirst(ScoreRaiseAction(mContext))

                // Score raise is the only branch whose conditions come from ComponentNavigator and
                // are added without checking either flag.
                conditionList.addAll(ComponentNavigator.getHpScoreRaiseValidators(mContext))
            }
            // VIP专区升学卡--智能匹配大学
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_GRADE -> {
                call.addCallbackFirst(VipGradeMatchAction(mContext))
                if (needMatchOrProfile) {
                    conditionList.add(LoginCheck(mContext))
                }
            }
            //招生计划
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_RECRUIT -> {
                call.addCallbackFirst(EnrollPlanAction(mContext))
                if (needUmengOpen) {
                    conditionList.add(LoginCheck(mContext))
                }
            }
            //资助贷款
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_SS -> {
                // GrantAction and FollowAction are stateless objects, so the same instances are
                // registered on every tap.
                call.addCallbackFirst(GrantAction)
                if (needMatchOrProfile) {
                    conditionList.add(LoginCheck(mContext))
                }
            }
            // 关注公众号
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_TECHNICAL_SCHOOL -> {
                call.addCallbackFirst(FollowAction)
                if (needMatchOrProfile) {
                    conditionList.add(LoginCheck(mContext))
                }
            }
            //查专业线
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_UNIV_MAJOR -> {
                call.addCallbackFirst(MajorLineAction(mContext))
                if (needUmengOpen) {
                    conditionList.add(LoginCheck(mContext))
                }
            }
            //录取概率
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_VIP_PRO -> {
                call.addCallbackFirst(VipEnrollProbAction(mContext))
                if (needMatchOrProfile) {
                    conditionList.add(LoginCheck(mContext))
                }
            }
            // vip专区 -> 夺魁卡->模拟填报
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_VIP_FORM -> {
                call.addCallbackFirst(VipFormSimulationAction(mContext))
                if (needMatchOrProfile) {
                    conditionList.add(LoginCheck(mContext))
                }
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_ART -> {
                call.addCallbackFirst(HomeEntryAction(mContext))
                if (needUmengOpen) {
                    conditionList.add(LoginCheck(mContext))
                    conditionList.add(KqCondition(ActivityUtils.getActivityByContext(mContext) as FragmentActivity))
                }
            }
            //vip专区，夺魁卡，职业测评
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_VIP_TEST -> {
                call.addCallbackFirst(VocationalTestAction(mContext))
                if (needUmengOpen) {
                    conditionList.add(LoginCheck(mContext))
                    // The VIP test entry adds VipCategoryCondition with code "006" and page label
                    // "首页" after the login check.
                    conditionList.add(VipCategoryCondition(mContext, "006", "首页"))
                }
            }
            //vip专区，夺魁卡，在线问答
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_VIP_QA -> {
                call.addCallbackFirst(OnlineQaAction(mContext))
                if (needUmengOpen) {
                    // Both sub-branches add LoginCheck. Only when MjMsg.isZj() is false is
                    // VipCategoryCondition with code "007" added as well.
                    if (MjMsg.isZj()) {
                        conditionList.add(LoginCheck(mContext))
                    } else {
                        conditionList.add(LoginCheck(mContext))
                        conditionList.add(VipCategoryCondition(mContext, "007", "首页"))
                    }
                }
            }
            //问答板块
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_QA -> {
                call.addCallbackFirst(QaPanelAction(mContext))
                if (needMatchOrProfile) {
                    conditionList.add(LoginCheck(mContext))
                }
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_SCORETABLE -> {
                call.addCallbackFirst(OneScoreOneParagraphAction(mContext))
                if (needUmengOpen) {
                    conditionList.add(LoginCheck(mContext))
                    // The score table has the longest chain here: LoginCheck, then KqCondition,
                    // then KfCondition.
                    conditionList.add(KqCondition(ActivityUtils.getActivityByContext(mContext) as FragmentActivity))
                    conditionList.add(KfCondition(mContext))
                }
            }
            else -> {
                // For unlisted ids the action only writes a debug log of the type. A login check
                // is still added when needMatchOrProfile holds.
                call.addCallbackFirst(LogOnlyAction(type))
                if (needMatchOrProfile) {
                    conditionList.add(LoginCheck(mContext))
                }
            }
        }

        //添加校验条件
        for (condition in conditionList) {
            // Conditions are appended in list order after the action was registered. An empty list
            // leaves only the action for proceed.
            call.appendCondition(condition)
        }
        //开始执行
        call.proceed()
    }

    /**
     * 处理首页按钮的点击事件
     */
    fun handleMenuClick(menu: HomeIconsBean, mContext: Context) {
        //首页点击后，如果未登录需要弹框的模块直接弹出登录弹框
        val needLogin = TextUtils.equals(menu.is_login, "1")
        // is_login must equal "1" exactly. TextUtils.equals treats a null is_login as unequal,
        // giving false. The same needLogin value is handed to the action, where it forces the
        // token path.
        val call = SingleCall.getDefault().addCallbackFirst(HomeIconClickAction(menu, mContext, needLogin))
        if (needLogin) {
            call.appendCondition(LoginCheck(mContext))
            val type = menu.type
            // menu.type is parsed only when needLogin is true. A null type throws at type!! and a
            // non-numeric one throws NumberFormatException, both before proceed.
            val itype = Integer.parseInt(type!!)
            // Of all icons, only the CPES and Chinese-foreign ones also get a KqCondition,
            // appended after LoginCheck.
            if(itype == FreeServiceItemModuleIdConstants.MODULE_ID_HP_H5_CPES ||
                    itype == FreeServiceItemModuleIdConstants.MODULE_ID_HP_CHINESE_FOREIGN){
                call.appendCondition(KqCondition(ActivityUtils.getActivityByContext(mContext) as FragmentActivity))
            }
        }
        call.proceed()
    }

    /**
     * The action opens the icon's h5_url in a new task. If login is required or the user is logged
     * in, it first fetches the profile and an SSO token asynchronously and adds credentials.
     * Otherwise it adds only the appendUserParams fields.
     */
    class HomeIconClickAction(private val menu: HomeIconsBean, private val context: Context, private val loginRequired: Boolean) : Callback {

        private fun logIconEvent(menu: HomeIconsBean, context: Context) {
            // menu.type is parsed here and again for the when. A non-numeric type throws, and the
            // page is not opened because logging runs just before WebLauncher. The Chinese-foreign
            // icon gets both a page record and an event. Types not listed here record nothing.
            val type = Integer.parseInt(menu.type)
            if (type == FreeServiceItemModuleIdConstants.MODULE_ID_HP_CHINESE_FOREIGN) {
                CommonUtils.recordPage("首页", "中外合作")
            }

            when (Integer.parseInt(menu.type)) {
                FreeServiceItemModuleIdConstants.MODULE_ID_HP_SOURCE_DL -> {
                    UmengHelper.recordEvent(context, "1DC21_syiconsjxz", "首页ICON-数据下载")
                }
                FreeServiceItemModuleIdConstants.MODULE_ID_HP_SOURCE_EXAM -> {
                    UmengHelper.recordEvent(context, "1DC21_syiconsyk0", "首页icon-试题库")
                }
                FreeServiceItemModuleIdConstants.MODULE_ID_HP_H5_CPES -> {
                    UmengHelper.recordEvent(context, "1DC21_sycpescp00", "首页--CPES测评")
                }
                FreeServiceItemModuleIdConstants.MODULE_ID_HP_CHINESE_FOREIGN -> {
                    UmengHelper.recordEvent(context, "1DC21_syzwhz0000", "首页--中外合作")
                }
            }
        }

        override fun call() {
            // A null result from formatUrl becomes "", so every later append works on a non-null
            // string.
            var url = ApiUrls.formatUrl(menu.h5_url) ?: ""
            // Either condition enters the token path. loginRequired alone is enough even when
            // isLogIn() is false at this moment.
            if (loginRequired || UserUtils.isLogIn()) {
                val instance = UserInstance.getInstance()
                // The activity derived from context is cast to FragmentActivity, and a
                // ClassCastException is thrown here if it is not one.
                instance.getProfileByWork(ActivityUtils.getActivityByContext(context) as FragmentActivity, object : UserInstance.MsgCaller<UserProfile> {
                    override fun data(userProfile: UserProfile) {
                        // The page is opened only from inside this success callback, so it appears
                        // only after both the profile and the token requests have returned.
                        ApiRequests.getSsoToken(context, "2", object : SimpleCallback<BaseBean<SsoTokenBean>>(context) {
                            override fun onSimpleSuccess(response: Response<BaseBean<SsoTokenBean>>?) {
                                super.onSimpleSuccess(response)
                                // response is dereferenced with !! after the super call, so a null
                                // response throws and no page opens.
                                val bean = response!!.body().extraData
                                // token is added only when the text "token=" appears nowhere in
                                // the URL, using a substring test rather than hasParam.
                                if (!url!!.contains("token=")) {
                                    url += if (url!!.contains("?")) {
                                        String.format("&token=%s", bean.sso_token)
                                    } else {
                                        String.format("?token=%s", bean.sso_token)
                                    }
                                }
                                val loginBean = UserInstance.getInstance().loginBean
                                url += if (url!!.contains("?")) {
                                    String.format("&uid=%s&login_token=%s&kq=%s", loginBean.uid, userProfile.login_token, UserInstance.getInstance().kq)
                                } else {
                                    String.format("?uid=%s&login_token=%s&kq=%s", loginBean.uid, userProfile.login_token, UserInstance.getInstance().kq)
                                }

                                // On this path isReturn is appended before appendUserParams.
                                // appendUserParams then skips kq, since kq was added above, and
                                // adds from, isAfterGaokao, isVip and isLogin.
                                if (url!!.contains("/itemBank/Index")) {
                                    url += if (url!!.contains("?")) {
                                        "&isReturn=1"
                                    } else {
                                        "?isReturn=1"
                                    }
                                    url = HomeComponentLauncher.appendUserParams(url!!)
                                    logIconEvent(menu, context)
                                    // Only the item bank page is opened with setShowTitle(false).
                                    // Every other URL keeps the default title bar.
                                    WebLauncher.Builder(context).setUrl(url).setNewTask(true)
                                            .setShowTitle(false).open()  //去掉顶部导航栏
                                } else {
                                    url = HomeComponentLauncher.appendUserParams(url!!)
                                    logIconEvent(menu, context)
                                    WebLauncher.Builder(context).setUrl(url).setNewTask(true).open()
                                }

                            }
                        })
                    }

                    // The error callback has an empty body, so a failed profile fetch opens no
                    // page and records no event.
                    override fun error(error: String, errObj: Any) {

                    }
                })
            } else {
                url = HomeComponentLauncher.appendUserParams(url!!)
                if (url!!.contains("/itemBank/Index")) {
                    url += if (url!!.contains("?")) {
                        "&isReturn=1"
                    } else {
                        "?isReturn=1"
                    }
                    logIconEvent(menu, context)
                    WebLauncher.Builder(context).setUrl(url).setNewTask(true)
                            .setShowTitle(false).open()  //去掉顶部导航栏
                } else {
                    // The event is recorded before opening in both branches, so an exception from
                    // parsing menu.type prevents the page from opening.
                    logIconEvent(menu, context)
                    WebLauncher.Builder(context).setUrl(url).setNewTask(true).open()
                }
            }

        }
    }

    private object GrantAction : Callback {
        override fun call() {
            // Launches the component named "COMPONENT_GRANT" with a null action and records no
            // event.
            ComponentLauncher.launchWithoutContext(ComponentParameter("COMPONENT_GRANT", null))
        }
    }

    private object SubjectGuidanceAction : Callback {
        override fun call() {
            // Opens the live home component with source "首页" and the second argument "选科指导". This
            // is the same target LiveClassAction opens with an empty second argument.
            ComponentLauncher.launchWithCallbackNoContext(ComponentParameter.LiveHome("首页", "选科指导"), object : IComponentCallback {
                override fun onResult(context: CC, result: CCResult) {
                    HomeComponentLauncher
                }
            })

        }
    }


    private class LiveClassAction(private val context: Context) : Callback {
        override fun call() {
            // Records the online-class event first, then launches live home with an empty second
            // argument through the shared LiveClassCallback object.
            UmengHelper.recordEvent(context, "1DC21_juUUOsxvYU", "在线课堂")

            ComponentLauncher.launchWithCallbackNoContext(ComponentParameter.LiveHome("首页", ""), LiveClassCallback)
        }

        object LiveClassCallback : IComponentCallback {
            override fun onResult(context: CC, result: CCResult) {
                HomeComponentLauncher
            }
        }

    }

    private class MajorAllAction(private val context: Context) : Callback {
        override fun call() {
            // Records the major-list event, then launches MajorEntry with source "首页" through a
            // callback launch that needs no context.
            UmengHelper.recordEvent(context, "1DC21_KnM7FgJRXc", "首页--专业大全按钮")
            ComponentLauncher.launchWithCallbackNoContext(
                ComponentParameter.MajorEntry("首页"),
                MajorAllCallback
            )
        }

        object MajorAllCallback : IComponentCallback {
            override fun onResult(context: CC, result: CCResult) {
                HomeComponentLauncher
            }
        }

    }


    private class CareerAction(private val context: Context) : Callback {
        override fun call() {
            // Records the career event, then launches JobEntry with source "首页" through the
            // callback variant.
            UmengHelper.recordEvent(context, "1DC21_uNTlg9R16C", "首页--职业百科按钮")
            ComponentLauncher.launchWithCallbackNoContext(
                ComponentParameter.JobEntry("首页"),
                CareerCallback
            )
        }

        object CareerCallback : IComponentCallback {
            override fun onResult(context: CC, result: CCResult) {
                HomeComponentLauncher
            }
        }

    }

    private class VocationalTestAction(private val context: Context) : Callback {
        override fun call() {
            // Records the VIP vocational-test event, then launches HpTestSvipIntro without a
            // result callback.
            UmengHelper.recordEvent(context, "1DC21_cGPtReZ7xD", "首页--VIP专区夺魁卡--职业测评")
            ComponentLauncher.launchWithoutContext(ComponentParameter.HpTestSvipIntro("首页"))
        }

    }

    private class OnlineQaAction(private val context: Context) : Callback {
        override fun call() {
            // Records the online QA event, then opens the expert list through ComponentNavigator
            // with the context. The expert branch in launchComponent instead launches ExpertVip
            // without a context.
            UmengHelper.recordEvent(context, "1DC21_D7QlXuEp1a", "首页--VIP专区夺魁卡--在线问答")
            //点击在线问答进专家列表
            ComponentNavigator.openExpert(context, "首页")
        }

    }

    private class QaPanelAction(private val context: Context) : Callback {
        override fun call() {
            // The branch is chosen by the runtime type of context, Fragment first, then
            // FragmentActivity using the prompt variant. Any other context does nothing, and no
            // event is recorded.
            if ((context as Any) is Fragment) {
                CommonUtils.openKf(context as Fragment)
            } else if (context is FragmentActivity) {
                CommonUtils.openKfWithPrompt(context)
            }
        }

    }

    private class ProvinceControlAction(private val context: Context) : Callback {
        override fun call() {
            // Records the province-control event, then launches ControlEntry with source "首页".
            UmengHelper.recordEvent(context, "1DC21_sPh5CdU4zw", "首页--省控线按钮")
            ComponentLauncher.launchWithoutContext(ComponentParameter.ControlEntry("首页"))
        }

    }

    private class NewGaokaoAction(private val context: Context) : Callback {
        override fun call() {
            // Records the new-gaokao event, then launches ChooseEntry with source "首页" through the
            // callback variant.
            UmengHelper.recordEvent(context, "1DC21_Cjb0h5cnLw", "首页--新高考按钮")
            ComponentLauncher.launchWithCallbackNoContext(
                ComponentParameter.ChooseEntry("首页"),
                NewGaokaoCallback
            )
        }

        object NewGaokaoCallback : IComponentCallback {
            override fun onResult(context: CC, result: CCResult) {
                HomeComponentLauncher
            }
        }

    }

    private class PersonalityTestAction(private val context: Context) : Callback {
        override fun call() {
            // Records the personality-test event, then launches HpTestIntro with source "首页"
            // through the callback variant.
            UmengHelper.recordEvent(context, "1DC21_zviaS1SxjC", "首页--性格测试按钮")
            ComponentLauncher.launchWithCallbackNoContext(
                ComponentParameter.HpTestIntro("首页"),
                PersonalityTestCallback
            )
        }

        object PersonalityTestCallback : IComponentCallback {
            override fun onResult(context: CC, result: CCResult) {
                HomeComponentLauncher
            }
        }

    }

    private class CollegeAllAction(private val context: Context) : Callback {
        override fun call() {
            // Records the college-list event, then launches UnivList with false and source "首页".
            UmengHelper.recordEvent(context, "1DC21_s6GtHwJ19s", "首页--院校大全按钮")
            ComponentLauncher.launchWithoutContext(ComponentParameter.UnivList(false, "首页"))
        }

    }

    private class CollegePkAction(private val context: Context) : Callback {
        override fun call() {
            // Records the college PK event, then launches UnivPkList with a null argument.
            UmengHelper.recordEvent(context, "1DC21_syyxpk0000", "首页--院校PK")
            ComponentLauncher.launchWithoutContext(ComponentParameter.UnivPkList(null))
        }

    }

    private class LogOnlyAction(private val type: String) : Callback {
        override fun call() {
            // Writes only a debug log line with the raw type string and opens nothing.
            LogUtils.d("首页，模块入口启动>>$type")
        }

    }

    private class OneScoreOneParagraphAction(private val context: Context) : Callback {
        override fun call() {
            UmengHelper.recordEvent(context, "1DC21_syyfyd0000", "首页--一分一段")
            // This is the only action in this file that passes a context to
            // ComponentLauncher.launch. The others call the context-free variants or
            // ComponentNavigator.
            ComponentLauncher.launch(
                    context,
                    ComponentParameter.ScoreTable("首页")
            )
        }

    }

    private class HomeEntryAction(private val context: Context) : Callback {
        override fun call() {
            // Records no analytics event and delegates entirely to ComponentNavigator with source
            // "首页".
            ComponentNavigator.openGuangdongOnly(context, "首页")
        }
    }

    private class EnrollPlanAction(private val context: Context) : Callback {
        override fun call() {
            UmengHelper.recordEvent(context, "1DC21_syzsjh0000", "首页--招生计划")
            // EnrollPlanAction and MajorLineAction both open UnivNewSearch with source "首页". They
            // differ only in the second boolean, false here and true there.
            ComponentLauncher.launchWithoutContext(
                    ComponentParameter.UnivNewSearch(
                            false,
                            false,
                            "首页"
                    )
            )
        }

    }

    private class VipGradeMatchAction(private val context: Context) : Callback {
        override fun call() {
            // Records the VIP smart-match event, then opens the smart match screen through
            // ComponentNavigator.
            UmengHelper.recordEvent(context, "1DC21_TQWrAYrkBM", "首页--VIP专区升学卡--智能匹配大学")
            ComponentNavigator.openSmartMatch(context, "首页")
        }
    }

    private class ScoreRaiseAction(private val context: Context) : Callback {
        override fun call() {
            // Records the score-raise event, then calls ComponentNavigator.openRaise, which takes
            // only the context and no source label.
            UmengHelper.recordEvent(context, "1DC21_1tK52IDceR", "首页--高考提分按钮")
            ComponentNavigator.openRaise(context)
        }
    }

    private class MajorLineAction(private val context: Context) : Callback {
        override fun call() {
            UmengHelper.recordEvent(context, "1DC21_syczyx0000", "首页--查专业线")
            // Same target as EnrollPlanAction, but with the second boolean set to true and a
            // different event id.
            ComponentLauncher.launchWithoutContext(
                    ComponentParameter.UnivNewSearch(
                            false,
                            true,
                            "首页"
                    )
            )
        }

    }

    private object FollowAction : Callback {
        override fun call() {
            // Launches component "COMPONENT_HP" with action "COMPONENT_HP_ACTION_GZGZ" and records
            // no event.
            ComponentLauncher.launchWithoutContext(ComponentParameter("COMPONENT_HP", "COMPONENT_HP_ACTION_GZGZ"))
        }

    }

    private class VipEnrollProbAction(private val context: Context) : Callback {
        override fun call() {
            // Records the VIP admission-probability event, then opens the probability screen
            // through ComponentNavigator with source "首页".
            UmengHelper.recordEvent(context, "1DC21_m6W5gnk4yP", "首页--VIP专区升学卡--录取概率")
            ComponentNavigator.openProbability(context, "首页")
        }


    }

    private class VipFormSimulationAction(private val context: Context) : Callback {
        override fun call() {
            // Records the VIP form-simulation event, then calls ComponentNavigator.openFormOrHome
            // with source "首页".
            UmengHelper.recordEvent(context, "1DC21_2HY2el6fV1", "首页--VIP专区夺魁卡--模拟填报")
            ComponentNavigator.openFormOrHome(context, "首页")
        }
    }

    private class SpringExamAction(private val context: Context) : Callback {
        override fun call() {
            // Records the spring-exam icon event, then launches component "COMPONENT_SPRING" with
            // action "COMPONENT_SPRING_ACTION_HOME".
            UmengHelper.recordEvent(context, "1DC21_syiconcjgk", "首页icon-春季高考")
            ComponentLauncher.launchWithoutContext(ComponentParameter("COMPONENT_SPRING", "COMPONENT_SPRING_ACTION_HOME"))
        }
    }
}
