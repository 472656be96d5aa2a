/*
 * Drives the university list screens under Robolectric, each test starting from the app's
 * launcher. The rows helper lays a result list out tall enough to bind every row, then reads its
 * texts so tests can compare names by position. Across the tests, the list screen shows ranked
 * pages and a filter popup, and the name search is checked in both its empty and live-typing
 * cases. The collection requests feed 我的收藏 and its suggestions, a row's tags are checked in the
 * form picker, and the 找大学 tab fragment reuses the same list.
 */
package com.prinetra.university.component_univ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.AppStartTest;
import com.prinetra.university.HomeJobsTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.ui.activity.CommonCollectUnivActivity;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_form.ui.activity.FormUnivChooseSelfByGroupActivity;
import com.prinetra.university.component_form.ui.activity.MajorGroupVoluntaryEditActivity;
import com.prinetra.university.component_form.ui.fragment.FormUnivChooseAllByGroupFragment;
import com.prinetra.university.component_job.JobTest;
import com.prinetra.university.component_univ.newui.activity.UnivDetail2Activity;
import com.prinetra.university.component_univ.newui.activity.UnivImgListActivity;
import com.prinetra.university.component_univ.ui.activity.UnivListActivity;
import com.prinetra.university.component_univ.ui.activity.UnivListSearchActivity;
import com.prinetra.university.component_univ.ui.fragment.NewUnivListFragment;
import com.prinetra.university.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The universities with their filters, page by page, in the list screen and in the 找大学 tab; the collected list and its suggestions when empty. */
@RunWith(RobolectricTestRunner.class)
public class UnivListTest {

    /** The app, started as the launcher starts it: screens opened later are not a restored process's. */
    private FragmentActivity main;

    /**
     * Runs before each test, so every test begins from a fresh launcher start with the server
     * answering, and the run gives the start's requests time to settle.
     */
    @Before
    public void startTheApp() {
        AppHost.pointAppAtServer();
        main = (FragmentActivity) AppHost.start(AppHost.launcherIntent());
        AppHost.run(1500, 200);
    }

    /**
     * Lays the list out 20000 px tall so rows far below the first screen are bound too; callers
     * compare positions in the returned texts with indexOf.
     */
    private static List<String> rows(View root) {
        RecyclerView list = root.findViewById(R.id.resultList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return AppStartTest.texts(list);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void theListShowsTheFirstPageOfUniversitiesByStanding() {
        MainActivity home = AccountSession.start();
        AccountSession.fingerTap(AccountSession.shownText(home.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout).getView(), "查大学"));
        Activity list = AccountSession.startNext(UnivListActivity.class);
        List<String> shown = rows(list.getWindow().getDecorView());
        // If 清华大学 is missing, its indexOf is -1 and the check fails, so this needs both names
        // present with 北京大学 first.
        assertTrue(shown.toString(), shown.indexOf("北京大学") >= 0 && shown.indexOf("北京大学") < shown.indexOf("清华大学"));
        // a page holds ten: the last by standing waits for the next page
        assertFalse(shown.contains("河南职业技术学院"));
        // 筛选 opens the conditions, whose back arrow closes them
        AccountSession.fingerTap(AccountSession.shownText(list.findViewById(R.id.rv_tab), "筛选"));
        // The conditions are looked up across all windows, since they open outside the activity's
        // own view tree.
        View back = AccountSession.shownInWindows(list, R.id.iv_back);
        AccountSession.fingerTap(back);
        AppHost.run(1000, 200);
        // isShown turns false once the conditions' window is hidden or its view detached.
        assertFalse(back.isShown());
        // the options scroll above the whole 重置 and 确定: 民办 leaves no university, 重置 brings them back
        filter(list, "民办", "确定");
        assertFalse(rows(list.getWindow().getDecorView()).contains("北京大学"));
        filter(list, "重置", "确定");
        assertTrue(rows(list.getWindow().getDecorView()).contains("北京大学"));
        // its close image closes it
        AccountSession.fingerTap(AccountSession.shownText(list.findViewById(R.id.rv_tab), "筛选"));
        View close = AccountSession.shownInWindows(list, R.id.iv_backs);
        AccountSession.fingerTap(close);
        AppHost.run(1000, 200);
        assertFalse(close.isShown());
    }

    /** 筛选, then each word of the popup tapped by finger; its buttons stand whole on the screen. */
    private static void filter(Activity list, String... words) {
        AccountSession.fingerTap(AccountSession.shownText(list.findViewById(R.id.rv_tab), "筛选"));
        View popup = AppHost.shownDialog().getWindow().getDecorView();
        // A button cut by the screen's bottom edge has a visible rect shorter than its height, so
        // a clipped 重置 or 确定 fails here before any word is tapped.
        for (String button : new String[]{"重置", "确定"}) {
            View shown = AccountSession.shownText(popup, button);
            Rect seen = new Rect();
            assertTrue(button, shown.getGlobalVisibleRect(seen) && seen.height() == shown.getHeight() && shown.getHeight() >= shown.getMinimumHeight());
        }
        // Words are tapped in the order given, so 重置 before 确定 clears the conditions and then
        // applies the cleared set.
        for (String word : words) {
            AccountSession.fingerTap(AccountSession.shownText(popup, word));
        }
        AppHost.run(2000, 200);
    }

    @Test
    public void theSearchByNameListsTheUniversitiesWhoseNameHoldsTheWordAndAnEmptyWordIsRefused() {
        Activity search = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UnivListSearchActivity.class));
        AppHost.run(1000, 200);
        // The box is still empty here, so the search is refused and only the toast appears.
        search.findViewById(R.id.majorSearchTv).performClick();
        AppHost.run(500, 100);
        // ToastUtils shows the hint in a view of its own
        assertEquals(Arrays.asList(search.getString(R.string.empty_search_hint)), AppStartTest.texts(ShadowToast.getLatestToast().getView()));

        ((EditText) search.findViewById(R.id.majorSearchEt)).setText("河南");
        search.findViewById(R.id.majorSearchTv).setVisibility(View.VISIBLE);
        search.findViewById(R.id.majorSearchTv).performClick();
        AppHost.run(1500, 200);
        // The result list has no size until measured and laid out, and its texts would then be
        // empty.
        View results = search.findViewById(R.id.majorResultList);
        results.measure(0, 0);
        results.layout(0, 0, 1080, 4000);
        List<String> shown = AppStartTest.texts(results);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("河南大学", "河南工业大学", "河南职业技术学院")));
        // 郑州大学 lies in 河南 but its name lacks the word, so it proves the match is by name, not by
        // province.
        assertFalse(shown.contains("郑州大学"));
    }

    @Test
    public void aWordTypedOnThenSearchedListsOnlyTheLastSearchsAnswer() {
        Activity search = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UnivListSearchActivity.class));
        AppHost.run(1000, 200);
        EditText word = search.findViewById(R.id.majorSearchEt);
        // each letter starts a live search; the button one more
        word.setText("河");
        word.setText("河南");
        search.findViewById(R.id.majorSearchTv).performClick();
        AppHost.run(1500, 200);
        android.widget.Adapter results = ((android.widget.ListView) search.findViewById(R.id.majorResultList)).getAdapter();
        java.util.Set<String> names = new java.util.LinkedHashSet<>();
        for (int i = 0; i < results.getCount(); i++) {
            // Each row's data is read from the adapter rather than the screen, so rows not yet
            // drawn are checked too.
            String name = ((com.prinetra.university.common_work.bean.Univ) results.getItem(i)).getName();
            // A leftover answer of the 河 search would add a name without 河南, and an answer merged
            // twice would repeat a name, making names.add return false; either fails.
            assertTrue(name, name.contains("河南") && names.add(name));
        }
        assertTrue(names.toString(), names.containsAll(Arrays.asList("河南大学", "河南工业大学", "河南职业技术学院")));
    }

    @Test
    public void collectedUniversitiesAreListedUnderTheListsTabOfMyCollection() {
        JobTest.logIn(main);
        // the star of a university's page collects it through this request
        for (String[] univ : new String[][]{{"10003", "清华大学"}, {"10001", "北京大学"}}) {
            // The empty success callback and the run after each request let 清华大学 be collected
            // before 北京大学, which fixes the newest-first order checked below.
            UnivRequests.addCollection(main, univ[0], univ[1], () -> { }, null);
            AppHost.run(800, 100);
        }
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UnivListActivity.class)
                .putExtras(new ComponentParameter.UnivList(false, "首页").getExtras()));
        AppHost.run(1500, 200);
        HomeJobsTest.clickText(list.findViewById(R.id.rv_tab), "我的收藏");
        AppHost.run(300, 100);
        // The tab's tap only records the intent; the test then starts the collected screen from
        // it.
        Intent toCollected = AppHost.nextStarted();
        assertEquals(CommonCollectUnivActivity.class.getName(), toCollected.getComponent().getClassName());
        Activity collected = AppHost.start(toCollected);
        AppHost.run(1500, 200);
        RecyclerView rows = collected.findViewById(R.id.rv_collect);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        List<String> shown = AppStartTest.texts(rows);
        // newest first
        assertTrue(shown.toString(), shown.indexOf("北京大学") >= 0 && shown.indexOf("北京大学") < shown.indexOf("清华大学"));
    }

    /** 我的收藏 with nothing collected suggests universities; one opened from there, its photos, collected; its row in 我的收藏 lets it go. */
    @Test
    public void withNothingCollectedMyCollectionSuggestsUniversitiesAndTheRowOfTheOneCollectedLetsItGo() {
        // A fresh start and a log-in by code give an account that has collected nothing, so 我的收藏
        // falls back to its suggestions.
        AccountSession.freshStart();
        AccountSession.logInByCode(AccountSession.start(), "13800005401");
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UnivListActivity.class)
                .putExtras(new ComponentParameter.UnivList(false, "首页").getExtras()));
        AppHost.run(1500, 200);
        // Discards the intents the launch and log-in queued, so startNext later finds the
        // collected screen's.
        while (AppHost.nextStarted() != null) {
            // the start's own screens
        }
        AccountSession.fingerTap(AccountSession.shownText(list.findViewById(R.id.rv_tab), "我的收藏"));
        CommonCollectUnivActivity collected = AccountSession.startNext(CommonCollectUnivActivity.class);
        RecyclerView suggested = collected.findViewById(R.id.rv_recome);
        // Polls up to 20 short runs for the suggestions' request to answer, stopping as soon as
        // 北京大学 shows.
        for (int turn = 0; turn < 20 && !AppStartTest.texts(suggested).contains("北京大学"); turn++) {
            AppHost.run(200, 100);
        }
        // The message carries every text of the screen, to show what stood there instead.
        assertTrue(AppStartTest.texts(collected.getWindow().getDecorView()).toString(), AppStartTest.texts(suggested).contains("北京大学"));
        // the suggestions stand under the notice, which shows
        assertTrue(AccountSession.shownText(collected.getWindow().getDecorView(), "你还没有收藏院校").getHeight() > 0);

        AccountSession.fingerTap(AccountSession.shownText(suggested, "北京大学"));
        UnivDetail2Activity detail = AccountSession.startNext(UnivDetail2Activity.class);
        // The all-photos image must start the photo list; the intent is only checked, not started.
        AccountSession.fingerTap(detail.findViewById(R.id.iv_allPic));
        assertEquals(UnivImgListActivity.class.getName(), AppHost.awaitStarted(2000).getComponent().getClassName());
        AccountSession.fingerTap(detail.findViewById(R.id.ivMenu));
        // Closing the detail returns to the collected screen, whose rv_collect must then hold
        // 北京大学.
        AppHost.close(detail);
        AppHost.run(1500, 200);
        RecyclerView rows = collected.findViewById(R.id.rv_collect);
        assertNotNull(AppStartTest.texts(rows).toString(), AccountSession.shownText(rows, "北京大学"));

        // The first row's like icon lets the university go; the poll then waits up to 20 runs for
        // its row to vanish.
        AccountSession.fingerTap(rows.getChildAt(0).findViewById(R.id.iv_like));
        for (int turn = 0; turn < 20 && AccountSession.shownText(rows, "北京大学") != null; turn++) {
            AppHost.run(200, 100);
        }
        assertNull(AccountSession.shownText(rows, "北京大学"));
    }

    /** 广东's 自主填报 of 本科批 (as the home's entry hands it on), 添加院校, 全部院校: 中山大学's row shows each of its tags whole. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the words' own widths
    public void aUniversitysRowShowsEachOfItsTagsWhole() {
        AccountSession.freshStart();
        MainActivity home = AccountSession.startLoggedIn("13800000002", "xyz67890");
        // Takes the one intent the logged-in start queued, so the picker's intents come next.
        AppHost.nextStarted();
        // Opens the form editor as the home's entry does, handing it 本科批.
        ComponentLauncher.dispatch(home, new ComponentParameter.FormFromHp("1", "本科批"), null, false);
        View editor = AccountSession.startNext(MajorGroupVoluntaryEditActivity.class).getWindow().getDecorView();
        AccountSession.fingerTap(AccountSession.shownText(editor, "第1志愿　＋ 添加院校"));
        FormUnivChooseSelfByGroupActivity picker = AccountSession.startNext(FormUnivChooseSelfByGroupActivity.class);
        AccountSession.fingerTap(AccountSession.shownText(picker.getWindow().getDecorView(), "全部院校"));
        // the pager settles on the page as the window draws
        AppHost.draw(picker.getWindow().getDecorView());
        AppHost.run(2000, 200);
        // The 全部院校 page is found among the picker's fragments by type, not by position.
        for (Fragment page : picker.getSupportFragmentManager().getFragments()) {
            if (page instanceof FormUnivChooseAllByGroupFragment) {
                View row = scrolledTo(page.getView().findViewById(R.id.rv_data), "中山大学");
                // scrolledTo returns the name's own TextView; climbing parents until 本科 also shows
                // reaches the row that holds the tags.
                while (AccountSession.shownText(row, "本科") == null) {
                    row = (View) row.getParent();
                }
                for (String tag : new String[]{"985", "211", "双一流", "本科"}) {
                    TextView shown = AccountSession.shownText(row, tag);
                    Rect seen = new Rect();
                    // A tag wrapped to two lines or cut at the right edge has a visible width
                    // below its width or a line count above one, and fails.
                    assertTrue(tag + " in " + AccountSession.texts(row), shown.getGlobalVisibleRect(seen) && seen.width() == shown.getWidth() && shown.getLineCount() == 1);
                }
                // Only the first 全部院校 page is checked.
                return;
            }
        }
        // Reached only when no fragment of that type exists.
        throw new AssertionError("no 全部院校 page");
    }

    /** The words text in the list, which a finger pushes up until they show whole on the screen. */
    static TextView scrolledTo(RecyclerView list, String text) {
        Rect seen = new Rect();
        for (int turn = 0; turn < 20; turn++) {
            TextView shown = AccountSession.shownText(list, text);
            // A row only partly on screen has a visible rect shorter than its height, so scrolling
            // goes on until the whole line shows.
            if (shown != null && shown.getGlobalVisibleRect(seen) && seen.height() == shown.getHeight()) {
                return shown;
            }
            list.scrollBy(0, list.getHeight() / 3);
            AppHost.run(300, 100);
        }
        throw new AssertionError("no " + text + " in " + AccountSession.texts(list));
    }

    @Test
    public void theFindUniversityTabListsTheSameUniversities() {
        NewUnivListFragment tab = new NewUnivListFragment();
        // The fragment is added straight onto the started app's content; commitNow makes its view
        // exist before rows reads it.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AppHost.run(2000, 200);
        List<String> shown = rows(tab.getView());
        assertTrue(shown.toString(), shown.indexOf("北京大学") >= 0 && shown.indexOf("北京大学") < shown.indexOf("清华大学"));
        // Inside the tab, the back text is hidden, while the list screen has it.
        assertEquals(View.GONE, tab.getView().findViewById(R.id.backTv).getVisibility());
    }
}
