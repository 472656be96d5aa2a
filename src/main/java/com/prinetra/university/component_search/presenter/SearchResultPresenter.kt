/*
 * Runs paged keyword searches for several categories and returns each page of results through an
 * OnItemClickListener callback. Each category keeps its own HttpPage field, so its paging state
 * lasts across calls on the same presenter. The public entry points each map an enum value to a
 * page object and an int id, then call searchPage. searchPage uses that id to pick one of three
 * ApiRequests calls. Each call is requested on the io scheduler, observed on the main thread and
 * bound to the fragment's lifecycle. The three observer classes feed the outcome back into the
 * page and the listener, and on errors they may show a dialog.
 */
package com.prinetra.university.component_search.presenter

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.bean.HttpPage
import com.prinetra.university.common_work.bean.SearchOneTypeBean
import com.prinetra.university.common_work.constant.CareerPlanningType
import com.prinetra.university.common_work.constant.GaoKaoTiFenType
import com.prinetra.university.common_work.constant.SearchType
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException
import com.prinetra.university.component_search.view.SearchListView
import com.prinetra.university.util.DialogUtils
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener
import com.trello.rxlifecycle3.components.support.RxFragment
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SearchResultPresenter : BasePresent<SearchListView>() {


    /**
     * The page objects are created once per presenter, so later requests for a category continue
     * from the state its previous getPage/updatePage calls left behind.
     */
    val mCollegesPage = HttpPage()
    val mMajorPage = HttpPage()
    val mProfessionPage = HttpPage()
    val mMessagePage = HttpPage()
    val mSubjectPage = HttpPage()
    val mGaoKaoTiFenPage = HttpPage()

    val mClassroomOnlinePage = HttpPage()

    val mTestPage = HttpPage()
    val mVideoPage = HttpPage()
    val mArticlePage = HttpPage()

    val mLessonPage = HttpPage()
    val mPracticePage = HttpPage()

    /**
     * Only TEST, VIDEO and ARTICLE map to stored pages. Any other value gets a new HttpPage on
     * every call, so no paging state carries over for it.
     */
    private fun pageForCareerPlanning(type: CareerPlanningType): HttpPage {
        return when (type) {
            CareerPlanningType.TEST -> mTestPage
            CareerPlanningType.VIDEO -> mVideoPage
            CareerPlanningType.ARTICLE -> mArticlePage
            else -> HttpPage()
        }
    }

    /**
     * The when has no else branch, so it compiles only while it covers every GaoKaoTiFenType
     * value. Adding a value there requires adding a branch here.
     */
    private fun pageForGaoKaoTiFen(type: GaoKaoTiFenType): HttpPage {
        return when (type) {
            GaoKaoTiFenType.LESSON -> mLessonPage
            GaoKaoTiFenType.PRACTICE -> mPracticePage
        }
    }

    /**
     * SearchType.GaoKaoTiFen uses mGaoKaoTiFenPage, which is separate from the lesson and practice
     * pages. Unmatched types get a new HttpPage on each call.
     */
    private fun pageForSearchType(type: SearchType): HttpPage {
        return when (type) {
            SearchType.Colleges -> mCollegesPage
            SearchType.Major -> mMajorPage
            SearchType.Profession -> mProfessionPage
            SearchType.Message -> mMessagePage
            SearchType.Subject -> mSubjectPage
            SearchType.GaoKaoTiFen -> mGaoKaoTiFenPage
            SearchType.ClassroomOnline -> mClassroomOnlinePage
            else -> HttpPage()
        }
    }


    /**
     * 搜索请求
     * @param type 请求类型
     * @param keyword 搜索关键字
     */
    fun searchPage(
        fragment: RxFragment,
        page: HttpPage,
        type: Int,
        keyword: String,
        refresh: Boolean,
        adapterClick: OnItemClickListener<List<SearchOneTypeBean<Any>>>
    ) {
        // The keyword is trimmed before sending. The same type int both selects the request branch
        // and is passed to the request. page.getPage(refresh) supplies the page argument, and
        // every branch passes the fixed value 10.
        val searchKeyword = keyword.trim()
        // For example, type 2 calls searchByKw with SearchPageObserver2, and type 3 calls
        // searchByKwAlt with SearchPageObserver3. Any other value, such as 5, calls searchOneType
        // with SearchPageObserverDefault. The observers ignore their Disposable, so
        // bindToLifecycle is the only thing here that ends a request early.
        when (type) {
            2 -> ApiRequests.searchByKw(
                SearchPageTypeToken2().type,
                searchKeyword, type, page.getPage(refresh), 10
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindToLifecycle())
                .subscribe(SearchPageObserver2(page, refresh, adapterClick, fragment))

            3 -> ApiRequests.searchByKwAlt(
                SearchPageTypeToken3().type,
                searchKeyword, type, page.getPage(refresh), 10
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindToLifecycle())
                .subscribe(SearchPageObserver3(page, refresh, adapterClick, fragment))

            else -> ApiRequests.searchOneType(
                SearchPageTypeTokenDefault().type, searchKeyword, type, page.getPage(refresh), 10
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindToLifecycle())
                .subscribe(SearchPageObserverDefault(page, refresh, adapterClick, fragment))

        }

    }

    fun searchCareerPlanning(
        fragment: RxFragment, careerPlanningType: CareerPlanningType, keyword: String, refresh: Boolean,
        adapterClick: OnItemClickListener<List<SearchOneTypeBean<Any>>>
    ) {
        // The int from getId() becomes searchPage's type, so it decides which of the three request
        // branches runs.
        searchPage(fragment,pageForCareerPlanning(careerPlanningType), careerPlanningType.getId(), keyword, refresh, adapterClick)
    }

    /**
     * Same flow as searchCareerPlanning. The page comes from pageForGaoKaoTiFen, and the id
     * becomes searchPage's branch selector.
     */
    fun searchGaoKaoTiFen(
        fragment: RxFragment, gaoKaoTiFenType: GaoKaoTiFenType, keyword: String, refresh: Boolean,
        adapterClick: OnItemClickListener<List<SearchOneTypeBean<Any>>>
    ) {
        searchPage(fragment,pageForGaoKaoTiFen(gaoKaoTiFenType), gaoKaoTiFenType.getId(), keyword, refresh, adapterClick)
    }

    /**
     * The page comes from pageForSearchType, and searchType.getId() decides the branch in
     * searchPage.
     */
    fun searchType(
        fragment: RxFragment, searchType: SearchType, keyword: String, refresh: Boolean,
        adapterClick: OnItemClickListener<List<SearchOneTypeBean<Any>>>
    ) {
        searchPage(fragment,pageForSearchType(searchType), searchType.getId(), keyword, refresh, adapterClick)
    }


    // Gson 解析用的类型
    class SearchPageTypeToken2 : TypeToken<BaseBean<List<SearchOneTypeBean<Any>>>>()

    /**
     * Both onNext and onError update the page and then call the listener exactly once. The
     * listener therefore receives one list per request, and that list is empty on failure.
     */
    class SearchPageObserver2(
        private val page: HttpPage,
        private val refresh: Boolean,
        private val adapterClick: OnItemClickListener<List<SearchOneTypeBean<Any>>>,
        private val fragment: RxFragment,
    ) : Observer<BaseBean<List<SearchOneTypeBean<Any>>>> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(data: BaseBean<List<SearchOneTypeBean<Any>>>) {
            // A null extraData is treated as an empty list. For example, an empty result calls
            // updatePage(true, refresh) and then passes [] to the listener.
            val extraData = data.extraData ?: listOf()
            page.updatePage(extraData.isEmpty(), refresh)
            adapterClick.onClick(extraData)
        }

        override fun onError(e: Throwable) {
            // This list is always empty, so an error always calls updatePage with true.
            val list = listOf<SearchOneTypeBean<Any>>()
            page.updatePage(list.isEmpty(), refresh)
            adapterClick.onClick(list)
            // 9001：登录已断开
            if (e is BaseException && TextUtils.equals(e.code, "9001")) {
                // A BaseException with code "9001" gets a fixed message. Any other BaseException
                // shows its displayMessage only when that message is non-empty. Other Throwables
                // show no dialog.
                DialogUtils.showMessageDialog(fragment.getContext(), "提示", "登录已断开，请重新登录", null, "确定", null, null)
            } else if (e is BaseException) {
                val item = e as BaseException
                if (item.displayMessage.length > 0) {
                    DialogUtils.showMessageDialog(fragment.getContext(), "提示", item.displayMessage, null, "确定", null, null)
                }
            }
        }

        override fun onComplete() {
        }

    }


    /**
     * All three tokens describe the same BaseBean<List<SearchOneTypeBean<Any>>> type. Subclassing
     * TypeToken keeps the full generic type, which .type passes to the request for Gson parsing.
     */
    class SearchPageTypeToken3 : TypeToken<BaseBean<List<SearchOneTypeBean<Any>>>>()

    /**
     * Behaves the same as SearchPageObserver2, including the error dialogs.
     */
    class SearchPageObserver3(
        private val page: HttpPage,
        private val refresh: Boolean,
        private val adapterClick: OnItemClickListener<List<SearchOneTypeBean<Any>>>,
        private val fragment: RxFragment,
    ) : Observer<BaseBean<List<SearchOneTypeBean<Any>>>> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(data: BaseBean<List<SearchOneTypeBean<Any>>>) {
            val extraData = data.extraData ?: listOf()
            page.updatePage(extraData.isEmpty(), refresh)
            adapterClick.onClick(extraData)
        }

        override fun onError(e: Throwable) {
            val list = listOf<SearchOneTypeBean<Any>>()
            page.updatePage(list.isEmpty(), refresh)
            adapterClick.onClick(list)
            if (e is BaseException && TextUtils.equals(e.code, "9001")) {
                DialogUtils.showMessageDialog(fragment.getContext(), "提示", "登录已断开，请重新登录", null, "确定", null, null)
            } else if (e is BaseException) {
                val item = e as BaseException
                if (item.displayMessage.length > 0) {
                    DialogUtils.showMessageDialog(fragment.getContext(), "提示", item.displayMessage, null, "确定", null, null)
                }
            }
        }

        override fun onComplete() {
        }

    }

    class SearchPageTypeTokenDefault : TypeToken<BaseBean<List<SearchOneTypeBean<Any>>>>()

    /**
     * Handles success the same way as the other two observers. On error, it shows a dialog only
     * for code "9001"; other BaseException messages are not displayed.
     */
    class SearchPageObserverDefault(
        private val page: HttpPage,
        private val refresh: Boolean,
        private val adapterClick: OnItemClickListener<List<SearchOneTypeBean<Any>>>,
        private val fragment: RxFragment,

        ) : Observer<BaseBean<List<SearchOneTypeBean<Any>>>> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(data: BaseBean<List<SearchOneTypeBean<Any>>>) {
            val extraData = data.extraData ?: listOf()
            page.updatePage(extraData.isEmpty(), refresh)
            adapterClick.onClick(extraData)
        }

        /**
         * The listener still receives an empty list, and the page is updated with true before any
         * dialog is shown.
         */
        override fun onError(e: Throwable) {
            val list = listOf<SearchOneTypeBean<Any>>()
            page.updatePage(list.isEmpty(), refresh)
            adapterClick.onClick(list)
            if (e is BaseException && TextUtils.equals(e.code, "9001")) {
                DialogUtils.showMessageDialog(fragment.getContext(), "提示", "登录已断开，请重新登录", null, "确定", null, null)
            }
        }

        override fun onComplete() {
        }

    }

}
