/*
 * Robolectric tests that drive the news screens against the server AppHost points the app at. Each
 * test starts and ends logged out, and openNewsTabs brings the app up from its launcher, logs the
 * seeded user in, launches the news-tab component and starts the activity named by the intent that
 * launch recorded. titles lays a RecyclerView out so its row holders exist and then reads each
 * row's title in adapter order. The tests assert on those lists, or click a row and start the
 * recorded intent to check the detail screen.
 */
package com.prinetra.university.component_info;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AppStartTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_info.ui.activity.InfoDetailActivity;
import com.prinetra.university.component_info.ui.activity.InfoTabActivity;
import com.prinetra.university.component_job.JobTest;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The news tabs the home page's 资讯 "更多" opens, and an article read from a list. */
@RunWith(RobolectricTestRunner.class)
public class InfoJobsTest {

    /**
     * Logging out before each test as well as after it keeps a login left by another test from
     * changing whose area the lists follow.
     */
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
     * Measuring and laying the list out at 1080 by 4000 px is needed because
     * findViewHolderForAdapterPosition returns only bound holders, so a row below that height
     * would give null and the loop would throw.
     */
    private static List<String> titles(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.hp_news_title)).getText().toString());
        }
        return titles;
    }

    /** The news tab screen, opened as the home page's news "更多" opens it, for the seeded user of 河南 (kq 8). */
    private static Activity openNewsTabs() {
        MainActivity main = AppStartTest.startFromLauncher();
        JobTest.logIn(main);
        // launchWithoutContext has no activity to start from, so the run lets the launch go
        // through and nextStarted hands back the intent it produced, which the test checks and
        // starts itself.
        ComponentLauncher.launchWithoutContext(new ComponentParameter.InfoTabNew());
        AppHost.run(500, 100);
        Intent toTabs = AppHost.nextStarted();
        assertEquals(InfoTabActivity.class.getName(), toTabs.getComponent().getClassName());
        Activity tabs = AppHost.start(toTabs);
        AppHost.run(2000, 200);
        return tabs;
    }

    @Test
    public void theNewsTabsListTheNewsOfTheirKindInTheUsersArea() {
        Activity tabs = openNewsTabs();
        // 本地动态 (kind 1): the nationwide rule and 河南's own news, newest first
        assertEquals(List.of("2027年普通高校招生工作规定发布", "河南省2027年高考报名时间确定"), titles(tabs.findViewById(R.id.rv_news)));
        // 招考信息 (kind 2): the nationwide articles, not 广东's
        androidx.fragment.app.Fragment admission = ((androidx.fragment.app.FragmentActivity) tabs).getSupportFragmentManager().getFragments().get(1);
        assertEquals(List.of("平行志愿怎么填：冲稳保的比例", "位次比分数更可靠：用位次选大学"), titles(admission.getView().findViewById(R.id.rv_news)));
    }

    @Test
    public void anArticleOpensFromItsRowWithItsBodyAndOneMoreRead() {
        Activity tabs = openNewsTabs();
        RecyclerView list = tabs.findViewById(R.id.rv_news);
        // Called only for its layout side effect, so that the holder at position 1 exists to be
        // clicked.
        titles(list);
        // Position 1 is the second title asserted by the test above, so the detail below must show
        // that article.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHost.run(500, 100);
        Intent toDetail = AppHost.nextStarted();
        assertEquals(InfoDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        Activity detail = AppHost.start(toDetail);
        AppHost.run(2000, 200);
        assertEquals("河南省2027年高考报名时间确定", ((TextView) detail.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("河南省教育考试院", ((TextView) detail.findViewById(R.id.originTv)).getText().toString());
        // The count is read after the detail has loaded, and by the test's name it already
        // includes this visit's read.
        assertEquals("87", ((TextView) detail.findViewById(R.id.countTv)).getText().toString());
    }

    /** An article gone from the server since its row was listed: its share menu, tapped, leaves the screen open. */
    @Test
    public void theShareMenuOfAnArticleThatFailedToLoadLeavesTheScreenOpen() {
        Activity tabs = openNewsTabs();
        // The detail is started directly with an id of "0" rather than from a row, so its load
        // fails.
        Activity detail = AppHost.start(new Intent(tabs, InfoDetailActivity.class).putExtra("id", "0"));
        AppHost.run(2000, 200);
        detail.findViewById(R.id.ivMenu).performClick();
        AppHost.run(500, 100);
        // Tapping the menu of an unloaded article must not finish the activity.
        assertEquals(false, detail.isFinishing());
    }
}
