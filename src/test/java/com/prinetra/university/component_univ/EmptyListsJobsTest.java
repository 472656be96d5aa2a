/*
 * Drives the app under Robolectric from a logged-in start to lists whose filter, major path or
 * location matches nothing. For each one it checks that the HTSmartRefreshLayout around the list
 * shows its empty notice, with a height and the expected words, after saving a screenshot. A
 * push-style intent for a missing update checks both a toast and the notice. The last test
 * searches occupations, pulls two more pages and compares the bound titles with an exact list, so
 * a repeated, missing or reordered row fails. Every test begins from AccountSession.freshStart and
 * calls AppHost.run after each tap before reading the screen.
 */
package com.prinetra.university.component_univ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.AppStartTest;
import com.prinetra.university.HomeJobsTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;
import com.prinetra.university.component_hp.home.HomeComponentLauncher;
import com.prinetra.university.component_hp.ui.activity.GzgzInfoActivity;
import com.prinetra.university.component_job.ui.activity.JobListActivity;
import com.prinetra.university.component_major.ui.activity.MajorDetailActivity;
import com.prinetra.university.component_search.searchview.SearchView;
import com.prinetra.university.component_spring.Screens;
import com.prinetra.university.component_spring.ui.activity.SpringHomeActivity;
import com.prinetra.university.component_spring.ui.activity.SpringMajorListActivity;
import com.prinetra.university.component_univ.ui.activity.UnivListActivity;
import com.prinetra.university.host.AppHost;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Lists that nothing matches show their empty notice; the occupation search pages without repeats. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class EmptyListsJobsTest {
    /**
     * Relative directory handed to AppHost.capture together with each shot name, so it resolves
     * against the working directory of the test run.
     */
    private static final File SHOTS = new File("target/empty-lists");

    /**
     * Runs before each test, so no test sees the account or screens an earlier one left behind.
     */
    @Before
    public void freshStart() {
        AccountSession.freshStart();
    }

    /** The notice of the list's refresh layout: shown, drawn with a height, in the words given. */
    private static void assertNotice(Activity screen, View list, String words, String shot) throws Exception {
        // The capture comes before the assertions, so a failing notice still leaves its screenshot
        // under SHOTS.
        AppHost.capture(screen, SHOTS, shot);
        // Walks up the parents from the list to the first HTSmartRefreshLayout. The list must sit
        // inside one, or the walk runs off the top of the view tree.
        View layout = list;
        while (!(layout instanceof HTSmartRefreshLayout)) {
            layout = (View) layout.getParent();
        }
        TextView notice = ((HTSmartRefreshLayout) layout).getTipTv_empty();
        // isShown needs the notice and every ancestor visible and attached, and the height check
        // adds that layout gave it a real size. The shot name serves as the failure message.
        assertTrue(shot, notice.isShown() && notice.getHeight() > 0);
        assertEquals(words, notice.getText().toString());
    }

    /** The filter window of the university lists: the options tapped, then 确定. */
    private static void filter(Activity list, String... options) {
        // 筛选 is found in the list's tab bar rv_tab, and the window it opens is taken as the dialog
        // AppHost.shownDialog reports.
        HomeJobsTest.clickText(list.findViewById(R.id.rv_tab), "筛选");
        AppHost.run(500, 100);
        View window = AppHost.shownDialog().getWindow().getDecorView();
        // Options are tapped in the order given and then confirmed once, so one call can set
        // several filters.
        for (String option : options) {
            AccountSession.tapText(window, option);
        }
        AccountSession.tapText(window, "确定");
        // A longer run after confirming gives the filtered list time before the caller asserts on
        // it.
        AppHost.run(2000, 200);
    }

    @Test
    public void universityListsThatNothingMatchesShowTheirNotice() throws Exception {
        // Both lists are reached from the home fragment: first 查大学 filtered to 民办, then the full
        // vocational list of the 高职高专 page filtered to 北京.
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        HomeJobsTest.clickText(main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout).getView(), "查大学");
        UnivListActivity univs = AccountSession.startNext(UnivListActivity.class);
        filter(univs, "民办");
        assertNotice(univs, univs.findViewById(R.id.resultList), "暂无符合条件的结果", "univs_private");

        // Back on 首页, so the home fragment is the current one again for the second path.
        AccountSession.tapTab(main, "首页");
        HomeJobsTest.clickText(main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout).getView(), "高职高专");
        GzgzInfoActivity info = AccountSession.startNext(GzgzInfoActivity.class);
        HomeJobsTest.clickText(info.findViewById(android.R.id.content), "查看全部高职高专院校");
        UnivListActivity vocational = AccountSession.startNext(UnivListActivity.class);
        filter(vocational, "北京");
        assertNotice(vocational, vocational.findViewById(R.id.resultList), "暂无符合条件的结果", "vocational_beijing");
    }

    @Test
    public void aSpringMajorsSchoolsThatNothingMatchesShowTheirNotice() throws Exception {
        MainActivity main = AccountSession.startLoggedIn("13800000002", "xyz67890");
        // Launches the home component with id "29". The next line expects that launch to have
        // started SpringHomeActivity.
        HomeComponentLauncher.INSTANCE.launchComponent("29", main);
        AppHost.run(500, 100);
        Activity home = Screens.next(SpringHomeActivity.class);
        home.findViewById(R.id.tv_major).performClick();
        AppHost.run(500, 100);
        Activity majors = Screens.next(SpringMajorListActivity.class);
        // Each path is three taps down the major tree. Its last entry names the shot and decides
        // whether a location filter is applied.
        for (List<String> path : List.of(List.of("财经商贸大类", "财务会计类", "会计"), List.of("医药卫生大类", "护理类", "护理"))) {
            for (String row : path) {
                // The tree is fetched, measured and laid out again before every tap, so rows added
                // by the previous tap are laid out when tapRow searches. The 20000-pixel height
                // reaches rows beyond a real screen.
                ViewGroup tree = majors.findViewById(com.prinetra.university.component_major.R.id.majorList);
                tree.measure(0, 0);
                tree.layout(0, 0, 1080, 20000);
                AccountSession.tapRow(tree, row);
            }
            // The last tap of the path opens the major's detail page, and a click on
            // majorSchLayout comes before the schools list is checked.
            Activity detail = Screens.next(MajorDetailActivity.class);
            detail.findViewById(R.id.majorSchLayout).performClick();
            AppHost.run(1500, 200);
            // Only the 护理 path narrows the schools by place: the first child of multiBtn_loc opens
            // a chooser, and its rv_menu row 北京 is confirmed with 确定.
            if ("护理".equals(path.get(2))) {
                ViewGroup location = detail.findViewById(R.id.multiBtn_loc);
                location.getChildAt(0).performClick();
                AppHost.run(500, 100);
                View chooser = AppHost.shownDialog().getWindow().getDecorView();
                AccountSession.tapRow(chooser.findViewById(R.id.rv_menu), "北京");
                AccountSession.tapText(chooser, "确定");
                AppHost.run(1500, 200);
            }
            // The shot name ends with the major, giving spring_schools_会计 and spring_schools_护理.
            assertNotice(detail, detail.findViewById(R.id.majorSchList), "暂无该专业开设院校数据", "spring_schools_" + path.get(2));
        }
    }

    @Test
    public void aDeletedUpdateOpenedFromAPushShowsItsNoticeAndSaysItIsGone() throws Exception {
        // Logs in first, then starts MainActivity again carrying only the push extras.
        AccountSession.startLoggedIn("13800000001", "abc12345");
        // an opened push of type 8: its id comes as dids
        AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("type", 8).putExtra("dids", "999"));
        AppHost.run(2000, 200);
        // Started intents are skipped until the one for FindUpdateDetailActivity, because
        // MainActivity may start other screens before it.
        Intent started = AppHost.nextStarted();
        while (!FindUpdateDetailActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = AppHost.nextStarted();
        }
        Activity update = AppHost.start(started);
        AppHost.run(2500, 200);
        // The deleted id gives both the toast 内容不存在或已删除 and the comment list's own notice 暂无数据.
        assertEquals("内容不存在或已删除", ShadowToast.getTextOfLatestToast());
        assertNotice(update, update.findViewById(R.id.comment_list), "暂无数据", "update_deleted");
    }

    @Test
    public void theOccupationSearchPagesToItsEndWithoutRepeats() {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        // 职业百科 opens the job list, whose rl_search starts the search screen. That intent is then
        // started directly as host.
        HomeJobsTest.clickText(main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout).getView(), "职业百科");
        Activity library = AccountSession.startNext(JobListActivity.class);
        library.findViewById(R.id.rl_search).performClick();
        AppHost.run(800, 100);
        Activity host = AppHost.start(AppHost.nextStarted());
        AppHost.run(500, 100);
        // Each case is the query followed by the exact titles expected after all pages: 工程师 gives
        // two, 师 gives six. Comparing whole lists catches a row repeated by a later page as well
        // as a gap or a wrong order.
        for (List<String> found : List.of(List.of("工程师", "软件工程师", "网络工程师"),
                List.of("师", "软件工程师", "数据分析师", "网络工程师", "临床医师", "药剂师", "中学教师"))) {
            SearchView bar = host.findViewById(R.id.searchView);
            // Sends the query as the keyboard's search key would. The second case reuses the same
            // screen and bar.
            bar.getEditText().setText(found.get(0));
            bar.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            AppHost.run(1500, 200);
            View page = host.findViewById(R.id.vpMain);
            // Two load-more pulls fetch the following pages, with a long run after each so a page
            // is appended before the next pull.
            for (int pull = 0; pull < 2; pull++) {
                ((HTSmartRefreshLayout) page.findViewById(R.id.refresh_view)).autoLoadMore();
                AppHost.run(2500, 100);
            }
            RecyclerView results = page.findViewById(R.id.rv_content);
            // Laid out 4000 pixels tall so every adapter position has a bound holder;
            // findViewHolderForAdapterPosition returns null for a row that is not laid out.
            results.measure(0, 0);
            results.layout(0, 0, 1080, 4000);
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < results.getAdapter().getItemCount(); i++) {
                shown.add(((TextView) results.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_title)).getText().toString());
            }
            // Drops the query at index 0, so for 工程师 the expectation is [软件工程师, 网络工程师].
            assertEquals(found.subList(1, found.size()), shown);
        }
    }
}
