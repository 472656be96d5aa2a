package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.prinetra.university.common_work.ui.activity.AdActivity;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.common_work.web.WebBrowserHomeCustomFragment;
import com.prinetra.university.common_work.web.WebBrowserHomeFragment;
import com.prinetra.university.host.AppHost;
import com.prinetra.university.plugwidget.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Shell jobs: the server menu's item-bank and custom-link tabs (A3), the splash ad (A5). */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    @Before
    public void firstStart() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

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
        int index = AppStartTest.tabTitles(main).indexOf(title);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        AppHost.run(1500, 100);
        assertEquals(index, tabs.getCurrentTab());
        return main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout);
    }

    @Test
    public void theItemBankAndCustomLinkTabsShowTheServersPages() {
        MainActivity main = AppStartTest.startFromLauncher();

        Fragment itemBank = selectTab(main, "题库");
        assertTrue(itemBank instanceof WebBrowserHomeFragment);
        assertEquals(AppHost.server().baseUrl() + "/web/page?name=itembank",
                shadowOf(webView(itemBank.getView())).getLastLoadedUrl());

        Fragment custom = selectTab(main, "志愿课");
        assertTrue(custom instanceof WebBrowserHomeCustomFragment);
        assertEquals(AppHost.server().baseUrl() + "/web/page?name=custom",
                shadowOf(webView(custom.getView())).getLastLoadedUrl());
    }

    @Test
    public void tappingTheSplashAdOpensItsPageOverTheMainScreen() {
        AppHost.start(AppHost.launcherIntent());
        AppHost.run(300, 100);
        AppHost.shownDialog().findViewById(R.id.tv_agree).performClick();
        AppHost.run(1500, 200);
        AdActivity ad = (AdActivity) AppHost.start(AppHost.nextStarted());
        AppHost.run(300, 100);

        ad.findViewById(R.id.iv_ad).performClick();
        Intent toMain = AppHost.nextStarted();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        AppHost.start(toMain);
        AppHost.run(2000, 200);

        Intent toPage = AppHost.nextStarted();
        assertEquals(WebRawBrowserActivity.class.getName(), toPage.getComponent().getClassName());
        assertTrue(toPage.getExtras().toString(), toPage.getExtras().toString().contains(AppHost.server().baseUrl() + "/web/news?id=3003"));
    }
}
