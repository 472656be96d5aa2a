package com.prinetra.university.component_hp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.WindowInsetsController;
import android.webkit.WebView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.ui.activity.WebBrowActivity;
import com.prinetra.university.common_work.web.TsJavascriptInterface;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页's robot: WebBrowActivity opens the user's robot page, and what the page's
 * script asks through js_yy (system info, speech to text, back) runs through the app's own code.
 * Robolectric's WebView runs no script: the bridge is called as the page's script calls it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class RobotPageJobTest {

    @Test
    public void theRobotOpensEachUsersPageWhichHearsThemThroughTheAppAndClosesByItsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the device's speech service, which the platform's SpeechRecognizer binds to
        ComponentName speechService = new ComponentName("com.example.speech", "com.example.speech.Recognizer");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(speechService);
        shadowOf(app.getPackageManager()).addIntentFilterForService(speechService, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        for (List<String> user : List.of(
                List.of("13800000001", "abc12345", "1001", "你好，张同学", "河南 586分 本科一批", "河南586分能上哪些大学"),
                List.of("13800000002", "xyz67890", "1002", "你好，李同学", "广东 560分 本科批", "广东560分报什么专业"))) {
            AccountSession.freshStart();
            shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
            MainActivity main = AccountSession.startLoggedIn(user.get(0), user.get(1));
            AccountSession.tapTab(main, "首页");
            while (AppHost.nextStarted() != null) {
                // what the start and the login opened before the user comes to the home
            }

            AccountSession.fingerTap(main.findViewById(R.id.iv_shrink_robot));
            WebBrowActivity robot = AccountSession.startNext(WebBrowActivity.class);

            WebView webView = robot.binding.webView;
            // no title: the bar is gone and the page has the whole screen from its top (the host's WebView
            // takes its measure but no frame, which only a real web engine places)
            assertFalse(robot.binding.rootLayout.isShown());
            assertEquals(robot.findViewById(android.R.id.content).getHeight(), webView.getMeasuredHeight());
            String url = shadowOf(webView).getLastLoadedUrl();
            assertTrue(url, url.startsWith(AppHost.server().baseUrl() + "/web/robot?uid=" + user.get(2) + "&token="));
            String page = AccountSession.fetch(url, null);
            assertTrue(page, page.contains(user.get(3)) && page.contains(user.get(4)) && page.contains("js_yy.postMessage"));

            TsJavascriptInterface bridge = (TsJavascriptInterface) shadowOf(webView).getJavascriptInterface("js_yy");
            bridge.postMessage("{\"method\":\"getSystemInfo\",\"pageUrl\":\"/web/robot\"}");
            AppHost.run(300, 100);
            assertTrue(shadowOf(webView).getLastEvaluatedJavascript(),
                    shadowOf(webView).getLastEvaluatedJavascript().contains("\"method\":\"getSystemInfo\""));

            bridge.postMessage("{\"method\":\"changeStatusBarStyle\",\"status\":\"dark\",\"pageUrl\":\"/web/robot\"}");
            AppHost.run(300, 100);
            assertEquals(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    robot.getWindow().getInsetsController().getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);

            // 说话: the app asks for the microphone, the user allows it, the recogniser hears the user
            bridge.postMessage("{\"method\":\"speechToText\",\"action\":\"begin\",\"pageUrl\":\"/web/robot\"}");
            AppHost.run(300, 100);
            assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(robot).getLastRequestedPermission().requestedPermissions[0]);
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            robot.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
            SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
            assertEquals("zh-CN", shadowOf(recognizer).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
            Bundle heard = new Bundle();
            heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(user.get(5))));
            shadowOf(recognizer).triggerOnResults(heard);
            AppHost.run(300, 100);
            String answer = shadowOf(webView).getLastEvaluatedJavascript();
            assertTrue(answer, answer.startsWith("javascript:triggerByNative(\"")
                    && answer.contains("\\\"text\\\":\\\"" + user.get(5) + "\\\"") && answer.contains("\\\"method\\\":\\\"speechToText\\\""));

            // 返回: the page's own back closes the screen
            bridge.postMessage("{\"method\":\"popViewController\",\"pageUrl\":\"/web/robot\"}");
            AppHost.run(300, 100);
            assertTrue(robot.isFinishing());
        }
    }
}
