/*
 * Tests the spring-exam entry for two seeded accounts. For a 广东 account, the one-tap report shows
 * the 冲/稳/保 split and the public/private counts. Its 开始填报 leads through the smart fill page's
 * tv_tb to the spring form, which lists the reached groups in order. For a 河南 account the same
 * entry shows a dialog and starts no screen. Each test begins from a fresh session and logs out at
 * the end, and the list helpers firstList and rows come from FormJobsTest.
 */
package com.prinetra.university.component_form;

import static com.prinetra.university.component_form.FormJobsTest.firstList;
import static com.prinetra.university.component_form.FormJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prinetra.university.AccountSession;
import com.prinetra.university.AppStartTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentNavigator;
import com.prinetra.university.component_form.ui.activity.FormAutoRecommendSpringActivity;
import com.prinetra.university.component_form.ui.activity.FormSmartSpringActivity;
import com.prinetra.university.component_form.ui.activity.FormVoluntarySpringActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The spring-exam smart fill, from ComponentNavigator.openSpring behind its gates. */
@RunWith(RobolectricTestRunner.class)
public class SpringFillTest {

    @Before
    public void freshStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theOneTapFillTakesTheGroupsTheSpringScoreReaches() {
        // 广东, spring score 560
        MainActivity main = AccountSession.startLoggedIn("13800000002", "xyz67890");
        ComponentNavigator.openSpring(main);
        FormAutoRecommendSpringActivity report = AccountSession.startNext(FormAutoRecommendSpringActivity.class);
        // Gives the report time to load its groups before its texts are read.
        AppHost.run(2000, 200);
        // of 广东's five spring groups (lines 600, 575, 566, 548, 530): 2 冲, 1 稳, 1 保; 600 is out of reach
        List<String> shown = AppStartTest.texts(report.getWindow().getDecorView());
        // Four groups are reached, so 2 of 4 gives 50% for 冲 and 1 of 4 gives 25% each for 稳 and
        // 保.
        assertTrue(shown.toString(), shown.contains("冲: 50%") && shown.contains("稳: 25%") && shown.contains("保: 25%"));
        // the four recommended groups of the five, all of public universities
        assertTrue(shown.toString(), shown.containsAll(List.of("公办院校", "4/5", "民办院校", "0/0")));

        AccountSession.fingerTap(AccountSession.shownText(report.getWindow().getDecorView(), "开始填报"));
        FormSmartSpringActivity smart = AccountSession.startNext(FormSmartSpringActivity.class);
        smart.findViewById(R.id.tv_tb).performClick();
        // Gives the fill time to build the form before the started form screen is read.
        AppHost.run(1500, 200);
        FormVoluntarySpringActivity form = AccountSession.startNext(FormVoluntarySpringActivity.class);
        List<String> groups = rows(firstList(form.getWindow().getDecorView()));
        // the four within reach, from the hardest (中山大学 02, 575) to the safest (华南理工大学 02, 530), each in its place
        String lines = String.join(" ", groups);
        // The joined row texts must begin with 中山大学's row, so the hardest group reached comes
        // first as choice 1.
        assertTrue(lines, lines.startsWith("中山大学 院校代码：10558") && lines.contains("专业组代码02 1志愿"));
        assertTrue(lines, lines.contains("华南理工大学 院校代码：10561 广东-广州 95% 专业组代码02 4志愿 专业数 1 计划 25人"));
        // Neither a group code 03 nor a fifth slot may appear, so only the four reached groups are
        // on the form.
        assertTrue(lines, !lines.contains("专业组代码03") && !lines.contains("5志愿"));
    }

    @Test
    public void anAreaWithoutTheSpringExamIsTurnedAway() {
        // 河南 holds no spring exam here
        MainActivity main = AccountSession.startLoggedIn("13800001201", "prob1201");
        ComponentNavigator.openSpring(main);
        AppHost.run(1500, 200);
        // The dialog text is also passed as the message, so a failing run shows what was said.
        assertTrue(AccountSession.dialogText(), AccountSession.dialogText().contains("此功能支持"));
        // No next activity was started, so the gate stopped the entry before any spring screen
        // opened.
        assertNull(AppHost.nextStarted());
    }
}
