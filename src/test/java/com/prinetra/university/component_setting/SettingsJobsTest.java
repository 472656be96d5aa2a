/*
 * Robolectric tests of the settings screen reached from the Mine tab, of feedback, and of the
 * account screen with its policy pages, account deletion and logout. The qualifier gives a tall
 * 360 by 1280 dp screen, so every settings row can lay out. openSettings is shared by most tests.
 * rowsOnOneLine, drawnMiddle and looksOn check row layout and draw switches into bitmaps, which
 * needs the native graphics mode on those tests. Tests that change server state either use an
 * account of their own or put the server back in a finally block.
 */
package com.prinetra.university.component_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;

import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.component_login.ui.activity.UserAccountActivity;
import com.prinetra.university.component_login.ui.activity.UserDeleteActivity;
import com.prinetra.university.component_login.ui.activity.UserPhoneActivity;
import com.prinetra.university.component_login.ui.activity.UserReasonActivity;
import com.prinetra.university.component_setting.ui.activity.UserAboutActivity;
import com.prinetra.university.component_setting.ui.activity.UserFeedActivity;
import com.prinetra.university.component_setting.ui.activity.UserSettingActivity;
import com.prinetra.university.component_user.ui.activity.UserPersonalInfoActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;

/**
 * Jobs V (setting) 1-3 and V (login) 3-4: the settings reached from the Mine tab, feedback, the
 * account screen with its policy pages and the account's deletion, the logout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class SettingsJobsTest {

    @Before
    public void firstStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    private UserSettingActivity openSettings(MainActivity main) {
        // Starts from the settings icon of the Mine tab; startNext picks up the screen it starts.
        AccountSession.mineTab(main).findViewById(R.id.iv_setting).performClick();
        AppHost.run(500, 100);
        return AccountSession.startNext(UserSettingActivity.class);
    }

    @Test
    public void theSettingsClearTheCacheAndOpenAbout() {
        UserSettingActivity settings = openSettings(AccountSession.startLoggedIn("13800000001", "abc12345"));
        ViewGroup rows = settings.findViewById(R.id.rv_setting);
        assertTrue(AccountSession.texts(rows).toString(), AccountSession.texts(rows).containsAll(
                java.util.List.of("账号与安全", "关于我们", "消息推送", "清除缓存")));

        AccountSession.tapRow(rows, "清除缓存");
        AppHost.run(300, 100);
        // The confirm button of the clear-cache prompt is searched for in every window, since it
        // is not in the settings screen's own view tree.
        AccountSession.shownInWindows(settings, R.id.cleanBtn).performClick();
        AppHost.run(500, 100);
        // Once cleared, the cache row shows "0M".
        assertTrue(AccountSession.texts(rows).toString(), AccountSession.texts(rows).contains("0M"));

        AccountSession.tapRow(rows, "关于我们");
        AccountSession.startNext(UserAboutActivity.class);
    }

    /** Each row of list shows its title at the left and all else on the title's line, right of it; returns the rows' switches by title. */
    private static java.util.Map<String, ImageView> rowsOnOneLine(ViewGroup list) {
        java.util.Map<String, ImageView> switches = new java.util.HashMap<>();
        // An empty list fails here, rather than passing with no rows checked.
        assertTrue(list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            View title = row.findViewById(R.id.tv_menu);
            for (int j = 0; j < row.getChildCount(); j++) {
                View part = row.getChildAt(j);
                // Hidden and zero-width children are skipped, so views that are collapsed or gone
                // cannot fail the row.
                if (part != title && part.isShown() && part.getWidth() > 0) {
                    String where = AccountSession.texts(row) + " part " + j;
                    assertTrue(where, part.getLeft() >= title.getRight());
                    // The ranges must truly overlap: with the title at top 10 and bottom 40, a
                    // part at top 40 fails.
                    assertTrue(where, part.getTop() < title.getBottom() && title.getTop() < part.getBottom());
                }
            }
            // the value, the new mark, the switch and the arrow stand in this order, none covering another
            int[] order = {R.id.tv_tip, R.id.iv_new, R.id.iv_switch, R.id.iv_jump};
            // Checks each of the 6 ordered pairs, but only when both views are shown. Touching
            // edges (left's right equal to right's left) pass.
            for (int a = 0; a < order.length; a++) {
                for (int b = a + 1; b < order.length; b++) {
                    View left = row.findViewById(order[a]);
                    View right = row.findViewById(order[b]);
                    assertTrue(AccountSession.texts(row).toString(), !left.isShown() || !right.isShown() || left.getRight() <= right.getLeft());
                }
            }
            // Switches are keyed by their row's title text, so two rows with the same title would
            // keep only the last one.
            ImageView toggle = row.findViewById(R.id.iv_switch);
            if (toggle.isShown()) {
                switches.put(((android.widget.TextView) title).getText().toString(), toggle);
            }
        }
        return switches;
    }

    /** The colour drawn in the middle of picture, which must have a size and be opaque there. */
    private static int drawnMiddle(ImageView picture) {
        // The view must already be laid out; a zero size fails here, before the bitmap is made.
        assertTrue(picture.getWidth() > 0 && picture.getHeight() > 0);
        Bitmap drawn = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(drawn));
        // Reads the centre pixel using integer halves: a 48 by 25 view is read at (24, 12).
        int middle = drawn.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        // Alpha above 200 of 255 means something opaque is drawn there and not left blank.
        assertTrue("the picture shows", Color.alpha(middle) > 200);
        return middle;
    }

    /** Whether the switch is drawn in its on look, the blue one; the off look is grey. */
    private static boolean looksOn(ImageView toggle) {
        int middle = drawnMiddle(toggle);
        // The on look needs blue to beat red by more than 60. (33, 150, 243) passes because 243 >
        // 93; a grey of (200, 200, 200) fails.
        return Color.blue(middle) > Color.red(middle) + 60;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void settingsRowsStandOnOneLineAndTheirSwitchesShowAndKeepTheState() {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        UserSettingActivity settings = openSettings(main);
        java.util.Map<String, ImageView> switches = rowsOnOneLine(settings.findViewById(R.id.rv_setting));
        // Exactly two rows carry a switch: 消息推送 and 护眼模式.
        assertEquals(switches.keySet().toString(), 2, switches.size());
        // With no newer release on the server, the 检查更新 row shows no mark.
        assertFalse(newMark(settings).isShown());
        // The push switch must mirror whether the system lets the app post notifications.
        assertEquals(NotificationManagerCompat.from(settings).areNotificationsEnabled(), looksOn(switches.get("消息推送")));
        boolean on = looksOn(switches.get("护眼模式"));
        // Each tap must flip the look at once and keep it after settings is closed and reopened.
        // Two taps bring the switch back to where it started, so the test leaves it as it found
        // it.
        for (int tap = 0; tap < 2; tap++) {
            AccountSession.fingerTap(AccountSession.shownText(settings.findViewById(R.id.rv_setting), "护眼模式"));
            assertEquals(!on, looksOn(rowsOnOneLine(settings.findViewById(R.id.rv_setting)).get("护眼模式")));
            on = !on;
            AppHost.close(settings);
            settings = openSettings(main);
            assertEquals(on, looksOn(rowsOnOneLine(settings.findViewById(R.id.rv_setting)).get("护眼模式")));
        }
        AppHost.close(settings);
        // The personal info screen uses the same row layout, so it gets the same check; its
        // switches are not used.
        AccountSession.fingerTap(AccountSession.mineTab(main).findViewById(R.id.rl_user));
        UserPersonalInfoActivity info = AccountSession.startNext(UserPersonalInfoActivity.class);
        rowsOnOneLine(info.findViewById(R.id.rv_info));
    }

    /** The new-version mark of 设置's 检查更新 row. */
    private static ImageView newMark(UserSettingActivity settings) {
        // The title's parent is the row, which holds the mark.
        ViewGroup row = (ViewGroup) AccountSession.shownText(settings.findViewById(R.id.rv_setting), "检查更新").getParent();
        return row.findViewById(R.id.iv_new);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewerVersionMarksTheCheckUpdateRow() {
        // Publishes a newer version and keeps what releaseVersion returns. The finally block puts
        // the server back even when an assert fails, so later tests see no mark.
        String published = AppHost.server().releaseVersion("2", "1.1.0");
        try {
            MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
            UserSettingActivity settings = openSettings(main);
            rowsOnOneLine(settings.findViewById(R.id.rv_setting));
            ImageView mark = newMark(settings);
            assertTrue(mark.isShown());
            // The mark must also be drawn opaque at its centre, not just be marked shown.
            drawnMiddle(mark);
        } finally {
            AppHost.server().releaseVersion(published, "1.0.0");
        }
    }

    @Test
    public void loggingOutEndsTheLoginOnTheServerToo() throws Exception {
        UserSettingActivity settings = openSettings(AccountSession.startLoggedIn("13800000001", "abc12345"));
        // The token is read before the logout, so the server can then be asked whether it still
        // accepts it.
        String token = UserUtils.getLoginToken();
        settings.findViewById(R.id.tv_button).performClick();
        AppHost.run(2000, 200);
        assertFalse(UserUtils.isLogIn());
        assertTrue(settings.isFinishing());
        String answer = AccountSession.fetch(AppHost.server().baseUrl() + "/msg/count", token);
        // The server answers the old token with code 9001, which shows the login ended there as
        // well.
        assertTrue(answer, answer.contains("\"code\":\"9001\""));
    }

    @Test
    public void feedbackNeedsAKindAndATextAndIsSent() {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        AccountSession.tapRow(AccountSession.mineTab(main).findViewById(R.id.rv_freeService), "意见反馈");
        UserFeedActivity feed = AccountSession.startNext(UserFeedActivity.class);
        ((EditText) feed.findViewById(R.id.feedEt)).setText("分数线的年份能再多一些吗");
        // Text alone is not enough: a dialog asks for the kind, and the screen stays open.
        feed.findViewById(R.id.submitTv).performClick();
        AppHost.run(500, 100);
        assertTrue(AccountSession.dialogText(), AccountSession.dialogText().contains("请选择反馈类型"));
        assertFalse(feed.isFinishing());
        // The dialog is dismissed before the kind is checked and the form sent again.
        AppHost.shownDialog().dismiss();

        ((CheckBox) feed.findViewById(R.id.dataBtn)).setChecked(true);
        feed.findViewById(R.id.submitTv).performClick();
        AppHost.run(2000, 200);
        // Finishing is the only sign of success checked here.
        assertTrue("the screen closes once the server has the feedback", feed.isFinishing());
    }

    @Test
    public void theAccountScreenOpensThePoliciesAndDeletesTheAccountWithAReason() throws Exception {
        // an account of the test's own, registered by a code login
        MainActivity main = AccountSession.start();
        AccountSession.logInByCode(main, "13900000077");
        UserSettingActivity settings = openSettings(main);
        AccountSession.tapRow(settings.findViewById(R.id.rv_setting), "账号与安全");
        UserAccountActivity account = AccountSession.startNext(UserAccountActivity.class);
        ViewGroup rows = account.findViewById(R.id.menu_list);

        AccountSession.tapRow(rows, "用户协议");
        Intent page = AppHost.nextStarted();
        assertEquals(WebRawBrowserActivity.class.getName(), page.getComponent().getClassName());
        // The agreement opens in the raw web browser screen, and the page at its homeUrl must
        // contain 用户协议.
        assertTrue(AccountSession.fetch(page.getStringExtra("homeUrl"), null).contains("用户协议"));

        AccountSession.tapRow(rows, "注销账号");
        UserDeleteActivity delete = AccountSession.startNext(UserDeleteActivity.class);
        delete.findViewById(R.id.tv_next).performClick();
        AppHost.run(300, 100);
        // The verification screen is started for a result, so the test starts it itself from the
        // recorded intent.
        Intent verifyIntent = AppHost.nextStarted();
        UserPhoneActivity verify = (UserPhoneActivity) AppHost.start(verifyIntent);
        AppHost.run(500, 100);
        verify.findViewById(R.id.sendTv).performClick();
        AppHost.run(300, 100);
        AccountSession.solveCaptcha(verify);
        ((EditText) verify.findViewById(R.id.verifyEt)).setText(AppHost.server().smsCodeSentTo("13900000077"));
        verify.findViewById(R.id.actionTv).performClick();
        // Waits at most 25 runs for the verification screen to finish, then goes on either way.
        for (int turn = 0; turn < 25 && !verify.isFinishing(); turn++) {
            AppHost.run(200, 100);
        }
        // The verification screen's result is handed back to the deletion screen by hand through
        // its shadow, which then starts the reason screen.
        Shadows.shadowOf(delete).receiveResult(verifyIntent, android.app.Activity.RESULT_OK, Shadows.shadowOf(verify).getResultIntent());
        AppHost.run(300, 100);
        UserReasonActivity reason = AccountSession.startNext(UserReasonActivity.class);
        ViewGroup reasons = reason.findViewById(R.id.list);
        assertTrue(AccountSession.texts(reasons).toString(), AccountSession.texts(reasons).contains("担心个人信息安全"));
        AccountSession.tapRow(reasons, "担心个人信息安全");
        reason.findViewById(R.id.tv_next).performClick();
        AppHost.run(3000, 200);
        assertFalse(UserUtils.isLogIn());
        String login = AccountSession.fetch(AppHost.server().baseUrl() + "/sms/url/secondary?phone=13900000077", null);
        // Afterwards the server answers 404 for the number, so the account no longer exists.
        assertTrue("the number is no one's any more: " + login, login.contains("\"code\":\"404\""));
    }
}
