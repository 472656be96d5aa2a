package com.prinetra.university.component_mine;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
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

/** Job W1: the 我的 tab of MainActivity for a logged-in user. */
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

        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout);
        assertTrue(String.valueOf(tab), tab instanceof NewMineTabFragment);
        AppHost.capture(main, new java.io.File("target/account"), "mine_tab");
        List<String> shown = AccountSession.texts(tab.getView());
        assertTrue(shown.toString(), shown.contains("张同学"));
        assertTrue(shown.toString(), shown.contains("我的收藏"));
    }
}
