/*
 * Single callback through which SpringOldDataPresenter passes the unwrapped old-data payload; the
 * contract has no failure callback.
 */
package com.prinetra.university.component_spring.view2;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_spring.bean.SpringOldDataBean;

public interface SpringOldDataView extends BaseView {
    void onData(SpringOldDataBean data);
}
