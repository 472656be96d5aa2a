/*
 * Tests the user's profile screens in Robolectric against the app host's server. It covers the
 * nickname editor, the grade chooser with its exam years, and the exam-area chooser reached both
 * from a gate and from a new registration. It also covers a new account's grade row, the
 * child-list loader's repeated callers and the signature length counter. Most tests log in through
 * AccountSession, drive screens by clicks or finger taps, and start each next activity by hand
 * with AccountSession.startNext or AppHost.start. Several results are checked both on screen and
 * by reading the profile back from the server, so a value kept only on the device fails them.
 */
package com.prinetra.university.component_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.bean.ChildBean;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_user.ui.activity.UserChooseKqActivity;
import com.prinetra.university.component_user.ui.activity.UserNameActivity;
import com.prinetra.university.component_user.ui.activity.UserPersonalInfoActivity;
import com.prinetra.university.component_user.ui.activity.UserSignatureActivity;
import com.prinetra.university.component_user.ui.activity.UserToCompleteActivity;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Jobs V (user) 1 and 2: the nickname (saved by a finger on 保存) and the grade edited from the profile, the exam area chosen when a gate or a new account asks for it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class UserInfoJobsTest {

    @Before
    public void firstStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aFreeNicknameIsSavedAndATakenOneRefused() throws Exception {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        // The 我的 tab's rl_user header opens the personal info screen, whose rv_info rows hold the
        // editable fields.
        AccountSession.mineTab(main).findViewById(R.id.rl_user).performClick();
        UserPersonalInfoActivity info = AccountSession.startNext(UserPersonalInfoActivity.class);
        ViewGroup rows = info.findViewById(R.id.rv_info);
        assertTrue(AccountSession.texts(rows).toString(), AccountSession.texts(rows).contains("张同学"));
        // a taken name is refused; two free ones are saved in turn (the last gives the shared user's name back)
        for (String[] names : new String[][]{{"李同学", "张三丰"}, {null, "张同学"}}) {
            AccountSession.tapRow(rows, "昵称");
            // Under Robolectric the row's click only records the intent, so the test takes it and
            // starts UserNameActivity itself. The same intent is handed back with the result
            // below.
            Intent toName = AppHost.nextStarted();
            UserNameActivity name = (UserNameActivity) AppHost.start(toName);
            AppHost.run(500, 100);
            // A null first name skips the refusal step, so the second pass only saves.
            if (names[0] != null) {
                ((EditText) name.findViewById(R.id.et_name)).setText(names[0]);
                // Saving goes through a finger tap on the shown 保存 text rather than performClick.
                AccountSession.fingerTap(AccountSession.shownText(name.getWindow().getDecorView(), "保存"));
                assertTrue(AccountSession.dialogText(), AccountSession.dialogText().contains("该昵称已被使用"));
                // the words stand on the dialog's own card, and its 确定 closes it
                View card = ((ViewGroup) AppHost.shownDialog().findViewById(android.R.id.content)).getChildAt(0);
                assertTrue(card.getBackground() instanceof android.graphics.drawable.GradientDrawable);
                AccountSession.fingerTap(AccountSession.shownText(card, "确定"));
                // After 确定, no dialog may remain shown.
                assertNull(AppHost.shownDialog());
            }
            ((EditText) name.findViewById(R.id.et_name)).setText(names[1]);
            AccountSession.fingerTap(AccountSession.shownText(name.getWindow().getDecorView(), "保存"));
            AppHost.run(1000, 200);
            // A free name closes the editor once it is saved.
            assertTrue(name.isFinishing());
            // Robolectric does not route results by itself. The editor's result intent is
            // therefore delivered to info against the original request intent, as its
            // onActivityResult would receive it.
            Shadows.shadowOf(info).receiveResult(toName, Activity.RESULT_OK, Shadows.shadowOf(name).getResultIntent());
            AppHost.run(500, 100);
            assertTrue(AccountSession.texts(rows).toString(), AccountSession.texts(rows).contains(names[1]));
            // the server's profile, as the app reads it again
            UserInstance.getInstance().removeProfileByWork();
            java.util.concurrent.atomic.AtomicReference<String> nickname = new java.util.concurrent.atomic.AtomicReference<>();
            UserInstance.getInstance().getProfileByWork(info, new UserInstance.MsgCaller<com.prinetra.university.common_work.userinfo.UserProfile>() {
                @Override
                public void data(com.prinetra.university.common_work.userinfo.UserProfile profile) {
                    nickname.set(profile.getNickname());
                }

                @Override
                public void error(String msg, Object reason) {
                }
            });
            // Gives the asynchronous profile read time to call back.
            AppHost.run(1500, 200);
            assertEquals(names[1], nickname.get());
            // 我的's header, under the profile, shows the saved name too
            assertEquals(names[1], ((android.widget.TextView) AccountSession.mineTab(main).findViewById(R.id.tv_username)).getText().toString());
        }
    }

    @Test
    public void theNameFieldShowsItsClearIconOnlyWhileItHoldsText() {
        // Started on its own with a nickname extra, so the field opens holding text.
        UserNameActivity name = (UserNameActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UserNameActivity.class).putExtra("nickname", "张同学"));
        AppHost.run(500, 100);
        EditText field = name.findViewById(R.id.et_name);
        // Focused first. Index 2 of getCompoundDrawables is the right-hand drawable, where the
        // clear icon is checked.
        field.requestFocus();
        assertNotNull(field.getCompoundDrawables()[2]);
        // Emptying the field removes the icon and one character brings it back, so the icon
        // follows the text on each change.
        field.setText("");
        assertNull(field.getCompoundDrawables()[2]);
        field.setText("王");
        assertNotNull(field.getCompoundDrawables()[2]);
    }

    @Test
    public void theExamAreaAGateAsksForIsConfirmedAndSaved() {
        MainActivity main = AccountSession.start();
        // a new account, registered by a code login: no exam area yet
        AccountSession.logInByCode(main, "13900000055");
        // Records the action name of every call that reaches COMPONENT_VIP.
        List<String> vip = new ArrayList<>();
        // Registered before the tap, so the call the gate makes once the area is set lands here.
        // It is answered with success at once, and onCall returns false because the result was
        // already sent.
        CC.registerComponent(new IComponent() {
            @Override
            public String getName() {
                return "COMPONENT_VIP";
            }

            @Override
            public boolean onCall(CC cc) {
                vip.add(cc.getActionName());
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                return false;
            }
        });
        // activating a VIP card needs an exam area: KqCondition asks USER:GOTO_KQ
        AccountSession.tapRow(AccountSession.mineTab(main).findViewById(R.id.rv_freeService), "激活会员卡");
        UserChooseKqActivity choose = AccountSession.startNext(UserChooseKqActivity.class);
        AccountSession.tapRow(choose.findViewById(R.id.rv_choose_by_province), "G 广东");
        // tv_ensure opens a confirm dialog naming the chosen area, and its 确定 saves it.
        choose.findViewById(R.id.tv_ensure).performClick();
        AppHost.run(500, 100);
        assertTrue(AccountSession.dialogText(), AccountSession.dialogText().contains("广东"));
        AccountSession.tapText(AppHost.shownDialog().getWindow().getDecorView(), "确定");
        AppHost.run(2000, 200);

        // After 确定 the chosen 广东 is stored as exam area "15". The gate then makes exactly one VIP
        // call, with the action name listed.
        assertEquals("15", UserInstance.getInstance().getKQ());
        assertEquals(List.of("COMPONENT_VIP_ACTION_OPEN_PAY_ACTIVATION_CODE"), vip);
    }

    @Test
    public void theGradeChosenFromTheServersExamYearsIsSaved() throws Exception {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        AccountSession.mineTab(main).findViewById(R.id.rl_user).performClick();
        UserPersonalInfoActivity info = AccountSession.startNext(UserPersonalInfoActivity.class);
        ViewGroup rows = info.findViewById(R.id.rv_info);
        // Tapping 成绩 shows a dialog whose rv_grade lists the grades offered by the server.
        AccountSession.tapRow(rows, "成绩");
        // the server's grades, each with its exam year
        ViewGroup grades = AppHost.shownDialog().findViewById(R.id.rv_grade);
        List<String> offered = AccountSession.texts(grades);
        assertEquals(offered.toString(), 6, offered.size());
        // The year is read from the text directly after 高二, so each grade's year label is expected
        // to follow its name in texts order; for example, a label N年高考 gives year N.
        String year = offered.get(offered.indexOf("高二") + 1).replace("年高考", "");
        AccountSession.tapRow(grades, "高二");
        AppHost.run(1000, 200);
        assertTrue(AccountSession.texts(rows).toString(), AccountSession.texts(rows).contains("高二 " + year + "年高考"));
        // Fetched straight from the server with the login token, so both the year and the hGrade
        // the test expects for 高二, 2, must have been saved there.
        String profile = AccountSession.fetch(AppHost.server().baseUrl() + "/user/profile", UserUtils.getLoginToken());
        assertTrue(profile, profile.contains("\"gk_year\":\"" + year + "\"") && profile.contains("\"hGrade\":\"2\""));
    }

    @Test
    public void aNewNumberLoggedInOnTheLoginScreenIsAskedToCompleteItsArea() throws Exception {
        MainActivity main = AccountSession.start();
        AccountSession.mineTab(main).findViewById(R.id.tv_login).performClick();
        NewUserLoginActivity login = AccountSession.startNext(NewUserLoginActivity.class);
        // other_login_tv switches to the code form whenever layout_verify is not visible.
        if (login.findViewById(R.id.layout_verify).getVisibility() != android.view.View.VISIBLE) {
            login.findViewById(R.id.other_login_tv).performClick();
        }
        // tv_agreement is clicked before the code is requested.
        login.findViewById(R.id.tv_agreement).performClick();
        ((EditText) login.findViewById(R.id.phoneEt)).setText("13900000044");
        login.findViewById(R.id.sendTv).performClick();
        AppHost.run(300, 100);
        // The captcha is solved between requesting and typing the code. The code typed is the one
        // the server recorded as sent to this number.
        AccountSession.solveCaptcha(login);
        ((EditText) login.findViewById(R.id.verifyEt)).setText(AppHost.server().smsCodeSentTo("13900000044"));
        login.findViewById(R.id.quick_login_tv).performClick();
        // Waits at most 50 turns for the login screen to close.
        for (int turn = 0; turn < 50 && !login.isFinishing(); turn++) {
            AppHost.run(200, 100);
        }
        // the server registered the number: the app asks for the rest (USER:GOTO_TOCOMPLETE)
        UserToCompleteActivity complete = AccountSession.startNext(UserToCompleteActivity.class);
        complete.findViewById(R.id.tv_ensure).performClick();
        UserChooseKqActivity choose = AccountSession.startNext(UserChooseKqActivity.class);
        AccountSession.tapRow(choose.findViewById(R.id.rv_choose_by_province), "G 广东");
        choose.findViewById(R.id.tv_ensure).performClick();
        AppHost.run(500, 100);
        AccountSession.tapText(AppHost.shownDialog().getWindow().getDecorView(), "确定");
        AppHost.run(2000, 200);
        // The completion screen closes once the area is confirmed, and the server's profile then
        // holds the new phone with kq "15".
        assertTrue(complete.isFinishing());
        String profile = AccountSession.fetch(AppHost.server().baseUrl() + "/user/profile", UserUtils.getLoginToken());
        assertTrue(profile, profile.contains("\"phone\":\"13900000044\"") && profile.contains("\"kq\":\"15\""));
    }

    @Test
    public void aNewAccountsProfileOpensWithItsGradeAsOther() {
        MainActivity main = AccountSession.start();
        // a new account, registered by a code login: no exam year or grade yet
        AccountSession.logInByCode(main, "13900000075");
        AccountSession.mineTab(main).findViewById(R.id.rl_user).performClick();
        UserPersonalInfoActivity info = AccountSession.startNext(UserPersonalInfoActivity.class);
        List<String> rows = AccountSession.texts(info.findViewById(R.id.rv_info));
        // A new account with no grade yet shows 其他 among its info rows.
        assertTrue(rows.toString(), rows.contains("其他"));
    }

    @Test
    public void aCallerThatAsksAgainWhenItsLoadFailsIsAnsweredAgain() {
        // A bare FragmentActivity serves as the loader's host, and cleanAllCache clears any cached
        // child list before the two requests.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        UserInstance.getInstance().cleanAllCache();
        List<String> heard = new ArrayList<>();
        // logged out, the server refuses the child list; one of the two callers asks again from its error
        UserInstance.getInstance().getChildListByWork(null, host, new UserInstance.MsgCaller<List<ChildBean>>() {
            @Override
            public void data(List<ChildBean> children) {
                heard.add("retrying: data");
            }

            @Override
            public void error(String msg, Object reason) {
                heard.add("retrying: " + msg);
                // Retries only on its first error; without the count check, a refused request
                // would retry on every error with no end.
                if (Collections.frequency(heard, "retrying: " + msg) == 1) {
                    UserInstance.getInstance().getChildListByWork(null, host, this);
                }
            }
        });
        // A second caller, added before any answer has arrived.
        UserInstance.getInstance().getChildListByWork(null, host, new UserInstance.MsgCaller<List<ChildBean>>() {
            @Override
            public void data(List<ChildBean> children) {
                heard.add("other: data");
            }

            @Override
            public void error(String msg, Object reason) {
                heard.add("other: " + msg);
            }
        });
        AppHost.run(3000, 200);
        // Sorted because the test does not check the order in which the two callers hear back. The
        // expected list holds one error for the other caller and two for the retrying one; its
        // second error answers the request made from inside its first.
        Collections.sort(heard);
        assertEquals(List.of("other: 获取我的孩子失败", "retrying: 获取我的孩子失败", "retrying: 获取我的孩子失败"), heard);
    }

    @Test
    public void theSignatureScreenCountsTheSavedSignature() {
        AccountSession.startLoggedIn("13800000001", "abc12345");
        // Logged in first, so the screen has the account's saved signature to count.
        Activity signature = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UserSignatureActivity.class));
        AppHost.run(500, 100);
        // the saved signature, 目标985: 5 of the 30 characters it may hold
        assertEquals("5/30", ((android.widget.TextView) signature.findViewById(R.id.tv_length)).getText().toString());
    }
}
