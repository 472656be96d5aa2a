/*
 * Robolectric tests that open the app's search host from several pickers and check what each
 * search gives back: the smart fill's university picks, the no-match notices, the histories kept
 * per picker, and a news item's read count. Each test logs in through AccountSession, walks to a
 * picker, and taps the view that starts SearchHomePageActivity (searchHostFrom), which
 * Screens.next then starts as the system would. Text goes in through SearchJobsTest.search, and
 * rows are read back from the result lists. Rows of a RecyclerView only exist once it has been
 * laid out, so names must run before rows are read by position.
 */
package com.prinetra.university.component_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_career.article.activity.CareerArticleActivity;
import com.prinetra.university.component_career.subject.activity.CareerSubjectByMajor2Activity;
import com.prinetra.university.component_career.subject.activity.CareerSubjectByUniv2Activity;
import com.prinetra.university.component_career.utils.CareerJumpUtils;
import com.prinetra.university.component_career.video.activity.CareerVideoActivity;
import com.prinetra.university.component_form.ui.activity.FormChooseLikeUnivActivity;
import com.prinetra.university.component_form.ui.activity.FormSmartHpActivity;
import com.prinetra.university.component_hp.home.HomeComponentLauncher;
import com.prinetra.university.component_info.ui.activity.InfoDetailActivity;
import com.prinetra.university.component_search.activity.SearchHomePageActivity;
import com.prinetra.university.component_spring.ui.activity.SpringHomeActivity;
import com.prinetra.university.component_spring.ui.activity.SpringMajorListActivity;
import com.prinetra.university.component_univ.activity.UnivCompareListActivity;
import com.prinetra.university.component_spring.Screens;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The search host as its pickers open it: the smart fill's universities, the no-match notices, the pickers' histories. */
@RunWith(RobolectricTestRunner.class)
public class SearchPickersJobsTest {

    @Before
    public void freshStart() {
        AccountSession.freshStart();
    }

    /**
     * JUnit runs this after every test, failed ones included, so a login never carries into the
     * next test.
     */
    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** The smart fill's 我喜欢的院校 list on its 全部院校 tab, for the seeded user of 河南. */
    private static Activity smartFillUnivs() {
        // The smart fill needs a logged-in user; the form is then started by dispatch and picked
        // up by startNext.
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        ComponentLauncher.dispatch(main, new ComponentParameter.FormFromHp("2", "本科一批"), null, false);
        FormSmartHpActivity smart = AccountSession.startNext(FormSmartHpActivity.class);
        // Lets the form's loading run before its rows are tapped.
        AppHost.run(2000, 200);
        // 院校优先 under 填报偏好 shows the university panel, whose 选择院校 row opens the picker
        View page = smart.getWindow().getDecorView();
        AccountSession.tapText(page, "填报偏好");
        // The preference choices sit in a dialog, so this tap looks in the shown dialog's window
        // and not in the page.
        AccountSession.tapText(AppHost.shownDialog().getWindow().getDecorView(), "院校优先");
        AccountSession.tapText(page, "选择院校");
        Activity choose = Screens.next(FormChooseLikeUnivActivity.class);
        ((TabLayout) choose.findViewById(R.id.tabLayout_type)).getTabAt(1).select();
        // The second tab (index 1) has just been selected; this run lets its list load before the
        // screen is returned.
        AppHost.run(2000, 200);
        return choose;
    }

    /** The search host that a tap on the view opens. */
    private static Activity searchHostFrom(View opener) {
        // The click only records a start, so the app is run briefly before Screens.next checks
        // that the start targets the search host, and fails if it does not.
        opener.performClick();
        AppHost.run(800, 100);
        return Screens.next(SearchHomePageActivity.class);
    }

    /** The picker the list's search icon opens, with text searched; its result list. */
    private static RecyclerView searchFrom(Activity choose, String text) {
        // Each call opens a fresh search host from the list's icon, so every search in a test
        // starts from an empty box.
        Activity search = searchHostFrom(choose.findViewById(R.id.ivMenu));
        SearchJobsTest.search(search, text);
        return search.findViewById(R.id.recyclerView_univ_search);
    }

    /** The name each row shows, the list laid out 4000 px high. */
    private static List<String> names(RecyclerView list) {
        // Robolectric does not lay the list out on its own. Measuring with 0 specs and laying it
        // out 1080 by 4000 px binds every row that fits, so each position has a holder; a row past
        // 4000 px would return null below and throw.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Takes the first text the row shows as its name.
            names.add(AccountSession.texts(list.findViewHolderForAdapterPosition(i).itemView).get(0));
        }
        return names;
    }

    @Test
    public void theSmartFillsUniversitySearchPicksARowAtATimeAndSaysWhenNothingMatches() {
        Activity choose = smartFillUnivs();
        TextView count = choose.findViewById(R.id.second_choice_view);
        // Nothing is picked yet, so the counter starts at "0".
        assertEquals("0", count.getText().toString());

        RecyclerView found = searchFrom(choose, "河南");
        assertEquals(List.of("河南大学", "河南工业大学", "河南职业技术学院"), names(found));
        View row = found.findViewHolderForAdapterPosition(1).itemView;
        // A row must stay a compact row: with the list laid out 4000 px high, the second row must
        // be under 1333 px.
        assertTrue(row.getHeight() < found.getHeight() / 3);
        // Tapping the row's like area adds that university, and the picker's counter goes to "1".
        row.findViewById(R.id.layout_like).performClick();
        AppHost.run(1000, 100);
        assertEquals("1", count.getText().toString());

        // A second search from the same picker adds to the same count, taking it to "2".
        found = searchFrom(choose, "郑州");
        found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_like).performClick();
        AppHost.run(1000, 100);
        assertEquals("2", count.getText().toString());

        found = searchFrom(choose, "zzzz");
        assertEquals(0, found.getAdapter().getItemCount());
        // The no-match notice is looked up in the list's parent, since it sits beside the list
        // rather than inside it.
        assertEquals(View.VISIBLE, ((View) found.getParent()).findViewById(R.id.tipBar).getVisibility());
    }

    @Test
    public void theComparePickerSaysWhenNoUniversityMatches() {
        AccountSession.startLoggedIn("13800000002", "xyz67890");
        ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivPkList(null));
        AppHost.run(800, 100);
        Activity list = Screens.next(UnivCompareListActivity.class);
        // The compare list's add row opens the same search host.
        Activity search = searchHostFrom(list.findViewById(R.id.ll_add_univ));
        SearchJobsTest.search(search, "郑州");
        assertEquals(List.of("郑州大学"), SearchJobsTest.texts(search.findViewById(R.id.rv_result), R.id.tv_content));
        // A second search in the same host replaces the results; for no match the notice shows
        // 暂无数据.
        SearchJobsTest.search(search, "zzzz");
        assertEquals(View.VISIBLE, search.findViewById(R.id.tipBar).getVisibility());
        assertEquals("暂无数据", ((TextView) search.findViewById(R.id.tipTv_empty)).getText().toString());
    }

    @Test
    public void aSpringMajorPickedIsKeptInTheHistoryByItsName() {
        MainActivity main = AccountSession.startLoggedIn("13800000002", "xyz67890");
        HomeComponentLauncher.INSTANCE.launchComponent("29", main);
        AppHost.run(500, 100);
        Screens.next(SpringHomeActivity.class).findViewById(R.id.tv_major).performClick();
        AppHost.run(500, 100);
        Activity majors = Screens.next(SpringMajorListActivity.class);
        Activity search = searchHostFrom(majors.findViewById(R.id.layout_search));
        SearchJobsTest.search(search, "护");
        RecyclerView found = search.findViewById(R.id.rv_result);
        // Lays the results out so that tapRow can find the 护理 row.
        names(found);
        AccountSession.tapRow(found, "护理");

        // The history is read from a new search host opened the same way. It must hold the picked
        // name and the typed word, and not 630302.
        search = searchHostFrom(majors.findViewById(R.id.layout_search));
        List<String> kept = AccountSession.texts(search.findViewById(R.id.layout_rec));
        assertTrue(kept.toString(), kept.containsAll(List.of("护理", "护")));
        assertFalse(kept.toString(), kept.contains("630302"));
    }

    @Test
    public void theCareerPickersKeepTheirOwnWordsOrNone() {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        // 院校选科目's search, then 专业选科目's: neither asks for a history
        CareerJumpUtils.Companion.jumpByType(CareerJumpUtils.JumpType.院校选科目, main);
        Activity univs = Screens.next(CareerSubjectByUniv2Activity.class);
        // This search is made only to see whether its word leaks into the next picker's search.
        SearchJobsTest.search(searchHostFrom(univs.findViewById(R.id.ivMenu2)), "复旦");
        CareerJumpUtils.Companion.jumpByType(CareerJumpUtils.JumpType.专业选科目, main);
        Activity majors = Screens.next(CareerSubjectByMajor2Activity.class);
        assertFalse(Screens.texts(searchHostFrom(majors.findViewById(R.id.ivMenu))).contains("复旦"));

        // the articles' search keeps its words, the videos' its own
        main.startActivity(new Intent(main, CareerArticleActivity.class));
        Activity articles = Screens.next(CareerArticleActivity.class);
        SearchJobsTest.search(searchHostFrom(articles.findViewById(R.id.ivMenu)), "计算机");
        // Opening the articles' search again shows the word it was given last time.
        assertTrue(Screens.texts(searchHostFrom(articles.findViewById(R.id.ivMenu))).contains("计算机"));
        main.startActivity(new Intent(main, CareerVideoActivity.class));
        Activity videos = Screens.next(CareerVideoActivity.class);
        assertFalse(Screens.texts(searchHostFrom(videos.findViewById(R.id.ivMenu))).contains("计算机"));
    }

    @Test
    public void aReadNewsItemsCountStaysAWholeNumber() {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        // The main screen's search bar opens the host for a search over everything, news included.
        Activity search = searchHostFrom(main.findViewById(R.id.layout_allSearcher));
        SearchJobsTest.search(search, "计算机");
        RecyclerView news = search.findViewById(R.id.layout_news).findViewById(R.id.rv_content);
        // Before the item is read, one of its title texts is "410".
        assertTrue(SearchJobsTest.texts(news, R.id.tv_title).contains("410"));
        // Opening the first news item counts one more read.
        news.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.run(500, 100);
        Screens.next(InfoDetailActivity.class);

        SearchJobsTest.search(search, "计算机");
        news = search.findViewById(R.id.layout_news).findViewById(R.id.rv_content);
        // Searching again shows the count as exactly "411", one more and still a whole number.
        assertEquals(List.of("411"), SearchJobsTest.texts(news, R.id.tv_title));
    }
}
