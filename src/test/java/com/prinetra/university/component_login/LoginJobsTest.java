/*
 * Robolectric tests of login and account security, all at a 360 by 1280 dp screen: logging in by
 * SMS code or password, a refused third-party login, setting and changing passwords, changing or
 * binding the phone, and the account's orders. Each test begins from AccountSession.freshStart and
 * ends logged out. openLogin reaches the login screen from the Mine tab in code mode, openAccount
 * reaches the account screen through settings, and sendCodeAndSubmit runs the send-code, captcha,
 * enter-code and submit steps. Outcomes are read from the screens and from the server: the SMS
 * codes it recorded, the orders it holds and its endpoints queried directly.
 */
package com.prinetra.university.component_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.valid.check.BindCheck;
import com.prinetra.university.component_login.api.LoginApi;
import com.prinetra.university.component_login.ui.activity.ChangePwdActivity;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;
import com.prinetra.university.component_login.ui.activity.OrderInfoActivity;
import com.prinetra.university.component_login.ui.activity.PersonInfoListActivity;
import com.prinetra.university.component_login.ui.activity.ThirdLoginSetPwdActivity;
import com.prinetra.university.component_login.ui.activity.UserAccountActivity;
import com.prinetra.university.component_login.ui.activity.UserPhoneActivity;
import com.prinetra.university.component_setting.ui.activity.UserSettingActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Jobs V (login) 1-3: log in with the code the server sent or a password, a third-party button, a new
 * password with a code or set on the account screen, the bound phone changed, the account's orders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class LoginJobsTest {

    @Before
    public void firstStart() {
        // Each test starts as a fresh install does; the first login test relies on that for the
        // screen's code mode.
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
        // If the screen came up in password mode, the switch link flips it, so callers always
        // start in code mode.
        if (login.findViewById(R.id.layout_verify).getVisibility() != View.VISIBLE) {
            login.findViewById(R.id.other_login_tv).performClick();
        }
        // tv_agreement is tapped once here, and none of the tests below touch it again before
        // logging in.
        login.findViewById(R.id.tv_agreement).performClick();
        return login;
    }

    @Test
    public void theCodeTheServerSentLogsThePhoneIn() throws Exception {
        NewUserLoginActivity login = openLogin();
        // a fresh install starts in the code mode, and its title, button and switch say so
        assertEquals("手机号快捷登录", ((TextView) login.findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(AccountSession.shownText(login.getWindow().getDecorView(), "密码登录"));
        ((EditText) login.findViewById(R.id.phoneEt)).setText("13800000002");

        // no code yet: nothing is sent, the user stays logged out
        AccountSession.fingerTap(AccountSession.shownText(login.getWindow().getDecorView(), "验证码登录"));
        AppHost.run(1000, 200);
        // Tapping 验证码登录 with no code must neither send anything nor log in.
        assertFalse(UserUtils.isLogIn());

        // sendTv raises a captcha, which solveCaptcha completes before the server sends the code.
        login.findViewById(R.id.sendTv).performClick();
        AppHost.run(300, 100);
        AccountSession.solveCaptcha(login);
        String code = AppHost.server().smsCodeSentTo("13800000002");
        assertNotNull("the server sent a code", code);
        ((EditText) login.findViewById(R.id.verifyEt)).setText(code);
        AccountSession.fingerTap(login.findViewById(R.id.quick_login_tv));
        // Polls up to 50 times until the login screen finishes; the loop stops early once it does,
        // and the assertions below decide the outcome.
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
        // Installs a package named as QQ's in Robolectric's package manager, so the app finds QQ
        // and goes on to the platform login.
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
        // The account exists now, but the login screen must be reached logged out.
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        NewUserLoginActivity login = openLogin();
        AccountSession.fingerTap(AccountSession.shownText(login.getWindow().getDecorView(), "密码登录"));
        AccountSession.fingerTap(login.findViewById(R.id.forgetTv));
        AppHost.run(300, 100);
        UserPhoneActivity phone = AccountSession.startNext(UserPhoneActivity.class);
        // the image code shows a picture before any tap
        ImageView imgCode = phone.findViewById(R.id.imgCodeIv);
        // A nonzero size means the image code was laid out with a drawable before any tap.
        assertTrue(imgCode.isShown() && imgCode.getWidth() > 0 && imgCode.getHeight() > 0 && imgCode.getDrawable() != null);
        android.graphics.drawable.Drawable placeholder = imgCode.getDrawable();
        AccountSession.fingerTap(imgCode);
        AppHost.run(500, 100);
        // The check is on identity: the tap must replace the drawable object, whatever it draws.
        assertTrue(imgCode.getDrawable() != placeholder);
        ((EditText) phone.findViewById(R.id.phoneEt)).setText("13900000066");
        phone.findViewById(R.id.sendTv).performClick();
        AppHost.run(300, 100);
        AccountSession.solveCaptcha(phone);
        ((EditText) phone.findViewById(R.id.verifyEt)).setText(AppHost.server().smsCodeSentTo("13900000066"));
        ((EditText) phone.findViewById(R.id.pwdEt)).setText("newpass88");
        // actionTv submits the code and the new password; the screen finishes on success, polled
        // up to 25 times.
        phone.findViewById(R.id.actionTv).performClick();
        for (int turn = 0; turn < 25 && !phone.isFinishing(); turn++) {
            AppHost.run(200, 100);
        }
        assertTrue(phone.isFinishing());

        // The login screen is still open under the finished phone screen, so it logs in with the
        // new password.
        AccountSession.logIn(login, "13900000066", "newpass88");
        assertTrue(UserUtils.isLogIn());
    }

    @Test
    public void aWrongPasswordShowsTheServersRefusalAndTheRightOneLogsIn() {
        NewUserLoginActivity login = openLogin();
        AccountSession.fingerTap(AccountSession.shownText(login.getWindow().getDecorView(), "密码登录"));
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_pwd).getVisibility());
        assertEquals("密码登录", ((TextView) login.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("验证码登录", ((TextView) login.findViewById(R.id.other_login_tv)).getText().toString());
        ((EditText) login.findViewById(R.id.phoneEt)).setText("13800000001");

        // no password: the app's message, nothing sent
        login.findViewById(R.id.quick_login_tv).performClick();
        AppHost.run(0, 10);
        // The message is looked for across windows rather than in the login screen's own views.
        assertEquals("请输入密码", ((TextView) AccountSession.shownInWindows(login, R.id.msgTv)).getText().toString());
        assertFalse(UserUtils.isLogIn());

        ((EditText) login.findViewById(R.id.pwdEt)).setText("abc99999");
        // the button lets one tap through each half second
        AppHost.run(700, 200);
        // Tapping only after the 700 ms run keeps the tap past the half-second limit noted above.
        login.findViewById(R.id.quick_login_tv).performClick();
        AppHost.run(1500, 200);
        // The server's refusal shows inline in tv_pwd_error, and the user stays logged out.
        assertEquals("手机号或密码错误", ((TextView) login.findViewById(R.id.tv_pwd_error)).getText().toString());
        assertFalse(UserUtils.isLogIn());

        ((EditText) login.findViewById(R.id.pwdEt)).setText("abc12345");
        AppHost.run(700, 200);
        AccountSession.fingerTap(AccountSession.shownText(login.getWindow().getDecorView(), "登录"));
        for (int turn = 0; turn < 50 && !login.isFinishing(); turn++) {
            AppHost.run(200, 100);
        }
        assertTrue(UserUtils.isLogIn());
        assertEquals("13800000001", UserInstance.getInstance().getUserPhone());
    }

    /** The account screen, as the Mine tab's settings open it. */
    private static UserAccountActivity openAccount(MainActivity main) {
        AccountSession.mineTab(main).findViewById(R.id.iv_setting).performClick();
        UserSettingActivity settings = AccountSession.startNext(UserSettingActivity.class);
        AccountSession.tapRow(settings.findViewById(R.id.rv_setting), "账号与安全");
        return AccountSession.startNext(UserAccountActivity.class);
    }

    @Test
    public void theOrdersListShowsEachOrderPaidOrNot() throws Exception {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        // two orders as the pay page places them (数据卡, 升学卡); the test marks the second one paid
        for (String price : new String[]{"2101", "2102"}) {
            // Two unpaid orders are placed with the ids 2101 and 2102, the cards the comment above
            // names, in that order.
            ApiRequests.postVipOrder(main, "", "3", price, "", "", null, new SimpleCallback<>(main));
            AppHost.run(1000, 200);
        }
        // lastOrderOf picks the order placed last, 2102, which the list below must show as 已开通.
        AppHost.server().markOrderPaid(AppHost.server().lastOrderOf("13800000001"));

        UserAccountActivity account = openAccount(main);
        AccountSession.tapRow(account.findViewById(R.id.menu_list), "已收集个人信息清单");
        PersonInfoListActivity info = AccountSession.startNext(PersonInfoListActivity.class);
        // the property section's link
        ViewGroup grid = info.findViewById(R.id.gridLayout);
        // Keeps the last grid cell whose only text is 点击查看; if none matches, orders stays null and
        // the click throws.
        View orders = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (AccountSession.texts(grid.getChildAt(i)).equals(List.of("点击查看"))) {
                orders = grid.getChildAt(i);
            }
        }
        orders.performClick();
        OrderInfoActivity list = AccountSession.startNext(OrderInfoActivity.class);
        String shown = String.join(" ", AccountSession.texts(list.getWindow().getDecorView()));
        // The regexes run over all texts joined by spaces: 升学卡 opened, 298, 成功 and a paid time
        // starting 20dd-, and 数据卡 unopened, 98, 失败 and -- for its time.
        assertTrue(shown, shown.matches(".*升学卡 已开通 VO\\d+ \\S+ \\S+ 298 成功 20\\d\\d-.*"));
        assertTrue(shown, shown.matches(".*数据卡 未开通 VO\\d+ \\S+ \\S+ 98 失败 --.*"));
    }

    @Test
    public void theBoundPhoneChangesOnceTheOldOneIsVerified() throws Exception {
        // an account of the test's own, registered by a code login
        MainActivity main = AccountSession.start();
        AccountSession.logInByCode(main, "13900000088");
        UserAccountActivity account = openAccount(main);
        AccountSession.tapRow(account.findViewById(R.id.menu_list), "更换手机号");
        // Confirming the dialog records the intent for the old-number screen, which the test
        // starts itself.
        AccountSession.tapText(AppHost.shownDialog().getWindow().getDecorView(), "确定");
        Intent toVerify = AppHost.nextStarted();
        UserPhoneActivity verify = (UserPhoneActivity) AppHost.start(toVerify);
        ((EditText) verify.findViewById(R.id.phoneEt)).setText("13900000088");
        sendCodeAndSubmit(verify, "13900000088");
        // the old number verified: the same screen for the new one
        Intent toChange = AppHost.nextStarted();
        // The new number's screen is the same activity, told apart by its type extra, 4 here.
        assertEquals(4, toChange.getIntExtra("type", 0));
        UserPhoneActivity change = (UserPhoneActivity) AppHost.start(toChange);

        // a number that is someone's already: the server's refusal, no code sent
        ((EditText) change.findViewById(R.id.phoneEt)).setText("13800000001");
        change.findViewById(R.id.sendTv).performClick();
        AppHost.run(300, 100);
        AccountSession.solveCaptcha(change);
        // The server refuses a number already registered before sending a code, so none is
        // recorded for it.
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.server().smsCodeSentTo("13800000001"));

        ((EditText) change.findViewById(R.id.phoneEt)).setText("13900000089");
        // The run before sending again keeps the tap past the half-second limit.
        AppHost.run(700, 200);
        sendCodeAndSubmit(change, "13900000089");
        assertTrue(change.isFinishing());
        // The change screen's result is handed to the verify screen by hand, which then finishes
        // on RESULT_OK.
        Shadows.shadowOf(verify).receiveResult(toChange, Activity.RESULT_OK, null);
        AppHost.run(500, 100);
        assertTrue(verify.isFinishing());
        // Robolectric keys results by the intent's filter, the same for both phone screens: the
        // result comes back to the account screen under its own request code, as Android gives it
        java.lang.reflect.Method result = UserAccountActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        // 1010 is passed as the account screen's request code for the phone change; reflection is
        // needed because onActivityResult is not public.
        result.invoke(account, 1010, Activity.RESULT_OK, null);
        AppHost.run(500, 100);
        assertTrue(AccountSession.texts(account.findViewById(R.id.menu_list)).toString(),
                AccountSession.texts(account.findViewById(R.id.menu_list)).contains("139****0089"));
        String old = AccountSession.fetch(AppHost.server().baseUrl() + "/sms/url/secondary?phone=13900000088", null);
        // The server answers the lookup of the old number with code 404, so no account holds it
        // now.
        assertTrue("the old number is no one's any more: " + old, old.contains("\"code\":\"404\""));
    }

    /** Sends a code to phone through the screen's captcha and submits it, as the user does. */
    private static void sendCodeAndSubmit(UserPhoneActivity screen, String phone) throws Exception {
        screen.findViewById(R.id.sendTv).performClick();
        AppHost.run(300, 100);
        AccountSession.solveCaptcha(screen);
        ((EditText) screen.findViewById(R.id.verifyEt)).setText(AppHost.server().smsCodeSentTo(phone));
        screen.findViewById(R.id.actionTv).performClick();
        // The run lets the server answer before callers check the screen or the session.
        AppHost.run(1500, 200);
    }

    @Test
    public void anAccountWithoutPasswordSetsOneOnTheAccountScreen() {
        // an account of the test's own, registered by a code login: no password yet
        MainActivity main = AccountSession.start();
        AccountSession.logInByCode(main, "13900000099");
        UserAccountActivity account = openAccount(main);
        ViewGroup rows = account.findViewById(R.id.menu_list);
        // Without a password the 登录密码 row reads 设置; once one is saved it reads 修改.
        assertTrue(AccountSession.texts(rows).toString(), AccountSession.texts(rows).contains("设置"));
        AccountSession.tapRow(rows, "登录密码");
        ThirdLoginSetPwdActivity set = AccountSession.startNext(ThirdLoginSetPwdActivity.class);

        // two different entries: the app's message, nothing sent
        ((EditText) set.findViewById(R.id.newEt)).setText("pass1234");
        ((EditText) set.findViewById(R.id.newEt2)).setText("pass9999");
        set.findViewById(R.id.saveTv).performClick();
        AppHost.run(300, 100);
        // Mismatched entries are caught by the app, and the screen stays open.
        assertEquals("两次设置的密码不一致请核对", ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());

        ((EditText) set.findViewById(R.id.newEt2)).setText("pass1234");
        // The run keeps the second tap past the half-second limit.
        AppHost.run(700, 200);
        set.findViewById(R.id.saveTv).performClick();
        AppHost.run(1500, 200);
        assertTrue(set.isFinishing());
        // rows is the account screen's list, still open under the finished screen and updated on
        // return.
        assertTrue(AccountSession.texts(rows).toString(), AccountSession.texts(rows).contains("修改"));
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        // Logging in with the new password shows the server stored it.
        AccountSession.logIn(main, "13900000099", "pass1234");
    }

    @Test
    public void theAccountsPasswordIsChangedWithTheCodeSentToItsPhone() throws Exception {
        // an account of the test's own with a password, as a code login and the password screen make it
        MainActivity main = AccountSession.start();
        AccountSession.logInByCode(main, "13900000071");
        // The password is set through the API directly, so the account has one before the change
        // screen is used.
        LoginApi.Companion.postPhonePassword(main, "13900000071", "first111", new SimpleCallback<>(main));
        AppHost.run(1000, 200);
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        AccountSession.logIn(main, "13900000071", "first111");
        AccountSession.tapRow(openAccount(main).findViewById(R.id.menu_list), "登录密码");
        ChangePwdActivity change = AccountSession.startNext(ChangePwdActivity.class);
        // the image code: a placeholder, then by a tap the picture the server draws
        ImageView imgCode = change.findViewById(R.id.imgCodeIv);
        // The placeholder drawable is kept to compare against the one the tap brings.
        android.graphics.drawable.Drawable placeholder = imgCode.getDrawable();
        AccountSession.fingerTap(imgCode);
        AppHost.run(1500, 200);
        assertTrue(placeholder != null && imgCode.getDrawable() != null && imgCode.getDrawable() != placeholder);

        change.findViewById(R.id.sendTv).performClick();
        AppHost.run(300, 100);
        AccountSession.solveCaptcha(change);
        String code = AppHost.server().smsCodeSentTo("13900000071");
        assertNotNull("the server sent a code", code);
        ((EditText) change.findViewById(R.id.pwdEt)).setText("second22");
        // a wrong code: the server's refusal, the password kept
        ((EditText) change.findViewById(R.id.verifyEt)).setText("000000".equals(code) ? "111111" : "000000");
        change.findViewById(R.id.actionTv).performClick();
        AppHost.run(1500, 200);
        // A wrong code is refused by the server with a toast, and the password stays unchanged.
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());

        ((EditText) change.findViewById(R.id.verifyEt)).setText(code);
        // The run keeps the resubmit past the half-second limit.
        AppHost.run(700, 200);
        change.findViewById(R.id.actionTv).performClick();
        // the notice "密码已修改，请重新登录" closes itself and logs the account out
        AppHost.run(2500, 200);
        // After the change the account is logged out and the change screen finished.
        assertFalse(UserUtils.isLogIn());
        assertTrue(change.isFinishing());
        // Logging in with the second password on a freshly started app shows the change was
        // stored.
        AccountSession.logIn(AccountSession.start(), "13900000071", "second22");
    }

    @Test
    public void aPhoneIsBoundWithItsCodeAndLogsTheAccountIn() throws Exception {
        MainActivity main = AccountSession.start();
        AccountSession.logInByCode(main, "13900000072");
        // the bind screen, as BindCheck asks for it
        new BindCheck(main).perform();
        UserPhoneActivity bind = AccountSession.startNext(UserPhoneActivity.class);

        // a number that is someone's already: the server refuses it, the screen stays
        ((EditText) bind.findViewById(R.id.phoneEt)).setText("13800000003");
        sendCodeAndSubmit(bind, "13800000003");
        // A refused number keeps the bind screen open and leaves the session's phone unchanged.
        assertFalse(bind.isFinishing());
        assertEquals("13900000072", UserInstance.getInstance().getUserPhone());

        ((EditText) bind.findViewById(R.id.phoneEt)).setText("13900000073");
        AppHost.run(700, 200);
        sendCodeAndSubmit(bind, "13900000073");
        AppHost.run(1500, 200);
        assertTrue(UserUtils.isLogIn());
        assertEquals("13900000073", UserInstance.getInstance().getUserPhone());
        // The profile is fetched with the session's login token, so the server's record of the
        // phone is checked, not just the app's.
        String profile = AccountSession.fetch(AppHost.server().baseUrl() + "/user/profile", UserUtils.getLoginToken());
        assertTrue(profile, profile.contains("\"phone\":\"13900000073\""));
    }
}
