/*
 * Loads the message kinds with their unread counts. On "mark all read" it sends one mark-read
 * request per unread kind, in sequence, and starts each only after the previous one succeeded.
 * markAllRead works from the last loaded list, kept in types.
 */
package com.prinetra.university.component_mine.ui.present;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.MsgFindTypeBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_mine.view.MsgFindTypeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of messages with their unread counts (MSG_FIND_TYPES); "mark all read" marks each kind
 * that has unread messages read (MSG_TYPE_SEND), one after the other.
 */
public class MsgTypePresent extends BasePresent<MsgFindTypeView> {
	private List<MsgFindTypeBean> types = new ArrayList<>();

	public void loadMsgTypes(Context context) {
		ApiRequests.getMsgTypes(context, new SimpleCallback<BaseBean<List<MsgFindTypeBean>>>(context) {
			@Override
			public void onSimpleSuccess(Response<BaseBean<List<MsgFindTypeBean>>> response) {
				super.onSimpleSuccess(response);
				// A null list becomes an empty one, so markAllRead can always iterate types.
				types = response.body().getExtraData() == null ? new ArrayList<>() : response.body().getExtraData();
				view.getTypeListSuccess(types);
			}
		});
	}

	public void markAllRead(Context context) {
		List<MsgFindTypeBean> unread = new ArrayList<>();
		for (MsgFindTypeBean type : types) {
			// Any count other than the string "0", null included, counts as unread; counts "3",
			// "0", "1" give two requests.
			if (!"0".equals(type.getMsg_unread_count())) {
				unread.add(type);
			}
		}
		markRead(context, unread, 0);
	}

	private void markRead(Context context, List<MsgFindTypeBean> unread, int index) {
		// An empty unread list ends here at once with allReadSuccess and no request. Only
		// onSimpleSuccess moves on to the next kind, so a failed request ends the chain without
		// allReadSuccess.
		if (index >= unread.size()) {
			view.allReadSuccess();
			return;
		}
		ApiRequests.sendMsgType(context, unread.get(index).getMsg_type(), new SimpleCallback<BaseBean<Void>>(context) {
			@Override
			public void onSimpleSuccess(Response<BaseBean<Void>> response) {
				super.onSimpleSuccess(response);
				markRead(context, unread, index + 1);
			}
		});
	}
}
