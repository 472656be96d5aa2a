/*
 * Wraps the career module's server endpoints as static methods. Each method builds one OkGo GET or
 * POST request to a URL from ApiUrls, tags it with the caller's object and runs it asynchronously.
 * Most methods pass the caller's typed callback straight through, so parsing and error display
 * happen there, and many attach the kq value read from UserInstance at call time. Three methods,
 * submitIntentSubjects, deleteIntentSubject and removeCollege, use their own SimpleCallback
 * instead. On success that callback posts an EventBus event and then calls an optional
 * OnItemClickListener. The class itself keeps no state.
 */
package com.prinetra.university.component_career.http;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.CommonJsonD;
import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.common_work.bean.CareerTestBean;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_career.bean.CareerFileBean;
import com.prinetra.university.component_career.bean.CareerHomeBean;
import com.prinetra.university.component_career.bean.CareerHomeBean2;
import com.prinetra.university.component_career.bean.CareerIntentCountBean;
import com.prinetra.university.component_career.bean.CareerMajorBean;
import com.prinetra.university.component_career.bean.CareerTaskBean;
import com.prinetra.university.component_career.bean.CareerTaskDetailBean;
import com.prinetra.university.component_career.model.CareerFlagBundle;
import com.prinetra.university.component_career.holder.IntentSubjectChangedEvent;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

/**
 * Every method returns before the response arrives, so results reach the caller only through the
 * callback or listener it passed in.
 */
public class CareerApi {

    /**
     * 生涯模块主界面
     */
    public static void getCareerHome(Object tag, Callback<BaseBean<CareerHomeBean>> callback) {
        // The tag groups requests so a caller can cancel its own in-flight calls through OkGo's
        // cancelTag. The app value comes from VipOpenHelper.getMjType, which getCareerHomeV2 does
        // not send.
        GetRequest<BaseBean<CareerHomeBean>> request = OkGo.<BaseBean<CareerHomeBean>>get(ApiUrls.CAREER_HOME)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("app", VipOpenHelper.getMjType());
        // execute with a callback is asynchronous, so this method returns at once and the callback
        // receives the parsed BaseBean.
        request.execute(callback);
    }

    public static void getCareerHomeV2(Object tag, Callback<BaseBean<CareerHomeBean2>> callback) {
        // Same shape as getCareerHome, but the result is parsed into CareerHomeBean2 and only kq
        // is sent.
        GetRequest<BaseBean<CareerHomeBean2>> request = OkGo.<BaseBean<CareerHomeBean2>>get(ApiUrls.CAREER_HOME_V2)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ());
        request.execute(callback);
    }


    /**
     * 获取任务详情信息
     */
    public static void getCareerTaskDetail(Object tag, String taskId, Callback<BaseBean<CareerTaskDetailBean>> callback) {
        // A POST whose only form field is task_id, sent exactly as the caller gives it.
        PostRequest<BaseBean<CareerTaskDetailBean>> request = OkGo.<BaseBean<CareerTaskDetailBean>>post(ApiUrls.CAREER_TASK_DETAIL)
                .tag(tag)
                .params("task_id", taskId);
        request.execute(callback);
    }

    public static void getCareerTaskList(Object tag, int type, int page, Callback<BaseBean<CommonInfoListBean<CareerTaskBean>>> callback) {
        // page is passed through unchanged, so the caller keeps the page counter and chooses where
        // it starts.
        PostRequest<BaseBean<CommonInfoListBean<CareerTaskBean>>> request = OkGo.<BaseBean<CommonInfoListBean<CareerTaskBean>>>post(ApiUrls.CAREER_TASK_LIST)
                .tag(tag)
                .params("type", type)
                .params("page", page);
        request.execute(callback);
    }


    public static void getAppInfo(Context tag, Callback<BaseBean<CommonJsonD>> callback) {
        // The Context here serves only as the tag. bz is always the string "1", and appver is the
        // installed version name read through AppUtils at call time.
        GetRequest<BaseBean<CommonJsonD>> request = OkGo.<BaseBean<CommonJsonD>>get(ApiUrls.APP_INFO)
                .tag(tag)
                .params("bz", "1")
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        request.execute(callback);
    }

    /**
     * 获取生涯档案
     */
    public static void getCareerFile(Object tag, Callback<BaseBean<CareerFileBean>> callback) {
        // A POST carrying only kq, which is read from UserInstance when the call is made, not when
        // the response arrives.
        PostRequest<BaseBean<CareerFileBean>> request = OkGo.<BaseBean<CareerFileBean>>post(ApiUrls.CAREER_FILE)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ());
        request.execute(callback);
    }


    /**
     * 搜索大学
     */
    public static void searchUniversities(Object tag, String wl, String ls, String hx, String sw, String dl, String zz,
                                          String js, int page, String dq, String fw, String zd, String keyword,
                                          Callback<BaseBean<CommonListListBean<Univ>>> callback) {
        // Sends every string argument under its own key, plus kq and page, thirteen fields in all.
        // The seven adjacent String parameters wl to js cannot be told apart by type, so callers
        // must pass them in the declared order.
        PostRequest<BaseBean<CommonListListBean<Univ>>> request = OkGo.<BaseBean<CommonListListBean<Univ>>>post(ApiUrls.SEARCH_UNIVERSITIES)
                .tag(tag)
                .params("wl", wl)
                .params("ls", ls)
                .params("hx", hx)
                .params("sw", sw)
                .params("dl", dl)
                .params("zz", zz)
                .params("js", js)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("page", page)
                .params("dq", dq)
                .params("fw", fw)
                .params("zd", zd)
                .params("keyword", keyword);
        request.execute(callback);
    }

    /**
     * 更新用户的生涯类型
     */
    public static void updateCareerType(Object tag, int type, Callback<BaseBean<Void>> callback) {
        // type is the only field. The response is BaseBean<Void>, so the callback learns only
        // success or failure, with no data.
        PostRequest<BaseBean<Void>> request = OkGo.<BaseBean<Void>>post(ApiUrls.UPDATE_CAREER_TYPE)
                .tag(tag)
                .params("type", type);
        request.execute(callback);
    }


    /**
     * 获取生涯意向填报数量
     */
    public static void getIntentCount(Object tag, Callback<BaseBean<CareerIntentCountBean>> callback) {
        // Sends no form fields at all, not even kq, so only the tag and the URL go with the
        // request.
        PostRequest<BaseBean<CareerIntentCountBean>> request = OkGo.<BaseBean<CareerIntentCountBean>>post(ApiUrls.CAREER_INTENT_COUNT)
                .tag(tag);
        request.execute(callback);
    }


    /**
     * 提交专业信息
     */
    public static void submitMajorInfo(Object tag, String bigMajorCode, String bigMajor,
                                       String middleMajorCode, String middleMajor,
                                       String majorCode, String majorName,
                                       Callback<BaseBean<Void>> callback) {
        // Each code is sent next to its name under matching keys, for example middle_major_code
        // with middle_major. The server gets exactly the six strings given.
        PostRequest<BaseBean<Void>> request = OkGo.<BaseBean<Void>>post(ApiUrls.SUBMIT_MAJOR_INFO)
                .tag(tag)
                .params("big_major_code", bigMajorCode)
                .params("big_major", bigMajor)
                .params("middle_major_code", middleMajorCode)
                .params("middle_major", middleMajor)
                .params("major_code", majorCode)
                .params("major_name", majorName);
        request.execute(callback);
    }

    public static void deleteCareerItem(Object tag, String id, Callback<BaseBean<Void>> callback) {
        // id is the only field, and the Void result carries no data back.
        PostRequest<BaseBean<Void>> request = OkGo.<BaseBean<Void>>post(ApiUrls.DELETE_CAREER_ITEM)
                .tag(tag)
                .params("id", id);
        request.execute(callback);
    }

    public static void getCareerMajors(Object tag, int page, int len, Callback<BaseBean<CommonListListBean<CareerMajorBean>>> callback) {
        // page and len let the caller set both the page number and the page size. kq is added from
        // the current user.
        PostRequest<BaseBean<CommonListListBean<CareerMajorBean>>> request = OkGo.<BaseBean<CommonListListBean<CareerMajorBean>>>post(ApiUrls.CAREER_MAJORS)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("page", page)
                .params("len", len);
        request.execute(callback);
    }

    public static void submitIntentSubjects(Context tag, String wl, String ls, String hx, String sw, String dl, String zz, String js, boolean istj, final OnItemClickListener<Void> listener) {
        // istj becomes an integer, so true sends is_tj=1 and false sends is_tj=0. The fields match
        // saveIntentSubjects, but this call posts to SUBMIT_INTENT_SUBJECTS and handles its own
        // result.
        PostRequest<BaseBean<Void>> request = OkGo.<BaseBean<Void>>post(ApiUrls.SUBMIT_INTENT_SUBJECTS)
                .tag(tag)
                .params("wl", wl)
                .params("ls", ls)
                .params("hx", hx)
                .params("sw", sw)
                .params("dl", dl)
                .params("zz", zz)
                .params("js", js)
                .params("is_tj", istj ? 1 : 0)
                .params("kq", UserInstance.getInstance().getKQ());
        // The Context is both the request tag and the SimpleCallback's constructor argument. The
        // caller gives a listener instead of a callback, so only success is reported back to it.
        request.execute(new SimpleCallback<BaseBean<Void>>(tag) {
            @Override
            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<Void>> response) {
                // The base success handling runs first. removeIntentSubjectByWork is called next,
                // and only after it returns is IntentSubjectChangedEvent posted.
                super.onSimpleSuccess(response);
                UserInstance.getInstance().removeIntentSubjectByWork();
                org.greenrobot.eventbus.EventBus.getDefault().post(new IntentSubjectChangedEvent());
                // listener may be null. When present, it is called with null because there is no
                // payload to pass.
                if (null != listener)
                    listener.onClick(null);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }


    //    "删除生涯意向三科"
    public static void deleteIntentSubject(Context tag, String id, final OnItemClickListener<Void> listener) {
        // Its success path matches submitIntentSubjects: the same removeIntentSubjectByWork call,
        // the same event and the same null argument to the listener.
        PostRequest<BaseBean<Void>> request = OkGo.<BaseBean<Void>>post(ApiUrls.DELETE_INTENT_SUBJECT)
                .tag(tag)
                .params("id", id);
        request.execute(new SimpleCallback<BaseBean<Void>>(tag) {
            @Override
            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                // Runs before the event is posted, as in submitIntentSubjects, so subscribers see
                // the state after this call.
                UserInstance.getInstance().removeIntentSubjectByWork();
                org.greenrobot.eventbus.EventBus.getDefault().post(new IntentSubjectChangedEvent());
                if (null != listener)
                    listener.onClick(null);

            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }

    //    "保存意向科目"
    public static void saveIntentSubjects(Object tag, String wl, String ls, String hx, String sw, String dl, String zz, String js, boolean istj, Callback<BaseBean<Void>> callback) {
        // Same fields and is_tj conversion as submitIntentSubjects. The result goes to the
        // caller's callback, and no event is posted and no UserInstance state is changed here.
        PostRequest<BaseBean<Void>> request = OkGo.<BaseBean<Void>>post(ApiUrls.SAVE_INTENT_SUBJECTS)
                .tag(tag)
                .params("wl", wl)
                .params("ls", ls)
                .params("hx", hx)
                .params("sw", sw)
                .params("dl", dl)
                .params("zz", zz)
                .params("js", js)
                .params("is_tj", istj ? 1 : 0)
                .params("kq", UserInstance.getInstance().getKQ());
        request.execute(callback);
    }

    //    "提交修改后的校-专信息"
    public static void updateCollegeName(Object tag, String cid, String college_name, Callback<BaseBean<Void>> callback) {
        // cid and college_name are both sent exactly as given, with a Void result.
        PostRequest<BaseBean<Void>> request = OkGo.<BaseBean<Void>>post(ApiUrls.UPDATE_COLLEGE_NAME)
                .tag(tag)
                .params("cid", cid)
                .params("college_name", college_name);
        request.execute(callback);
    }

    //    "移除校-专"
    public static void removeCollege(Context tag, String cid, final OnItemClickListener<CareerFlagBundle> listener) {
        // Reports success through EventBus and the listener, as the intent-subject calls do, but
        // it posts a CareerFlagBundle instead of IntentSubjectChangedEvent.
        PostRequest<BaseBean<Void>> request = OkGo.<BaseBean<Void>>post(ApiUrls.REMOVE_COLLEGE)
                .tag(tag)
                .params("cid", cid);
        request.execute(new SimpleCallback<BaseBean<Void>>(tag) {
            @Override
            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                // One bundle, built from cid with false and two nulls, is posted on EventBus and
                // also handed to the listener, so both receive the same instance. cid is the
                // enclosing parameter captured by the anonymous class.
                CareerFlagBundle bundle = new CareerFlagBundle(cid, false, null, null);
                // The event goes out before the listener runs, so EventBus subscribers are
                // notified first.
                org.greenrobot.eventbus.EventBus.getDefault().post(bundle);
                if (null != listener)
                    listener.onClick(bundle);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }

    //    "获取大学列表"
    public static void getUniversityList(Object tag, int page, int len, Callback<BaseBean<CommonListListBean<Univ>>> callback) {
        // Paged with page and len like getCareerMajors, but without kq.
        PostRequest<BaseBean<CommonListListBean<Univ>>> request = OkGo.<BaseBean<CommonListListBean<Univ>>>post(ApiUrls.UNIVERSITY_LIST)
                .tag(tag)
                .params("page", page)
                .params("len", len);
        request.execute(callback);
    }

    //    获取专业列表
    public static void getMajorList(Object tag, Callback<BaseBean<List<CareerMajorBean>>> callback) {
        // Sends nothing but the tag, and the response is a plain List rather than a paged wrapper.
        PostRequest<BaseBean<List<CareerMajorBean>>> request = OkGo.<BaseBean<List<CareerMajorBean>>>post(ApiUrls.MAJOR_LIST)
                .tag(tag);
        request.execute(callback);
    }

    public static void searchMajors(Object tag, int page, String keyword, Callback<BaseBean<List<Major>>> callback) {
        // Sends kq, page and keyword, and the result is a plain List of Major.
        PostRequest<BaseBean<List<Major>>> request = OkGo.<BaseBean<List<Major>>>post(ApiUrls.SEARCH_MAJORS)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("page", page)
                .params("keyword", keyword);
        request.execute(callback);
    }

    public static void getMajorsByCollege(Object tag, String cid, int page, Callback<BaseBean<List<Major>>> callback) {
        // Asks for one page of majors for a single cid, with kq from the current user.
        PostRequest<BaseBean<List<Major>>> request = OkGo.<BaseBean<List<Major>>>post(ApiUrls.MAJORS_BY_COLLEGE)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("cid", cid)
                .params("page", page);
        request.execute(callback);
    }

    public static void getCareerMajorPage(Object tag, Callback<BaseBean<CommonListListBean<CareerMajorBean>>> callback) {
        // Sends no form fields. The result uses the same paged wrapper type as getCareerMajors.
        PostRequest<BaseBean<CommonListListBean<CareerMajorBean>>> request =
                OkGo.<BaseBean<CommonListListBean<CareerMajorBean>>>post(ApiUrls.CAREER_MAJOR_PAGE)
                        .tag(tag);
        request.execute(callback);
    }

    public static void getCareerTests(Object tag, Callback<BaseBean<List<CareerTestBean>>> callback) {
        // A GET with only the tag attached.
        GetRequest<BaseBean<List<CareerTestBean>>> request =
                OkGo.<BaseBean<List<CareerTestBean>>>get(ApiUrls.CAREER_TESTS)
                        .tag(tag);
        request.execute(callback);
    }

    public static void getCareerSubjectsByMajor(Object tag, List<String> cpCodes, Callback<BaseBean<List<CareerSubjectBean>>> callback) {
        // ApiRequests.joinWithComma turns the cpCodes list into one string, so the whole list goes
        // in the single form field cp_major_codes.
        PostRequest<BaseBean<List<CareerSubjectBean>>> request =
                OkGo.<BaseBean<List<CareerSubjectBean>>>post(ApiUrls.CAREER_SUBJECTS_BY_MAJOR)
                        .tag(tag)
                        .params("kq", UserInstance.getInstance().getKQ())
                        .params("cp_major_codes", ApiRequests.joinWithComma(cpCodes));
        request.execute(callback);
    }

    public static void getCareerSubjectsByCollege(Object tag, List<String> cids, Callback<BaseBean<List<CareerSubjectBean>>> callback) {
        // Same shape as getCareerSubjectsByMajor, but the cids list is joined into the one field
        // cids.
        PostRequest<BaseBean<List<CareerSubjectBean>>> request =
                OkGo.<BaseBean<List<CareerSubjectBean>>>post(ApiUrls.CAREER_SUBJECTS_BY_COLLEGE)
                        .tag(tag)
                        .params("kq", UserInstance.getInstance().getKQ())
                        .params("cids", ApiRequests.joinWithComma(cids));
        request.execute(callback);
    }

    public static void updateGoalOrder(Object tag, String cid, String college_name, String goal_order, Callback<BaseBean<Void>> callback) {
        // goal_order is sent as a String exactly as given, together with cid and college_name.
        PostRequest<BaseBean<Void>> request =
                OkGo.<BaseBean<Void>>post(ApiUrls.UPDATE_GOAL_ORDER)
                        .tag(tag)
                        .params("cid", cid)
                        .params("college_name", college_name)
                        .params("goal_order", goal_order);
        request.execute(callback);
    }

    public static void removeCollegeIntent(Object tag, String cid, Callback<BaseBean<Void>> callback) {
        // Unlike removeCollege, this takes a plain callback, so no event is posted and no listener
        // is called here.
        PostRequest<BaseBean<Void>> request =
                OkGo.<BaseBean<Void>>post(ApiUrls.REMOVE_COLLEGE_INTENT)
                        .tag(tag)
                        .params("cid", cid);
        request.execute(callback);
    }

    public static void getCareerTestRecords(Object tag, int page, String type, Callback<BaseBean<List<CareerTestBean>>> callback) {
        // A GET, so page, type and kq travel in the query string rather than a form body.
        GetRequest<BaseBean<List<CareerTestBean>>> request = OkGo.<BaseBean<List<CareerTestBean>>>get(ApiUrls.CAREER_TEST_RECORDS)
                .tag(tag)
                .params("page", page)
                .params("type", type)
                .params("kq", UserInstance.getInstance().getKQ());
        request.execute(callback);
    }

    public static void searchUniversitiesWithFilter(Object tag, String dq, String fw, String zd, int page, String keyword, String school_type, String bz, Callback<BaseBean<CommonListListBean<Univ>>> callback) {
        // A narrower search than searchUniversities: it has no wl to js fields but adds
        // school_type and bz. It sends eight fields, kq included.
        PostRequest<BaseBean<CommonListListBean<Univ>>> request = OkGo.<BaseBean<CommonListListBean<Univ>>>post(ApiUrls.SEARCH_UNIVERSITIES_WITH_FILTER)
                .tag(tag)
                .params("dq", dq)
                .params("fw", fw)
                .params("zd", zd)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("school_type", school_type)
                .params("bz", bz)
                .params("page", page)
                .params("keyword", keyword);
        request.execute(callback);
    }

    public static void getUniversitiesByMajor(Object tag, String major, int page, Callback<BaseBean<CommonInfoListBean<Univ>>> callback) {
        // Sends the major as a plain string. getUniversitiesByMajorCode sends major_code instead,
        // and both return the CommonInfoListBean wrapper.
        PostRequest<BaseBean<CommonInfoListBean<Univ>>> request = OkGo.<BaseBean<CommonInfoListBean<Univ>>>post(ApiUrls.UNIVERSITIES_BY_MAJOR)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("major", major)
                .params("page", page);
        request.execute(callback);
    }

    public static void getUniversitiesByMajorCode(Object tag, String majorCode, int page, Callback<BaseBean<CommonInfoListBean<Univ>>> callback) {
        // The same request as getUniversitiesByMajor, except the major is keyed as major_code.
        PostRequest<BaseBean<CommonInfoListBean<Univ>>> request = OkGo.<BaseBean<CommonInfoListBean<Univ>>>post(ApiUrls.UNIVERSITIES_BY_MAJOR_CODE)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("major_code", majorCode)
                .params("page", page);
        request.execute(callback);
    }

}
