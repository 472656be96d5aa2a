/*
 * Tests the user's compare list and the comparison table against the server the app points at,
 * each test logged in as its own user. Helpers open the list through the UnivPkList parameter and
 * add entries through the search picker or directly through UnivApiHelper. They check rows by
 * clicking them and read names and table rows after laying the lists out 4000 pixels tall. The
 * tests cover a comparison of two, the refusal to start with fewer than two checked, the limits of
 * ten entries and three checks, and a table that loses one column and gains another. Results are
 * confirmed on a reopened list.
 */
package com.prinetra.university.component_univ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AppStartTest;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_search.searchview.SearchView;
import com.prinetra.university.HomeJobsTest;
import com.prinetra.university.component_spring.Screens;
import com.prinetra.university.component_univ.api.UnivApiHelper;
import com.prinetra.university.component_univ.activity.UnivCompareDetailsActivity;
import com.prinetra.university.component_univ.activity.UnivCompareListActivity;
import com.prinetra.university.component_univ.tableview.HtTableView;
import com.prinetra.university.component_vip.VipCardTest;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The user's compare list, universities added through the search picker, two checked and compared in the table. */
@RunWith(RobolectricTestRunner.class)
public class UnivCompareTest {

    /**
     * Logging out both before and after each test keeps one test's user from carrying into the
     * next.
     */
    @Before
    public void pointAtServer() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** The app started and a user logged in; each test has its own user, whose compare list starts empty. */
    private static Activity loggedIn(String phone, String password) {
        // Starts from the launcher first, so the login runs on an app that is already started.
        AppStartTest.startFromLauncher();
        return VipCardTest.loggedIn(phone, password);
    }

    /** Puts universities on the user's list as the app's helper does, checked or not. */
    private static void put(Activity host, boolean checked, String... cids) {
        for (String cid : cids) {
            // Each cid goes through the helper with the given checked flag and a callback that
            // just returns Unit. A short run after each call lets one update land before the next
            // begins.
            UnivApiHelper.INSTANCE.updateCid(host, cid, checked, () -> kotlin.Unit.INSTANCE, null);
            AppHost.run(300, 100);
        }
    }

    /** The text of the dialog showing (loading dialogs come and go after it), which is then closed. */
    private static String shownDialogText() {
        // Keeps the last dialog in ShadowDialog's shown list that is still showing, so loading
        // dialogs shown and dismissed after it are passed over. assertNotNull fails if none is
        // open.
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            dialog = shown.isShowing() ? shown : dialog;
        }
        assertNotNull(dialog);
        String text = String.join(" ", VipCardTest.texts(dialog.getWindow().getDecorView()));
        // Dismissed so that a later shownDialogText call cannot find the same dialog again.
        dialog.dismiss();
        return text;
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** The list through UNIV:UNIV_PK_LIST, as a university's detail page calls it with its cid (the home's icon with none). */
    private static Activity openList(String cid) {
        // openList(null) is how the tests re-read the user's list after changes, and a cid opens
        // it as that university's detail page would.
        ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivPkList(cid));
        AppHost.run(800, 100);
        return Screens.next(UnivCompareListActivity.class);
    }

    /** Adds a university through the list's 添加院校: the search picker, a name searched, the first result. */
    private static void add(Activity list, String name) {
        list.findViewById(R.id.ll_add_univ).performClick();
        AppHost.run(800, 100);
        pick(name);
    }

    /** In the search picker just opened: a name searched, the first result picked. */
    private static void pick(String name) {
        // The picker is whatever intent was started last, so pick must follow the click that opens
        // it: 添加院校 on the list, or + 添加院校 in the table.
        Activity search = AppHost.start(AppHost.nextStarted());
        AppHost.run(500, 100);
        SearchView bar = search.findViewById(R.id.searchView);
        bar.getEditText().setText(name);
        bar.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(1500, 200);
        RecyclerView results = search.findViewById(R.id.rv_result);
        results.measure(0, 0);
        results.layout(0, 0, 1080, 4000);
        // Only position 0 is clicked, so the searched name must put the wanted university first.
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.run(2000, 200);
    }

    private static View row(Activity list, int position) {
        RecyclerView rows = list.findViewById(R.id.rv_univ);
        rows.measure(0, 0);
        // Each call lays the list out again, so rows added or removed since the last call get
        // fresh holders.
        rows.layout(0, 0, 1080, 4000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> names(Activity list) {
        RecyclerView rows = list.findViewById(R.id.rv_univ);
        List<String> names = new ArrayList<>();
        // Counts by the adapter rather than the laid-out children, and binds each position through
        // row.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.tv_univ_name)).getText().toString());
        }
        return names;
    }

    private static void check(Activity list, int position) {
        // The click on cl_root checks the row; the tests read the effect in tv_nums as checked
        // over the limit, such as 2/3.
        row(list, position).findViewById(R.id.cl_root).performClick();
        AppHost.run(1000, 100);
    }

    /** The rows of the compare table, each a row's texts. */
    private static List<List<String>> table(Activity details) {
        // The first child of HtTableView is read as the table, one child per row. Row 0 is the
        // head of names with 删除 and + 添加院校, row 1 the ranking.
        ViewGroup table = (ViewGroup) ((HtTableView) details.findViewById(R.id.ht_table)).getChildAt(0);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            rows.add(VipCardTest.texts(table.getChildAt(i)));
        }
        return rows;
    }

    @Test
    public void twoCheckedUniversitiesOfTheListAreComparedInTheTable() {
        loggedIn("13800000001", "abc12345");
        // Opened with 10001, as if from that university's page, so the list starts with it as its
        // only entry.
        Activity list = openList("10001");
        assertEquals(List.of("北京大学"), names(list));
        add(list, "清华");
        assertEquals(List.of("北京大学", "清华大学"), names(list));
        // Row 1's tv_paiming carries the ranking 2 that the table repeats for 清华大学.
        assertEquals("综合排名：2", ((TextView) row(list, 1).findViewById(R.id.tv_paiming)).getText().toString());

        check(list, 0);
        check(list, 1);
        // Two of at most three are checked, so tv_nums reads 2/3 and tvStarts is enabled.
        assertEquals("2/3", ((TextView) list.findViewById(R.id.tv_nums)).getText().toString());
        assertTrue(list.findViewById(R.id.tvStarts).isEnabled());
        list.findViewById(R.id.tvStarts).performClick();
        AppHost.run(500, 100);
        Activity details = Screens.next(UnivCompareDetailsActivity.class);
        List<List<String>> table = table(details);
        // the head, then the twelve rows in the presenter's order; 北京大学 and 清华大学 as the server seeds them
        assertEquals(List.of("北京大学", "删除", "清华大学", "删除", "+ 添加院校"), table.get(0));
        assertEquals(List.of("综合排名", "1", "2"), table.get(1));
        assertEquals(List.of("院校类型", "综合", "理工"), table.get(6));
        assertEquals(List.of("985", "是", "是"), table.get(7));
        assertEquals(List.of("博士点", "48", "39"), table.get(11));
        assertEquals(List.of("男女比例", "男52:女48", "男52:女48"), table.get(12));
    }

    @Test
    public void withoutTwoCheckedTheComparisonDoesNotStart() {
        loggedIn("13800000002", "xyz67890");
        Activity list = openList("10246");
        check(list, 0);
        // With one checked, tvStarts is disabled. The click still shows the toast 请选择对比的学校 and
        // starts nothing, so nextStarted is null.
        assertFalse(list.findViewById(R.id.tvStarts).isEnabled());
        list.findViewById(R.id.tvStarts).performClick();
        AppHost.run(500, 100);
        assertTrue(VipCardTest.texts(ShadowToast.getLatestToast().getView()).contains("请选择对比的学校"));
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void theListHoldsTenOfWhichThreeAreCheckedAndAnEntryComesOff() {
        Activity host = loggedIn("13800001201", "prob1201");
        // Ten unchecked cids fill the list to its limit before the list is opened.
        put(host, false, "10001", "10003", "10246", "10248", "10335", "10284", "10486", "10487", "10422", "10558");
        // a university from a detail page past the ten: the server refuses it, the ten stay
        Activity list = openList("10561");
        // The refusal shows as a dialog that is read and dismissed, and the list keeps its ten
        // entries.
        assertTrue(shownDialogText().contains("最多只能添加10所院校"));
        assertEquals(10, names(list).size());
        // With ten entries, 添加院校 shows the same dialog and starts no picker.
        list.findViewById(R.id.ll_add_univ).performClick();
        AppHost.run(500, 100);
        assertTrue(shownDialogText().contains("最多只能添加10所院校"));
        assertNull(AppHost.nextStarted());

        check(list, 0);
        check(list, 1);
        check(list, 2);
        assertEquals("3/3", ((TextView) list.findViewById(R.id.tv_nums)).getText().toString());
        // A fourth check is refused with 最多支持3所院校的对比, and that row's iv_select stays unselected.
        check(list, 3);
        assertTrue(shownDialogText().contains("最多支持3所院校的对比"));
        assertFalse(row(list, 3).findViewById(R.id.iv_select).isSelected());

        // iv_close on row 0 removes 北京大学, which was checked, so the count drops from 3/3 to 2/3.
        row(list, 0).findViewById(R.id.iv_close).performClick();
        AppHost.run(1000, 100);
        assertEquals("2/3", ((TextView) list.findViewById(R.id.tv_nums)).getText().toString());
        assertFalse(names(list).contains("北京大学"));
        // the server's list lost it too, and kept the checks
        Activity again = openList(null);
        // Nine is the ten added by put less the one closed.
        assertEquals(9, names(again).size());
        assertFalse(names(again).contains("北京大学"));
        assertEquals("2/3", ((TextView) again.findViewById(R.id.tv_nums)).getText().toString());
    }

    @Test
    public void theTableLosesARemovedColumnAndGainsAnAddedOne() {
        Activity host = loggedIn("13800001202", "prob1202");
        // Two checked entries go in first, then the details page opens directly with their cids
        // joined by a comma.
        put(host, true, "10001", "10003");
        Activity details = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UnivCompareDetailsActivity.class).putExtra("cids", "10001,10003"));
        AppHost.run(2000, 200);
        assertEquals(List.of("北京大学", "删除", "清华大学", "删除", "+ 添加院校"), table(details).get(0));

        // The 删除 clicked is the one under 北京大学, as the head that follows shows, so row 1 shrinks
        // to [综合排名, 2].
        HomeJobsTest.clickText(details.findViewById(R.id.ht_table), "删除");
        AppHost.run(1500, 200);
        assertEquals(List.of("清华大学", "删除", "+ 添加院校"), table(details).get(0));
        assertEquals(List.of("综合排名", "2"), table(details).get(1));

        // + 添加院校 starts the search picker that pick then opens; 复旦大学 joins as a new column ranked
        // 3.
        HomeJobsTest.clickText(details.findViewById(R.id.ht_table), "+ 添加院校");
        AppHost.run(1500, 200);
        pick("复旦");
        assertEquals(List.of("清华大学", "删除", "复旦大学", "删除", "+ 添加院校"), table(details).get(0));
        assertEquals(List.of("综合排名", "2", "3"), table(details).get(1));
        // the server's list: 北京大学 off it, 复旦大学 on it and checked
        Activity list = openList(null);
        assertEquals(List.of("清华大学", "复旦大学"), names(list));
        assertEquals("2/3", ((TextView) list.findViewById(R.id.tv_nums)).getText().toString());
    }
}
