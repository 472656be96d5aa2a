/*
 * Requires a spring exam grade. A new instance starts ungraded, so it is always added to a chain
 * and the real check happens in perform. perform fetches the grade list. If the stored
 * SpringGradeBean already has a grade, it marks itself graded and calls SingleCall.proceedAll
 * right away. Otherwise it opens the spring add-grade component and does the same on success.
 */
package com.prinetra.university.common_work.valid.check;

import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.university.common_work.bean.SpringGradeBean;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Condition;
import com.prinetra.university.common_work.valid.SingleCall;

/**
 * 是否已填写成绩
 */

public class SpringGradeCondition implements Condition {

    private boolean graded = false;
    private FragmentActivity activity;

    public SpringGradeCondition(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isSatisfied() {
        return graded;
    }

    @Override
    public void perform() {
        UserInstance.getInstance().getSpringGradeListByWork(activity.getSupportFragmentManager(), activity, new UserInstance.MsgCaller<SpringGradeBean>() {
            @Override
            public void data(SpringGradeBean springGradeBean) {

                // Reads the bean kept on UserInstance rather than the callback's argument.
                if (UserInstance.getInstance().getSpringGradeBean().hadGrade()) {
                    graded = true;
                    SingleCall.proceedAll();
                } else {
                    ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.AddGradeGoto("业务模块-成绩判断").setSpring(true), new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            if (result.isSuccess()) {
                                graded = true;
                                SingleCall.proceedAll();
                            }
                        }
                    });
                }
            }

            // A failed fetch leaves graded false and resumes nothing, so any chain stays on this
            // condition.
            @Override
            public void error(String errmsg, Object reason) {

            }
        });


    }
}
