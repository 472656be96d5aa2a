/*
 * Keeps one process-wide store of the signed-in user's session state: login bean, profile, grade
 * and rank lists, child list, spring-exam grades and the selected batch. Server data is loaded
 * through one pattern: each ...ByWork loader builds a string key from an ApiUrls constant plus its
 * parameters, wraps its ApiRequests call in a MsgAsker, and hands both to getDataByWork.
 * getDataByWork checks login when asked to and runs the work through a FragmentBoundCache tied to
 * the given FragmentManager, whose ResultCallback reports to the caller's MsgCaller. Some loaders
 * also write state on success: fields here, SPUtils preferences, ConfigUtil or AlertShowUtils. The
 * remove... methods pass the same key, or its prefix, back to the cache, and logout resets the
 * fields as well.
 */
package com.prinetra.university.common_work.userinfo;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.AdForActivityBean;
import com.prinetra.university.common_work.bean.AlertShowBean;
import com.prinetra.university.common_work.bean.AllConfigBean;
import com.prinetra.university.common_work.bean.CareerMySubjectBean;
import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.common_work.bean.ChildBean;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.bean.CommonPiciBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KfBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.bean.QqBean;
import com.prinetra.university.common_work.bean.SpringGradeBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.UnivGoldMsgBean;
import com.prinetra.university.common_work.bean.UnivSpecialBean2;
import com.prinetra.university.common_work.bean.UserGradeExamYearBean;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.VipOperateMinCategoryBean;
import com.prinetra.university.common_work.bean.VipSuperSettingBean;
import com.prinetra.university.common_work.bean.YearBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.alert.AlertShowUtils;
import com.prinetra.university.common_work.util.fragment.FragmentBoundCache;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PhoneNumberHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class UserInstance {
    private static final String USER_LOGIN = "USER_LOGIN";
    private static final String USER_PROFILE = "USER_PROFILE";
    final String cacheKey = "2d0fbd89ced423dcd760745e7cbc049c";
    /**
     * Every ...ByWork loader and every remove... method goes through this one instance. The key is
     * the request id built by the loader, so two calls that build the same string share one entry.
     */
    private FragmentBoundCache<String, Object, FragmentBoundCache.ResultCallback<Object>> workStateAppSaver =
            new FragmentBoundCache<>();
    public String jpushID = "";
    public boolean is_after_gaokao;
    /**
     * Fallback exam-area code. getKQ returns it when the login bean has no usable kq, and setKQ
     * writes it when no login bean is stored.
     */
    public String kq_local = "15";
    private List<VipOperateMinCategoryBean> vipOperateMinCategoryBeans;

    public interface CheckCall {
        void check(boolean isChecked);
    }

    /**
     * Given to a MsgAsker by getDataByWork. A non-null value passed to data completes the cache
     * entry; a null value or a call to error fails it.
     */
    public interface MsgReceiver<T> {
        void data(T t);

        void error(String msg, Object reason);
    }

    /**
     * The caller-side end of a load. It receives either the result or an error carrying the
     * loader's fixed tip and the failure reason.
     */
    public interface MsgCaller<T> {
        void data(T t);

        void error(String msg, Object reason);
    }

    /**
     * Starts the real request and must report back through the receiver exactly once, either with
     * data or with error.
     */
    public interface MsgAsker<T> {
        void ask(MsgReceiver<T> receiver);
    }

    /**
     * Shared engine behind every cached loader. When needLogin is true and UserUtils reports no
     * login, the caller gets the error "未登录" and no request is made. Otherwise the id is passed to
     * workStateAppSaver.request together with a Task that asks msgAsker for the data and a
     * ResultCallback that forwards to msgCaller. A null msgCaller is allowed; the load still runs
     * but nobody is told.
     */
    private <DATA> void getDataByWork(FragmentManager manager, String id, final boolean needLogin, final String errorTip, final MsgCaller<DATA> msgCaller, final MsgAsker<DATA> msgAsker) {
        if (!needLogin || UserUtils.isLogIn()) {
            workStateAppSaver.request(manager, id, new FragmentBoundCache.Task() {
                @Override
                public void work() {
                    msgAsker.ask(new MsgReceiver<DATA>() {
                        @Override
                        public void data(DATA data) {
                            // A null payload counts as a failure, so the cache is never completed
                            // with null and callers never receive null through data.
                            if (data != null) {
                                workStateAppSaver.complete(id, data, null);
                            } else {
                                workStateAppSaver.fail(id, null);
                            }
                        }

                        @Override
                        public void error(String tip, Object reason) {
                            // The tip from the asker is dropped here. The caller only ever sees
                            // errorTip or the generic message, and the reason object is passed
                            // through unchanged.
                            workStateAppSaver.fail(id, reason);
                        }
                    });
                }
            }, new FragmentBoundCache.ResultCallback<Object>() {
                @Override
                public void result(Object data) {
                    if (msgCaller != null) {
                        // Unchecked cast from the cache's Object. Each id must therefore only ever
                        // be used with one DATA type; otherwise the cast fails at the caller.
                        msgCaller.data((DATA) data);
                    }
                }

                @Override
                public void error(Object reason) {
                    // A null or empty errorTip falls back to "获取信息失败". Every loader in this class
                    // passes a non-empty tip.
                    if (!TextUtils.isEmpty(errorTip)) {
                        if (msgCaller != null) {
                            msgCaller.error(errorTip, reason);
                        }
                    } else {
                        if (msgCaller != null) {
                            msgCaller.error("获取信息失败", reason);
                        }
                    }
                }
            });
        } else {
            if (msgCaller != null) {
                msgCaller.error("未登录", null);
            }
        }
    }

    /**
     * Reads tb_type and gk_type from the default SPUtils, so the answer reflects the last
     * successful getHomeInfoByWork request.
     */
    public boolean IsMajorGroup3_1_2() {
        // 是否是3+1+2模式
        if (KqType.MajorType.MAJOR_GROUP.equals(getMajorType()) && KqType.SubjectType._1Of2_2Of4.equals(getSubjectType())) {
            return true;
        }
        return false;
    }

    /**
     * True only for the major-group fill type combined with either the 3-of-6 or the 3-of-7
     * subject type, both read from SPUtils like IsMajorGroup3_1_2.
     */
    public boolean IsMajorGroup3_3() {
        if (KqType.MajorType.MAJOR_GROUP.equals(getMajorType()) && (
                KqType.SubjectType._3Of6.equals(getSubjectType())
                        || KqType.SubjectType._3Of7.equals(getSubjectType()))) {
            return true;
        }
        return false;
    }

    /**
     * Drops every cached request result. Fields such as the login bean, profile and lists are left
     * as they are.
     */
    public void cleanAllCache() {
        workStateAppSaver.clear();
    }

    /**
     * Only clears the request cache. Unlike logout, it keeps the user fields, the selected batch
     * and CacheDoubleUtils.
     */
    public void exitApp() {
        getInstance().cleanAllCache();
    }

    private UserInstance() {
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and the
     * JVM's class initialisation makes that creation thread-safe without locking.
     */
    private static class UserInner {
        static UserInstance userInstance = new UserInstance();
    }

    public static UserInstance getInstance() {
        return UserInner.userInstance;
    }

    public int grade_open_vip_remain_num = 0;
    public int grade_remain_num = 0;
    public int grade_total_num = 10;
    /**
     * Selection is marked inside the list by status "1" (see setSelectGrade). getGradeListByWork
     * hands this same list object to callers, and logout clears it in place rather than replacing
     * it.
     */
    public List<GradeRankBean> gradeManages = new ArrayList<>();

    private SpringGradeBean springGradeBean = new SpringGradeBean();

    public int rank_remain_num = 0;
    public int rank_total_num = 10;
    /**
     * Used the same way as gradeManages, but by getRankListByWork and the deprecated rank
     * selectors.
     */
    public List<GradeRankBean> rankManages = new ArrayList<>();

    /**
     * Same as the four-argument form with showLoading false.
     */
    public void getGradeListByWork(FragmentManager manager, final Context context, final MsgCaller<List<GradeRankBean>> msgCaller) {
        getGradeListByWork(manager, context, false, msgCaller);
    }

    /**
     * Requires login and caches under the fixed key GRADE_LIST. The request only reports success
     * or failure, so a success result is the current gradeManages itself, not a copy.
     */
    public void getGradeListByWork(FragmentManager manager, final Context context, final boolean showLoading, final MsgCaller<List<GradeRankBean>> msgCaller) {
        getDataByWork(manager, ApiUrls.GRADE_LIST, true, "获取成绩失败", msgCaller, new MsgAsker<List<GradeRankBean>>() {
            @Override
            public void ask(final MsgReceiver<List<GradeRankBean>> receiver) {
                // loadGradeRankOpen gets the current exam area from getKQ; on true the asker
                // answers with gradeManages, on false it fails the entry.
                ApiRequests.loadGradeRankOpen(context, getKQ(), showLoading, new OnItemClickListener<Boolean>() {
                    @Override
                    public void onClick(Boolean data) {
                        if (data) {
                            receiver.data(gradeManages);
                        } else {
                            receiver.error(null, null);
                        }
                    }
                });
            }
        });
    }

    /**
     * A fragment routes through its child FragmentManager and its own context; the activity
     * overload below uses the support FragmentManager.
     */
    public void getGradeListByWork(Fragment fragment, MsgCaller<List<GradeRankBean>> msgCaller) {
        getGradeListByWork(fragment.getChildFragmentManager(), fragment.getContext(), msgCaller);
    }

    public void getGradeListByWork(FragmentActivity fragmentActivity, MsgCaller<List<GradeRankBean>> msgCaller) {
        getGradeListByWork(fragmentActivity.getSupportFragmentManager(), fragmentActivity, msgCaller);
    }

    /**
     * Synchronized with getChildBeans. Null is accepted and makes getChildBeans return a new empty
     * list.
     */
    public synchronized void setChildBeans(List<ChildBean> childBeans) {
        this.childBeans = childBeans;
    }

    /**
     * Compares with equals and rewrites every entry's status. Example: list [A, B] with
     * selectGrade equal to B gives A "0" and B "1". When nothing matches, every entry becomes "0",
     * and getSelectGrade then returns an empty bean.
     */
    public void setSelectGrade(GradeRankBean selectGrade) {
        for (GradeRankBean gradeRankBean : gradeManages) {
            if (gradeRankBean.equals(selectGrade)) {
                gradeRankBean.setStatus("1");
            } else {
                gradeRankBean.setStatus("0");
            }
        }
    }

    /**
     * Returns the first entry whose status is "1". With no match, each call builds a new
     * GradeRankBean that is not stored, so values set on it are lost.
     */
    public GradeRankBean getSelectGrade() {
        for (GradeRankBean gradeRankBean : gradeManages) {
            if (TextUtils.equals(gradeRankBean.getStatus(), "1")) {
                return gradeRankBean;
            }
        }
        return new GradeRankBean();
    }

    /**
     * Same marking scheme as setSelectGrade, applied to rankManages.
     */
    @Deprecated
    public void setSelectRank(GradeRankBean selectRank) {
        for (GradeRankBean gradeRankBean : rankManages) {
            if (gradeRankBean.equals(selectRank)) {
                gradeRankBean.setStatus("1");
            } else {
                gradeRankBean.setStatus("0");
            }
        }
    }

    @Deprecated
    public GradeRankBean getSelectRank() {
        for (GradeRankBean gradeRankBean : rankManages) {
            if (TextUtils.equals(gradeRankBean.getStatus(), "1")) {
                return gradeRankBean;
            }
        }
        return new GradeRankBean();
    }

    /**
     * Both public year loaders call getYearNotByWork, which goes straight to
     * ApiRequests.loadYearBean on every call, without the shared cache or a login check.
     */
    public void getYearByWork(Fragment fragment, final MsgCaller<YearBean> msgCaller) {
        getYearNotByWork(fragment.getChildFragmentManager(), fragment.getContext(), msgCaller);
    }

    public void getYearByWork(FragmentActivity fragmentActivity, final MsgCaller<YearBean> msgCaller) {
        getYearNotByWork(fragmentActivity.getSupportFragmentManager(), fragmentActivity, msgCaller);
    }

    /**
     * msgCaller is called without a null check here, unlike the getDataByWork path, so callers
     * must pass a non-null caller.
     */
    private void getYearNotByWork(FragmentManager manager, final Context context, final MsgCaller<YearBean> msgCaller) {
        ApiRequests.loadYearBean(context, new CallBackAction() {
            @Override
            public void action(Object o) {
                YearBean data = (YearBean) o;
                if (data != null) {
                    msgCaller.data(data);
                } else {
                    msgCaller.error(null, null);
                }
            }
        });
    }

    /**
     * Cached variant: the key is YEAR plus the current KQ, so each exam area has its own entry,
     * and removeYearByWork clears them all by prefix.
     */
    private void getYearByWork(FragmentManager manager, final Context context, final MsgCaller<YearBean> msgCaller) {
        getDataByWork(manager, ApiUrls.YEAR + getInstance().getKQ(), false, "获取年份失败", msgCaller, new MsgAsker<YearBean>() {
            @Override
            public void ask(final MsgReceiver<YearBean> receiver) {
                ApiRequests.loadYearBean(context, new CallBackAction() {
                    @Override
                    public void action(Object o) {
                        YearBean data = (YearBean) o;
                        if (data != null) {
                            receiver.data(data);
                        } else {
                            receiver.error(null, null);
                        }
                    }
                });
            }
        });
    }

    /**
     * Same value as getKF: the grade string of the selected grade entry.
     */
    public String getKFShow() {
        return getKF();
    }

    /**
     * Read and written through the synchronized getter and setter; setKQ and the isEmpty checks
     * also read it directly.
     */
    private LoginBean mLoginBean;

    /**
     * When ObjectUtils.isEmpty(mLoginBean) is true, a new LoginBean is returned without being stored. Each such
     * call yields a distinct instance.
     */
    public synchronized LoginBean getLoginBean() {
        if (ObjectUtils.isEmpty(mLoginBean)) {
            return new LoginBean();
        }
        return mLoginBean;
    }

    public synchronized void setLoginBean(LoginBean loginBean) {

        mLoginBean = loginBean;

    }

    public KqType.FirstYearType getFirstYearType() {
        // All three type getters read values saved in the default SPUtils by getHomeInfoByWork:
        // this flag as a boolean, the other two as strings. They change only when that request succeeds.
        return SPUtils.getInstance().getBoolean("is_first_year_gk") ? KqType.FirstYearType.IS_FIRST_YEAR : KqType.FirstYearType.NON_FIRST_YEAR;
    }

    public KqType.MajorType getMajorType() {
        return KqType.MajorType.getMajorType(SPUtils.getInstance().getString("tb_type"));
    }

    public KqType.SubjectType getSubjectType() {
        return KqType.SubjectType.getSubjectType(SPUtils.getInstance().getString("gk_type"));
    }

    /**
     * A kq counts only when it is non-empty and not the literal string "false". With no stored
     * login bean, this reads from a fresh LoginBean.
     */
    public boolean isHaveKQ() {
        String kq = getLoginBean().getKq();
        return !TextUtils.isEmpty(kq) && !"false".equals(kq);
    }

    /**
     * Null when isHaveKQ is false. getHomeInfoByWork appends this to its key, so with no area the
     * key ends in the text "null" through string concatenation.
     */
    public String getKQOrNull() {
        if (isHaveKQ()) {
            return getLoginBean().getKq();
        } else {
            return null;
        }
    }

    /**
     * Which slot receives the value depends on whether a login bean is stored. Example: with no
     * login bean, setKQ("3") sets kq_local to "3". With a stored bean, the bean's kq becomes "3"
     * and kq_local keeps its old value.
     */
    public void setKQ(String KQ) {
        if (ObjectUtils.isEmpty(mLoginBean)) {
            kq_local = KQ;
        } else {
            getLoginBean().setKq(KQ);
        }
    }

    /**
     * Prefers the login bean's kq and otherwise uses kq_local. Example: if the stored bean's kq is
     * "false", isHaveKQ fails and the result is kq_local, "15" unless setKQ changed it.
     */
    public String getKQ() {
        if (getKQOrNull() != null) {
            return getLoginBean().getKq();
        } else {
            return kq_local;
        }
    }

    /**
     * Grade of the selected entry in gradeManages. With no selected entry it reads from an empty
     * GradeRankBean.
     */
    public String getKF() {
        return getSelectGrade().getGrade();
    }

    /**
     * 所选排名
     *
     * @param isReplaceZero 没有排名时，是否返回默认排名 10000
     * @return
     */
    @Deprecated
    public String getRANK(boolean isReplaceZero) {
        String showRank = getSelectRank().getGrade();
        if (TextUtils.isEmpty(showRank)) {
            if (isReplaceZero) {
                return "10000";
            } else {
                return "";
            }
        } else {
            return showRank;
        }
    }

    /**
     * Wl of the selected rank entry, falling back to "2" when it is empty.
     */
    @Deprecated
    public String getRANKWL() {
        String showWL = getSelectRank().getWl();
        if (TextUtils.isEmpty(showWL)) {
            return "2";
        } else {
            return showWL;
        }
    }

    /**
     * Passes "2" as the default to CommonUtils2.valueOrDefault for the selected grade's wl;
     * getWL_noDefault passes "" instead.
     */
    public String getWL() {
        return CommonUtils2.valueOrDefault(getSelectGrade().getWl(), "2");
    }

    public String getWL_noDefault() {
        // 无默认值
        return CommonUtils2.valueOrDefault(getSelectGrade().getWl(), "");
    }

    /**
     * Each getSelectGrade call rescans gradeManages. True when the selected grade has neither wuli
     * nor ls set, or when wuli is "1". Example: wuli "" and ls "" gives true; wuli "1" gives true;
     * wuli "" with ls "1" gives false.
     */
    public boolean isWuLi() {
        if (TextUtils.isEmpty(getSelectGrade().getWuli()) && TextUtils.isEmpty(getSelectGrade().getLs())) {
            return true;
        }
        if (TextUtils.equals(getSelectGrade().getWuli(), "1")) {
            return true;
        }
        return false;
    }

    /**
     * Replaced by getSpringGradeListByWork on success and reset to a new empty bean by logout, so
     * holders of an old reference do not see later loads.
     */
    public SpringGradeBean getSpringGradeBean() {
        return springGradeBean;
    }

    /**
     * Casts null to FragmentActivity to choose that overload, so both the FragmentManager and the
     * context passed on are null.
     */
    public void getProfileByWork(MsgCaller<UserProfile> caller) {
        getProfileByWork((FragmentActivity) null, false, caller);
    }

    public void getProfileByWork(Fragment fragment, MsgCaller<UserProfile> caller) {
        getProfileByWork(fragment, false, caller);
    }

    public void getProfileByWork(FragmentActivity fragmentActivity, MsgCaller<UserProfile> caller) {
        getProfileByWork(fragmentActivity, false, caller);
    }

    /**
     * A null activity is accepted and becomes a null FragmentManager and a null context.
     */
    public void getProfileByWork(@Nullable final FragmentActivity fragmentActivity, final boolean showDialog, MsgCaller<UserProfile> caller) {
        getProfileByWork(fragmentActivity != null ? fragmentActivity.getSupportFragmentManager() : null, fragmentActivity, showDialog, caller);
    }

    /**
     * A null fragment is handled the same way: null child manager and null context.
     */
    public void getProfileByWork(@Nullable final Fragment fragment, final boolean showDialog, final MsgCaller<UserProfile> caller) {
        getProfileByWork(fragment != null ? fragment.getChildFragmentManager() : null, fragment != null ? fragment.getContext() : null, showDialog, caller);
    }

    /**
     * Chains two loads: the profile request, then getGradeAndYearListByWork, which is cached under
     * its own key. Only after both succeed is the profile, with hGrade filled in, given to the
     * profile cache entry. The profile is not stored in mProfile here.
     */
    private void getProfileByWork(final FragmentManager fragmentManager, final Context context, final boolean showDialog, final MsgCaller<UserProfile> caller) {
        getDataByWork(fragmentManager, ApiUrls.PROFILE, true, "获取个人资料失败", caller, new MsgAsker<UserProfile>() {
            @Override
            public void ask(final MsgReceiver<UserProfile> receiver) {
                ApiRequests.loadUserProfile(context, new SimpleCallback<BaseBean<UserProfile>>(context, showDialog, false, false) {
                    @Override
                    public void onSimpleError(Response<BaseBean<UserProfile>> response) {
                        super.onSimpleError(response);
                        // The HTTP code passed as the tip is discarded by getDataByWork, so the
                        // caller sees "获取个人资料失败" with the response as the reason.
                        receiver.error(response.code() + "", response);
                    }

                    @Override
                    public void onSimpleSuccess(final Response<BaseBean<UserProfile>> response) {
                        super.onSimpleSuccess(response);
                        // Uses the same fragmentManager and context. If the grade-year load fails,
                        // its tip and reason fail the profile entry too.
                        UserInstance.getInstance().getGradeAndYearListByWork(fragmentManager, context, new MsgCaller<List<UserGradeExamYearBean>>() {
                            @Override
                            public void data(List<UserGradeExamYearBean> userGradeYearBeans) {
                                // 由高考年份与列表首个年份之差得出年级
                                int hGrade = 0;
                                // The first entry of the grade-year list is the reference year.
                                // The list must have at least one entry, because get(0) on an
                                // empty list throws IndexOutOfBoundsException.
                                int yearCurrent = DataUtils.str2Int(userGradeYearBeans.get(0).getGk_year());
                                UserProfile userProfile = response.body().getExtraData();
                                int yearDiff = DataUtils.str2Int(userProfile.getGk_year()) - yearCurrent;
                                // Grade comes from how far the profile's exam year lies after the
                                // reference year. Example: reference Y and profile Y+2 gives diff
                                // 2 and hGrade 1; Y+1 gives 2; Y gives 3. Any other difference,
                                // such as 3 or -1, leaves hGrade at 0.
                                switch (yearDiff) {
                                    case 2:
                                        hGrade = 1;
                                        break;
                                    case 1:
                                        hGrade = 2;
                                        break;
                                    case 0:
                                        hGrade = 3;
                                        break;
                                }
                                // hGrade is stored as a string on the profile object from the
                                // response; that same object then completes the cache entry.
                                userProfile.sethGrade(String.valueOf(hGrade));
                                receiver.data(userProfile);
                            }

                            @Override
                            public void error(String msg, Object object) {
                                receiver.error(msg, object);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Pm of the selected grade entry; an empty bean is used when none is selected.
     */
    public String getPM() {
        return getSelectGrade().getPm();
    }

    /**
     * Never returns null: when ObjectUtils.isEmpty(mProfile) is true, a new empty UserProfile is returned and not
     * stored. Use hasProfile to tell whether one was set.
     */
    public UserProfile getProfile() {
        if (ObjectUtils.isEmpty(mProfile)) {
            return new UserProfile();
        }
        return mProfile;
    }

    /**
     * A plain null check, independent of the ObjectUtils.isEmpty test used by getProfile.
     */
    public boolean hasProfile() {
        return mProfile != null;
    }

    /**
     * Null is accepted; hasProfile then returns false and getProfile returns a new empty profile.
     */
    public void setProfile(UserProfile userProfile) {
        mProfile = userProfile;
    }

    private UserProfile mProfile = null;


    /**
     * Starts as "" and is reset to "" by logout.
     */
    private String selectedPici = "";

    public void setSelectedPici(String pici) {
        this.selectedPici = pici;
    }

    public String getSelectedPici() {
        return this.selectedPici;
    }

    private List<Integer> vips = new ArrayList<>();
    /**
     * When ObjectUtils.isEmpty(childBeans) is true, a new empty list is returned and not stored, so adding to it
     * does not change childBeans.
     */
    public synchronized List<ChildBean> getChildBeans() {
        if (ObjectUtils.isEmpty(childBeans)){
            return new ArrayList<>();
        }else{
            return childBeans;
        }
    }

    /**
     * Written by setChildBeans and by a successful getChildListByWork, read through getChildBeans,
     * and set to null by logout.
     */
    private List<ChildBean> childBeans;

    /**
     * Reads the "keep" SPUtils store with "" as the default. logout does not touch this store, so
     * the phone survives logout.
     */
    public String getUserPhone() {
        return SPUtils.getInstance("keep").getString("tel", "");
    }

    public void setUserPhone(@org.jetbrains.annotations.NotNull String phone) {
        SPUtils.getInstance("keep").put("tel", phone);
    }

    /**
     * Clears the request cache first, so every later ...ByWork call asks the server again.
     * kq_local, jpushID, is_after_gaokao and the SPUtils type values are left unchanged.
     */
    public void logout() {
        workStateAppSaver.clear();
        // Cleared in place, so code holding the list object from getGradeListByWork or
        // getRankListByWork sees it empty.
        gradeManages.clear();
        rankManages.clear();
        springGradeBean = new SpringGradeBean();
        mProfile = null;
        mLoginBean = null;
        setChildBeans(null);
        // Also empties the CacheDoubleUtils cache used by the blankj utilities.
        CacheDoubleUtils.getInstance().clear();
        setSelectedPici("");
    }

    /**
     * No login check and a fixed key, so the child list is shared across fragments until
     * removeChildListByWork or logout.
     */
    public void getChildListByWork(FragmentManager manager, final Context context, final MsgCaller<List<ChildBean>> msgCaller) {
        getDataByWork(manager, ApiUrls.CHILD_LIST, false, "获取我的孩子失败", msgCaller, new MsgAsker<List<ChildBean>>() {
            @Override
            public void ask(final MsgReceiver<List<ChildBean>> receiver) {
                ApiRequests.getChildList(context, new SimpleCallback<BaseBean<List<ChildBean>>>(context) {
                    @Override
                    public void onError(Response<BaseBean<List<ChildBean>>> response) {
                        super.onError(response);
                        receiver.error(null, response);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean<List<ChildBean>>> response) {
                        super.onSuccess(response);
                        // Stored in childBeans before the receiver runs, so getChildBeans already
                        // returns the new list when the caller is told.
                        getInstance().setChildBeans(response.body().getExtraData());
                        receiver.data(response.body().getExtraData());
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return false;
                    }
                });
            }
        });
    }

    /**
     * Fixed key ALERT, no login check. On success the alerts are logged and saved through
     * AlertShowUtils before the cache entry completes.
     */
    public void getAlertByWork(FragmentManager manager, final Context context, final MsgCaller<List<AlertShowBean>> msgCaller) {
        getDataByWork(manager, ApiUrls.ALERT, false, "获取弹窗信息失败", msgCaller, new MsgAsker<List<AlertShowBean>>() {
            @Override
            public void ask(final MsgReceiver<List<AlertShowBean>> receiver) {
                ApiRequests.getAlertShow(context, new SimpleCallback<BaseBean<List<AlertShowBean>>>(context) {
                    @Override
                    public void onError(Response<BaseBean<List<AlertShowBean>>> response) {
                        super.onError(response);
                        // The HTTP code given as the tip is discarded by getDataByWork; the caller
                        // sees "获取弹窗信息失败".
                        receiver.error(response.code() + "", response);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean<List<AlertShowBean>>> response) {
                        super.onSuccess(response);
                        List<AlertShowBean> alerts = response.body().getExtraData();
                        DialogUtils.logDebug(UserInstance.class.getSimpleName(), alerts.toString());
                        AlertShowUtils.saveAlerts(alerts);
                        receiver.data(alerts);
                    }
                });
            }
        });
    }

    /**
     * Fixed key CONFIG, no login check. On success the config is saved through ConfigUtil and two
     * "keep" preferences are updated before the entry completes.
     */
    public void getConfigByWork(FragmentManager manager, final Context context, final MsgCaller<AllConfigBean> msgCaller) {
        getDataByWork(manager, ApiUrls.CONFIG, false, "获取配置失败", msgCaller, new MsgAsker<AllConfigBean>() {
            @Override
            public void ask(final MsgReceiver<AllConfigBean> receiver) {
                ApiRequests.getAllConfig(context, new SimpleCallback<BaseBean<AllConfigBean>>(context) {
                    @Override
                    public void onError(Response<BaseBean<AllConfigBean>> response) {
                        super.onError(response);
                        receiver.error(response.code() + "", response);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean<AllConfigBean>> response) {
                        super.onSuccess(response);
                        AllConfigBean allConfigBean = response.body().getExtraData();
                        ConfigUtil.saveConfig(allConfigBean);

                        // ad_type is written only when ConfigUtil reports the config is present,
                        // so the previous value stays when it is missing.
                        if (!ConfigUtil.isConfigMissing()) {
                            SPUtils.getInstance("keep").put("ad_type", ConfigUtil.getAlertAppIndex().getType());
                        }
                        // ad_time counts successful config responses: a stored 0, or no stored
                        // value, becomes 1, and 1 becomes 2. It is never reset here.
                        SPUtils.getInstance("keep").put("ad_time", SPUtils.getInstance("keep").getInt("ad_time", 0) + 1);

                        receiver.data(allConfigBean);
                    }
                });
            }
        });
    }

    public void getKfByWork(Fragment fragment, MsgCaller<KfBean> caller) {
        getKfByWork(fragment.getChildFragmentManager(), fragment.getContext(), caller);
    }

    public void getKfByWork(FragmentActivity fragmentActivity, MsgCaller<KfBean> caller) {
        getKfByWork(fragmentActivity.getSupportFragmentManager(), fragmentActivity, caller);
    }

    /**
     * Requires login and uses the fixed key KF. Failures pass the raw response as the reason.
     */
    private void getKfByWork(FragmentManager manager, final Context context, final MsgCaller<KfBean> caller) {
        getDataByWork(manager, ApiUrls.KF, true, "获取客服地址失败", caller, new MsgAsker<KfBean>() {
            @Override
            public void ask(final MsgReceiver<KfBean> receiver) {
                ApiRequests.getKfBean(context, new SimpleCallback<BaseBean<KfBean>>(context, true, false, true) {
                    @Override
                    public void onSimpleError(Response<BaseBean<KfBean>> response) {
                        super.onSimpleError(response);
                        receiver.error(null, response);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<KfBean>> response) {
                        super.onSimpleSuccess(response);
                        receiver.data(response.body().getExtraData());
                    }
                });
            }
        });
    }

    public void getQQByWork(Fragment fragment, MsgCaller<QqBean> caller) {
        getQQByWork(fragment.getChildFragmentManager(), fragment.getContext(), caller);
    }

    public void getQQByWork(FragmentActivity fragmentActivity, MsgCaller<QqBean> caller) {
        getQQByWork(fragmentActivity.getSupportFragmentManager(), fragmentActivity, caller);
    }

    /**
     * Same shape as getKfByWork, with the fixed key QQ and login required.
     */
    private void getQQByWork(FragmentManager manager, final Context context, final MsgCaller<QqBean> caller) {
        getDataByWork(manager, ApiUrls.QQ, true, "获取QQ失败", caller, new MsgAsker<QqBean>() {
            @Override
            public void ask(final MsgReceiver<QqBean> receiver) {
                ApiRequests.getQqInfo(context, new SimpleCallback<BaseBean<QqBean>>(context, true, false, true) {
                    @Override
                    public void onSimpleError(Response<BaseBean<QqBean>> response) {
                        super.onSimpleError(response);
                        receiver.error(null, response);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<QqBean>> response) {
                        super.onSimpleSuccess(response);
                        receiver.data(response.body().getExtraData());
                    }
                });
            }
        });
    }

    public void getTargetUnivByWork(Fragment fragment, MsgCaller<CommonListListBean<Univ>> caller) {
        getTargetUnivByWork(fragment.getChildFragmentManager(), fragment.getContext(), caller);
    }

    public void getTargetUnivByWork(FragmentActivity fragmentActivity, MsgCaller<CommonListListBean<Univ>> caller) {
        getTargetUnivByWork(fragmentActivity.getSupportFragmentManager(), fragmentActivity, caller);
    }

    /**
     * No login check; the fixed key TARGET_UNIV means every caller shares one result until
     * removeTargetUnivByWork.
     */
    public void getTargetUnivByWork(FragmentManager manager, final Context context, final MsgCaller<CommonListListBean<Univ>> caller) {
        getDataByWork(manager, ApiUrls.TARGET_UNIV, false, "获取目标院校信息失败", caller, new MsgAsker<CommonListListBean<Univ>>() {
            @Override
            public void ask(final MsgReceiver<CommonListListBean<Univ>> receiver) {
                ApiRequests.getCommonListUniv(context, new SimpleCallback<BaseBean<CommonListListBean<Univ>>>(context) {
                    @Override
                    public void onSimpleError(Response<BaseBean<CommonListListBean<Univ>>> response) {
                        super.onSimpleError(response);
                        receiver.error(null, response);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<CommonListListBean<Univ>>> response) {
                        super.onSimpleSuccess(response);
                        receiver.data(response.body().getExtraData());
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }
                });
            }
        });
    }

    public void getOperateMinCategoryByWork(Fragment fragment, MsgCaller<List<VipOperateMinCategoryBean>> caller) {
        getOperateMinCategoryByWork(fragment.getChildFragmentManager(), fragment.getContext(), caller);
    }

    public void getOperateMinCategoryByWork(FragmentActivity fragmentActivity, MsgCaller<List<VipOperateMinCategoryBean>> caller) {
        getOperateMinCategoryByWork(fragmentActivity.getSupportFragmentManager(), fragmentActivity, caller);
    }

    /**
     * No login check and fixed key OPERATE_MIN_CATEGORY. The result goes to the caller only; the
     * vipOperateMinCategoryBeans field is not written here.
     */
    private void getOperateMinCategoryByWork(FragmentManager manager, final Context context, final MsgCaller<List<VipOperateMinCategoryBean>> caller) {
        getDataByWork(manager, ApiUrls.OPERATE_MIN_CATEGORY, false, "获取vip权限对应的最小vip类型失败", caller, new MsgAsker<List<VipOperateMinCategoryBean>>() {
            @Override
            public void ask(final MsgReceiver<List<VipOperateMinCategoryBean>> receiver) {
                ApiRequests.getVipCategory(context, new SimpleCallback<BaseBean<List<VipOperateMinCategoryBean>>>(context) {
                    @Override
                    public void onSimpleError(Response<BaseBean<List<VipOperateMinCategoryBean>>> response) {
                        super.onSimpleError(response);
                        receiver.error(null, response);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<VipOperateMinCategoryBean>>> response) {
                        super.onSimpleSuccess(response);
                        receiver.data(response.body().getExtraData());
                    }
                });
            }
        });
    }

    /**
     * Fixed key VIP_ACTIVITY_LIST. Errors are handled in onSimpleError and success in onSuccess.
     */
    public void getVipActivityListByWork(FragmentManager manager, final Context context, final MsgCaller<List<AdForActivityBean>> caller) {
        getDataByWork(manager, ApiUrls.VIP_ACTIVITY_LIST, false, "获取vip活动列表失败", caller, new MsgAsker<List<AdForActivityBean>>() {
            @Override
            public void ask(final MsgReceiver<List<AdForActivityBean>> receiver) {
                ApiRequests.getVipActivityList(context, new SimpleCallback<BaseBean<List<AdForActivityBean>>>(context) {

                    @Override
                    public void onSimpleError(Response<BaseBean<List<AdForActivityBean>>> response) {
                        super.onSimpleError(response);
                        receiver.error(null, response);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean<List<AdForActivityBean>>> response) {
                        super.onSuccess(response);
                        receiver.data(response.body().getExtraData());
                    }
                });
            }
        });
    }

    /**
     * Fixed key SUPER_SETTING, no login check; errors report the response as the reason.
     */
    public void getSuperSettingByWork(FragmentManager manager, final Context context, final MsgCaller<VipSuperSettingBean> caller) {
        getDataByWork(manager, ApiUrls.SUPER_SETTING, false, "获取专家基础设置失败", caller, new MsgAsker<VipSuperSettingBean>() {
            @Override
            public void ask(final MsgReceiver<VipSuperSettingBean> receiver) {
                ApiRequests.getVipSuperSetting(context, new SimpleCallback<BaseBean<VipSuperSettingBean>>(context) {

                    @Override
                    public void onError(Response<BaseBean<VipSuperSettingBean>> response) {
                        super.onError(response);
                        receiver.error(null, response);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean<VipSuperSettingBean>> response) {
                        super.onSuccess(response);
                        receiver.data(response.body().getExtraData());
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return false;
                    }
                });
            }
        });
    }

    public void getPriceListByWork(FragmentActivity fragmentActivity, String category_id, MsgCaller<List<VipChooseCondition3Bean>> caller) {
        getPriceListByWork(fragmentActivity.getSupportFragmentManager(), fragmentActivity, category_id, caller);
    }

    /**
     * Key is PRICE_LIST followed directly by category_id, so each category has its own entry.
     * Example: category "5" gives PRICE_LIST + "5".
     */
    public void getPriceListByWork(FragmentManager manager, final Context context, final String category_id, final MsgCaller<List<VipChooseCondition3Bean>> caller) {
        getDataByWork(manager, ApiUrls.PRICE_LIST + category_id, false, "获取价格信息失败", caller, new MsgAsker<List<VipChooseCondition3Bean>>() {
            @Override
            public void ask(final MsgReceiver<List<VipChooseCondition3Bean>> receiver) {
                ApiRequests.getVipCondition(context, category_id, new SimpleCallback<BaseBean<List<VipChooseCondition3Bean>>>(context) {

                    @Override
                    public void onSimpleError(Response<BaseBean<List<VipChooseCondition3Bean>>> response) {
                        super.onSimpleError(response);
                        receiver.error(null, response);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<VipChooseCondition3Bean>>> response) {
                        super.onSimpleSuccess(response);
                        receiver.data(response.body().getExtraData());
                    }
                });
            }
        });
    }

    public void getPriceListByWork(Fragment fragment, String category_id, String hGrade, MsgCaller<List<VipChooseCondition3Bean>> caller) {
        getPriceListByWork(fragment.getChildFragmentManager(), fragment.getContext(), category_id, hGrade, caller);
    }

    public void getPriceListByWork(FragmentActivity fragmentActivity, String category_id, String hGrade, MsgCaller<List<VipChooseCondition3Bean>> caller) {
        getPriceListByWork(fragmentActivity.getSupportFragmentManager(), fragmentActivity, category_id, hGrade, caller);
    }

    /**
     * Key adds "?hGrade=" and the grade, so it never equals the key of the overload without
     * hGrade. Example: category "5" and hGrade "2" give PRICE_LIST + "5?hGrade=2".
     * removePriceListByWork drops both forms by prefix.
     */
    public void getPriceListByWork(FragmentManager manager, final Context context, final String category_id, final String hGrade, final MsgCaller<List<VipChooseCondition3Bean>> caller) {
        getDataByWork(manager, ApiUrls.PRICE_LIST + category_id + "?hGrade=" + hGrade, false, "获取价格信息失败", caller, new MsgAsker<List<VipChooseCondition3Bean>>() {
            @Override
            public void ask(final MsgReceiver<List<VipChooseCondition3Bean>> receiver) {
                ApiRequests.getVipConditionByGrade(context, category_id, hGrade, new SimpleCallback<BaseBean<List<VipChooseCondition3Bean>>>(context) {

                    @Override
                    public void onSimpleError(Response<BaseBean<List<VipChooseCondition3Bean>>> response) {
                        super.onSimpleError(response);
                        receiver.error(null, response);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<VipChooseCondition3Bean>>> response) {
                        super.onSimpleSuccess(response);
                        receiver.data(response.body().getExtraData());
                    }
                });
            }
        });
    }

    public void getRankListByWork(Fragment fragment, final MsgCaller<List<GradeRankBean>> caller) {
        getRankListByWork(fragment.getChildFragmentManager(), fragment.getContext(), caller);
    }

    public void getRankListByWork(FragmentActivity fragmentActivity, final MsgCaller<List<GradeRankBean>> caller) {
        getRankListByWork(fragmentActivity.getSupportFragmentManager(), fragmentActivity, caller);
    }

    /**
     * Like getGradeListByWork: login required, and on success the asker answers with rankManages
     * itself.
     */
    private void getRankListByWork(FragmentManager manager, final Context context, final MsgCaller<List<GradeRankBean>> caller) {
        getDataByWork(manager, ApiUrls.RANK_LIST, true, "获取排名失败", caller, new MsgAsker<List<GradeRankBean>>() {
            @Override
            public void ask(final MsgReceiver<List<GradeRankBean>> receiver) {
                ApiRequests.loadGradeRank(context, new OnItemClickListener<Boolean>() {
                    @Override
                    public void onClick(Boolean data) {
                        if (data) {
                            receiver.data(rankManages);
                        } else {
                            receiver.error(null, null);
                        }
                    }
                });
            }
        });
    }

    public void getIntentSubjectByWork(Fragment fragment, MsgCaller<List<CareerSubjectBean>> caller) {
        getIntentSubjectByWork(fragment.getChildFragmentManager(), fragment.getContext(), caller);
    }

    public void getIntentSubjectByWork(FragmentActivity fragmentActivity, MsgCaller<List<CareerSubjectBean>> caller) {
        getIntentSubjectByWork(fragmentActivity.getSupportFragmentManager(), fragmentActivity, caller);
    }

    /**
     * No login check, fixed key INTENT_SUBJECT; server error display is turned on for this
     * request.
     */
    public void getIntentSubjectByWork(FragmentManager manager, final Context context, final MsgCaller<List<CareerSubjectBean>> caller) {
        getDataByWork(manager, ApiUrls.INTENT_SUBJECT, false, "获取意向选科列表信息失败", caller, new MsgAsker<List<CareerSubjectBean>>() {
            @Override
            public void ask(final MsgReceiver<List<CareerSubjectBean>> receiver) {
                ApiRequests.getCareerSubjects(context, new SimpleCallback<BaseBean<List<CareerSubjectBean>>>(context) {
                    @Override
                    public void onSimpleError(Response<BaseBean<List<CareerSubjectBean>>> response) {
                        super.onSimpleError(response);
                        receiver.error(null, response);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<CareerSubjectBean>>> response) {
                        super.onSimpleSuccess(response);
                        receiver.data(response.body().getExtraData());
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }
                });
            }
        });
    }

    public void getMySubjectByWork(Fragment fragment, MsgCaller<CareerMySubjectBean> caller) {
        getMySubjectByWork(fragment.getChildFragmentManager(), fragment.getContext(), caller);
    }

    public void getMySubjectByWork(FragmentActivity fragmentActivity, MsgCaller<CareerMySubjectBean> caller) {
        getMySubjectByWork(fragmentActivity.getSupportFragmentManager(), fragmentActivity, caller);
    }

    /**
     * No login check, fixed key MY_SUBJECT; server error display is turned on, as for the
     * intent-subject list.
     */
    public void getMySubjectByWork(FragmentManager manager, final Context context, final MsgCaller<CareerMySubjectBean> caller) {
        getDataByWork(manager, ApiUrls.MY_SUBJECT, false, "获取我的选科信息失败", caller, new MsgAsker<CareerMySubjectBean>() {
            @Override
            public void ask(final MsgReceiver<CareerMySubjectBean> receiver) {
                ApiRequests.getCareerMySubject(context, new SimpleCallback<BaseBean<CareerMySubjectBean>>(context) {
                    @Override
                    public void onSimpleError(Response<BaseBean<CareerMySubjectBean>> response) {
                        super.onSimpleError(response);
                        receiver.error(null, response);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<CareerMySubjectBean>> response) {
                        super.onSimpleSuccess(response);
                        receiver.data(response.body().getExtraData());
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }
                });
            }
        });
    }

    /**
     * Key joins the current KQ and all four parameters with no separator, so a change of exam area
     * makes a separate entry. ApiRequests receives a null context while the callback is built with
     * the given context.
     */
    public void getMarkListOfPlanByWork(FragmentManager manager, final Context context, final String cid, final String year, final String pici, final String type_id, final MsgCaller<List<String>> caller) {
        getDataByWork(manager, ApiUrls.MARK_LIST_OF_PLAN + getInstance().getKQ() + cid + year + pici + type_id, false, "获取招生计划选科选项（新高考）失败", caller, new MsgAsker<List<String>>() {
            @Override
            public void ask(final MsgReceiver<List<String>> receiver) {
                ApiRequests.getTopic2(null, cid, year, pici, type_id, new SimpleCallback<BaseBean<List<String>>>(context) {

                    @Override
                    public void onError(Response<BaseBean<List<String>>> response) {
                        super.onError(response);
                        receiver.error(null, response);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean<List<String>>> response) {
                        super.onSuccess(response);
                        receiver.data(response.body().getExtraData());
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return false;
                    }
                });
            }
        });
    }

    /**
     * Same keying as getMarkListOfPlanByWork without type_id; removal is by the MARK_LIST_OF_MAJOR
     * prefix.
     */
    public void getMarkListOfMajorByWork(FragmentManager manager, final Context context, final String cid, final String year, final String pici, final MsgCaller<List<String>> caller) {
        getDataByWork(manager, ApiUrls.MARK_LIST_OF_MAJOR + getInstance().getKQ() + cid + year + pici, false, "获取专业分选科选项（新高考）失败", caller, new MsgAsker<List<String>>() {
            @Override
            public void ask(final MsgReceiver<List<String>> receiver) {
                ApiRequests.getPiciList(null, cid, year, pici, new SimpleCallback<BaseBean<List<String>>>(context) {
                    @Override
                    public void onError(Response<BaseBean<List<String>>> response) {
                        super.onError(response);
                        receiver.error(null, response);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean<List<String>>> response) {
                        super.onSuccess(response);
                        receiver.data(response.body().getExtraData());
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return false;
                    }
                });
            }
        });
    }

    /**
     * Key order is year, then KQ, then cid. KQ is read once for the key and again when the request
     * is sent, so a setKQ in between sends a different area than the key shows.
     */
    public void getPCCommonByWork(FragmentManager manager, final Context context, final String year, final String cid, final MsgCaller<List<CommonPiciBean>> caller) {
        getDataByWork(manager, ApiUrls.PC_COMMON + year + getInstance().getKQ() + cid, false, "获取考区的批次失败", caller, new MsgAsker<List<CommonPiciBean>>() {
            @Override
            public void ask(final MsgReceiver<List<CommonPiciBean>> receiver) {
                ApiRequests.getCommonPiciList(null, year, cid, getInstance().getKQ(), new SimpleCallback<BaseBean<List<CommonPiciBean>>>(context) {
                    @Override
                    public void onError(Response<BaseBean<List<CommonPiciBean>>> response) {
                        super.onError(response);
                        receiver.error(null, response);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean<List<CommonPiciBean>>> response) {
                        super.onSuccess(response);
                        receiver.data(response.body().getExtraData());
                    }
                });
            }
        });
    }

    /**
     * Key joins KQ, cid, year, pici, wl and major_mark; KQ is read again inside the asker for the
     * request itself.
     */
    public void getEnrollTypeMajorScoreByWork(FragmentManager manager, final Context context, final String cid, final String year, final String pici, final String wl, final String major_mark, final MsgCaller<List<UnivSpecialBean2>> caller) {
        getDataByWork(manager, ApiUrls.ENROLL_TYPE_MAJOR_SCORE + getInstance().getKQ() + cid + year + pici + wl + major_mark, false, "获取招生方向失败", caller, new MsgAsker<List<UnivSpecialBean2>>() {
            @Override
            public void ask(final MsgReceiver<List<UnivSpecialBean2>> receiver) {
                ApiRequests.getUnivSpecialListAlt(null, cid, getInstance().getKQ(), year, pici, wl, major_mark, new SimpleCallback<BaseBean<List<UnivSpecialBean2>>>(context) {
                    @Override
                    public void onError(Response<BaseBean<List<UnivSpecialBean2>>> response) {
                        super.onError(response);
                        receiver.error(null, response);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean<List<UnivSpecialBean2>>> response) {
                        super.onSuccess(response);
                        receiver.data(response.body().getExtraData());
                    }
                });
            }
        });
    }

    /**
     * Same keying and parameters as getEnrollTypeMajorScoreByWork, but calls getUnivSpecialList
     * and uses the ENROLL_TYPE prefix.
     */
    public void getEnrollTypeByWork(FragmentManager manager, final Context context, final String cid, final String year, final String pici, final String wl, final String major_mark, final MsgCaller<List<UnivSpecialBean2>> caller) {
        getDataByWork(manager, ApiUrls.ENROLL_TYPE + getInstance().getKQ() + cid + year + pici + wl + major_mark, false, "获取招生方向失败", caller, new MsgAsker<List<UnivSpecialBean2>>() {
            @Override
            public void ask(final MsgReceiver<List<UnivSpecialBean2>> receiver) {
                ApiRequests.getUnivSpecialList(null, cid, getInstance().getKQ(), year, pici, wl, major_mark, new SimpleCallback<BaseBean<List<UnivSpecialBean2>>>(context) {
                    @Override
                    public void onError(Response<BaseBean<List<UnivSpecialBean2>>> response) {
                        super.onError(response);
                        receiver.error(null, response);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean<List<UnivSpecialBean2>>> response) {
                        super.onSuccess(response);
                        receiver.data(response.body().getExtraData());
                    }
                });
            }
        });
    }

    /**
     * Fixed key, no login check. getProfileByWork relies on this list for its grade computation,
     * so the cached list also serves later profile loads.
     */
    public void getGradeAndYearListByWork(FragmentManager manager, final Context context, final MsgCaller<List<UserGradeExamYearBean>> caller) {
        getDataByWork(manager, ApiUrls.GRADE_AND_YEAR_LIST, false, "获取高考年份列表失败", caller, new MsgAsker<List<UserGradeExamYearBean>>() {
            @Override
            public void ask(final MsgReceiver<List<UserGradeExamYearBean>> receiver) {
                ApiRequests.getUserGradeYear(context, new SimpleCallback<BaseBean<List<UserGradeExamYearBean>>>(context) {
                    @Override
                    public void onError(Response<BaseBean<List<UserGradeExamYearBean>>> response) {
                        super.onError(response);
                        receiver.error(null, response);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean<List<UserGradeExamYearBean>>> response) {
                        super.onSuccess(response);
                        receiver.data(response.body().getExtraData());
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return false;
                    }
                });
            }
        });
    }

    /**
     * Key is COLLEGE_GOLD_MSG plus cid; removeCollegeGoldMsgByWork needs the same cid to drop it.
     */
    public void getCollegeGoldMsgByWork(FragmentManager manager, final Context context, final String cid, final MsgCaller<UnivGoldMsgBean> caller) {
        getDataByWork(manager, ApiUrls.COLLEGE_GOLD_MSG + cid, false, "获取院校专业分招生计划兑换金豆信息失败", caller, new MsgAsker<UnivGoldMsgBean>() {
            @Override
            public void ask(final MsgReceiver<UnivGoldMsgBean> receiver) {
                ApiRequests.getUnivGoldMsg(context, cid, new SimpleCallback<BaseBean<UnivGoldMsgBean>>(context) {
                    @Override
                    public void onError(Response<BaseBean<UnivGoldMsgBean>> response) {
                        super.onError(response);
                        receiver.error(null, response);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean<UnivGoldMsgBean>> response) {
                        super.onSuccess(response);
                        receiver.data(response.body().getExtraData());
                    }
                });
            }
        });
    }

    /**
     * Key is HOME_INFO plus getKQOrNull, so it has one entry per exam area and one ending in
     * "null" when none is set.
     */
    public void getHomeInfoByWork(FragmentManager manager, final Context context, final MsgCaller<HomePageBean> msgCaller) {
        getDataByWork(manager, ApiUrls.HOME_INFO + getInstance().getKQOrNull(), false, "获取首页信息失败", msgCaller, new MsgAsker<HomePageBean>() {
            @Override
            public void ask(final MsgReceiver<HomePageBean> receiver) {
                ApiRequests.getHomePage(context, getInstance().getKQOrNull(), new SimpleCallback<BaseBean<HomePageBean>>(context) {
                    @Override
                    public void onSimpleError(Response<BaseBean<HomePageBean>> response) {
                        super.onSimpleError(response);
                        receiver.error(null, response);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<HomePageBean>> response) {
                        super.onSimpleSuccess(response);
                        // These three preference writes feed getSubjectType, getMajorType,
                        // getFirstYearType and the IsMajorGroup checks, and happen before the
                        // caller receives the page data.
                        SPUtils.getInstance().put("gk_type", response.body().getExtraData().getGk_type());
                        SPUtils.getInstance().put("tb_type", response.body().getExtraData().getTb_type());
                        SPUtils.getInstance().put("is_first_year_gk", response.body().getExtraData().isFirstYearGk().booleanValue());
                        receiver.data(response.body().getExtraData());
                    }
                });
            }
        });
    }

    public void getHomeInfoByWork(Fragment fragment, MsgCaller<HomePageBean> msgCaller) {
        getHomeInfoByWork(fragment.getChildFragmentManager(), fragment.getContext(), msgCaller);
    }

    public void getHomeInfoByWork(FragmentActivity fragmentActivity, MsgCaller<HomePageBean> msgCaller) {
        getHomeInfoByWork(fragmentActivity.getSupportFragmentManager(), fragmentActivity, msgCaller);
    }

    public String getNickName(String name) {
        // When StringUtils.equals(name, stored phone) is true, the masked phone from PhoneNumberHelper is shown
        // instead of the name.
        return StringUtils.equals(name, getUserPhone()) ? PhoneNumberHelper.getInstance().getMaskedPhone() : name;
    }

    /**
     * Uses the stored profile's nickname, or that of a new empty profile when none is set.
     */
    public String getNickName() {
        return getNickName(getProfile().getNickname());
    }


    /**
     * Requires login and uses the fixed key SPRING_GRADE_LIST.
     */
    public void getSpringGradeListByWork(FragmentManager manager, final Context context, final MsgCaller<SpringGradeBean> msgCaller) {
        getDataByWork(manager, ApiUrls.SPRING_GRADE_LIST, true, "获取春季高考成绩失败", msgCaller, new MsgAsker<SpringGradeBean>() {
            @Override
            public void ask(final MsgReceiver<SpringGradeBean> receiver) {

                ApiRequests.getSpringGrade(context, new SimpleCallback<BaseBean<SpringGradeBean>>(context) {
                    @Override
                    public void onError(Response<BaseBean<SpringGradeBean>> response) {
                        super.onError(response);
                        // Unlike most loaders here, the failure reason passed on is response.getException(),
                        // not the response itself.
                        receiver.error(null, response.getException());
                    }

                    @Override
                    public void onSuccess(Response<BaseBean<SpringGradeBean>> response) {
                        super.onSuccess(response);
                        // The field is replaced before the receiver runs, so getSpringGradeBean
                        // returns the new bean when the caller is told.
                        springGradeBean = response.body().getExtraData();
                        receiver.data(springGradeBean);
                    }
                });
            }
        });
    }

    /**
     * Drops exactly one entry whose key equals url.
     */
    public void removeResult(String url) {
        workStateAppSaver.removeResult(url);
    }

    /**
     * Drops every entry whose key begins with start, which is how the loaders with parameter-built
     * keys are cleared.
     */
    public void removeResultWithStart(String start) {
        workStateAppSaver.removeResultsWithPrefix(start);
    }

    public void removePopByWork() {
        getInstance().removeResult(ApiUrls.ALERT);
    }

    public void removeConfigByWork() {
        getInstance().removeResult(ApiUrls.CONFIG);
    }

    public void removeChildListByWork() {
        getInstance().removeResult(ApiUrls.CHILD_LIST);
    }

    public void removeKfByWork() {
        getInstance().removeResult(ApiUrls.KF);
    }

    public void removeQQByWork() {
        getInstance().removeResult(ApiUrls.QQ);
    }

    public void removeOperateMinCategoryByWork() {
        getInstance().removeResult(ApiUrls.OPERATE_MIN_CATEGORY);
    }

    /**
     * Prefix removal covers every category and both price-list key forms.
     */
    public void removePriceListByWork() {
        getInstance().removeResultWithStart(ApiUrls.PRICE_LIST);
    }

    public void removeSuperSettingByWork() {
        getInstance().removeResult(ApiUrls.SUPER_SETTING);
    }

    public void removeVipActivityListByWork() {
        getInstance().removeResult(ApiUrls.VIP_ACTIVITY_LIST);
    }

    public void removeProfileByWork() {
        getInstance().removeResult(ApiUrls.PROFILE);
    }

    public void removeRankListByWork() {
        getInstance().removeResult(ApiUrls.RANK_LIST);
    }

    public void removeTargetUnivByWork() {
        getInstance().removeResult(ApiUrls.TARGET_UNIV);
    }

    public void removeGradeAndYearListByWork() {
        getInstance().removeResult(ApiUrls.GRADE_AND_YEAR_LIST);
    }

    public void removeGradeListByWork() {
        getInstance().removeResult(ApiUrls.GRADE_LIST);
    }

    public void removeIntentSubjectByWork() {
        getInstance().removeResult(ApiUrls.INTENT_SUBJECT);
    }

    /**
     * The key is rebuilt from the current KQ. Example: data loaded under area "3", then
     * setKQ("4"), then this call removes HOME_INFO + "4" and leaves the "3" entry in place.
     */
    public void removeHomeInfoByWork() {
        getInstance().removeResult(ApiUrls.HOME_INFO + getInstance().getKQOrNull());
    }

    public void removeSpringGradeListByWork() {
        getInstance().removeResult(ApiUrls.SPRING_GRADE_LIST);
    }

    public void removeMySubjectByWork() {
        getInstance().removeResult(ApiUrls.MY_SUBJECT);
    }

    /**
     * The loaders with parameter-built keys below are cleared by prefix, so one call drops every
     * combination of their parameters.
     */
    public void removePCCommonByWork() {
        removeResultWithStart(ApiUrls.PC_COMMON);
    }

    public void removeEnrollTypeMajorScoreByWork() {
        removeResultWithStart(ApiUrls.ENROLL_TYPE_MAJOR_SCORE);
    }

    public void removeEnrollTypeByWork() {
        removeResultWithStart(ApiUrls.ENROLL_TYPE);
    }

    public void removeMarkListOfPlanByWork() {
        removeResultWithStart(ApiUrls.MARK_LIST_OF_PLAN);
    }

    public void removeMarkListOfMajorByWork() {
        removeResultWithStart(ApiUrls.MARK_LIST_OF_MAJOR);
    }

    /**
     * Prefix removal drops the year entries of every exam area.
     */
    public void removeYearByWork() {
        getInstance().removeResultWithStart(ApiUrls.YEAR);
    }

    public void removeCollegeGoldMsgByWork(String cid) {
        getInstance().removeResult(ApiUrls.COLLEGE_GOLD_MSG + cid);
    }

}
