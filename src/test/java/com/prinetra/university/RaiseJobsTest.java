package com.prinetra.university;

import android.app.Activity;
import android.content.Intent;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_raise.activity.RaiseExerciseActivity;
import com.prinetra.university.component_raise.activity.RaiseHomeActivity;
import com.billy.cc.core.component.CC;
import com.prinetra.university.component_raise.activity.RaisePracticeBrushReportActivity;
import com.prinetra.university.component_raise.activity.RaisePracticeReportActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs S1 to S3 of component_raise, from the home page's 高考提分 icon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RaiseJobsTest {

    @Before
    public void firstStart() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** A 高一 student: the user's exam year set two years on, as the profile editor sets it, and logged in again. */
    static MainActivity startAsFirstYearStudent() {
        MainActivity main = AppStartTest.startFromLauncher();
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        LocalDate today = LocalDate.now();
        int examYear = today.getMonthValue() > 6 ? today.getYear() + 1 : today.getYear();
        ApiRequests.updateProfile(main, "张同学", "1", "1", "8", String.valueOf(examYear + 2), new SimpleCallback<BaseBean<Void>>(main) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
            }
        });
        AppHost.run(1000, 100);
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        return main;
    }

    static Activity openRaise() {
        MainActivity main = startAsFirstYearStudent();
        LiveJobsTest.tapText(main.getWindow().getDecorView(), "高考提分");
        AppHost.run(500, 100);
        Intent toRaise = AppHost.nextStarted();
        assertEquals(RaiseHomeActivity.class.getName(), toRaise.getComponent().getClassName());
        Activity raise = AppHost.start(toRaise);
        AppHost.run(2000, 100);
        return raise;
    }

    @Test
    public void theHomeIconOpensScoreRaiseWithItsVideos() throws Exception {
        Activity raise = openRaise();
        AppHost.capture(raise, new File("target/study"), "raise_home");
        List<String> shown = AppStartTest.texts(raise.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("集合的含义与表示", "子集与真子集")));
    }

    @Test
    public void practiceGoesByTextbookChapterAndKnowledgePoint() throws Exception {
        Activity raise = openRaise();
        LiveJobsTest.tapText(raise.getWindow().getDecorView(), "同步练习");
        AppHost.run(300, 100);
        Intent toPractice = AppHost.nextStarted();
        assertEquals(RaiseExerciseActivity.class.getName(), toPractice.getComponent().getClassName());
        Activity practice = AppHost.start(toPractice);
        AppHost.run(2500, 100);
        AppHost.capture(practice, new File("target/study"), "raise_exercise");
        List<String> shown = AppStartTest.texts(practice.getWindow().getDecorView());
        // the subjects as tabs; the first subject's textbook for the student's grade, its chapters
        assertTrue(shown.toString(), shown.containsAll(List.of("语文", "数学", "英语", "语文必修上册", "第一单元")));
    }

    @Test
    public void thePracticeReportStaysBehindTheScoreRaiseVip() {
        MainActivity main = startAsFirstYearStudent();
        // as a practice record's row asks for its report: the login, then the VIP "008" gate
        CC.obtainBuilder("COMPONENT_RAISE").setActionName("COMPONENT_RAISE_REPORT")
                .addParam("KEY_DATA", new android.os.Bundle()).build().callAsyncCallbackOnMainThread((cc, result) -> { });
        AppHost.run(1500, 100);
        for (Intent next = AppHost.nextStarted(); next != null; next = AppHost.nextStarted()) {
            String started = next.getComponent().getClassName();
            assertTrue(started, !started.equals(RaisePracticeReportActivity.class.getName())
                    && !started.equals(RaisePracticeBrushReportActivity.class.getName()));
        }
        assertTrue(!main.isFinishing());
    }
}
