/*
 * Wraps server calls for uploading image files and for collecting universities, following users,
 * posting dynamics, changing majors or universities and submitting a sorted form. Every upload
 * first asks the static uploadUrlProvider for an upload URL and token, then posts the files as
 * multipart requests. A list of files is sent one request at a time, and each result is stored in
 * a map keyed by its file. The other calls hand their work to ApiRequests with a SimpleCallback
 * whose error handlers only call super. On success they may record analytics, post an EventBus
 * event, show a hint popup or refresh GlobalUpdateManager before running the caller's action.
 */
package com.prinetra.university.common_work.action;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.UnivCollectEvent;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.FormChangeMajorHttpBean;
import com.prinetra.university.common_work.bean.FormChangeUnivHttpBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.UploadAndTokenBean;
import com.prinetra.university.common_work.bean.UploadResultBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.interfaces.GetUploadUrlAndToken;
import com.prinetra.university.common_work.interfaces.GetUploadUrlAndTokenCallback;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.interfaces.UploadImgListener;
import com.prinetra.university.common_work.interfaces.UploadImgWithMapListener;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class UnivRequests {

    private static final String TAG = "HttpUtils";



    /**
     * Shared by every upload method; the static block installs a default, and setUploadUrlProvider
     * can replace it.
     */
    private static GetUploadUrlAndToken uploadUrlProvider;

    // default provider: fetches upload url and token from the server
    static {
        // The default provider runs once when the class loads. On a failed token request it passes
        // null to the token callback, so every consumer must treat a null bean as failure. On
        // success it passes extraData, which can also be null.
        setUploadUrlProvider((context, tokenCallback) -> ApiRequests.getUploadToken(context, new SimpleCallback<BaseBean<UploadAndTokenBean>>(context) {

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }

            @Override
            public void onSimpleError(Response<BaseBean<UploadAndTokenBean>> response) {
                super.onSimpleError(response);
                if (tokenCallback != null) {
                    tokenCallback.getUrlAndTokenCallback(null);
                }
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<UploadAndTokenBean>> response) {
                super.onSimpleSuccess(response);
                UploadAndTokenBean bean = response.body().getExtraData();
                if (tokenCallback != null) {
                    tokenCallback.getUrlAndTokenCallback(bean);
                }
            }

        }));
    }

    /**
     * Affects every later upload. A null provider makes single-file uploads report the token error
     * without making any request.
     */
    public static void setUploadUrlProvider(GetUploadUrlAndToken urlProvider) {
        uploadUrlProvider = urlProvider;
    }

    /**
     * Turns warn-tip checking on for the upload.
     */
    public static void uploadImage(Context context, final File file, final String dir, final UploadImgListener listener) {
        uploadImageWithToken(context, file, dir, listener, true);
    }

    /**
     * A two-step flow: fetch the URL and token, then upload the one file. Every failure reaches
     * listener.onError, and a successful result reaches it only when the list is non-empty.
     */
    public static void uploadImageWithToken(Context context, final File file, final String dir, final UploadImgListener listener, final boolean checkWarnTip) {
        if (uploadUrlProvider != null) {
            uploadUrlProvider.getUrlAndToken(context, bean -> {
                // A missing bean, or an empty URL or token, ends the flow before any file request
                // is made.
                if (bean == null || TextUtils.isEmpty(bean.getApi_url()) || TextUtils.isEmpty(bean.getUpload_token())) {
                    listener.onError(null, "获取文件上传token失败");
                } else {
                    uploadFiles(context, Collections.singletonList(file), dir, bean.getApi_url(), bean.getUpload_token(), new UploadImgListener() {
                        @Override
                        public void onUploadSuccess(@NotNull List<UploadResultBean> allResultBean) {
                            if (!allResultBean.isEmpty()) {
                                listener.onUploadSuccess(allResultBean);
                            } else {
                                // An empty result list is reported with the same message as a
                                // token failure, so callers cannot tell the two apart by the
                                // message.
                                listener.onError(null, "获取文件上传token失败");
                            }
                        }

                        @Override
                        public void onError(Response<BaseBean<List<UploadResultBean>>> response, @NotNull String errorMsg) {
                            listener.onError(response, errorMsg);
                        }
                    }, checkWarnTip);
                }
            });
        } else {
            listener.onError(null, "获取文件上传token失败");
        }
    }

    /**
     * Sends every wrapped file in one multipart POST under the repeated field "myfile[]", together
     * with the target dir and the upload token. The request is tagged with the context, so OkGo
     * can cancel it by that tag.
     */
    private static void uploadFiles(Context context, List<File> allFiles, final String dir, String uploadUrl, String token, final UploadImgListener listener, final boolean checkWarnTip) {

        List<HttpParams.FileWrapper> uploadFiles = new ArrayList<>();
        for (File item : allFiles) {
            try {
                // File names are URL-encoded before they are sent, so "a b.jpg" goes out as
                // "a+b.jpg". The MIME type is then guessed from that encoded name.
                String fileName = URLEncoder.encode(item.getName(), "UTF-8");
                HttpParams.FileWrapper wrapper = new HttpParams.FileWrapper(item, fileName, HttpUtils.guessMimeType(fileName));
                uploadFiles.add(wrapper);
            } catch (UnsupportedEncodingException e) {
                // A file whose name fails to encode is left out of the request, but the request is
                // still sent with the remaining files.
                e.printStackTrace();
            }
        }
        OkGo.<BaseBean<List<UploadResultBean>>>post(uploadUrl)
                .tag(context)
                .isMultipart(true)
                .addFileWrapperParams("myfile[]", uploadFiles)
                .params("dir", dir)
                .params("upload_token", token)
                .execute(new SimpleCallback<BaseBean<List<UploadResultBean>>>(context) {

                    @Override
                    protected boolean showErrorFromWarnTip() {
                        // Passes the caller's checkWarnTip flag through to this hook, while the
                        // checkWarnTip() hook below always returns true.
                        return checkWarnTip;
                    }

                    @Override
                    protected boolean checkWarnTip() {
                        return true;
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<List<UploadResultBean>>> response) {
                        super.onSimpleError(response);
                        // The listener's error text is the HTTP response message, not a message
                        // taken from the response body.
                        listener.onError(response, response.message());
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<UploadResultBean>>> response) {
                        super.onSimpleSuccess(response);
                        // The result list is taken from extraData of the body; the single-file and
                        // sequential wrappers rely on its size to judge success.
                        listener.onUploadSuccess(response.body().getExtraData());
                    }
                });
    }

    /**
     * Fetches one URL and token for the whole batch, then uploads the files in order with that
     * same token, starting from a fresh insertion-ordered map.
     */
    public static void uploadImages(Context context, List<File> files, final String dir, final UploadImgListener listener, boolean checkWarnTip) {

        if (uploadUrlProvider != null) {
            uploadUrlProvider.getUrlAndToken(context, bean -> {
                if (bean == null || TextUtils.isEmpty(bean.getApi_url()) || TextUtils.isEmpty(bean.getUpload_token())) {
                    listener.onError(null, "获取文件上传token失败");
                } else {
                    // A LinkedHashMap keeps the results in upload order, so the final list matches
                    // the order of the files that succeeded.
                    uploadImagesSequentially(context, files, dir, bean.getApi_url(), bean.getUpload_token(), listener, new LinkedHashMap<>(), checkWarnTip);
                }
            });
        }

    }

    /**
     * Turns warn-tip checking on for the batch.
     */
    public static void uploadImageList(Context context, List<File> imageFiles, String dir, UploadImgListener listener) {
        uploadImages(context, imageFiles, dir, listener, true);
    }

    // uploads one file at a time, collecting each file's result until the list is exhausted
    private static void uploadImagesSequentially(final Context context, final List<File> files, final String dir, final String apiUrl, final String uploadToken, final UploadImgListener listener, final Map<File, UploadResultBean> uploadResultMap, boolean checkWarnTip) {
        // Base case of the recursion. An empty input list leads straight here and reports success
        // with an empty list.
        if (files.isEmpty()) {
            listener.onUploadSuccess(new ArrayList<>(uploadResultMap.values()));
            // Listeners that also implement UploadImgWithMapListener receive the file-to-result
            // map as well, after the plain list callback.
            if (listener instanceof UploadImgWithMapListener) {
                ((UploadImgWithMapListener) listener).onUploadSuccessWithMap(uploadResultMap);
            }
        } else {
            // Only the head of the list is sent; the rest waits until this request's callback
            // arrives.
            final File currentFile = files.get(0);
            uploadFiles(context, Collections.singletonList(currentFile), dir, apiUrl, uploadToken, new UploadImgListener() {
                @Override
                public void onUploadSuccess(@NotNull List<UploadResultBean> allResultBean) {
                    if (!allResultBean.isEmpty()) {
                        // A file whose upload returns an empty list gets no map entry, so the
                        // final list can be shorter than the input.
                        uploadResultMap.put(currentFile, allResultBean.get(0));
                    }
                    // Recurses on a subList view of the remaining files. For example, files A, B
                    // and C lead to three requests in turn, and the result is [rA, rB, rC].
                    uploadImagesSequentially(context, files.subList(1, files.size()), dir, apiUrl, uploadToken, listener, uploadResultMap, checkWarnTip);
                }

                @Override
                public void onError(Response<BaseBean<List<UploadResultBean>>> response, @NotNull String errorMsg) {
                    // The first failure ends the chain. Results already collected are not
                    // reported, and later files are never sent.
                    listener.onError(response, errorMsg);
                }
            }, checkWarnTip);
        }
    }

    /**
     * Entry point of the collect chain: is_zongjiao defaults to false.
     */
    public static void addCollection(Context context, String cid, String univName, OnSuccessAction action, View view) {
        addCollectionWithFlag(context, cid, univName, false, action, view);
    }

    /**
     * Passes empty jxfs and yxid, so the collect event marks the second flag false.
     */
    public static void addCollectionWithFlag(Context context, String cid, String univName, boolean is_zongjiao, OnSuccessAction action, View view) {
        addCollectionDetailed(context, cid, univName, is_zongjiao, "", "", action, view);
    }

    public static void addCollectionDetailed(final Context context, final String cid, final String univName, final boolean is_zongjiao, final String jxfs, final String yxid, final OnSuccessAction action, final View view) {
        ApiRequests.postCidQuery(context, cid, is_zongjiao, jxfs, yxid, new SimpleCallback<BaseBean<String>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // Records the collect in analytics with is_cancel_collection false, before any UI
                // work runs.
                CommonUtils2.trackEvent(
                        "College_Collection",
                        CommonUtils2.ParamsBuilder
                                .create()
                                .put2("user_test_area", CommonUtils.getCurrentRegion())
                                .put2("college_id", cid)
                                .put2("college_name", univName)
                                .put2("is_cancel_collection", false)
                                .getParams()
                );
                // The second argument is true only when jxfs is non-empty, and the third argument
                // true marks the university as collected.
                EventBus.getDefault().post(new UnivCollectEvent(cid, !TextUtils.isEmpty(jxfs), true));
                // action runs only when a view is given, and only when there is one.
                if (view != null) {
                    DialogUtils.showHintPopupRes(context, R.string.univ_collect_succeed, view);
                    if (action != null) {
                        action.action();
                    }
                }
            }
        });
    }

    /**
     * A separate collect request through postIdType. It records no analytics and posts no event.
     * When a view is given, action must be non-null because it is called without a check.
     */
    public static void addCollectionBasic(Context context, String cid, String univName, OnSuccessAction action, View view) {
        ApiRequests.postIdType(context, cid, univName, new SimpleCallback<BaseBean<String>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    DialogUtils.showHintPopupRes(context, R.string.univ_collect_succeed, view);
                    action.action();
                }
            }
        });
    }

    /**
     * Runs the timeline-aware removal with comesFromMyUnivTimeline false.
     */
    public static void removeCollection(Context context, String cid, String univName, OnSuccessAction action, View view) {
        removeCollectionWithFlag(context, cid, univName, action, view, false);
    }



    /**
     * When a view is given, or the call comes from the timeline, action must be non-null because
     * it is called without a check.
     */
    public static void removeCollectionWithFlag(final Context context, final String cid, final String univName, final OnSuccessAction action, final View view, final boolean comesFromMyUnivTimeline) {
        ApiRequests.postIdTypeAlt(context, cid, univName, new SimpleCallback<BaseBean<String>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // The uncollect event is posted on every success, whether or not a view is given.
                EventBus.getDefault().post(new UnivCollectEvent(cid, false, false));
                if (view != null) {
                    DialogUtils.showHintPopupRes(context, R.string.univ_uncollect_succeed, view);
                }
                // The timeline flag lets callers that have no view still get the callback.
                if (view != null || comesFromMyUnivTimeline) {
                    action.action();
                }
            }
        });
    }

    /**
     * Runs action only on success, and action must be non-null then. Errors end with the
     * SimpleCallback handling in super.
     */
    public static void followUniv(Context context, String cid, String univName, OnSuccessAction action) {
        ApiRequests.postFormIdType(context, cid, univName, new SimpleCallback<BaseBean<String>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                action.action();
            }
        });
    }

    public static void followItem(Context context, String uid, OnSuccessAction action) {
        ApiRequests.postUids(context, uid, new SimpleCallback<BaseBean<String>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // Shared follow state is refreshed before the caller's action runs.
                GlobalUpdateManager.updateAfterFollow();
                action.action();
            }
        });
    }

    /**
     * Mirrors followItem through the alternate uids request, and refreshes the same follow state.
     */
    public static void unfollowItem(Context context, String uid, OnSuccessAction action) {
        ApiRequests.postUidsAlt(context, uid, new SimpleCallback<BaseBean<String>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                GlobalUpdateManager.updateAfterFollow();
                action.action();
            }
        });
    }

    /**
     * The action receives null on error and the response body on success, so callers tell the two
     * outcomes apart by null.
     */
    public static void sendDynamic(final Context context, String id, String uid, String type, final CallBackAction action) {
        ApiRequests.postIdUidType(context, id, uid, type, new SimpleCallback<BaseBean<String>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
                action.action(null);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // Shared dynamics state is refreshed before the caller sees the body.
                GlobalUpdateManager.updateAfterDynamics();
                action.action(response.body());
            }
        });
    }

    /**
     * Same contract as sendDynamic: null on error, the body on success.
     */
    public static void unsendDynamic(Context context, String id, String uid, String type, final CallBackAction action) {
        ApiRequests.postIdUidTypeAlt(context, id, uid, type, new SimpleCallback<BaseBean<String>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
                action.action(null);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                GlobalUpdateManager.updateAfterDynamics();
                action.action(response.body());
            }
        });
    }

    /**
     * The action runs only when the server returns non-empty extraData, and it receives that
     * object's id. On error, or on an empty payload, the caller is never called back.
     */
    public static void changeMajor(final Context context, Major selectedMajor, boolean is_prevalent, String featuredMajorTbid, final CallBackAction action) {
        ApiRequests.submitChangeMajor(context, selectedMajor, is_prevalent, featuredMajorTbid, new SimpleCallback<BaseBean<FormChangeMajorHttpBean>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<FormChangeMajorHttpBean>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<FormChangeMajorHttpBean>> response) {
                super.onSimpleSuccess(response);
                if (!ObjectUtils.isEmpty(response.body().getExtraData())) {
                    action.action(response.body().getExtraData().getId());
                }
            }
        });
    }

    /**
     * Every success runs the action. The item's id is overwritten with the returned tbid only when
     * extraData is non-empty.
     */
    public static void changeUniv(final Context context, final Univ item, int softType, boolean lateralEnrollment, String jmup, String slzy, String slzyid, GradeRankBean gradeRankBean, String gradeLevelValue, final OnSuccessAction action) {
        ApiRequests.submitChangeUniv(context, item, softType, lateralEnrollment, jmup, slzy, slzyid, gradeRankBean, gradeLevelValue, new SimpleCallback<BaseBean<FormChangeUnivHttpBean>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<FormChangeUnivHttpBean>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<FormChangeUnivHttpBean>> response) {
                super.onSimpleSuccess(response);
                if (!ObjectUtils.isEmpty(response.body().getExtraData())) {
                    item.setId(response.body().getExtraData().getTbid());
                }
                action.action();
            }
        });
    }

    /**
     * Entry point of the cancel chain: is_zongjiao defaults to false.
     */
    public static void cancelCollection(Context context, String cid, String univName, OnSuccessAction action, View view) {
        cancelCollectionWithFlag(context, cid, univName, false, action, view);
    }

    public static void cancelCollectionWithFlag(Context context, String cid, String univName, boolean is_zongjiao, OnSuccessAction action, View view) {
        // Empty jxfs and yxid make the cancel event's second flag false.
        cancelCollectionDetailed(context, cid, univName, is_zongjiao, "", "", action, view);
    }

    public static void cancelCollectionDetailed(Context context, String cid, String univName, boolean is_zongjiao, String jxfs, String yxid, OnSuccessAction action, View view) {
        // Not from the timeline, so the action runs only when a view is given.
        cancelCollectionFull(context, cid, univName, is_zongjiao, jxfs, yxid, action, view, false);
    }

    public static void cancelCollectionFull(final Context context, final String cid, final String univName, final boolean is_zongjiao, String jxfs, String yxid, final OnSuccessAction action, final View view, final boolean comesFromMyUnivTimeline) {
        ApiRequests.postCidQueryAlt(context, cid, is_zongjiao, jxfs, yxid, new SimpleCallback<BaseBean<String>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // Records the cancel in analytics with is_cancel_collection true.
                CommonUtils2.trackEvent(
                        "College_Collection",
                        CommonUtils2.ParamsBuilder
                                .create()
                                .put2("user_test_area", CommonUtils.getCurrentRegion())
                                .put2("college_id", cid)
                                .put2("college_name", univName)
                                .put2("is_cancel_collection", true)
                                .getParams()
                );
                // The third argument false marks the university as no longer collected.
                EventBus.getDefault().post(new UnivCollectEvent(cid, !TextUtils.isEmpty(jxfs), false));
                if (view != null) {
                    DialogUtils.showHintPopupRes(context, R.string.univ_uncollect_succeed, view);
                }
                // Unlike removeCollectionWithFlag, a null action is tolerated here.
                if (view != null || comesFromMyUnivTimeline) {
                    if (action != null) {
                        action.action();
                    }
                }
            }
        });
    }

    public static void submitForm(Context context, String ids, String notIds, String sorts, final OnSuccessAction action) {
        // sorts is passed before notIds, unlike this method's own parameter order. The action runs
        // only on success and must be non-null.
        ApiRequests.postFormSort(context, ids, sorts, notIds, new SimpleCallback<BaseBean<String>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                action.action();
            }
        });
    }
}
