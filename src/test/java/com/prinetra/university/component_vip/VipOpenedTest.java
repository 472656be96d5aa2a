/*
 * Robolectric tests of activating a VIP card by code and of the page for an already opened card.
 * Both use the local API server through AppHost. Before each test the app is pointed at the
 * server, the user is logged out and earlier logins are expired. Activity and dialog texts are
 * read after AppHost.run has let the server replies arrive.
 */
package com.prinetra.university.component_vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.R;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_vip.activity.VipActivationCodeOpenActivity;
import com.prinetra.university.component_vip.activity.VipIsOpenedActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Activating a card with a code (every code is refused), the opened-card page of a paid user. */
@RunWith(RobolectricTestRunner.class)
public class VipOpenedTest {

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

    /**
     * Fails unless a dialog is currently showing. Callers test substrings of the joined text, so a
     * message only has to appear somewhere in the dialog.
     */
    private static String dialogText() {
        Dialog dialog = AppHost.shownDialog();
        assertNotNull("a dialog shows", dialog);
        return VipCardTest.texts(dialog.getWindow().getDecorView()).toString();
    }

    @Test
    public void anActivationCodeIsRefusedAndFiveRefusalsHoldTheUserOff() {
        VipCardTest.loggedIn("13800000002", "xyz67890");
        ComponentLauncher.launchWithoutContext(new ComponentParameter.PayActivationCode());
        AppHost.run(500, 100);
        Intent open = AppHost.nextStarted();
        assertEquals(VipActivationCodeOpenActivity.class.getName(), open.getComponent().getClassName());
        Activity page = AppHost.start(open);

        // no code: the app's own check, nothing is sent
        page.findViewById(R.id.tv_open).performClick();
        AppHost.run(300, 100);
        // The empty-code check comes from a toast, not a dialog.
        assertEquals("请输入激活码", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.et_code)).setText("VIP2027ABCD");
        // Each round first moves the clock one second so that the tap is not ignored as a repeat.
        // It then dismisses the refusal dialog so that the next round reads a new one.
        for (int attempt = 1; attempt <= 5; attempt++) {
            AppHost.run(100, 1000);
            page.findViewById(R.id.tv_open).performClick();
            AppHost.run(1000, 200);
            assertTrue(dialogText(), dialogText().contains("对不起，激活码不正确，请重新输入"));
            AppHost.shownDialog().dismiss();
        }
        AppHost.run(100, 1000);
        page.findViewById(R.id.tv_open).performClick();
        AppHost.run(1000, 200);
        // The sixth tap, after five refusals, gets the hold-off message instead of a refusal.
        assertTrue(dialogText(), dialogText().contains("您已输错5次激活码，请1小时后再来"));
    }

    @Test
    public void aPaidShengxueCardShowsItsOpenedPage() {
        FragmentActivity host = VipCardTest.loggedIn("13800000001", "abc12345");
        // the order as the pay page makes it (升学卡, 高三); the test then marks it paid
        AtomicReference<String> ordered = new AtomicReference<>();
        // Only the success callback stores the order's extra data, so a null afterwards means the
        // order failed or had not been answered in time.
        ApiRequests.postVipOrder(host, "", "3", "2102", "", "", null, new SimpleCallback<BaseBean<String>>(host) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                ordered.set(response.body().getExtraData());
            }
        });
        AppHost.run(1500, 200);
        assertNotNull(ordered.get());
        // The server finds the order by the phone number that placed it.
        AppHost.server().markOrderPaid(AppHost.server().lastOrderOf("13800000001"));
        // Drops the profile the app holds before fetching it again, so the VIP check below reads
        // the state after payment.
        UserInstance.getInstance().removeProfileByWork();
        AtomicReference<UserProfile> profile = new AtomicReference<>();
        UserInstance.getInstance().getProfileByWork(host, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile p) {
                profile.set(p);
            }

            // A failed fetch is ignored here; it shows up as isVipRecently returning false.
            @Override
            public void error(String message, Object tag) {
            }
        });
        AppHost.run(1500, 200);
        assertTrue(UserUtils.isVipRecently("3"));

        ComponentLauncher.launchWithoutContext(new ComponentParameter.IsOpenedVip());
        AppHost.run(500, 100);
        Intent open = AppHost.nextStarted();
        assertEquals(VipIsOpenedActivity.class.getName(), open.getComponent().getClassName());
        Activity page = AppHost.start(open);
        AppHost.run(2000, 200);
        List<String> shown = VipCardTest.texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("升学卡"));
        assertTrue(shown.toString(), shown.contains("升学卡可使用录取概率、智能匹配与模拟填报，并含数据卡全部权益。"));
        // The date sits inside a longer period text, so this assertion matches a substring rather
        // than a whole string.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("-2027.08.31")));
    }
}
