/*
 * Declares the callbacks a banner screen receives: one with the loaded, non-null list of ad items,
 * and one when loading fails.
 */
package com.prinetra.university.component_info.home.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.AdBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface BannerView  extends BaseView {
    void getBannerData(@NotNull List<? extends AdBean> adbeans);
    void getBannerDataError();

}
