/*
 * Callback contract through which a presenter delivers a possibly null list of UnivPkBean items or
 * reports that fetching them failed.
 */
package com.prinetra.university.component_univ.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_univ.bean.UnivPkBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface PkUnivListView extends BaseView {

    void getPKUnivList(@Nullable List<UnivPkBean> univList);

    void getPKUnivListFailed();
}
