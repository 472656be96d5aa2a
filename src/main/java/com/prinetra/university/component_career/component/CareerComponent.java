/*
 * Routes calls sent over the CC component bus to the career module. onCall reads the action name
 * and a Bundle stored under KEY_DATA. Depending on the action, it answers at once with a fragment
 * class under KEY_FRAGMENT, starts an activity, or jumps through CareerJumpUtils. The all-test
 * action first fetches home data and replies from the request callback, so that branch alone
 * returns true; every other path returns false after its work is started.
 */
package com.prinetra.university.component_career.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_career.activity.CareerRecomeTestActivity;
import com.prinetra.university.component_career.http.CareerApi;
import com.prinetra.university.component_career.bean.CareerHomeBean;
import com.prinetra.university.component_career.bean.TestMsg;
import com.prinetra.university.component_career.fragment.CareerHomePageFragment;
import com.prinetra.university.component_career.fragment2.CareerFormFindFragment;
import com.prinetra.university.component_career.fragment2.CareerMajorSearchFragment;
import com.prinetra.university.component_career.fragment2.CareerUnivSearchFragment;
import com.prinetra.university.component_career.fragment2.SubjectByUnivFragment;
import com.prinetra.university.component_career.subject.activity.CareerSubjectDetailByMajorActivity;
import com.prinetra.university.component_career.subject.activity.CareerTestMainActivity;
import com.prinetra.university.component_career.utils.CareerJumpUtils;
import com.kyle.rxutil2.task.TaskRunner;
import com.kyle.rxutil2.task.base.InputTask;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class CareerComponent implements IComponent {
    @Override
    public String getName() {
        // Callers reach this component by this exact name, so renaming it cuts off every call
        // routed here.
        return "COMPONENT_CAREER";
    }

    @Override
    public boolean onCall(final CC cc) {
        String actionName = cc.getActionName();
        // Only the major-detail action reads this Bundle, and it passes it on to the activity it
        // starts.
        Bundle intent = cc.getParamItem("KEY_DATA");

        // When ObjectUtils.isEmpty(actionName) holds, the home-page fragment class is returned as the result.
        if (ObjectUtils.isEmpty(actionName)) {
            com.billy.cc.core.component.CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", CareerHomePageFragment.class));
        } else {
            // An action name with no matching case falls to default, which sends no result and
            // leads to the false return.
            switch (actionName) {
                case "COMPONENT_CAREER_FRAGMENT_SUBJECT_BY_SUBJECT":
                    // Fragment cases reply with a Class object rather than an instance, always
                    // under the same KEY_FRAGMENT key.
                    com.billy.cc.core.component.CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", CareerFormFindFragment.class));
                    break;
                case "COMPONENT_CAREER_FRAGMENT_SUBJECT_BY_UNIV":
                    com.billy.cc.core.component.CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", SubjectByUnivFragment.class));
                    break;
                case "component_major_detail_fromzhuanyexuankemu":
                    // Passes the caller's Bundle through to CareerSubjectDetailByMajorActivity.
                    CcActivityUtils.startActivity(cc, CareerSubjectDetailByMajorActivity.class, intent);
                    break;
                case "COMPONENT_CAREER_TASK_NUM":
                    // Like the major-detail case, this jump sends no CC result from within this
                    // method.
                    CareerJumpUtils.Companion.jumpByType(CareerJumpUtils.JumpType.生涯任务, cc.getContext());
                    break;
                case "COMPONENT_CAREER_ACTION_FRAGMENT_SEARCH_MAJORETAIL":
                    com.billy.cc.core.component.CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", CareerMajorSearchFragment.class));
                    break;
                case "COMPONENT_CAREER_ACTION_FRAGMENT_SEARCH_UNIVDETAIL":
                    com.billy.cc.core.component.CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", CareerUnivSearchFragment.class));
                    break;
                case "COMPONENT_CAREER_ACTION_PROFESSIONAL_ASSESSMENT":
                    // Opens the target by the id string "9" instead of by a JumpType value.
                    CareerJumpUtils.Companion.jumpById(cc.getContext(), "9");
                    break;
                case "COMPONENT_CAREER_ACTION_RECOME_TEST":
                    CcActivityUtils.startActivity(cc, CareerRecomeTestActivity.class);
                    break;
                case "COMPONENT_CAREER_ACTION_ALL_TEST":
                    // The test screen opens only after the career home request returns, because it
                    // needs the paper list from that response.
                    CareerApi.getCareerHome(cc.getContext(), new SimpleCallback<BaseBean<CareerHomeBean>>(cc.getContext()) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<CareerHomeBean>> response) {
                            super.onSimpleSuccess(response);
                            ArrayList<TestMsg> list = response.body().getExtraData().getTj_paper_list();
                            // The same list is handed to CacheDoubleUtils.getInstance().C under "obj_tjcp" and also passed
                            // in the activity Bundle.
                            CacheDoubleUtils.getInstance().put("obj_tjcp", list);
                            CcActivityUtils.startActivity(cc, CareerTestMainActivity.class, CareerTestMainActivity.createBundle(list));
                            // Success is sent after the activity start is requested, so the
                            // waiting caller hears back only once the data exists.
                            CC.sendCCResult(cc.getCallId(), CCResult.success());
                        }

                        @Override
                        public void onError(Response<BaseBean<CareerHomeBean>> response) {
                            super.onError(response);
                            // A fixed error message ends the pending call on failure, so the
                            // caller is not left waiting.
                            CC.sendCCResult(cc.getCallId(), CCResult.error("request failed"));
                        }
                    });
                    // Returns true so CC treats the call as pending. The callback sends the CC
                    // result once the request succeeds or fails.
                    return true;
                case "COMPONENT_CAREER_ACTION_MAJOR_TEST": {

                    // TaskRunner runs the login-gated jump as a task; run does not use its string
                    // input.
                    TaskRunner.execute(new InputTask<String>("") {
                        @Override
                        public void run(String input) {
                            // The jump is registered as the callback, LoginCheck is appended as
                            // its condition, and proceed() starts the chain.
                            SingleCall.getDefault()
                                    .addCallbackFirst(() -> CareerJumpUtils.Companion.jumpByType(CareerJumpUtils.JumpType.专业选择测评, cc.getContext()))
                                    .appendCondition(
                                            new LoginCheck(cc.getContext())
                                    )
                                    .proceed();
                        }
                    });
                    // Success is sent without waiting on the task, so it does not say whether the
                    // login check passed or the jump happened.
                    CC.sendCCResult(cc.getCallId(), CCResult.success());

                }
                    break;

                default:
                    break;
            }

        }
        // Returning false tells CC this method will not send a result later; only the all-test
        // branch defers its reply.
        return false;
    }
}
