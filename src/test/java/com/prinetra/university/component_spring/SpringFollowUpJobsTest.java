package com.prinetra.university.component_spring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_form.ui.activity.FormAutoRecommendSpringActivity;
import com.prinetra.university.component_prob.ui.activity.ProbMainSpringActivity;
import com.prinetra.university.component_scoretable.ui.activity.ScoretableMainActivity;
import com.prinetra.university.component_univ.newui.activity.UnivDetail2SpringActivity;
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

import java.io.File;
import java.util.List;

/** The spring jobs as a user meets them again: a changed score's rank, the smart fill's ring, the home's entries, a university's intro. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class SpringFollowUpJobsTest {
    private static final File SHOTS = new File("target/spring-followup");

    @Before
    public void firstStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** A changed score, its rank field left as the editor shows it, takes the table's rank on the home, the table, the probability and the smart fill. */
    @Test
    public void aChangedSpringScoreTakesTheTablesRankEverywhere() throws Exception {
        MainActivity main = SpringGradeJobsTest.newStudentInGuangdong("13900000721");
        Activity home = SpringGradeJobsTest.springHome(main);
        save(home, "480");
        assertEquals("2950", text(home, R.id.tv_pm));
        // 530 in 广东's spring table: 30 + 120 + 400 + 900 at 530 or above
        save(home, "530");
        assertEquals("530", text(home, R.id.tv_grade));
        assertEquals("1450", text(home, R.id.tv_pm));

        home.findViewById(R.id.tv_scoreTable).performClick();
        AppHost.run(500, 100);
        Activity table = Screens.next(ScoretableMainActivity.class);
        assertTrue(Screens.texts(table).toString(), Screens.texts(table).contains("530分   1450名"));
        AppHost.close(table);
        home.findViewById(R.id.iv_prob).performClick();
        AppHost.run(500, 100);
        Activity prob = Screens.next(ProbMainSpringActivity.class);
        assertTrue(Screens.texts(prob).toString(), Screens.texts(prob).contains("530分 | 1450名"));
        AppHost.close(prob);
        home.findViewById(R.id.iv_form).performClick();
        Activity report = AccountSession.startNext(FormAutoRecommendSpringActivity.class);
        assertTrue(SpringGradeJobsTest.shownTexts(report.getWindow().getDecorView()).toString(), SpringGradeJobsTest.shownTexts(report.getWindow().getDecorView()).containsAll(List.of("530", "1450")));
        AppHost.close(report);

        // a seeded score: 575 is above all but 30 + 120
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        AccountSession.logIn(main, "13800000002", "xyz67890");
        home = SpringGradeJobsTest.springHome(main);
        save(home, "575");
        assertEquals("150", text(home, R.id.tv_pm));
    }

    /** The smart fill's ring is whole, so each share shows: 冲, 稳 and 保 for 560; 冲 and 稳 for 530, which has no 保. */
    @Test
    public void theSpringSmartFillRingShowsEachShare() throws Exception {
        MainActivity main = SpringGradeJobsTest.newStudentInGuangdong("13900000722");
        Activity home = SpringGradeJobsTest.springHome(main);
        home.findViewById(R.id.iv_form).performClick();
        UserEditGradeActivity edit = AccountSession.startNext(UserEditGradeActivity.class);
        confirm(edit, "560");
        FormAutoRecommendSpringActivity report = AccountSession.startNext(FormAutoRecommendSpringActivity.class);
        AppHost.capture(report, SHOTS, "ring_560");
        assertSharesShow(report);
        assertEquals("保: 25%", text(report, R.id.tv_score));
        AppHost.close(report);

        save(home, "530");
        home.findViewById(R.id.iv_form).performClick();
        report = AccountSession.startNext(FormAutoRecommendSpringActivity.class);
        AppHost.capture(report, SHOTS, "ring_530");
        assertSharesShow(report);
    }

    /** Each of the spring home's two entries reads what it opens, and a finger on its word opens it. */
    @Test
    public void theSpringHomeEntriesReadWhatTheyOpen() throws Exception {
        MainActivity main = AccountSession.startLoggedIn("13800000002", "xyz67890");
        Activity home = SpringGradeJobsTest.springHome(main);
        AppHost.capture(home, SHOTS, "home");
        fingerTap(home, "智能填报");
        assertEquals(FormAutoRecommendSpringActivity.class.getName(), AppHost.awaitStarted(2000).getComponent().getClassName());
        fingerTap(home, "录取概率");
        assertEquals(ProbMainSpringActivity.class.getName(), AppHost.awaitStarted(2000).getComponent().getClassName());
    }

    /** A spring university's intro: each value under its word, the address under 地址. */
    @Test
    public void aSpringUniversitysIntroLabelsItsValues() throws Exception {
        MainActivity main = AccountSession.startLoggedIn("13800000002", "xyz67890");
        Activity home = SpringGradeJobsTest.springHome(main);
        for (List<String> univ : List.of(List.of("华南理工大学", "1952", "20740"), List.of("中山大学", "1924", "20370"))) {
            AccountSession.tapRow(home.findViewById(R.id.rv_you_like), univ.get(0));
            Activity detail = Screens.next(UnivDetail2SpringActivity.class);
            AppHost.capture(detail, SHOTS, "intro_" + univ.get(1));
            List<String> shown = SpringGradeJobsTest.shownTexts(detail.findViewById(R.id.layout_intro));
            for (List<String> pair : List.of(List.of("创建时间：", univ.get(1)), List.of("在校生：", univ.get(2)), List.of("办学性质：", "公办"), List.of("地址：", "广东广州"))) {
                int at = shown.indexOf(pair.get(0));
                assertTrue(shown.toString(), at >= 0 && shown.get(at + 1).equals(pair.get(1)));
            }
            assertTrue(shown.toString(), shown.containsAll(List.of("专科排名", "热度")));
            // the band above the name is the university's photo, and it shows
            assertTrue(((android.widget.ImageView) detail.findViewById(R.id.iv_univ)).getDrawable() != null);
            // the intro's 录取概率分析 opens the spring probability
            AccountSession.fingerTap(AccountSession.shownText(detail.findViewById(R.id.layout_intro), "录取概率分析 >"));
            assertEquals(ProbMainSpringActivity.class.getName(), AppHost.awaitStarted(2000).getComponent().getClassName());
            AppHost.close(detail);
        }
    }

    /** The ring is drawn whole (as high as wide) and holds the colour of each share its words give above 0%: 冲 orange, 稳 blue, 保 green. */
    private static void assertSharesShow(Activity report) {
        View ring = report.findViewById(R.id.view_multiArc);
        assertEquals(ring.getWidth(), ring.getHeight());
        Bitmap drawn = Bitmap.createBitmap(ring.getWidth(), ring.getHeight(), Bitmap.Config.ARGB_8888);
        ring.draw(new Canvas(drawn));
        int[][] shares = {{R.id.tv_min_money, 0xFFFF8200}, {R.id.tv_raw_price, 0xFF0077FF}, {R.id.tv_score, 0xFF25DD89}};
        for (int[] share : shares) {
            int count = 0;
            for (int y = 0; y < drawn.getHeight(); y++) {
                for (int x = 0; x < drawn.getWidth(); x++) {
                    count += drawn.getPixel(x, y) == share[1] ? 1 : 0;
                }
            }
            String words = text(report, share[0]);
            assertEquals(words + ": " + count + " px", !words.endsWith(" 0%"), count > 1000);
        }
    }

    /** A finger's tap on the shown word: down, then up, where it stands in the window. */
    private static void fingerTap(Activity activity, String word) {
        View found = AccountSession.shownText(activity.getWindow().getDecorView(), word);
        assertTrue("no " + word, found != null);
        AccountSession.fingerTap(found);
    }



    /** From the home's score row: the editor, a new score typed over the old, its rank field as the editor leaves it (empty). */
    private static void save(Activity home, String score) {
        home.findViewById(R.id.layout_user_grade).performClick();
        UserEditGradeActivity edit = AccountSession.startNext(UserEditGradeActivity.class);
        assertEquals("", ((EditText) edit.findViewById(R.id.et_rank)).getText().toString());
        confirm(edit, score);
        AppHost.run(1500, 200);
    }

    /** Types the score, confirms once the dialog's countdown ends, and waits for the editor to close. */
    private static void confirm(UserEditGradeActivity edit, String score) {
        ((EditText) edit.findViewById(R.id.et_score)).setText(score);
        edit.findViewById(R.id.tv_finish).performClick();
        AppHost.run(4500, 250);
        AppHost.shownDialog().findViewById(R.id.tv_confirm).performClick();
        for (int turn = 0; turn < 25 && !edit.isFinishing(); turn++) {
            AppHost.run(200, 100);
        }
        assertTrue("the editor closes once the server has the score", edit.isFinishing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
