/*
 * Robolectric tests of the invitation component against the AppHost server: a friend's paid order
 * gives the inviter a bonus that is then withdrawn, and an account with no bonus is refused by
 * both the app and the server. bonusPage calls COMPONENT_INVITE through CC, starts the invitation
 * screen from the recorded intent and follows 查看明细 to the bonus screen. withdraw fills the
 * withdrawal form with fixed details plus the given amount and code and submits it, and toast
 * reads the latest toast whichever way it was built. Setup logs out and expires server logins, so
 * each test logs in itself through loggedIn.
 */
package com.prinetra.university.component_invite;

import static com.prinetra.university.component_vip.VipCardTest.loggedIn;
import static com.prinetra.university.component_vip.VipCardTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_invite.ui.activity.InviteBounsActivity;
import com.prinetra.university.component_invite.ui.activity.InviteMainActivity;
import com.prinetra.university.component_invite.ui.activity.InviteWithdrawActivity;
import com.prinetra.university.component_vip.VipPayTest;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Invitations: the invitation page with the bonus a friend's paid order brings, the bonus page and
 * withdrawing the bonus with the SMS code sent to the user's phone.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    /**
     * PHONE is the inviter; FRIEND is the invitee whose paid order earns PHONE's bonus.
     */
    private static final String PHONE = "13800000001";
    private static final String FRIEND = "13800000002";

    @Before
    public void start() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        AppHost.server().expireLogins();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** The invitation page (INVITE's only action), then 查看明细 to the bonus page. */
    private static Activity bonusPage() {
        // Only the component is named, with no action, so the call opens the invitation page.
        CC.obtainBuilder("COMPONENT_INVITE").build().call();
        AppHost.run(300, 100);
        Intent toInvite = AppHost.nextStarted();
        assertEquals(InviteMainActivity.class.getName(), toInvite.getComponent().getClassName());
        Activity invite = AppHost.start(toInvite);
        AppHost.run(2000, 200);
        invite.findViewById(R.id.tv_invite_bonus_detail).performClick();
        AppHost.run(500, 100);
        Intent toBonus = AppHost.nextStarted();
        assertEquals(InviteBounsActivity.class.getName(), toBonus.getComponent().getClassName());
        Activity bonus = AppHost.start(toBonus);
        AppHost.run(2000, 200);
        return bonus;
    }

    /** The text of the latest toast: a plain one's, or that of ToastUtils' own view. */
    private static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        // getTextOfLatestToast gives null for a toast built with its own view; the texts under
        // that view are then joined with no separator.
        return text != null ? text : String.join("", texts(ShadowToast.getLatestToast().getView()));
    }

    /**
     * Every field but the amount and the code is fixed, so calls differ only in those two; the run
     * after the tap waits for the answer that the toast then reports.
     */
    private static void withdraw(Activity page, String cash, String code) {
        ((EditText) page.findViewById(R.id.et_account)).setText("zhang@example.com");
        ((EditText) page.findViewById(R.id.et_accountName)).setText("张三");
        ((EditText) page.findViewById(R.id.et_idCard)).setText("410102200801010011");
        ((EditText) page.findViewById(R.id.et_cash)).setText(cash);
        ((EditText) page.findViewById(R.id.verifyEt)).setText(code);
        page.findViewById(R.id.tv_withdraw).performClick();
        AppHost.run(1500, 100);
    }

    @Test
    public void aFriendsPaidOrderBringsABonusThatIsWithdrawn() {
        // 1002, invited by 1001, buys the data card (98 yuan); the test marks the order paid
        VipPayTest.payForTheDataCard(FRIEND, "xyz67890");
        // The order is marked paid on the server directly, with no payment screen; lastOrderOf
        // gives the order payForTheDataCard just placed.
        AppHost.server().markOrderPaid(AppHost.server().lastOrderOf(FRIEND));
        // The session switches from FRIEND to PHONE: logged out in the app and on the server
        // before PHONE logs in.
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        AppHost.server().expireLogins();
        loggedIn(PHONE, "abc12345");

        Activity invite = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), InviteMainActivity.class));
        AppHost.run(2000, 200);
        List<String> shown = texts(invite.getWindow().getDecorView());
        // The 9.80 bonus is 10% of the 98-yuan order: 98 × 0.10 = 9.8.
        assertTrue(shown.toString(), shown.containsAll(List.of("2", "10%", "张同学 邀请好友获得9.80元奖励")));
        // the bonus of this order and of any the friend paid before
        String balance = ((TextView) invite.findViewById(R.id.tv_invite_bonus)).getText().toString();
        assertTrue(balance, Double.parseDouble(balance) >= 9.8);

        Activity bonus = bonusPage();
        // The bonus page shows the same balance string the invitation page showed.
        assertTrue(texts(bonus.getWindow().getDecorView()).contains(balance));
        bonus.findViewById(R.id.tv_invite_withdraw).performClick();
        AppHost.run(500, 100);
        // tv_invite_withdraw records the withdraw page's intent; it is started, and its class is
        // checked after.
        Activity page = AppHost.start(AppHost.nextStarted());
        assertTrue(page instanceof InviteWithdrawActivity);
        AppHost.run(1500, 100);
        // The amount passed to withdraw below is whatever tv_alldraw put in et_cash.
        page.findViewById(R.id.tv_alldraw).performClick();
        // The code is requested before the form is filled, so smsCodeSentTo can read it from the
        // server.
        page.findViewById(R.id.tv_sendVerify).performClick();
        AppHost.run(1500, 100);
        withdraw(page, ((EditText) page.findViewById(R.id.et_cash)).getText().toString(),
                AppHost.server().smsCodeSentTo(PHONE));
        assertEquals("提现申请已提交", toast());
        assertTrue(page.isFinishing());
        // the bonus page hears of it and shows the balance left
        AppHost.run(1500, 100);
        // Withdrawing the whole balance leaves 0.00 on the still-open bonus page.
        assertTrue(texts(bonus.getWindow().getDecorView()).contains("0.00"));
    }

    @Test
    public void aWithdrawalIsRefusedWithoutItsCodeOrBeyondTheBalance() {
        // 1002 has invited nobody
        loggedIn(FRIEND, "xyz67890");
        Activity bonus = bonusPage();
        // An account that has invited nobody shows a 0.00 balance.
        assertTrue(texts(bonus.getWindow().getDecorView()).contains("0.00"));
        // the app's own check: nothing to withdraw
        bonus.findViewById(R.id.tv_invite_withdraw).performClick();
        AppHost.run(500, 100);
        // The bonus page checks the balance itself and shows this toast instead of opening the
        // withdraw page.
        assertEquals("奖励金余额不足，快去邀请好友赚取吧", toast());

        // the server's checks, past the app's
        Activity page = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), InviteWithdrawActivity.class));
        // Starting the withdraw page directly passes the bonus page's check, so the server's own
        // checks are reached.
        AppHost.run(1500, 100);
        page.findViewById(R.id.tv_sendVerify).performClick();
        AppHost.run(1500, 100);
        String code = AppHost.server().smsCodeSentTo(FRIEND);
        // The wrong code is chosen to differ from the one sent: 000000, or 111111 if the server
        // happened to send 000000.
        withdraw(page, "5", "000000".equals(code) ? "111111" : "000000");
        assertEquals("验证码错误", toast());
        withdraw(page, "5", code);
        // With the right code the server still refuses 5 against a 0.00 balance.
        assertEquals("奖励金余额不足", toast());
        // Both refusals leave the form open.
        assertTrue(!page.isFinishing());
    }
}
