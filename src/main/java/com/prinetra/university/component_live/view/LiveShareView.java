/*
 * MVP view that receives loaded share data for a live item.
 */
package com.prinetra.university.component_live.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_live.bean.LiveShareBean;

public interface LiveShareView extends BaseView {
    void onGetShareSuccess(LiveShareBean shareBean);
}
