/*
 * Robolectric tests of the search screens, run against the test server with no user logged in
 * before or after each test. The search helper types into the host's SearchView and fires the IME
 * search action, and texts reads one TextView from every row of a RecyclerView after forcing a
 * layout. Tests open a search host from a caller (the home bar, the occupation library, a
 * multi-type launch, or the compare list through openCompareSearch) and take the started intent
 * from AppHost before starting it. They then check result lists, tab state, the callback result
 * and the history records that SpringRecordManager and UnivRecordManager keep, newest first.
 */
package com.prinetra.university.component_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.university.AppStartTest;
import com.prinetra.university.HomeJobsTest;
import com.prinetra.university.MainActivity;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.Callbacks;
import com.prinetra.university.common_work.constant.SearchType;
import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.constant.SearchTypeAndContentMap;
import com.prinetra.university.common_work.db.record.SpringRecordManager;
import com.prinetra.university.common_work.db.record.UnivRecordManager;
import com.prinetra.university.common_work.greendao.dao.TaggedRecord;
import com.prinetra.university.common_work.greendao.dao.UnivRecord;
import com.prinetra.university.common_work.ui.fragment.UnivCompareSearchHistoryFragment;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.component_job.JobTest;
import com.prinetra.university.component_job.ui.activity.JobDetailActivity;
import com.prinetra.university.component_major.ui.activity.MajorDetailActivity;
import com.prinetra.university.component_search.activity.SearchHomePageActivity;
import com.prinetra.university.component_search.activity.SearchMultiTypeActivity;
import com.prinetra.university.component_search.searchview.SearchView;
import com.prinetra.university.host.AppHost;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The search host from the home page's search bar (its 全部 page) and a typed search (职业百科), the spring home's search by type, and a university picked from results. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Sets the text and fires the IME search action, the same path as the keyboard's search key,
     * then gives the host time to load results.
     */
    static void search(Activity host, String text) {
        SearchView bar = host.findViewById(R.id.searchView);
        bar.getEditText().setText(text);
        bar.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(1500, 200);
    }

    static List<String> texts(RecyclerView list, int id) {
        // A measure with spec 0 (UNSPECIFIED) and a forced 1080 by 4000 px layout make the list
        // build a holder for every row in view; every row must fit in that height, or
        // findViewHolderForAdapterPosition returns null for the rest.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        // Texts are read in adapter order, from the view with the given id in each row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The list of the result page in frame (a section of the 全部 page, or a tab). */
    static RecyclerView results(View frame) {
        // A section of the 全部 page and a tab page both hold their result list under rv_content, so
        // the same lookup serves both.
        return frame.findViewById(R.id.rv_content);
    }

    @Test
    public void theHomeSearchBarOpensTheHostWhoseAllPageShowsEachKindFoundAndKeepsWhatWasSearched() {
        MainActivity main = AppStartTest.startFromLauncher();
        JobTest.logIn(main);
        // The click must start SearchHomePageActivity; the intent is checked by class name and
        // then started by the test.
        main.findViewById(R.id.layout_allSearcher).performClick();
        AppHost.run(800, 100);
        Intent toSearch = AppHost.nextStarted();
        assertEquals(SearchHomePageActivity.class.getName(), toSearch.getComponent().getClassName());
        Activity host = AppHost.start(toSearch);
        AppHost.run(500, 100);
        View history = host.findViewById(R.id.root_layout);
        // Before any search, the history section is hidden.
        assertEquals(View.GONE, history.getVisibility());

        // A search of two spaces leaves the history hidden and, as the kept list later shows, is
        // not recorded.
        search(host, "  ");
        assertEquals(View.GONE, history.getVisibility());
        search(host, "北京");
        // 北京 matches only universities, so the university section lists its two names and the
        // majors section is hidden.
        assertEquals(List.of("北京大学", "北京师范大学"), texts(results(host.findViewById(R.id.layout_univ)), R.id.univ_item_name_tv));
        assertEquals(View.GONE, host.findViewById(R.id.layout_major).getVisibility());
        // 计算机 reverses that: universities hidden, majors listed.
        search(host, "计算机");
        assertEquals(View.GONE, host.findViewById(R.id.layout_univ).getVisibility());
        assertEquals(List.of("计算机科学与技术", "计算机应用技术"), texts(results(host.findViewById(R.id.layout_major)), R.id.tv_title));
        // a word that nothing holds: every section hides and the page says so
        search(host, "火星");
        assertEquals(View.GONE, host.findViewById(R.id.layout_major).getVisibility());
        HTSmartRefreshLayout allPage = host.findViewById(R.id.refresh_view);
        assertTrue(allPage.getTipTv_empty().getText().toString().contains("『火星』"));

        // Clearing the field brings the history back; its words are listed newest first, without
        // the blank search.
        host.findViewById(R.id.iv_clear).performClick();
        AppHost.run(300, 100);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(List.of("火星", "计算机", "北京"), texts(host.findViewById(R.id.rv_zjcx), R.id.tv_content));
        // a kept word searches again; the majors' 更多 leads to their tab, whose row opens the major
        HomeJobsTest.clickText(history, "计算机");
        AppHost.run(1500, 200);
        host.findViewById(R.id.tv_more_major).performClick();
        AppHost.run(1500, 200);
        ViewPager tabs = host.findViewById(R.id.vpMain);
        // The majors' 更多 must select pager item 2, the majors tab; that item's fragment view
        // supplies the list.
        assertEquals(2, tabs.getCurrentItem());
        RecyclerView majors = results(((FragmentPagerAdapter) tabs.getAdapter()).getItem(2).getView());
        assertEquals(List.of("计算机科学与技术", "计算机应用技术"), texts(majors, R.id.tv_title));
        // The second row is clicked; the intent must carry that major as a serializable MajorName
        // under the key major.
        majors.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHost.run(500, 100);
        Intent toMajor = AppHost.nextStarted();
        assertEquals(MajorDetailActivity.class.getName(), toMajor.getComponent().getClassName());
        assertEquals("计算机应用技术", ((MajorName) toMajor.getSerializableExtra("major")).getM_name());
    }

    @Test
    public void theOccupationLibrarysSearchShowsTheOccupationsFoundAndOpensOne() {
        MainActivity main = AppStartTest.startFromLauncher();
        JobTest.logIn(main);
        HomeJobsTest.clickText(main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout).getView(), "职业百科");
        AppHost.run(500, 100);
        // The first started intent is the occupation library, and its search box starts the search
        // host.
        Activity library = AppHost.start(AppHost.nextStarted());
        AppHost.run(1500, 200);
        library.findViewById(R.id.rl_search).performClick();
        AppHost.run(800, 100);
        Activity host = AppHost.start(AppHost.nextStarted());
        AppHost.run(500, 100);
        // one kind: its page alone, no tabs
        assertEquals(View.GONE, host.findViewById(R.id.titleTabLayout).getVisibility());

        search(host, "工程师");
        // The single kind's result list sits directly in vpMain.
        assertEquals(List.of("软件工程师", "网络工程师"), texts(results(host.findViewById(R.id.vpMain)), R.id.tv_title));
        search(host, "医");
        RecyclerView found = results(host.findViewById(R.id.vpMain));
        // 医 must narrow the results to one occupation; clicking it must start JobDetailActivity
        // with the name extra.
        assertEquals(List.of("临床医师"), texts(found, R.id.tv_title));
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.run(500, 100);
        Intent toDetail = AppHost.nextStarted();
        assertEquals(JobDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals("临床医师", toDetail.getStringExtra("name"));
    }

    @Test
    public void theSpringHomesSearchHasATabATypeAndKeepsItsWords() {
        MainActivity main = AppStartTest.startFromLauncher();
        JobTest.logIn(main);
        // as the spring home's search bar asks for it (its tabs' fragments come from COMPONENT_SPRING)
        ArrayList<SearchTypeAndContentMap> types = new ArrayList<>();
        // Two types, Colleges and Message, each naming COMPONENT_SPRING and its search-result
        // action, so each tab's page comes from that component.
        types.add(new SearchTypeAndContentMap().setSearchType(SearchType.Colleges).setTitle("COMPONENT_SPRING").setHint("COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_RESULT")
                .setExtras(ComponentParameter.MultiTypeSearch.buildTypeExtras(SearchType.Colleges)));
        types.add(new SearchTypeAndContentMap().setSearchType(SearchType.Message).setTitle("COMPONENT_SPRING").setHint("COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_RESULT")
                .setExtras(ComponentParameter.MultiTypeSearch.buildTypeExtras(SearchType.Message)));
        // The history component and action given here decide where the typed words are stored; the
        // test reads them back from SpringRecordManager.
        ComponentLauncher.launchWithoutContext(new ComponentParameter.MultiTypeSearch().setSearchTypeContentMap(types)
                .setHistoryComponent("COMPONENT_WORK", "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_SPRING_HISTORY_KEY", null));
        AppHost.run(800, 100);
        Intent toSearch = AppHost.nextStarted();
        assertEquals(SearchMultiTypeActivity.class.getName(), toSearch.getComponent().getClassName());
        Activity search = AppHost.start(toSearch);
        AppHost.run(500, 100);
        SlidingTabLayout tabs = search.findViewById(R.id.titleTabLayout);
        // One tab per type given, so two tabs.
        assertEquals(2, tabs.getTabCount());
        assertEquals(search.getColor(R.color.color_333333), tabs.getTitleView(1).getCurrentTextColor());
        // The hint shown must be the colleges type's, the type of the first tab.
        assertEquals("请输入院校名称进行搜索", ((SearchView) search.findViewById(R.id.searchView)).getEditText().getHint().toString());

        search(search, "郑州");
        search(search, "计算机");
        List<String> kept = new ArrayList<>();
        for (TaggedRecord record : SpringRecordManager.getInstance().getRecords()) {
            kept.add(record.getTag());
        }
        // Both searches are kept, newest first.
        assertEquals(List.of("计算机", "郑州"), kept);
    }

    /** The search host as the university compare list opens it, answering into answer. */
    private static Activity openCompareSearch(CCResult[] answer) {
        // Launches the colleges search with the compare list's hint and history fragment
        // (SOURCE.COMPARE). The callback stores the CCResult in answer[0]; a one-element array is
        // used because a lambda cannot assign a local variable.
        ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.SearchBuilder(SearchType.Colleges,
                null, "输入要搜索的院校", "COMPONENT_SEARCH",
                "COMPONENT_SEARCH_RESULT_UNIV_1", null, null, null, true, false, "COMPONENT_WORK",
                "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY",
                UnivCompareSearchHistoryFragment.newInstance(UnivRecord.SOURCE.COMPARE)), (CC cc, CCResult result) -> answer[0] = result);
        AppHost.run(800, 100);
        Activity host = AppHost.start(AppHost.nextStarted());
        AppHost.run(500, 100);
        return host;
    }

    @Test
    public void aCallersHistorySearchesAKeptWordAgainAndIsCleared() {
        MainActivity main = AppStartTest.startFromLauncher();
        // history is kept per user: another user than the other tests' starts with none
        HttpRequestManager.getInstance().loginByPassword(main, "13800000002", "xyz67890", false,
                new Callbacks.BaseCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> bean) {
                    }

                    @Override
                    public void onFail(Throwable t) {
                    }
                });
        AppHost.run(2000, 200);
        assertTrue(UserUtils.isLogIn());
        Activity first = openCompareSearch(new CCResult[1]);
        View history = first.findViewById(R.id.layout_rec);
        // This user has no compare history, so it starts hidden.
        assertEquals(View.GONE, history.getVisibility());
        search(first, "郑州");
        // The host is closed after searching 郑州, so the reopened host must load the history that
        // was stored.
        AppHost.close(first);

        Activity again = openCompareSearch(new CCResult[1]);
        history = again.findViewById(R.id.layout_rec);
        assertEquals(View.VISIBLE, history.getVisibility());
        // Tapping the kept word must put it back in the search field and search again, listing
        // 郑州大学.
        HomeJobsTest.clickText(history, "郑州");
        AppHost.run(1500, 200);
        assertEquals("郑州", ((SearchView) again.findViewById(R.id.searchView)).getEditText().getText().toString());
        assertEquals(List.of("郑州大学"), texts(again.findViewById(R.id.rv_result), R.id.tv_content));

        // 清空 must hide the history and empty the stored COMPARE records, not just the view.
        HomeJobsTest.clickText(history, "清空");
        assertEquals(View.GONE, history.getVisibility());
        assertTrue(UnivRecordManager.getInstance().getRecords(UnivRecord.SOURCE.COMPARE).isEmpty());
    }

    @Test
    public void aUniversityPickedFromTheResultsGoesBackToTheCallerAndIntoItsHistory() {
        MainActivity main = AppStartTest.startFromLauncher();
        JobTest.logIn(main);
        final CCResult[] answer = new CCResult[1];
        // as the university compare list asks for a university to add
        Activity host = openCompareSearch(answer);

        search(host, "河南");
        RecyclerView results = host.findViewById(R.id.rv_result);
        // 河南 lists three names; the second, 河南工业大学, is clicked.
        assertEquals(List.of("河南大学", "河南工业大学", "河南职业技术学院"), texts(results, R.id.tv_content));
        results.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHost.run(500, 100);

        // The callback must have received a successful result whose keyless data item is the Univ
        // picked, and the host must be finishing.
        assertNotNull(answer[0]);
        assertTrue(answer[0].isSuccess());
        assertEquals("河南工业大学", ((Univ) answer[0].getDataItemWithNoKey()).getName());
        assertTrue(host.isFinishing());
        // the compare list's history keeps the word searched and the university picked, newest first
        List<String> kept = new ArrayList<>();
        // Each record's getProvince value is read; the picked university and the typed word come
        // back newest first.
        for (UnivRecord record : UnivRecordManager.getInstance().getRecords(UnivRecord.SOURCE.COMPARE)) {
            kept.add(record.getProvince());
        }
        assertEquals(List.of("河南工业大学", "河南"), kept);
    }
}
