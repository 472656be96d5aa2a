package com.prinetra.university.component_hp.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_hp.bean.AnnouncementBean;

/**
 * Receives the loaded announcement, or null when the response held none.
 */
public interface AnnouncementDetailView extends BaseView {
    void getDetails(AnnouncementBean bean);
}
