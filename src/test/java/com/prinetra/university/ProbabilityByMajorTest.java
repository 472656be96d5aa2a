/*
 * Checks the probability pages of the prob component reached through ComponentLauncher.dispatch
 * with a ComponentParameter. Most tests log in as their own fixture user and buy VIP. Each test
 * then calls ProbabilityJobsTest.started before every dispatch or tap whose started screen it then
 * looks up with startedOf. Loads are awaited with ProbabilityJobsTest.runUntil, which repeats
 * until a condition on the shown texts holds, not for a fixed time. The spring exam test checks
 * that the page takes or lacks a university handed over in the parameter.
 */
package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_prob.ui.activity.ProbMajorGroupActivity;
import com.prinetra.university.component_prob.ui.activity.ProbMainSpringActivity;
import com.prinetra.university.component_prob.ui.activity.ProbMajorGroupDetailActivity;
import com.prinetra.university.component_prob.ui.activity.ProbSpecialMajorActivity;
import com.prinetra.university.component_prob.ui.activity.ProbSpecialMajorDetailActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

/** The probability of a university's major groups (新高考), of its majors (专业+院校), and the spring exam's page. */
@RunWith(RobolectricTestRunner.class)
public class ProbabilityByMajorTest {

    @Before
    public void firstStart() {
        // In paused mode Robolectric's choreographer runs frame callbacks only as the clock is
        // advanced, so layout and animation frames move with the test's runs.
        ShadowChoreographer.setPaused(true);
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        // Common headers left from an earlier test would go out with this test's requests. The
        // null check covers the case where no headers were ever set.
        if (OkGo.getInstance().getCommonHeaders() != null) {
            OkGo.getInstance().getCommonHeaders().headersMap.clear();
        }
    }

    @After
    public void logOut() {
        // The next test then starts with no signed-in user.
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** The probability's hand-over for a university, as the probability page makes it for the area's kind of form. */
    static void openDetail(MainActivity main, KqType.MajorType type, Univ univ, String batch) {
        // started() is called before the dispatch, as the overview describes for every later
        // startedOf lookup.
        ProbabilityJobsTest.started();
        // The empty string, null and false are passed as they stand; only the kind, university and
        // batch vary between callers.
        ComponentLauncher.dispatch(main, new ComponentParameter.MajorDetailProb(type, univ, batch, ""), null, false);
    }

    @Test
    public void aUniversitysMajorGroupsHaveTheirProbabilityAndAGroupItsMajors() {
        // 广东, 600 in 本科批
        MainActivity main = ProbabilityJobsTest.startAndLogIn("13800001203", "prob1203");
        ProbabilityJobsTest.buyVip(main, "13800001203");
        // MAJOR_GROUP is the kind for an area whose form lists major groups. The SPECIAL test
        // below uses the other kind.
        openDetail(main, KqType.MajorType.MAJOR_GROUP, new Univ("10558", "中山大学", "1"), "本科批");
        // A one-element array lets the lambda store the Intent it found, which the test then
        // starts.
        Intent[] toGroups = new Intent[1];
        ProbabilityJobsTest.runUntil(() -> (toGroups[0] = ProbabilityJobsTest.startedOf(ProbMajorGroupActivity.class)) != null);
        ProbMajorGroupActivity groups = (ProbMajorGroupActivity) AppHost.start(toGroups[0]);
        RecyclerView list = groups.findViewById(R.id.rv_gd_major);
        // its groups 201 (line 612), 202 (608), 204 (609): 12, 8 and 9 under, 冲, 23%, 31%, 29%
        ProbabilityJobsTest.runUntil(() -> MatchJobsTest.rows(list).containsAll(List.of("23%", "31%", "29%")));

        ProbabilityJobsTest.started();
        // Child 0 is group 201, the first row, whose probability is 23%.
        list.getChildAt(0).performClick();
        AppHost.run(500, 100);
        ProbMajorGroupDetailActivity group = (ProbMajorGroupDetailActivity) AppHost.start(ProbabilityJobsTest.startedOf(ProbMajorGroupDetailActivity.class));
        // group 201: 临床医学 (618, 18 under, 14%) and 计算机科学与技术 (612, 23%)
        ProbabilityJobsTest.runUntil(() -> MatchJobsTest.rows(group.findViewById(R.id.rv_major)).containsAll(List.of("临床医学", "计算机科学与技术")));
        // android.R.id.content covers the whole screen body, so the group's name, rate and verdict
        // can be checked together.
        List<String> shown = AppStartTest.texts(group.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.containsAll(List.of("专业组201", "23%", "录取有一定难度，可以冲一冲")));
    }

    @Test
    public void aUniversitysMajorsHaveTheirProbabilityAndAMajorItsDetail() {
        // 北京, 660 in 本科批
        MainActivity main = ProbabilityJobsTest.startAndLogIn("13800001204", "prob1204");
        ProbabilityJobsTest.buyVip(main, "13800001204");
        // SPECIAL asks for the major-by-major form, which opens a different screen from the group
        // form above.
        openDetail(main, KqType.MajorType.SPECIAL, new Univ("10027", "北京师范大学", "5"), "本科批");
        Intent[] toMajors = new Intent[1];
        ProbabilityJobsTest.runUntil(() -> (toMajors[0] = ProbabilityJobsTest.startedOf(ProbSpecialMajorActivity.class)) != null);
        ProbSpecialMajorActivity majors = (ProbSpecialMajorActivity) AppHost.start(toMajors[0]);
        RecyclerView list = majors.findViewById(R.id.rv_gd_major);
        // 教育学 607, 汉语言文学 612, 数学与应用数学 615: 53, 48 and 45 over, 保, 99% each
        ProbabilityJobsTest.runUntil(() -> MatchJobsTest.rows(list).containsAll(List.of("教育学", "汉语言文学", "数学与应用数学")));

        ProbabilityJobsTest.started();
        // The first row is 教育学, the major with the lowest score line of the three.
        list.getChildAt(0).performClick();
        AppHost.run(500, 100);
        Intent toMajor = ProbabilityJobsTest.startedOf(ProbSpecialMajorDetailActivity.class);
        assertNotNull(toMajor);
        ProbSpecialMajorDetailActivity major = (ProbSpecialMajorDetailActivity) AppHost.start(toMajor);
        // The verdict text is the last thing to load, so the full read below waits for it.
        ProbabilityJobsTest.runUntil(() -> AppStartTest.texts(major.findViewById(android.R.id.content)).contains("录取把握较大，可作为保底志愿"));
        List<String> shown = AppStartTest.texts(major.findViewById(android.R.id.content));
        // The gap is worked from the user's score and the major's line: 660 minus 607 gives 53,
        // the figure the sentence shows.
        assertTrue(shown.toString(), shown.contains("你的等效分660分，该专业2026年最低分607分，高出53分"));
    }

    @Test
    public void theSpringExamsProbabilityPageTakesTheUniversityHandedOver() {
        MainActivity main = ProbabilityJobsTest.startAndLogIn("13800001201", "prob1201");
        ProbabilityJobsTest.started();
        // as a spring university's page hands it over
        ComponentLauncher.dispatch(main, new ComponentParameter.ProbSpring().setUniv("10475", "河南大学"), null, false);
        AppHost.run(500, 100);
        ProbMainSpringActivity spring = (ProbMainSpringActivity) AppHost.start(ProbabilityJobsTest.startedOf(ProbMainSpringActivity.class));
        AppHost.run(1000, 100);
        // The name shown on the spring page is the one set on the parameter.
        assertEquals("河南大学", ((TextView) spring.findViewById(R.id.tv_univ_name)).getText().toString());
        assertTrue(spring.findViewById(R.id.tv_prob_analyse).isEnabled());

        // without a university the analysis waits for one
        ProbabilityJobsTest.started();
        ComponentLauncher.dispatch(main, new ComponentParameter.ProbSpring(), null, false);
        AppHost.run(500, 100);
        ProbMainSpringActivity empty = (ProbMainSpringActivity) AppHost.start(ProbabilityJobsTest.startedOf(ProbMainSpringActivity.class));
        AppHost.run(500, 100);
        // The analysis button stays disabled when the parameter carries no university.
        assertFalse(empty.findViewById(R.id.tv_prob_analyse).isEnabled());
    }
}
