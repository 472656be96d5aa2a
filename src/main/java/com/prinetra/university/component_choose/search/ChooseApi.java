/*
 * Builds OkGo requests for scores, university pages, provinces, major details and the choice
 * result, and hands each one to the caller's callback to run asynchronously. Every request is
 * tagged with the object passed in, so OkGo can cancel it by that tag. The two score methods use
 * the same ApiUrls.SCHOOL_SCORES endpoint and differ only in which filters they send.
 */
package com.prinetra.university.component_choose.search;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_choose.bean.CommonJsonA;
import com.prinetra.university.component_choose.bean.MajorDetailBean;
import com.prinetra.university.component_choose.bean.ProvBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static wrappers for this module's HTTP calls. Every request also carries "app" from
 * VipOpenHelper.getMjType() and "appver" from AppUtils.getAppVersionName().
 */
public class ChooseApi {

    public static void fetchSchoolOrMajorScores(Context context, boolean isMajorQuery, String query, String kq, String year, String pc,
                                                SimpleCallback<BaseBean<CommonJsonA>> callback){
        // Capacity 9 gives a 16-slot table with a resize threshold of 12, so fetchUnivPage's
        // maximum of 11 entries never triggers a resize.
        Map<String, String> params = new HashMap<>(9);
        params.put("kq", kq);
        params.put("year", year);
        params.put("type", pc);

        // Exactly one of major or school carries the query: isMajorQuery true with query "X" sends
        // major=X and no school key.
        if (isMajorQuery) {
            params.put("major", query);
        } else {
            params.put("school", query);
        }

        // Tagging with context lets OkGo's cancelTag(context) drop this request.
        OkGo.<BaseBean<CommonJsonA>>get(ApiUrls.SCHOOL_SCORES)
                .tag(context)
                .params(params)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * 获取高校分页数据
     * @param school - 高校（school）
     * @param subjId - 选科（subject）
     * @param major - 专业（major）
     * @param area - 地区（dq）
     * @param scope - 高校范围（fw）
     * @param rank - 学校层次（zd）
     * @param level - 层次（bz）
     * @param kq - 考区（kq）
     * @param year - 年份（year）
     * @param pc - 批次（type）
     * @param pageIndex - 分页页码（page）
     */
    public static void fetchUnivPage(Context context, String school, String subjId, String major, String area, String scope, String rank,
                                     String level, String kq, String year, String pc, String pageIndex,
                                     SimpleCallback<BaseBean<CommonJsonA>> callback) {
        Map<String, String> params = new HashMap<>(9);

        // These eight keys are always put, even when a value is null or empty, unlike the three
        // optional filters below.
        params.put("dq", area);
        params.put("fw", scope);
        params.put("zd", rank);
        params.put("bz", level);
        params.put("kq", kq);
        params.put("year", year);
        params.put("type", pc);
        // pageIndex is sent as given, so the caller chooses the page numbering.
        params.put("page", pageIndex);

        // 排除所有空参数
        if (!ObjectUtils.isEmpty(subjId)) {
            params.put("subject", subjId);
        }
        if (!ObjectUtils.isEmpty(school)) {
            params.put("school", school);
        }
        if (!ObjectUtils.isEmpty(major)) {
            params.put("major", major);
        }
        // Same endpoint as fetchSchoolOrMajorScores; a call with subjId, school and major all
        // empty sends only the eight fixed keys plus app and appver.
        OkGo.<BaseBean<CommonJsonA>>get(ApiUrls.SCHOOL_SCORES)
                .tag(context)
                .params(params)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * 获取省份数据
     */
    public static void fetchProvinces(Context context, SimpleCallback<BaseBean<ProvBean>> callback) {
        // The province request takes no filter parameters and sends only app and appver.
        OkGo.<BaseBean<ProvBean>>get(ApiUrls.PROVINCES)
                .tag(context)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * 获取专业详情数据
     */
    public static void fetchMajorDetails(Object activityOrFragment,String cid, String kq, String year, Callback<BaseBean<List<MajorDetailBean>>> callback){
        // activityOrFragment is typed Object rather than Context, unlike the other calls here, and
        // is handed straight to tag.
        OkGo.<BaseBean<List<MajorDetailBean>>>get(ApiUrls.MAJOR_DETAILS)
                .tag(activityOrFragment)
                .params("cid", cid)
                .params("kq", kq)
                .params("year", year)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Unlike the GET helpers here, this sends its parameters with a POST. The tag is set after the
     * parameters, which does not change the request.
     */
    public static void postChooseResult(Context context, String subjectsId, String provId, String yearName,
                                        SimpleCallback<BaseBean<String>> callback){
        OkGo.<BaseBean<String>>post(ApiUrls.CHOOSE_RESULT)
                .params("cid", subjectsId)
                .params("year", provId)
                .params("kq", yearName)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .tag(context)
                .execute(callback);
    }
}
