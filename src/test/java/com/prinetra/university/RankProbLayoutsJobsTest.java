/*
 * Robolectric tests that drive the app through several screens: the ranking cards and the share
 * bar, the spring home's major list and a major's detail, the spring probability entry, and the
 * probability lists by group and by major. Each test starts from ProbabilityJobsTest's setup, with
 * the choreographer paused, and ends with its log-out. Screens opened by a tap are picked up in
 * one of two ways: Screens.next, or AppHost.start on the intent that ProbabilityJobsTest.startedOf
 * finds. springHome and firstRowsDetail hold the navigation that several tests share. The fixed
 * 360x760dp xxhdpi screen and native graphics give real pixel heights and decoded bitmaps.
 */
package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.component_hp.home.HomeComponentLauncher;
import com.prinetra.university.component_major.ui.activity.MajorDetailActivity;
import com.prinetra.university.component_prob.ui.activity.ProbMainSpringActivity;
import com.prinetra.university.component_prob.ui.activity.ProbMajorGroupActivity;
import com.prinetra.university.component_prob.ui.activity.ProbMajorGroupDetailActivity;
import com.prinetra.university.component_prob.ui.activity.ProbSpecialMajorActivity;
import com.prinetra.university.component_prob.ui.activity.ProbSpecialMajorDetailActivity;
import com.prinetra.university.component_spring.Screens;
import com.prinetra.university.component_spring.ui.activity.SpringHomeActivity;
import com.prinetra.university.component_spring.ui.activity.SpringMajorListActivity;
import com.prinetra.university.component_univ_rank.mvp.fragment.RankFragment;
import com.prinetra.university.component_univ_rank.ui.activity.UnivRankDetailActivity;
import com.prinetra.university.component_univ.newui.activity.UnivDetail2Activity;
import com.prinetra.university.component_univ_rank.ui.activity.UnivRankShareActivity;
import com.prinetra.university.component_vip.VipCardTest;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The ranking cards and share bar, a spring major's universities and employment, the spring 专业库, the spring probability entry, the probability by group and by major. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class RankProbLayoutsJobsTest {

    @Before
    public void firstStart() {
        // Pausing the shadow choreographer holds frame callbacks until the test's clock moves, so
        // layout and drawing happen during the AppHost.run steps and not at once.
        ShadowChoreographer.setPaused(true);
        // The setup runs on a throwaway ProbabilityJobsTest instance, so only its effects outside
        // that instance carry over into this test.
        new ProbabilityJobsTest().firstStart();
    }

    @After
    public void logOut() {
        new ProbabilityJobsTest().logOut();
    }

    /** The home's 春季高考 (广东, spring 560). */
    private static Activity springHome() {
        // The login happens before startFromLauncher, so the app comes up already logged in as
        // that account.
        VipCardTest.loggedIn("13800000002", "xyz67890");
        MainActivity main = AppStartTest.startFromLauncher();
        // The component is launched by its code from the home. The screen it opens is taken by
        // Screens.next after the run step.
        HomeComponentLauncher.INSTANCE.launchComponent("29", main);
        AppHost.run(500, 100);
        return Screens.next(SpringHomeActivity.class);
    }

    private static void assertShown(View view) {
        // isShown alone can be true for a view that got no room; the height check adds that layout
        // gave it space.
        assertTrue(view.isShown() && view.getHeight() > 0);
    }

    @Test
    public void theRankingCardsShowTheirImagesAndTheShareBarSavesAndCloses() {
        MainActivity main = AppStartTest.startFromLauncher();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout);
        // The ranking panel is a child fragment of the home fragment. findFirst().get() throws
        // NoSuchElementException when the panel is absent, which fails the test there.
        RankFragment panel = (RankFragment) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RankFragment).findFirst().get();
        RecyclerView cards = panel.getView().findViewById(R.id.rv_college_rank);
        // The wait ends only when exactly three cards are attached and every card's iv_rank holds
        // a BitmapDrawable, that is, each image has been decoded and set.
        ProbabilityJobsTest.runUntil(() -> cards.getChildCount() == 3 && java.util.stream.IntStream.range(0, 3).allMatch(i ->
                ((ImageView) cards.getChildAt(i).findViewById(R.id.iv_rank)).getDrawable() instanceof BitmapDrawable));

        ProbabilityJobsTest.started();
        cards.getChildAt(0).performClick();
        AppHost.run(500, 100);
        // startedOf finds the intent the card tap asked for, by activity class. AppHost.start then
        // creates that activity.
        Activity detail = AppHost.start(ProbabilityJobsTest.startedOf(UnivRankDetailActivity.class));
        AppHost.run(1500, 200);
        // The storage permission is granted before the share page opens, so 下载 can write the image
        // without a runtime request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TitleBarBinding bar = DataBindingUtil.getBinding(detail.findViewById(R.id.bind_titleBar));
        // 下载 saves the image and closes the page; 取消 closes it
        for (int button : new int[]{R.id.tv_download, R.id.tv_cancel}) {
            // Each round opens a new share page from the title bar's more button, because the
            // previous page has finished.
            bar.moreButton.performClick();
            AppHost.run(300, 100);
            Activity share = AppHost.start(ProbabilityJobsTest.startedOf(UnivRankShareActivity.class));
            AppHost.run(700, 100);
            share.findViewById(button).performClick();
            AppHost.run(500, 100);
            assertTrue(share.isFinishing());
        }
        // This is checked after both rounds, so the 取消 round must leave 保存成功 from the 下载 round as
        // the latest toast.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSpringMajorsListShowsTheSpecialtiesAloneAndAMajorItsSpringUniversitiesAndEmployment() {
        Activity home = springHome();
        home.findViewById(R.id.tv_major).performClick();
        AppHost.run(500, 100);
        Activity majors = Screens.next(SpringMajorListActivity.class);
        // no 本科/专科 switch over the 专科 tree
        assertFalse(majors.findViewById(R.id.tabL_find).isShown());
        // The taps walk the major tree from category to class to major. The last tap opens the
        // major's detail.
        for (String row : List.of("医药卫生大类", "护理类", "护理")) {
            AccountSession.tapRow(majors.findViewById(R.id.majorList), row);
        }
        Activity detail = Screens.next(MajorDetailActivity.class);
        List<String> shown = Screens.texts(detail);
        // The list of shown texts is the failure message, so a failing run prints what was
        // actually on screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("2026年(97%)", "2024年(95%)")));
        assertFalse(detail.findViewById(R.id.tv_nojyl).isShown());

        detail.findViewById(R.id.majorSchLayout).performClick();
        AppHost.run(2000, 200);
        shown = Screens.texts(detail);
        // The spring universities for the major include 中山大学 but not 河南职业技术学院, which does appear
        // in the general university list.
        assertTrue(shown.toString(), shown.contains("中山大学"));
        assertFalse(shown.toString(), shown.contains("河南职业技术学院"));
    }

    @Test
    public void theSpringProbabilityEntryShowsItsBannerTheUniversityAndTheAnalysis() {
        Activity home = springHome();
        home.findViewById(R.id.iv_prob).performClick();
        AppHost.run(500, 100);
        Activity spring = Screens.next(ProbMainSpringActivity.class);
        // At xxhdpi (3 px per dp), 540 px is a banner 180dp high.
        assertEquals(540, spring.findViewById(R.id.adViewPager).getHeight());
        assertShown(spring.findViewById(R.id.layout_univ));
        assertShown(spring.findViewById(R.id.tv_prob_analyse));
    }

    /** The rows of the probability's list, the first one tapped: its detail. */
    private static Activity firstRowsDetail(Class<? extends Activity> listType, Class<? extends Activity> detailType, List<String> rows) {
        // The lambda cannot assign a local variable, so it stores the intent it finds in this
        // one-element array.
        Intent[] toList = new Intent[1];
        // This polls until the list activity has been asked for, and stops once startedOf returns
        // non-null.
        ProbabilityJobsTest.runUntil(() -> (toList[0] = ProbabilityJobsTest.startedOf(listType)) != null);
        Activity list = AppHost.start(toList[0]);
        RecyclerView shown = list.findViewById(R.id.rv_gd_major);
        // the first row on screen, the others below it
        ProbabilityJobsTest.runUntil(() -> AppStartTest.texts(shown).contains(rows.get(0)));
        assertShown(shown.getChildAt(0));
        assertTrue(MatchJobsTest.rows(shown).containsAll(rows));
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).containsAll(List.of("985", "211")));
        shown.getChildAt(0).performClick();
        AppHost.run(500, 100);
        Activity detail = AppHost.start(ProbabilityJobsTest.startedOf(detailType));
        AppHost.run(2000, 200);
        // the page scrolls down to its warning
        View warning = detail.findViewById(R.id.tv_enroll_warning);
        // The NestedScrollView is the grandparent of layout_scroll. The cast throws if that
        // nesting changes.
        NestedScrollView scroll = (NestedScrollView) detail.findViewById(R.id.layout_scroll).getParent().getParent();
        // Scrolling to the warning's bottom makes the page move. scrollY above 0 shows that the
        // content is taller than the screen.
        scroll.scrollTo(0, warning.getBottom());
        assertTrue(scroll.getScrollY() > 0);
        assertShown(warning);
        return detail;
    }

    @Test
    public void theProbabilityByGroupShowsTheGroupsAndAGroupsDetailScrolls() {
        MainActivity main = ProbabilityJobsTest.startAndLogIn("13800001203", "prob1203");
        ProbabilityJobsTest.buyVip(main, "13800001203");
        // The detail is opened by major group, for university 10558 in the 本科批 batch.
        ProbabilityByMajorTest.openDetail(main, KqType.MajorType.MAJOR_GROUP, new Univ("10558", "中山大学", "1"), "本科批");
        Activity group = firstRowsDetail(ProbMajorGroupActivity.class, ProbMajorGroupDetailActivity.class, List.of("23%", "31%", "29%"));
        assertShown(group.findViewById(R.id.rv_major));
    }

    @Test
    public void theProbabilityByMajorShowsTheMajorsAndAMajorsDetailScrolls() {
        MainActivity main = ProbabilityJobsTest.startAndLogIn("13800001204", "prob1204");
        ProbabilityJobsTest.buyVip(main, "13800001204");
        ProbabilityByMajorTest.openDetail(main, KqType.MajorType.SPECIAL, new Univ("10027", "北京师范大学", "5"), "本科批");
        Activity major = firstRowsDetail(ProbSpecialMajorActivity.class, ProbSpecialMajorDetailActivity.class, List.of("教育学", "汉语言文学", "数学与应用数学"));
        assertShown(major.findViewById(R.id.tv_prob_analyse));
    }

    /** The probability by group (广东) reads each group's 首选 and 再选, and a finger on the university's header opens it. */
    @Test
    public void theGroupsReadTheirSubjectChoicesAndTheHeaderOpensTheUniversity() {
        MainActivity main = ProbabilityJobsTest.startAndLogIn("13800001203", "prob1203");
        ProbabilityJobsTest.buyVip(main, "13800001203");
        ProbabilityByMajorTest.openDetail(main, KqType.MajorType.MAJOR_GROUP, new Univ("10558", "中山大学", "1"), "本科批");
        Intent[] toList = new Intent[1];
        // The list is reached with the same polling as in firstRowsDetail, but no row is tapped
        // here.
        ProbabilityJobsTest.runUntil(() -> (toList[0] = ProbabilityJobsTest.startedOf(ProbMajorGroupActivity.class)) != null);
        Activity groups = AppHost.start(toList[0]);
        RecyclerView rows = groups.findViewById(R.id.rv_gd_major);
        ProbabilityJobsTest.runUntil(() -> AppStartTest.texts(rows).containsAll(List.of("首选", "物理", "再选", "化学")));
        assertShown(AccountSession.shownText(rows.getChildAt(0), "再选"));
        AccountSession.fingerTap(groups.findViewById(R.id.ll_content_school));
        // The header tap must open the detail of the same university that was passed in, 10558.
        assertEquals("10558", Screens.next(UnivDetail2Activity.class).getIntent().getStringExtra("cid"));
    }
}
