package com.prinetra.university.component_univ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prinetra.university.AccountSession;
import com.prinetra.university.AppStartTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.bean.UnivDetailBean;
import com.prinetra.university.common_work.ui.activity.CommonCollectUnivActivity;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.component_job.JobTest;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;
import com.prinetra.university.component_univ.bean.MajorScoreListShowBean;
import com.prinetra.university.component_univ.newui.activity.CurriculumJudgeActivity;
import com.prinetra.university.component_univ.newui.activity.UnivImgListActivity;
import com.prinetra.university.component_univ.newui.activity.UnivDetail2Activity;
import com.prinetra.university.component_univ.newui.activity.UnivIntroDetailActivity;
import com.prinetra.university.component_univ.newui.activity.UnivScorePlanActivity;
import com.prinetra.university.component_univ.newui.fragment.UnivMajorTabFragment;
import com.prinetra.university.component_univ.ui.activity.UnivListActivity;
import com.prinetra.university.component_univ.ui.activity.EmploymentReportActivity;
import com.prinetra.university.host.AppHost;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A university's detail page (header, intro, subject reviews, employment reports), collected from the page's star. */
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

    /** 查大学, the university's row, 历年分数: each by finger from the app's start as phone. */
    private static UnivScorePlanActivity scorePage(String phone, String pwd, String name) {
        AccountSession.freshStart();
        MainActivity home = AccountSession.startLoggedIn(phone, pwd);
        AppHost.nextStarted();
        AccountSession.fingerTap(AccountSession.shownText(home.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout).getView(), "查大学"));
        UnivListActivity univs = AccountSession.startNext(UnivListActivity.class);
        // the user pulls the list up at its end, its second page loads under the first, and flicks back to the top
        ((HTSmartRefreshLayout) univs.findViewById(R.id.refresh_view)).autoLoadMore();
        AppHost.run(2500, 100);
        RecyclerView list = univs.findViewById(R.id.resultList);
        list.scrollToPosition(0);
        AccountSession.fingerTap(UnivListTest.scrolledTo(list, name));
        AccountSession.fingerTap(AccountSession.startNext(UnivDetail2Activity.class).findViewById(R.id.tv_score));
        return AccountSession.startNext(UnivScorePlanActivity.class);
    }

    /** The score page as scorePage opens it, on its tab 专业分数线. */
    private static UnivMajorTabFragment majorLines(String phone, String pwd, String name) {
        UnivScorePlanActivity page = scorePage(phone, pwd, name);
        AccountSession.fingerTap(AccountSession.shownText(page.findViewById(R.id.tabLayout), "专业分数线"));
        AppHost.run(3000, 200);
        // the pager settles on the tab as the window draws
        AppHost.draw(page.getWindow().getDecorView());
        for (Fragment tab : page.getSupportFragmentManager().getFragments()) {
            if (tab instanceof UnivMajorTabFragment) {
                return (UnivMajorTabFragment) tab;
            }
        }
        throw new AssertionError("no 专业分数线");
    }

    private static boolean locked(UnivMajorTabFragment majors) {
        List<MajorScoreListShowBean> rows = UnivScoreTabTest.rows(majors, R.id.univEnrollMajorList, MajorScoreListShowBean.class);
        return rows.size() == 1 && rows.get(0).isNeedVip();
    }

    /** Every seeded university's major lines are locked until its data is unlocked with beans. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void theMajorLinesOfAUniversityUnlockWithBeansOrAskForATopUp() {
        // 中山大学 for a 广东 user with no beans: the unlock asks for a top-up and the lines stay locked
        UnivMajorTabFragment majors = majorLines("13800000002", "xyz67890", "中山大学");
        assertTrue(locked(majors));
        Activity buy = AppHost.start(UnivScoreTabTest.unlock(majors));
        AppHost.run(2000, 200);
        assertTrue(AppStartTest.texts(buy.getWindow().getDecorView()).contains("立即充值"));
        AppHost.close(buy);
        AppHost.run(2000, 200);
        assertTrue(locked(majors));

        // 北京大学 for 河南: 30 beans cover its 20; it has no line of 河南, so the tab's own empty notice
        majors = majorLines("13800000001", "abc12345", "北京大学");
        assertTrue(locked(majors));
        buy = AppHost.start(UnivScoreTabTest.unlock(majors));
        AppHost.run(2000, 200);
        AccountSession.fingerTap(AccountSession.shownText(buy.getWindow().getDecorView(), "立即查看"));
        AppHost.close(buy);
        AppHost.run(3000, 200);
        assertTrue(UnivScoreTabTest.rows(majors, R.id.univEnrollMajorList, MajorScoreListShowBean.class).isEmpty());
        assertNotNull(AccountSession.texts(majors.getView()).toString(), AccountSession.shownText(majors.getView(), "暂无该条件下的数据"));
    }

    /**
     * 院校分数线 shows each line of the area once, each value whole and under the header's
     * label of its column: 广东's lines (no track) by 首选科目, 北京's (no track) by 科类/批次, 河南's by 理科 and,
     * on the 文科 tab, by 文科.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachLineOfTheAreaShowsOnceOnTheScorePageEachValueUnderItsLabel() {
        String[][] cases = {{"13800001203", "prob1203", "中山大学", "首选科目", "本科批|623 分|613 分|608 分|30360 名"},
            {"13800001203", "prob1203", "河南大学", "首选科目", "本科批|566 分|553 分|548 分|93200 名"},
            {"13800001204", "prob1204", "北京大学", "科类/批次", "本科批|677 分|667 分|662 分|1360 名"},
            {"13800001204", "prob1204", "河南职业技术学院", "科类/批次", "专科批|360 分|320 分|300 分|58000 名"},
            {"13800000001", "abc12345", "河南大学", "科类/批次", "本科一批|572 分|564 分|560 分|53667 名"}};
        for (String[] line : cases) {
            UnivScorePlanActivity page = scorePage(line[0], line[1], line[2]);
            AppHost.draw(page.getWindow().getDecorView());
            underTheLabels(page.findViewById(R.id.rv_score), line[3], line[4]);
        }
        // 河南's 郑州大学: 理科 by default, where 588 is the lowest score, and 文科 on its tab, where 588 is the highest
        UnivScorePlanActivity page = scorePage("13800000001", "abc12345", "郑州大学");
        AppHost.draw(page.getWindow().getDecorView());
        View lines = page.findViewById(R.id.rv_score);
        underTheLabels(lines, "科类/批次", "本科一批|600 分|592 分|588 分|31800 名");
        AccountSession.fingerTap(AccountSession.shownText(lines, "文科"));
        AppHost.draw(page.getWindow().getDecorView());
        underTheLabels(lines, "科类/批次", "本科一批|588 分|580 分|576 分|8467 名");
    }

    /** The line of values (batch, highest, average, lowest, rank) shows once, each value whole under its label. */
    private static void underTheLabels(View lines, String first, String values) {
        String[] labels = {first, "最高分", "平均分", "最低分", "最低位次"};
        String[] words = values.split("\\|");
        List<String> shown = new ArrayList<>();
        collect(lines, shown);
        String all = shown.toString();
        // the line, known by its rank, shows once
        assertEquals(words[4] + " once in " + all, 1, Collections.frequency(shown, words[4]));
        for (int i = 0; i < labels.length; i++) {
            TextView label = AccountSession.shownText(lines, labels[i]);
            TextView value = AccountSession.shownText(lines, words[i]);
            assertNotNull(labels[i] + " in " + all, label);
            assertNotNull(words[i] + " in " + all, value);
            int[] at = new int[2];
            int[] over = new int[2];
            value.getLocationInWindow(at);
            label.getLocationInWindow(over);
            float centre = at[0] + value.getWidth() / 2f;
            assertTrue(words[i] + " at " + at[0] + "+" + value.getWidth() + " under " + labels[i] + " at " + over[0] + "+" + label.getWidth(),
                    over[1] < at[1] && centre > over[0] && centre < over[0] + label.getWidth());
            assertTrue(words[i] + " whole in " + value.getWidth() + " px", value.getLineCount() == 1
                    && value.getPaint().measureText(words[i]) <= value.getWidth() - value.getTotalPaddingLeft() - value.getTotalPaddingRight());
        }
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

    @Test
    public void theIntroScreensAllPicturesTileOpensTheUniversitysPhotos() {
        UnivDetailBean univ = new Gson().fromJson(
                "{\"cid\":\"10001\",\"name\":\"北京大学\"}", UnivDetailBean.class);
        Activity intro = AppHost.start(new Intent(main, UnivIntroDetailActivity.class)
                .putExtra("univ_detail", univ));
        AppHost.run(1500, 200);
        intro.findViewById(R.id.iv_allPic).performClick();
        Intent photos = AppHost.awaitStarted(2000);
        assertNotNull(photos);
        assertEquals(UnivImgListActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals("10001", photos.getStringExtra("cid"));
    }
}
