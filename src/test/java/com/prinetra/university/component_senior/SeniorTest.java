/*
 * A Robolectric test of the seniors component. Before each test the app is pointed at the test
 * server and logged out. The test starts from the launcher, logs in, calls the component by name
 * through CC, and then checks the seniors screen's texts. Tapping a row must start a user homepage
 * activity.
 */
package com.prinetra.university.component_senior;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.billy.cc.core.component.CC;
import com.prinetra.university.AppStartTest;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_senior.ui.activity.HpSeniorActivity;
import com.prinetra.university.component_spring.Screens;
import com.prinetra.university.component_vip.VipCardTest;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** 学长堂 (COMPONENT_SENIOR): the seniors of the server, and a senior's homepage. */
@RunWith(RobolectricTestRunner.class)
public class SeniorTest {

    @Before
    public void firstStart() {
        // Points the app at the server before the logout, so that both this run and the test's
        // requests go to the test server.
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theSeniorsAreListedAndOneOpensHisHomepage() {
        AppStartTest.startFromLauncher();
        VipCardTest.loggedIn("13800000001", "abc12345");
        // Components are called by name, so the seniors screen is reached without importing its
        // launcher. The run lets its start be recorded for Screens.next.
        CC.obtainBuilder("COMPONENT_SENIOR").build().call();
        AppHost.run(300, 100);
        Activity seniors = Screens.next(HpSeniorActivity.class);
        List<String> shown = Screens.texts(seniors);
        assertTrue(shown.toString(), shown.containsAll(List.of("学长学姐", "张同学", "北京大学数学系，讲讲怎样备考数学压轴题", "郑选科")));

        ListView list = seniors.findViewById(R.id.resultList);
        // Clicks the list child at index 1 as position 1 with id 1.
        list.performItemClick(list.getChildAt(1), 1, 1);
        AppHost.run(1000, 200);
        // The started class is checked by name suffix, since the test does not import it.
        String opened = AppHost.nextStarted().getComponent().getClassName();
        assertTrue(opened, opened.endsWith(".UserHpActivity"));
    }
}
