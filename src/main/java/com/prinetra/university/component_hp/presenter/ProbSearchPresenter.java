/*
 * Starts the COMPONENT_PROB school search behind a chain of checks. startSearch registers the
 * launch as the first callback on SingleCall's default chain. It then appends four conditions
 * built from the activity and calls proceed to start the chain.
 */
package com.prinetra.university.component_hp.presenter;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.ui.fragment.ProbUnivSearchFragment;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.BatchSelectedCondition;
import com.prinetra.university.common_work.valid.check.KfCondition;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_hp.ui.view.MajorView;
import com.prinetra.university.util.UmengHelper;

public class ProbSearchPresenter extends BasePresent<MajorView> {

    /**
     * Public field preset to a new Univ instance rather than null.
     */
    public Univ selectedUniv = new Univ();

    public void startSearch(FragmentActivity activity, String kd) {
        SingleCall.getDefault()
                .addCallbackFirst(() -> {
                    UmengHelper.recordEvent(activity, "1DC21_uYZIZU9jyN", "录取概率--输入查询的学校名称");
                    ComponentLauncher.launchWithoutContext(
                            new ComponentParameter.SearchBuilder(
                                    SearchType.ProbColleges, null, "请输入要查询的学校名称",
                                    "COMPONENT_PROB",
                                    "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH",
                                    ProbUnivSearchFragment.createArgs(kd), null, null, true, false,
                                    "COMPONENT_PROB",
                                    "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HISTORY",
                                    null));
                })
                .appendCondition(new LoginCheck(activity))
                .appendCondition(new KqCondition(activity))
                .appendCondition(new KfCondition(activity))
                .appendCondition(new BatchSelectedCondition(activity,kd))
                .proceed();
    }


}
