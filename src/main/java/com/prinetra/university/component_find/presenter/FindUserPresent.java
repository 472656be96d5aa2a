/*
 * Handles a user's profile screen: following or unfollowing the user, loading member info and
 * statistics, and replacing the user's avatar. focusUser reports the follow result with one dialog
 * chosen by the experience data in the reply and then broadcasts the new follow state. The avatar
 * path runs in three steps: uploadHead uploads the file, HeadUploadListener takes the first
 * returned fid and saves it as the head_fid through postStepData, and HeadSaveCallback updates the
 * view, the cached UserProfile and the global listeners. Results reach the screen through the
 * inherited view field.
 */
package com.prinetra.university.component_find.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.PointEvent;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.bean.FindPerfectInfoReqBean;
import com.prinetra.university.common_work.bean.FindPersonInfoStatBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.UploadResultBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.dialog.DialogOperateSuccess;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.interfaces.UploadImgListener;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.bean.eventbus.FindUserFocusEvent;
import com.prinetra.university.component_find.d0.FindDialogs;
import com.prinetra.university.component_find.view.PersonInfoView;
import com.prinetra.university.util.DialogUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.List;

public class FindUserPresent extends BasePresent<PersonInfoView> {

    /**
     * Paging state created with the presenter.
     */
    private HttpPage page = new HttpPage();

    public void focusUser(final Context context, final boolean focused, final String userId, String type) {
        // focused is the current state, so an already-followed user is sent "2" and a user not yet
        // followed is sent "1".
        ApiRequests.postFollow(context, focused ? "2" : "1", userId, type, new SimpleCallback<BaseBean<FindExperienceBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindExperienceBean>> response) {
                super.onSimpleSuccess(response);
                // The view and dialogs are skipped without extra data, but the follow event below
                // is still posted.
                if (response.body().getExtraData() != null) {

                    view.concernUserDone();
                    FindExperienceBean findExperienceBean = response.body().getExtraData();
                    // Only one dialog is shown, in priority order: a level-up dialog, then an
                    // experience-gain dialog, then a plain follow or unfollow notice.
                    if (findExperienceBean.getIs_up_experience_level().equals("1")) {
                        FindDialogs.showExperienceLevelDialog(context, findExperienceBean.getUp_experience_level_name());
                    } else if (Integer.parseInt(findExperienceBean.getAdd_experience_num()) > 0) {
                        // dismissOnTouchOutside(false) means a tap outside the popup does not
                        // close it.
                        XPopup.Builder builder = new XPopup.Builder(context).dismissOnTouchOutside(false).hasShadowBg(false);
                        BasePopupView popup;
                        popup = builder.asCustom(new DialogOperateSuccess(context, 1, findExperienceBean.getAdd_experience_num(), null));
                        popup.show();
                    } else {
                        XPopup.Builder builder = new XPopup.Builder(context).dismissOnTouchOutside(false).hasShadowBg(false);
                        BasePopupView popup;
                        // With no experience gained, the notice text reads "unfollowed" when the
                        // user was followed before and "followed" otherwise.
                        if (focused) {
                            popup = builder.asCustom(new DialogWarming2(context, "已取消关注", R.drawable.find_toast_icon_success));
                        } else {
                            popup = builder.asCustom(new DialogWarming2(context, "关注成功", R.drawable.find_toast_icon_success));
                        }
                        popup.show();
                    }
                }
                // The event carries the flipped state, so focused=false posts true.
                EventBus.getDefault().post(new FindUserFocusEvent(userId, !focused));
            }
        });
    }

    /**
     * A null body object leaves the view untouched; is_delete "1" shows the no-user state instead
     * of the info.
     */
    public void loadMemberInfo(Context context, String userId) {
        ApiRequests.getMemberInfoByUid(context, userId, new SimpleCallback<BaseBean<FindMemberInfo>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindMemberInfo>> response) {
                super.onSimpleSuccess(response);
                if (response.body().getExtraData() != null) {
                    if (response.body().getExtraData().getIs_delete().equals("1")) {
                        view.noUser();
                    } else {
                        view.getMemberInfoSuccess(response.body().getExtraData());
                    }
                }
            }
        });
    }

    /**
     * Same request as loadMemberInfo, but on success the info is handed to the caller's callBack
     * instead of the view; a null callBack makes the success case do nothing.
     */
    public void loadMemberInfoThen(Context context, String userId, CallBackAction callBack) {
        ApiRequests.getMemberInfoByUid(context, userId, new SimpleCallback<BaseBean<FindMemberInfo>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindMemberInfo>> response) {
                super.onSimpleSuccess(response);
                if (response.body().getExtraData() != null) {
                    if (response.body().getExtraData().getIs_delete().equals("1")) {
                        view.noUser();
                    } else {
                        if (response.body().getExtraData() != null) {
                            if (callBack != null) {
                                callBack.action(response.body().getExtraData());
                            }
                        }
                    }

                }
            }
        });
    }


    /**
     * Overrides onSuccess rather than onSimpleSuccess, and calls the view only when extra data is
     * present.
     */
    public void loadPersonStat(Context context, String userId) {
        ApiRequests.getPersonInfoStat(context, userId, new SimpleCallback<BaseBean<FindPersonInfoStatBean>>(context) {
            @Override
            public void onSuccess(Response<BaseBean<FindPersonInfoStatBean>> response) {
                super.onSuccess(response);
                if (response.body().getExtraData() != null) {
                    view.getPersonInfoSuccess(response.body().getExtraData());
                }
            }

        });
    }

    /**
     * path is a local file path; the same string is later stored as the profile's local head.
     */
    public void uploadHead(Context context, String path) {
        try {
            UnivRequests.uploadImage(context, new File(path), "find", new HeadUploadListener(this, context, path));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * An inner class, so it can reach the presenter's view through presenter.view.
     */
    class HeadUploadListener implements UploadImgListener {
        final FindUserPresent presenter;
        final Context context;
        final String filePath;

        HeadUploadListener(FindUserPresent findUserPresent, Context context, String filePath) {
            this.presenter = findUserPresent;
            this.context = context;
            this.filePath = filePath;
        }

        @Override
        public void onUploadSuccess(@NotNull List<UploadResultBean> data) {
            // An empty result saves nothing; when several files come back, only the first fid is
            // used.
            if (!data.isEmpty()) {
                FindPerfectInfoReqBean findPerfectInfoReqBean = new FindPerfectInfoReqBean();
                findPerfectInfoReqBean.setHead_fid(data.get(0).getFid());
                Gson gson = new Gson();
                // The request body is the JSON form of a FindPerfectInfoReqBean that carries only
                // the head fid.
                String body = gson.toJson(findPerfectInfoReqBean);
                // The head fid is saved as step "1" of postStepData.
                ApiRequests.postStepData(context, "1", body, new HeadSaveCallback(HeadUploadListener.this, context));
            }

        }

        @Override
        public void onError(@Nullable Response<BaseBean<List<UploadResultBean>>> response, @NonNull String message) {

        }

        /**
         * Nested inside HeadUploadListener, so filePath here refers to the same listener's field
         * as listener.filePath.
         */
        class HeadSaveCallback extends SimpleCallback<BaseBean<String>> {
            final HeadUploadListener listener;

            HeadSaveCallback(HeadUploadListener listener, Context context) {
                super(context);
                this.listener = listener;
            }

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
                // A toast appears only when the response carries an exception with a non-empty
                // message.
                if (response.getException() != null && !TextUtils.isEmpty(response.getException().getMessage())) {
                    DialogUtils.showToast(listener.context, response.getException().getMessage());
                }
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // The view gets the local file path, not the server fid.
                presenter.view.saveHeadSuccess(listener.filePath);
                UserProfile userProfile = UserInstance.getInstance().getProfile();
                // The cached profile is read, changed and written back through UserInstance so
                // later reads see the new local head.
                userProfile.setLocalHead(filePath);
                UserInstance.getInstance().setProfile(userProfile);
                // Global listeners are refreshed only after the profile has been stored.
                GlobalUpdateManager.updateAfterSelf();
                // A PointEvent goes out on the default EventBus after the profile update.
                EventBus.getDefault().post(new PointEvent());
            }
        }
    }


}
