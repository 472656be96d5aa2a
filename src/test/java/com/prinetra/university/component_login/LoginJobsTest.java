package com.prinetra.university.component_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;
import com.prinetra.university.component_login.ui.activity.UserPhoneActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs V (login) 1 and 2: log in with the code the server sent, a third-party button, a new password with a code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class LoginJobsTest {

    @Before
    public void firstStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** The Mine tab's login button: the login screen, in its code mode. */
    private NewUserLoginActivity openLogin() {
        MainActivity main = AccountSession.start();
        AccountSession.mineTab(main).findViewById(R.id.tv_login).performClick();
        AppHost.run(500, 100);
        NewUserLoginActivity login = AccountSession.startNext(NewUserLoginActivity.class);
        if (login.findViewById(R.id.layout_verify).getVisibility() != View.VISIBLE) {
            login.findViewById(R.id.other_login_tv).performClick();
        }
        login.findViewById(R.id.tv_agreement).performClick();
        return login;
    }

    @Test
    public void theCodeTheServerSentLogsThePhoneIn() throws Exception {
        NewUserLoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.phoneEt)).setText("13800000002");

        // no code yet: nothing is sent, the user stays logged out
        login.findViewById(R.id.quick_login_tv).performClick();
        AppHost.run(1000, 200);
        assertFalse(UserUtils.isLogIn());

        login.findViewById(R.id.sendTv).performClick();
        AppHost.run(300, 100);
        AccountSession.solveCaptcha(login);
        String code = AppHost.server().smsCodeSentTo("13800000002");
        assertNotNull("the server sent a code", code);
        ((EditText) login.findViewById(R.id.verifyEt)).setText(code);
        login.findViewById(R.id.quick_login_tv).performClick();
        for (int turn = 0; turn < 50 && !login.isFinishing(); turn++) {
            AppHost.run(200, 100);
        }
        assertTrue(UserUtils.isLogIn());
        assertEquals("13800000002", UserInstance.getInstance().getUserPhone());
    }

    @Test
    public void aThirdPartyLoginShowsThePlatformsRefusal() {
        NewUserLoginActivity login = openLogin();
        // a phone with QQ: the login goes to the platform, which refuses it
        android.content.pm.PackageInfo qq = new android.content.pm.PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.applicationInfo = new android.content.pm.ApplicationInfo();
        qq.applicationInfo.packageName = qq.packageName;
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        login.findViewById(R.id.qqIv).performClick();
        AppHost.run(1500, 200);
        assertEquals("授权失败，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(UserUtils.isLogIn());
    }

    @Test
    public void aForgottenPasswordIsSetWithTheCodeAndLogsIn() throws Exception {
        // a number registered by a code login, which has no password yet
        AccountSession.logInByCode(AccountSession.start(), "13900000066");
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        NewUserLoginActivity login = openLogin();
        login.findViewById(R.id.forgetTv).performClick();
        AppHost.run(300, 100);
        UserPhoneActivity phone = AccountSession.startNext(UserPhoneActivity.class);
        ((EditText) phone.findViewById(R.id.phoneEt)).setText("13900000066");
        phone.findViewById(R.id.sendTv).performClick();
        AppHost.run(300, 100);
        AccountSession.solveCaptcha(phone);
        ((EditText) phone.findViewById(R.id.verifyEt)).setText(AppHost.server().smsCodeSentTo("13900000066"));
        ((EditText) phone.findViewById(R.id.pwdEt)).setText("newpass88");
        phone.findViewById(R.id.actionTv).performClick();
        for (int turn = 0; turn < 25 && !phone.isFinishing(); turn++) {
            AppHost.run(200, 100);
        }
        assertTrue(phone.isFinishing());

        AccountSession.logIn(login, "13900000066", "newpass88");
        assertTrue(UserUtils.isLogIn());
    }
}
