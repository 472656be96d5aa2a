package com.prinetra.university.component_major.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_major.bean.MajorIntroBean;

import java.util.ArrayList;

/** A major's introduction page: its rows, or its empty state when the load failed. */
public interface MajorIntroView extends BaseView {
    void showIntroList(ArrayList<MajorIntroBean> data);

    void showIntroEmptyState();
}
