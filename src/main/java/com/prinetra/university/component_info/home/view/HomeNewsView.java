package com.prinetra.university.component_info.home.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.HomePageBean;

import java.util.List;

import org.jetbrains.annotations.d_2;

public interface HomeNewsView extends BaseView {
    void showHomeNews(@d_2 List<? extends HomePageBean.HomeNewsBean> data);

    void reloadNews();
}
