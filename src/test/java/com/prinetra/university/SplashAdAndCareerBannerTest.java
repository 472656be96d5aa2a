package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.prinetra.university.common_work.ui.activity.AdActivity;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.host.AppHost;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** By finger: the splash ad's picture, its tap and 跳过; 生涯规划's two banner pictures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashAdAndCareerBannerTest {

    @Before
    public void firstStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** The first start keeps the server's configuration; the next start from the launcher shows its splash ad. */
    private static AdActivity splashAd() throws Exception {
        AppStartTest.startFromLauncher();
        AppHost.start(AppHost.launcherIntent());
        AppHost.run(1500, 200);
        AdActivity ad = (AdActivity) AppHost.start(AppHost.nextStarted());
        ImageView picture = ad.findViewById(R.id.iv_ad);
        for (int turn = 0; turn < 100 && !(picture.getDrawable() instanceof BitmapDrawable); turn++) {
            // wall time for the ad's fetch and its picture's, none on the looper's clock, where the ad's count-down runs
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ad;
    }

    /** The page the app opened last, skipping what else it started meanwhile, as the server answers it. */
    private static String openedPage() throws Exception {
        Intent page = AppHost.awaitStarted(5000);
        while (page != null && !WebRawBrowserActivity.class.getName().equals(page.getComponent().getClassName())) {
            // the ad's count-down, run out meanwhile, starts no second main screen
            assertTrue(!MainActivity.class.getName().equals(page.getComponent().getClassName()));
            page = AppHost.nextStarted();
        }
        assertNotNull("a page was opened", page);
        return AccountSession.fetch(page.getStringExtra("homeUrl"), null);
    }

    @Test
    public void aFingerOnTheSplashAdsPictureOpensTheHomeAndItsPage() throws Exception {
        ImageView picture = splashAd().findViewById(R.id.iv_ad);
        assertTrue(String.valueOf(picture.getDrawable()), picture.getDrawable() instanceof BitmapDrawable);

        AccountSession.fingerTap(picture);
        AccountSession.startNext(MainActivity.class);
        assertTrue(openedPage().contains("平行志愿怎么填"));
    }

    @Test
    public void skipTappedOnceGoesToTheHomeAndTheCountDownStartsItNoMore() throws Exception {
        AdActivity ad = splashAd();
        android.widget.TextView skip = ad.findViewById(R.id.tv_skip);
        assertTrue(skip.getText().toString(), skip.getText().toString().startsWith("跳过 "));
        AccountSession.fingerTap(skip);
        assertEquals(MainActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertTrue(ad.isFinishing());
        AppHost.run(4000, 200);
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void careerBannersTwoPicturesEachOpenTheirPage() throws Exception {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        AccountSession.tapTab(main, "生涯规划");
        BGABanner banner = main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout).getView().findViewById(R.id.adViewPager);
        ViewPager pages = banner.getViewPager();
        assertEquals(2, banner.getItemCount());
        for (int turn = 0; turn < 20 && bitmaps(pages) < 2; turn++) {
            AppHost.run(100, 50);
        }
        assertEquals(2, bitmaps(pages));

        settleOn(banner, 0);
        AccountSession.fingerTap(pages);
        assertTrue(openedPage().contains("选科前要想清楚的三件事"));
        // the banner turns to its second picture by itself
        settleOn(banner, 1);
        AccountSession.fingerTap(pages);
        assertTrue(openedPage().contains("计算机类专业介绍"));
    }

    /** Lets the banner turn by itself onto item and finish sliding there, long before its next turn (a finger on a sliding pager only stops it). */
    private static void settleOn(BGABanner banner, int item) {
        ViewPager pages = banner.getViewPager();
        for (int step = 0; step < 40 && pages.getCurrentItem() == item; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        for (int step = 0; step < 40 && pages.getCurrentItem() != item; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        AppHost.draw(banner);
        AppHost.draw(banner);
        assertEquals(item, pages.getCurrentItem());
    }

    private static int bitmaps(ViewPager pages) {
        int count = 0;
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            count += page.getWidth() > 0 && ((ImageView) page).getDrawable() instanceof BitmapDrawable ? 1 : 0;
        }
        return count;
    }
}
