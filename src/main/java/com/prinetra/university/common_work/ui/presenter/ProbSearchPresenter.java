/*
 * Opens the ProbColleges search screen after a chain of checks. checkAndSearchCollege builds a
 * SingleCall whose callback records an analytics event and launches the search component. It then
 * appends login, KQ, KF and batch-selection conditions in that order and starts the chain with
 * proceed(). setSchoolName should be called first, since the name is given to the batch condition
 * and used for the search fragment's arguments.
 */
package com.prinetra.university.common_work.ui.presenter;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.mvp.view.BaseCallback;
import com.prinetra.university.common_work.ui.fragment.ProbUnivSearchFragment;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.BatchSelectedCondition;
import com.prinetra.university.common_work.valid.check.KfCondition;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.util.UmengHelper;

public class ProbSearchPresenter extends BasePresent<BaseCallback> {
    /**
     * Read twice: when the batch condition is created and again inside the callback when it runs,
     * so a change in between would give the two different values.
     */
    private String schoolName;


    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void checkAndSearchCollege(final FragmentActivity activity) {
        SingleCall.getDefault()
                .addCallbackFirst(() -> {
                    UmengHelper.recordEvent(activity, "1DC21_uYZIZU9jyN", "录取概率--输入查询的学校名称");
                    ComponentParameter.SearchBuilder builder = new ComponentParameter
                            .SearchBuilder(SearchType.ProbColleges, null
                            , "请输入要查询的学校名称"
                            , "COMPONENT_PROB"
                            , "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH"
                            , ProbUnivSearchFragment.createArgs(schoolName), null
                            , null, true, false,
                            "COMPONENT_PROB", "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HISTORY", null);
                    // The builder names the component actions for both the search fragment and its
                    // history, and is launched without passing a context.
                    ComponentLauncher.launchWithoutContext(builder);

                })
                .appendCondition(new LoginCheck(activity))
                .appendCondition(new KqCondition(activity))
                .appendCondition(new KfCondition(activity))
                .appendCondition(new BatchSelectedCondition(activity, schoolName))
                .proceed();


    }

}
