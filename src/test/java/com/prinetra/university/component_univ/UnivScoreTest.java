/*
 * Walks a user through the admission-line screens under Robolectric, using the app's own launcher
 * and host helpers. Each test starts the app against the server and logs in. It then opens the
 * plan search through ComponentLauncher and follows each intent the app fires, checking its target
 * class before starting it with AppHost. The helpers chain: planSearch feeds searchByName, which
 * feeds linesOfZhengzhou, which returns the page's EnrollScoreFragment. lines then flattens that
 * fragment's rv_score rows into one string, so years can be checked by position and values by
 * substring.
 */
package com.prinetra.university.component_univ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.AppStartTest;
import com.prinetra.university.HomeJobsTest;
import com.prinetra.university.common_work.constant.UnivScorePlanType;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_univ.newui.activity.UnivMainSearchActivity;
import com.prinetra.university.component_univ.newui.activity.UnivNewSearchActivity;
import com.prinetra.university.component_univ.newui.activity.UnivScorePlanActivity;
import com.prinetra.university.component_univ.newui.fragment.EnrollScoreFragment;
import com.prinetra.university.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The admission lines: from the plan search, a university picked by name, its lines by year, track and page. */
@RunWith(RobolectricTestRunner.class)
public class UnivScoreTest {

    /**
     * The launcher activity started before each test; logIn hands it to AccountSession as the
     * screen to log in from.
     */
    private Activity main;

    @Before
    public void startTheApp() {
        // Called before start, so the app is already pointed at the server when its launch begins.
        AppHost.pointAppAtServer();
        main = AppHost.start(AppHost.launcherIntent());
        AppHost.run(1500, 200);
    }

    /** Logs the user in (河南, 理科 unless told) and lets the start's own screens go. */
    private void logIn(String phone, String pwd) {
        AccountSession.logIn(main, phone, pwd);
        // Takes every intent started during login until nextStarted returns null, so later
        // awaitStarted calls only see intents fired by the test's own actions.
        while (AppHost.nextStarted() != null) {
            // the start's own screens
        }
    }

    /** The plan search, opened through COMPONENT_UNIV_ACTION_NEW_SEARCH as the home's 招生计划 calls it. */
    private static Activity planSearch() {
        ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivNewSearch(false, false, "首页"));
        Intent toPlans = AppHost.awaitStarted(2000);
        // The test stops here unless the launcher routed to UnivMainSearchActivity; only a checked
        // intent is started.
        assertEquals(UnivMainSearchActivity.class.getName(), toPlans.getComponent().getClassName());
        Activity plans = AppHost.start(toPlans);
        AppHost.run(1500, 200);
        return plans;
    }

    /**
     * Opens the name search from the plan search's search bar: clicking layout_search must fire an
     * intent for UnivNewSearchActivity, which is checked and then started.
     */
    private static UnivNewSearchActivity searchByName(Activity plans) {
        plans.findViewById(R.id.layout_search).performClick();
        Intent toSearch = AppHost.awaitStarted(2000);
        assertEquals(UnivNewSearchActivity.class.getName(), toSearch.getComponent().getClassName());
        UnivNewSearchActivity search = (UnivNewSearchActivity) AppHost.start(toSearch);
        AppHost.run(1000, 200);
        return search;
    }

    /**
     * A measure spec of 0 is UNSPECIFIED, and the 1080 by 20000 layout gives a RecyclerView room
     * to bind a whole page of rows before AppStartTest.texts collects their strings.
     */
    private static List<String> texts(View view) {
        view.measure(0, 0);
        view.layout(0, 0, 1080, 20000);
        return AppStartTest.texts(view);
    }

    /**
     * Returns the first EnrollScoreFragment among the activity's fragments and throws
     * AssertionError when none is attached, so callers never get null.
     */
    private static EnrollScoreFragment scoreTab(FragmentActivity page) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EnrollScoreFragment) {
                return (EnrollScoreFragment) fragment;
            }
        }
        throw new AssertionError("no score tab");
    }

    /** Picks 郑州大学 by name and opens its lines; the score tab's fragment. */
    private static EnrollScoreFragment linesOfZhengzhou() {
        UnivNewSearchActivity search = searchByName(planSearch());
        ((EditText) search.findViewById(R.id.et_search)).setText("郑州");
        AppHost.run(1500, 200);
        // Clicking the 郑州大学 row must start UnivScorePlanActivity carrying cid "10459"; both are
        // asserted before the page is started.
        HomeJobsTest.clickText(search.findViewById(R.id.rv_result), "郑州大学");
        Intent toLines = AppHost.awaitStarted(2000);
        assertEquals(UnivScorePlanActivity.class.getName(), toLines.getComponent().getClassName());
        assertEquals("10459", toLines.getStringExtra("cid"));
        FragmentActivity page = (FragmentActivity) AppHost.start(toLines);
        // The score page gets a longer run than the other steps before its fragments are looked
        // up.
        AppHost.run(2500, 200);
        return scoreTab(page);
    }

    /**
     * Joining with spaces keeps row order in the string, so comparing indexOf values tells which
     * year is listed first, e.g. 2026 at a smaller index than 2025.
     */
    private static String lines(EnrollScoreFragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.rv_score);
        return String.join(" ", texts(list));
    }

    @Test
    public void aUniversityPickedByNameShowsItsLinesOfTheUsersTrackNewestYearFirst() {
        logIn("13800000001", "abc12345");
        String shown = lines(linesOfZhengzhou());
        // 理科 (the user's track) in 河南, newest first: 2026's lowest 588 (rank 31800), 2025's 585, ...
        assertTrue(shown, shown.indexOf("2026") >= 0 && shown.indexOf("2026") < shown.indexOf("2025"));
        assertTrue(shown, shown.contains("588") && shown.contains("31800") && shown.contains("585") && shown.contains("中外合作办学"));
        // ten lines a page: 2021 and 2020 wait for the next
        assertFalse(shown, shown.contains("2021") || shown.contains("2020"));

        // the pick stands in the plan search's history, which its 清空 icon clears once confirmed
        Activity plans = planSearch();
        assertTrue(AppStartTest.texts(plans.findViewById(R.id.rv_history)).contains("郑州大学"));
        AccountSession.fingerTap(plans.findViewById(R.id.iv_history_clear));
        // The clear only takes effect once the dialog's 确定 is tapped, and the test expects the
        // whole layout_history hidden, not just an emptied list.
        AccountSession.tapText(AppHost.shownDialog().getWindow().getDecorView(), "确定");
        assertEquals(View.GONE, plans.findViewById(R.id.layout_history).getVisibility());
    }

    @Test
    public void anEmptyNameListsNothing() {
        logIn("13800000001", "abc12345");
        UnivNewSearchActivity search = searchByName(planSearch());
        EditText name = search.findViewById(R.id.et_search);
        name.setText("郑州");
        AppHost.run(1500, 200);
        // Results are shown first, so the GONE check below proves that clearing the text hides
        // them, not that they never appeared.
        assertEquals(View.VISIBLE, search.findViewById(R.id.rv_result).getVisibility());
        name.setText("");
        AppHost.run(1500, 200);
        assertEquals(View.GONE, search.findViewById(R.id.rv_result).getVisibility());
    }

    @Test
    public void theNextPageAddsTheEarlierYearsAndTheOtherTrackReplacesTheLines() {
        logIn("13800000001", "abc12345");
        EnrollScoreFragment tab = linesOfZhengzhou();
        // the universities recommended in the area come after the last page only
        assertFalse(lines(tab).contains("北京大学"));
        // Asks the fragment directly for the next page; 588 still being shown afterwards means the
        // earlier years were added to the first page rather than replacing it.
        tab.loadData(false, false);
        AppHost.run(1500, 200);
        String shown = lines(tab);
        assertTrue(shown, shown.contains("2021") && shown.contains("2020") && shown.contains("588"));
        assertTrue(shown, shown.contains("北京大学"));

        // The track switch sits inside the rv_score list, so its 文科 text is clicked there.
        HomeJobsTest.clickText(tab.getView().findViewById(R.id.rv_score), "文科");
        AppHost.run(1500, 200);
        shown = lines(tab);
        // 文科 has no 中外合作办学 lines; its lowest of 2026 is 576, of 2020 552
        assertTrue(shown, shown.contains("576") && shown.contains("552"));
        // The absence of 理科's rank 31800 shows the old rows were replaced, not kept alongside the
        // new track's.
        assertFalse(shown, shown.contains("中外合作办学") || shown.contains("31800"));
    }

    @Test
    public void theHotListChangesToTheNextBatch() {
        logIn("13800000001", "abc12345");
        Activity plans = planSearch();
        List<String> first = texts(plans.findViewById(R.id.rv_hot));
        // The first batch must hold exactly six names.
        assertEquals(6, first.size());
        plans.findViewById(R.id.tv_hot_exchange).performClick();
        AppHost.run(1500, 200);
        List<String> next = texts(plans.findViewById(R.id.rv_hot));
        // Must be non-empty, or the loop below would pass without checking anything.
        assertFalse(next.isEmpty());
        for (String name : next) {
            assertFalse(name, first.contains(name));
        }
    }

    @Test
    public void aSpringUniversitysLinesComeByMajorGroupWithTheirRanksInTheSpringTable() {
        logIn("13800000002", "xyz67890");
        // as the spring university's page opens its lines: COMPONENT_UNIV_ACTION_SCORE_PLAN
        ComponentLauncher.launchWithoutContext(new ComponentParameter.ScorePlan("10558", "中山大学", null, null, UnivScorePlanType.COLLEGE_SCORE).setSpring(true));
        FragmentActivity page = (FragmentActivity) AppHost.start(AppHost.awaitStarted(2000));
        AppHost.run(2500, 200);
        String shown = lines(scoreTab(page));
        // 2026: group 01 (信息技术类) at 560, 550 at or above it in 广东's spring table; group 02 (财经商贸类) at 525
        assertTrue(shown, shown.indexOf("2026") >= 0 && shown.indexOf("2026") < shown.indexOf("2024"));
        assertTrue(shown, shown.contains("560") && shown.contains("550") && shown.contains("525") && shown.contains("财经商贸类"));
    }
}
