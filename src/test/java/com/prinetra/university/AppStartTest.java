/*
 * Drives the app from its launcher intent through the splash's privacy dialog, AdActivity and
 * MainActivity against the server AppHost points it at. It then reads the tabs and home fragment
 * through the recursive texts collector. AppHost.run is called after each step so the app's
 * pending requests and posted work can finish. awaitStarted and start follow each activity the app
 * asks to open. The second test logs in, lets the server expire every login, and checks that a
 * later call still succeeds under a new token.
 */
package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.bean.MsgCount;
import com.prinetra.university.common_work.callback.Callbacks;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.ui.activity.AdActivity;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_hp.ui.fragment.HpTabFragment;
import com.prinetra.university.host.AppHost;
import com.prinetra.university.plugwidget.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The start from the launcher into the tabs and the home page, the silent re-login. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void firstStart() {
        AppHost.pointAppAtServer();
        // the app keeps its settings in statics across the tests of one run: start as a new user
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Logging out after each test as well keeps a login made here out of other tests in the same
     * run.
     */
    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** Launcher → privacy agreement → AdActivity → MainActivity, as a first start goes. */
    public static MainActivity startFromLauncher() {
        // a new install: the agreement, which a logout keeps, not given yet
        CommonUtils2.setPrivacyAccepted(false);
        // The launcher intent must open SplashActivity first.
        Activity splash = AppHost.start(AppHost.launcherIntent());
        assertEquals(SplashActivity.class, splash.getClass());
        AppHost.run(300, 100);
        Dialog consent = AppHost.shownDialog();
        assertNotNull("a first start asks for the privacy agreement", consent);
        // Tapping agree is what lets the start continue; awaitStarted then waits up to 10000 ms
        // for the intent the app starts next.
        consent.findViewById(R.id.tv_agree).performClick();
        AppHost.run(1500, 200);
        Intent toAd = AppHost.awaitStarted(10000);
        // Only the target class name is compared, because the intent has been requested but not
        // yet started.
        assertEquals(AdActivity.class.getName(), toAd.getComponent().getClassName());
        AppHost.start(toAd);
        AppHost.run(500, 200);
        Intent toMain = AppHost.awaitStarted(10000);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // The longer run gives MainActivity time to fill its tabs and home fragment from the
        // server before the caller reads them.
        MainActivity main = (MainActivity) AppHost.start(toMain);
        AppHost.run(3000, 200);
        return main;
    }

    /**
     * Collects non-empty TextView texts depth first in child order; blank labels are left out, and
     * views that are neither TextView nor ViewGroup add nothing.
     */
    public static List<String> texts(View view) {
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

    /**
     * The tab titles are the texts under the tab layout, in the order the tabs appear.
     */
    public static List<String> tabTitles(MainActivity main) {
        return texts(main.findViewById(R.id.tablayout));
    }

    @Test
    public void theLauncherLeadsToMainActivityWithTheServersTabsAndHomePage() {
        MainActivity main = startFromLauncher();

        // the tab set is the server's menu (config), in its order
        assertEquals(List.of("首页", "题库", "备考圈", "生涯规划", "志愿课", "问专家", "我的"), tabTitles(main));
        // The first tab must be the selected one.
        assertEquals(0, ((CommonTabLayout) main.findViewById(R.id.tablayout)).getCurrentTab());
        // HOME through COMPONENT_HP: the home fragment, filled from the server
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout);
        assertTrue(home instanceof HpTabFragment);
        List<String> shown = texts(home.getView());
        // The collected list doubles as the failure message, so a failing run shows what the home
        // page does show.
        assertTrue(shown.toString(), shown.contains("北京大学"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("严禁虚假宣传志愿填报服务")));
    }

    @Test
    public void anExpiredLoginIsRenewedSilentlyAndTheCallGoesThrough() {
        MainActivity main = startFromLauncher();
        AtomicReference<String> login = new AtomicReference<>();
        // as the login screen does
        HttpRequestManager.getInstance().loginByPassword(main, "13800000001", "abc12345", false,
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
        // Gives the login request time to complete before its result is read.
        AppHost.run(2000, 200);
        assertEquals("ok", login.get());
        assertTrue(UserUtils.isLogIn());
        // Kept so the test can show below that the renewal replaced it.
        String token = UserUtils.getLoginToken();

        // Invalidates every token on the server, so the next call is refused until the app logs in
        // again.
        AppHost.server().expireLogins();
        AtomicReference<MsgCount> counts = new AtomicReference<>();
        ApiRequests.getMsgCount(main, new SimpleCallback<BaseBean<MsgCount>>(main, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<MsgCount>> response) {
                // Calling super keeps SimpleCallback's own success handling in the path being
                // tested.
                super.onSimpleSuccess(response);
                counts.set(response.body().getExtraData());
            }
        });
        AppHost.run(4000, 200);

        assertNotNull("the call went through after the automatic login", counts.get());
        assertTrue(UserUtils.isLogIn());
        // A different token proves a new login happened rather than the old token being accepted
        // again.
        assertNotEquals(token, UserUtils.getLoginToken());
    }
}
