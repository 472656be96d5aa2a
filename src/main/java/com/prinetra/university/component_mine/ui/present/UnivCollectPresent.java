/*
 * Fetches one page of collected universities and hands it to the view. The request runs on the io
 * scheduler, delivers on the main thread and is bound to the activity's DESTROY event. The page
 * helper supplies the page number and is updated only on success.
 */
package com.prinetra.university.component_mine.ui.present;

import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CollectListBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.component_mine.view.UnivListView;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UnivCollectPresent extends BasePresent<UnivListView> {
	private HttpPage page = new HttpPage();

	public void loadList(RxAppCompatActivity activity, final boolean isRefresh) {
		// The literal "1" sets this request apart from the sibling collect presenters. The
		// anonymous TypeToken keeps the nested generic type for parsing.
		ApiRequests.<Univ>getCollectList(new TypeToken<BaseBean<CollectListBean<Univ>>>(){}.getType(), "1", page.getPage(isRefresh), null)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
			.subscribe(new Observer<BaseBean<CollectListBean<Univ>>>() {

				@Override
				public void onSubscribe(Disposable d) {

				}

				@Override
				public void onNext(BaseBean<CollectListBean<Univ>> bean) {
					List<Univ> univs = bean.getExtraData().getInfo();
					// The empty flag and isRefresh are passed to the page helper before the view
					// sees the data, so the next request already uses the updated page.
					page.updatePage(univs.isEmpty(), isRefresh);
					view.onLoadSuccess(univs, isRefresh);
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
