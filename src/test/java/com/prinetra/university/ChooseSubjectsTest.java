package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_choose.ui.activity.ChooseMainActivity;
import com.prinetra.university.component_choose.ui.activity.ChooseSearchActivity;
import com.prinetra.university.component_choose.ui.activity.ChooseUnivActivity;
import com.prinetra.university.component_choose.ui.activity.ChooseUnivDetailActivity;
import com.prinetra.university.component_hp.home.HomeComponentLauncher;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The home's 新高考 icon: the subjects that an area's universities ask for, by year, searching them and collecting one. */
@RunWith(RobolectricTestRunner.class)
public class ChooseSubjectsTest {

    @Before
    public void firstStart() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        // a first start: no area or year chosen by an earlier test (the app keeps them across starts)
        for (String key : List.of("choose_kq", "choose_kq_name", "choose_year")) {
            com.prinetra.baselibrary.utils.temp.SPUtils.getInstance("keep").remove(key);
        }
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** Taps the grid cell that shows the text, as the user would. */
    private static void tapItem(AdapterView<?> grid, String text) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (AppStartTest.texts(cell).contains(text)) {
                grid.performItemClick(cell, grid.getFirstVisiblePosition() + i, 0);
                AppHost.run(1000, 200);
                return;
            }
        }
        throw new AssertionError(text + " in " + AppStartTest.texts(grid));
    }

    /** The universities with requirements in 北京 in 2024, as the main screen's choice opens them. */
    private static Activity beijing2024(Activity choose) {
        tapItem(choose.findViewById(R.id.list_kq), "北京");
        tapItem(choose.findViewById(R.id.list_year), "2024");
        choose.findViewById(R.id.rb_univ).performClick();
        AppHost.run(200, 100);
        choose.findViewById(R.id.tv_confirm).performClick();
        return CareerTabTest.next(ChooseUnivActivity.class);
    }

    @Test
    @Config(qualifiers = "h1600dp") // room for the area's four universities
    public void anAreasUniversityShowsTheSubjectsOfItsMajors() {
        MainActivity main = AppStartTest.startFromLauncher();
        CareerTabTest.logIn(main, "13800000001", "abc12345");
        HomeComponentLauncher.INSTANCE.launchComponent("6", main);
        AppHost.run(500, 100);
        Activity choose = CareerTabTest.next(ChooseMainActivity.class);

        // confirming before an area is chosen opens nothing and says what is missing
        choose.findViewById(R.id.tv_confirm).performClick();
        AppHost.run(500, 100);
        Dialog dialog = AppHost.shownDialog();
        assertTrue(dialog != null && AppStartTest.texts(dialog.getWindow().getDecorView()).contains("请先选择考区后再进行查询"));
        dialog.dismiss();
        assertNull(AppHost.nextStarted());

        Activity univs = beijing2024(choose);
        assertTrue(CareerTabTest.texts(univs).toString(), CareerTabTest.texts(univs).contains("北京大学"));

        tapItem(univs.findViewById(R.id.result_list), "北京大学");
        Activity univ = CareerTabTest.next(ChooseUnivDetailActivity.class);
        List<String> texts = CareerTabTest.texts(univ);
        // the majors with requirements in 北京 for 2024, each with the subjects it asks for
        int math = texts.indexOf("数学与应用数学");
        assertTrue(texts.toString(), math >= 0 && texts.get(math + 1).equals("选考科目要求：物理"));
        assertTrue(texts.toString(), texts.contains("选考科目要求：物理+化学"));
        assertFalse(texts.toString(), texts.contains("计算机科学与技术"));

        // the menu icon collects the university, and shows it collected
        ImageView collect = univ.findViewById(R.id.ivMenu);
        assertEquals(R.drawable.ic_collect_2, shadowOf(collect.getDrawable()).getCreatedFromResId());
        collect.performClick();
        AppHost.run(1000, 200);
        assertEquals(R.drawable.ic_collect_selected_2, shadowOf(collect.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theSearchFindsTheAreasUniversitiesByName() {
        MainActivity main = AppStartTest.startFromLauncher();
        CareerTabTest.logIn(main, "13800000001", "abc12345");
        HomeComponentLauncher.INSTANCE.launchComponent("6", main);
        AppHost.run(500, 100);
        Activity univs = beijing2024(CareerTabTest.next(ChooseMainActivity.class));
        univs.findViewById(R.id.search_layout).performClick();
        Activity search = CareerTabTest.next(ChooseSearchActivity.class);
        EditText text = search.findViewById(R.id.majorSearchEt);

        // a special character: the app's message, no search
        text.setText("北京#");
        AppHost.run(1000, 200);
        assertEquals("搜索内容不能包含特殊字符", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((AdapterView<?>) search.findViewById(R.id.majorResultList)).getCount());

        // 北京's 2024 universities with 北京 in their name, not 清华 or 复旦
        text.setText("北京");
        AppHost.run(1500, 200);
        List<String> found = AppStartTest.texts(search.findViewById(R.id.majorResultList));
        assertTrue(found.toString(), found.contains("北京大学") && found.contains("北京师范大学"));
        assertFalse(found.toString(), found.contains("清华大学"));
    }
}
