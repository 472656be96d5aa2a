/*
 * Loads collected problems in two steps. First it makes sure the subject list is cached, then it
 * requests one page of the collection. ProblemLoadListener carries isRefresh and the activity
 * across the asynchronous subject fetch. ProblemResultObserver reaches back through that listener
 * to the presenter's page helper and view. The subjects, token and pageHelper fields are shared by
 * every load.
 */
package com.prinetra.university.component_mine.ui.present;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.bean.CollectListBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.bean.RaiseProblemBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_mine.view.RaiseProblemView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RaiseProblemCollectPresent extends BasePresent<RaiseProblemView> {

	public List<Subject> subjects = null;
	public String token = null;
	HttpPage pageHelper = new HttpPage();
	/**
	 * Runs the collection request when loadSubjects signals that subjects are ready. The request
	 * uses the page chosen at that moment and the current token.
	 */
	class ProblemLoadListener implements OnItemClickListener<Void> {
		final RaiseProblemCollectPresent owner;
		final boolean isRefresh;
		final RxAppCompatActivity activity;

		ProblemLoadListener(RaiseProblemCollectPresent owner, boolean isRefresh, RxAppCompatActivity activity) {
			this.owner = owner;
			this.isRefresh = isRefresh;
			this.activity = activity;
		}

		@Override
		public void onClick(Void aVoid) {
			// The literal "10" sets this request apart from the sibling collect presenters. The
			// token is read at request time, so a value assigned before the load is used.
			ApiRequests.<RaiseProblemBean>getCollectList(new ProblemResultType(this).getType(), "10", owner.pageHelper.getPage(isRefresh), owner.token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new ProblemResultObserver(this));
		}
	}

	/**
	 * Subclassing TypeToken fixes the generic response type, so the parser receives the full
	 * nested type.
	 */
	class ProblemResultType extends TypeToken<BaseBean<CollectListBean<RaiseProblemBean>>> {
		final ProblemLoadListener listener;

		ProblemResultType(ProblemLoadListener listener) {
			this.listener = listener;
		}
	}

	class ProblemResultObserver implements Observer<BaseBean<CollectListBean<RaiseProblemBean>>> {
		final ProblemLoadListener listener;

		ProblemResultObserver(ProblemLoadListener listener) {
			this.listener = listener;
		}

		@Override
		public void onSubscribe(Disposable d) {

		}

		@Override
		public void onNext(BaseBean<CollectListBean<RaiseProblemBean>> bean) {
			List<RaiseProblemBean> list = bean.getExtraData().getInfo();
			// Page state advances only on a successful response. An error goes straight to
			// onLoadFailure and leaves the page unchanged.
			listener.owner.pageHelper.updatePage(list.isEmpty(), listener.isRefresh);
			listener.owner.view.onLoadSuccess(list, listener.isRefresh);
		}

		@Override
		public void onError(Throwable e) {
			listener.owner.view.onLoadFailure();
		}

		@Override
		public void onComplete() {

		}
	}

	public void loadList(RxAppCompatActivity activity, final boolean isRefresh) {
		// Each call creates a new listener with its own isRefresh and activity, so overlapping
		// loads keep their own flags.
		loadSubjects((Context) activity, new ProblemLoadListener(this, isRefresh, activity));
	}

	/**
	 * 加载科目列表，已加载过则直接回调
	 */
	public void loadSubjects(Context context, final OnItemClickListener<Void> listener) {
		// Subjects are fetched only once and then reused. If the response carries no list,
		// subjects stays null, the listener is not called, and the next load fetches again.
		if (subjects == null) {
			ApiRequests.getRaiseSubjects(context, new SimpleCallback<RaiseBaseBean<List<Subject>>>(context) {
				@Override
				public void onSimpleSuccess(Response<RaiseBaseBean<List<Subject>>> response) {
					super.onSimpleSuccess(response);
					subjects = response.body().getMessage();
					if (subjects != null) {
						view.onEmpty();
						listener.onClick(null);
					}
				}


				@Override
				protected boolean showErrorFromServer() {
					return true;
				}
			});
		} else {
			listener.onClick(null);
		}
	}

}
