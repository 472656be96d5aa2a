package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.callback.Callbacks;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_career.fragment.CareerHomePageFragment;
import com.prinetra.university.host.AppHost;
import com.prinetra.university.plugwidget.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job K1 (and K9, its task count): the 生涯规划 tab of MainActivity shows the career home from the server. */
@RunWith(RobolectricTestRunner.class)
public class CareerTabTest {

    @Before
    public void firstStart() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** Logs in as the login screen does. */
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
        AppHost.run(2000, 200);
        assertTrue(UserUtils.isLogIn());
    }

    @Test
    public void theCareerTabShowsTheServersCareerHome() {
        MainActivity main = AppStartTest.startFromLauncher();
        logIn(main, "13800000001", "abc12345");
        CommonTabLayout tabs = main.findViewById(R.id.tablayout);
        int career = AppStartTest.tabTitles(main).indexOf("生涯规划");

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(career).performClick();
        AppHost.run(3000, 200);

        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout);
        assertTrue(String.valueOf(shown), shown instanceof CareerHomePageFragment);
        List<String> texts = AppStartTest.texts(shown.getView());
        // the recommended tests, the universities and the articles of the data set
        assertTrue(texts.toString(), texts.contains("科目选择测评"));
        assertTrue(texts.toString(), texts.contains("专业选择测评"));
        assertTrue(texts.toString(), texts.contains("选科前要想清楚的三件事"));
        // the user's three tasks, none opened yet
        assertTrue(texts.toString(), texts.contains("你有3个新的生涯任务"));
        assertEquals(career, tabs.getCurrentTab());
    }
}
