/*
 * Keeps one WebSocket connection to the IM server open through OkGo's OkHttp client, and sends and
 * receives JSON message beans over it. connect builds a ws URL from host, port, userId and token.
 * The inner SocketListener stores the socket when it opens, starts a heartbeat every 50 seconds,
 * and posts each received cmd 11 message to the MessageListener on the main thread. Outgoing
 * messages are built by buildMessage or buildCustomMessage and sent by sendMessage, which can
 * first echo them locally. A failure triggers at most five reconnects in a row. close sets a flag
 * that makes isOffline true, which stops any further connect or retry.
 */
package com.prinetra.university.component_consult;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.common_work.action.NetworkUtils2;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_consult.bean.IMCustomBean;
import com.prinetra.university.component_consult.bean.IMMsgBean;
import com.prinetra.university.component_live.bean.IMRecieveBaseBean;
import com.prinetra.university.component_live.bean.IMRecieveBean;
import com.lzy.okgo.OkGo;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class ImWebSocketClient {
    /**
     * Counts consecutive reconnect attempts and returns to 0 only in onOpen. After five failures
     * with no successful open in between, retryConnect stops calling connect.
     */
    private final int MAX_RETRIES = 5; // 最大重试次数
    private int retryCount = 0;
    private final Context context;
    private final String host;
    private final String port;
    private final String token;
    private final String userId;
    private String type = DEFAULT_VALUE;
    public static final String DEFAULT_VALUE = "1";
    /**
     * Set to true only by close and never set back, so a closed client cannot connect again.
     */
    private boolean closed=false;

    public String getType() {
        return type;
    }

    /**
     * 是否是本人
     */
    public boolean isCurrentUser(String teacherId) {
        // TextUtils.equals also treats two nulls as equal.
        return TextUtils.equals(userId, teacherId);
    }

    private SocketListener socketListener = new SocketListener();
    private MessageListener listener;

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public ImWebSocketClient(Context ctx, String host, String port, String token, String userId) {
        this.context = ctx;
        this.host = host;
        this.port = port;
        this.token = token;
        this.userId = userId;
    }

    public void connect() {
        // While offline, connect closes instead of dialling, so retries after close do nothing.
        if(isOffline()){
            close();
        }else{
            Request request = new Request.Builder()
                    .url(String.format("ws:%s:%s?userId=%s&&token=%s", host, port, userId, token))
                    .build();
            // newWebSocket returns at once; the outcome arrives later in socketListener's onOpen
            // or onFailure.
            OkGo.getInstance().getOkHttpClient().newWebSocket(request, socketListener);
        }

    }

    public IMMsgBean buildCustomMessage(IMCustomBean customBean, String targetUserId) {
        // The custom bean is serialised to JSON and sent as the content string with cusType 99.
        return buildMessage(new Gson().toJson(customBean), targetUserId, 99);
    }

    public IMMsgBean buildMessage(String content, String targetUserId, int cusType) {
        // getTime()/1000 is integer division, so the timestamp is in whole seconds: for example,
        // 12345 ms gives "12".
        return new IMMsgBean(null, UserUtils.getUid(), UserUtils.getNickname(), UserInstance.getInstance().getProfile().getAllHead(), content, targetUserId, 2, cusType, 11, String.valueOf(new Date().getTime() / 1000));
    }

    public void setMessageListener(MessageListener listener) {
        this.listener = listener;
    }

    public void notifyListener(IMMsgBean msgBean) {
        // The listener field is read when the Runnable runs on the main looper, not when it is
        // posted. A listener set or cleared in between therefore takes effect.
        final IMRecieveBean recieveBean = new IMRecieveBean();
        recieveBean.setData(msgBean);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onMessageReceived(recieveBean);
                }
            }
        });
    }

    public void sendMessage(IMMsgBean msg, boolean showTag) {
        // With showTag true, the message is marked SENDING and delivered to the listener before it
        // goes to the network. It is sent in both cases.
        if (showTag) {
            msg.setStatus(IMMsgBean.STATUS.SENDING);
            notifyListener(msg);
        }
        // If no socket has opened yet, sendJson sends nothing and reports no error.
        socketListener.sendJson(msg);
    }

    /**
     * 自定义消息的发送
     */
    public void sendCustomMessage(IMCustomBean bean, String teacherId) {
        // Custom messages are sent without the local SENDING echo.
        sendMessage(buildCustomMessage(bean, teacherId), false);
    }

    public synchronized void close() {
        closed=true;
        socketListener.cancelHeartbeat();
        if (socketListener.getSocket() != null) {
            // 1000 is the WebSocket normal-closure status code.
            socketListener.getSocket().close(1000, "normal close");
        }
    }

    public void setType(String type) {
        this.type = type;

    }

    // 重连逻辑
    private void retryConnect() {
        // For example, after five failed attempts retryCount is 5, the test fails, and no further
        // connect happens until an open resets it.
        if (retryCount < MAX_RETRIES) {
            retryCount++;
            connect(); // 再次尝试连接
        }
    }

    public boolean isOffline() {
        // The connection counts as offline once close has run, or when
        // NetworkUtils2.isContextAlive returns false for the stored context.
        return closed||!NetworkUtils2.isContextAlive(context);
    }

    private class SocketListener extends WebSocketListener {
        /**
         * Null until the first onOpen, and replaced on every later open.
         */
        private WebSocket client;

        public WebSocket getSocket() {
            return client;
        }

        /**
         * A cancelled java.util.Timer cannot take new tasks, which is why onOpen builds a new one
         * after cancelling.
         */
        private Timer tick = new Timer();

        public void sendJson(Object o) {
            if (getSocket() != null) {
               getSocket().send(new Gson().toJson(o));
            }
        }

        public void cancelHeartbeat() {
            // Timer.cancel has no effect when repeated, so onClosing, onClosed, onFailure and
            // close can each call it.
            tick.cancel();
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
            cancelHeartbeat();
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);
            synchronized (this) {
                client = webSocket;
                retryCount = 0;
                // The previous timer is cancelled before it is replaced, so repeated opens do not
                // run parallel heartbeat tasks.
                tick.cancel();
                tick = new Timer();
                tick.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        sendHeartbeat();
                    }
                }, 0, 50000);
                // If close ran while the connection was pending, the socket was still null and
                // could not be closed then. This re-check closes the newly opened socket.
                if (isOffline()) {
                    close();
                }
            }
        }

        private void sendHeartbeat() {
            IMRecieveBaseBean msgBean = new IMRecieveBaseBean();
            // The heartbeat is an IMRecieveBaseBean with only cmd set to 13.
            msgBean.setCmd(13);
            sendJson(msgBean);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            // Binary frames are ignored; only text frames are handled.
            super.onMessage(webSocket, bytes);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);
            cancelHeartbeat();
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            Log.e("DWM", "WebSocket:" + text);
            Gson gson = new Gson();
            // The text is first parsed as the base bean only to read cmd. Only cmd 11 is parsed a
            // second time as IMMsgBean and delivered; all other frames are dropped after logging.
            IMRecieveBaseBean recieveBaseBean = gson.fromJson(text, new TypeToken<IMRecieveBaseBean>() {
            }.getType());
            if (recieveBaseBean.getCmd() == 11) {
                final IMMsgBean msgBean = gson.fromJson(text, new TypeToken<IMMsgBean>() {
                }.getType());
                final IMRecieveBean recieveBean = new IMRecieveBean();
                recieveBean.setData(msgBean);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onMessageReceived(recieveBean);
                        }
                    }

                });
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            cancelHeartbeat();
            // A reconnect starts immediately, with no delay between attempts.
            scheduleRetry();
        }
    }
    private void scheduleRetry() {
        // After close, or when the context check fails, no retry happens and retryCount is left
        // unchanged.
        if (!isOffline()) {
            // 如果联网了，则重试
            retryConnect();
        }
    }

    /**
     * Called on the main thread, because every delivery goes through mainHandler.
     */
    public interface MessageListener {
        void onMessageReceived(IMRecieveBean<?> message);
    }
}
