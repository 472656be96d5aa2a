/*
 * View contract for a case list: it receives a list of InfoBean items, or is told the result was
 * empty or failed.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_vip.bean.SimpleVipCaseBean;

import java.util.List;

public interface VipCaseListView extends BaseView {
    void onGetCases(List<SimpleVipCaseBean.InfoBean> data);
    void onCasesEmpty();
    void onCasesError();
}
