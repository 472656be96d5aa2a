/*
 * Single callback that hands the view a Univ list, with no refresh flag and no failure callback.
 */
package com.prinetra.university.common_work.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivView extends BaseView {
    void onLoadUnivs(List<Univ> data);
}
