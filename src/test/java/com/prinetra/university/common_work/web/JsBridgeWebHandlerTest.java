/*
 * Drives the H5 bridge of WebRawBrowserActivity the way the page would and checks which component
 * calls come out of it. Recording components are registered on the CC bus, and each one adds a
 * line to calls. The screen is then started on a page of the local server, and the bridge object
 * is fetched from its WebView by interface name. Five jumpRawPage calls follow, and the recorded
 * lines must match the expected list exactly and in order.
 */
package com.prinetra.university.common_work.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * An H5 page with native hooks: the page's jumpRawPage(json) on the bridge that the app's
 * web screen hands its WebView ("js_bkdx") opens the native page of that type through a component
 * call with the page's parameters; a type behind the login gate asks for the login instead.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeWebHandlerTest {
    /**
     * Filled by the observers in the order the calls arrive; the test compares it as a whole, so
     * both order and count matter.
     */
    private final List<String> calls = new ArrayList<>();

    /** Records the calls that reach a component on the bus: "COMPONENT:ACTION {extras}". */
    private void observe(String name, String... keys) {
        CC.registerComponent(new IComponent() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public boolean onCall(CC cc) {
                // A call without the KEY_DATA item leaves data null, and every key then prints as
                // null.
                Bundle data = cc.getParamItem("KEY_DATA");
                StringBuilder call = new StringBuilder(name + ":" + cc.getActionName());
                for (String key : keys) {
                    call.append(' ').append(key).append('=').append(data == null ? null : data.get(key));
                }
                calls.add(call.toString());
                return false;
            }
        });
    }

    @Test
    public void jumpRawPageOpensTheNativePageOfEachType() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        SingleCall.clearAll();
        observe("COMPONENT_UNIV", "cid", "is_gzgz", "source_entry");
        observe("COMPONENT_FIND", "dynamic_id");
        observe("COMPONENT_LIVE", "id");
        // Registered with no keys, so its line holds only the name and the action; the gate's call
        // carries no action name, which gives COMPONENT_LOGIN:null.
        observe("COMPONENT_LOGIN");
        WebRawBrowserActivity screen = (WebRawBrowserActivity) AppHost.start(
                WebRawBrowserActivity.getIntent(RuntimeEnvironment.getApplication(), AppHost.server().baseUrl() + "/h5/page", "", true));
        AppHost.run(300, 100);
        // The Robolectric WebView shadow returns the object added under that interface name, which
        // is the one the page script would reach.
        JsBridgeWebHandler bridge = (JsBridgeWebHandler) shadowOf(screen.webView).getJavascriptInterface("js_bkdx");

        bridge.jumpRawPage("{\"type\":\"schoolDetail\",\"params\":{\"cid\":\"10001\"}}");
        bridge.jumpRawPage("{\"type\":\"college\",\"params\":{}}");
        // The page's id leaves under the name dynamic_id, aimed at COMPONENT_FIND and not at
        // COMPONENT_LIVE.
        bridge.jumpRawPage("{\"type\":\"clockInDetail\",\"params\":{\"id\":\"77\"}}");
        bridge.jumpRawPage("{\"type\":\"courseDetail\",\"params\":{\"classroom_guid\":\"c-9\"}}");
        // An unknown type must produce no call at all, and COMPONENT_LIVE is never reached either,
        // so five jumps yield four lines.
        bridge.jumpRawPage("{\"type\":\"noSuchPage\",\"params\":{}}");
        AppHost.run(500, 100);

        assertEquals(List.of(
                "COMPONENT_UNIV:COMPONENT_UNIV_ACTION_DETAIL cid=10001 is_gzgz=null source_entry=null",
                "COMPONENT_UNIV:COMPONENT_UNIV_ACTION_LIST cid=null is_gzgz=false source_entry=H5",
                "COMPONENT_FIND:COMPONENT_FIND_DYNAMIC_DETAIL dynamic_id=77",
                "COMPONENT_LOGIN:null"), calls);
    }
}
