package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_find.FindPreExamFragment;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;
import com.prinetra.university.host.AppHost;
import com.prinetra.university.plugwidget.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login job of component_login: a tab behind the login gate, the login screen it opens, and the tab (the community) once logged in. */
@RunWith(RobolectricTestRunner.class)
public class TabLoginGateTest {

    @Before
    public void firstStart() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** The app keeps the login in statics across the tests of one run: the next test starts logged out. */
    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aGatedTabOpensTheLoginScreenAndLoggingInThereLogsTheUserIn() {
        MainActivity main = AppStartTest.startFromLauncher();
        CommonTabLayout tabs = main.findViewById(R.id.tablayout);
        int community = AppStartTest.tabTitles(main).indexOf("备考圈");
        assertTrue(community > 0);

        // not logged in: the tap goes through LoginCheck, which opens COMPONENT_LOGIN
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(community).performClick();
        AppHost.run(500, 100);
        Intent toLogin = AppHost.nextStarted();
        assertEquals(NewUserLoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals("the tab waits for the login", 0, tabs.getCurrentTab());

        // on the login screen, as a user: password mode, phone, password, the agreement, log in
        NewUserLoginActivity login = (NewUserLoginActivity) AppHost.start(toLogin);
        if (login.findViewById(R.id.layout_pwd).getVisibility() != View.VISIBLE) {
            login.findViewById(R.id.other_login_tv).performClick();
        }
        ((EditText) login.findViewById(R.id.phoneEt)).setText("13800000001");
        ((EditText) login.findViewById(R.id.pwdEt)).setText("abc12345");
        login.findViewById(R.id.tv_agreement).performClick();
        login.findViewById(R.id.quick_login_tv).performClick();
        // the login, then the grade list it checks, from the server: up to 10 s
        for (int turn = 0; turn < 50 && !login.isFinishing(); turn++) {
            AppHost.run(200, 100);
        }

        assertTrue(UserUtils.isLogIn());
        assertEquals("13800000001", UserInstance.getInstance().getUserPhone());
        assertTrue("the login screen closes", login.isFinishing());
        // the deferred tab call ran after the login: COMPONENT_FIND answers the community fragment
        assertEquals(community, tabs.getCurrentTab());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout) instanceof FindPreExamFragment);
        // started alone here, the login screen is its task's root: it opens the main screen as it closes
        assertEquals(MainActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());

        // logged in: the tap goes straight to the tab's component call, no login screen
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(community).performClick();
        AppHost.run(500, 100);
        assertNull(AppHost.nextStarted());
        assertEquals(community, tabs.getCurrentTab());
        assertFalse(main.isFinishing());
    }
}
