/*
 * Fetches the current user's message records through ConsultApi.requestMsgRecords. On success the
 * list goes to the view's showHistory, and on failure the view's onSendDone is called instead. It
 * also owns an ImWebSocketClient with the same start-and-connect and close lifecycle as the chat
 * presenter. loadRecords never reads that client.
 */
package com.prinetra.university.component_consult.module.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_consult.ConsultApi;
import com.prinetra.university.component_consult.ImWebSocketClient;
import com.prinetra.university.component_consult.bean.IMMsgRecordBean;
import com.prinetra.university.component_consult.ui.view.ChatMessageView;
import com.lzy.okgo.model.Response;

public class ConsultRecordPresenter extends BasePresent<ChatMessageView> {

	private ImWebSocketClient session;

	public void loadRecords(Context context) {
		ConsultApi.requestMsgRecords(context, UserUtils.getUid(), new SimpleCallback<BaseBean<IMMsgRecordBean>>(context) {
			@Override
			public void onSimpleError(Response<BaseBean<IMMsgRecordBean>> response) {
				super.onSimpleError(response);
				view.onSendDone();
			}

			@Override
			public void onSimpleSuccess(Response<BaseBean<IMMsgRecordBean>> response) {
				super.onSimpleSuccess(response);
				// Only the list from the extra data is used here, and the record key in the same
				// bean is dropped.
				view.showHistory(response.body().getExtraData().getList());
			}
		});
	}

	public ImWebSocketClient getSession() {
		return session;
	}

	/**
	 * Replaces the field with a new client built from the given values and the current uid, and
	 * connects at once.
	 */
	public void startSession(Context context, String ip, String id, String uploadToken) {
		session = new ImWebSocketClient(context, ip, id, uploadToken, UserUtils.getUid());
		session.connect();
	}

	public void stopSession() {
		if (session != null) {
			session.close();
		}
	}
}
