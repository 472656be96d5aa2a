/*
 * Loads a major's introduction and turns it into a list of display sections for a MajorIntroView.
 * loadIntro picks the full or simple endpoint and attaches an IntroCallback that remembers which
 * mode was used. On success, the CommonJsonA payload is mapped into MajorIntroBean items on an
 * RxJava io thread. The list is then handed to the view on the Android main thread. On failure,
 * the view is asked to show its empty state.
 */
package com.prinetra.university.component_major.present

import android.app.Activity
import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_major.api.MajorApi
import com.prinetra.university.component_major.bean.CommonJsonA
import com.prinetra.university.component_major.bean.MajorIntroBaseInfo
import com.prinetra.university.component_major.bean.MajorIntroBean
import com.prinetra.university.component_major.bean.MajorIntroType
import com.prinetra.university.component_major.ui.view.MajorIntroView
import com.lzy.okgo.model.Response
import io.reactivex.Flowable
import io.reactivex.functions.Consumer

class MajorIntroPresenter : BasePresent<MajorIntroView>() {
    /**
     * A user-facing placeholder notice, substituted in simple mode for text sections the server
     * left empty.
     */
    private val tip = "由于数据资料庞大，相关数据正在加急录入中，请耐心等待。对此造成的不便，我们深表歉意，敬请谅解。"

    private fun textOrTip(text: String?): String? {
        return if (text.isNullOrEmpty()) {
            tip
        } else {
            text
        }
    }

    /**
     * simpleMode does two things: it picks which endpoint is called, and it later decides whether
     * missing text sections get the placeholder.
     */
    fun loadIntro(activity: Activity, code: String, simpleMode: Boolean) {
        // The activity serves both as the field the callback keeps and as the context
        // SimpleCallback is built with. loadIntro also uses it as the request tag.
        val callback = IntroCallback(simpleMode, activity, activity)
        if (simpleMode) {
            MajorApi.Requests.getMajorIntroSimple(activity, code, callback)
        } else {
            MajorApi.Requests.getMajorIntro(activity, code, callback)
        }
    }

    /**
     * Declared inner so it can reach the presenter's view and tip.
     */
    inner class IntroCallback(
        private val simpleMode: Boolean,
        private val activity: Activity,
        context: Context
    ) : SimpleCallback<BaseBean<CommonJsonA>>(context) {

        override fun onSimpleError(response: Response<BaseBean<CommonJsonA>>) {
            super.onSimpleError(response)
            // The safe call skips the update when no view is attached.
            view?.showIntroEmptyState()
        }

        override fun onSimpleSuccess(response: Response<BaseBean<CommonJsonA>>) {
            super.onSimpleSuccess(response)
            // A response without extraData ends here, and the view receives neither a list nor the
            // empty state.
            val data = response.body().extraData ?: return
            
            // The sections are assembled in the map block and handed to showIntroList from the
            // consumer.
            Flowable.just(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(mapper@{ json ->
                    val listResult = ArrayList<MajorIntroBean>()
                    // An empty or null code yields an empty list, so showIntroList is still
                    // called, but with no items.
                    if (!json.code.isNullOrEmpty()) {
                        // The base-info item always comes first when code is present. Null text
                        // fields become "", while jyl is passed through as it is.
                        listResult.add(MajorIntroBean(MajorIntroType.ITEM_BASEINFO, 
                            MajorIntroBaseInfo(
                                json.bz ?: "",
                                json.xz ?: "",
                                json.dalei_name ?: "",
                                json.degree ?: "",
                                json.xkjy ?: "",
                                json.sex_ratio ?: "",
                                json.pjxz ?: "",
                                json.jyl
                            )))
                        
                        // Full mode drops a missing section. Simple mode replaces it with tip
                        // under a title ending in a tab. For example, with simpleMode true and
                        // major_goal null, the item is Pair("专业解读\t", tip).
                        if (!json.major_goal.isNullOrEmpty()) {
                            listResult.add(MajorIntroBean(MajorIntroType.ITEM_TEXT, Pair("专业解读", json.major_goal)))
                        } else if (simpleMode) {
                            listResult.add(MajorIntroBean(MajorIntroType.ITEM_TEXT, Pair("专业解读\t", tip)))
                        }
                        
                        if (!json.course.isNullOrEmpty()) {
                            listResult.add(MajorIntroBean(MajorIntroType.ITEM_TEXT, Pair("开设课程", json.course)))
                        } else if (simpleMode) {
                            listResult.add(MajorIntroBean(MajorIntroType.ITEM_TEXT, Pair("开设课程\t", tip)))
                        }
                        
                        if (!json.jy.isNullOrEmpty()) {
                            listResult.add(MajorIntroBean(MajorIntroType.ITEM_TEXT, Pair("就业方向", json.jy)))
                        } else if (simpleMode) {
                            listResult.add(MajorIntroBean(MajorIntroType.ITEM_TEXT, Pair("就业方向\t", tip)))
                        }
                        
                        // Similar majors are added only when present and never get a placeholder,
                        // in either mode.
                        if (!json.major_similar.isNullOrEmpty()) {
                            listResult.add(MajorIntroBean(MajorIntroType.ITEM_LIST, Pair("相近专业", json.major_similar)))
                        }
                    }
                    listResult
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Consumer<ArrayList<MajorIntroBean>> { list ->
                    view?.showIntroList(list)
                })
        }
    }
}
