/*
 * Payment view contract extended with a callback that delivers the user's gold balance.
 */
package com.prinetra.university.component_source.view;

import com.prinetra.university.common_work.mvp.view.PayView;
import com.prinetra.university.component_source.bean.SourceUserGoldNum;

public interface UserGoldCallback extends PayView {
    void onUserGoldSuccess(SourceUserGoldNum t);
}
