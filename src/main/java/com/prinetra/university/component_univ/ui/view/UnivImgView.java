/*
 * Callbacks for an image-list load. Success gives one UnivImgBean, the full list and whether this
 * was the first fetch. Errors carry no detail.
 */
package com.prinetra.university.component_univ.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_major.bean.UnivImgBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public interface UnivImgView extends BaseView {
    void getImgListSuccess(@NotNull UnivImgBean univImgBean, @NotNull ArrayList<UnivImgBean> univImgList, boolean isFirstFetch);
    void getImgListError();
}
