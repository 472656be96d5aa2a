/*
 * Presenter for the consult chat screen: most methods hand the caller's callback straight to a
 * ConsultApi call, and it owns one ImWebSocketClient that loadRecords reads and updates.
 * startSession must run before loadRecords, because loadRecords reads the session's type and the
 * field is null until a session is created. loadRecords handles its own response. It stores the
 * returned key back on the session with setType, so each later loadRecords call sends the key from
 * the previous reply, and then pushes the message list to the attached view.
 */
package com.prinetra.university.component_consult.module.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_consult.ConsultApi;
import com.prinetra.university.component_consult.ImWebSocketClient;
import com.prinetra.university.component_consult.bean.IMMsgBean;
import com.prinetra.university.component_consult.bean.IMMsgRecordBean;
import com.prinetra.university.component_consult.ui.view.MessageListView;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConsultChatPresenter extends BasePresent<MessageListView> {

	/**
	 * Set by startSession. stopSession closes the client but keeps the reference, so getSession
	 * can still return a closed client.
	 */
	private ImWebSocketClient session;

	public void recallMessage(Context context, String msgId, Callback<BaseBean<Void>> callback) {
		ConsultApi.sendChatRequest(context, UserUtils.getUid(), msgId, callback);
	}

	public void sendMessage(Context context, IMMsgBean bean, Callback<BaseBean<Void>> callback) {
		ConsultApi.sendIMMessage(context, bean.getFromId(), bean.getFromName(), bean.getAvatar(), bean.getContent(), bean.getTo(), String.valueOf(bean.getMsgType()), callback);
	}

	public void getMessages(Context context, String msgId, Callback<BaseBean<List<Map<String, String>>>> callback) {
		ConsultApi.requestGroupMembers(context, msgId, callback);
	}

	public void loadRecords(Context context, String id) {
		// Sends the current uid, the given id and the session's current type. On any error the
		// view still gets an empty list, so it always receives some result.
		ConsultApi.sendMessageWithKey(context, UserUtils.getUid(), id, session.getType(), new SimpleCallback<BaseBean<IMMsgRecordBean>>(context, false, false, false) {
			@Override
			public void onSimpleError(Response<BaseBean<IMMsgRecordBean>> response) {
				super.onSimpleError(response);
				// The view may have been detached before the reply arrives, so both callbacks skip
				// it when null.
				if (view != null) {
					view.showMessages(new ArrayList<>());
				}
			}

			@Override
			public void onSimpleSuccess(Response<BaseBean<IMMsgRecordBean>> response) {
				super.onSimpleSuccess(response);
				IMMsgRecordBean bean = response.body().getExtraData();
				// The returned key is stored on the session before the list is shown, and getType
				// is read from the same session on the next call.
				session.setType(bean.getKey());
				if (view != null) {
					view.showMessages(bean.getList());
				}
			}

			@Override
			protected boolean showErrorFromServer() {
				return false;
			}
		});
	}

	public void endConsult(Context context, String cid, Callback<BaseBean<Void>> callback) {
		ConsultApi.deleteChatMessage(context, cid, callback);
	}

	public void rateConsult(Context context, String cid, Callback<BaseBean<Void>> callback) {
		ConsultApi.clearChatMessages(context, cid, callback);
	}

	public void getSocketInfo(Context context, int type, String filename, String key, Callback<BaseBean<Map<String, String>>> callback) {
		ConsultApi.uploadChatFile(context, type, filename, key, callback);
	}

	public void getMessageList(Context context, String messageId, String messageType, Callback<BaseBean<List<Map<String, String>>>> callback) {
		ConsultApi.uploadFormFile(context, messageId, messageType, callback);
	}

	public ImWebSocketClient getSession() {
		return session;
	}

	/**
	 * Each call builds a new client from the given ip, id and upload token plus the current uid,
	 * and connects right away.
	 */
	public void startSession(Context context, String ip, String id, String uploadToken) {
		session = new ImWebSocketClient(context, ip, id, uploadToken, UserUtils.getUid());
		session.connect();
	}

	/**
	 * Does nothing if no session was ever started.
	 */
	public void stopSession() {
		if (session != null) {
			session.close();
		}
	}
}
