/*
 * Loads announcements page by page for a view. It keeps the number of the last page that returned
 * items, so the next load-more request asks for the page after it.
 */
package com.prinetra.university.component_hp.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_hp.api.HpApi;
import com.prinetra.university.component_hp.bean.AnnouncementBean;
import com.prinetra.university.component_hp.ui.view.AnnouncementListView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class AnnouncementPresenter extends BasePresent<AnnouncementListView> {
    private static final int FIRST_PAGE = 1;
    /**
     * Starts at 0 and changes only in a successful response, so failures leave it where it was.
     */
    private int currentPage = 0;


    public void loadAnnouncements(Context context, String kq, boolean refresh) {
        // Example: after a refresh that returned items, currentPage is 1, so load-more asks for
        // page 2. If page 2 comes back empty, currentPage stays 1 and the next load-more asks for
        // page 2 again.
        int page = refresh ? FIRST_PAGE : currentPage + 1;
        HpApi.getAnnouncementList(context, kq, page, new SimpleCallback<BaseBean<List<AnnouncementBean>>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<List<AnnouncementBean>>> response) {
                super.onSimpleError(response);
                if (null == view) return;
                view.getAnnouncementListError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<AnnouncementBean>>> response) {

                if (null == view) return;

                List<AnnouncementBean> datas = response.body().getExtraData();
                view.getAnnouncementListSuccess(datas, refresh);

                // the page only advances when the server returned items
                if (datas.size() > 0) {
                    if (refresh) {
                        currentPage = 1;
                    } else {
                        currentPage++;
                    }
                }
            }
        });
    }
}
