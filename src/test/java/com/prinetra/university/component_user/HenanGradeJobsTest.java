/*
 * Drives the home panel of a logged-in account in Robolectric. One test enters a score twice
 * through the grade editor, with opposite streams, and checks that the 我的 tab shows each score
 * with the stream it was entered with. The other test picks batches in the batch sheet and checks
 * that the chooser fragment keeps the last pick when 确定 is tapped with none. The private helpers
 * open the sheet, lay out its list so its rows exist, and find the chooser fragment anywhere in
 * the fragment tree.
 */
package com.prinetra.university.component_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.HomeJobsTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.ui.fragment.BatchChooserFragment;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_user.ui.activity.UserEditGradeActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** 河南 (13800000001) on the home panel: the stream a score is entered with, and the batch chooser. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class HenanGradeJobsTest {

    @Before
    public void firstStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aScoreKeepsTheStreamItWasEnteredWith() {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        // Each entry is a stream, a score and the other stream. The second entry swaps the
        // streams, so on the second pass the assertFalse shows that the first pass's 文科 was
        // replaced, not kept.
        for (List<String> entry : List.of(List.of("文科", "571", "理科"), List.of("理科", "580", "文科"))) {
            // Each pass starts from the 首页 tab, where ll_home_page_grade lives.
            AccountSession.tapTab(main, "首页");
            main.findViewById(R.id.ll_home_page_grade).performClick();
            AppHost.run(2000, 200);
            UserEditGradeActivity edit = AccountSession.startNext(UserEditGradeActivity.class);
            AccountSession.tapRow(edit.findViewById(R.id.rv_subject), entry.get(0));
            ((EditText) edit.findViewById(R.id.et_score)).setText(entry.get(1));
            edit.findViewById(R.id.tv_finish).performClick();
            // The wait outlasts the confirm dialog's countdown, so tv_confirm acts when it is
            // clicked.
            AppHost.run(4500, 250);
            AppHost.shownDialog().findViewById(R.id.tv_confirm).performClick();
            // Polls at most 25 turns for the editor to close, and stops as soon as it is
            // finishing.
            for (int turn = 0; turn < 25 && !edit.isFinishing(); turn++) {
                AppHost.run(200, 100);
            }
            AppHost.run(2000, 200);
            List<String> mine = AccountSession.texts(AccountSession.mineTab(main));
            // The score must be a text of its own, while the stream is searched in the joined
            // texts, so it may match inside a longer text.
            assertTrue(mine.toString(), mine.contains(entry.get(1)) && String.join(" ", mine).contains(entry.get(0)));
            assertFalse(mine.toString(), String.join(" ", mine).contains(entry.get(2)));
        }
    }

    /** Two picks, then 确定 with no pick: the batch shown stays. */
    @Test
    public void theBatchChoosersConfirmKeepsTheBatchShown() {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        AccountSession.tapTab(main, "我的");
        AccountSession.tapTab(main, "首页");
        // Looked up once and reused, so each pick below must show in this same fragment instance.
        BatchChooserFragment chooser = chooser(main.getSupportFragmentManager());
        for (String batch : List.of("专科批", "本科二批")) {
            // rows() lays the list out first; clickText then clicks the row that reads batch.
            HomeJobsTest.clickText(rows(openSheet(main)), batch);
            AppHost.run(1000, 200);
            assertTrue(AccountSession.texts(chooser.getView()).toString(), AccountSession.texts(chooser.getView()).contains(batch));
        }
        // Clicking tv_title rather than a row confirms the sheet with no new pick.
        openSheet(main).findViewById(R.id.tv_title).performClick();
        AppHost.run(1000, 200);
        // The last pick, 本科二批, must survive the empty confirm, both in the fragment's state and in
        // its view.
        assertEquals("本科二批", chooser.getSelectedBatch());
        assertTrue(AccountSession.texts(chooser.getView()).toString(), AccountSession.texts(chooser.getView()).contains("本科二批"));
    }

    /**
     * Clicks the home panel's batch entry and returns whichever dialog AppHost.shownDialog then
     * reports, taken to be the batch sheet.
     */
    private static Dialog openSheet(MainActivity main) {
        main.findViewById(R.id.ll_home_page_pici).performClick();
        AppHost.run(1000, 200);
        return AppHost.shownDialog();
    }

    private static RecyclerView rows(Dialog sheet) {
        RecyclerView rows = sheet.findViewById(R.id.rv_pici);
        // A RecyclerView creates its row views only during layout. It is therefore measured with a
        // zero, unspecified spec and laid out in a 1080 by 1920 box before its rows are searched
        // for text.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /**
     * Searches the fragment tree depth-first: a fragment of the wanted type wins before its
     * children are searched. Child managers are visited only for added fragments, because
     * getChildFragmentManager throws on a fragment that is not attached. Returns null when no
     * BatchChooserFragment is found.
     */
    private static BatchChooserFragment chooser(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof BatchChooserFragment) {
                return (BatchChooserFragment) fragment;
            }
            BatchChooserFragment inner = fragment.isAdded() ? chooser(fragment.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
