/*
 * Tests of the app's shell: the main tabs built from the server's menu, the web tabs and their
 * download handling, a tab chosen again, arrival from the partner app, the share sheet, the
 * start-up dialog queue, and opening a push notification. Each test starts and ends logged out,
 * and the app points at the test server. selectTab taps a tab by its title and returns the
 * fragment in the main container. webView and windowViews reach views that have no id to look up.
 * arriveFromPartner walks the chain of started intents from the partner entry through the splash
 * to the main screen.
 */
package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.kyle.thirdpushmodule.app.PushHelper;
import com.prinetra.university.common_work.ui.activity.EnterHJYGXActivity;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.alert.AlertShowHelper;
import com.prinetra.university.common_work.db.record.AlertShowManager;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.common_work.web.WebBrowserHomeCustomFragment;
import com.prinetra.university.common_work.web.WebBrowserHomeFragment;
import com.prinetra.university.component_find.update.FindTopicDetailActivity;
import com.prinetra.university.component_vip.fragment.VipContainerFragment;
import com.prinetra.university.host.AppHost;
import com.prinetra.university.plugwidget.tablayout.CommonTabLayout;
import com.prinetra.university.view.UpdateDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Shell jobs: the server menu's tabs chosen again, the splash ad, the start-up pop-up queue, opening a push notification, sharing a page, arriving from a partner app. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    @Before
    public void firstStart() {
        AppHost.pointAppAtServer();
        // The user is logged out first, so a session left by an earlier test cannot change what
        // the tabs show.
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Depth-first search that returns the first WebView under the given view, or null when there
     * is none.
     */
    static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Fragment selectTab(MainActivity main, String title) {
        CommonTabLayout tabs = main.findViewById(R.id.tablayout);
        // A title that is missing gives index -1. getChildAt(-1) then returns null, and
        // performClick throws, which fails the test at this point.
        int index = AppStartTest.tabTitles(main).indexOf(title);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        AppHost.run(1500, 100);
        // Checks that the tap really switched the bar before the fragment in the main container is
        // returned.
        assertEquals(index, tabs.getCurrentTab());
        return main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout);
    }

    @Test
    public void theItemBankCustomLinkAndVipTabsShowTheServersPages() {
        MainActivity main = AppStartTest.startFromLauncher();

        Fragment itemBank = selectTab(main, "题库");
        assertTrue(itemBank instanceof WebBrowserHomeFragment);
        assertEquals(AppHost.server().baseUrl() + "/web/page?name=itembank",
                shadowOf(webView(itemBank.getView())).getLastLoadedUrl());

        Fragment custom = selectTab(main, "志愿课");
        assertTrue(custom instanceof WebBrowserHomeCustomFragment);
        assertEquals(AppHost.server().baseUrl() + "/web/page?name=custom",
                shadowOf(webView(custom.getView())).getLastLoadedUrl());

        // the menu's code 3: the VIP container
        assertTrue(selectTab(main, "问专家") instanceof VipContainerFragment);
    }

    /** The item bank's page starts a download that no installed app can view: the tab tells the user and stays. */
    @Test
    public void aDownloadNoAppCanViewLeavesTheItemBankTabOpen() {
        MainActivity main = AppStartTest.startFromLauncher();
        Fragment itemBank = selectTab(main, "题库");
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException instead of passing silently.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        // The WebView's download listener is called directly with a PDF URL, a null content
        // disposition and a length of 1024.
        shadowOf(webView(itemBank.getView())).getDownloadListener().onDownloadStart(
                AppHost.server().baseUrl() + "/files/paper.pdf", "agent", null, "application/pdf", 1024);

        assertEquals("请先下装相关软件", ShadowToast.getTextOfLatestToast());
        assertTrue(itemBank.isVisible());
    }

    /** A tab chosen again is a fresh instance; its closed one's late answers are dropped. */
    @Test
    public void aTabChosenAgainIsAFreshInstanceAndTheClosedOnesLateAnswersAreDropped() {
        MainActivity main = AppStartTest.startFromLauncher();
        HomeJobsTest.logIn(main, "13800000001", "abc12345");
        Fragment mine = selectTab(main, "我的");
        selectTab(main, "首页");
        Fragment mineAgain = selectTab(main, "我的");
        // The fragment chosen the second time must be a different object. The first one must also
        // be detached, which the next line checks.
        assertNotSame(mine, mineAgain);
        assertFalse(mine.isAdded());
        assertTrue(mineAgain.isVisible());

        // choosing 备考圈 again has its old page ask the server (EmptyHolder) just before it is closed
        Fragment find = selectTab(main, "备考圈");
        selectTab(main, "首页");
        Fragment findAgain = selectTab(main, "备考圈");
        // The long run lets the closed page's late server answer arrive after it is detached. The
        // new page must still show its own tabs.
        AppHost.run(3000, 200);
        assertFalse(find.isAdded());
        assertTrue(findAgain.isVisible());
        assertTrue(AppStartTest.texts(findAgain.getView()).toString(),
                AppStartTest.texts(findAgain.getView()).containsAll(List.of("最新", "最热")));
    }

    /** A home icon's web page (中外合作) closed by a finger on its close button; the icon shows on a tall screen. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
    public void aHomeIconsWebPageIsClosedByItsCloseButton() {
        MainActivity main = AppStartTest.startFromLauncher();
        AccountSession.fingerTap(LiveJobsTest.find(HomeJobsTest.home(main).getView(), "中外合作"));
        Activity page = com.prinetra.university.component_spring.Screens.next(WebRawBrowserActivity.class);
        AccountSession.fingerTap(page.findViewById(R.id.ivClose));
        assertTrue(page.isFinishing());
    }

    /**
     * The partner app starts its entry with its extras; the app's own start follows to the main
     * screen, asking for the privacy agreement on the first start only.
     */
    private static MainActivity arriveFromPartner(String phone, boolean firstStart) {
        // The partner's phone and token travel as extras on the entry activity's intent.
        Intent partner = new Intent(RuntimeEnvironment.getApplication(), EnterHJYGXActivity.class)
                .putExtra("phone", phone).putExtra("token", "partner-token");
        AppHost.start(partner);
        // The entry must hand over to the splash screen, which the test then starts itself.
        Intent toSplash = AppHost.nextStarted();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        AppHost.start(toSplash);
        AppHost.run(300, 100);
        // The privacy dialog is answered only on a first start. On the second arrival, a non-null
        // toAd shows that the start went on without the dialog.
        if (firstStart) {
            AppHost.shownDialog().findViewById(R.id.tv_agree).performClick();
        }
        AppHost.run(1500, 200);
        Intent toAd = AppHost.nextStarted();
        assertNotNull("the start went on without asking again", toAd);
        AppHost.start(toAd);
        AppHost.run(500, 200);
        // The third intent in the chain must start MainActivity; the cast throws if it starts
        // anything else.
        MainActivity main = (MainActivity) AppHost.start(AppHost.nextStarted());
        AppHost.run(3000, 200);
        return main;
    }

    @Test
    public void arrivingFromThePartnerAppLogsItsUserInAndAnUnknownOneStaysOut() {
        arriveFromPartner("13800000002", true);
        assertTrue(UserUtils.isLogIn());
        assertEquals("13800000002", UserInstance.getInstance().getUserPhone());

        // the entry logs the user out again; the privacy agreement stays given
        arriveFromPartner("13900000000", false);
        // The unknown phone leaves the app logged out, even though the first arrival had logged a
        // user in.
        assertFalse(UserUtils.isLogIn());
        assertFalse("the partner entry ends", UserUtils.canLoginByHJY_GX());
    }

    /** The views of the windows on screen (a PopupWindow's content among them), newest last. */
    @SuppressWarnings("unchecked")
    static List<View> windowViews() {
        try {
            // WindowManagerGlobal is not public API, so its instance and its mViews list of window
            // root views are reached by reflection. Any reflection failure is rethrown as
            // IllegalStateException.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // The list is copied, so later window changes do not alter what the caller holds.
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void sharingAPageToWeiboGoesThroughTheShareSdkWhoseErrorTheAppShows() {
        MainActivity main = AppStartTest.startFromLauncher();
        HomeJobsTest.logIn(main, "13800000001", "abc12345");
        // The permission is granted up front, so the share step is not stopped by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String page = AppHost.server().baseUrl() + "/web/news?id=3003";
        WebRawBrowserActivity.goHere(main, page, "平行志愿怎么填", true, true, page);
        WebRawBrowserActivity browser = (WebRawBrowserActivity) AppHost.start(AppHost.nextStarted());
        AppHost.run(500, 100);

        browser.findViewById(R.id.ivMenu).performClick();
        AppHost.run(300, 100);
        List<View> windows = windowViews();
        // The newest window is the menu that ivMenu opened, so 微博 is looked for there.
        HomeJobsTest.clickText(windows.get(windows.size() - 1), "微博");
        AppHost.run(1000, 100);

        assertEquals(browser.getString(R.string.ssdk_oks_share_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFirstStartsQueueOffersTheNewVersionThenTheServersAlertWhoseTapOpensItsPage() throws ReflectiveOperationException {
        // releaseVersion returns a value that the finally block passes back, so the server's
        // release is reset even when an assertion fails.
        String published = AppHost.server().releaseVersion("2", "1.1.0");
        try {
            // the app was installed anew: no alert shown before, no screen of an earlier test
            // hears its events or stands with an alert on screen
            new AlertShowManager().clearAll();
            // Clearing EventBus's static default instance makes the next getDefault build a new
            // bus, with no subscribers left from earlier screens.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // AlertShowHelper's static shownMap is emptied, so the alert counts as never shown in
            // this process.
            Field shown = AlertShowHelper.class.getDeclaredField("shownMap");
            shown.setAccessible(true);
            ((Map<?, ?>) shown.get(null)).clear();
            AppStartTest.startFromLauncher();

            Dialog update = AppHost.shownDialog();
            assertTrue(String.valueOf(update), update instanceof UpdateDialog);
            assertTrue(AppStartTest.texts(update.getWindow().getDecorView()).toString(),
                    AppStartTest.texts(update.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("1.1.0")));

            // later: the queue goes on to the server's alert for the home page, with its
            // don't-show-again switch and its close button
            update.findViewById(R.id.tv_update_not_now).performClick();
            AppHost.run(1500, 200);
            Dialog alert = AppHost.shownDialog();
            assertNotNull(alert);
            assertFalse(alert instanceof UpdateDialog);
            // The alert's only text is its don't-show-again label; its content is the image that
            // is tapped next.
            assertEquals(List.of("不再提示"), AppStartTest.texts(alert.getWindow().getDecorView()));
            assertNotNull(((ImageView) alert.findViewById(R.id.iv_close)).getDrawable());
            alert.findViewById(R.id.iv_content).performClick();
            AppHost.run(300, 100);
            assertFalse(alert.isShowing());

            Intent opened = AppHost.nextStarted();
            // Intents started along the way are skipped until an ACTION_VIEW one comes. A null
            // ends the loop, and assertNotNull then fails the test.
            while (opened != null && !Intent.ACTION_VIEW.equals(opened.getAction())) {
                opened = AppHost.nextStarted();
            }
            assertNotNull(opened);
            assertEquals(AppHost.server().baseUrl() + "/web/news?id=3003", opened.getDataString());
        } finally {
            AppHost.server().releaseVersion(published, "1.0.0");
        }
    }

    @Test
    public void anOpenedPushNotificationRestartsTheAppIntoTheScreenItsTypeNames() {
        MainActivity main = AppStartTest.startFromLauncher();
        HomeJobsTest.logIn(main, "13800000001", "abc12345");

        // the push service hands the module the notification the user opened: type 3, a topic
        PushHelper.notificationOpened("{\"type\":\"3\",\"id\":\"31\"}");
        Intent toSplash = AppHost.nextStarted();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        AppHost.start(toSplash);
        AppHost.run(1500, 200);
        AppHost.start(AppHost.nextStarted());
        AppHost.run(500, 200);
        Intent toMain = AppHost.nextStarted();
        // The type reaches the main screen as an int extra. The default 0 makes a missing extra
        // fail this check.
        assertEquals(3, toMain.getIntExtra("type", 0));
        AppHost.start(toMain);
        AppHost.run(3000, 200);

        Intent toTopic = AppHost.nextStarted();
        // Intents without a component, or for another class, are skipped until the topic detail's
        // intent comes. A null ends the loop.
        while (toTopic != null && (toTopic.getComponent() == null
                || !FindTopicDetailActivity.class.getName().equals(toTopic.getComponent().getClassName()))) {
            toTopic = AppHost.nextStarted();
        }
        assertNotNull(toTopic);
        FindTopicDetailActivity topic = (FindTopicDetailActivity) AppHost.start(toTopic);
        AppHost.run(2000, 200);
        // The texts are read from the content root, android.R.id.content, so the topic's title is
        // found wherever it sits in the page.
        assertTrue(AppStartTest.texts(topic.findViewById(android.R.id.content)).contains("志愿填报交流"));
    }
}
