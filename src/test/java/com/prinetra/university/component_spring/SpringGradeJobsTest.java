/*
 * Drives the spring score editor against the app's test server. Each test starts from
 * AccountSession.freshStart and ends logged out. It reaches the spring home through springHome,
 * opens UserEditGradeActivity, and saves through save: save types score and rank, waits out the
 * confirm dialog's countdown, confirms, then polls until the editor finishes. Results are read
 * back from the home's grade and rank fields, the score table, the probability page and the smart
 * fill report. newStudentInGuangdong, springHome and shownTexts are package-visible, and
 * SpringFollowUpJobsTest in the same package calls them.
 */
package com.prinetra.university.component_spring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_form.ui.activity.FormAutoRecommendSpringActivity;
import com.prinetra.university.component_hp.home.HomeComponentLauncher;
import com.prinetra.university.component_prob.ui.activity.ProbMainSpringActivity;
import com.prinetra.university.component_scoretable.ui.activity.ScoretableMainActivity;
import com.prinetra.university.component_spring.ui.activity.SpringHomeActivity;
import com.prinetra.university.component_user.ui.activity.UserEditGradeActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The spring score editor (USER:GOTO_ADDGRADE with IS_SPRING), from the spring home and behind the spring smart fill. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class SpringGradeJobsTest {

    @Before
    public void firstStart() {
        // Runs before each test, so each test builds its own account and screens from the state
        // freshStart sets up.
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        // Logging out after each test keeps one test's user from still being logged in when the
        // next one starts.
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aNewUserEntersTheSpringScoreFromTheSpringHomeAndChangesItOnce() {
        MainActivity main = newStudentInGuangdong("13900000711");
        Activity home = springHome(main);
        assertEquals("--", text(home, R.id.tv_grade));

        home.findViewById(R.id.layout_user_grade).performClick();
        UserEditGradeActivity edit = AccountSession.startNext(UserEditGradeActivity.class);
        // The editor is in spring mode (its title reads 春季高考分数), and a fresh account has three
        // changes left.
        assertTrue(Screens.texts(edit).toString(), Screens.texts(edit).containsAll(List.of("春季高考分数", "剩余修改次数：3")));
        // no score: the editor's message, nothing sent
        edit.findViewById(R.id.tv_finish).performClick();
        // Lets the looper run so the validation dialog is shown before dialogText reads it.
        AppHost.run(500, 100);
        assertTrue(AccountSession.dialogText(), AccountSession.dialogText().contains("请输入春季高考分数"));
        AppHost.shownDialog().dismiss();
        // the button takes a tap again once its 500 ms throttle (wall time) is over
        AppHost.run(1000, 200);
        save(edit, "480", "");
        // 480 in 广东's spring table: 30 + 120 + 400 + 900 + 1500 at 480 or above
        assertEquals("480", text(home, R.id.tv_grade));
        assertEquals("2950", text(home, R.id.tv_pm));

        home.findViewById(R.id.tv_scoreTable).performClick();
        AppHost.run(500, 100);
        Activity table = Screens.next(ScoretableMainActivity.class);
        assertTrue(Screens.texts(table).toString(), Screens.texts(table).contains("480分   2950名"));
        AppHost.close(table);
        home.findViewById(R.id.iv_prob).performClick();
        AppHost.run(500, 100);
        Activity prob = Screens.next(ProbMainSpringActivity.class);
        assertTrue(Screens.texts(prob).toString(), Screens.texts(prob).contains("480分 | 2950名"));
        AppHost.close(prob);

        // the change: the score the server holds, one save fewer
        home.findViewById(R.id.layout_user_grade).performClick();
        edit = AccountSession.startNext(UserEditGradeActivity.class);
        // On the second open the editor starts from the score the server holds, not from an empty
        // field.
        assertEquals("480", ((EditText) edit.findViewById(R.id.et_score)).getText().toString());
        assertTrue(Screens.texts(edit).toString(), Screens.texts(edit).contains("剩余修改次数：2"));
        // A typed rank is kept as given. The home shows 1200, where an empty rank would take the
        // table's 1450 for 530, as SpringFollowUpJobsTest checks.
        save(edit, "530", "1200");
        assertEquals("530", text(home, R.id.tv_grade));
        assertEquals("1200", text(home, R.id.tv_pm));
    }

    @Test
    public void aSpringScoreChangeLeavesTheGaokaoScore() {
        MainActivity main = AccountSession.startLoggedIn("13800000002", "xyz67890");
        Activity home = springHome(main);
        home.findViewById(R.id.layout_user_grade).performClick();
        UserEditGradeActivity edit = AccountSession.startNext(UserEditGradeActivity.class);
        assertEquals("560", ((EditText) edit.findViewById(R.id.et_score)).getText().toString());
        save(edit, "575", "");
        assertEquals("575", text(home, R.id.tv_grade));

        // the gaokao score as the app reads it anew
        AtomicReference<String> gaokao = new AtomicReference<>();
        // Dropping the held grade list first makes the following call fetch the grades again,
        // instead of answering from what UserInstance held before the save.
        UserInstance.getInstance().removeGradeListByWork();
        UserInstance.getInstance().getGradeListByWork(null, null, new UserInstance.MsgCaller<List<GradeRankBean>>() {
            @Override
            public void data(List<GradeRankBean> grades) {
                // The callback runs only when the looper turns, so gaokao stays null until
                // AppHost.run below. An error leaves it null and fails the assert.
                gaokao.set(UserInstance.getInstance().getKF());
            }

            @Override
            public void error(String msg, Object reason) {
            }
        });
        AppHost.run(1000, 100);
        assertEquals("560", gaokao.get());
    }

    /** 智能填报 waits for the spring score: the editor first, the report (its title bar on top) only once a score is saved. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void theSpringSmartFillOpensOnceTheSpringScoreIsSaved() throws Exception {
        MainActivity main = newStudentInGuangdong("13900000712");
        Activity home = springHome(main);
        home.findViewById(R.id.iv_form).performClick();
        UserEditGradeActivity edit = AccountSession.startNext(UserEditGradeActivity.class);
        // Backing out without a score must start nothing: nextStarted stays null, so the report
        // waits for a saved score.
        edit.onBackPressed();
        AppHost.run(1000, 100);
        assertNull(AppHost.nextStarted());

        home.findViewById(R.id.iv_form).performClick();
        edit = AccountSession.startNext(UserEditGradeActivity.class);
        // After this save the report starts on its own, with no second tap on iv_form.
        save(edit, "560", "");
        FormAutoRecommendSpringActivity report = AccountSession.startNext(FormAutoRecommendSpringActivity.class);
        // Writes a screenshot named smart_fill under target/spring.
        AppHost.capture(report, new java.io.File("target/spring"), "smart_fill");
        // the title bar on top, the area, score and rank under it, the prices at the bottom
        assertEquals(0, report.findViewById(R.id.bind_titleBar).getTop());
        List<String> shown = shownTexts(report.getWindow().getDecorView());
        // 560 is the saved score and 550 its rank in the spring table, the same pair SpringTest
        // reads on the home.
        assertTrue(shown.toString(), shown.containsAll(List.of("智能填报推荐报告", "广东", "560", "550", "¥168", "¥268")));
    }

    static List<String> shownTexts(View view) {
        // Walks the tree depth-first in child order, so a label comes right before the value laid
        // out after it. A TextView counts only when shown and laid out with a height above 0, and
        // EditTexts count too. A hidden TextView adds nothing, and any view that is neither a
        // TextView nor a ViewGroup adds nothing.
        List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView && view.isShown() && view.getHeight() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(shownTexts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** A user registered by a code login, in 广东, as the profile screen saves it. */
    static MainActivity newStudentInGuangdong(String phone) {
        // Logs in by code, saves a profile with fixed values through updateProfile, then logs out
        // and in again so the session is rebuilt after the profile is on the server.
        MainActivity main = AccountSession.start();
        AccountSession.logInByCode(main, phone);
        ApiRequests.updateProfile(main, "新同学", "1", "3", "15", "2027", new SimpleCallback<BaseBean<Void>>(main, false, false, false));
        AppHost.run(1000, 100);
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        AccountSession.logInByCode(main, phone);
        AppHost.run(1000, 100);
        // The empty loop drains every intent the logins queued, so the caller's next nextStarted
        // sees only what the test itself starts.
        while (AppHost.nextStarted() != null) {
        }
        return main;
    }

    static Activity springHome(MainActivity main) {
        // Opens the spring home through the home's component launcher; Screens.next then takes the
        // SpringHomeActivity it started.
        HomeComponentLauncher.INSTANCE.launchComponent("29", main);
        AppHost.run(500, 100);
        return Screens.next(SpringHomeActivity.class);
    }

    /** Enters score and rank, confirms once the dialog's countdown ends, and waits for the editor to close. */
    private static void save(UserEditGradeActivity edit, String score, String rank) {
        ((EditText) edit.findViewById(R.id.et_score)).setText(score);
        ((EditText) edit.findViewById(R.id.et_rank)).setText(rank);
        edit.findViewById(R.id.tv_finish).performClick();
        // The 4500 ms wait outlasts the confirm dialog's countdown before tv_confirm is tapped.
        AppHost.run(4500, 250);
        AppHost.shownDialog().findViewById(R.id.tv_confirm).performClick();
        // Polls up to 25 rounds of 200 ms, about five seconds, for the editor to finish after the
        // server accepts the score.
        for (int turn = 0; turn < 25 && !edit.isFinishing(); turn++) {
            AppHost.run(200, 100);
        }
        assertTrue("the editor closes once the server has the score", edit.isFinishing());
        // The extra run lets the home refresh its grade and rank after the editor closes, before
        // callers read them.
        AppHost.run(1500, 200);
    }

    private static String text(Activity activity, int id) {
        // Casts to TextView, so a wrong id or a non-text view throws and fails the test at once.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
