/*
 * Checks the art plans' title bar through its natively drawn layout on a 360×760 dp xxhdpi screen.
 * The year label's vertical centre is compared with the toolbar's, and the clear icon is checked
 * before and after university picks. The icon is hit with a real down-and-up touch at its window
 * position, so the tap works only if the icon is what lies under that point. After the tap every
 * university's plans must be back and the icon hidden again.
 */
package com.prinetra.university.component_art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.prinetra.university.AppStartTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_art.ui.activity.ArtHomeActivity;
import com.prinetra.university.component_hp.home.HomeComponentLauncher;
import com.prinetra.university.component_spring.Screens;
import com.prinetra.university.component_vip.VipCardTest;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The art plans' title bar as drawn (广东): the year in the middle of its bar, the clear icon a user can see and tap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class ArtPlansBarTest {

    @Before
    public void firstStart() {
        // Each test starts against the local server with a logged-out user.
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theClearIconShowsAfterAPickAndATapOnItBringsBackEveryUniversity() throws Exception {
        // The account the other tests use as a 广东 user, since users of other areas are turned away
        // from this screen.
        VipCardTest.loggedIn("13800000002", "xyz67890");
        MainActivity main = AppStartTest.startFromLauncher();
        HomeComponentLauncher.INSTANCE.launchComponent("19", main);
        AppHost.run(500, 100);
        Activity art = Screens.next(ArtHomeActivity.class);
        View year = art.findViewById(R.id.valueTv);
        View bar = art.findViewById(R.id.toolbar);
        assertEquals("2020", ((android.widget.TextView) year).getText().toString());
        // Allows up to 2 px between the two centres: a bar centred at 84 and a year centred at 85
        // passes, while 87 fails.
        assertTrue(Math.abs(centreY(year) - centreY(bar)) <= 2);
        ImageView clear = art.findViewById(R.id.iv_delete_ic);
        assertFalse(clear.isShown());

        ArtTest.pickUniversity(art, "华南理工大学");
        // The second pick replaces the first, leaving only 中山大学's plans, so 华南理工大学's 建筑学 must be
        // gone.
        ArtTest.pickUniversity(art, "中山大学");
        // Saves a picture of the screen as art_picked under target/spring, for checking by eye.
        AppHost.capture(art, new File("target/spring"), "art_picked");
        // Being shown is not enough on its own: an icon of zero size could be neither seen nor
        // tapped.
        assertTrue(clear.isShown() && clear.getWidth() > 0 && clear.getHeight() > 0);
        assertNotNull(clear.getDrawable());
        assertFalse(Screens.texts(art).contains("建筑学"));
        // a finger on the icon's place in the window
        int[] at = new int[2];
        clear.getLocationInWindow(at);
        View window = art.getWindow().getDecorView();
        long now = android.os.SystemClock.uptimeMillis();
        float x = at[0] + clear.getWidth() / 2f;
        float y = at[1] + clear.getHeight() / 2f;
        // Dispatched through the decor view in window coordinates, the event goes to whatever view
        // lies at the icon's centre. Unlike performClick, this means anything covering the icon
        // makes the test fail.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Same point, 50 ms after the down event: a plain tap.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        AppHost.run(1500, 200);
        assertTrue(Screens.texts(art).toString(), Screens.texts(art).containsAll(java.util.List.of("美术学", "建筑学", "工业设计")));
        assertFalse(clear.isShown());
    }

    /**
     * Window y of the view's middle: a top of 300 and a height of 48 give 324, and integer
     * division drops any half pixel.
     */
    private static int centreY(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1] + view.getHeight() / 2;
    }
}
