/*
 * Fetches one page of collected subjects and hands it to the view. The request runs on the io
 * scheduler, delivers on the main thread and stops when the activity is destroyed. The page helper
 * chooses the page and is updated only after a successful response.
 */
package com.prinetra.university.component_mine.ui.present;

import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CollectListBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.component_mine.view.SubjectView;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SubjectCollectPresent extends BasePresent<SubjectView> {
	private HttpPage page = new HttpPage();


	public void loadList(RxAppCompatActivity activity, final boolean isRefresh) {
		// The literal "5" sets this request apart from the other collect presenters. The anonymous
		// TypeToken keeps the full generic response type.
		ApiRequests.<Subject>getCollectList(new TypeToken<BaseBean<CollectListBean<Subject>>>() {}.getType(), "5", page.getPage(isRefresh), null)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
			.subscribe(new Observer<BaseBean<CollectListBean<Subject>>>() {

				@Override
				public void onSubscribe(Disposable d) {

				}

				@Override
				public void onNext(BaseBean<CollectListBean<Subject>> bean) {
					List<Subject> subjects = bean.getExtraData().getInfo();
					// A failed request never reaches this line, so the page does not advance and a
					// retry asks for the same page.
					page.updatePage(subjects.isEmpty(), isRefresh);
					view.onLoadSuccess(subjects, isRefresh);
				}

				@Override
				public void onError(Throwable e) {
					view.onLoadFailure();
				}

				@Override
				public void onComplete() {

				}
			});
	}
}
