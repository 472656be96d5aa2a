/*
 * MVP view for paying. It receives a pay query result, a trade number on success, and the outcome
 * of fetching pay info, with the exception on failure.
 */
package com.prinetra.university.component_live.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.bean.vip.NumBean;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;

public interface LivePayView extends BaseView {
    void onQueryPaySuccess(NumBean numBean);

    void onPaySuccess(String tradeNo);

    void getPayInfoSuccess();

    void onGetPayInfoFail(BaseException e);
}
