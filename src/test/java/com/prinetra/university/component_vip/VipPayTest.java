package com.prinetra.university.component_vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppManager;
import com.prinetra.university.R;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.VipQueryOrderBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_vip.activity.NewVipWelcomeActivity;
import com.prinetra.university.component_vip.activity.VipOpenSuccess18V2Activity;
import com.prinetra.university.component_vip.activity.VipPay2Activity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Buying the data card from its page. The order is made on the server and stays
 * unpaid, since the payment SDK can't pay here; once the test itself marks it paid (as the
 * payment provider's notice would) and the SDK reports back, the app finds it paid and opens the
 * card's success page.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPayTest {
    @Before
    public void start() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        // the logins of the tests before end, as the app's own login replaces them
        AppHost.server().expireLogins();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** From the data card's page to its pay page, and a tap on 确认支付 (WeChat Pay, preselected). */
    public static VipPay2Activity payForTheDataCard(String phone, String password) {
        FragmentActivity host = VipCardTest.loggedIn(phone, password);
        VipOpenHelper.openVipWithCategory(host, "2", "测试", null);
        AppHost.run(1000, 100);
        Activity card = AppHost.start(AppHost.nextStarted());
        assertTrue(card instanceof NewVipWelcomeActivity);
        AppHost.run(3000, 200);
        card.findViewById(R.id.tv_open_now).performClick();
        AppHost.run(1000, 100);
        Intent toPay = AppHost.nextStarted();
        assertEquals(VipPay2Activity.class.getName(), toPay.getComponent().getClassName());
        VipPay2Activity pay = (VipPay2Activity) AppHost.start(toPay);
        AppHost.run(2000, 200);
        List<String> shown = VipCardTest.texts(pay.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("报考大学数据卡"));
        assertTrue(shown.toString(), shown.contains("￥98"));
        pay.findViewById(R.id.tv_pay_sure).performClick();
        AppHost.run(2000, 200);
        return pay;
    }

    @Test
    public void anOrderMadeInTheAppStaysUnpaid() {
        VipPay2Activity pay = payForTheDataCard("13800000001", "abc12345");

        assertNotNull("the order is on the server", AppHost.server().lastOrderOf("13800000001"));
        assertNull("no success page opens", AppHost.nextStarted());
        // the server's answer to the app's order query: not paid
        AtomicReference<String> query = new AtomicReference<>();
        ApiRequests.postVipQuery(pay, false, new SimpleCallback<BaseBean<VipQueryOrderBean>>(pay) {
            @Override
            public void onSimpleError(Response<BaseBean<VipQueryOrderBean>> response) {
                super.onSimpleError(response);
                query.set(response.getException().getMessage());
            }
        });
        AppHost.run(1000, 200);
        assertEquals("订单未支付", query.get());
    }

    @Test
    public void aPaidOrderOpensTheCardsSuccessPage() {
        VipPay2Activity pay = payForTheDataCard("13800000002", "xyz67890");

        AppHost.server().markOrderPaid(AppHost.server().lastOrderOf("13800000002"));
        // the payment SDK reports the payment back
        pay.onWechatPaySuccess(0);
        AppHost.run(3000, 200);

        Intent toSuccess = AppHost.nextStarted();
        assertEquals(VipOpenSuccess18V2Activity.class.getName(), toSuccess.getComponent().getClassName());
        assertTrue(UserUtils.isVipRecently("2"));
        Activity success = AppHost.start(toSuccess);
        AppHost.run(2000, 200);
        List<String> shown = VipCardTest.texts(success.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("恭喜！您已成功开通数据卡权限"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("2027.08.31")));
    }

    @Test
    public void aBackWhileThePaymentIsCheckedLeavesTheCardsPageToHearOfIt() {
        VipPay2Activity pay = payForTheDataCard("13800001203", "prob1203");
        AppHost.server().markOrderPaid(AppHost.server().lastOrderOf("13800001203"));
        pay.onWechatPaySuccess(0);
        // back (past the check's loading dialog), which finishes the page, while the order is checked: the page stays
        pay.finish();
        assertFalse(pay.isFinishing());
        AppHost.run(3000, 200);
        assertEquals(VipOpenSuccess18V2Activity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        // the user then leaves the pay page: the card's page heard of the payment and has closed too
        pay.finish();
        AppHost.run(500, 100);
        Activity top = AppManager.getInstance().getTopActivity();
        assertFalse(String.valueOf(top), top instanceof NewVipWelcomeActivity);
    }
}
