package com.prinetra.university.component_univ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.ui.activity.CommonCollectUnivActivity;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.component_job.JobTest;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;
import com.prinetra.university.component_univ.newui.activity.CurriculumJudgeActivity;
import com.prinetra.university.component_univ.newui.activity.UnivDetail2Activity;
import com.prinetra.university.component_univ.ui.activity.EmploymentReportActivity;
import com.prinetra.university.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs C4 (a university's detail page: header, intro, subject reviews, employment reports) and C10 (collect it from the page's star). */
@RunWith(RobolectricTestRunner.class)
public class UnivDetailTest {

    private Activity main;

    @Before
    public void startTheApp() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        // a login gate left waiting by an earlier test
        SingleCall.clearAll();
        main = AppHost.start(AppHost.launcherIntent());
        AppHost.run(1500, 200);
    }

    /** The detail page of cid, opened through UNIV:ACTION_DETAIL as a row of the university list opens it. */
    private static Activity openDetail(String cid) {
        ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail("院校大全-大学列表", null, cid, null));
        Activity detail = next(UnivDetail2Activity.class);
        AppHost.run(500, 100);
        return detail;
    }

    private static Activity next(Class<? extends Activity> page) {
        Intent intent = AppHost.awaitStarted(2000);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        Activity activity = AppHost.start(intent);
        AppHost.run(2000, 200);
        return activity;
    }

    /** The texts on screen, laid out on a tall screen so that every list row is bound. */
    private static List<String> shown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theDetailPageShowsTheUniversityItsLatestRoundsFirstReviewsAndItsEmploymentReports() {
        Activity detail = openDetail("10001");
        List<String> shown = shown(detail);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("北京大学", "北京-北京", "1898", "学科评估",
                "第四轮学科评估", "(7)", "哲学", "政治学", "查看更多")));
        // seven reviews in the latest round: the page shows the first five
        assertFalse(shown.toString(), shown.contains("社会学"));

        detail.findViewById(R.id.layout_employmentReport).performClick();
        Activity reportList = next(EmploymentReportActivity.class);
        List<String> reports = shown(reportList);
        assertTrue(reports.toString(), reports.containsAll(Arrays.asList("北京大学2024届毕业生就业质量年度报告", "北京大学2023届毕业生就业质量年度报告")));
        // a report opens only after the login
        ((RecyclerView) reportList.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        assertEquals(NewUserLoginActivity.class.getName(), AppHost.awaitStarted(1000).getComponent().getClassName());
    }

    @Test
    public void theFullReviewScreenHasATabForEveryRoundAndListsAllReviewsOfTheRound() {
        Activity detail = openDetail("10001");
        detail.findViewById(R.id.fl_tip).performClick();
        List<String> shown = shown(next(CurriculumJudgeActivity.class));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("北京大学", "第四轮学科评估", "第三轮学科评估", "哲学", "社会学", "数学")));
    }

    @Test
    public void aUniversityWithoutReviewsOrReportsShowsNeitherTheSectionNorItsTabNorTheReportTile() {
        Activity detail = openDetail("10246");
        List<String> shown = shown(detail);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("复旦大学", "院校简介", "招生章程")));
        assertFalse(shown.toString(), shown.contains("学科评估"));
        assertEquals(View.GONE, detail.findViewById(R.id.layout_employmentReport).getVisibility());
    }

    /** The collected list's texts (the suggestions under an empty list's notice are not in it). */
    private static List<String> collected() {
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CommonCollectUnivActivity.class));
        AppHost.run(1500, 200);
        shown(list);
        List<String> out = new ArrayList<>();
        collect(list.findViewById(R.id.rv_collect), out);
        return out;
    }

    @Test
    public void theStarCollectsTheUniversityWhichThenStandsInTheCollectedListAndASecondTapGivesItUp() {
        JobTest.logIn(main);
        Activity detail = openDetail("10003");
        detail.findViewById(R.id.ivMenu).performClick();
        AppHost.run(1500, 200);
        assertTrue(collected().contains("清华大学"));

        detail.findViewById(R.id.ivMenu).performClick();
        AppHost.run(1500, 200);
        assertFalse(collected().contains("清华大学"));
    }

    @Test
    public void aTapOnTheStarWhileLoggedOutAsksForTheLoginAndCollectsNothing() {
        Activity detail = openDetail("10003");
        detail.findViewById(R.id.ivMenu).performClick();
        AppHost.run(800, 100);
        assertEquals(NewUserLoginActivity.class.getName(), AppHost.awaitStarted(1000).getComponent().getClassName());
        JobTest.logIn(main);
        assertFalse(collected().contains("清华大学"));
    }
}
