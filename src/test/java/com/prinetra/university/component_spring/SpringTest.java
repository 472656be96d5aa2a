/*
 * Checks the spring home for 广东 and the pages it opens, against the app's test server. Each test
 * points the app at the server and logs out first. springHome logs in a fixed account whose spring
 * score is 560, starts the app from the launcher, launches the spring component, and takes the
 * SpringHomeActivity it starts. The tests tap the home's entries and read each opened page's shown
 * texts through Screens. One test instead logs in an account outside the spring areas and expects
 * a dialog and no page.
 */
package com.prinetra.university.component_spring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.AppStartTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_hp.home.HomeComponentLauncher;
import com.prinetra.university.component_major.ui.activity.MajorDetailActivity;
import com.prinetra.university.component_scoretable.ui.activity.ScoretableMainActivity;
import com.prinetra.university.component_spring.ui.activity.SpringHomeActivity;
import com.prinetra.university.component_spring.ui.activity.SpringMajorListActivity;
import com.prinetra.university.component_spring.ui.activity.SpringOldDataActivity;
import com.prinetra.university.component_spring.ui.activity.SpringUnivListActivity;
import com.prinetra.university.component_vip.VipCardTest;
import com.prinetra.university.host.AppHost;
import com.prinetra.university.component_search.searchview.SearchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The home's 春季高考 icon (广东): the spring home with the user's rank, its universities and the past years. */
@RunWith(RobolectricTestRunner.class)
public class SpringTest {

    @Before
    public void firstStart() {
        // Points the app at the test server and clears any login a test in another class left
        // behind.
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    private static Activity springHome() {
        // The login is set up before startFromLauncher, so the main activity starts with this
        // account already in place.
        VipCardTest.loggedIn("13800000002", "xyz67890");
        MainActivity main = AppStartTest.startFromLauncher();
        HomeComponentLauncher.INSTANCE.launchComponent("29", main);
        AppHost.run(500, 100);
        return Screens.next(SpringHomeActivity.class);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void theHomeShowsTheRankOfTheSpringScoreAndTheAreasUniversities() {
        Activity home = springHome();
        // 560 in 广东's spring table: 30 + 120 + 400 at 560 or above
        assertEquals("560", ((TextView) home.findViewById(R.id.tv_grade)).getText().toString());
        assertEquals("550", ((TextView) home.findViewById(R.id.tv_pm)).getText().toString());
        List<String> shown = Screens.texts(home);
        assertTrue(shown.toString(), shown.containsAll(List.of("中山大学", "华南理工大学")));
        // Only the user's area's universities show, so 山东大学 must be absent.
        assertFalse(shown.toString(), shown.contains("山东大学"));

        home.findViewById(R.id.tv_school_more).performClick();
        AppHost.run(500, 100);
        Activity univs = Screens.next(SpringUnivListActivity.class);
        shown = Screens.texts(univs);
        // The full list repeats both universities with their place, 广东-广州.
        assertTrue(shown.toString(), shown.containsAll(List.of("中山大学", "华南理工大学", "广东-广州")));
    }

    /** 查专业: a major of the tree and the spring search's majors open the major's spring detail. */
    @Test
    public void theSpringMajorsOpenTheirDetailFromTheTreeAndTheSearch() {
        Activity home = springHome();
        home.findViewById(R.id.tv_major).performClick();
        AppHost.run(500, 100);
        Activity majors = Screens.next(SpringMajorListActivity.class);
        // The three taps walk the tree down: category, then class, then the major itself. Each row
        // is found by its text in the freshly laid-out list.
        for (String row : List.of("医药卫生大类", "护理类", "护理")) {
            // The list's id comes from component_major's R, since SpringMajorListActivity's list
            // is declared in that module.
            AccountSession.tapRow(laidOut(majors.findViewById(com.prinetra.university.component_major.R.id.majorList)), row);
        }
        Activity detail = Screens.next(MajorDetailActivity.class);
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).containsAll(List.of("护理", "医药卫生大类")));

        // the search by name: each row opens its major's detail
        for (List<String> major : List.of(List.of("护理", "医药卫生大类"), List.of("会计", "财经商贸大类"))) {
            majors.findViewById(R.id.layout_search).performClick();
            AppHost.run(500, 100);
            // The tap only queues the search page's intent, so the test starts that page itself.
            Activity search = AppHost.start(AppHost.nextStarted());
            AppHost.run(500, 100);
            SearchView bar = search.findViewById(R.id.searchView);
            bar.getEditText().setText(major.get(0));
            // Sends the IME search action, the same call the keyboard's search key makes.
            bar.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            AppHost.run(1500, 200);
            AccountSession.tapRow(laidOut(search.findViewById(R.id.rv_result)), major.get(0));
            detail = Screens.next(MajorDetailActivity.class);
            assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).containsAll(major));
        }
    }

    private static ViewGroup laidOut(ViewGroup list) {
        // A measure spec of 0 is UNSPECIFIED with size 0. Laying out at 1080 by 4000 px then
        // creates the list's row views, which tapRow needs to find a row by its text.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void theSpringScoreTableOpensFromTheHome() {
        Activity home = springHome();
        home.findViewById(R.id.tv_scoreTable).performClick();
        AppHost.run(500, 100);
        Activity table = Screens.next(ScoretableMainActivity.class);
        // The extra run lets the table's rows load before they are read.
        AppHost.run(1500, 200);
        // 广东's spring table: each score with its candidates and those at it or above
        List<String> shown = Screens.texts(table);
        int at590 = shown.indexOf("590");
        // The text right after 590 is its count, 120, and the next is the running total, 150 = 30
        // + 120. Those are the first two terms of the home's 560 sum.
        assertTrue(shown.toString(), at590 >= 0 && shown.subList(at590, at590 + 3).containsAll(List.of("120", "150")));
        assertTrue(shown.toString(), shown.containsAll(List.of("分段表", "560分   550名", "620")));
    }

    @Test
    public void anAreaWithoutTheSpringExamIsToldWhichAreasHaveIt() {
        // This account's area has no spring exam.
        VipCardTest.loggedIn("13800000001", "abc12345");
        MainActivity main = AppStartTest.startFromLauncher();
        HomeComponentLauncher.INSTANCE.launchComponent("29", main);
        AppHost.run(500, 100);
        Dialog dialog = AppHost.shownDialog();
        assertTrue(dialog != null && VipCardTest.texts(dialog.getWindow().getDecorView()).contains("此功能支持山东丶广东考区"));
        // Only the dialog appears: no page is started.
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void thePastYearsOpenFromTheHome() {
        Activity home = springHome();
        home.findViewById(R.id.tv_old_data).performClick();
        AppHost.run(500, 100);
        Activity old = Screens.next(SpringOldDataActivity.class);
        assertTrue(Screens.texts(old).contains("历年数据"));
    }
}
