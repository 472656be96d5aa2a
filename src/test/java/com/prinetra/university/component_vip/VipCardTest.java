package com.prinetra.university.component_vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.callback.Callbacks;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_vip.activity.NewVipWelcomeActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Job N1: a VIP card's page, opened as the app opens it (VipOpenHelper → VIP:VIP_ACTION_OPEN). */
@RunWith(RobolectricTestRunner.class)
public class VipCardTest {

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

    /** A screen of the app with the user of phone logged in, as the login screen leaves it. */
    public static FragmentActivity loggedIn(String phone, String password) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicReference<String> login = new AtomicReference<>();
        HttpRequestManager.getInstance().loginByPassword(activity, phone, password, false,
                new Callbacks.BaseCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> bean) {
                        login.set("ok");
                    }

                    @Override
                    public void onFail(Throwable t) {
                        login.set("failed: " + t);
                    }
                });
        for (int turn = 0; turn < 50 && login.get() == null; turn++) {
            AppHost.run(100, 100);
        }
        assertEquals("ok", login.get());
        return activity;
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            if (((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void theDataCardPageShowsTheCardsPriceFromTheServer() throws Exception {
        FragmentActivity host = loggedIn("13800000001", "abc12345");

        VipOpenHelper.openVipWithCategory(host, "2", "测试", null);
        AppHost.run(1000, 100);
        Intent open = AppHost.nextStarted();
        assertEquals(NewVipWelcomeActivity.class.getName(), open.getComponent().getClassName());
        Activity page = AppHost.start(open);
        AppHost.run(3000, 200);
        AppHost.capture(page, new java.io.File("target/vip"), "welcome");
        List<String> shown = texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("98"));
        assertTrue(shown.toString(), shown.contains("￥198"));
    }
}
