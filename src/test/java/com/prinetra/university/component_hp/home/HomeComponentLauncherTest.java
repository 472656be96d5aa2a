package com.prinetra.university.component_hp.home;

import static org.junit.Assert.assertEquals;

import com.prinetra.university.common_work.userinfo.UserInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The user parameters that an H5 icon of the home page gets on its address: each one is
 * added only when the address lacks it, after "?" or "&" as the address already has a query.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeComponentLauncherTest {

    @Test
    public void appendUserParamsAddsOnlyTheMissingOnes() {
        String kq = UserInstance.getInstance().getKQ();

        assertEquals("https://h5.example.com/page?from=1&isAfterGaokao=0&isVip=0&isLogin=0&kq=" + kq,
                HomeComponentLauncher.INSTANCE.appendUserParams("https://h5.example.com/page"));
        assertEquals("https://h5.example.com/page?isLogin=1&from=app&isAfterGaokao=0&isVip=0&kq=" + kq,
                HomeComponentLauncher.INSTANCE.appendUserParams("https://h5.example.com/page?isLogin=1&from=app"));
    }
}
