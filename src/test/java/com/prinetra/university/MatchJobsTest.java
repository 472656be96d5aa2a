/*
 * Drives the score-matching list screens under Robolectric and checks what they show: the tab
 * counts for 冲, 稳, 保 and 危, the university or major-group rows under a tab, a province filter, a
 * group's majors sheet and the editor that 自主填报 starts. Tests reach the list either through the
 * home panel (openMatchList) or by dispatching a component parameter, then read views through
 * rows, which lays a RecyclerView out before taking its texts. selfFill is the shared last step
 * for the editor tests and checks the batch extra carries over. Setup and teardown log the user
 * out, and setup also clears OkGo's common headers, since the OkGo singleton outlives a single
 * test.
 */
package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_match.ui.activity.MatchHpActivity;
import com.prinetra.university.component_form.ui.activity.CommonKqVoluntaryEditActivity;
import com.prinetra.university.component_form.ui.activity.MajorGroupVoluntaryEditActivity;
import com.prinetra.university.component_match.ui.activity.MatchZnppListActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

/** The universities matched to my score, by 冲/稳/保/危 and filtered, a major group's majors, and 自主填报 from the list. */
@RunWith(RobolectricTestRunner.class)
public class MatchJobsTest {

    @Before
    public void firstStart() {
        // With the choreographer paused, frame callbacks do not run by themselves, so the tests
        // move time forward only through calls such as AppHost.run.
        ShadowChoreographer.setPaused(true);
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        // Common headers can be null when none were ever set; clearing the map drops any header an
        // earlier test left on the shared OkGo instance.
        if (OkGo.getInstance().getCommonHeaders() != null) {
            OkGo.getInstance().getCommonHeaders().headersMap.clear();
        }
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** The rows of a list, laid out on a phone's screen. */
    static List<String> rows(RecyclerView list) {
        // A RecyclerView creates its child rows only during layout, so without this exact
        // 1080-pixel width and a height of at most 5000 its rows would not be in the view tree to
        // read; rows that would fall beyond 5000 pixels may still be missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        return AppStartTest.texts(list);
    }

    /** The home panel's smart match, its risk warning accepted: the list of the user's batch. */
    private static MatchZnppListActivity openMatchList() {
        MainActivity main = ProbabilityJobsTest.startAndLogIn("13800001201", "prob1201");
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout);
        ProbabilityJobsTest.started();
        home.getView().findViewById(R.id.layout_smart).performClick();
        // The smart-match tap first shows a risk warning; the loop waits until that dialog shows
        // its accept text, because clicking before then would find nothing.
        ProbabilityJobsTest.runUntil(() -> AppHost.shownDialog() != null
                && AppStartTest.texts(AppHost.shownDialog().getWindow().getDecorView()).contains("我已知晓，开始匹配"));
        HomeJobsTest.clickText(AppHost.shownDialog().getWindow().getDecorView(), "我已知晓，开始匹配");
        AppHost.run(1000, 100);
        Intent toList = ProbabilityJobsTest.startedOf(MatchZnppListActivity.class);
        assertNotNull(toList);
        // The list learns its batch from the "pici" extra; for this account it must be 本科一批, the
        // batch whose counts the callers check.
        assertEquals("本科一批", toList.getStringExtra("pici"));
        // Robolectric only records a started activity, so the test starts the recorded intent
        // itself to get a live list.
        return (MatchZnppListActivity) AppHost.start(toList);
    }

    @Test
    public void theHomePanelsMatchListsMyUniversitiesByReachMatchAndSafety() {
        MatchZnppListActivity list = openMatchList();
        RecyclerView tabs = list.findViewById(R.id.recyclerView_cwb);
        // 625 in 本科一批: 冲 山东 武汉 华中科技 中山 北京师范, 稳 华南理工, 保 郑州 (河南大学 is 65 under, out of the 40 range)
        ProbabilityJobsTest.runUntil(() -> rows(tabs).containsAll(List.of("冲", "5", "稳", "1", "保")));
        RecyclerView universities = list.findViewById(R.id.recyclerView_znpp);
        // The 冲 tab is the one shown first: it holds 山东 but not the 保 school 郑州.
        ProbabilityJobsTest.runUntil(() -> rows(universities).contains("山东大学"));
        List<String> reach = rows(universities);
        assertTrue(reach.toString(), reach.containsAll(List.of("山东大学", "武汉大学", "中山大学")));
        assertTrue(reach.toString(), !reach.contains("郑州大学"));

        // 保: 郑州大学, 37 over its line
        rows(tabs);
        HomeJobsTest.clickText(tabs, "保");
        ProbabilityJobsTest.runUntil(() -> rows(universities).contains("郑州大学"));
        // After switching to 保, 山东 is gone, so the tab replaces the rows rather than adding to
        // them.
        assertTrue(rows(universities).toString(), !rows(universities).contains("山东大学"));
    }

    @Test
    public void inAMajorGroupAreaTheMatchListsGroupsAndAGroupShowsItsMajors() {
        // 广东, 600 in 本科批: 华南理工's groups 211 (592) and 212 (588) are 稳, 中山's 201, 202, 204 冲
        MainActivity main = ProbabilityJobsTest.startAndLogIn("13800001203", "prob1203");
        ProbabilityJobsTest.started();
        // Dispatching MatchDetail opens the list directly with batch 本科批, skipping the home panel
        // and its warning dialog.
        ComponentLauncher.dispatch(main, new ComponentParameter.MatchDetail("本科批", true, "首页"), null, false);
        AppHost.run(500, 100);
        MatchZnppListActivity list = (MatchZnppListActivity) AppHost.start(ProbabilityJobsTest.startedOf(MatchZnppListActivity.class));
        RecyclerView tabs = list.findViewById(R.id.recyclerView_cwb);
        // From the fixture, 冲 has 3 groups (中山's 201, 202 and 204) and 稳 has 2 (华南理工's 211 and
        // 212).
        ProbabilityJobsTest.runUntil(() -> rows(tabs).containsAll(List.of("冲", "3", "稳", "2")));
        RecyclerView groups = list.findViewById(R.id.recyclerView_znpp);
        // In a major-group area each row carries the school, the group code and a percentage text,
        // rather than only a school name.
        ProbabilityJobsTest.runUntil(() -> rows(groups).containsAll(List.of("中山大学", "201", "23%")));

        // a group's majors, in its sheet
        HomeJobsTest.clickText(groups, "201");
        ProbabilityJobsTest.runUntil(() -> AppHost.shownDialog() != null
                && AppStartTest.texts(AppHost.shownDialog().getWindow().getDecorView()).contains("专业组201"));
        // The majors list is looked up in the dialog, not in the activity, since the sheet has its
        // own window.
        RecyclerView majors = AppHost.shownDialog().findViewById(R.id.recyclerView);
        ProbabilityJobsTest.runUntil(() -> rows(majors).containsAll(List.of("临床医学", "计算机科学与技术")));
    }

    @Test
    public void theMatchHomeStartsTheMatchOfTheChosenBatch() {
        MainActivity main = ProbabilityJobsTest.startAndLogIn("13800001201", "prob1201");
        ProbabilityJobsTest.started();
        ComponentLauncher.dispatch(main, new ComponentParameter.MatchMain("首页"), null, false);
        AppHost.run(500, 100);
        MatchHpActivity hp = (MatchHpActivity) AppHost.start(ProbabilityJobsTest.startedOf(MatchHpActivity.class));
        // The test waits for the home page to show the user's batch, so that 开始匹配 starts the match
        // of that batch.
        ProbabilityJobsTest.runUntil(() -> AppStartTest.texts(hp.findViewById(R.id.frame_layout)).contains("本科一批"));
        HomeJobsTest.clickText(hp.findViewById(R.id.frame_layout), "开始匹配");
        AppHost.run(1000, 100);
        Intent toList = ProbabilityJobsTest.startedOf(MatchZnppListActivity.class);
        assertNotNull(toList);
        // This path must pass the same "pici" extra as the home panel does.
        assertEquals("本科一批", toList.getStringExtra("pici"));
    }

    @Test
    public void aProvinceFilterKeepsThatProvincesUniversities() {
        MatchZnppListActivity list = openMatchList();
        RecyclerView tabs = list.findViewById(R.id.recyclerView_cwb);
        ProbabilityJobsTest.runUntil(() -> rows(tabs).containsAll(List.of("冲", "5", "稳", "1", "保")));
        RecyclerView universities = list.findViewById(R.id.recyclerView_znpp);
        ProbabilityJobsTest.runUntil(() -> rows(universities).contains("山东大学"));
        // The province filter opens a dialog holding a list of provinces.
        AccountSession.tapText(list.getWindow().getDecorView(), "省份");
        RecyclerView provinces = AppHost.shownDialog().findViewById(R.id.recyclerView);
        // Laying the province list out first lets tapRow find the 湖北 row.
        rows(provinces);
        AccountSession.tapRow(provinces, "湖北");
        // The chosen province applies only once 确定 is pressed in the dialog.
        AppHost.shownDialog().findViewById(R.id.tv_confirm).performClick();
        // 冲 in 湖北: 武汉 and 华中科技, none 稳 or 保
        ProbabilityJobsTest.runUntil(() -> rows(tabs).containsAll(List.of("冲", "2", "稳", "0", "保")));
        // The wait is on 山东 disappearing, because the old rows can still be shown until the
        // filtered answer arrives.
        ProbabilityJobsTest.runUntil(() -> !rows(universities).contains("山东大学"));
        assertTrue(rows(universities).toString(), rows(universities).containsAll(List.of("武汉大学", "华中科技大学")));
    }

    @Test
    public void theListsSelfFillOpensTheEditorOfTheArea() {
        MatchZnppListActivity list = openMatchList();
        // A list reached from the home panel in 本科一批 must start the common editor, while the
        // major-group list in the last test must start the group editor.
        ProbabilityJobsTest.runUntil(() -> rows(list.findViewById(R.id.recyclerView_cwb)).containsAll(List.of("冲", "5", "稳", "1", "保")));
        assertEquals(CommonKqVoluntaryEditActivity.class.getName(), selfFill(list).getComponent().getClassName());
    }

    @Test
    public void groupsUnderEveryLineFillTheRiskTabAndTheSelfFillOpensTheGroupEditor() {
        // 广东, 560 in 本科批: 河南大学's group 221 (548) under it; 华南理工's groups 211 (592) and 212 (588) within
        // the range and over 20 above, 危
        MainActivity main = ProbabilityJobsTest.startAndLogIn("13800000002", "xyz67890");
        ProbabilityJobsTest.started();
        ComponentLauncher.dispatch(main, new ComponentParameter.MatchDetail("本科批", true, "首页"), null, false);
        AppHost.run(500, 100);
        MatchZnppListActivity list = (MatchZnppListActivity) AppHost.start(ProbabilityJobsTest.startedOf(MatchZnppListActivity.class));
        RecyclerView tabs = list.findViewById(R.id.recyclerView_cwb);
        // Here 冲 shows 0 and 危 shows 2; 稳 and 保 are only checked to be present.
        ProbabilityJobsTest.runUntil(() -> rows(tabs).containsAll(List.of("冲", "0", "稳", "保", "危", "2")));
        RecyclerView groups = list.findViewById(R.id.recyclerView_znpp);
        // 河南大学's group 221 shows before any tab is tapped, while 华南理工's groups appear only under
        // 危.
        ProbabilityJobsTest.runUntil(() -> rows(groups).containsAll(List.of("河南大学", "221")));
        AccountSession.tapRow(tabs, "危");
        ProbabilityJobsTest.runUntil(() -> rows(groups).containsAll(List.of("华南理工大学", "211", "212")));
        // The group area's self-fill must start MajorGroupVoluntaryEditActivity instead of the
        // common editor.
        assertEquals(MajorGroupVoluntaryEditActivity.class.getName(), selfFill(list).getComponent().getClassName());
    }

    /** 自主填报 on the list, its notice accepted: the editor the app starts for the list's batch. */
    private static Intent selfFill(MatchZnppListActivity list) {
        ProbabilityJobsTest.started();
        // Self-fill first shows a notice dialog; only its accept text leads on to the editor.
        list.findViewById(R.id.jump_form_self).performClick();
        ProbabilityJobsTest.runUntil(() -> AppHost.shownDialog() != null
                && AppStartTest.texts(AppHost.shownDialog().getWindow().getDecorView()).contains("我已知晓，开始填报"));
        HomeJobsTest.clickText(AppHost.shownDialog().getWindow().getDecorView(), "我已知晓，开始填报");
        AppHost.run(1000, 100);
        // The editor intent is the next activity the app asked to start after the notice was
        // accepted.
        Intent toEditor = AppHost.nextStarted();
        assertNotNull(toEditor);
        // The editor must receive the same batch extra the list was opened with.
        assertEquals(list.getIntent().getStringExtra("pici"), toEditor.getStringExtra("pici"));
        return toEditor;
    }
}
