/*
 * Keeps one live-room chat connection open over an OkHttp WebSocket and turns server frames into
 * EventBus events. connect() opens the socket through OkGo's shared client with the inner
 * listener. On open, the listener stores the socket and starts a heartbeat. onMessage parses each
 * text frame as IMRecieveBaseBean, then parses it again as a typed IMRecieveBean chosen by command
 * and posts it. Outgoing chat runs sendText or sendCustom, then buildMessage, then
 * dispatchMessage. On failure a command -1 event is posted and the client reconnects up to five
 * times; disconnect() sets closed, which stops every later connect or retry.
 */
package com.prinetra.university.component_live;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.common_work.IBaseApplication;
import com.prinetra.university.common_work.action.NetworkUtils2;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_live.bean.IMCustomBean;
import com.prinetra.university.component_live.bean.IMMsgBean;
import com.prinetra.university.component_live.bean.IMNoticeBean;
import com.prinetra.university.component_live.bean.IMRecieveBaseBean;
import com.prinetra.university.component_live.bean.IMRecieveBean;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class IMWebSocketClient {
    public static final String DEFAULT_CHAT_TYPE = "1";
    
    /**
     * One listener instance serves every reconnect, so its socket and timer are replaced on each
     * open rather than made per connection.
     */
    private IMSocketListener listener = new IMSocketListener();
    private final Context context;
    private final String host;
    private final String port;
    private final String password;
    private final String toId;
    private final String userId;
    /**
     * retryCount only grows and nothing here resets it, so over the object's whole life at most
     * five reconnects follow failures.
     */
    private final int maxRetryCount = 5;
    private int retryCount = 0;//重连次数
    /**
     * Once true it stays true: connect() on a closed client just tears down again, so reconnecting
     * needs a new instance.
     */
    private boolean closed = false;
    private String clientType = DEFAULT_CHAT_TYPE;
    /**
     * Filled from the command-29 frame; hasSessionId() uses it as the sign that the connection is
     * established.
     */
    private String sessionId;
    
    private class IMSocketListener extends WebSocketListener {
        private WebSocket socket;
        private Timer heartbeatTimer = new Timer();
        
        /**
         * Sends an envelope with only cmd set to 13; the server's command-13 reply drives the
         * availability check in onMessage.
         */
        private void sendHeartbeat() {
            IMRecieveBaseBean base = new IMRecieveBaseBean();
            base.setCmd(13);
            sendJson(base);
        }
        
        public WebSocket getSocket() {
            return socket;
        }
        
        /**
         * Until the first onOpen there is no socket, so anything passed here before then is not
         * sent at all.
         */
        public void sendJson(Object payload){
            if(getSocket() != null){
                getSocket().send(new Gson().toJson(payload));
            }
        }
        
        /**
         * A cancelled java.util.Timer cannot schedule again, which is why onOpen builds a fresh
         * one.
         */
        public void cancelHeartbeat() {
            heartbeatTimer.cancel();
        }
        
        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
            cancelHeartbeat();
        }
        
        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);
            cancelHeartbeat();
        }
        
        /**
         * Only failures lead to reconnection; onClosing and onClosed just stop the heartbeat.
         */
        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            cancelHeartbeat();
            onConnectFailed();
        }
        
        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            Log.e("DWM", "WebSocket:" + text);
            // Parsed once as the base envelope to read code and command; typed frames are parsed a
            // second time from the same text with the matching generic type.
            IMRecieveBaseBean base = new Gson().fromJson(text, new TypeToken<IMRecieveBaseBean>() {}.getType());
            // Frames with any other code, such as the 10001–10003 errors listed on
            // IMRecieveBaseBean, are dropped without an event.
            if (base.getCode() == 0 || base.getCode() == 10000) {//10000subuser连接成功
                if (base.getCommand() == 13) {//心跳响应
                    // The heartbeat reply doubles as a periodic check, so a client whose context
                    // has died is closed within roughly one heartbeat period.
                    if (isUnavailable()) {//检查是否销毁WebsocketClient
                        disconnect();
                    }
                } else if (base.getCommand() == 9) {//公告 上课、公告
                    EventBus.getDefault().post(new Gson().fromJson(text, new TypeToken<IMRecieveBean<IMNoticeBean>>() {}.getType()));
                } else if (base.getCommand() == 10) {//禁言
                    EventBus.getDefault().post(new Gson().fromJson(text, new TypeToken<IMRecieveBean<String>>() {}.getType()));
                } else if (base.getCommand() == 11) {//消息
                    IMRecieveBean<IMMsgBean> bean = new Gson().fromJson(text, new TypeToken<IMRecieveBean<IMMsgBean>>() {}.getType());
                    EventBus.getDefault().post(bean);
                } else if (base.getCommand() == 12) {//消息确认 sendId  clientMsgId
                
                } else if (base.getCommand() == 29) {//sessionId
                    IMRecieveBean<String> bean = new Gson().fromJson(text, new TypeToken<IMRecieveBean<String>>() {}.getType());
                    // The id is stored before posting, so subscribers handling the event already
                    // see getSessionId() and hasSessionId() updated.
                    setSessionId(bean.getData());
                    EventBus.getDefault().post(bean);
                }
            }
        }
        
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);
            // The old timer is cancelled before a new one is made, so a reconnect leaves one
            // heartbeat running. Delay 0 sends the first heartbeat at once, and the 50000 ms
            // period repeats it every 50 seconds.
            synchronized (this) {
                socket = webSocket;
                heartbeatTimer.cancel();
                heartbeatTimer = new Timer();
                heartbeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        sendHeartbeat();
                    }
                }, 0, 50000);
                // Covers a disconnect() or dead context that happened while the handshake was in
                // flight, closing the socket that just opened.
                if (isUnavailable()) {//检查是否销毁WebsocketClient
                    disconnect();
                }
            }
        }
        
        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            super.onMessage(webSocket, bytes);
        }
    }
    
    public IMWebSocketClient(Context context, String host, String port, String password, String toId, String userId) {
        this.context = context;
        this.host = host;
        this.port = port;
        this.password = password;
        this.toId = toId;
        this.userId = userId;
    }
    
    //通知SUBVIEW连接失败
    private void onConnectFailed() {
        // After disconnect() or once the context is gone, failures post nothing and do not retry.
        if (isUnavailable()) return;
        IMRecieveBean base = new IMRecieveBean();
        // Command -1 is set only here, never by onMessage, so subscribers can read it as the
        // connection-failed signal.
        base.setCommand(-1);
        EventBus.getDefault().post(base);
        retryConnect();
    }
    
    //重连
    private void retryConnect() {
        // Example: after five failed reconnects retryCount is 5, so the next failure still posts
        // the event but does not reconnect.
        if (retryCount < maxRetryCount) {
            retryCount++;
            connect();
        }
    }
    
    //中断连接并释放资源
    public synchronized void disconnect() {
        // closed is set before close() so the onClosing or onFailure callbacks that follow find
        // the client unavailable and do not retry.
        closed = true;
        listener.cancelHeartbeat();
        if (listener.getSocket() != null) {
            // 1000 is the WebSocket normal-closure status code.
            listener.getSocket().close(1000, "normal close");
        }
    }
    
    public IMMsgBean buildMessage(String content, int msgType) {
        Date time = new Date();
        // clientMsgId is the send time in whole seconds and createTime the same instant in
        // milliseconds; for getTime() of 12345678 they are "12345" and "12345678". toId fills
        // group_id, and the sender name comes from UserUtils.
        IMMsgBean bean = new IMMsgBean(String.valueOf(time.getTime() / 1000), UserUtils.getNickname(),
                userId, time.getTime(), 11, toId, 1, msgType, content);
        return bean;
    }
    
    public IMMsgBean buildCustomMessage(IMCustomBean customBaen) {
        // The custom bean is serialized to JSON and carried as the message content with msgType
        // 99.
        return buildMessage(new Gson().toJson(customBaen),99);
    }
    
    public String getClientType() {
        return clientType;
    }
    
    public String getSessionId() {
        return sessionId;
    }
    
    public boolean isSelf(String uid) {
        return TextUtils.equals(userId, uid);
    }
    
    //连接IM长连接
    public void connect() {
        // Tearing down here also cancels the heartbeat and closes any held socket, so a closed
        // client never opens a new connection.
        if (isUnavailable()) {//已关闭或context已销毁
            disconnect();
            return;
        }
        // username comes from LiveSession's uid for the application, not from the constructor's
        // userId; password and toId are inserted as given.
        Request request = new Request.Builder()
                .url(String.format("wss:%s:%s?username=%s&password=%s&toId=%s&type=1",
                        host, port, LiveSession.getInstance().getUid(IBaseApplication.getInstance()), password, toId)).build();
        // The call returns at once; success or failure arrives later through the listener's
        // callbacks.
        OkGo.getInstance().getOkHttpClient().newWebSocket(request, listener);
    }
    
    //解析数据处理UI
    public void postMessage(IMMsgBean data) {
        // Wraps the message in the same command-11 envelope onMessage posts for incoming chat, so
        // the UI handles local echoes and server messages alike.
        IMRecieveBean bean = new IMRecieveBean();
        bean.setCommand(11);
        bean.setData(data);
        EventBus.getDefault().post(bean);
    }
    
    //判断socket是否建立
    public boolean hasSessionId() {
        return !TextUtils.isEmpty(sessionId);
    }
    
    //发送消息
    public void dispatchMessage(IMMsgBean msg, boolean needLocal) {
        // With needLocal set, the UI gets the message before the network send, so it shows even
        // when no socket exists yet and the send is skipped.
        if (needLocal) {
            postMessage(msg);
        }
        listener.sendJson(msg);
    }
    
    //发送信息
    public void sendText(String text, boolean needLocal, int chatType) {
        IMMsgBean msg = buildMessage(text, chatType);
        // The echoed copy carries SENDING; nothing in this class later marks it SENT or FAIL.
        msg.setStatus(IMMsgBean.STATUS.SENDING);
        dispatchMessage(msg, needLocal);
    }
    
    //发送信息
    public void sendCustom(IMCustomBean customBaen) {
        IMMsgBean msg = buildCustomMessage(customBaen);
        dispatchMessage(msg, false);
    }
    
    public void setClientType(String type) {
        clientType = type;
    }
    
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
    
    public boolean isUnavailable() {
        // Checked before connecting, on each failure, on open and on every heartbeat reply.
        return closed || !(NetworkUtils2.isContextAlive(context));
    }
}
