/*
 * Robolectric tests of MainActivity's 我的 tab, each run after AccountSession.freshStart and
 * followed by a logout. One test checks the profile, services and coupon line of a logged-in user.
 * Another orders a card, has the test server mark the order paid, and triggers
 * GlobalUpdateManager.updateAfterSelf so the tab shows the card's term and hides its open-VIP
 * button. The others log in from the logged-out tab, or switch users in mid-test, and check that
 * the grade card and the 新高考报告 row follow the user. View references are taken before the login or
 * logout, so these tests depend on the tab keeping the same views across a user change.
 */
package com.prinetra.university.component_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_mine.ui.fragment.NewMineTabFragment;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The 我的 tab of MainActivity for a logged-in user, and its VIP once a card is paid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class MineTabTest {

    @Before
    public void firstStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theMineTabShowsTheUsersProfileGradeAndServices() throws Exception {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        AccountSession.tapTab(main, "我的");

        // The fragment in mainFragmentLayout after the 我的 tap must be a NewMineTabFragment; its
        // text is printed if it is not.
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout);
        assertTrue(String.valueOf(tab), tab instanceof NewMineTabFragment);
        // A screenshot of the tab is written to target/account for manual inspection.
        AppHost.capture(main, new java.io.File("target/account"), "mine_tab");
        List<String> shown = AccountSession.texts(tab.getView());
        assertTrue(shown.toString(), shown.contains("张同学"));
        assertTrue(shown.toString(), shown.contains("我的收藏"));
        // the user's two coupons, as the coupon list has them
        assertTrue(shown.toString(), shown.contains("您有2张优惠券待使用"));
    }

    @Test
    public void aPaidCardShowsOnTheMineTabWithItsTerm() {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        View tab = AccountSession.mineTab(main);
        // The open-VIP button must be showing before the card is paid, so the later hidden check
        // proves a change.
        assertTrue(tab.findViewById(R.id.btn_openvip).isShown());
        // the 升学卡 ordered as the pay page orders it; the test marks it paid
        ApiRequests.postVipOrder(main, "", "3", "2102", "", "", null, new SimpleCallback<>(main));
        AppHost.run(1000, 200);
        // The test server marks the last order placed by this phone as paid, since no real payment
        // happens.
        AppHost.server().markOrderPaid(AppHost.server().lastOrderOf("13800000001"));
        // the app's refresh of the user's own data: the profile read again, the Mine tab told
        GlobalUpdateManager.updateAfterSelf();
        AppHost.run(1500, 200);
        String tips = ((TextView) tab.findViewById(R.id.tv_vip_tips)).getText().toString();
        // The exact term text is checked, not just the card name.
        assertEquals("升学卡有效期至2027.08.31", tips);
        assertFalse(tab.findViewById(R.id.btn_openvip).isShown());
    }

    @Test
    public void aLoginOnTheMineTabShowsTheUsersScoreAndSubjects() {
        MainActivity main = AccountSession.start();
        View tab = AccountSession.mineTab(main);
        View card = tab.findViewById(R.id.layout_fragment_grade);
        // Before any login the grade card shows its prompt to add a score.
        assertTrue(AccountSession.texts(card).toString(), AccountSession.texts(card).contains("添加成绩，获取个性化推荐"));
        // the 广东 user's grade: 560 with 物理, 化学 and 生物
        AccountSession.logIn(main, "13800000002", "xyz67890");
        List<String> shown = AccountSession.texts(card);
        assertTrue(shown.toString(), shown.containsAll(List.of("广东", "560", "物理/化学/生物")));
        // The tv_score view must stay hidden even though 560 appears elsewhere in the card.
        assertFalse(card.findViewById(R.id.tv_score).isShown());
    }

    @Test
    public void theChildReportIsOfferedOnlyWithABoundChild() {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        View grid = AccountSession.mineTab(main).findViewById(R.id.rv_freeService);
        // The password user has no bound child, so the grid must not offer 新高考报告.
        assertFalse(AccountSession.texts(grid).toString(), AccountSession.texts(grid).contains("新高考报告"));

        // The user is logged out and another logged in on the same activity, and grid keeps
        // pointing at the view found before.
        UserUtils.logOut(main);
        AppHost.run(1000, 200);
        // the parent with 王小明 bound: his report
        AccountSession.logInByCode(main, "13800000004");
        AppHost.run(1500, 200);
        AccountSession.tapRow((android.view.ViewGroup) grid, "新高考报告");
        android.content.Intent web = AppHost.nextStarted();
        // The tapped row must start an intent whose homeUrl extra contains 8001.
        assertTrue(String.valueOf(web), web.getStringExtra("homeUrl").contains("8001"));
    }
}
