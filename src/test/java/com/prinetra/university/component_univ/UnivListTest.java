package com.prinetra.university.component_univ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.AppStartTest;
import com.prinetra.university.HomeJobsTest;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.ui.activity.CommonCollectUnivActivity;
import com.prinetra.university.common_work.util.component.ComponentParameter;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Jobs C1, C2, C3 and C10 (the collected list, its suggestions when empty): the universities with their filters, page by page, in the list screen and in the 找大学 tab. */
@RunWith(RobolectricTestRunner.class)
public class UnivListTest {

    /** The app, started as the launcher starts it: screens opened later are not a restored process's. */
    private FragmentActivity main;

    @Before
    public void startTheApp() {
        AppHost.pointAppAtServer();
        main = (FragmentActivity) AppHost.start(AppHost.launcherIntent());
        AppHost.run(1500, 200);
    }

    private static List<String> rows(View root) {
        RecyclerView list = root.findViewById(R.id.resultList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return AppStartTest.texts(list);
    }

    @Test
    public void theListShowsTheFirstPageOfUniversitiesByStanding() {
        // the extras COMPONENT_UNIV_ACTION_LIST hands on from the home icon 查大学
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnivListActivity.class)
                .putExtras(new ComponentParameter.UnivList(false, "首页").getExtras());
        Activity list = AppHost.start(intent);
        AppHost.run(2000, 200);
        List<String> shown = rows(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.indexOf("北京大学") >= 0 && shown.indexOf("北京大学") < shown.indexOf("清华大学"));
        // a page holds ten: the last by standing waits for the next page
        assertFalse(shown.contains("河南职业技术学院"));
        // 筛选 opens the conditions, whose back arrow closes them
        AccountSession.fingerTap(AccountSession.shownText(list.findViewById(R.id.rv_tab), "筛选"));
        View back = AccountSession.shownInWindows(list, R.id.iv_back);
        AccountSession.fingerTap(back);
        AppHost.run(1000, 200);
        assertFalse(back.isShown());
    }

    @Test
    public void theSearchByNameListsTheUniversitiesWhoseNameHoldsTheWordAndAnEmptyWordIsRefused() {
        Activity search = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UnivListSearchActivity.class));
        AppHost.run(1000, 200);
        search.findViewById(R.id.majorSearchTv).performClick();
        AppHost.run(500, 100);
        // ToastUtils shows the hint in a view of its own
        assertEquals(Arrays.asList(search.getString(R.string.empty_search_hint)), AppStartTest.texts(ShadowToast.getLatestToast().getView()));

        ((EditText) search.findViewById(R.id.majorSearchEt)).setText("河南");
        search.findViewById(R.id.majorSearchTv).setVisibility(View.VISIBLE);
        search.findViewById(R.id.majorSearchTv).performClick();
        AppHost.run(1500, 200);
        View results = search.findViewById(R.id.majorResultList);
        results.measure(0, 0);
        results.layout(0, 0, 1080, 4000);
        List<String> shown = AppStartTest.texts(results);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("河南大学", "河南工业大学", "河南职业技术学院")));
        assertFalse(shown.contains("郑州大学"));
    }

    @Test
    public void collectedUniversitiesAreListedUnderTheListsTabOfMyCollection() {
        JobTest.logIn(main);
        // the star of a university's page collects it through this request
        for (String[] univ : new String[][]{{"10003", "清华大学"}, {"10001", "北京大学"}}) {
            UnivRequests.addCollection(main, univ[0], univ[1], () -> { }, null);
            AppHost.run(800, 100);
        }
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UnivListActivity.class)
                .putExtras(new ComponentParameter.UnivList(false, "首页").getExtras()));
        AppHost.run(1500, 200);
        HomeJobsTest.clickText(list.findViewById(R.id.rv_tab), "我的收藏");
        AppHost.run(300, 100);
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
        AccountSession.freshStart();
        AccountSession.logInByCode(AccountSession.start(), "13800005401");
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UnivListActivity.class)
                .putExtras(new ComponentParameter.UnivList(false, "首页").getExtras()));
        AppHost.run(1500, 200);
        while (AppHost.nextStarted() != null) {
            // the start's own screens
        }
        AccountSession.fingerTap(AccountSession.shownText(list.findViewById(R.id.rv_tab), "我的收藏"));
        CommonCollectUnivActivity collected = AccountSession.startNext(CommonCollectUnivActivity.class);
        RecyclerView suggested = collected.findViewById(R.id.rv_recome);
        for (int turn = 0; turn < 20 && !AppStartTest.texts(suggested).contains("北京大学"); turn++) {
            AppHost.run(200, 100);
        }
        assertTrue(AppStartTest.texts(collected.getWindow().getDecorView()).toString(), AppStartTest.texts(suggested).contains("北京大学"));
        // the suggestions stand under the notice, which shows
        assertTrue(AccountSession.shownText(collected.getWindow().getDecorView(), "你还没有收藏院校").getHeight() > 0);

        AccountSession.fingerTap(AccountSession.shownText(suggested, "北京大学"));
        UnivDetail2Activity detail = AccountSession.startNext(UnivDetail2Activity.class);
        AccountSession.fingerTap(detail.findViewById(R.id.iv_allPic));
        assertEquals(UnivImgListActivity.class.getName(), AppHost.awaitStarted(2000).getComponent().getClassName());
        AccountSession.fingerTap(detail.findViewById(R.id.ivMenu));
        AppHost.close(detail);
        AppHost.run(1500, 200);
        RecyclerView rows = collected.findViewById(R.id.rv_collect);
        assertNotNull(AppStartTest.texts(rows).toString(), AccountSession.shownText(rows, "北京大学"));

        AccountSession.fingerTap(rows.getChildAt(0).findViewById(R.id.iv_like));
        for (int turn = 0; turn < 20 && AccountSession.shownText(rows, "北京大学") != null; turn++) {
            AppHost.run(200, 100);
        }
        assertNull(AccountSession.shownText(rows, "北京大学"));
    }

    @Test
    public void theFindUniversityTabListsTheSameUniversities() {
        NewUnivListFragment tab = new NewUnivListFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AppHost.run(2000, 200);
        List<String> shown = rows(tab.getView());
        assertTrue(shown.toString(), shown.indexOf("北京大学") >= 0 && shown.indexOf("北京大学") < shown.indexOf("清华大学"));
        assertEquals(View.GONE, tab.getView().findViewById(R.id.backTv).getVisibility());
    }
}
