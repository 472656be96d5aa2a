package com.prinetra.university.component_univ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AppStartTest;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_univ.ui.activity.UnivListActivity;
import com.prinetra.university.component_univ.ui.fragment.NewUnivListFragment;
import com.prinetra.university.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Jobs C1 and C2: the universities with their filters, page by page, in the list screen and in the 找大学 tab. */
@RunWith(RobolectricTestRunner.class)
public class UnivListTest {

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtServer();
    }

    private static List<String> rows(View root) {
        RecyclerView list = root.findViewById(R.id.resultList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return AppStartTest.texts(list);
    }

    @Test
    public void theListShowsTheFirstPageOfUniversitiesByStanding() {
        // the extras COMPONENT_UNIV_ACTION_LIST hands on from the home icon 查大学
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnivListActivity.class)
                .putExtras(new ComponentParameter.UnivList(false, "首页").getExtras());
        Activity list = AppHost.start(intent);
        AppHost.run(2000, 200);
        List<String> shown = rows(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.indexOf("北京大学") >= 0 && shown.indexOf("北京大学") < shown.indexOf("清华大学"));
        // a page holds ten: the last by standing waits for the next page
        assertFalse(shown.contains("河南职业技术学院"));
    }

    @Test
    public void theFindUniversityTabListsTheSameUniversities() {
        FragmentActivity host = (FragmentActivity) AppHost.start(AppHost.launcherIntent());
        AppHost.run(1500, 200);
        NewUnivListFragment tab = new NewUnivListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AppHost.run(2000, 200);
        List<String> shown = rows(tab.getView());
        assertTrue(shown.toString(), shown.indexOf("北京大学") >= 0 && shown.indexOf("北京大学") < shown.indexOf("清华大学"));
        assertEquals(View.GONE, tab.getView().findViewById(R.id.backTv).getVisibility());
    }
}
