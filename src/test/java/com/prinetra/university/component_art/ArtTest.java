/*
 * Runs the art plans screen end to end against the local server, starting it through the home
 * component launcher with a logged-in user. Helpers open the first college's results dialog and
 * drive the university search. The search starts its own screen, types a name, submits, and taps
 * the matching result before control returns to the plans. The tests cover the default grouping,
 * narrowing by a batch form from the catalog popup, one university's plans after a search, and the
 * refusal shown to a user outside 广东; pickUniversity is also used by ArtPlansBarTest.
 */
package com.prinetra.university.component_art;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;

import com.prinetra.university.AppStartTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_art.ui.activity.ArtHomeActivity;
import com.prinetra.university.component_hp.home.HomeComponentLauncher;
import com.prinetra.university.component_search.searchview.SearchView;
import com.prinetra.university.component_spring.Screens;
import com.prinetra.university.component_vip.VipCardTest;
import com.prinetra.university.host.AppHost;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The home's 艺考 icon (Guangdong only): the year's art plans of the first subject, by batch and college, and a college's results. */
@RunWith(RobolectricTestRunner.class)
public class ArtTest {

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
    public void theFirstSubjectsPlansAreGroupedByBatchAndCollege() {
        VipCardTest.loggedIn("13800000002", "xyz67890");
        MainActivity main = AppStartTest.startFromLauncher();
        HomeComponentLauncher.INSTANCE.launchComponent("19", main);
        AppHost.run(500, 100);
        // Screens.next takes the screen the launch started and requires it to be an
        // ArtHomeActivity.
        Activity art = Screens.next(ArtHomeActivity.class);
        List<String> shown = Screens.texts(art);
        // 2020's 美术 plans of area 15: 中山大学 plans 20 + 15 in 本科 • 统考; 华南理工大学 12 there and 8 in 本科 • 校考
        assertTrue(shown.toString(), shown.containsAll(List.of("美术", "音乐", "全部", "本科 • 统考", "本科 • 校考",
                "中山大学", "10558 35", "美术学", "视觉传达设计", "华南理工大学", "10561 12", "建筑学", "10561 8", "工业设计")));
        // Only the first subject, 美术, is listed, so the majors under the 音乐 tab stay off the
        // screen.
        assertFalse(shown.toString(), shown.contains("音乐学"));
        assertFalse(shown.toString(), shown.contains("A01 18 10000 4"));

        Dialog detail = openFirstCollege(art);
        // The results are read from the dialog's own window, not from the activity's.
        List<String> results = VipCardTest.texts(detail.getWindow().getDecorView());
        // 中山大学's 2020 results: two categories
        assertTrue(results.toString(), results.containsAll(List.of("中山大学", "美术 本科", "35 612 560 5200", "音乐 本科", "10 598 551 6100")));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void aBatchAndExamFormFromTheCatalogNarrowTheList() {
        VipCardTest.loggedIn("13800000002", "xyz67890");
        MainActivity main = AppStartTest.startFromLauncher();
        HomeComponentLauncher.INSTANCE.launchComponent("19", main);
        AppHost.run(500, 100);
        Activity art = Screens.next(ArtHomeActivity.class);
        // Opens the batch catalog as a popup window, which is then fetched as the latest popup
        // Robolectric has seen.
        art.findViewById(R.id.ll_content).performClick();
        AppHost.run(500, 100);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ExpandableListView catalog = popup.getContentView().findViewById(R.id.expand_pici);
        // the first batch, 本科, stands open: its forms 统考 and 校考 follow it
        catalog.performItemClick(null, 2, 0);
        AppHost.run(1000, 100);
        List<String> shown = Screens.texts(art);
        assertTrue(shown.toString(), shown.containsAll(List.of("本科 • 校考", "华南理工大学", "10561 8", "工业设计")));
        // Under 本科 • 校考 only 华南理工大学's 8 remain, so 中山大学 and 建筑学, which appears only under 统考, must
        // be absent.
        assertFalse(shown.toString(), shown.contains("中山大学"));
        assertFalse(shown.toString(), shown.contains("建筑学"));
    }

    @Test
    public void anotherAreaIsToldThatOnlyGuangdongHasIt() {
        // The account the other tests use as a 河南 user.
        VipCardTest.loggedIn("13800000001", "abc12345");
        MainActivity main = AppStartTest.startFromLauncher();
        HomeComponentLauncher.INSTANCE.launchComponent("19", main);
        AppHost.run(500, 100);
        Dialog dialog = AppHost.shownDialog();
        assertTrue(dialog != null && VipCardTest.texts(dialog.getWindow().getDecorView()).contains("此功能暂时只支持广东考区"));
        // The refusal is only a dialog; no screen is started.
        assertNull(AppHost.nextStarted());
    }

    /**
     * Taps the first view of the first college row, waits, then returns the latest dialog
     * Robolectric has seen, which is the results dialog when the tap opens one.
     */
    private static Dialog openFirstCollege(Activity art) {
        android.view.ViewGroup colleges = art.findViewById(R.id.recyclerView_college);
        android.view.ViewGroup row = (android.view.ViewGroup) colleges.getChildAt(0);
        row.getChildAt(0).performClick();
        AppHost.run(1000, 100);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void aUniversityPickedInTheSearchShowsItsOwnPlansOnly() {
        VipCardTest.loggedIn("13800000002", "xyz67890");
        MainActivity main = AppStartTest.startFromLauncher();
        HomeComponentLauncher.INSTANCE.launchComponent("19", main);
        AppHost.run(500, 100);
        Activity art = Screens.next(ArtHomeActivity.class);

        pickUniversity(art, "华南理工大学");
        List<String> shown = Screens.texts(art);
        assertTrue(shown.toString(), shown.containsAll(List.of("华南理工大学", "建筑学", "工业设计")));
        assertFalse(shown.toString(), shown.contains("美术学"));
        // A second pick replaces the first rather than adding to it.
        pickUniversity(art, "中山大学");
        shown = Screens.texts(art);
        assertTrue(shown.toString(), shown.containsAll(List.of("美术学", "视觉传达设计")));
        assertFalse(shown.toString(), shown.contains("建筑学"));
        // the clear icon: every university's plans again
        art.findViewById(R.id.iv_delete_ic).performClick();
        AppHost.run(1500, 200);
        assertTrue(Screens.texts(art).toString(), Screens.texts(art).containsAll(List.of("美术学", "建筑学", "工业设计")));

        art.findViewById(R.id.ivClose).performClick();
        // ivClose finishes the art screen.
        assertTrue(art.isFinishing());
    }

    /** Taps the title bar's search, searches name and taps its row, as the user does. */
    static void pickUniversity(Activity art, String name) {
        // The tap only starts an intent; AppHost.start then creates the search screen from the
        // intent started last.
        art.findViewById(R.id.et_search_content).performClick();
        AppHost.run(800, 100);
        Activity host = AppHost.start(AppHost.nextStarted());
        AppHost.run(500, 100);
        SearchView bar = host.findViewById(R.id.searchView);
        bar.getEditText().setText(name);
        bar.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(1500, 200);
        RecyclerView results = host.findViewById(R.id.rv_result);
        // Measures and lays out the list by hand at 1080×4000 px, so a view holder exists for each
        // result; findViewHolderForAdapterPosition returns null for any row that has not been laid
        // out.
        results.measure(0, 0);
        results.layout(0, 0, 1080, 4000);
        for (int i = 0; i < results.getAdapter().getItemCount(); i++) {
            android.view.View row = results.findViewHolderForAdapterPosition(i).itemView;
            // Matches the text exactly: every row reading name is tapped, and a name with no
            // matching row taps nothing, leaving the plans unchanged.
            if (((android.widget.TextView) row.findViewById(R.id.tv_content)).getText().toString().equals(name)) {
                row.performClick();
            }
        }
        // Gives the search screen time to hand the pick back and the plans time to reload.
        AppHost.run(1500, 200);
    }
}
