/*
 * Robolectric tests of the points, prize and coupon screens, each run against the AppHost server
 * after a setup that logs out, expires server logins and clears the restore flag. open launches
 * the COMPONENT_INTEGRAL component with an action string, checks which activity the recorded
 * intent names and starts it. shown gathers every text under an activity's decor view through
 * VipCardTest.texts, so assertions match whole texts anywhere on screen. Within a test the screens
 * are chained: a tap records an intent, the test checks its target and starts it, and later steps
 * rely on the state the earlier ones left on the server.
 */
package com.prinetra.university.component_integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_integral.ui.coupon.activity.CouponActivity;
import com.prinetra.university.component_integral.ui.coupon.activity.CouponDetailActivity;
import com.prinetra.university.component_integral.ui.point.activity.PointDescActivity;
import com.prinetra.university.component_integral.ui.point.activity.PointExchangeActivity;
import com.prinetra.university.component_integral.ui.point.activity.PointPrizeActivity;
import com.prinetra.university.component_integral.ui.point.activity.PointRecordActivity;
import com.prinetra.university.component_integral.ui.point.activity.PointPrizeDetailActivity;
import com.prinetra.university.component_integral.ui.point.activity.PointWinActivity;
import com.prinetra.university.component_user.ui.activity.UserChooseKqActivity;
import com.prinetra.university.component_vip.activity.NewVipWelcomeActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.prinetra.university.component_vip.VipCardTest.loggedIn;
import static com.prinetra.university.component_vip.VipCardTest.texts;

/** Earning points, spending them on a prize and its record, my coupons and using one for a VIP card. */
@RunWith(RobolectricTestRunner.class)
public class IntegralTest {

    @Before
    public void start() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        // Clears logins on the server as well as in the app, so each test's own loggedIn call
        // starts a fresh session.
        AppHost.server().expireLogins();
        // the app has come up through its home screen, which ends the restore state
        com.prinetra.baselibrary.library_appmanage.AppUtils.setFromRestore(false);
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /**
     * The action string alone picks the screen; the assertion fails at once if it routes
     * elsewhere, and the longer run after starting lets the screen load its data before callers
     * read it.
     */
    private static Activity open(String action, Class<? extends Activity> page) {
        ComponentLauncher.launchWithoutContext(new ComponentParameter("COMPONENT_INTEGRAL", action));
        AppHost.run(500, 100);
        Intent intent = AppHost.nextStarted();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        Activity activity = AppHost.start(intent);
        AppHost.run(2000, 200);
        return activity;
    }

    private static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void pointsEarnedBySigningInBuyAPrizeSentToTheGivenAddress() {
        loggedIn("13800000002", "xyz67890");
        Activity tasks = open("COMPONENT_INTEGRAL_ACTION_POINT", PointWinActivity.class);
        // The message argument is the full text list, so a failure shows what the screen did
        // display.
        assertTrue(shown(tasks).toString(), shown(tasks).contains("每日签到"));
        assertTrue(shown(tasks).toString(), shown(tasks).contains("+10"));
        // The first laid-out row is the daily sign-in task, whose button reads 签到 until it is
        // tapped.
        View sign = ((RecyclerView) tasks.findViewById(R.id.rv_pointWin)).getChildAt(0);
        assertEquals("签到", ((android.widget.TextView) sign.findViewById(R.id.btn_winStatus)).getText().toString());
        AccountSession.fingerTap(sign.findViewById(R.id.btn_winStatus));
        AppHost.run(2000, 200);
        assertTrue(shown(tasks).toString(), shown(tasks).contains("已签到"));
        assertTrue(shown(tasks).toString(), shown(tasks).contains("本月累计签到1天"));
        // The balance reads 10 after the sign-in, matching the +10 shown for the task.
        assertEquals("10", ((android.widget.TextView) tasks.findViewById(R.id.pointTv)).getText().toString());
        // 积分说明 and 返回 sit in the screen's top bar, above the tasks
        AccountSession.fingerTap(tasks.findViewById(R.id.tvMore));
        // tvMore only starts the points description; its intent is checked but not started.
        assertEquals(PointDescActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        AccountSession.fingerTap(tasks.findViewById(R.id.tvBack));
        // tvBack finishes the task screen, which nothing below needs again.
        assertTrue(tasks.isFinishing());

        // The store is opened with the points just earned; the success dialog further down says
        // the exchange consumed 10 of them.
        Activity store = open("COMPONENT_INTEGRAL_ACTION_STORE", PointPrizeActivity.class);
        assertTrue(shown(store).toString(), shown(store).contains("志愿填报指南手册"));
        ((RecyclerView) store.findViewById(R.id.rv_gifts)).getChildAt(0).performClick();
        AppHost.run(500, 100);
        Intent toDetail = AppHost.nextStarted();
        assertEquals(PointPrizeDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        Activity detail = AppHost.start(toDetail);
        AppHost.run(1000, 200);
        // exchangeTv on the prize detail opens the exchange form, which is started by hand like
        // each screen before it.
        detail.findViewById(R.id.exchangeTv).performClick();
        AppHost.run(500, 100);
        Intent toExchange = AppHost.nextStarted();
        assertEquals(PointExchangeActivity.class.getName(), toExchange.getComponent().getClassName());
        Activity exchange = AppHost.start(toExchange);

        // no address: the app's own check, nothing is sent
        exchange.findViewById(R.id.submitTv).performClick();
        AppHost.run(300, 100);
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        ((EditText) exchange.findViewById(R.id.addressEt)).setText("广东省广州市天河区体育西路1号");
        ((EditText) exchange.findViewById(R.id.phoneEt)).setText("13800000002");
        ((EditText) exchange.findViewById(R.id.receiverEt)).setText("李同学");
        AppHost.run(100, 1000);
        exchange.findViewById(R.id.submitTv).performClick();
        AppHost.run(1500, 200);
        // shownDialog gives the dialog the successful exchange raised; it is dismissed so it does
        // not cover the records step.
        android.app.Dialog done = AppHost.shownDialog();
        assertTrue(texts(done.getWindow().getDecorView()).toString(),
                texts(done.getWindow().getDecorView()).contains("兑换成功，消耗10积分"));
        done.dismiss();

        // the exchange records, as the server kept the exchange
        AccountSession.fingerTap(store.findViewById(R.id.historyTv));
        AppHost.run(500, 100);
        // historyTv belongs to the store screen, which stays open under the detail and exchange
        // screens.
        Intent toRecords = AppHost.nextStarted();
        assertEquals(PointRecordActivity.class.getName(), toRecords.getComponent().getClassName());
        Activity records = AppHost.start(toRecords);
        AppHost.run(2000, 200);
        assertTrue(shown(records).toString(), shown(records).contains("志愿填报指南手册"));
        // The point figure is matched loosely: any text containing "10" passes, whatever wording
        // surrounds it.
        assertTrue(shown(records).toString(), shown(records).stream().anyMatch(t -> t.contains("10")));
    }

    @Test
    public void aCouponOfMineOpensItsVipCard() {
        loggedIn("13800000001", "abc12345");
        // Account 13800000001 is expected to hold both card coupons on the server before this
        // test.
        Activity coupons = open("COMPONENT_INTEGRAL_ACTION_COUPON", CouponActivity.class);
        List<String> shown = shown(coupons);
        assertTrue(shown.toString(), shown.contains("升学卡立减券"));
        assertTrue(shown.toString(), shown.contains("夺魁卡立减券"));
        RecyclerView list = coupons.findViewById(R.id.resultList);
        // newest first: the duokui card's coupon
        list.getChildAt(0).performClick();
        // The first row is the newest coupon, so the detail below is that coupon's.
        AppHost.run(500, 100);
        Intent toDetail = AppHost.nextStarted();
        assertEquals(CouponDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        Activity detail = AppHost.start(toDetail);
        AppHost.run(2000, 200);
        assertTrue(shown(detail).toString(), shown(detail).contains("开通VIP立减100元"));
        // Using the coupon does not exchange anything here: it starts the VIP card page for the
        // coupon's card.
        detail.findViewById(R.id.exchangeTv).performClick();
        AppHost.run(1000, 200);
        Intent toCard = AppHost.nextStarted();
        assertEquals(NewVipWelcomeActivity.class.getName(), toCard.getComponent().getClassName());
        // The card page receives the category as the string "4" under CATEGORYID, not as an int
        // extra.
        assertEquals("4", toCard.getStringExtra("CATEGORYID"));
    }

    /** A new account's 我的优惠券, tapped on 我的 (its exam area chosen first), says that it holds no coupon. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void aNewAccountsCouponsSayItHoldsNone() {
        // The @Config qualifiers give this test alone a 360 by 760 dp xxhdpi screen; the account
        // comes from a code login of a number no other test uses, so it holds no coupons.
        MainActivity main = AccountSession.start();
        AccountSession.logInByCode(main, "13900000050");
        AccountSession.fingerTap(AccountSession.shownText(AccountSession.mineTab(main), "我的优惠券"));
        // With no exam area set yet, tapping 我的优惠券 leads first to the area chooser; 广东 is picked,
        // confirmed and the confirm dialog accepted before the coupon screen starts.
        UserChooseKqActivity choose = AccountSession.startNext(UserChooseKqActivity.class);
        AccountSession.tapRow(choose.findViewById(R.id.rv_choose_by_province), "G 广东");
        AccountSession.fingerTap(choose.findViewById(R.id.tv_ensure));
        AccountSession.fingerTap(AccountSession.shownText(AppHost.shownDialog().getWindow().getDecorView(), "确定"));
        Activity coupons = AccountSession.startNext(CouponActivity.class);
        // shownText finds the view showing 暂无优惠券, and assertNotNull fails with the full text list
        // if there is none.
        assertNotNull(shown(coupons).toString(), AccountSession.shownText(coupons.getWindow().getDecorView(), "暂无优惠券"));
        // its 返回 sits in the bar above the list
        AccountSession.fingerTap(AccountSession.shownText(coupons.getWindow().getDecorView(), "返回"));
        assertTrue(coupons.isFinishing());
    }
}
