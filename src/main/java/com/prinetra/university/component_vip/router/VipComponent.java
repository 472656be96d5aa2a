/*
 * Entry point registered with the CC component framework under the name COMPONENT_VIP. onCall
 * reads the action name and the KEY_DATA bundle, then switches on the action to start the matching
 * VIP welcome, choice, payment, detail or open-success activity. The open action switches again on
 * a CATEGORYID parameter, and several branches consult the shared MjStrategyFactory instance's
 * isGkzytbzs flag to choose between two pages. The boolean returned follows CC's contract: true
 * says the result for this call will be sent later through CC.sendCCResult, and false says the
 * call is finished. Two paths hand their work to TaskRunner: openSuperVip starts the super VIP
 * page, and openSuperDetail first fetches an expert over the network and opens the detail page
 * only on success.
 */
package com.prinetra.university.component_vip.router;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.mj.mjStrategy.factory.MjStrategyFactory;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_vip.activity.ExpertActivity;
import com.prinetra.university.component_vip.activity.NewVipWelcomeActivity;
import com.prinetra.university.component_vip.activity.SpringVipWelcomeActivity;
import com.prinetra.university.component_vip.activity.SuperVipActivity;
import com.prinetra.university.component_vip.activity.SuperVipDetailActivity;
import com.prinetra.university.component_vip.activity.VipActivationCodeOpenActivity;
import com.prinetra.university.component_vip.activity.VipIsOpenedActivity;
import com.prinetra.university.component_vip.activity.VipOpenChooseDialog18Activity;
import com.prinetra.university.component_vip.activity.VipOpenChooseDialogRaiseActivity;
import com.prinetra.university.component_vip.activity.VipOpenChooseDialogSuperActivity;
import com.prinetra.university.component_vip.activity.VipOpenSuccess18V2Activity;
import com.prinetra.university.component_vip.activity.VipOpenSuccessDuokuiV2Activity;
import com.prinetra.university.component_vip.activity.VipOpenSuccessFormActivity;
import com.prinetra.university.component_vip.activity.VipOpenSuccessGoldActivity;
import com.prinetra.university.component_vip.activity.VipOpenSuccessOneToOneV2Activity;
import com.prinetra.university.component_vip.activity.VipOpenSuccessOneToOneV3Activity;
import com.prinetra.university.component_vip.activity.VipOpenSuccessOneToOneV4Activity;
import com.prinetra.university.component_vip.activity.VipOpenSuccessOneToOneV5Activity;
import com.prinetra.university.component_vip.activity.VipOpenSuccessRaiseV2Activity;
import com.prinetra.university.component_vip.activity.VipOpenSuccessReportActivity;
import com.prinetra.university.component_vip.activity.VipOpenSuccessRiskActivity;
import com.prinetra.university.component_vip.activity.VipOpenSuccessShengxueV2Activity;
import com.prinetra.university.component_vip.activity.VipOpenSuccessSpringActivity;
import com.prinetra.university.component_vip.activity.VipPay2Activity;
import com.prinetra.university.component_vip.fragment.VipContainerFragment;
import com.kyle.rxutil2.task.TaskRunner;
import com.kyle.rxutil2.task.base.InputTask;
import com.lzy.okgo.model.Response;

public class VipComponent implements IComponent {

  @Override
  public String getName() {
    // CC routes calls to this component by this exact string, so callers must use the same name.
    return "COMPONENT_VIP";
  }

  @Override
  public boolean onCall(CC cc) {
    String actionName = cc.getActionName();
    // The bundle is null if the caller sent no KEY_DATA; branches that write into it or read from
    // it (categories 2, 3 and 4, and SUPER_DETAIL) need it present, and the others pass it on as
    // is.
    Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
    // A null or empty action name ends the call at once with false, so nothing is started.
    if (ObjectUtils.isEmpty(actionName)) {
      return false;
    }
    switch (actionName) {
      // CATEGORYID must be a non-null String, since a switch on a null String throws
      // NullPointerException; an id matching no case starts nothing and falls through to the final
      // return true.
      case "COMPONENT_VIP_ACTION_OPEN":
        // Each category id opens its own entry page
        switch ((String) cc.getParamItem("CATEGORYID")) {
          // For category 2 the flag picks the choice dialog, which gets the bundle unchanged;
          // otherwise CATEGORYID is written into the bundle before it is handed to
          // NewVipWelcomeActivity.
          case "2":
            if (MjStrategyFactory.getInstance().isGkzytbzs()) {
              CcActivityUtils
                  .startActivityWithCallId(cc, VipOpenChooseDialog18Activity.class,
                      bundle);
            } else {
              bundle.putString("CATEGORYID", "2");
              CcActivityUtils.startActivityWithCallId(cc, NewVipWelcomeActivity.class,
                  bundle);
            }
            break;
          case "7":
            CcActivityUtils
                .startActivityWithCallId(cc, VipOpenChooseDialogRaiseActivity.class,
                    bundle);
            break;
          // Categories 3 and 4 reuse NewVipWelcomeActivity; for example CATEGORYID "3" puts "3"
          // into the bundle, starts that page and reaches return true at the end.
          case "3":
            bundle.putString("CATEGORYID", "3");
            CcActivityUtils.startActivityWithCallId(cc, NewVipWelcomeActivity.class,
                bundle);
            break;
          case "4":
            bundle.putString("CATEGORYID", "4");
            CcActivityUtils.startActivityWithCallId(cc, NewVipWelcomeActivity.class,
                bundle);
            break;
          case "12":
            CcActivityUtils
                .startActivityWithCallId(cc, SpringVipWelcomeActivity.class, bundle);
            break;
          // With the flag set, SuperVipActivity starts directly and the break leads to return
          // true; otherwise openSuperVip schedules the start and true is returned at once.
          case "5":
            if (MjStrategyFactory.getInstance().isGkzytbzs()) {
              CcActivityUtils.startActivityWithCallId(cc, SuperVipActivity.class, bundle);
            } else {
              openSuperVip(cc, bundle);
              return true;
            }
            break;
        }
        break;
      case "COMPONENT_VIP_ACTION_OPEN_DIALOG_SUPER_FRAGMENT":
        // Instead of starting an activity, a success result is sent right away carrying the
        // VipContainerFragment class under KEY_FRAGMENT.
        CC.sendCCResult(cc.getCallId(),
            CCResult.success("KEY_FRAGMENT", VipContainerFragment.class));
        break;
      case "COMPONENT_VIP_ACTION_OPEN_DIALOG_SUPER":
        CcActivityUtils
            .startActivityWithCallId(cc, VipOpenChooseDialogSuperActivity.class, bundle);
        break;
      case "COMPONENT_VIP_ACTION_ISOPENED_VIP":
        // Both pages start with plain startActivity, without the call id, and the branch returns
        // false, so under CC's contract no later result is awaited.
        if (MjStrategyFactory.getInstance().isGkzytbzs()) {
          CcActivityUtils.startActivity(cc, NewVipWelcomeActivity.class, bundle);
        } else {
          CcActivityUtils.startActivity(cc, VipIsOpenedActivity.class, bundle);
        }
        return false;
      case "COMPONENT_VIP_ACTION_EXPERT":
        CcActivityUtils.startActivityWithCallId(cc, ExpertActivity.class, bundle);
        break;
      // Same flag choice as category 5, but the flag branch returns false while the openSuperVip
      // branch returns true.
      case "COMPONENT_VIP_ACTION_ISOPENED_ONE_TO_ONE_VIP":
        if (MjStrategyFactory.getInstance().isGkzytbzs()) {
          CcActivityUtils.startActivity(cc, SuperVipActivity.class, bundle);
          return false;
        }
        openSuperVip(cc, bundle);
        return true;
      case "COMPONENT_VIP_ACTION_SUPER_DETAIL":
        // The expert uid travels in the bundle under zj_uid; the detail fetch runs asynchronously
        // and false is returned without waiting for it.
        String uid = bundle.getString("zj_uid");
        openSuperDetail(cc, uid);
        return false;
      case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_GOLD":
        CcActivityUtils.startActivityWithCallId(cc, VipOpenSuccessGoldActivity.class, bundle);
        break;
      case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SPRING":
        CcActivityUtils.startActivityWithCallId(cc, VipOpenSuccessSpringActivity.class, bundle);
        break;
      case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_18":
        CcActivityUtils.startActivityWithCallId(cc, VipOpenSuccess18V2Activity.class, bundle);
        break;
      case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SHENGXUE":
        CcActivityUtils.startActivityWithCallId(cc, VipOpenSuccessShengxueV2Activity.class, bundle);
        break;
      case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_DUOKUI":
        CcActivityUtils.startActivityWithCallId(cc, VipOpenSuccessDuokuiV2Activity.class, bundle);
        break;
      case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER":
        CcActivityUtils.startActivityWithCallId(cc, VipOpenSuccessOneToOneV2Activity.class, bundle);
        break;
      case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER_V5":
        // V5 and V4 start without the call id and then break to the final return true.
        CcActivityUtils.startActivity(cc, VipOpenSuccessOneToOneV5Activity.class, bundle);
        break;
      case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER_V4":
        CcActivityUtils.startActivity(cc, VipOpenSuccessOneToOneV4Activity.class, bundle);
        break;
      case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER_V3":
        CcActivityUtils.startActivity(cc, VipOpenSuccessOneToOneV3Activity.class, bundle);
        return false;
      case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_RAISE":
        CcActivityUtils.startActivityWithCallId(cc, VipOpenSuccessRaiseV2Activity.class, bundle);
        break;
      case "COMPONENT_VIP_ACTION_OPEN_PAY":
        CcActivityUtils.startActivityWithCallId(cc, VipPay2Activity.class, bundle);
        break;
      case "COMPONENT_VIP_ACTION_OPEN_PAY_ACTIVATION_CODE":
        CcActivityUtils.startActivityWithCallId(cc, VipActivationCodeOpenActivity.class, bundle);
        break;
      case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_REPORT":
        CcActivityUtils.startActivityWithCallId(cc, VipOpenSuccessReportActivity.class, bundle);
        break;
      case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_RISK":
        CcActivityUtils.startActivityWithCallId(cc, VipOpenSuccessRiskActivity.class, bundle);
        break;
      case "COMPONENT_VIP_ACTION_OPEN_SUCCESS_VOLUNTEER_FORM_DOWNLOAD":
        CcActivityUtils.startActivityWithCallId(cc, VipOpenSuccessFormActivity.class, bundle);
        break;
      default:
        break;
    }
    // Reached by every branch that breaks, including the default case and unmatched categories.
    return true;
  }

  /**
   * Starts SuperVipActivity with the call id from the run() override handed to TaskRunner.execute. Its callers
   * therefore return true.
   */
  private void openSuperVip(CC cc, final Bundle bundle) {
    // The InputTask gets an empty string that run ignores; the task only defers the start to
    // TaskRunner, with cc and bundle captured from the enclosing call.
    TaskRunner.execute(new InputTask<String>("") {
      @Override
      public void run(String ignored) {
        CcActivityUtils.startActivityWithCallId(cc, SuperVipActivity.class, bundle);
      }
    });
  }

  // Loads the expert by uid, then opens its detail page
  private void openSuperDetail(CC cc, final String uid) {
    // The request runs inside a TaskRunner task, and the callback is built with the context taken
    // from cc.
    TaskRunner.execute(new InputTask<String>("") {
      @Override
      public void run(String ignored) {
        ApiRequests.getExpertDetail(cc.getContext(), uid, new SimpleCallback<BaseBean<Expert>>(cc.getContext()) {
          @Override
          public void onSimpleSuccess(Response<BaseBean<Expert>> response) {
            // The superclass handler runs first; then the Expert from the response's extra data is
            // put into a fresh bundle as a Serializable under DATA.
            super.onSimpleSuccess(response);
            Expert expert = response.body().getExtraData();
            Bundle bundle = new Bundle();
            bundle.putSerializable("DATA", expert);
            // The detail page starts with plain startActivity, matching the false returned by the
            // SUPER_DETAIL branch; only onSimpleSuccess is overridden here, so a failed request
            // starts no page from this code.
            CcActivityUtils.startActivity(cc, SuperVipDetailActivity.class, bundle);
          }
        });
      }
    });
  }
}
