/*
 * Fetches collected universities page by page with RxJava: the request runs on the io scheduler,
 * delivers on the main thread and is bound to the activity lifecycle. HttpPage chooses the page
 * number for each call and is updated from every result.
 */
package com.prinetra.university.common_work.ui.presenter;

import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.CollectListBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.mvp.view.UnivListView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CollectListPresenter extends BasePresent<UnivListView> {
    /**
     * Shared across calls: getPage(isRefresh) picks the page to request, and updatePage is told
     * whether the returned list was empty.
     */
    private HttpPage httpPage = new HttpPage();

    public void loadCollectedUnivs(RxAppCompatActivity activity, boolean isRefresh) {
        ApiRequests.<Univ>getCollectList(new TypeToken<BaseBean<CollectListBean<Univ>>>() {
        }.getType(), "1", httpPage.getPage(isRefresh), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .subscribe(new Observer<BaseBean<CollectListBean<Univ>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<CollectListBean<Univ>> collectListBeanBaseBean) {
                        List<Univ> univList = collectListBeanBaseBean.getExtraData().getInfo();
                        // Paging state is updated before the view sees the list, so a load-more
                        // started from onLoadSuccess already uses the new page.
                        httpPage.updatePage(univList.isEmpty(), isRefresh);
                        view.onLoadSuccess(univList, isRefresh);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error only reports onLoadFailure and leaves httpPage as it was.
                        view.onLoadFailure();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
