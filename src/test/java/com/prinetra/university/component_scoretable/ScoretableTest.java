/*
 * Robolectric tests of the 一分一段 table opened from the home page. Before each test the app is
 * pointed at the test server and any user is logged out, and after each test the user is logged
 * out again. Each test logs the user in through VipCardTest.loggedIn before MainActivity starts
 * from the launcher, launches home component 21 through HomeComponentLauncher, picks up the
 * ScoretableMainActivity through Screens.next, and reads its texts. The h2000dp qualifier on each
 * test makes the screen tall enough to lay out the table's top rows.
 */
package com.prinetra.university.component_scoretable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prinetra.university.AppStartTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_hp.home.HomeComponentLauncher;
import com.prinetra.university.component_scoretable.ui.activity.ScoretableMainActivity;
import com.prinetra.university.component_spring.Screens;
import com.prinetra.university.component_vip.VipCardTest;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The home's 一分一段 icon: the rank of the user's score and the area's table, score by score. */
@RunWith(RobolectricTestRunner.class)
public class ScoretableTest {

    @Before
    public void firstStart() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void theTableShowsTheRankOfTheUsersScore() {
        VipCardTest.loggedIn("13800000001", "abc12345");
        MainActivity main = AppStartTest.startFromLauncher();
        HomeComponentLauncher.INSTANCE.launchComponent("21", main);
        AppHost.run(500, 100);
        Activity table = Screens.next(ScoretableMainActivity.class);
        AppHost.run(2000, 200);
        List<String> shown = Screens.texts(table);
        // 586 in 河南: those with a higher score and those with 586 or more
        String range = ((TextView) table.findViewById(R.id.tv_range)).getText().toString();
        // tv_range must be two whole numbers joined by " ~ "; split(" ~ ") then yields exactly the
        // two ends.
        assertTrue(shown.toString(), range.matches("\\d+ ~ \\d+"));
        String[] ends = range.split(" ~ ");
        int above = Integer.parseInt(ends[0]);
        int atOrAbove = Integer.parseInt(ends[1]);
        // Both ends must be positive, with the second strictly larger, since it counts the
        // students at the user's score as well as those above.
        assertTrue(range, above > 0 && atOrAbove > above);
        // tv_num must equal the difference with 人 appended; a range of 1200 ~ 1350 must show 150人.
        assertEquals((atOrAbove - above) + "人", ((TextView) table.findViewById(R.id.tv_num)).getText().toString());
        // the table from the top score down
        assertTrue(shown.toString(), shown.contains("750") && shown.contains("749"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void theTableOpensOnTheUsersOwnTrack() {
        VipCardTest.loggedIn("13800000001", "abc12345");
        MainActivity main = AppStartTest.startFromLauncher();
        HomeComponentLauncher.INSTANCE.launchComponent("21", main);
        AppHost.run(500, 100);
        Activity table = Screens.next(ScoretableMainActivity.class);
        AppHost.run(2000, 200);
        // a science student in 河南, whose table is split into science and arts
        ViewPager pages = table.findViewById(R.id.vp);
        // The pager must open on the page whose title is 理科, the science student's own page, not
        // on whichever page comes first.
        assertEquals("理科", pages.getAdapter().getPageTitle(pages.getCurrentItem()));
    }
}
