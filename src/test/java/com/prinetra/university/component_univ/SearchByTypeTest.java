/*
 * Opens the university list directly from the extras of ComponentParameter.UnivList, taps its 按城市选
 * tab and checks that the intent it starts targets SearchByTypeActivity. On that screen rv_type
 * must hold the cities, and rv_univ must already show the first city's universities without a tap.
 * A tap on 郑州 must then replace those rows with that city's universities. texts lays a list out
 * 4000 pixels tall before reading it, so its rows are bound.
 */
package com.prinetra.university.component_univ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prinetra.university.AppStartTest;
import com.prinetra.university.HomeJobsTest;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_univ.activity.SearchByTypeActivity;
import com.prinetra.university.component_univ.ui.activity.UnivListActivity;
import com.prinetra.university.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The university list's search by type: a type of the list's tab bar shows its entries, and an entry its universities. */
@RunWith(RobolectricTestRunner.class)
public class SearchByTypeTest {

    private static List<String> texts(Activity screen, int id) {
        View list = screen.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return AppStartTest.texts(list);
    }

    @Test
    public void theCitiesListTheUniversitiesOfTheChosenCity() {
        // The app is pointed at the server and started from the launcher first. The list is then
        // opened by intent rather than through the home screen.
        AppHost.pointAppAtServer();
        AppHost.start(AppHost.launcherIntent());
        AppHost.run(1500, 200);
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UnivListActivity.class)
                .putExtras(new ComponentParameter.UnivList(false, "首页").getExtras()));
        AppHost.run(1500, 200);
        HomeJobsTest.clickText(list.findViewById(R.id.rv_tab), "按城市选");
        AppHost.run(300, 100);
        Intent toSearch = AppHost.nextStarted();
        assertEquals(SearchByTypeActivity.class.getName(), toSearch.getComponent().getClassName());

        Activity search = AppHost.start(toSearch);
        AppHost.run(2000, 200);
        assertTrue(texts(search, R.id.rv_type).containsAll(Arrays.asList("北京", "上海", "郑州")));
        // the first city is chosen at once
        List<String> shown = texts(search, R.id.rv_univ);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("北京大学", "清华大学", "北京师范大学")));
        // 复旦大学 missing shows that the rows belong to the chosen city and not to every city.
        assertTrue(shown.toString(), !shown.contains("复旦大学"));

        HomeJobsTest.clickText(search.findViewById(R.id.rv_type), "郑州");
        AppHost.run(2000, 200);
        shown = texts(search, R.id.rv_univ);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("郑州大学", "河南工业大学", "河南职业技术学院")));
        // Neither name may remain, which shows that the first city's rows were replaced rather
        // than added to.
        assertTrue(shown.toString(), !shown.contains("北京大学") && !shown.contains("河南大学"));
    }
}
