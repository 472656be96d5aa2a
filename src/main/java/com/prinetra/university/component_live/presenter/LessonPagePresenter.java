/*
 * Loads lessons one page at a time through an injected task and hands each page to the view.
 * lessonTask must be assigned before loadLessonPage is called, or the call does nothing. pageIndex
 * counts the pages that returned items, so each request asks for page pageIndex + 1.
 */
package com.prinetra.university.component_live.presenter;

import com.prinetra.baselibrary.base.BaseActivity;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.interfaces.TaskRunCaller;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_live.view.LiveLessonView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.List;

public class LessonPagePresenter extends BasePresent<LiveLessonView> {

    private static final int PAGE_SIZE = 1;
    private int pageIndex = 0;
    /**
     * Public so the owner can plug in the request. When it is null, loadLessonPage sends nothing
     * and the view is never updated.
     */
    public TaskRunCaller<BaseBean<List<LessonBean>>> lessonTask;

    public void loadLessonPage(BaseActivity activity) {
        if (lessonTask != null) {
            // The trailing arguments are the page number, the current user's uid and an empty
            // string.
            lessonTask.request(activity, new OnItemClickListener<BaseBean<List<LessonBean>>>() {
                @Override
                public void onClick(BaseBean<List<LessonBean>> bean) {
                    List<LessonBean> list = bean.getExtraData();
                    if (view != null) {
                        view.showLessons(list);
                    }
                    // Only a non-empty page moves the counter. If pages 1 and 2 returned lessons,
                    // pageIndex is 2 and the next call asks for page 3. An empty page leaves it
                    // unchanged, so the same page is asked for again.
                    if (list.size() > 0) {
                        pageIndex++;
                    }
                }
            }, pageIndex + 1, UserUtils.getUid(), "");

        }

    }
}
