/*
 * Payment view contract extended with the gold-balance callback; the purchase sheet implements it.
 */
package com.prinetra.university.component_source.view;

import com.prinetra.university.common_work.mvp.view.PayView;
import com.prinetra.university.component_source.bean.SourceUserGoldNum;

public interface UserGoldView extends PayView {
    void onUserGoldSuccess(SourceUserGoldNum t);
}
