package com.prinetra.university;

import android.app.Activity;
import android.content.Intent;

import com.billy.cc.core.component.CC;
import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_paper.ui.activity.ExamCollectActivity;
import com.prinetra.university.component_paper.ui.activity.ExamDetailActivity;
import com.prinetra.university.component_paper.ui.activity.ExamMainActivity;
import com.prinetra.university.component_raise.activity.RaiseOldActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs R1, R2 and R5 of component_paper: the paper home, a past paper opened and collected, my collections. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PaperJobsTest {

    @Before
    public void firstStart() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @Test
    public void thePaperHomeRecommendsPracticesAndPapers() throws Exception {
        MainActivity main = AppStartTest.startFromLauncher();
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        CC.obtainBuilder("COMPONENT_PAPER").setActionName("COMPONENT_PAPER_ACTION_MAIN").build()
                .callAsyncCallbackOnMainThread((cc, result) -> { });
        AppHost.run(500, 100);
        Intent toMain = AppHost.nextStarted();
        assertEquals(ExamMainActivity.class.getName(), toMain.getComponent().getClassName());
        Activity home = AppHost.start(toMain);
        AppHost.run(2000, 100);
        AppHost.capture(home, new File("target/study"), "paper_home");
        List<String> shown = AppStartTest.texts(home.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("集合与函数考点练习", "2026年全国甲卷数学（理）真题")));
    }

    @Test
    public void aPastPaperOfScoreRaiseOpensAndIsCollected() throws Exception {
        MainActivity main = RaiseJobsTest.startAsFirstYearStudent();
        // past papers are behind the score-raise card (VIP "008"): the card bought, and paid by the test's own call
        ApiRequests.postVipOrderAlt(main, "2107", new SimpleCallback<BaseBean<String>>(main) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
            }
        });
        AppHost.run(1000, 100);
        AppHost.server().markOrderPaid(AppHost.server().lastOrderOf("13800000001"));
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        Activity old = AppHost.start(new Intent(main, RaiseOldActivity.class));
        AppHost.run(2000, 100);
        AppHost.capture(old, new File("target/study"), "raise_old");
        LiveJobsTest.tapText(old.getWindow().getDecorView(), "2026年全国甲卷数学（理）真题");
        AppHost.run(500, 100);
        Intent toPaper = AppHost.nextStarted();
        assertEquals(ExamDetailActivity.class.getName(), toPaper.getComponent().getClassName());
        ExamDetailActivity paper = (ExamDetailActivity) AppHost.start(toPaper);
        AppHost.run(1500, 100);
        assertFalse("the paper's file is there", paper.isFinishing());

        paper.findViewById(R.id.ivMenu).performClick();
        AppHost.run(1000, 100);
        assertTrue("collected", paper.findViewById(R.id.ivMenu).isSelected());

        Activity collected = AppHost.start(new Intent(main, ExamCollectActivity.class).putExtra("isCollect", true));
        AppHost.run(1500, 100);
        LiveJobsTest.tapText(collected.getWindow().getDecorView(), "历年真题");
        AppHost.run(1500, 100);
        AppHost.capture(collected, new File("target/study"), "paper_collected");
        List<String> shown = AppStartTest.texts(collected.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("2026年全国甲卷数学（理）真题"));
        assertFalse(shown.toString(), shown.contains("2025年全国甲卷数学（理）真题"));
    }
}
