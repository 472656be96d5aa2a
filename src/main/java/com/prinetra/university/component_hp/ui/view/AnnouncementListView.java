package com.prinetra.university.component_hp.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_hp.bean.AnnouncementBean;

import java.util.List;

/**
 * Receives one page of announcements (refresh = it replaces the list) or the failure of a load.
 */
public interface AnnouncementListView extends BaseView {
    void getAnnouncementListSuccess(List<AnnouncementBean> datas, boolean refresh);

    void getAnnouncementListError();
}
