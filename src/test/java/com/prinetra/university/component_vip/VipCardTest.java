/*
 * Opens the VIP card page the way the app opens it and checks what the page shows: a card's price
 * from the server, each card's privileges in one row with its note, and a binding's view ids. The
 * public static helpers log in through the app's own request manager, gather shown texts and swipe
 * the card list; VipCardWordsTest calls dragToTheDataCard. Set-up points the app at the server and
 * clears logins before each test, and each test logs out afterwards.
 */
package com.prinetra.university.component_vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.callback.Callbacks;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_vip.activity.NewVipWelcomeActivity;
import com.prinetra.university.component_vip.databinding.DialogVipOpenChooseBinding;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** A VIP card's page, opened as the app opens it (VipOpenHelper → VIP:VIP_ACTION_OPEN). */
@RunWith(RobolectricTestRunner.class)
public class VipCardTest {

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

    /** A screen of the app with the user of phone logged in, as the login screen leaves it. */
    public static FragmentActivity loggedIn(String phone, String password) {
        // A bare FragmentActivity gives the login request the activity it needs.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Stays null until a callback answers: "ok" on success, otherwise the failure's text,
        // which then shows in the assert message.
        AtomicReference<String> login = new AtomicReference<>();
        HttpRequestManager.getInstance().loginByPassword(activity, phone, password, false,
                new Callbacks.BaseCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> bean) {
                        login.set("ok");
                    }

                    @Override
                    public void onFail(Throwable t) {
                        login.set("failed: " + t);
                    }
                });
        // Polls at most 50 turns and stops as soon as either callback has set login.
        for (int turn = 0; turn < 50 && login.get() == null; turn++) {
            AppHost.run(100, 100);
        }
        assertEquals("ok", login.get());
        return activity;
    }

    public static List<String> texts(View view) {
        // Collects the non-empty texts of view and its descendants depth-first, in child order.
        // Views that are neither a TextView nor a ViewGroup add nothing, and empty texts are
        // skipped.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            if (((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void theDataCardPageShowsTheCardsPriceFromTheServer() throws Exception {
        FragmentActivity host = loggedIn("13800000001", "abc12345");

        // Under Robolectric the started activity is only recorded, so its intent is taken, checked
        // and started by hand.
        VipOpenHelper.openVipWithCategory(host, "2", "测试", null);
        AppHost.run(1000, 100);
        Intent open = AppHost.nextStarted();
        assertEquals(NewVipWelcomeActivity.class.getName(), open.getComponent().getClassName());
        Activity page = AppHost.start(open);
        AppHost.run(3000, 200);
        // AppHost.capture is given target/vip and the name welcome; no assertion below reads what
        // it writes.
        AppHost.capture(page, new java.io.File("target/vip"), "welcome");
        List<String> shown = texts(page.getWindow().getDecorView());
        // Both 98 and ￥198 must each be a text of their own on the page.
        assertTrue(shown.toString(), shown.contains("98"));
        assertTrue(shown.toString(), shown.contains("￥198"));
    }

    /** The privileges of the card shown: each name whole, the first row side by side. */
    private static void assertPrivilegesReadable(Activity page, String... names) {
        // previous holds the window position of the last name checked, and is null before the
        // first.
        int[] previous = null;
        for (String name : names) {
            TextView shown = AccountSession.shownText(page.getWindow().getDecorView(), name);
            assertTrue(name + " in " + texts(page.getWindow().getDecorView()), shown != null && shown.getWidth() > 0);
            int[] at = new int[2];
            shown.getLocationInWindow(at);
            // Each name must share the previous one's top edge and lie further right, so all the
            // names passed sit in one row, left to right. For example, names at x 40 and then x
            // 200 with equal y pass, while a name wrapped onto the next row fails.
            assertTrue(name + " beside the one before", previous == null || (at[1] == previous[1] && at[0] > previous[0]));
            previous = at;
        }
    }

    /** A new user opens the cards from the 我的 tab by finger and swipes to the other card. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    public void theCardsShowTheirPrivilegesAndTheServersNotes() {
        MainActivity main = AccountSession.start();
        // A fresh account from a code login, then a finger tap on btn_openvip in 我的, as a new user
        // opens the cards.
        AccountSession.logInByCode(main, "13900004951");
        AppHost.run(1500, 200);
        AccountSession.fingerTap(AccountSession.mineTab(main).findViewById(R.id.btn_openvip));
        Activity page = AccountSession.startNext(NewVipWelcomeActivity.class);
        assertPrivilegesReadable(page, "一键填报", "录取概率", "风险检测", "专业测评", "招录数据");
        assertTrue(AccountSession.shownText(page.getWindow().getDecorView(), "夺魁卡开通后即时生效，含升学卡全部权益。") != null);

        // After the swipe the 数据卡's privileges and note must be shown in place of the first
        // card's.
        dragToTheDataCard(page.findViewById(R.id.rv_card));
        assertPrivilegesReadable(page, "招生数据", "录取数据", "就业数据", "数据下载", "试题下载");
        assertTrue(AccountSession.shownText(page.getWindow().getDecorView(), "数据卡开通后即时生效，有效期至所选高考年份的志愿填报结束。") != null);
    }

    /** A finger drags the cards from left to right: the 数据卡. */
    static void dragToTheDataCard(View cards) {
        int[] at = new int[2];
        cards.getLocationInWindow(at);
        // The touches run along the vertical middle of the list.
        float y = at[1] + cards.getHeight() / 2f;
        long downTime = android.os.SystemClock.uptimeMillis();
        View window = cards.getRootView();
        // Eleven events, 30 ms apart from the down time: DOWN at step 0, UP at step 10 and MOVE in
        // between. x runs from 20% of the list's width (0.2 at step 0) to 90% (0.2 + 0.07 × 10 at
        // step 10), a left-to-right drag across most of the list.
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Sent to the root view, so the events pass through the window's normal touch dispatch
            // down to the list.
            window.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + step * 30, action, at[0] + cards.getWidth() * (0.2f + 0.07f * step), y, 0));
        }
        // Gives the list time to settle after the drag.
        AppHost.run(2000, 100);
    }

    @Test
    public void theDuokuiChoiceDialogsBindingHoldsItsPriceAndValidityViews() {
        // Inflating the binding and comparing its fields' ids checks that the fields are bound to
        // the tv_select_price, tv_select_valid and tv_valid_hint views.
        DialogVipOpenChooseBinding binding = DialogVipOpenChooseBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertEquals(R.id.tv_select_price, binding.tvSelectPrice.getId());
        assertEquals(R.id.tv_select_valid, binding.tvSelectValid.getId());
        assertEquals(R.id.tv_valid_hint, binding.tvValidHint.getId());
    }
}
