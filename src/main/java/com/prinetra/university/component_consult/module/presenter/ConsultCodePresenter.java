/*
 * Asks ConsultApi.requestChatHistory for the current user and the given consult id, and passes the
 * untyped response map unchanged to the view's onCodeSuccess. The view then reads the map's code
 * and connection fields itself.
 */
package com.prinetra.university.component_consult.module.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_consult.ConsultApi;
import com.prinetra.university.component_consult.ui.view.ChatInputView;
import com.lzy.okgo.model.Response;

import java.util.LinkedHashMap;

public class ConsultCodePresenter extends BasePresent<ChatInputView> {

	public void requestCode(Context context, String id) {
		ConsultApi.requestChatHistory(context, UserUtils.getUid(), id, new SimpleCallback<LinkedHashMap<String, Object>>(context) {
			@Override
			public void onSimpleSuccess(Response<LinkedHashMap<String, Object>> response) {
				super.onSimpleSuccess(response);
				view.onCodeSuccess(response.body());
			}
		});
	}
}
