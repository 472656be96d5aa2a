/*
 * Robolectric tests that drive the home screen's jobs against the test server. Each test starts
 * the app through AppStartTest and, where needed, logs in through the app's own
 * HttpRequestManager. It then taps views, takes each started Intent from AppHost's queue, starts
 * the target activity itself, and runs the looper with AppHost.run before reading what is shown.
 * Setup and teardown both log out, so every test begins signed out. The static helpers tap,
 * clickText and find are not private, so other test classes in the package can call them.
 * Assertions read shown texts, drawable resource ids and the class names of started activities.
 */
package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.callback.Callbacks;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_hp.ui.activity.AnnouncementActivity;
import com.prinetra.university.component_hp.ui.activity.AnnouncementDetailActivity;
import com.prinetra.university.component_hp.ui.activity.GuideWebViewActivity;
import com.prinetra.university.component_hp.ui.activity.GzgzInfoActivity;
import com.prinetra.university.component_hp.ui.activity.UserGuideActivity;
import com.prinetra.university.component_art.ui.activity.ArtHomeActivity;
import com.prinetra.university.component_univ.ui.activity.UnivListActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** Home jobs: my region's announcements, the home page after a login, the user guides, 高职高专, the home panel's batch, an icon of the server's grid. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Runs before each test: AppHost.pointAppAtServer comes first, then any session left over from
     * another test is cleared.
     */
    @Before
    public void firstStart() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Logging out after each test as well keeps a login made here from carrying into whichever
     * test runs next.
     */
    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Both callbacks are empty, so success is judged only afterwards by UserUtils.isLogIn. That
     * check comes once the looper has had 3000 ms for the reply. Wrong credentials fail at this
     * assertion rather than later in the test body.
     */
    static void logIn(MainActivity main, String phone, String password) {
        HttpRequestManager.getInstance().loginByPassword(main, phone, password, false,
                new Callbacks.BaseCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> bean) {
                    }

                    @Override
                    public void onFail(Throwable t) {
                    }
                });
        AppHost.run(3000, 200);
        assertTrue(UserUtils.isLogIn());
    }

    /**
     * The home page is the fragment held in mainFragmentLayout. Callers go on to call getView, so
     * the fragment must already be attached and its view created.
     */
    static Fragment home(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout);
    }

    /** A finger's tap: down, then up. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /**
     * Formats seconds since the epoch in the pattern and default time zone the announcement rows
     * use. The L suffix makes the multiplication long; seconds * 1000 in int would overflow for
     * values this large.
     */
    private static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000L));
    }

    @Test
    public void theNoticeBarOpensMyRegionsAnnouncementsWithTheirDatesAndARowOpensItsDetail() {
        MainActivity main = AppStartTest.startFromLauncher();
        logIn(main, "13800000001", "abc12345");

        // the home's notice bar: the area's notices (kq 8 and nationwide), newest first
        ViewFlipper notices = home(main).getView().findViewById(R.id.hpNoticeFlipper);
        // The flipper's first child is the notice shown first, and it must carry the newest
        // headline.
        assertTrue(AppStartTest.texts(notices).toString(), AppStartTest.texts(notices).get(0).contains("严禁虚假宣传"));
        notices.getChildAt(0).performClick();
        AppHost.run(500, 100);
        Intent toList = AppHost.nextStarted();
        // Tapping the notice only requests the list screen; the test starts that screen itself
        // from the queued Intent.
        assertEquals(AnnouncementActivity.class.getName(), toList.getComponent().getClassName());

        AnnouncementActivity list = (AnnouncementActivity) AppHost.start(toList);
        AppHost.run(2000, 200);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The RecyclerView is measured and laid out in a 1080×1920 box so that its rows are bound
        // and have texts to read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        List<String> shown = AppStartTest.texts(rows);
        // Each row's text has something in front of the title, joined by a space, so only the
        // title's end is matched.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.endsWith(" 教育部：严禁虚假宣传志愿填报服务")));
        // Both times are formatted through day(), exactly as the list formats them, and each must
        // appear somewhere in the rows.
        assertTrue(shown.toString(), shown.contains(day(1797037200L)));
        assertTrue(shown.toString(), shown.contains(day(1796691600L)));

        // The first row's root gets a down/up touch pair through tap() rather than performClick.
        tap(rows.getChildAt(0).findViewById(R.id.ll_root));
        AppHost.run(300, 100);
        Intent toDetail = AppHost.nextStarted();
        assertEquals(AnnouncementDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        AnnouncementDetailActivity detail = (AnnouncementDetailActivity) AppHost.start(toDetail);
        AppHost.run(2000, 200);
        List<String> page = AppStartTest.texts(detail.findViewById(android.R.id.content));
        assertTrue(page.toString(), page.contains("教育部：严禁虚假宣传志愿填报服务"));
    }

    @Test
    public void afterALoginTheHomeHidesItsLoginBarAndOffersTheVipCardThatTheUsersCategoryLeadsTo() {
        MainActivity main = AppStartTest.startFromLauncher();
        View page = home(main).getView();
        // Before any login, the quick-login bar is visible on the home.
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_quick_login).getVisibility());

        logIn(main, "13800000002", "xyz67890");
        // the login screen covered the main screen; it comes back to the front
        AppHost.coverAndUncover(main);
        AppHost.run(3000, 200);

        assertEquals(View.GONE, page.findViewById(R.id.cl_quick_login).getVisibility());
        // no paid card: category "0", the button to open one
        ImageView vip = page.findViewById(R.id.iv_vip);
        assertEquals(View.VISIBLE, vip.getVisibility());
        // getCreatedFromResId tells which drawable resource the ImageView holds, so this checks
        // for the open-a-card image specifically.
        assertEquals(R.drawable.float_btn_open, shadowOf(vip.getDrawable()).getCreatedFromResId());
    }

    /** A tap on the clickable view that shows text (the first one found). */
    public static void clickText(View root, String text) {
        // find returns the first TextView, depth-first, whose text equals the given text exactly,
        // whether or not it is shown.
        View view = find(root, text);
        assertTrue(text + " in " + AppStartTest.texts(root), view != null);
        // Climbs from the label to the nearest ancestor that has a click listener. If no ancestor
        // has one, the climb ends in an exception once getParent no longer returns a View.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // contentEquals compares the CharSequence by its characters, so styled (spanned) text
        // still matches a plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in order, so the first match in depth-first order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theHomeIconOfHigherVocationalSchoolsOpensItsPageWhoseListHoldsThemAlone() {
        MainActivity main = AppStartTest.startFromLauncher();

        // The label is looked up anywhere under the home's view, and its clickable ancestor
        // receives the click.
        clickText(home(main).getView(), "高职高专");
        AppHost.run(500, 100);
        Intent toInfo = AppHost.nextStarted();
        assertEquals(GzgzInfoActivity.class.getName(), toInfo.getComponent().getClassName());

        GzgzInfoActivity info = (GzgzInfoActivity) AppHost.start(toInfo);
        AppHost.run(1000, 200);
        clickText(info.findViewById(android.R.id.content), "查看全部高职高专院校");
        AppHost.run(500, 100);
        UnivListActivity list = (UnivListActivity) AppHost.start(AppHost.nextStarted());
        AppHost.run(2500, 200);
        RecyclerView rows = list.findViewById(R.id.resultList);
        rows.measure(0, 0);
        // A 20000-pixel-tall layout lets far more rows bind than one screen holds, so the absence
        // of a university is checked across the rows loaded, not just the first screenful.
        rows.layout(0, 0, 1080, 20000);
        List<String> shown = AppStartTest.texts(rows);
        assertTrue(shown.toString(), shown.contains("河南职业技术学院"));
        assertFalse(shown.toString(), shown.contains("北京大学"));
    }

    @Test
    public void theHomePanelsBatchChooserListsMyAreasBatchesAndTakesTheOneChosen() {
        MainActivity main = AppStartTest.startFromLauncher();
        logIn(main, "13800000001", "abc12345");
        // back on the home, as the user comes to it after the login
        AccountSession.tapTab(main, "我的");
        AccountSession.tapTab(main, "首页");

        home(main).getView().findViewById(R.id.ll_home_page_pici).performClick();
        AppHost.run(1000, 200);
        Dialog sheet = AppHost.shownDialog();
        // String.valueOf turns a missing dialog into "null" as the failure message, instead of a
        // NullPointerException.
        assertTrue(String.valueOf(sheet), sheet instanceof BottomSheetDialog);
        RecyclerView rows = sheet.findViewById(R.id.rv_pici);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // the server's batches of 河南 (kq 8)
        assertTrue(AppStartTest.texts(rows).toString(), AppStartTest.texts(rows).containsAll(List.of("本科一批", "本科二批", "专科批")));

        clickText(rows, "本科二批");
        AppHost.run(1000, 200);
        // Choosing a row closes the sheet, and the chosen batch then shows on the home panel.
        assertFalse(sheet.isShowing());
        assertTrue(AppStartTest.texts(home(main).getView()).contains("本科二批"));
    }

    @Test
    public void theSeededArtIconOpensTheArtPlansForAGuangdongUser() {
        MainActivity main = AppStartTest.startFromLauncher();
        logIn(main, "13800000002", "xyz67890");

        clickText(home(main).getView(), "艺考");
        AppHost.run(1500, 200);

        Intent toArt = AppHost.nextStarted();
        // Skips any other screens started along the way; the loop ends on null, so only an
        // ArtHomeActivity start counts.
        while (toArt != null && !ArtHomeActivity.class.getName().equals(toArt.getComponent().getClassName())) {
            toArt = AppHost.nextStarted();
        }
        assertNotNull(toArt);
    }

    @Test
    public void theUserGuidesListTheServersGuidesAndOneOpensItsPage() {
        AppStartTest.startFromLauncher();
        // Opens the guide list through the CC component call, naming the component and action by
        // string, instead of tapping an icon.
        CC.obtainBuilder("COMPONENT_HP").setActionName("COMPONENT_HP_ACTION_GUIDE").build().call();
        AppHost.run(300, 100);
        UserGuideActivity guides = (UserGuideActivity) AppHost.start(AppHost.nextStarted());
        AppHost.run(2000, 200);
        View list = guides.findViewById(android.R.id.content);
        assertTrue(AppStartTest.texts(list).containsAll(List.of("如何录入成绩", "怎样查看录取概率", "模拟填报志愿步骤")));

        clickText(list, "怎样查看录取概率");
        GuideWebViewActivity page = (GuideWebViewActivity) AppHost.start(AppHost.nextStarted());

        // The tapped guide's page loads the server's guide URL with id=2. ShellJobsTest.webView
        // finds the WebView under the content view so its last loaded URL can be read.
        assertEquals(AppHost.server().baseUrl() + "/web/guide?id=2",
                shadowOf(ShellJobsTest.webView(page.findViewById(android.R.id.content))).getLastLoadedUrl());
    }
}
