/*
 * Tests the hand-fill pickers behind the spring smart fill page for the 广东 account. It covers the
 * major picker's categories and its chosen-majors popup, and the university picker's
 * chosen-universities popup with delete and close. It also covers the university search screen's
 * empty tip and row selection. Each test reaches the smart fill page through login, the spring
 * entry and the report's 开始填报, then taps into a picker. Native graphics at a fixed phone size make
 * heights, visible rects and the captures under target/springpick reflect a real layout.
 */
package com.prinetra.university.component_form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentNavigator;
import com.prinetra.university.component_form.ui.activity.FormAutoRecommendSpringActivity;
import com.prinetra.university.component_form.ui.activity.FormChooseLikeMajorSpringActivity;
import com.prinetra.university.component_form.ui.activity.FormChooseLikeUnivSpringActivity;
import com.prinetra.university.component_form.ui.activity.FormSmartSpringActivity;
import com.prinetra.university.component_search.activity.SearchHomePageActivity;
import com.prinetra.university.component_spring.Screens;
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
import java.util.List;

/**
 * The spring smart fill's hand-fill pickers, reached by taps from the spring entry. The 添加志愿 screen
 * (FormChooseUnivAndMajorSpringActivity) and its modify-major dialog are SpringFormAddJobsTest's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class SpringPickersJobsTest {
    /**
     * Screenshot folder for these tests' captures.
     */
    private static final File SHOTS = new File("target/springpick");

    @Before
    public void freshStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Types the query into the search bar's field and fires the IME search action on it, as the
     * keyboard's search key would, then waits for results. The host must hold R.id.searchView.
     */
    static void search(Activity host, String text) {
        com.prinetra.university.component_search.searchview.SearchView bar = host.findViewById(R.id.searchView);
        bar.getEditText().setText(text);
        bar.getEditText().onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(1500, 200);
    }

    /** The smart fill's page of the spring entry, for the seeded user of 广东 (spring score 560). */
    private static View smartFill() {
        // Unlike SpringFormAddJobsTest's form(), this stops on the smart fill page without tapping
        // tv_tb, because the pickers are opened from that page.
        MainActivity main = AccountSession.startLoggedIn("13800000002", "xyz67890");
        ComponentNavigator.openSpring(main);
        FormAutoRecommendSpringActivity report = AccountSession.startNext(FormAutoRecommendSpringActivity.class);
        AppHost.run(2000, 200);
        AccountSession.fingerTap(AccountSession.shownText(report.getWindow().getDecorView(), "开始填报"));
        FormSmartSpringActivity smart = AccountSession.startNext(FormSmartSpringActivity.class);
        AppHost.run(1500, 200);
        return smart.getWindow().getDecorView();
    }

    @Test
    public void theSpringMajorPickerListsTheAreasSpringMajors() throws Exception {
        AccountSession.tapText(smartFill(), "意向专业");
        Activity choose = Screens.next(FormChooseLikeMajorSpringActivity.class);
        AppHost.capture(choose, SHOTS, "5-majors");
        List<String> shown = Screens.texts(choose);
        // Only 广东's spring categories are offered: those three are shown, while 装备制造大类 and 工学 are
        // absent.
        assertTrue(shown.toString(), shown.containsAll(List.of("电子与信息大类", "医药卫生大类", "财经商贸大类")));
        assertTrue(shown.toString(), !shown.contains("装备制造大类") && !shown.contains("工学"));
        View page = choose.getWindow().getDecorView();
        // Category, then class, then major: three taps pick one major, so the counter reads 1 of
        // the 10 allowed.
        AccountSession.tapText(page, "电子与信息大类");
        AccountSession.tapText(page, "计算机类");
        AccountSession.tapText(page, "计算机应用技术");
        AppHost.capture(choose, SHOTS, "6-picked");
        assertTrue(Screens.texts(choose).toString(), Screens.texts(choose).contains("已选1/10个专业 >"));
        // its chosen list shows the row, and 关闭 closes it
        AccountSession.fingerTap(AccountSession.shownText(page, "已选1/10个专业 >"));
        // The chosen list is looked up across all windows, since it shows in a popup and not in
        // the activity's own view tree.
        RecyclerView chosen = (RecyclerView) AccountSession.shownInWindows(choose, R.id.recycler_view);
        // One child with a height above zero means the picked row is laid out, not just held by
        // the adapter.
        assertTrue(chosen.getChildCount() == 1 && chosen.getChildAt(0).getHeight() > 0);
        AccountSession.fingerTap(AccountSession.shownInWindows(choose, R.id.icon_view));
        // Once the popup is closed, the list it held is no longer shown.
        assertTrue(!chosen.isShown());
    }

    @Test
    public void theChosenUniversitiesPopupShowsTheirRowsAndRemovesOne() {
        AccountSession.tapText(smartFill(), "意向院校");
        Activity choose = Screens.next(FormChooseLikeUnivSpringActivity.class);
        RecyclerView univs = choose.findViewById(R.id.rv_univ);
        // findContainingItemView turns the name's text view into its whole row, so the tap lands
        // on the row itself.
        AccountSession.fingerTap(univs.findContainingItemView(AccountSession.shownText(univs, "中山大学")));
        AccountSession.fingerTap(univs.findContainingItemView(AccountSession.shownText(univs, "华南理工大学")));
        // 已选2/10个院校 > opens the chosen rows right above it, each with its 删除
        AccountSession.fingerTap(AccountSession.shownText(choose.getWindow().getDecorView(), "已选2/10个院校 >"));
        RecyclerView chosen = (RecyclerView) AccountSession.shownInWindows(choose, R.id.rv_data);
        assertEquals(2, chosen.getChildCount());
        // Checks that the last of the two rows has height and is at least partly visible in the
        // window.
        assertTrue(chosen.getChildAt(1).getHeight() > 0 && chosen.getChildAt(1).getGlobalVisibleRect(new android.graphics.Rect()));
        // Deleting the first chosen row drops the adapter to one item and the counter to 1/10.
        AccountSession.fingerTap(chosen.getChildAt(0).findViewById(R.id.iv_delete));
        assertEquals(1, chosen.getAdapter().getItemCount());
        assertTrue(Screens.texts(choose).toString(), Screens.texts(choose).contains("已选1/10个院校 >"));
        // iv_close hides the popup, so the list is then no longer shown.
        AccountSession.fingerTap(AccountSession.shownInWindows(choose, R.id.iv_close));
        assertTrue(!chosen.isShown());
    }

    @Test
    public void theSpringUniversitySearchSaysWhenNothingMatchesAndHidesItWhenSomethingDoes() throws Exception {
        AccountSession.tapText(smartFill(), "意向院校");
        Activity choose = Screens.next(FormChooseLikeUnivSpringActivity.class);
        AppHost.capture(choose, SHOTS, "2-choose");
        // 广东's spring universities
        assertEquals(2, ((RecyclerView) choose.findViewById(R.id.rv_univ)).getAdapter().getItemCount());
        assertTrue(Screens.texts(choose).toString(), Screens.texts(choose).containsAll(List.of("中山大学", "华南理工大学", "清空")));

        // Clicking the search field opens the search screen, and search then runs on that screen.
        choose.findViewById(R.id.et_search_content).performClick();
        AppHost.run(800, 100);
        Activity host = Screens.next(SearchHomePageActivity.class);
        search(host, "zzzz");
        AppHost.capture(host, SHOTS, "3-none");
        RecyclerView found = host.findViewById(R.id.rv_result);
        // The empty tip is found through the result list's parent, as a view next to the list.
        View tip = ((View) found.getParent()).findViewById(R.id.tipBar);
        assertEquals(0, found.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tip.getVisibility());
        // Being visible is not enough; a height above zero shows the tip is actually laid out.
        assertTrue(tip.getHeight() > 0);
        assertEquals("暂无搜索结果，请重新调整", ((TextView) tip.findViewById(R.id.tipTv_empty)).getText().toString());

        search(host, "中山");
        AppHost.capture(host, SHOTS, "4-found");
        assertTrue(found.getAdapter().getItemCount() > 0);
        assertTrue(found.getHeight() > 0);
        // With matches, the tip is GONE, so it takes no space.
        assertEquals(View.GONE, tip.getVisibility());

        // every match a row of its own; a tapped one is picked and marked
        search(host, "大学");
        // Ten items and ten child views mean every match is laid out as a row of its own.
        assertEquals(10, found.getAdapter().getItemCount());
        assertEquals(10, found.getChildCount());
        View row = found.findContainingItemView(AccountSession.shownText(found, "中山大学"));
        AccountSession.fingerTap(row);
        AppHost.capture(host, SHOTS, "7-picked");
        // The row is looked up anew after the tap, so the check reads the view now bound to 中山大学.
        row = found.findContainingItemView(AccountSession.shownText(found, "中山大学"));
        assertTrue(row.isSelected() && row.findViewById(R.id.iv_arrow).isSelected());
    }
}
