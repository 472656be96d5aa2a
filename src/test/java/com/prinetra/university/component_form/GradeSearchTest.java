/*
 * Drives the grade search screen under Robolectric for a logged-in seeded account. Each test
 * starts the main activity, opens the search screen directly by intent, types a name, taps the
 * search control and reads the result list's rows. The second test moves the system clock forward
 * between two searches, so the first answer is still pending when the second is sent, and it
 * expects only the later search's universities. Every test starts from a fresh session and logs
 * out afterwards, so no login state carries over between tests.
 */
package com.prinetra.university.component_form;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.AppStartTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_form.ui.activity.HpGradeSearchActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

/** Searching universities by name for my grade (HpGradeSearchActivity, which nothing in the app starts). */
@RunWith(RobolectricTestRunner.class)
public class GradeSearchTest {

    /**
     * Resets the shared session before each test, so every test logs in on its own.
     */
    @Before
    public void freshStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aNameFindsTheUniversitiesThatHoldIt() {
        MainActivity main = AccountSession.startLoggedIn("13800001201", "prob1201");
        HpGradeSearchActivity search = (HpGradeSearchActivity) AppHost.start(new Intent(main, HpGradeSearchActivity.class));
        // Lets the new screen settle before text is entered, so the click reaches a laid-out view.
        AppHost.run(500, 100);
        ((EditText) search.findViewById(R.id.et_search_content)).setText("河南");
        search.findViewById(R.id.tv_toSearch).performClick();
        // Gives the search's answer time to arrive and fill the list before its rows are read.
        AppHost.run(3000, 200);
        ListView results = search.findViewById(R.id.majorResultList);
        List<String> rows = rows(results);
        assertTrue(rows.toString(), rows.contains("河南大学") && rows.contains("河南工业大学"));
        // 郑州大学 does not hold 河南 in its name, so its absence shows the list is filtered by the
        // typed name and does not list every university.
        assertTrue(rows.toString(), !rows.contains("郑州大学"));
    }

    @Test
    public void aSecondSearchSentBeforeTheFirstAnswersShowsOnlyItsOwnUniversities() {
        MainActivity main = AccountSession.startLoggedIn("13800001201", "prob1201");
        HpGradeSearchActivity search = (HpGradeSearchActivity) AppHost.start(new Intent(main, HpGradeSearchActivity.class));
        AppHost.run(500, 100);
        EditText text = search.findViewById(R.id.et_search_content);
        // 郑州 is searched, then 河南 before the answer for 郑州 is shown
        text.setText("郑州");
        search.findViewById(R.id.tv_toSearch).performClick();
        // Only 600 ms pass before the second search, so the reply for 郑州 has not been shown when
        // 河南 is sent.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        text.setText("河南");
        search.findViewById(R.id.tv_toSearch).performClick();
        AppHost.run(3000, 200);
        List<String> rows = rows(search.findViewById(R.id.majorResultList));
        assertTrue(rows.toString(), rows.contains("河南大学") && !rows.contains("郑州大学"));
    }

    /**
     * A ListView creates row views only during layout, so the list is measured at exactly 1080 px
     * wide and at most 5000 px tall, then laid out at that size, before AppStartTest.texts
     * collects the texts of its rows.
     */
    static List<String> rows(ListView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        return AppStartTest.texts(list);
    }
}
