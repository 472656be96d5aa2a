/*
 * MVP view that receives a batch of instant-message beans to display.
 */
package com.prinetra.university.component_live.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_live.bean.IMMsgBean;

import java.util.List;

public interface LiveIMMsgView extends BaseView {
    void showIMMessages(List<IMMsgBean> messages);
}
