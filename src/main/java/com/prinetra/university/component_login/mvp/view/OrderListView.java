/*
 * Screen callbacks for an order list: a non-null error message, or the non-null list of
 * OrderInfoBean results on success.
 */
package com.prinetra.university.component_login.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.OrderInfoBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface OrderListView extends BaseView {
    void onError(@NotNull String message);
    void onGetOrderListSuccess(@NotNull List<OrderInfoBean> beanList);

}
