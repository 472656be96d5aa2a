/*
 * Callback contract extending BaseView that delivers either a MatchRemindBean or an error text.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.MatchRemindBean;

public interface RemindView extends BaseView {
    void showError(final String text);

    void onGetRemind(final MatchRemindBean remind);
}
