/*
 * Drives a lesson's chat room: it joins the room, loads history and paged messages, sends
 * messages, and passes several course-status calls through to LiveApi. start fetches the user id,
 * then the password, then calls quitChatGroup for the group, and only after that creates and
 * connects the IMWebSocketClient. Each step runs from the previous step's success callback, so a
 * failure anywhere ends the chain and chatClient stays null. lessonIm must be set before start and
 * before any message call, because they all read its group id. leave disconnects the client if one
 * exists and tells the server the classroom was left.
 */
package com.prinetra.university.component_live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_live.IMWebSocketClient;
import com.prinetra.university.component_live.LiveApi;
import com.prinetra.university.component_live.bean.IMMsgBean;
import com.prinetra.university.component_live.bean.IMMsgRecordBean;
import com.prinetra.university.component_live.bean.LessonIMBean;
import com.prinetra.university.component_live.view.LiveIMMsgView;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LiveChatPresenter extends BasePresent<LiveIMMsgView> {
    // 直播相关信息封装
    public LessonIMBean lessonIm;

    /**
     * Stays null until the join chain completes. loadHistory, loadMessages, sendMessage and leave
     * all check it before use.
     */
    private IMWebSocketClient chatClient;

    /**
     * Filled from the "userId" key of the share-info response, during the first step of the join
     * chain.
     */
    public String userId;
    /**
     * Filled in the second step of the chain and read only when the socket client is built.
     */
    private String password;

    public boolean groupJoined = false;
    /**
     * The number of message pages that returned items. The next request asks for page messagePage
     * + INITIAL_PAGE.
     */
    private int messagePage = 0;
    private static final int INITIAL_PAGE = 1;

    private void joinGroup(Context context) {
        // The socket is created only inside this success callback, so a failed call leaves
        // chatClient null and blocks every later message call.
        LiveApi.quitChatGroup(context, lessonIm.getInfo().getGroup_id(), new SimpleCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                LessonIMBean.Info info = lessonIm.getInfo();
                // Built from the server-supplied ip and websocket port plus the password, group id
                // and userId. The chain order guarantees that the password and userId are already
                // set here.
                chatClient = new IMWebSocketClient(context, info.getIp(), info.getWs_port(), password, info.getGroup_id(), userId);
                chatClient.connect();
            }
        });
    }

    private void fetchUserId(Context context) {
        LiveApi.getUserShareInfo(context, new SimpleCallback<BaseBean<Map<String, String>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Map<String, String>>> response) {
                super.onSimpleSuccess(response);
                userId = response.body().getExtraData().get("userId");
                // Chaining here, rather than having start call both methods, keeps the password
                // request from starting before the userId is known.
                fetchPassword(context);
            }
        });
    }

    private void fetchPassword(Context context) {
        LiveApi.getLiveShareInfo(context, new SimpleCallback<BaseBean<Map<String, String>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Map<String, String>>> response) {
                super.onSimpleSuccess(response);
                password = response.body().getExtraData().get("password");
                joinGroup(context);
            }
        });
    }

    public IMWebSocketClient getChatClient() {
        return chatClient;
    }

    public void bindDevice(Context context, String isNew, Callback<BaseBean<Void>> callback) {
        LiveApi.markCourseWatched(context, isNew, callback);
    }

    public void fetchStatistics(Context context, String lessonId, String explain, Callback<BaseBean<Map<String, Integer>>> callback) {
        LiveApi.getTargetCourseCounts(context, lessonId, explain, callback);
    }

    public void unbindDevice(Context context, String uid, Callback<BaseBean<Void>> callback) {
        LiveApi.removeCourseMark(context, uid, callback);
    }

    public void setRoomStatus(Context context, String username, String key, boolean b, Callback<BaseBean<Void>> voidResponseCallback) {
        // The boolean becomes the number sent: true sends 1 and false sends 2.
        LiveApi.updateTargetCourseType(context, username, key, b ? 1 : 2, voidResponseCallback);
    }

    public void setStatus(Context context, String key, boolean status, Callback<BaseBean<Void>> callback) {
        // This uses the same mapping as setRoomStatus, true to 1 and false to 2, but without a
        // username.
        LiveApi.setCourseType(context, key, status ? 1 : 2, callback);
    }

    public void loadHistory(Context context) {
        // This needs both a client and a non-empty session id. Otherwise no request is made and
        // the view is not called at all.
        if (chatClient != null && !TextUtils.isEmpty(chatClient.getSessionId())) {
            LiveApi.getChatRecords(context, lessonIm.getInfo().getGroup_id(),
                    10, chatClient.getClientType(), chatClient.getSessionId(), new SimpleCallback<BaseBean<IMMsgRecordBean>>(context, false, false, false) {
                        @Override
                        protected boolean showErrorFromServer() {
                            return false;
                        }

                        @Override
                        public void onSimpleError(Response<BaseBean<IMMsgRecordBean>> response) {
                            super.onSimpleError(response);
                            // 请求历史信息失败
                            if (view != null) {
                                // On failure the view still receives an empty list, so it can end
                                // any loading state instead of waiting.
                                view.showIMMessages(new ArrayList<IMMsgBean>());
                            }
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<IMMsgRecordBean>> response) {
                            super.onSimpleSuccess(response);
                            IMMsgRecordBean recordBean = response.body().getExtraData();
                            // Each success replaces the client type with the key the server
                            // returns, and the next loadHistory sends that value.
                            chatClient.setClientType(recordBean.getKey());
                            if (view != null) {
                                view.showIMMessages(recordBean.getList());
                            }
                        }
                    });
        }
    }

    public void loadMessages(Context context) {
        // As loadHistory, only with a client: the view reads each message against it, and the
        // session's arrival (command 29) resets the list, which asks again.
        if (chatClient == null) return;
        // Ten messages are asked for per page. After two non-empty pages, messagePage is 2 and
        // this asks for page 3.
        LiveApi.getChatMessages(context, lessonIm.getInfo().getGroup_id(),
                messagePage + INITIAL_PAGE, 10, new SimpleCallback<BaseBean<List<IMMsgBean>>>(context, false, false, false) {
                    @Override
                    protected boolean showErrorFromServer() {
                        return false;
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<List<IMMsgBean>>> response) {
                        super.onSimpleError(response);
                        if (view != null) {
                            view.showIMMessages(new ArrayList<IMMsgBean>());
                        }
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<IMMsgBean>>> response) {
                        super.onSimpleSuccess(response);
                        List<IMMsgBean> msgs = response.body().getExtraData();
                        // An empty page leaves messagePage unchanged, so the next call asks for
                        // the same page again.
                        if (msgs.size() > 0) {
                            messagePage ++;
                        }
                        if (view != null) {
                            view.showIMMessages(msgs);
                        }
                    }
                });
    }

    /**
     * After this call, the next loadMessages asks for page 1 again.
     */
    public void resetPage() {
        messagePage = 0;
    }

    public void sendMessage(Context context, String content, String classid, Callback<BaseBean<Void>> callback) {
        // Reads the session id from chatClient, so nothing is sent until the join chain has finished.
        if (chatClient == null) return;
        LiveApi.sendPrivateMessage(context, content, classid, lessonIm.getInfo().getGroup_id(), 1, chatClient.getSessionId(), callback);
    }

    public void quitRoom(Context context, String username) {
        // The outcome is not reported to the view; both overrides only call the base handlers.
        LiveApi.removeCourseRecord(context, username, new SimpleCallback<BaseBean<Void>>(context, false, false, false) {
            @Override
            public void onSimpleError(Response<BaseBean<Void>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
            }
        });
    }

    public void requestToken(Context context, String cookie, int language, String classid, String name, String ptype, Callback<BaseBean<Map<String, String>>> callback) {
        LiveApi.uploadChatFile(context, cookie, language, classid, name, ptype, callback);
    }

    /**
     * This is the only entry into the join chain, fetchUserId, then fetchPassword, then joinGroup.
     */
    public void start(Context context) {
        fetchUserId(context);
    }

    public void leave(Context context, LessonBean lesson) {
        // The client is closed only if the join chain finished, but the leave request is sent
        // either way, with only the base callback handling.
        if (chatClient != null)
            chatClient.disconnect();
        LiveApi.leaveClassroom(context, lesson.getClassroom_guid(),
                new SimpleCallback<BaseBean<Void>>(context) { });
    }
}
