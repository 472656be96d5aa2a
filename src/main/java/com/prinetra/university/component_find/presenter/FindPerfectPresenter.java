/*
 * Drives a step-by-step profile completion flow for a SchoolSelectView. Setter methods and the
 * member-info loaders fill a single static FindMemberInfo record, and submitPerfectInfo reads only
 * that record to build each step's JSON, so the matching setters or loads must run before a step
 * is submitted. On a successful submit the presenter either refreshes the school fields or tells
 * the view to advance. It also pages through a school search, loads exam years after member info
 * arrives, uploads a head image whose returned fid feeds step 1, and posts a default gender when
 * the cached profile has none.
 */
package com.prinetra.university.component_find.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.bean.FindPerfectInfoReqBean;
import com.prinetra.university.common_work.bean.FindSchoolBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.UpdateMemberInfoBean;
import com.prinetra.university.common_work.bean.UploadResultBean;
import com.prinetra.university.common_work.bean.UserGradeExamYearBean;
import com.prinetra.university.common_work.interfaces.UploadImgListener;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.okGo.httpOkGo.base.AfterConvertCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.view.SchoolSelectView;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FindPerfectPresenter extends BasePresent<SchoolSelectView> {

    /**
     * Being static, this record is shared by every presenter instance and outlives any one screen.
     * loadMemberInfo and reloadMemberInfo replace the object outright, so values set through the
     * setters before such a reload are lost unless the server returns them.
     */
    public static FindMemberInfo memberInfo = new FindMemberInfo();

    /**
     * Holds the school search's page position; loadSchoolList asks it for the page to request and
     * reports each result back to it.
     */
    private final HttpPage httpPage = new HttpPage();
    /**
     * Set once a non-refresh page comes back empty, after which loadSchoolList sends nothing until
     * a refresh clears it.
     */
    private boolean noMoreData = false;

    /**
     * With province "A", city "B" and school "C" this returns "A-B C"; an empty school name yields
     * the fixed placeholder pair regardless of province or city.
     */
    public String getSchoolText() {
        if (TextUtils.isEmpty(memberInfo.getSchool_name())) {
            return "待定 待定";
        }
        return memberInfo.getProvince_name() + "-" + memberInfo.getCity_name() + " " + memberInfo.getSchool_name();
    }

    public String getGender() {
        return memberInfo.getGender();
    }

    /**
     * These apply fields are only stored here; submitPerfectInfo neither checks nor sends them.
     */
    public void setApplyInfo(String province_code, String province_name, String city_code, String city_name, String schoolName) {
        memberInfo.setApply_province_code(province_code);
        memberInfo.setApply_province_name(province_name);
        memberInfo.setApply_city_code(city_code);
        memberInfo.setApply_city_name(city_name);
        memberInfo.setApply_school_name(schoolName);
    }

    /**
     * Step 3 requires org id, school code and school name to be non-empty; the area code is sent
     * without a check.
     */
    public void setBindSchoolInfo(String org_id, String school_code, String school_name, String area_code) {
        memberInfo.setBind_org_id(org_id);
        memberInfo.setBind_school_code(school_code);
        memberInfo.setBind_school_name(school_name);
        memberInfo.setBind_area_code(area_code);
    }

    public void setGender(String gender) {
        memberInfo.setGender(gender);
    }

    public void setGkYear(String gkYear) {
        memberInfo.setGk_year(gkYear);
    }

    public void setNickname(String nickname) {
        memberInfo.setNickname(nickname);
    }

    /**
     * Copies only the three school display fields, so other local edits in memberInfo survive,
     * then shows the given step even when the payload is null. Step 3 calls this after a
     * successful submit so getSchoolText reflects what the server stored.
     */
    public void loadSchoolInfo(Context context, final int step) {
        ApiRequests.getMemberInfo(context, new SimpleCallback<BaseBean<FindMemberInfo>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindMemberInfo>> response) {
                super.onSimpleSuccess(response);
                FindMemberInfo extraData = response.body().getExtraData();
                if (extraData != null) {
                    memberInfo.setProvince_name(extraData.getProvince_name());
                    memberInfo.setCity_name(extraData.getCity_name());
                    memberInfo.setSchool_name(extraData.getSchool_name());
                }
                view.showStatus(step);
            }
        });
    }

    /**
     * A null payload stops here: nothing is shown and exam years are not loaded. Otherwise the
     * whole record is replaced before the view sees it, and the exam-year request is chained
     * after.
     */
    public void loadMemberInfo(Context context) {
        ApiRequests.getMemberInfo(context, new SimpleCallback<BaseBean<FindMemberInfo>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindMemberInfo>> response) {
                super.onSimpleSuccess(response);
                FindMemberInfo findMemberInfo = response.body().getExtraData();
                if (null != findMemberInfo) {
                    memberInfo = findMemberInfo;
                    view.showMemberInfo(memberInfo);
                    loadGradeExamYears(context);

                }
            }
        });
    }

    public void reloadMemberInfo(Context context) {
        ApiRequests.getMemberInfo(context, new SimpleCallback<BaseBean<FindMemberInfo>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindMemberInfo>> response) {
                super.onSimpleSuccess(response);
                // A missing payload keeps the previous record.
                FindMemberInfo findMemberInfo = response.body().getExtraData();
                if (null != findMemberInfo) {
                    memberInfo = findMemberInfo;
                }
                // Unlike loadMemberInfo, the view is called and exam years are loaded even when
                // the payload is null, so showSavedMemberInfo can receive null.
                view.showSavedMemberInfo(response.body().getExtraData());
                loadGradeExamYears(context);
            }
        });

    }

    /**
     * Posts only the gender field; the shared memberInfo record is left unchanged.
     */
    public void updateGender(Context context, String gender) {
        UpdateMemberInfoBean updateMemberInfoBean = new UpdateMemberInfoBean();
        updateMemberInfoBean.setGender(gender);
        ApiRequests.postUserJson(context, new Gson().toJson(updateMemberInfoBean), new SimpleCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
            }
        });
    }

    /**
     * Refresh first clears noMoreData so a new search can run after the end of an earlier one. A
     * refresh that returns nothing shows the empty state, while an empty later page marks the end
     * and still calls showSchools with the last flag set to true.
     */
    public void loadSchoolList(Context context, String searchString, final boolean refresh, boolean showDialog) {
        if (refresh) {
            noMoreData = false;
        }

        if (noMoreData) {
            return;
        }
        // The page number is turned into a string by concatenation before it is sent.
        ApiRequests.searchSchools(context, searchString, "" + httpPage.getPage(refresh), new AfterConvertCallback<BaseBean<List<FindSchoolBean>>>() {
            @Override
            public void afterConvertSuccess(BaseBean<List<FindSchoolBean>> entity) {
            }

            @Override
            public void onSuccess(Response<BaseBean<List<FindSchoolBean>>> response) {
                super.onSuccess(response);
                // Counts as data only when the body and list are present and CollectionUtils.isEmpty returns false for
                // the list.
                boolean successData = response.body() != null && response.body().getExtraData() != null && !CollectionUtils.isEmpty(response.body().getExtraData());
                if (successData) {
                    view.showSchools(response.body().getExtraData(), refresh, showDialog, false);
                } else {
                    if (refresh) {
                        view.showEmpty();
                    } else {
                        noMoreData = true;
                        // Only a null body is replaced with an empty list here.
                        view.showSchools(response.body() != null ? response.body().getExtraData() : new ArrayList<FindSchoolBean>(), false, showDialog, true);
                    }
                }
                // Runs after the view update on every success, passing whether data was missing
                // and whether this was a refresh so the page position can move on.
                httpPage.updatePage(!successData, refresh);
            }
        });

    }

    public void loadGradeExamYears(Context context) {
        ApiRequests.getUserGradeYear(context, new AfterConvertCallback<BaseBean<List<UserGradeExamYearBean>>>() {
            @Override
            public void afterConvertSuccess(BaseBean<List<UserGradeExamYearBean>> entity) {
            }

            @Override
            public void onError(Response<BaseBean<List<UserGradeExamYearBean>>> response) {
                super.onError(response);
                // When the exception carries a message it is appended after the prefix, otherwise
                // only the prefix is shown.
                if (response.getException() != null && !TextUtils.isEmpty(response.getException().getMessage())) {
                    view.showMessage("获取高考年份失败：" + response.getException().getMessage());
                } else {
                    view.showMessage("获取高考年份失败");
                }
            }

            @Override
            public void onSuccess(Response<BaseBean<List<UserGradeExamYearBean>>> response) {
                super.onSuccess(response);
                // An empty year list is ignored without any message to the user.
                if (response.body() != null && response.body().getExtraData() != null && response.body().getExtraData().size() > 0) {
                    view.showExamYears(response.body().getExtraData());
                }
            }
        });
    }

    public void submitPerfectInfo(Context context, final int step, int pageID) {
        // The step is sent as text alongside the JSON body.
        String stepText = step + "";
        // memberInfo is checked here in case it was left null.
        if (memberInfo == null) {
            view.showMessage("请求数据异常，请检查");
            return;
        }
        FindPerfectInfoReqBean findPerfectInfoReqBean = new FindPerfectInfoReqBean();
        String json = "";
        // Steps: 1 nickname (and head image), 2 gender, 3 bound school, 4 exam year
        switch (step) {
            // When the nickname is empty, a masked phone becomes the nickname: "13812345678" gives
            // "138" + "****" + "5678" from substrings 0–3 and 7–11. Phones shorter than 11
            // characters leave the nickname unset, and characters past the eleventh are dropped.
            case 1:
                // Page 12 submits the nickname without the head image
                if (pageID == 12) {
                    String userPhone = UserInstance.getInstance().getUserPhone();
                    if (!TextUtils.isEmpty(memberInfo.getNickname())) {
                        findPerfectInfoReqBean.setNickname(memberInfo.getNickname());
                    } else if (!TextUtils.isEmpty(userPhone) && userPhone.length() >= 11) {
                        findPerfectInfoReqBean.setNickname(userPhone.substring(0, 3) + "****" + userPhone.substring(7, 11));
                    }
                } else {
                    String userPhone = UserInstance.getInstance().getUserPhone();
                    if (!TextUtils.isEmpty(memberInfo.getNickname())) {
                        findPerfectInfoReqBean.setNickname(memberInfo.getNickname());
                    } else if (!TextUtils.isEmpty(userPhone) && userPhone.length() >= 11) {
                        findPerfectInfoReqBean.setNickname(userPhone.substring(0, 3) + "****" + userPhone.substring(7, 11));
                    }
                    // The fid comes from uploadHeadImage, so an upload must finish first for a new
                    // image to be sent.
                    findPerfectInfoReqBean.setHead_fid(memberInfo.getHead_fid());
                }
                json = new Gson().toJson(findPerfectInfoReqBean);
                break;
            case 2:
                // Only "1" and "2" pass; any other value, including empty, stops the submit with a
                // message.
                if (TextUtils.isEmpty(memberInfo.getGender()) || (!memberInfo.getGender().equals("1") && !memberInfo.getGender().equals("2"))) {
                    view.showMessage("用户性别数据有误");
                    return;
                }
                findPerfectInfoReqBean.setGender(memberInfo.getGender());
                json = new Gson().toJson(findPerfectInfoReqBean);
                break;
            case 3:
                if (TextUtils.isEmpty(memberInfo.getBind_org_id()) || TextUtils.isEmpty(memberInfo.getBind_school_code()) ||
                        TextUtils.isEmpty(memberInfo.getBind_school_name())) {
                    view.showMessage("绑定学校数据有误");
                    return;
                }
                FindPerfectInfoReqBean.BindSchoolInfo bindSchoolInfo = new FindPerfectInfoReqBean.BindSchoolInfo();
                bindSchoolInfo.setOrg_id(memberInfo.getBind_org_id());
                bindSchoolInfo.setSchool_code(memberInfo.getBind_school_code());
                bindSchoolInfo.setSchool_name(memberInfo.getBind_school_name());
                bindSchoolInfo.setArea_code(memberInfo.getBind_area_code());
                findPerfectInfoReqBean.setBind_school_info(bindSchoolInfo);
                json = new Gson().toJson(findPerfectInfoReqBean);
                break;
            case 4:
                // The exam year is sent as stored, with no check, so a year never set goes out
                // unset.
                findPerfectInfoReqBean.setGk_year(memberInfo.getGk_year());
                json = new Gson().toJson(findPerfectInfoReqBean);
                break;
            // Any step outside 1 to 4 shows a message and makes no request.
            default:
                view.showMessage("当前步骤有误");
                return;
        }

        ApiRequests.postStepData(context, stepText, json, new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // Step 3 reloads the school fields first; loadSchoolInfo then calls showStatus
                // itself, so the view advances only after the names are refreshed.
                if (step == 3) {
                    loadSchoolInfo(context, step);
                } else {
                    // Page 11 does not advance after submitting
                    if (pageID == 11) {
                        return;
                    }
                    view.showStatus(step);
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
                // Same message pattern as the exam-year error: prefix plus exception message when
                // one exists.
                if (response.getException() != null && !TextUtils.isEmpty(response.getException().getMessage())) {
                    view.showMessage("提交失败：" + response.getException().getMessage());
                } else {
                    view.showMessage("提交失败");
                }
            }
        });
    }

    /**
     * A null profile does nothing; failures are ignored. When the profile has no gender, "1" is
     * posted to the server without changing memberInfo.
     */
    public void loadUserProfile(final FragmentActivity activity) {
        UserInstance.getInstance().getProfileByWork(activity, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile data) {
                if (data != null) {
                    view.showSchoolError(data.getAllHead());
                    if (TextUtils.isEmpty(data.getGender())) {
                        updateGender(activity, "1");
                    }
                }
            }

            @Override
            public void error(String tag, Object errorMsg) {

            }
        });
    }

    public void resetProfile(Context context) {
        UserInstance.getInstance().removeProfileByWork();
        // Clears the cached profile and fetches it again with no caller, so the result is not
        // delivered here. The context must be a FragmentActivity or the cast throws.
        UserInstance.getInstance().getProfileByWork((FragmentActivity) context, null);
    }

    /**
     * The first upload result's fid is stored in memberInfo for step 1 and passed to the view with
     * the local path. An empty result list is routed to onError with a fixed message, and an
     * exception thrown while starting the upload shows a toast instead.
     */
    public void uploadHeadImage(Context context, final String getTempPath) {
        try {
            UnivRequests.uploadImage(context, new File(getTempPath), "find", new UploadImgListener() {
                @Override
                public void onUploadSuccess(@NotNull List<UploadResultBean> list) {
                    if (!list.isEmpty()) {
                        memberInfo.setHead_fid(list.get(0).getFid());
                        view.showYearSexUpdate(getTempPath, list.get(0).getFid());
                    } else {
                        onError(null, "上传文件失败");
                    }
                }

                @Override
                public void onError(@Nullable Response<BaseBean<List<UploadResultBean>>> response, @NotNull String message) {
                    view.showMessage(message);
                }
            });
        } catch (Exception exception) {
            DialogUtils.showToastRes(context, R.string.save_img_failed);
            exception.printStackTrace();
        }
    }
}
