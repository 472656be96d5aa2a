/*
 * Checks, by finger taps and by the screens' own layout, four parts of the home: the batch panel
 * and its choice sheet, the badge words of university rows in two lists, the enrollment plan icon
 * and the major test image. Each test logs in fresh and ends logged out. The shared helpers find
 * the activity the app started, read the batch sheet's checked row, and lay a list out in full to
 * read one of its rows. At most steps a picture of the screen is saved under SCREENS; native
 * graphics mode makes those pictures real renderings.
 */
package com.prinetra.university.component_hp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prinetra.university.AccountSession;
import com.prinetra.university.HomeJobsTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.component_career.subject.activity.CareerSubjectByMajor2Activity;
import com.prinetra.university.component_career.subject.activity.CareerSubjectDetailByMajorActivity;
import com.prinetra.university.component_major.ui.activity.CategoryDetailActivity;
import com.prinetra.university.component_prob.ui.activity.ProbMainChooseUnivActivity;
import com.prinetra.university.component_univ.activity.SearchByTypeActivity;
import com.prinetra.university.component_univ.ui.activity.UnivListActivity;
import com.prinetra.university.component_univ.newui.activity.UnivMainSearchActivity;
import com.prinetra.university.component_major.ui.activity.MajorListActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The home panel's batch, changed by a finger on its words, and the 985/211/双一流
 * badges of the university rows of 查大学's search by type and 生涯规划's 专业选科目;
 * the home's 招生计划 at rest and 查专业's 专业测评, by finger.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class HomeBatchBadgesJobsTest {
    /**
     * A path relative to the directory the tests run in; each capture is saved here under its
     * step's name.
     */
    private static final File SCREENS = new File("target/screens/home-batch-badges");

    @Before
    public void firstStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        com.prinetra.university.common_work.userinfo.UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    private static androidx.fragment.app.Fragment home(MainActivity main) {
        // This returns whichever fragment the current tab has put in mainFragmentLayout, so after
        // a tap on 生涯规划 it is that tab's page, not the home.
        return main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout);
    }

    /** The batch sheet's rows, laid out; the row that shows its check picture is the chosen one. */
    private static String chosenBatch(Dialog sheet) {
        RecyclerView rows = sheet.findViewById(R.id.rv_pici);
        List<String> chosen = new ArrayList<>();
        // Only rows the RecyclerView has laid out are children, so a batch scrolled out of the
        // sheet cannot be seen here.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            List<ImageView> checks = new ArrayList<>();
            collectChecks(row, checks);
            if (!checks.isEmpty()) {
                chosen.add(AccountSession.texts(row).get(0));
            }
        }
        // Zero checked rows or more than one both fail, with the checked rows' words in the
        // message.
        assertEquals(chosen.toString(), 1, chosen.size());
        return chosen.get(0);
    }

    private static void collectChecks(View view, List<ImageView> checks) {
        // A check that is hidden or has no width yet is not counted, and the drawable must have
        // been created from the single-selection icon resource.
        if (view instanceof ImageView && view.isShown() && view.getWidth() > 0 && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == R.drawable.find_select_icon_selected_single) {
            checks.add((ImageView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectChecks(((ViewGroup) view).getChildAt(i), checks);
            }
        }
    }

    /** The activity of type the app started, letting it start up. */
    private static <T extends Activity> T started(Class<T> type) {
        Intent next = AppHost.awaitStarted(3000);
        // Activities of other classes started before this one, for example by login, are skipped.
        // Each later wait is shorter, and a wait that returns null ends the search.
        while (next != null && !type.getName().equals(next.getComponent().getClassName())) {
            next = AppHost.awaitStarted(1000);
        }
        assertNotNull(type.getSimpleName() + " started", next);
        // The intent is only recorded until AppHost.start makes the activity, and the run after it
        // lets the screen load before the caller reads it.
        T activity = type.cast(AppHost.start(next));
        AppHost.run(2000, 200);
        return activity;
    }

    /** A tap on the panel's batch words opens the sheet that marks it; a row taken there is the panel's batch. */
    private static String changeBatch(Activity screen, View panel, String from, String to, String name) throws Exception {
        TextView words = AccountSession.shownText(panel, from);
        assertNotNull(from + " in " + AccountSession.texts(panel), words);
        AccountSession.fingerTap(words);
        Dialog sheet = AppHost.shownDialog();
        assertTrue(String.valueOf(sheet), sheet instanceof BottomSheetDialog);
        AppHost.capture(screen, SCREENS, name);
        // The sheet must open with the panel's current batch checked, before a different row is
        // taken.
        assertEquals(from, chosenBatch(sheet));
        AccountSession.tapRow(sheet.findViewById(R.id.rv_pici), to);
        // Taking a row must close the sheet by itself. The panel's words are returned as one
        // string so the caller can check that the new batch shows.
        assertTrue(!sheet.isShowing());
        return AccountSession.texts(panel).toString();
    }

    @Test
    public void aFingerOnTheHomePanelsBatchChangesItTwiceAndTheProbabilityScreensBatchRowOpensTheSheet() throws Exception {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        // Going to 我的 and back to 首页 reaches the home through its tab, as a user does after login.
        AccountSession.tapTab(main, "我的");
        AccountSession.tapTab(main, "首页");
        View page = home(main).getView();
        View panel = page.findViewById(R.id.frame_layout_pici);
        AppHost.capture(main, SCREENS, "home");
        // the frame the binding makes tappable holds the words it shows
        TextView batch = AccountSession.shownText(panel, "本科一批");
        assertNotNull(AccountSession.texts(panel).toString(), batch);
        // The words must lie inside ll_home_page_pici, not merely somewhere in the panel.
        assertTrue(isInside(batch, page.findViewById(R.id.ll_home_page_pici)));

        assertTrue(changeBatch(main, panel, "本科一批", "本科二批", "home-sheet-1").contains("本科二批"));
        // The second change starts from 本科二批, so it also checks that the sheet's check followed
        // the first change.
        assertTrue(changeBatch(main, panel, "本科二批", "专科批", "home-sheet-2").contains("专科批"));
        AppHost.capture(main, SCREENS, "home-changed");

        // 录取概率 hands the batch on; that screen's batch row opens the same sheet
        page.findViewById(R.id.iv_prod).performClick();
        ProbMainChooseUnivActivity prob = started(ProbMainChooseUnivActivity.class);
        View row = prob.findViewById(R.id.layout_pici);
        // If 专科批 is not shown, shownText gives null and isInside returns false, so this fails as
        // an assertion rather than a crash.
        assertTrue(isInside(AccountSession.shownText(row, "专科批"), row));
        AppHost.capture(prob, SCREENS, "prob");
        assertTrue(changeBatch(prob, row, "专科批", "本科二批", "prob-sheet").contains("本科二批"));
    }

    private static boolean isInside(View view, View frame) {
        // The walk climbs parents until one is not a View, the top of the window, and the view
        // itself counts as inside.
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == frame) {
                return true;
            }
        }
        return false;
    }

    /** The words of the university row of list that shows name, its badges side by side in one line. */
    private static List<String> univRow(RecyclerView list, String name, String... badges) {
        // all its rows, at the width the screen gives it
        int width = list.getWidth();
        // An exact height of 20000 px lets the RecyclerView lay out far more rows than the screen
        // holds, so a row further down is a child too.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), 0, list.getLeft() + width, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AccountSession.shownText(row, name) != null) {
                // At least one badge must be given. If the first badge is missing, the loop's
                // first check fails on it before first is used.
                TextView first = AccountSession.shownText(row, badges[0]);
                for (String badge : badges) {
                    TextView shown = AccountSession.shownText(row, badge);
                    assertTrue(badge + " in " + AccountSession.texts(row), shown != null && shown.getWidth() > 0);
                    // Adding top and bottom doubles each centre, so the limit of 8 allows centres
                    // 4 px apart. For example, top 10 and bottom 40 (sum 50) against top 12 and
                    // bottom 42 (sum 54) differ by 4 and pass.
                    assertTrue(badge + " beside " + badges[0] + " in one line", shown.getParent() == first.getParent() && shown.getLineCount() == 1
                            && Math.abs(shown.getTop() + shown.getBottom() - first.getTop() - first.getBottom()) <= 2 * 4);
                }
                return AccountSession.texts(row);
            }
        }
        // Reaching here means no laid-out row showed the name; the message lists every text of the
        // list.
        throw new AssertionError("no row " + name + " in " + AccountSession.texts(list));
    }

    @Test
    public void theSearchByTypesUniversityRowsShowTheirBadgesWords() throws Exception {
        MainActivity main = AccountSession.startLoggedIn("13800000002", "xyz67890");
        HomeJobsTest.clickText(home(main).getView(), "查大学");
        UnivListActivity list = started(UnivListActivity.class);

        HomeJobsTest.clickText(list.findViewById(R.id.rv_tab), "按城市选");
        SearchByTypeActivity byCity = started(SearchByTypeActivity.class);
        RecyclerView rows = byCity.findViewById(R.id.rv_univ);
        AppHost.capture(byCity, SCREENS, "by-city");
        // and its level, nature and type (the server's level 1 read as 本科)
        assertTrue(univRow(rows, "北京大学", "985", "211", "双一流", "保研", "国家重点").contains("本科/公办/综合"));
        assertTrue(univRow(rows, "清华大学", "985", "211", "双一流", "保研", "国家重点").contains("本科/公办/理工"));
        // The city screen is closed before the tag tab is tapped, so started() takes the newly
        // started SearchByTypeActivity.
        AppHost.close(byCity);

        HomeJobsTest.clickText(list.findViewById(R.id.rv_tab), "按特色选");
        SearchByTypeActivity byTag = started(SearchByTypeActivity.class);
        rows = byTag.findViewById(R.id.rv_univ);
        AppHost.capture(byTag, SCREENS, "by-tag");
        univRow(rows, "北京大学", "985", "211", "双一流", "保研", "国家重点");
        univRow(rows, "清华大学", "985", "211", "双一流", "保研", "国家重点");
    }

    @Test
    public void theCareerMajorsUniversityRowsShowTheirBadgesWords() throws Exception {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        AccountSession.tapTab(main, "生涯规划");
        HomeJobsTest.clickText(home(main).getView(), "专业选科目");
        CareerSubjectByMajor2Activity library = started(CareerSubjectByMajor2Activity.class);
        android.widget.ExpandableListView disciplines = library.findViewById(R.id.majorList);
        View discipline = AccountSession.shownText(disciplines, "工学");
        // The text found is nested inside the group's row; performItemClick and getPositionForView
        // need the list's own child, so the walk climbs to it.
        while (discipline.getParent() != disciplines) {
            discipline = (View) discipline.getParent();
        }
        // The click expands 工学, and the run after it lays out its categories so 计算机类 can be found.
        disciplines.performItemClick(discipline, disciplines.getPositionForView(discipline), 0);
        AppHost.run(500, 100);
        HomeJobsTest.clickText(library.getWindow().getDecorView(), "计算机类");
        CategoryDetailActivity category = started(CategoryDetailActivity.class);
        HomeJobsTest.clickText(category.getWindow().getDecorView(), "计算机科学与技术");
        CareerSubjectDetailByMajorActivity univs = started(CareerSubjectDetailByMajorActivity.class);
        AppHost.capture(univs, SCREENS, "career-major-univs");
        RecyclerView rows = univs.findViewById(R.id.rv_data);
        // Only three badges are expected on this list's rows, against five on the search by type.
        univRow(rows, "北京大学", "985", "211", "双一流");
        univRow(rows, "清华大学", "985", "211", "双一流");
    }

    /** The nearest view that takes a tap, from the shown words text up. */
    private static View tappableWith(View root, String text) {
        View view = AccountSession.shownText(root, text);
        assertNotNull(text + " in " + AccountSession.texts(root), view);
        // The climb ends at the first view with a click listener, which may be the text itself.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aFingerOnTheHomesEnrollmentPlanIconAtRestOpensItsSearchNotTheVipPage() throws Exception {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        AccountSession.tapTab(main, "我的");
        AccountSession.tapTab(main, "首页");
        AppHost.capture(main, SCREENS, "home-at-rest");
        // Here the tap comes from fingerTap, not from performClick, on the home as it is shown at
        // rest.
        AccountSession.fingerTap(tappableWith(home(main).getView(), "招生计划"));
        Intent next = AppHost.awaitStarted(3000);
        assertNotNull(next);
        // Only the first activity started after the tap is checked, and it must be the enrollment
        // plan search.
        assertEquals(UnivMainSearchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aFingerOnTheMajorsTestImageOfFindAMajorOpensTheMajorChoiceTest() throws Exception {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        HomeJobsTest.clickText(home(main).getView(), "查专业");
        MajorListActivity majors = started(MajorListActivity.class);
        AppHost.capture(majors, SCREENS, "find-a-major");
        AccountSession.fingerTap(majors.findViewById(R.id.iv_major_test));
        Intent page = AppHost.awaitStarted(3000);
        assertNotNull(page);
        // the server's 专业选择测评 (id 8), for this user
        String url = page.getStringExtra("homeUrl");
        assertTrue(url, url.contains("/web/career/test") && url.contains("id=8"));
    }
}
