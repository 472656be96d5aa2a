/*
 * Checks the home's control-line entry. From a logged-in start, launching home component 5 opens
 * the lines screen, which lists the years newest first, each line with its change from the year
 * before. The share button there opens an image screen for the latest year. The test then closes
 * the share screen and asks for collections, requiring that nothing still holds the closed
 * activity. Each test begins and ends logged out.
 */
package com.prinetra.university.component_control;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prinetra.university.AppStartTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_hp.home.HomeComponentLauncher;
import com.prinetra.university.component_control.ui.activity.ControlActivity;
import com.prinetra.university.component_control.ui.activity.ControlShareActivity;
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

import java.lang.ref.WeakReference;
import java.util.List;

/** The home's 省控线 icon: the area's control lines year by year, then the latest year as an image to share. */
@RunWith(RobolectricTestRunner.class)
public class ControlTest {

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
    public void theLinesOfEachYearAreListedAndTheLatestShared() {
        VipCardTest.loggedIn("13800000001", "abc12345");
        MainActivity main = AppStartTest.startFromLauncher();
        HomeComponentLauncher.INSTANCE.launchComponent("5", main);
        AppHost.run(500, 100);
        Activity lines = Screens.next(ControlActivity.class);
        List<String> shown = Screens.texts(lines);
        // 河南's lines of 2026, each with its change from 2025
        assertTrue(shown.toString(), shown.containsAll(List.of("河南", "全部", "2026河南", "2025河南", "本科一批", "理科", "511 较往年4", "521 较往年4")));
        // indexOf returns -1 for a missing text, but containsAll above has already required both,
        // so this compares real positions.
        assertTrue(shown.toString(), shown.indexOf("2026河南") < shown.indexOf("2025河南"));

        lines.findViewById(R.id.iv_share).performClick();
        AppHost.run(500, 100);
        Activity share = Screens.next(ControlShareActivity.class);
        shown = Screens.texts(share);
        assertTrue(shown.toString(), shown.containsAll(List.of("2026年普通高等学校招生全国统一考试", "本科一批", "521", "511", "专科批", "190")));
        assertFalse(shown.toString(), shown.contains("507"));

        // once the user leaves the share screen, nothing the screen ran keeps it
        WeakReference<Activity> left = new WeakReference<>(share);
        AppHost.close(share);
        share = null;
        AppHost.run(500, 100);
        // System.gc is only a request, so it is repeated up to ten times, stopping as soon as the
        // reference has been cleared.
        for (int i = 0; i < 10 && left.get() != null; i++) {
            System.gc();
        }
        assertNull(left.get());
    }
}
