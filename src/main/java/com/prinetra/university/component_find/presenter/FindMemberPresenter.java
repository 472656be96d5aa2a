/*
 * Loads and edits the member profile shown in a MemberEditView: it fetches member info by uid,
 * fetches the exam-year choices for a picker, and posts gender or exam-year changes as a JSON
 * body. Each method starts one request. Results reach the view through view methods, or for the
 * year list through the caller's callback, and failures produce toasts or SimpleCallback's default
 * handling.
 */
package com.prinetra.university.component_find.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.UpdateMemberInfoBean;
import com.prinetra.university.common_work.bean.UserGradeExamYearBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.okGo.httpOkGo.base.AfterConvertCallback;
import com.prinetra.university.component_find.view.MemberEditView;
import com.prinetra.university.util.CollectionPrefs;
import com.lzy.okgo.model.Response;

import java.util.List;

public class FindMemberPresenter extends BasePresent<MemberEditView> {

    private HttpPage page = new HttpPage();

    /**
     * 查看用户的个人信息
     */

    public void loadMemberInfo(Context context, String uid) {
        // Null extra data does nothing, so the view is only called when info came back.
        ApiRequests.getMemberInfoByUid(context, uid, new SimpleCallback<BaseBean<FindMemberInfo>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindMemberInfo>> response) {
                super.onSimpleSuccess(response);
                if (response.body().getExtraData() != null) {
                    view.getMemberInfoSuccess(response.body().getExtraData());

                }
            }
        });
    }



    /**
     * 获取高考年份选择器
     */

    public void loadGradeExamYears(Context context, CallBackAction callBackAction) {
        // Uses AfterConvertCallback and shows its own failure toasts; a null or empty list is
        // treated as a failure too, with the same text as an error that has no message.
        ApiRequests.getUserGradeYear(context, new AfterConvertCallback<BaseBean<List<UserGradeExamYearBean>>>() {
            @Override
            public void onError(Response<BaseBean<List<UserGradeExamYearBean>>> response) {
                super.onError(response);
                // Uses getException()'s message when it has one, otherwise the fixed text.
                if (response.getException() != null && !TextUtils.isEmpty(response.getException().getMessage())) {
                    ToastUtils.showShort("获取高考年份失败：" + response.getException().getMessage());
                } else {
                    ToastUtils.showShort("获取高考年份失败");
                }
            }

            @Override
            public void onSuccess(Response<BaseBean<List<UserGradeExamYearBean>>> response) {
                super.onSuccess(response);
                if (response.body() != null && response.body().getExtraData() != null &&
                        response.body().getExtraData().size() > 0) {
                    if (callBackAction != null) {
                        // The caller receives the list as the action argument; with a null
                        // callBackAction the list is dropped silently.
                        callBackAction.action(response.body().getExtraData());
                    }
                } else {
                    ToastUtils.showShort("获取高考年份失败");
                }
            }

            @Override
            public void afterConvertSuccess(BaseBean<List<UserGradeExamYearBean>> bean) {

            }
        });
    }


    /**
     * 编辑个人信息
     */

    public void updateSex(Context context, String sex) {
        // Only gender is set on the bean before Gson serialises it; Gson leaves out null fields by
        // default, so unset object fields don't reach the request body.
        UpdateMemberInfoBean updateMemberInfoBean = new UpdateMemberInfoBean();
        updateMemberInfoBean.setGender(sex);
        Gson gson = new Gson();
        String updateJson = gson.toJson(updateMemberInfoBean);
        ApiRequests.postUserJson(context, updateJson, new SimpleCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                // Runs only after the server accepts the change and before the view hears of it; a
                // failed update leaves CollectionPrefs untouched.
                CollectionPrefs.INSTANCE.incrementSex();
                view.updateSexSuccess(sex);

            }
        });
    }

    /**
     * 编辑高考年份
     */

    public void updateGradeYear(Context context, String gradeYear) {
        // Same JSON pattern as updateSex, with only gk_year set and no CollectionPrefs call.
        UpdateMemberInfoBean updateMemberInfoBean = new UpdateMemberInfoBean();
        updateMemberInfoBean.setGk_year(gradeYear);
        Gson gson = new Gson();
        String updateJson = gson.toJson(updateMemberInfoBean);
        ApiRequests.postUserJson(context, updateJson, new SimpleCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                view.updateYearSuccess(gradeYear);
            }
        });
    }

}
