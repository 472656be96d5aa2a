/*
 * Wraps each server call of the super-sys form flow in a static OkGo request. GET calls fetch the
 * base, grade, plan, volunteer-list and upload-info data, and POST calls save beans, record and
 * folder ids and image JSON. Every request is tagged with the caller's context and handed the
 * caller's callback, so results come back only through that callback and no state is kept here.
 * uploadFiles reads its endpoint and token from a SuperSysUploadInfoBean, the type getUploadInfo
 * returns.
 */
package com.prinetra.university.component_supersys.api;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.AfterConvertCallback;
import com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean;
import com.prinetra.university.component_supersys.bean.SuperSysGradeInfoBean;
import com.prinetra.university.component_supersys.bean.SuperSysPlanInfoBean;
import com.prinetra.university.component_supersys.bean.SuperSysUploadInfoBean;
import com.prinetra.university.component_supersys.bean.SuperSysUploadResultBean;
import com.prinetra.university.component_supersys.bean.SuperSysVolunteerInfoBean;
import com.prinetra.university.common_work.util.CommonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;

public class SuperSysApi {

    public static void getBaseInfo(Context context, SimpleCallback<BaseBean<SuperSysBaseInfoBean>> callback) {
        // Tagging with the context lets OkGo cancel this screen's requests by that tag; this
        // request carries no parameters.
        GetRequest<BaseBean<SuperSysBaseInfoBean>> request = OkGo.<BaseBean<SuperSysBaseInfoBean>>get(ApiUrls.SUPER_SYS_BASE_INFO).tag(context);
        request.execute(callback);
    }

    public static void saveBaseInfo(Context context, SuperSysBaseInfoBean bean, SimpleCallback<BaseBean<String>> callback) {
        // Every field of the bean is turned into form parameters by CommonUtils.toHttpParams, so
        // the bean's fields decide what is posted; the grade and plan saves follow the same
        // pattern.
        HttpParams params = CommonUtils.toHttpParams(bean);
        PostRequest<BaseBean<String>> request = OkGo.<BaseBean<String>>post(ApiUrls.SUPER_SYS_SAVE_BASE_INFO).tag(context).params(params);
        request.execute(callback);
    }

    public static void getGradeInfo(Context context, String isGaoKao, SimpleCallback<BaseBean<SuperSysGradeInfoBean>> callback) {
        // The flag is sent as the query parameter is_gaokao exactly as given, so the server picks
        // which grade set comes back.
        GetRequest<BaseBean<SuperSysGradeInfoBean>> request = OkGo.<BaseBean<SuperSysGradeInfoBean>>get(ApiUrls.SUPER_SYS_GRADE_INFO)
                .tag(context)
                .params("is_gaokao", isGaoKao);
        request.execute(callback);
    }

    public static void saveGradeInfo(Context context, SuperSysGradeInfoBean bean, SimpleCallback<BaseBean<String>> callback) {
        HttpParams params = CommonUtils.toHttpParams(bean);
        PostRequest<BaseBean<String>> request = OkGo.<BaseBean<String>>post(ApiUrls.SUPER_SYS_SAVE_GRADE_INFO).tag(context).params(params);
        request.execute(callback);
    }

    public static void getPlanInfo(Context context, SimpleCallback<BaseBean<SuperSysPlanInfoBean>> callback) {
        GetRequest<BaseBean<SuperSysPlanInfoBean>> request = OkGo.<BaseBean<SuperSysPlanInfoBean>>get(ApiUrls.SUPER_SYS_PLAN_INFO).tag(context);
        request.execute(callback);
    }

    public static void savePlanInfo(Context context, SuperSysPlanInfoBean bean, SimpleCallback<BaseBean<String>> callback) {
        HttpParams params = CommonUtils.toHttpParams(bean);
        PostRequest<BaseBean<String>> request = OkGo.<BaseBean<String>>post(ApiUrls.SUPER_SYS_SAVE_PLAN_INFO).tag(context).params(params);
        request.execute(callback);
    }

    public static void getVolunteerList(Context context, SimpleCallback<BaseBean<List<SuperSysVolunteerInfoBean>>> callback) {
        GetRequest<BaseBean<List<SuperSysVolunteerInfoBean>>> request = OkGo.<BaseBean<List<SuperSysVolunteerInfoBean>>>get(ApiUrls.SUPER_SYS_VOLUNTEER_LIST).tag(context);
        request.execute(callback);
    }

    public static void postRecordId(Context context, String id, SimpleCallback<BaseBean<String>> callback) {
        // Only the id is posted, under the key id; the reply body is read as a plain string.
        PostRequest<BaseBean<String>> request = OkGo.<BaseBean<String>>post(ApiUrls.SUPER_SYS_POST_RECORD_ID).tag(context).params("id", id);
        request.execute(callback);
    }

    public static void getUploadInfo(Context context, SimpleCallback<BaseBean<SuperSysUploadInfoBean>> callback) {
        GetRequest<BaseBean<SuperSysUploadInfoBean>> request = OkGo.<BaseBean<SuperSysUploadInfoBean>>get(ApiUrls.SUPER_SYS_UPLOAD_INFO).tag(context);
        request.execute(callback);
    }

    public static void uploadFiles(Context context, List<File> files, SuperSysUploadInfoBean bean, AfterConvertCallback<BaseBean<List<SuperSysUploadResultBean>>> callback) {
        // The target URL comes from the bean, not from ApiUrls, so bean must hold the values from
        // getUploadInfo; a null bean throws here before any request exists. The token goes both as
        // the upload_token header and as a form field of the same name, and multipart mode sends
        // one myfile[] part per file.
        PostRequest<BaseBean<List<SuperSysUploadResultBean>>> request = OkGo.<BaseBean<List<SuperSysUploadResultBean>>>post(bean.getApi_url())
                .tag(context)
                .isMultipart(true)
                .headers("upload_token", bean.getUpload_token())
                .params("upload_token", bean.getUpload_token())
                .addFileParams("myfile[]", files);
        request.execute(callback);
    }

    public static void saveImageJson(Context context, String imageJson, SimpleCallback<BaseBean<String>> callback) {
        // The image JSON is posted as one string under img_json; building it is up to the caller.
        PostRequest<BaseBean<String>> request = OkGo.<BaseBean<String>>post(ApiUrls.SUPER_SYS_SAVE_IMAGE_JSON).tag(context).params("img_json", imageJson);
        request.execute(callback);
    }

    public static void postFolderId(Context context, String id, AfterConvertCallback<BaseBean<String>> callback) {
        // The id is posted under fid, not id as in postRecordId; like uploadFiles, this call takes
        // an AfterConvertCallback rather than a SimpleCallback.
        PostRequest<BaseBean<String>> request = OkGo.<BaseBean<String>>post(ApiUrls.SUPER_SYS_POST_FOLDER_ID).tag(context).params("fid", id);
        request.execute(callback);
    }
}
