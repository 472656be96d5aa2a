package com.prinetra.university.common_work.valid.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.callback.Callbacks;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The exam-area gate as the app chains it behind the login gate on SingleCall: a signed-in user
 * with no exam area is sent to the area picker and the action waits; once an area is saved the
 * chain goes on and the action runs.
 */
@RunWith(RobolectricTestRunner.class)
public class KqConditionTest {
    /** The component calls the gates make, "COMPONENT:ACTION", and the extras of each. */
    private final List<String> asked = new ArrayList<>();
    private final List<Bundle> askedData = new ArrayList<>();
    private final List<String> ran = new ArrayList<>();

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** Records the calls that reach a component on the bus. */
    private void observe(String name) {
        CC.registerComponent(new IComponent() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public boolean onCall(CC cc) {
                asked.add(name + ":" + cc.getActionName());
                askedData.add(cc.getParamItem("KEY_DATA"));
                return false;
            }
        });
    }

    @Test
    public void theActionWaitsForAnExamAreaAndRunsOnceOneIsSaved() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        SingleCall.clearAll();
        observe("COMPONENT_LOGIN");
        observe("COMPONENT_USER");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // a parent's account, with no exam area yet, signed in with an SMS code
        AtomicReference<String> sent = new AtomicReference<>();
        ApiRequests.sendSmsCode(activity, "13800000003", "", "login", new SimpleCallback<BaseBean<String>>(activity) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                sent.set(response.body().getExtraData());
            }
        });
        AppHost.run(1000, 200);
        assertEquals("60", sent.get());
        AtomicReference<String> login = new AtomicReference<>();
        HttpRequestManager.getInstance().loginByCode(activity, "13800000003", AppHost.server().smsCodeSentTo("13800000003"), "", false,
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
        AppHost.run(2000, 200);
        assertEquals("ok", login.get());
        assertFalse(UserInstance.getInstance().isHaveKQ());

        // as the CAREER tab and the spring entries chain them
        SingleCall.getDefault()
                .addCallbackFirst(() -> ran.add("action"))
                .appendCondition(new LoginCheck(activity))
                .appendCondition(new KqCondition(activity))
                .proceed();
        AppHost.run(500, 100);

        assertTrue(ran.isEmpty());
        assertEquals("only the area picker is asked for", List.of("COMPONENT_USER:COMPONENT_USER_ACTION_GOTO_KQ"), asked);
        assertTrue("the choice is to be saved", askedData.get(0).getBoolean("update"));
        assertNull("no area to pre-fill", askedData.get(0).getString("kq"));
        // asked again while the picker is open: still held, and the picker is not opened twice
        assertEquals(SingleCall.CallbackType.FORBIDDEN, SingleCall.getDefault().proceed());
        AppHost.run(200, 100);
        assertEquals(1, asked.size());

        // the area the user picks, saved as the app's area choice saves it; the chain then goes on
        KqCondition.fetchKqProfile(activity, "8", saved -> SingleCall.proceedAll());
        AppHost.run(2000, 200);

        assertEquals("8", UserInstance.getInstance().getKQOrNull());
        assertEquals(List.of("action"), ran);
    }

    @Test
    public void twoChainsOnOnePageAreBothDroppedWhenThePageComesBack() {
        AppHost.pointAppAtServer();
        SingleCall.clearAll();
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        SingleCall first = SingleCall.getOrCreate(page.get().getSupportFragmentManager(), "first");
        SingleCall second = SingleCall.getOrCreate(page.get().getSupportFragmentManager(), "second");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        page.pause().resume();
        assertNotSame(first, SingleCall.getById("first"));
        assertNotSame(second, SingleCall.getById("second"));
    }
}
