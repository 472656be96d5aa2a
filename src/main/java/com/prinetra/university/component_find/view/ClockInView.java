/*
 * Callbacks a presenter uses to drive a clock-in screen: a permission flag, member lists with a
 * selected index, pages of clock-in entries with a refresh flag, and error text.
 */
package com.prinetra.university.component_find.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.ClockInListBean;
import com.prinetra.university.common_work.bean.IdAndName;

import java.util.List;

public interface ClockInView extends BaseView {
    void havePermission(boolean havePermission);

    void showMemberList(List<IdAndName> list);

    void showError(String message);

    void showCheckedList(List<IdAndName> list, int selectedIndex);

    void showClockInList(List<ClockInListBean.ListBean> pageBeans, boolean isRefresh);
}
