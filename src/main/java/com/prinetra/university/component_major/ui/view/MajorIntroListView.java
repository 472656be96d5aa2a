package com.prinetra.university.component_major.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_major.bean.MajorIntroBean;

import java.util.ArrayList;

/** A major's prospects page: where its graduates work, or nothing when the load failed. */
public interface MajorIntroListView extends BaseView {
    void showIntroItems(ArrayList<MajorIntroBean> majorIntro);

    void clearIntro();
}
