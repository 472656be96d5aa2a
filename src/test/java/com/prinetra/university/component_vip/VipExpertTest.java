/*
 * Robolectric tests that log a user in and open the VIP expert screens, the appointment form and
 * the score-raise card against the local API server that AppHost runs. Each step follows the same
 * pattern. The app asks for an activity. AppHost.run turns the main looper so that the request and
 * the server replies get through. AppHost.nextStarted or awaitStarted takes the requested intent,
 * AppHost.start brings it up, and the texts found under its window are checked. Tests share the
 * one server and the app's login state, which the setup and teardown reset around each test.
 */
package com.prinetra.university.component_vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_vip.activity.ExpertActivity;
import com.prinetra.university.component_vip.activity.SuperVipDetailActivity;
import com.prinetra.university.component_vip.activity.VipAppointExpertActivity;
import com.prinetra.university.component_vip.activity.VipOpenChooseDialogRaiseActivity;
import com.prinetra.university.component_vip.activity.VipSuperProcessActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The experts of the one-to-one service, one expert and an appointment, the score-raise card's grades. */
@RunWith(RobolectricTestRunner.class)
public class VipExpertTest {

    /**
     * Runs before each test so that the app's domain setting points at the server and no earlier
     * user is logged in.
     */
    @Before
    public void start() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        // the logins of the tests before end, as the app's own login replaces them
        AppHost.server().expireLogins();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /**
     * The tests call contains on this list, so a text matches only when a whole shown string
     * equals it, not when it is part of a longer one.
     */
    private static List<String> shown(Activity activity) {
        return VipCardTest.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void theExpertPageListsTheServersExperts() {
        VipCardTest.loggedIn("13800000001", "abc12345");
        ComponentLauncher.launchWithoutContext(new ComponentParameter.ExpertVip());
        // nextStarted returns null until the looper has handled the launch, so the looper is run
        // first.
        AppHost.run(1000, 100);
        Intent open = AppHost.nextStarted();
        assertEquals(ExpertActivity.class.getName(), open.getComponent().getClassName());
        Activity page = AppHost.start(open);
        // Three seconds of wall time let the experts' list arrive from the server and be bound
        // before the names are read.
        AppHost.run(3000, 200);
        List<String> shown = shown(page);
        assertTrue(shown.toString(), shown.contains("陈明远"));
        assertTrue(shown.toString(), shown.contains("刘佳慧"));
    }

    /** A finger on the view that shows text, at its nearest tappable parent. */
    private static void finger(Activity activity, String text) {
        // Climbs from the text's view up to the first clickable ancestor, stopping below the
        // window root. For example, a name label inside a clickable row taps the row. If no
        // ancestor is clickable, the topmost view is tapped.
        View view = AccountSession.shownText(activity.getWindow().getDecorView(), text);
        // Fails with everything on screen when the text is absent, so view is non-null from here
        // on.
        assertTrue(text + " not in " + shown(activity), view != null);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AccountSession.fingerTap(view);
    }

    /**
     * The 1600dp-tall window applies to this test only.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void anExpertsDetailLeadsToAnAppointmentTheServerKeeps() {
        // the home's 专家 icon, the experts' list, one expert
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        finger(main, "专家");
        // awaitStarted gives up after 3000 ms and returns null, and start then fails on the
        // missing component.
        Activity experts = AppHost.start(AppHost.awaitStarted(3000));
        AppHost.run(2000, 200);
        finger(experts, "刘佳慧");
        Intent open = AppHost.awaitStarted(3000);
        assertEquals(SuperVipDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = AppHost.start(open);
        AppHost.run(2000, 200);
        assertTrue(shown(detail).toString(), shown(detail).contains("刘佳慧"));

        finger(detail, "服务说明");
        // The explanation page is only checked as requested and never started, so detail remains
        // the screen tapped next.
        assertEquals(VipSuperProcessActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        AppHost.run(500, 100);
        finger(detail, "联系客服");
        Intent toAppoint = AppHost.nextStarted();
        assertEquals(VipAppointExpertActivity.class.getName(), toAppoint.getComponent().getClassName());
        Activity appoint = AppHost.start(toAppoint);
        // nothing chosen yet: the commit sends nothing
        appoint.findViewById(R.id.commit).performClick();
        // The do-while always makes one turn, and that turn moves the looper clock by a full
        // second whatever the wall time is.
        AppHost.run(100, 1000);
        assertEquals(android.view.View.VISIBLE, appoint.findViewById(R.id.before_commit).getVisibility());
        // taps a second apart, as the page's click debouncer lets through
        appoint.findViewById(R.id.role_parent).performClick();
        AppHost.run(100, 1000);
        appoint.findViewById(R.id.demand_buy).performClick();
        AppHost.run(100, 1000);
        appoint.findViewById(R.id.commit).performClick();
        AppHost.run(2000, 200);
        // A successful commit hides the pre-commit form and shows the success block.
        assertEquals(android.view.View.GONE, appoint.findViewById(R.id.before_commit).getVisibility());
        assertEquals(android.view.View.VISIBLE, appoint.findViewById(R.id.after_commit_success).getVisibility());
    }

    @Test
    public void theScoreRaiseCardOffersTheServersPriceOfEachGrade() {
        FragmentActivity host = VipCardTest.loggedIn("13800000001", "abc12345");
        // Category "7" is the one that leads to the score-raise dialog.
        VipOpenHelper.openVipWithCategory(host, "7", "测试", null);
        AppHost.run(1000, 100);
        Intent open = AppHost.nextStarted();
        assertEquals(VipOpenChooseDialogRaiseActivity.class.getName(), open.getComponent().getClassName());
        Activity dialog = AppHost.start(open);
        AppHost.run(2000, 200);
        assertTrue(shown(dialog).toString(), shown(dialog).contains("399"));
        dialog.findViewById(R.id.level1).performClick();
        AppHost.run(300, 100);
        // After level1 is tapped, 199 is on screen.
        assertTrue(shown(dialog).toString(), shown(dialog).contains("199"));
    }
}
