/*
 * Robolectric tests of the Mine tab's services, each run after AccountSession.freshStart and
 * followed by a logout. Each test logs a user in by password or by code, finds the Mine tab
 * through AccountSession.mineTab, taps a row of its rv_freeService grid or an icon, and checks the
 * activity or page that opens. The collections test first adds two universities through
 * UnivRequests, as a detail page would. The messages test also reads the server's /msg/count with
 * the login token, to confirm that opening a kind changes the server's state and not just the
 * screen.
 */
package com.prinetra.university.component_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_mine.ui.activity.MineCollectActivity;
import com.prinetra.university.component_mine.ui.activity.MsgFindActivity;
import com.prinetra.university.component_mine.ui.activity.MsgFindListActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Jobs W (mine) 2-5: collections, messages, customer service, a child's new-gaokao report, each from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class MineJobsTest {

    @Before
    public void firstStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theCollectedUniversitiesAreListed() throws Exception {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        // as a university's detail page collects it
        UnivRequests.addCollection(main, "10003", "清华大学", () -> { }, null);
        UnivRequests.addCollection(main, "10246", "复旦大学", () -> { }, null);
        AppHost.run(1500, 200);
        AccountSession.tapRow(AccountSession.mineTab(main).findViewById(R.id.rv_freeService), "我的收藏");
        MineCollectActivity collect = AccountSession.startNext(MineCollectActivity.class);
        AppHost.run(1500, 200);
        // Only texts inside the vp pager are read, so the university names must come from the
        // collected list and not from elsewhere on the screen.
        List<String> shown = AccountSession.texts(collect.findViewById(R.id.vp));
        assertTrue(shown.toString(), shown.contains("清华大学") && shown.contains("复旦大学"));
        SlidingTabLayout tabs = collect.findViewById(R.id.tabLayout);
        // The title of the second tab is compared with color_333333.
        assertEquals(collect.getColor(R.color.color_333333), tabs.getTitleView(1).getCurrentTextColor());
    }

    @Test
    public void withNothingCollectedTheUniversitiesTabSuggestsUniversitiesUnderItsNotice() {
        MainActivity main = AccountSession.start();
        // A code login for a user with nothing collected, so the empty notice and the suggestions
        // appear.
        AccountSession.logInByCode(main, "13800005801");
        AccountSession.tapRow(AccountSession.mineTab(main).findViewById(R.id.rv_freeService), "我的收藏");
        MineCollectActivity collect = AccountSession.startNext(MineCollectActivity.class);
        AppHost.run(1500, 200);
        View page = collect.findViewById(R.id.vp);
        // A height above zero shows that the notice was laid out with room, not merely present.
        assertTrue(AccountSession.shownText(page, "你还没有收藏院校").getHeight() > 0);
        AccountSession.fingerTap(AccountSession.shownText(page.findViewById(R.id.rv_recome), "北京大学"));
        // No assertion follows; the test relies on startNext reaching UnivDetail2Activity from the
        // suggested university.
        AccountSession.startNext(com.prinetra.university.component_univ.newui.activity.UnivDetail2Activity.class);
    }

    @Test
    public void theMessagesAreListedByKindAndReadWhenOpened() throws Exception {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        View mine = AccountSession.mineTab(main);
        // A direct performClick on the message icon rather than a simulated finger tap.
        mine.findViewById(R.id.iv_msg).performClick();
        MsgFindActivity kinds = AccountSession.startNext(MsgFindActivity.class);
        ViewGroup list = kinds.findViewById(R.id.msg_find_rv);
        assertTrue(AccountSession.texts(list).toString(), AccountSession.texts(list).containsAll(List.of("点赞", "评论/回复", "粉丝")));
        AccountSession.tapRow(list, "评论/回复");
        MsgFindListActivity comments = AccountSession.startNext(MsgFindListActivity.class);
        String shown = String.join(" ", AccountSession.texts(comments.findViewById(R.id.list_rv)));
        assertTrue(shown, shown.contains("李同学评论了你的动态") && shown.contains("王家长回复了你的评论"));
        // The message counts are fetched from the test server's /msg/count with the current login
        // token; pl_count must be the string 0 once the 评论/回复 kind has been opened.
        String counts = AccountSession.fetch(AppHost.server().baseUrl() + "/msg/count", UserUtils.getLoginToken());
        assertTrue("opening the kind marks it read: " + counts, counts.contains("\"pl_count\":\"0\""));
    }

    @Test
    public void customerServiceOpensTheServersPage() throws Exception {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        AccountSession.tapRow(AccountSession.mineTab(main).findViewById(R.id.rv_freeService), "客服中心");
        assertTrue(AccountSession.openedPage().contains("在线客服"));
    }

    @Test
    public void theNewGaokaoReportIsTheCurrentChilds() throws Exception {
        MainActivity main = AccountSession.start();
        // a parent with an exam area and a bound child
        AccountSession.logInByCode(main, "13800000004");
        View mine = AccountSession.mineTab(main);
        AccountSession.tapRow(mine.findViewById(R.id.rv_freeService), "新高考报告");
        // The opened page must name the bound child and the child's school.
        String page = AccountSession.openedPage();
        assertTrue(page, page.contains("王小明") && page.contains("郑州市第一中学"));
    }
}
