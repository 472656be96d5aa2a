/*
 * Loads one message kind page by page, marks a kind read, deletes one message or clears a kind,
 * each through ApiRequests, and reports back to MsgFindView. Paging state lives in the single
 * HttpPage, which loadMsgList reads before each request and updates only after a list arrives.
 */
package com.prinetra.university.component_mine.ui.present;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.MsgFindBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_mine.view.MsgFindView;

import java.util.List;

/**
 * The messages of one kind, page by page (MSG_FIND); the kind marked read (MSG_TYPE_SEND), one
 * message deleted (DELETE_BY_ID) or all of the kind cleared (MSG_TYPE_POST).
 */
public class MsgPresent extends BasePresent<MsgFindView> {
	/**
	 * Holds one page position for all calls, whatever msgType they pass.
	 */
	private final HttpPage page = new HttpPage();

	public void loadMsgList(Context context, int msgType, boolean refresh) {
		// HttpPage gives the page to ask for, based on the refresh flag; it is kept in pageNo so
		// that the same number is recorded on success.
		int pageNo = page.getPage(refresh);
		ApiRequests.getMsgFind(context, msgType, pageNo, new SimpleCallback<BaseBean<List<MsgFindBean>>>(context, false, false, false) {
			@Override
			public void onSimpleSuccess(Response<BaseBean<List<MsgFindBean>>> response) {
				super.onSimpleSuccess(response);
				List<MsgFindBean> list = response.body().getExtraData();
				// A null list is handled like an error: noList is shown and the page position is
				// not moved.
				if (list == null) {
					view.noList();
					return;
				}
				// Recorded only here, so a failed or null answer leaves HttpPage's current page
				// untouched.
				page.setCurrPage(pageNo);
				view.updateCommentList(list, refresh);
			}

			@Override
			public void onSimpleError(Response<BaseBean<List<MsgFindBean>>> response) {
				super.onSimpleError(response);
				view.noList();
			}
		});
	}

	public void markTypeRead(Context context, int msgType) {
		ApiRequests.sendMsgType(context, msgType, new SimpleCallback<BaseBean<Void>>(context, false, false, false) {
			@Override
			public void onSimpleSuccess(Response<BaseBean<Void>> response) {
				super.onSimpleSuccess(response);
				view.typeReadSuccess();
			}
		});
	}

	public void clearMsg(Context context, String id) {
		ApiRequests.deleteById(context, id, new SimpleCallback<BaseBean<Void>>(context) {
			@Override
			public void onSimpleSuccess(Response<BaseBean<Void>> response) {
				super.onSimpleSuccess(response);
				view.clearMsgSuccess();
			}
		});
	}

	public void clearMsgType(Context context, int msgType) {
		ApiRequests.postMsgType(context, msgType, new SimpleCallback<BaseBean<Void>>(context) {
			@Override
			public void onSimpleSuccess(Response<BaseBean<Void>> response) {
				super.onSimpleSuccess(response);
				view.clearMsgTypeSuccess();
			}
		});
	}
}
