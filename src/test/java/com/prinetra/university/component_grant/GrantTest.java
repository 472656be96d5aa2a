/*
 * Checks that the home's aid icon opens a list of aid for universities of more than one province,
 * that its search narrows that list to the words typed, and that the area and type filters narrow
 * it too. Before and after each test the user is logged out, so every test starts logged out
 * whatever the one before it left. Each test then starts the app from the launcher, logs in and
 * launches component "11" from the home. The aid screen it opens is the screen the rest of the
 * test reads and taps.
 */
package com.prinetra.university.component_grant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.prinetra.university.AppStartTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_grant.ui.activity.HpSsActivity;
import com.prinetra.university.component_grant.ui.activity.HpSsSearchActivity;
import com.prinetra.university.component_hp.home.HomeComponentLauncher;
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

import java.util.Collections;
import java.util.List;

/** The home's 资助贷款 icon: the aid of every university, then a search of one university's aid. */
@RunWith(RobolectricTestRunner.class)
public class GrantTest {

    @Before
    public void firstStart() {
        AppHost.pointAppAtServer();
        // Logging out here as well as after each test keeps a login left by any earlier test class
        // from carrying into this one.
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void theIconListsTheAidAndTheSearchFindsAUniversitysAid() {
        // The 2000dp height from the test's qualifiers gives the list room for more rows than a
        // phone's screen, so the texts read below can include rows further down.
        MainActivity main = AppStartTest.startFromLauncher();
        VipCardTest.loggedIn("13800000001", "abc12345");
        // Launching the component directly, rather than finding and tapping the icon, opens
        // HpSsActivity, which Screens.next then takes as the next screen.
        HomeComponentLauncher.INSTANCE.launchComponent("11", main);
        AppHost.run(500, 100);
        Activity list = Screens.next(HpSsActivity.class);
        List<String> shown = Screens.texts(list);
        // Universities of two provinces, plus the name and yearly amount of one aid, show that the
        // list is the aid of many universities and not of one. On failure the message prints every
        // text the screen showed.
        assertTrue(shown.toString(), shown.containsAll(List.of("北京大学", "河南职业技术学院", "名称：国家助学金", "金额：12000元/年")));

        list.findViewById(R.id.ivMenu).performClick();
        Activity search = Screens.next(HpSsSearchActivity.class);
        ((EditText) search.findViewById(R.id.majorSearchEt)).setText("河南");
        // Between typing and tapping search, the app is run on so that whatever the typed text
        // starts is done before the search is asked for.
        AppHost.run(1000, 200);
        search.findViewById(R.id.majorSearchTv).performClick();
        AppHost.run(2000, 200);
        shown = Screens.texts(search);
        assertTrue(shown.toString(), shown.containsAll(List.of("河南大学", "名称：学费减免", "河南职业技术学院")));
        // The missing Beijing university proves the search narrowed the list rather than showing
        // it all again.
        assertFalse(shown.toString(), shown.contains("北京大学"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void theSuggestionsAreThoseOfTheWordTypedLast() {
        MainActivity main = AppStartTest.startFromLauncher();
        VipCardTest.loggedIn("13800000001", "abc12345");
        HomeComponentLauncher.INSTANCE.launchComponent("11", main);
        AppHost.run(500, 100);
        Screens.next(HpSsActivity.class).findViewById(R.id.ivMenu).performClick();
        Activity search = Screens.next(HpSsSearchActivity.class);
        // typed a character at a time, faster than the suggestions come back
        EditText field = search.findViewById(R.id.majorSearchEt);
        field.setText("河");
        // Both texts are set before the app runs at all, so the suggestions for "河" and for "河南"
        // are both still to arrive when they are read.
        field.setText("河南");
        AppHost.run(1000, 200);
        List<String> shown = Screens.texts(search);
        // Exactly one 河南大学 means the suggestions of the earlier word were not added to those of
        // the later one.
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "河南大学"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void theAreaAndTypeFiltersNarrowTheAid() {
        MainActivity main = AppStartTest.startFromLauncher();
        VipCardTest.loggedIn("13800000001", "abc12345");
        HomeComponentLauncher.INSTANCE.launchComponent("11", main);
        AppHost.run(500, 100);
        Activity list = Screens.next(HpSsActivity.class);
        // a frame drawn, as the screen draws it: the filter buttons build themselves then
        list.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 2000, android.graphics.Bitmap.Config.ARGB_8888)));
        AppHost.run(500, 100);
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).containsAll(List.of("院校地区", "院校类型", "办学类型", "批次")));

        // Filtering by 北京 keeps both Beijing universities and drops 河南大学.
        pick(list, R.id.provinceDropMultiBtn, "北京");
        List<String> shown = Screens.texts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("北京大学", "清华大学")));
        assertFalse(shown.toString(), shown.contains("河南大学"));

        // This type filter is added on top of the area filter, so only 清华大学 remains: the filters
        // combine rather than replace each other.
        pick(list, R.id.schLxDropMultiBtn, "理工");
        shown = Screens.texts(list);
        assertTrue(shown.toString(), shown.contains("清华大学"));
        assertFalse(shown.toString(), shown.contains("北京大学"));
    }

    /** Opens the filter button's grid, picks the row showing text and confirms, as the user does. */
    private static void pick(Activity list, int button, String text) {
        android.view.ViewGroup filter = list.findViewById(button);
        // The filter button's first child takes the tap that opens its popup grid.
        filter.getChildAt(0).performClick();
        AppHost.run(500, 100);
        // getLatestPopupWindow returns the popup shown most recently, so a second call to pick
        // finds its own popup, not the one the first call confirmed.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.view.ViewGroup grid = popup.getContentView().findViewById(R.id.rv_menu);
        com.prinetra.university.AccountSession.tapRow(grid, text);
        // Tapping a row only marks it; tv_ensure applies the choice, and the long run after it
        // lets the list reload with the filter.
        popup.getContentView().findViewById(R.id.tv_ensure).performClick();
        AppHost.run(1500, 200);
    }
}
